package com.as.coordinator;

/**
 * Forwards events to the dialog's refreshTable.
 */
final class ReloadActionListener implements java.awt.event.ActionListener {

    private PaymentEntryDialog dialog;

    ReloadActionListener(PaymentEntryDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void actionPerformed(java.awt.event.ActionEvent event) {
        dialog.refreshTable();
    }
}
