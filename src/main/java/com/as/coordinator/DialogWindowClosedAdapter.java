/*
 * Clears the dialog singleton once its window is closed, so the next getInstance builds a fresh
 * dialog.
 */
package com.as.coordinator;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class DialogWindowClosedAdapter
        extends WindowAdapter {

    DialogWindowClosedAdapter(PaymentDetailDialog dialog) {
    }

    public final void windowClosed(WindowEvent event) {
        PaymentDetailDialog.instance = null;
    }
}
