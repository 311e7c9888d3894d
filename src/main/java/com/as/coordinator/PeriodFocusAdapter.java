/*
 * Recalculates the dialog's tax whenever the period field loses focus, so the tax field follows a
 * changed period count.
 */
package com.as.coordinator;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class PeriodFocusAdapter
        extends FocusAdapter {

    private PaymentDetailDialog parent;

    PeriodFocusAdapter(PaymentDetailDialog dialog) {
        super();
        parent = dialog;
    }

    public final void focusLost(FocusEvent event) {
        parent.recalculateTax();
    }
}
