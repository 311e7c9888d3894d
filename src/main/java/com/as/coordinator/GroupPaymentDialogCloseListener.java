/*
 * Clears GroupPaymentDialog's shared instance once its window closes, so getInstance will build a
 * new dialog.
 */
package com.as.coordinator;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class GroupPaymentDialogCloseListener extends WindowAdapter {

    GroupPaymentDialogCloseListener(GroupPaymentDialog dialog) {

    }

    public final void windowClosed(WindowEvent windowevent) {
    	GroupPaymentDialog.instance = null;
    }

}
