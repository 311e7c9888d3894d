package com.as.coordinator;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Lets the middleware URL field be edited only while its update checkbox is ticked.
 */
final class MwUrlEnableListener implements ActionListener
{
  private SystemSettingDialog dialog;

  MwUrlEnableListener(SystemSettingDialog paramSystemSettingDialog)
  {
    this.dialog = paramSystemSettingDialog;
  }

  public final void actionPerformed(ActionEvent paramActionEvent) {
    this.dialog.mwUrlField.setEnabled(this.dialog.mwSyncUpdateCheck.isSelected());
  }
}
