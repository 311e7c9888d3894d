package com.as.coordinator;

/**
 * Closes the dialog, as its Cancel button does.
 */
final class CloseActionListener implements java.awt.event.ActionListener {

    private PaymentEntryDialog dialog;

    CloseActionListener(PaymentEntryDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void actionPerformed(java.awt.event.ActionEvent event) {
        dialog.dispose();
    }
}
