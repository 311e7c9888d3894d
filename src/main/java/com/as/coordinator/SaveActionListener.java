package com.as.coordinator;

/**
 * Forwards save events to the dialog's submit handler, where all the save logic lives.
 */
final class SaveActionListener implements java.awt.event.ActionListener {

    private PaymentEntryDialog dialog;

    SaveActionListener(PaymentEntryDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void actionPerformed(java.awt.event.ActionEvent event) {
        dialog.submitButtonActionPerformed(event);
    }
}
