/*
 * Turns every action event it receives, whatever its source, into one call to the payment detail
 * dialog's submit, which does the work.
 */
package com.as.coordinator;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PaymentDetailSubmitListener
        implements ActionListener {

    private PaymentDetailDialog parent;

    PaymentDetailSubmitListener(PaymentDetailDialog dialog) {
        parent = dialog;
    }

    public final void actionPerformed(ActionEvent event) {
        parent.submit();
    }
}
