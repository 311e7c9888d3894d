/*
 * Keeps the payment entry dialog given at construction; its action handler is empty, so events
 * have no effect.
 */
package com.as.coordinator;

final class PaymentEntryNoOpListener implements java.awt.event.ActionListener {

    private PaymentEntryDialog dialog;

    PaymentEntryNoOpListener(PaymentEntryDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void actionPerformed(java.awt.event.ActionEvent event) {
    }
}
