package com.as.coordinator;

/**
 * The dialog has no view action, so the event is ignored.
 */
final class ViewActionListener implements java.awt.event.ActionListener {

    private PaymentEntryDialog dialog;

    ViewActionListener(PaymentEntryDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void actionPerformed(java.awt.event.ActionEvent event) {
    }
}
