package com.as.coordinator;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * <p> Title: InterviewCancelForwarder Class</p>
 * 
 * <p> Description: The InterviewCancelForwarder class forwards action events
 * to the InterviewDialog.    </p>
 * 
 */

final class InterviewCancelForwarder implements ActionListener {
    /**
     * The dialog is fixed at construction, so every action event cancels that one dialog whatever
     * its source.
     */
    private InterviewDialog dialog;

    InterviewCancelForwarder(InterviewDialog dialog) {
        this.dialog = dialog;
    }
    /**
     * Cancels the dialog, while InterviewSubmitForwarder submits it.
     */
    public final void actionPerformed(ActionEvent e) {
        dialog.cancelDialog();
    }
}
