package com.as.coordinator;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * <p> Title: EmptyActionListener Class</p>
 * 
 * <p> Description: The EmptyActionListener class is an ActionListener of the
 * InterviewDialog that does nothing.    </p>
 * 
 */


final class EmptyActionListener implements ActionListener {
    private InterviewDialog dialog;

    EmptyActionListener(InterviewDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Every event is ignored, and the stored dialog is never read.
     */
    @Override
    public final void actionPerformed(ActionEvent e) {
    }
}
