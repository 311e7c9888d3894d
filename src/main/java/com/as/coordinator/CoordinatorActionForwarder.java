package com.as.coordinator;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * <p> Title: CoordinatorActionForwarder Class</p>
 * 
 * <p> Description: The CoordinatorActionForwarder class forwards action events
 * to the InterviewDialog.    </p>
 * 
 */

final class CoordinatorActionForwarder implements ActionListener {
    private InterviewDialog dialog;

    CoordinatorActionForwarder(InterviewDialog dialog) {
        this.dialog = dialog;
    }
   /**
    * Submits the dialog, while ViewActionForwarder cancels it.
    */
   public final void actionPerformed(ActionEvent e) {
        dialog.submitInterview();
    }

}
