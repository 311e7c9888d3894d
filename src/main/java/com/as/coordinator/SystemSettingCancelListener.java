package com.as.coordinator;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

import com.as.client.asui.common.DialogUtil;

/**
 * Cancel button handler: it disposes the dialog only when the confirm call returns YES.
 */
final class SystemSettingCancelListener implements ActionListener {

   private SystemSettingDialog dialog;

   SystemSettingCancelListener(SystemSettingDialog d) {
      dialog = d;
   }

   public final void actionPerformed(ActionEvent evt) {
      // Any result other than YES leaves the dialog open.
      if (DialogUtil.confirm(dialog, "Do you want to Close this form. ", "Cancel") == JOptionPane.YES_OPTION) {
         // Unlike the system message cancel, nothing is cleared here, and dispose is the only
         // step.
         dialog.dispose();
      }
   }
}
