package com.as.coordinator;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Action listener (Ctrl+W) that passes each event to the dialog's cancel listener.
 */
final class TaxSelectActionListener
        implements ActionListener {

    private EnterMmcDetailDialog parent;

    TaxSelectActionListener(EnterMmcDetailDialog dialog) {
        parent = dialog;
    }

    public final void actionPerformed(ActionEvent event) {
        new CancelListener4(parent).actionPerformed(event);
    }
}
