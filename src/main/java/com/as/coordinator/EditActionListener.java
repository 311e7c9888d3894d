package com.as.coordinator;

/**
 * Forwards edit events unchanged to the dialog's editButtonActionPerformed handler.
 */
final class EditActionListener implements java.awt.event.ActionListener {

    private PaymentEntryDialog dialog;

    EditActionListener(PaymentEntryDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void actionPerformed(java.awt.event.ActionEvent event) {
        dialog.editButtonActionPerformed(event);
    }
}
