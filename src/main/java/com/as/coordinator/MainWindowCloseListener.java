/*
 * Clears the registry's cached main window once it closes, so the next getMainWindow call builds a
 * new one.
 */
package com.as.coordinator;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class MainWindowCloseListener extends WindowAdapter {
    private WindowRegistry owner;

    MainWindowCloseListener(WindowRegistry owner) {
        this.owner = owner;
    }

    public final void windowClosed(WindowEvent event) {
        this.owner.mainWindow = null;
    }
}
