package com.as.coordinator;

/**
 * Forwards Close button events unchanged to the dialog's closeButtonActionPerformed.
 */
final class CloseActionListener implements java.awt.event.ActionListener {

    private PaymentEntryDialog dialog;

    CloseActionListener(PaymentEntryDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void actionPerformed(java.awt.event.ActionEvent event) {
        dialog.closeButtonActionPerformed(event);
    }
}
