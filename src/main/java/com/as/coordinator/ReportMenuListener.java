/*
 * Handles popup-menu commands on the demo-company report table, choosing the action by the clicked
 * item's text, compared case-insensitively. Each of the three commands needs a selected row,
 * otherwise it shows a warning and stops. "Create Company" stores the first selected record under
 * a ContextRouter key and asks the controller for unregistered users. "Delete" sends every
 * selected record for deletion along with the login name. "Create User" opens a modal registration
 * dialog preloaded with the first selected record.
 */
package com.as.coordinator;

import com.as.client.asui.common.AppContext;
import com.as.client.asui.common.ContextRouter;
import com.as.client.asui.common.DialogUtil;
import com.as.client.asui.common.RegistrationDialog;
import com.as.client.asui.common.WindowPlacement;
import com.as.common.messages.DemoCompanyRecord;
import com.as.common.messages.PropertyRequestMessage;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JMenuItem;

final class ReportMenuListener implements ActionListener {
    /**
     * The report model gives access to its view, for selections, and its controller, for sending
     * messages.
     */
    private DemoCompanyReportModel report;

    ReportMenuListener(DemoCompanyReportModel report) {
        this.report = report;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {

        // Events whose source is not a JMenuItem are ignored.
        if (e.getSource() instanceof JMenuItem) {
            final JMenuItem item = (JMenuItem) e.getSource();
            DemoCompanyRecord companyReport = null;
            PropertyRequestMessage request = null;
            if (item.getText().equalsIgnoreCase("Create Company")) {
                if (report.view.getTablePanel().getSelectedRow() < 0) {
                    DialogUtil.showWarning((report.view), "Please Select a row first");
                    return;
                }

                // Only the first selected row is used, even when several are selected.
                companyReport = (DemoCompanyRecord) report.view.getTablePanel().getSelectedRows().elementAt(0);

                Vector datas = new Vector();
                datas.add(companyReport);
                // The record travels in a one-element vector under this key, because the
                // GET_UNREG_USER request built next carries only a module name and command, no
                // data vector.
                ContextRouter.getInstance().put("Demo_Comp_Data", datas);

                request = new PropertyRequestMessage();
                request.setModuleName("CORD");
                request.setCommand("GET_UNREG_USER");
                report.controller.sendMessage(request);
            } else if (item.getText().equalsIgnoreCase("Delete")) {
                if (report.view.getTablePanel().getSelectedRow() < 0) {
                    DialogUtil.showWarning((report.view), "Please Select a row first");
                    return;
                }
                final Vector items = report.view.getTablePanel().getSelectedRows();
                Vector compReport = new Vector();
                // Every selected row is cast and copied into a new vector that becomes the
                // request's data.
                for (int i = 0; i < items.size(); i++) {
                    compReport.add((DemoCompanyRecord) items.elementAt(i));
                }
                request = new PropertyRequestMessage();
                request.setDataVector(compReport);
                request.setModuleName("CORD");
                // The current login name travels in the request's old-name field.
                request.setOldName(AppContext.getInstance().getLoginName());
                request.setCommand("DELETE_DEMO_COMP");
                report.controller.sendMessage(request);
            } else if (item.getText().equalsIgnoreCase("Create User")) {
                if (report.view.getTablePanel().getSelectedRow() < 0) {
                    DialogUtil.showWarning((report.view), "Please Select a row first");
                    return;
                }
                final DemoCompanyRecord compRep = (DemoCompanyRecord) report.view.getTablePanel().getSelectedRows().elementAt(0);
                final RegistrationDialog dialog = AppContext.getInstance().getDialogFactory().getRegistrationDialog(true);
                dialog.setRecord(compRep);
                dialog.setLocation(WindowPlacement.centerLocation(dialog.getSize()));
                // Set modal before setVisible(true), so that call blocks until the dialog is
                // closed.
                dialog.setModal(true);
                dialog.setTitle("Registration Form : bookkeeper.example");
                dialog.setVisible(true);
            }
        }

    }
}
