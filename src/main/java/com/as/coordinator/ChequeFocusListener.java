package com.as.coordinator;

/**
 * The dialog has no handler for focus loss of its cheque field, so the event is ignored.
 */
final class ChequeFocusListener extends java.awt.event.FocusAdapter {

    private PaymentEntryDialog dialog;

    ChequeFocusListener(PaymentEntryDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void focusLost(java.awt.event.FocusEvent event) {
    }
}
