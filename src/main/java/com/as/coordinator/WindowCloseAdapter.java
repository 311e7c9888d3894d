package com.as.coordinator;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Window listener that hands the closing request to the dialog's closeDialog.
 */
final class WindowCloseAdapter
        extends WindowAdapter {

    private EnterMmcDetailDialog parent;

    WindowCloseAdapter(EnterMmcDetailDialog dialog) {
        super();
        parent = dialog;
    }

    public final void windowClosing(WindowEvent event) {
        parent.closeDialog(event);
    }
}
