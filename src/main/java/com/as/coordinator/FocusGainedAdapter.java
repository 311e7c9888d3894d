package com.as.coordinator;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * Focus listener that reacts only to focus gain, passing it to EnterMmcDetailDialog.onFocusGained.
 */
final class FocusGainedAdapter
        extends FocusAdapter {

    private EnterMmcDetailDialog parent;

    FocusGainedAdapter(EnterMmcDetailDialog dialog) {
        super();
        parent = dialog;
    }

    public final void focusGained(FocusEvent event) {
        EnterMmcDetailDialog.onFocusGained(parent, event);
    }

    /**
     * Focus loss is ignored.
     */
    public final void focusLost(FocusEvent event) {
    }
}
