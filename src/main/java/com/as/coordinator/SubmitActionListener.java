/*
 * Forwards a button's action event to the held dialog's submitActionPerformed, which checks the
 * user name and then sends the update request.
 */
package com.as.coordinator;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SubmitActionListener implements ActionListener{
    private UpdateUserDetailDialog dialog;

    SubmitActionListener(UpdateUserDetailDialog dialog) {
        this.dialog =  dialog;
    }

    @Override
    public final void actionPerformed(ActionEvent ae) {
        this.dialog.submitActionPerformed(ae);
    }
}
