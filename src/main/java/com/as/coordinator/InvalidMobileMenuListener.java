/*
 * Handles two context-menu commands for InvalidMobileReport, matched on the menu item's text.
 * "Update Number" passes the first selected UserUpdateRequest to UpdateMobileDialog and opens it
 * in UPDATE_MOB_NUM mode. "Delete Number" asks for confirmation, then sends a
 * DELETE_INVALID_MOBILE request holding the selected rows. Both commands read the report's
 * package-visible reportView and serverConnection fields.
 */
package com.as.coordinator;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JMenuItem;
import javax.swing.JOptionPane;

import com.as.client.asui.common.AppContext;
import com.as.client.asui.common.DialogUtil;
import com.as.client.asui.commonUI.UpdateMobileDialog;
import com.as.common.messages.FeedbackReplyMessage;
import com.as.common.messages.UserUpdateRequest;

final class InvalidMobileMenuListener implements ActionListener {
    private InvalidMobileReport report;
    
    InvalidMobileMenuListener(final InvalidMobileReport report) {
        this.report = report;
    }
    
    public final void actionPerformed(final ActionEvent evt) {
        if (evt.getSource() instanceof JMenuItem) {
            final JMenuItem mnuItem = (JMenuItem)evt.getSource();
            // Matching uses the item's visible text, ignoring case, rather than its action
            // command.
            if (mnuItem.getText().equalsIgnoreCase("Update Number")) {
                if (this.report.reportView.getTable().getSelectedRow() < 0) {
                    DialogUtil.showMessage(AppContext.getInstance().getMainWindow(), "Please select a row first.");
                    return;
                }
                final Vector selUpdateRequest = new Vector();
                // Only the first selected row is edited, even when several are selected. The cast
                // relies on rows being UserUpdateRequest.
                selUpdateRequest.add((UserUpdateRequest)this.report.reportView.getTable().getSelectedRows().elementAt(0));
                final UpdateMobileDialog updateDialog = UpdateMobileDialog.getInstance();
                updateDialog.setRecords(selUpdateRequest);
                updateDialog.open("UPDATE_MOB_NUM");
            }
            else if (mnuItem.getText().equalsIgnoreCase("Delete Number")) {
                // The delete command checks the count of selected rows on the underlying JTable.
                if (this.report.reportView.getTable().getJTable().getSelectedRowCount() <= 0) {
                    DialogUtil.showMessage(this.report.reportView, "Please select Atleast one row");
                    return;
                }
                final Vector rows = new Vector();
                // The selected rows are copied into a new vector before the confirmation dialog
                // appears.
                rows.addAll(this.report.reportView.getTable().getSelectedRows());
                final int option = DialogUtil.confirm(this.report.reportView, "Do you want to Delete ?", "Confirm");
                // Only a Yes answer sends the delete. Any other answer cancels.
                if (option == JOptionPane.YES_OPTION) {
                    final FeedbackReplyMessage msg = new FeedbackReplyMessage();
                    // The selected UserUpdateRequest rows themselves are placed in the request's
                    // ids field.
                    msg.setIds(rows);
                    msg.setRequestType("DELETE_INVALID_MOBILE");
                    msg.setModuleName("CORD");
                    this.report.serverConnection.sendMessage(msg);
                }
            }
        }
    }
}
