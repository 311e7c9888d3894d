/*
 * Enables mwUrlField only while mwSyncUpdateCheck is ticked, and SubmitListener sends the
 * middleware URL only in that same state.
 */
package com.as.coordinator;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class MwUrlEnableListener implements ActionListener
{
  private SystemSettingDialog dialog;

  MwUrlEnableListener(SystemSettingDialog dialog)
  {
    this.dialog = dialog;
  }

  public final void actionPerformed(ActionEvent evt) {
    this.dialog.mwUrlField.setEnabled(this.dialog.mwSyncUpdateCheck.isSelected());
  }
}
