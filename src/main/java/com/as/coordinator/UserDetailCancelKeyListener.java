/*
 * A key-bound action that hands its event unchanged to the update user detail dialog's cancel
 * handler.
 */
package com.as.coordinator;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class UserDetailCancelKeyListener implements ActionListener{
     private UpdateUserDetailDialog dialog;

     UserDetailCancelKeyListener(UpdateUserDetailDialog dialog) {
        this.dialog  = dialog;
    }
     @Override
    public final void actionPerformed(ActionEvent ae) {
        dialog.cancelActionPerformed(ae);
    }
    
}
