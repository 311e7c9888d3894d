/*
 * Holds the payment dialog given at construction; its action handler is empty, so events pass
 * through without effect.
 */
package com.as.coordinator;

final class PaymentDialogCancelListener implements java.awt.event.ActionListener {

    private PaymentDialog dialog;

    PaymentDialogCancelListener(PaymentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void actionPerformed(java.awt.event.ActionEvent event) {
    }
}
