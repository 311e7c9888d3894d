/*
 * Ctrl+S handler that only moves keyboard focus to the dialog's submit button; it neither sends
 * anything nor submits.
 */
package com.as.coordinator;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class FocusSubmitListener implements ActionListener {

   private SystemSettingDialog dialog;

   FocusSubmitListener(SystemSettingDialog d) {
      dialog = d;
   }

   public final void actionPerformed(ActionEvent evt) {
      dialog.submitButton.requestFocus();
   }
}
