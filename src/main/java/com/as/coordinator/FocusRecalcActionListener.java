package com.as.coordinator;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Action listener for EnterMmcDetailDialog that moves focus to its submit button, then runs the
 * dialog's recalculation.
 */
final class FocusRecalcActionListener
        implements ActionListener {

    private EnterMmcDetailDialog parent;

    FocusRecalcActionListener(EnterMmcDetailDialog dialog) {
        parent = dialog;
    }

    public final void actionPerformed(ActionEvent event) {
        // requestFocusInWindow can fail without error, so the recalculation below runs either way.
        parent.submitButton.requestFocusInWindow();
        EnterMmcDetailDialog.recalculate(parent, event);
    }
}
