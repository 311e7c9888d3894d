package com.as.coordinator;

/**
 * Forwards focus loss unchanged to the dialog's jTextField2FocusLost handler.
 */
final class BranchFocusListener extends java.awt.event.FocusAdapter {

    private PaymentEntryDialog dialog;

    BranchFocusListener(PaymentEntryDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void focusLost(java.awt.event.FocusEvent event) {
        dialog.jTextField2FocusLost(event);
    }
}
