/*
 * Forwards each action event, with its dialog, to the static HsnFeedbackDialog.onSave, which does
 * the actual handling.
 */
package com.as.coordinator;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SaveKeyAction implements ActionListener {

    private HsnFeedbackDialog parent;

    SaveKeyAction(HsnFeedbackDialog dialog) {
        parent = dialog;
    }

    public final void actionPerformed(ActionEvent event) {
        HsnFeedbackDialog.onSave(parent, event);
    }
}
