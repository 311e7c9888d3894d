package com.as.coordinator;

final class PlaceholderActionListener implements java.awt.event.ActionListener {

    private PaymentEntryDialog dialog;

    PlaceholderActionListener(PaymentEntryDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void actionPerformed(java.awt.event.ActionEvent event) {
    }
}
