package com.as.coordinator;

final class NoOpActionListener2 implements java.awt.event.ActionListener {

    private PaymentEntryDialog dialog;

    NoOpActionListener2(PaymentEntryDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void actionPerformed(java.awt.event.ActionEvent event) {
    }
}
