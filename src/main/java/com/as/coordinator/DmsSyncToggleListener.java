/*
 * Sends the DMS sync stop flag, keyed stopDMSSync in module CORD, as soon as dmsSyncCheck is
 * clicked rather than on Submit. The box has already flipped when this runs, so ticking sends 0
 * and unticking sends 1.
 */
package com.as.coordinator;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import com.as.common.messages.SystemInfoMessage;

final class DmsSyncToggleListener implements ActionListener
{
  private SystemSettingDialog dialog;

  DmsSyncToggleListener(SystemSettingDialog dialog)
  {
    this.dialog = dialog;
  }

  public final void actionPerformed(ActionEvent evt) {
    SystemInfoMessage systemInfoMessage = new SystemInfoMessage();
    systemInfoMessage.setOldName("stopDMSSync");
    systemInfoMessage.setMsg_key("SET_SYSTEM_INFO");
    systemInfoMessage.setLongValue(this.dialog.dmsSyncCheck.isSelected() ? 0L : 1L);
    systemInfoMessage.setModuleName("CORD");
    this.dialog.connection.sendMessage(systemInfoMessage);
  }
}
