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
     * Cancels the dialog, while CoordinatorActionForwarder submits it.
     */
    public final void actionPerformed(ActionEvent e) {
        dialog.cancelDialog();
    }
}
