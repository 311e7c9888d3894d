/*
 * Forwards a button's action event to the held dialog's cancelActionPerformed, which asks for
 * confirmation before it closes the dialog.
 */
package com.as.coordinator;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class CancelActionListener implements ActionListener{
    private UpdateUserDetailDialog dialog;

    CancelActionListener(UpdateUserDetailDialog dialog) {
        this.dialog= dialog;
    }

    @Override
    public final void actionPerformed(ActionEvent ae) {
        dialog.cancelActionPerformed(ae);
    }
    
}
