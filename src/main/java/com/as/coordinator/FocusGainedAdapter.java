package com.as.coordinator;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * Focus listener that reacts only to focus gain, passing it to the dialog's amountFieldFocusGained.
 */
final class FocusGainedAdapter
        extends FocusAdapter {

    private EnterMmcDetailDialog parent;

    FocusGainedAdapter(EnterMmcDetailDialog dialog) {
        super();
        parent = dialog;
    }

    public final void focusGained(FocusEvent event) {
        parent.amountFieldFocusGained(event);
    }

    /**
     * Focus loss is ignored.
     */
    public final void focusLost(FocusEvent event) {
    }
}
