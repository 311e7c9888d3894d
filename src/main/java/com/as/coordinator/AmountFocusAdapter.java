/*
 * Selects all amount text when the field gains focus, and on focus loss asks the dialog to
 * recompute tax from the new amount.
 */
package com.as.coordinator;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class AmountFocusAdapter
        extends FocusAdapter {

    private PaymentDetailDialog parent;

    AmountFocusAdapter(PaymentDetailDialog dialog) {
        super();
        parent = dialog;
    }

    public final void focusGained(FocusEvent event) {
        parent.amountField.selectAll();
    }

    public final void focusLost(FocusEvent event) {
        parent.recalculateTax();
    }
}
