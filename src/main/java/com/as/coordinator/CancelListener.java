package com.as.coordinator;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * <p> Title: CancelListener Class</p>
 * 
 * <p> Description: The CancelListener class forwards action events
 * to the HsnFeedbackDialog.    </p>
 * 
 */

final class CancelListener implements ActionListener {
    private HsnFeedbackDialog dialog;

    CancelListener(HsnFeedbackDialog dialog) {
        this.dialog = dialog;
    }
    public final void actionPerformed(ActionEvent e) {
        HsnFeedbackDialog.onCancel(dialog, e);
    }
}
