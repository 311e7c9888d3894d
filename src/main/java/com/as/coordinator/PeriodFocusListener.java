package com.as.coordinator;

/**
 * Attached to PaymentDialog's period field when the form is built.
 */
final class PeriodFocusListener extends java.awt.event.FocusAdapter {

    private PaymentDialog dialog;

    PeriodFocusListener(PaymentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void focusLost(java.awt.event.FocusEvent event) {
    }
}
