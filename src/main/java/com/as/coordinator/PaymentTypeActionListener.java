/*
 * Leaves the period editable only for MMC UPDATE. Any other payment type resets the period to 1
 * and locks it, so a later tax recalculation uses one period.
 */
package com.as.coordinator;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PaymentTypeActionListener
        implements ActionListener {

    private PaymentDetailDialog parent;

    PaymentTypeActionListener(PaymentDetailDialog dialog) {
        parent = dialog;
    }

    public final void actionPerformed(ActionEvent event) {
        if(parent.paymentTypeCombo.getSelectedItem().equals("MMC UPDATE")) {
            parent.periodField.setEditable(true);
        } else {
            parent.periodField.setText("1");
            parent.periodField.setEditable(false);
        }
    }
}
