package com.as.coordinator;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * <p> Title: WindowCloseAdapter2 Class</p>
 * 
 * <p> Description: The WindowCloseAdapter2 class clears the InterviewDialog instance
 * when the window is closed.  </p>
 * 
 */

final class WindowCloseAdapter2 extends WindowAdapter {
    /**
     * The dialog argument is not stored.
     */
    WindowCloseAdapter2(InterviewDialog dialog) {
    }

    public final void windowClosed(WindowEvent e) {
        // Closing clears the shared instance.
        InterviewDialog.instance = null;
    }

}
