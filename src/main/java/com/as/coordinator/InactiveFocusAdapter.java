/*
 * Ignores focus events: focusLost has an empty body and focusGained keeps FocusAdapter's empty
 * default.
 */
package com.as.coordinator;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class InactiveFocusAdapter
        extends FocusAdapter {

    private EnterMmcDetailDialog parent;

    InactiveFocusAdapter(EnterMmcDetailDialog dialog) {
        super();
        parent = dialog;
    }

    public final void focusLost(FocusEvent event) {
    }
}
