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
    /**
     * Calls HsnFeedbackDialog's access$200, not the InterviewDialog method of the same name.
     */
    public final void actionPerformed(ActionEvent e) {
        HsnFeedbackDialog.access$200(dialog, e);
    }
}
