/*
 * Turns popup-menu commands on the financial years table into actions. Each command is matched by
 * its trimmed action text, ignoring case; the row-based branches first insist on a selected row,
 * then read the FinancialYear at that index from the owner's years vector. The date and split
 * branches fill the shared CoordinatorDialog with dates, a mode label, ids and the company id of
 * the last years response. The active, inactive and delete branches build a request message and
 * send it through the owner's coordinator. Every branch relies on the table's rows being in the
 * same order as the years vector.
 */
package com.as.coordinator;

import com.as.client.asui.common.AppContext;
import com.as.client.asui.common.DialogUtil;
import com.as.common.FinancialYear;
import com.as.common.messages.FeedbackReplyMessage;
import com.as.common.messages.SystemInfoMessage;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JMenuItem;
import javax.swing.JOptionPane;

final class FinancialYearMenuListener implements ActionListener {
    private FinancialYearTable owner;

    FinancialYearMenuListener(FinancialYearTable owner) {
    	this.owner = owner;
    }

    /**
     * Only events whose source is a menu item are handled; any other source is ignored.
     */
    public final void actionPerformed(ActionEvent e) {
        if (e.getSource() instanceof JMenuItem) {
            // Matching trims and ignores case, so " change from date " also lands in this branch.
            if (e.getActionCommand().trim().equalsIgnoreCase(
                    "Change From Date")) {
				// getSelectedRow is -1 when nothing is selected, and the early return keeps
				// elementAt from being called with that negative index.
				if (owner.tableHost.getTable().getSelectedRow() < 0) {
					DialogUtil.showMessage(AppContext.getInstance().getMainFrame(),
							"Please select a row first");
					return;
				}
                // The selected row is used directly as an index into years, which is the same
                // vector the table was given through setData.
                FinancialYear year = (FinancialYear) owner.years
                        .elementAt(owner.tableHost.getTable().getSelectedRow());
                CoordinatorDialog dialog = CoordinatorDialog
                        .getInstance();
                // Only the from-date is put into the dialog here, while the to-date branch below
                // sets only the to-date; both pass the row's id as the transaction id.
                dialog.setFromDate(year.getFromDate());
                dialog.configure("Change From Date");
                dialog.setTranId(year.getId());
                // yearsResponse is only set by handleMessage, so a years message must have been loaded
                // before any menu command reaches this point.
                dialog.setCompanyId(owner.yearsResponse.getCompanyId());

            } else if (e.getActionCommand().trim().equalsIgnoreCase(
                    "Change To Date")) {
				if (owner.tableHost.getTable().getSelectedRow() < 0) {
					DialogUtil.showMessage(AppContext.getInstance().getMainFrame(),
							"Please select a row first");
					return;
				}
                FinancialYear year = (FinancialYear) owner.years
                        .elementAt(owner.tableHost.getTable().getSelectedRow());
                CoordinatorDialog dialog = CoordinatorDialog
                        .getInstance();
                dialog.setToDate(year.getToDate());
                dialog.configure("Change To Date");
                dialog.setTranId(year.getId());
                dialog.setCompanyId(owner.yearsResponse
                        .getCompanyId());
            } else if (e.getActionCommand().trim().equalsIgnoreCase(
                    "Merge Financial Year")) {

            } else if (e.getActionCommand().trim().equalsIgnoreCase(
                    "Split Financial Year")) {
				if (owner.tableHost.getTable().getSelectedRow() < 0) {
					DialogUtil.showMessage(AppContext.getInstance().getMainFrame(),
							"Please select a row first");
					return;
				}
                // Split reads every selected item, not just the lead row, takes the to-date of the
                // first one, and hands the whole vector to the dialog.
                Vector selectedItems = owner.tableHost.getTable().getSelectedItems();
                CoordinatorDialog dialog = CoordinatorDialog
                        .getInstance();
                dialog.setToDate(((FinancialYear) selectedItems.elementAt(0)).getToDate());
                dialog.configure("Split");
                dialog.setItems(selectedItems);
                dialog.setCompanyId(owner.yearsResponse
                        .getCompanyId());
            } else if (e.getActionCommand().trim().equalsIgnoreCase(
                    "Delete Financial Year")) {
				if (owner.tableHost.getTable().getSelectedRow() < 0) {
					DialogUtil.showMessage(AppContext.getInstance().getMainFrame(),
							"Please select a row first");
					return;
				}
            	int option = DialogUtil
						.showConfirm(owner.tableHost,
                        "Only Financial Year information Will be Deleted",
                        "Information");

                // Any other answer cancels the delete.
                if (option == JOptionPane.YES_OPTION) {

                    FinancialYear year = (FinancialYear) owner.years
                            .elementAt(owner.tableHost.getTable().getSelectedRow());
                    // The delete request carries only the company id, the row's id as transaction
                    // id, the request type and the module name.
                    SystemInfoMessage request = new SystemInfoMessage();
                    request.setCompanyId(owner.yearsResponse
                            .getCompanyId());
                    request.setTranId(year.getId());
                    request.setRequestType("DELETE_FY_ENTRY");
                    request.setModuleName("CORD");
                    owner.coordinator
                            .sendMessage(request);
                }
            } else if (e.getActionCommand().trim().equalsIgnoreCase(
                    "In Active Financial Year")) {
				if (owner.tableHost.getTable().getSelectedRow() < 0) {
					DialogUtil.showMessage(AppContext.getInstance().getMainFrame(),
							"Please select a row first");
					return;
				}
                Vector items = new Vector();
                FinancialYear year = (FinancialYear) owner.years
                        .elementAt(owner.tableHost.getTable().getSelectedRow());
                // A working-year row (status "W") is left out, so for that row the request is
                // still sent, but with an empty items vector.
                if (!year.getStatus().equals("W")) {
                    items.add(year);
                }
                // Active and inactive requests go out as a FeedbackReplyMessage that carries the
                // row in an items vector, whereas deletes use a SystemInfoMessage with a
                // transaction id.
                FeedbackReplyMessage request = new FeedbackReplyMessage();
                request.setItems(items);
                request.setRequestType("INACTIVE_FY");
                request.setCompanyId(owner.yearsResponse
                        .getCompanyId());
                owner.coordinator.sendMessage(request);
            } else if (e.getActionCommand().trim().equalsIgnoreCase(
                    "Active Financial Year")) {
				if (owner.tableHost.getTable().getSelectedRow() < 0) {
					DialogUtil.showMessage(AppContext.getInstance().getMainFrame(),
							"Please select a row first");
					return;
				}
                Vector items = new Vector();
                FinancialYear year = (FinancialYear) owner.years
                        .elementAt(owner.tableHost.getTable().getSelectedRow());
                // Same filter as the inactive branch: the working year is never sent for
                // activation.
                if (!year.getStatus().equals("W")) {
                    items.add(year);
                }
                FeedbackReplyMessage request = new FeedbackReplyMessage();
                request.setItems(items);
                request.setRequestType("ACTIVE_FY");
                request.setCompanyId(owner.yearsResponse
                        .getCompanyId());
                owner.coordinator.sendMessage(request);
            }

            else if (e.getActionCommand().trim()
                    .equalsIgnoreCase("Delete Financial Year With Data")) {
				if (owner.tableHost.getTable().getSelectedRow() < 0) {
					DialogUtil.showMessage(AppContext.getInstance().getMainFrame(),
							"Please select a row first");
					return;
				}
            	int option = DialogUtil.showConfirm(
                        owner.tableHost, "Do You Want to delete Financial Year",
                        "Information");

                if (option == JOptionPane.YES_OPTION) {

                    FinancialYear year = (FinancialYear) owner.years
                            .elementAt(owner.tableHost.getTable().getSelectedRow());
                    SystemInfoMessage request = new SystemInfoMessage();
                    request.setCompanyId(owner.yearsResponse
                            .getCompanyId());
                    request.setTranId(year.getId());
                    // Apart from its request type, this variant differs from the plain delete only
                    // in storing the login name in the request's old-name field.
                    request.setOldName(AppContext.getInstance().getLoginName());
                    request.setRequestType("DELETE_FY_ENTRY_WITH_DATA");
                    request.setModuleName("CORD");
                    owner.coordinator
                            .sendMessage(request);

                }

            }
        }
    }
}
