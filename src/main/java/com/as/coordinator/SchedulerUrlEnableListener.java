package com.as.coordinator;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Despite the name, this enables the last sync field and follows the scheduler update checkbox.
 */
final class SchedulerUrlEnableListener
  implements ActionListener
{
  private SystemSettingDialog dialog;

  SchedulerUrlEnableListener(SystemSettingDialog d)
  {
    this.dialog = d;
  }

  public final void actionPerformed(ActionEvent evt) {
    this.dialog.lastSyncField.setEnabled(this.dialog.schedulerUpdateCheck.isSelected());
  }
}
