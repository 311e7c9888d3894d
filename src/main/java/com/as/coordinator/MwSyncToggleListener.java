/*
 * Sends the middleware sync stop flag, keyed stopMWSync in module CORD, the moment mwSyncCheck is
 * clicked rather than on Submit. The box has already flipped when this runs, so ticked sends 0 and
 * unticked sends 1.
 */
package com.as.coordinator;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import com.as.common.messages.SystemInfoMessage;

final class MwSyncToggleListener implements ActionListener {

   private SystemSettingDialog dialog;

   MwSyncToggleListener(SystemSettingDialog d) {
      dialog = d;
   }

   public final void actionPerformed(ActionEvent evt) {
      SystemInfoMessage systemInfoMessage = new SystemInfoMessage();
      systemInfoMessage.setOldName("stopMWSync");
      systemInfoMessage.setMsg_key("SET_SYSTEM_INFO");
      systemInfoMessage.setLongValue(dialog.mwSyncCheck.isSelected() ? 0L : 1L);
      systemInfoMessage.setModuleName("CORD");
      dialog.connection.sendMessage(systemInfoMessage);
   }
}
