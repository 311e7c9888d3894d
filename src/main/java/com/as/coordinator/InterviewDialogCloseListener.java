package com.as.coordinator;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * <p> Title: InterviewDialogCloseListener Class</p>
 * 
 * <p> Description: The InterviewDialogCloseListener class clears the InterviewDialog instance
 * when the window is closed.  </p>
 * 
 */

final class InterviewDialogCloseListener extends WindowAdapter {
    /**
     * The dialog argument is not stored.
     */
    InterviewDialogCloseListener(InterviewDialog dialog) {
    }

    /**
     * Runs only after the window has been disposed, not when closing is first requested.
     */
    public final void windowClosed(WindowEvent e) {
        // Closing clears the shared instance.
        InterviewDialog.instance = null;
    }

}
