/*
 * Window listener that clears DemoOrderDialog's static instance once the dialog has closed, so
 * getInstance builds a new dialog.
 */
package com.as.coordinator;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class DialogCloseListener extends WindowAdapter {

    DialogCloseListener(DemoOrderDialog dialog) {
    }

    @Override
    public final void windowClosed(WindowEvent e) {
        DemoOrderDialog.instance = null;
    }
}
