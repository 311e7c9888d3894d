package com.as.coordinator;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import com.as.client.asui.common.DialogUtil;

/**
 * Cancel button handler: it disposes the dialog only when the confirm call returns 0.
 */
final class SystemSettingCancelListener implements ActionListener {

   private SystemSettingDialog dialog;

   SystemSettingCancelListener(SystemSettingDialog d) {
      dialog = d;
   }

   public final void actionPerformed(ActionEvent evt) {
      int n;
      // A return of 0 is read as "yes". Any other result leaves the dialog open.
      if ((n = DialogUtil.confirm(dialog, "Do you want to Close this form. ", "Cancel")) == 0) {
         dialog.dispose();
      }
   }
}
