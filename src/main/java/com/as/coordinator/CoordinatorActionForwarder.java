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
    * Routes through access$100, while ViewActionForwarder uses access$200, so the two reach the
    * dialog through different methods.
    */
   public final void actionPerformed(ActionEvent e) {
        InterviewDialog.access$100(dialog, e);
    }

}
