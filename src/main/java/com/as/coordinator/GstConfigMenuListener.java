/*
 * Handles the "Remove Configuration" menu command for the GST configuration report. It first
 * checks that a table row is selected. It then gathers the id of every selected GstConfigEntry and
 * sends them all in one DELETE_GST_CONFIG request. The listener reads the report's package-visible
 * reportView and serverConnection fields at event time, so both must be set before a menu event
 * arrives. The table is not changed here.
 */
package com.as.coordinator;

import com.as.client.asui.common.AppContext;
import com.as.client.asui.common.DialogUtil;
import com.as.common.GstConfigEntry;
import com.as.common.messages.FeedbackReplyMessage;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JMenuItem;

final class GstConfigMenuListener implements ActionListener {
    private GstConfigReport report;
    
    GstConfigMenuListener(final GstConfigReport report) {
        this.report = report;
    }
    
    public final void actionPerformed(final ActionEvent evt) {
        // Only menu items that carry an action command count; any other event source is ignored.
        if (evt.getSource() instanceof JMenuItem && evt.getActionCommand() != null) {
            // Trimming and case-insensitive comparison let " remove configuration " still match.
            final String actionText = evt.getActionCommand().trim();
            if (actionText.equalsIgnoreCase("Remove Configuration")) {
                // A negative selected index means nothing is selected, so the user is warned and
                // no request is sent.
                if (this.report.reportView.getTable().getSelectedRow() < 0) {
                    DialogUtil.showWarning(this.report.reportView, "Please select atleast a row.");
                    return;
                }
                final Vector rows = this.report.reportView.getTable().getSelectedRows();
                final Vector<Long> ids = new Vector<Long>();
                for (int i = 0; i < rows.size(); ++i) {
                    // The cast relies on the table holding GstConfigEntry rows, which
                    // GstConfigReport installs.
                    final GstConfigEntry message = (GstConfigEntry)rows.elementAt(i);
                    ids.add(message.getId());
                }
                final FeedbackReplyMessage msg = new FeedbackReplyMessage();
                msg.setRequestType("DELETE_GST_CONFIG");
                msg.setIds(ids);
                msg.setModuleName("CORD");
                // The current user's name goes into the request's oldName field.
                msg.setOldName(AppContext.getInstance().getUserName());
                this.report.serverConnection.sendMessage(msg);
            }
        }
    }
}
