package com.as.coordinator;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * <p> Title: ViewActionForwarder Class</p>
 * 
 * <p> Description: The ViewActionForwarder class forwards action events
 * to the InterviewDialog.    </p>
 * 
 */

final class ViewActionForwarder implements ActionListener {
    private InterviewDialog dialog;

    ViewActionForwarder(InterviewDialog dialog) {
        this.dialog = dialog;
    }
    /**
     * Calls access$200 of InterviewDialog, unlike CoordinatorActionForwarder, which calls
     * access$100.
     */
    public final void actionPerformed(ActionEvent e) {
        InterviewDialog.access$200(dialog, e);
    }
}
