package com.as.coordinator;

/**
 * Forwards export events unchanged to the dialog's exportButtonActionPerformed handler.
 */
final class ExportActionListener implements java.awt.event.ActionListener {

    private PaymentEntryDialog dialog;

    ExportActionListener(PaymentEntryDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void actionPerformed(java.awt.event.ActionEvent event) {
        dialog.exportButtonActionPerformed(event);
    }
}
