/*
 * Handles the Reply popup menu item of a feedback report. It passes the selected feedback items to
 * a feedback dialog, or shows a warning when nothing is selected.
 */
package com.as.coordinator;

import com.as.client.asui.common.AppContext;
import com.as.client.asui.common.DialogUtil;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JMenuItem;

final class ReplyMenuListener implements ActionListener {
    private FeedbackReport report;
    
    ReplyMenuListener(FeedbackReport report) {
        this.report = report;
    }
    
    public final void actionPerformed(ActionEvent e) {
        if(e.getSource() instanceof javax.swing.JMenuItem) {
            javax.swing.JMenuItem item = (javax.swing.JMenuItem)e.getSource();
            // Matches on the menu item's text, case-insensitively, rather than on its action
            // command.
            if(item.getText().equalsIgnoreCase("Reply")) {
                // A negative selected row index means nothing is selected, which leads to the
                // warning below.
                if(report.view.getTablePanel().getSelectedRow() >= 0) {
                    Vector items = report.view.getTablePanel().getSelectedItems();
                    // The dialog is obtained with the report's sender and given the selected items
                    // before it is configured for the feedback report.
                    HsnFeedbackDialog dialog = HsnFeedbackDialog.getInstance(report.sender);
                    dialog.setFeedbackItems(items);
                    dialog.configure("Feedback_Report");
                } else {
                    DialogUtil.showWarning(AppContext.getInstance().getMainFrame(), "Please select a row first.");
                }
            }
        }
    }
}
