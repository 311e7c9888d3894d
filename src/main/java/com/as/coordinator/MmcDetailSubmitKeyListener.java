package com.as.coordinator;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Action listener for EnterMmcDetailDialog (Ctrl+S) that moves focus to its submit button, then
 * submits the dialog.
 */
final class MmcDetailSubmitKeyListener
        implements ActionListener {

    private EnterMmcDetailDialog parent;

    MmcDetailSubmitKeyListener(EnterMmcDetailDialog dialog) {
        parent = dialog;
    }

    public final void actionPerformed(ActionEvent event) {
        // requestFocusInWindow can fail without error, so the submit below runs either way.
        parent.submitButton.requestFocusInWindow();
        // A new submit listener per event, so Ctrl+S runs the same checks and send as
        // MmcDetailSubmitListener.
        new MmcDetailSubmitListener(parent).actionPerformed(event);
    }
}
