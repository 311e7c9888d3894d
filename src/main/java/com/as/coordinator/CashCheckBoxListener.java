package com.as.coordinator;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Action listener of the cash box: it passes each event to the dialog's cashCheckBoxActionPerformed.
 */
final class CashCheckBoxListener implements ActionListener {

    private EnterMmcDetailDialog parent;

    CashCheckBoxListener(EnterMmcDetailDialog dialog) {
        parent = dialog;
    }

    /**
     * The event is passed on unchanged; the dialog decides what the cash box changes.
     */
    public final void actionPerformed(ActionEvent event) {
        parent.cashCheckBoxActionPerformed(event);
    }
}
