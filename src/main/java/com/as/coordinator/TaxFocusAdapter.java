/*
 * Selects all the tax field's text when it gains focus, so typing replaces the value; focus loss
 * is not handled.
 */
package com.as.coordinator;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class TaxFocusAdapter
        extends FocusAdapter {

    private PaymentDetailDialog parent;

    TaxFocusAdapter(PaymentDetailDialog dialog) {
        super();
        parent = dialog;
    }

    public final void focusGained(FocusEvent event) {
        parent.taxField.selectAll();
    }
}
