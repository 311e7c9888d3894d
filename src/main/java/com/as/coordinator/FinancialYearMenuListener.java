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

/**
 * Runs the popup menu commands for FinancialYearTable. The item is picked by its action command,
 * trimmed and compared without regard to case.
 */
final class FinancialYearMenuListener implements ActionListener {
    private FinancialYearTable owner;

    FinancialYearMenuListener(FinancialYearTable coordinatorfinancialyearlist) {
    	owner = coordinatorfinancialyearlist;
    }

    public final void actionPerformed(ActionEvent actionevent) {
        Object obj = actionevent.getSource();
        if (obj instanceof JMenuItem) {
            if (actionevent.getActionCommand().trim().equalsIgnoreCase(
                    "Change From Date")) {
				// Each command needs a selected row. Without one it shows a message and does
				// nothing else.
				if (owner.tableHost.getTable().getSelectedRow() < 0) {
					DialogUtil.showMessage(AppContext.getInstance().getMainFrame(),
							"Please select a row first");
					return;
				}
                // The selected table row is used as an index into owner.years, so the table must
                // show the years in the same order as that vector.
                FinancialYear financialyear = (FinancialYear) owner.years
                        .elementAt(owner.tableHost.getTable().getSelectedRow());
                // Fills the shared CoordinatorDialog with the year's from-date, its id and the
                // company id from the last loaded years message.
                CoordinatorDialog coordinatordialog = CoordinatorDialog
                        .getInstance();
                coordinatordialog.setFromDate(financialyear.getFromDate());
                coordinatordialog.configure("Change From Date");
                coordinatordialog.setTranId(financialyear.getId());
                // yearsResponse is only set by loadYears, so a years message must have been loaded
                // before any menu command reaches this point.
                coordinatordialog.setCompanyId(owner.yearsResponse.getCompanyId());

            } else if (actionevent.getActionCommand().trim().equalsIgnoreCase(
                    "Change To Date")) {
				if (owner.tableHost.getTable().getSelectedRow() < 0) {
					DialogUtil.showMessage(AppContext.getInstance().getMainFrame(),
							"Please select a row first");
					return;
				}
                FinancialYear financialyear1 = (FinancialYear) owner.years
                        .elementAt(owner.tableHost.getTable().getSelectedRow());
                CoordinatorDialog coordinatordialog1 = CoordinatorDialog
                        .getInstance();
                coordinatordialog1.setToDate(financialyear1.getToDate());
                coordinatordialog1.configure("Change To Date");
                coordinatordialog1.setTranId(financialyear1.getId());
                coordinatordialog1.setCompanyId(owner.yearsResponse
                        .getCompanyId());
            } else if (actionevent.getActionCommand().trim().equalsIgnoreCase(
                    "Merge Financial Year")) {

            } else if (actionevent.getActionCommand().trim().equalsIgnoreCase(
                    "Split Financial Year")) {
				if (owner.tableHost.getTable().getSelectedRow() < 0) {
					DialogUtil.showMessage(AppContext.getInstance().getMainFrame(),
							"Please select a row first");
					return;
				}
                // Split hands every selected row to the dialog, not just the first one.
                Vector vector = owner.tableHost.getTable().getSelectedItems();
                CoordinatorDialog coordinatordialog2 = CoordinatorDialog
                        .getInstance();
                coordinatordialog2.setToDate(((FinancialYear) vector.elementAt(0)).getToDate());
                coordinatordialog2.configure("Split");
                coordinatordialog2.setItems(vector);
                coordinatordialog2.setCompanyId(owner.yearsResponse
                        .getCompanyId());
            } else if (actionevent.getActionCommand().trim().equalsIgnoreCase(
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

                // 0 is the first option of the confirm dialog. Any other answer cancels the
                // delete.
                if (option == 0) {

                    FinancialYear financialyear2 = (FinancialYear) owner.years
                            .elementAt(owner.tableHost.getTable().getSelectedRow());
                    SystemInfoMessage systeminfomessage = new SystemInfoMessage();
                    systeminfomessage.setCompanyId(owner.yearsResponse
                            .getCompanyId());
                    systeminfomessage.setTranId(financialyear2.getId());
                    // This request removes only the financial year entry, as the confirm text
                    // says. The with-data variant below is a separate request.
                    systeminfomessage.setRequestType("DELETE_FY_ENTRY");
                    systeminfomessage.setModuleName("CORD");
                    owner.coordinator
                            .sendMessage(systeminfomessage);
                }
            } else if (actionevent.getActionCommand().trim().equalsIgnoreCase(
                    "In Active Financial Year")) {
				if (owner.tableHost.getTable().getSelectedRow() < 0) {
					DialogUtil.showMessage(AppContext.getInstance().getMainFrame(),
							"Please select a row first");
					return;
				}
                Vector vector1 = new Vector();
                FinancialYear financialyear3 = (FinancialYear) owner.years
                        .elementAt(owner.tableHost.getTable().getSelectedRow());
                // A working year ("W") is not added, so for that row the request goes out with an
                // empty item list.
                if (!financialyear3.getStatus().equals("W")) {
                    vector1.add(financialyear3);
                }
                FeedbackReplyMessage feedbackreplymessage = new FeedbackReplyMessage();
                feedbackreplymessage.setItems(vector1);
                feedbackreplymessage.setRequestType("INACTIVE_FY");
                feedbackreplymessage.setCompanyId(owner.yearsResponse
                        .getCompanyId());
                owner.coordinator.sendMessage(feedbackreplymessage);
            } else if (actionevent.getActionCommand().trim().equalsIgnoreCase(
                    "Active Financial Year")) {
				if (owner.tableHost.getTable().getSelectedRow() < 0) {
					DialogUtil.showMessage(AppContext.getInstance().getMainFrame(),
							"Please select a row first");
					return;
				}
                Vector vector2 = new Vector();
                FinancialYear financialyear4 = (FinancialYear) owner.years
                        .elementAt(owner.tableHost.getTable().getSelectedRow());
                if (!financialyear4.getStatus().equals("W")) {
                    vector2.add(financialyear4);
                }
                FeedbackReplyMessage feedbackreplymessage1 = new FeedbackReplyMessage();
                feedbackreplymessage1.setItems(vector2);
                feedbackreplymessage1.setRequestType("ACTIVE_FY");
                feedbackreplymessage1.setCompanyId(owner.yearsResponse
                        .getCompanyId());
                owner.coordinator.sendMessage(feedbackreplymessage1);
            }

            else if (actionevent.getActionCommand().trim()
                    .equalsIgnoreCase("Delete Financial Year With Data")) {
				if (owner.tableHost.getTable().getSelectedRow() < 0) {
					DialogUtil.showMessage(AppContext.getInstance().getMainFrame(),
							"Please select a row first");
					return;
				}
            	int option = DialogUtil.showConfirm(
                        owner.tableHost, "Do You Want to delete Financial Year",
                        "Information");

                if (option == 0) {

                    FinancialYear financialyear2 = (FinancialYear) owner.years
                            .elementAt(owner.tableHost.getTable().getSelectedRow());
                    SystemInfoMessage systeminfomessage1 = new SystemInfoMessage();
                    systeminfomessage1.setCompanyId(owner.yearsResponse
                            .getCompanyId());
                    systeminfomessage1.setTranId(financialyear2.getId());
                    // The with-data delete also carries the login name of the current user, set
                    // through setOldName.
                    systeminfomessage1.setOldName(AppContext.getInstance().getLoginName());
                    systeminfomessage1.setRequestType("DELETE_FY_ENTRY_WITH_DATA");
                    systeminfomessage1.setModuleName("CORD");
                    owner.coordinator
                            .sendMessage(systeminfomessage1);

                }

            }
        }
    }
}
