/*
 * Routes the cancel button's action to the dialog's cancel, which asks for confirmation before
 * closing and clearing the singleton.
 */
package com.as.coordinator;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class CancelButtonActionListener
        implements ActionListener {

    private PaymentDetailDialog parent;

    CancelButtonActionListener(PaymentDetailDialog dialog) {
        parent = dialog;
    }

    public final void actionPerformed(ActionEvent event) {
        parent.cancel();
    }
}
