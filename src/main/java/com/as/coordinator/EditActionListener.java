package com.as.coordinator;

/**
 * The dialog has no edit action, so the event is ignored.
 */
final class EditActionListener implements java.awt.event.ActionListener {

    private PaymentEntryDialog dialog;

    EditActionListener(PaymentEntryDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void actionPerformed(java.awt.event.ActionEvent event) {
    }
}
