package com.as.coordinator;

/**
 * Forwards view events unchanged to the dialog's viewButtonActionPerformed handler.
 */
final class ViewActionListener implements java.awt.event.ActionListener {

    private PaymentEntryDialog dialog;

    ViewActionListener(PaymentEntryDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void actionPerformed(java.awt.event.ActionEvent event) {
        dialog.viewButtonActionPerformed(event);
    }
}
