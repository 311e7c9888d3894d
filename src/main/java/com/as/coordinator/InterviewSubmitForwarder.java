package com.as.coordinator;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * <p> Title: InterviewSubmitForwarder Class</p>
 * 
 * <p> Description: The InterviewSubmitForwarder class forwards action events
 * to the InterviewDialog.    </p>
 * 
 */

final class InterviewSubmitForwarder implements ActionListener {
    /**
     * The dialog is fixed at construction, so every action event submits that one dialog whatever
     * its source.
     */
    private InterviewDialog dialog;

    InterviewSubmitForwarder(InterviewDialog dialog) {
        this.dialog = dialog;
    }
   /**
    * Submits the dialog, while InterviewCancelForwarder cancels it.
    */
   public final void actionPerformed(ActionEvent e) {
        dialog.submitInterview();
    }

}
