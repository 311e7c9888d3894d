/*
 * Handles the Modify entry of the report table's popup menu. It takes the request in the selected
 * row from the owning table model's messages list, loads it into the system message dialog fetched
 * from the report manager, and shows that dialog centered on screen.
 */
package com.as.coordinator;

import com.as.client.asui.common.DialogUtil;
import com.as.client.asui.common.WindowPlacement;
import com.as.common.messages.AddReleaseNoteRequest;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;

final class ModifyMenuListener implements ActionListener
{
    ModifyMenuListener(SystemMessagesTableModel owner)
    {
        this.owner = owner;
    }

    private SystemMessagesTableModel owner;

    public final void actionPerformed(ActionEvent e)
    {
        if ((e.getSource() instanceof JMenuItem))
        {
            if (e.getActionCommand() != null && e.getActionCommand().trim().equalsIgnoreCase("Modify"))
            {
                // A negative selected row means nothing is selected, so the user is told to pick a
                // row and no dialog opens.
                if (this.owner.view.getReportTable().getSelectedRow() < 0)
                {
                    DialogUtil.showError(this.owner.view, "please select a row first");
                    return;
                }
                AddReleaseNoteRequest message = (AddReleaseNoteRequest) this.owner.messages.elementAt(this.owner.view
                        .getReportTable().getSelectedRow());
                SystemMessageDialog dialog = this.owner.controller.getReportManager().getSystemMessageDialog(true);
                dialog.populate(message);
                dialog.setVisible(true);
                // The centered position is worked out from the dialog's size, which pack() set
                // when the dialog was built; it is applied after the dialog is already showing.
                dialog.setLocation(WindowPlacement.getCenteredLocation(dialog.getSize()));
            }
        }
    }
}
