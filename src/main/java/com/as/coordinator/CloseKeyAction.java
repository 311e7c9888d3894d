/*
 * Forwards every action event to the static HsnFeedbackDialog.onCancel, passing along the dialog
 * given at construction.
 */
package com.as.coordinator;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class CloseKeyAction implements ActionListener
{
    private HsnFeedbackDialog owner;

    CloseKeyAction( HsnFeedbackDialog owner)
    {
          this.owner = owner;
    }

    public final void actionPerformed(ActionEvent evt)
    {
          HsnFeedbackDialog.onCancel(this.owner, evt);
    }
}
