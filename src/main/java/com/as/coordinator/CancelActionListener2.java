package com.as.coordinator;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Action listener of the cash box: it passes each event to the dialog's cashCheckBoxActionPerformed.
 */
final class CancelActionListener2 implements ActionListener {

    private EnterMmcDetailDialog parent;

    CancelActionListener2(EnterMmcDetailDialog dialog) {
        parent = dialog;
    }

    public final void actionPerformed(ActionEvent event) {
        parent.cashCheckBoxActionPerformed(event);
    }
}
