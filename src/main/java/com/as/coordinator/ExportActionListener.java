package com.as.coordinator;

/**
 * The dialog has no export, so the event is ignored.
 */
final class ExportActionListener implements java.awt.event.ActionListener {

    private PaymentEntryDialog dialog;

    ExportActionListener(PaymentEntryDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void actionPerformed(java.awt.event.ActionEvent event) {
    }
}
