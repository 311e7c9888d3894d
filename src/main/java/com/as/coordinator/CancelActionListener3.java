package com.as.coordinator;

/**
 * Attached to PaymentDialog's Cancel button when the form is built.
 */
final class CancelActionListener3 implements java.awt.event.ActionListener {

    private PaymentDialog dialog;

    CancelActionListener3(PaymentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void actionPerformed(java.awt.event.ActionEvent event) {
    }
}
