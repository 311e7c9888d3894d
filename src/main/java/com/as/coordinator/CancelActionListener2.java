package com.as.coordinator;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Action listener that passes each event to EnterMmcDetailDialog.onCancel for its dialog.
 */
final class CancelActionListener2 implements ActionListener {

    private EnterMmcDetailDialog parent;

    CancelActionListener2(EnterMmcDetailDialog dialog) {
        parent = dialog;
    }

    public final void actionPerformed(ActionEvent event) {
        EnterMmcDetailDialog.onCancel(parent, event);
    }
}
