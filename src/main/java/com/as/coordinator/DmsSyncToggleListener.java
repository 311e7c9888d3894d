package com.as.coordinator;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import com.as.common.messages.SystemInfoMessage;

/**
 * Sends the DMS sync state to the server as soon as the box is clicked, with no Submit step.
 */
final class DmsSyncToggleListener implements ActionListener
{
  private SystemSettingDialog dialog;

  DmsSyncToggleListener(SystemSettingDialog paramSystemSettingDialog)
  {
    this.dialog = paramSystemSettingDialog;
  }

  public final void actionPerformed(ActionEvent paramActionEvent) {
    SystemInfoMessage localSystemInfoMessage = new SystemInfoMessage();
    localSystemInfoMessage.setOldName("stopDMSSync");
    localSystemInfoMessage.setMsg_key("SET_SYSTEM_INFO");
    // Inverted to match the stored stop flag. Ticked, meaning sync on, sends 0; unticked sends 1.
    localSystemInfoMessage.setLongValue(this.dialog.dmsSyncCheck.isSelected() ? 0L : 1L);
    localSystemInfoMessage.setModuleName("CORD");
    this.dialog.connection.sendMessage(localSystemInfoMessage);
  }
}
