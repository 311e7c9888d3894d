package com.as.coordinator;

/**
 * Despite its name, this forwards events to the dialog's updateButtonActionPerformed handler.
 */
final class ReloadActionListener implements java.awt.event.ActionListener {

    private PaymentEntryDialog dialog;

    ReloadActionListener(PaymentEntryDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void actionPerformed(java.awt.event.ActionEvent event) {
        dialog.updateButtonActionPerformed(event);
    }
}
