/*
 * Recomputes the dialog's tax each time the apply-tax check box fires, writing either the computed
 * tax or 0.00.
 */
package com.as.coordinator;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ApplyTaxActionListener
        implements ActionListener {

    private PaymentDetailDialog parent;

    ApplyTaxActionListener(PaymentDetailDialog dialog) {
        parent = dialog;
    }

    public final void actionPerformed(ActionEvent event) {
        parent.recalculateTax();
    }
}
