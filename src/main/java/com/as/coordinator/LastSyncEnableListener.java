package com.as.coordinator;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Lets the last sync field be edited only while the scheduler update checkbox is ticked.
 */
final class LastSyncEnableListener
  implements ActionListener
{
  private SystemSettingDialog dialog;

  LastSyncEnableListener(SystemSettingDialog d)
  {
    this.dialog = d;
  }

  public final void actionPerformed(ActionEvent evt) {
    // Ticking enables the field and unticking disables it. The field's text is kept either way.
    this.dialog.lastSyncField.setEnabled(this.dialog.schedulerUpdateCheck.isSelected());
  }
}
