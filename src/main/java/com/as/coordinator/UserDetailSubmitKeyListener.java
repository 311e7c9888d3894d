/*
 * Requests focus for the dialog's submit button, then runs the dialog's submit handler with the
 * key's own event.
 */
package com.as.coordinator;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class UserDetailSubmitKeyListener implements ActionListener{
    private UpdateUserDetailDialog dialog;

    UserDetailSubmitKeyListener(UpdateUserDetailDialog dialog) {
        this.dialog= dialog;
    }

    @Override
    public final void actionPerformed(ActionEvent ae) {
        
        // requestFocusInWindow only asks for focus, so the submit call runs whether or not focus
        // is granted.
        this.dialog.submitButton.requestFocusInWindow();
        this.dialog.submitActionPerformed(ae);
    }
    
}
