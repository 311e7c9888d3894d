package com.as.coordinator;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Action listener (Ctrl+W) that passes each event to the dialog's cancel listener.
 */
final class MmcDetailCancelKeyListener
        implements ActionListener {

    private EnterMmcDetailDialog parent;

    MmcDetailCancelKeyListener(EnterMmcDetailDialog dialog) {
        parent = dialog;
    }

    public final void actionPerformed(ActionEvent event) {
        // A new cancel listener per event, so Ctrl+W asks the same confirmation as
        // MmcDetailCancelListener.
        new MmcDetailCancelListener(parent).actionPerformed(event);
    }
}
