/*
 * Ignores focus events: focusLost has an empty body and focusGained keeps FocusAdapter's empty
 * default.
 */
package com.as.coordinator;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class PassiveFocusAdapter
        extends FocusAdapter {

    private EnterMmcDetailDialog parent;

    PassiveFocusAdapter(EnterMmcDetailDialog dialog) {
        super();
        parent = dialog;
    }

    public final void focusLost(FocusEvent event) {
    }
}
