/*
 * Keeps dmsUrlField editable only while dmsSyncUpdateCheck is ticked, which is the same state in
 * which SubmitListener sends the DMS URL.
 */
package com.as.coordinator;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DmsUrlEnableListener implements ActionListener {

   private SystemSettingDialog dialog;

   DmsUrlEnableListener(SystemSettingDialog d) {
      dialog = d;
   }

   public final void actionPerformed(ActionEvent evt) {
      dialog.dmsUrlField.setEnabled(dialog.dmsSyncUpdateCheck.isSelected());
   }
}
