/*
 * Forwards each action event unchanged to the owning HsnFeedbackDialog's toggleSync, so that
 * dialog alone decides what a toggle does.
 */
package com.as.coordinator;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SyncToggleListener
  implements ActionListener
{
  private HsnFeedbackDialog dialog;

  SyncToggleListener(HsnFeedbackDialog d)
  {
    this.dialog = d;
  }

  public final void actionPerformed(ActionEvent evt) {
    this.dialog.toggleSync(evt);
  }
}
