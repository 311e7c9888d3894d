package com.as.coordinator;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Handler for the Submit button; it takes no action when the button is clicked.
 */
final class SubmitListener implements ActionListener {

   private SystemSettingDialog dialog;

   SubmitListener(SystemSettingDialog d) {
      dialog = d;
   }

   public final void actionPerformed(ActionEvent evt) {
   }
}
