package com.as.coordinator;

/**
 * Forwards focus loss unchanged to the dialog's txtChequeFocusLost handler.
 */
final class ChequeFocusListener extends java.awt.event.FocusAdapter {

    private PaymentEntryDialog dialog;

    ChequeFocusListener(PaymentEntryDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void focusLost(java.awt.event.FocusEvent event) {
        dialog.txtChequeFocusLost(event);
    }
}
