/*
 * Action listener that ignores every event; actionPerformed has an empty body.
 */
package com.as.coordinator;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class NoOpActionListener implements ActionListener {

    private EnterMmcDetailDialog parent;

    NoOpActionListener(EnterMmcDetailDialog dialog) {
        parent = dialog;
    }

    public final void actionPerformed(ActionEvent event) {
    }
}
