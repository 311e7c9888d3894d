/*
 * Supplies the data and column layout for the interview report table and handles its popup menu.
 * handleMessage stores the PropertyRequestMessage it receives and shows a copy of its records;
 * getValueAt maps each InterviewMessage to the nine columns, and refreshTable resends the stored
 * request to reload. The Resend SMS menu action rebuilds the interview notice and sends it to the
 * candidate's mobile. The Interview Re-Schedule action requests the company list and parks the
 * chosen record under INTERVIEW_ADC, where InterviewDialog.showFor reads it.
 */
package com.as.coordinator;

import com.as.client.asui.common.ActionRegistry;
import com.as.client.asui.common.AppContext;
import com.as.client.asui.common.ClientContext;
import com.as.client.asui.common.ContextRouter;
import com.as.client.asui.common.DialogUtil;
import com.as.client.asui.common.SmsDialog;
import com.as.client.asui.common.ReportPanel;
import com.as.common.Message;
import com.as.common.messages.InterviewMessage;
import com.as.common.messages.PropertyRequestMessage;
import com.as.common.utils.Formatters;
import com.as.interfaces.UiFiles.ReportPanelListener;
import com.as.interfaces.cellRenderer.CenteredRenderer;
import com.as.interfaces.cellRenderer.RowNumberRenderer;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.ComboBoxModel;
import javax.swing.JMenuItem;

public final class InterviewReportModel implements ReportPanelListener {

    private final CordMessageHandler coordinator;
    private final ReportPanel reportTable;
    private String title;
    /**
     * Copy of the last report's records that the table displays; created on the first
     * handleMessage.
     */
    private Vector<InterviewMessage> rows;
    private final ClientContext formatter;
    /**
     * Last report request received; refreshTable resends it.
     */
    private PropertyRequestMessage reportMessage = null;

    public InterviewReportModel(CordMessageHandler coordinator, ReportPanel reportTable) {
        this.coordinator = coordinator;
        this.reportTable = reportTable;
        formatter = AppContext.getInstance().getClientContext();
        // The table calls back into this object for its columns, values and totals.
        reportTable.getTable().setReportListener(this);
        // actionListener is declared at the end of the class, but field initializers run before
        // the constructor body, so it is already set when it is passed here to add this model's
        // entries to the table's popup menu.
        ActionRegistry.getInstance().addMenuActions(620, reportTable.getTable().getPopupMenu(), actionListener);
    }

    public final void onIndexChanged(int index) {
    }

    public final void onFlagChanged(Boolean newVal) {
    }

    public final void reset() {
    }

    @Override
    public ComboBoxModel getComboBoxModel() {
        return null;
    }

    @Override
    public final void handleMessage(Message message) {
        // A message of any other type leaves the stored request in place, and the rows are still
        // rebuilt from that request.
        if (message instanceof PropertyRequestMessage) {
            reportMessage = (PropertyRequestMessage) message;
        }
        if (rows == null) {
            rows = new Vector<InterviewMessage>();
        }
        title = "ADC Interview Report ";
        // The previous vector is emptied before rows is pointed at a copy of the message's record
        // vector, and that copy is what the table is given.
        rows.clear();
        rows = new Vector<InterviewMessage>(reportMessage.getRecords());
        reportTable.getTable().setRows(rows);
        reportTable.setBorder(AppContext.getInstance().createTitledBorder(title));

    }

    /**
     * Only the row-number column is flagged for a total.
     */
    public final boolean showTotalForColumn(int columnIndex) {
        if (columnIndex == 0) {
            return true;
        }
        return false;
    }

    public boolean isCellEditable(int rowIndex, int columnIndex) {
        return false;
    }

    /**
     * Must equal the lengths of the arrays that getcolumnClass and getColumnNames return.
     */
    public final int getVisibleColumnCount() {
        return 9;
    }

    /**
     * Valid for columns 0 to 8; column 0 is given the RowNumberRenderer class, and column 2, Comp
     * No, is declared Integer.
     */
    public final Class getcolumnClass(int column) {
        Class values[] = new Class[]{RowNumberRenderer.class, String.class, Integer.class, String.class, String.class, String.class,
            String.class, String.class, String.class};
        return values[column];
    }

    public final String[] getColumnNames() {
        return new String[]{"S.No", "Comp Name", "Comp No", "Person Name", "Date", "Mobile", "Contact Person", "Time", "ID"};
    }

    /**
     * Out-of-range rows and unknown columns give an empty string. Column 0 is the 1-based
     * position, so row index 0 shows 1. Time shows userName and ID shows oldName, the slots
     * InterviewDialog fills with the time and the notice text.
     */
    public final Object getValueAt(int rowIndex, int columnIndex) {
        if (rowIndex >= 0 && rowIndex < rows.size()) {
            InterviewMessage rowdata = rows.elementAt(rowIndex);
            switch (columnIndex) {
                case 0:
                    return rowIndex + 1;
                case 1:
                    return rowdata.getCompanyName();
                case 2:
                    return rowdata.getRows();
                case 3:
                    return rowdata.getPersonName();
                case 4:
                    return formatter.formatDisplayDate(rowdata.getInterviewDate());
                case 5:
                    return rowdata.getMobile();
                case 6:
                    return rowdata.getContactPerson();
                case 7:
                    return rowdata.getUserName();
                case 8:
                    return rowdata.getOldName();
                default:
                    return "";
            }
        } else {
            return "";
        }
    }

    public final void tableMouseClickedAction(MouseEvent evt) {
    }

    /**
     * Fixes column 0 at 45 and gives the date column a centred renderer.
     */
    public final void setTableAttributes() {
        reportTable.getTable().setColumnWidth(0, 45, 45);
        reportTable.getTable().setColumnRenderer(4, new CenteredRenderer());
    }



    public final void getAddBtnAction() {
    }

    /**
     * Reloads by resending the last stored request, so handleMessage must have run first.
     */
    public final void refreshTable() {
        coordinator.sendMessage(reportMessage);
    }

    public final String getReportTitle() {
        return "";
    }

    public final void setValueAt(Object o, int r, int c) {
    }

    public final String getParentName() {
        return this.getClass().getName();
    }
    private final ActionListener actionListener = new ActionListener() {

        public void actionPerformed(ActionEvent evt) {
            // Only popup menu items that carry a command are handled; the command is trimmed and
            // matched without regard to case.
            if (evt.getSource() instanceof JMenuItem && evt.getActionCommand() != null) {
                if (evt.getActionCommand().trim().equalsIgnoreCase("Resend SMS")) {

                    // Both actions need a selection and use only the first selected row's record.
                    if (reportTable.getTable().getSelectedIndex() >= 0) {
                        InterviewMessage intermessage = (InterviewMessage) reportTable.getTable().getSelectedRowData().elementAt(0);

                        StringBuilder msg = new StringBuilder();
                        // Same wording as InterviewDialog's notice, with the stored time passed
                        // through formatTime again.
                        msg.append("Dear ").append(intermessage.getPersonName())
                                .append(" Your Interview has been scheduled on ")
                                .append(Formatters.getInstance().formatDate(intermessage.getInterviewDate())).append(" at ")
                                .append(Formatters.getInstance().formatTime(intermessage.getUserName())).append(". ")
                                .append("kindly contact ")
                                .append(intermessage.getContactPerson()).append(" (")
                                .append(intermessage.getCompanyName()).append(") at ")
                                .append(intermessage.getMobile());

                        System.out.println("" + msg.toString() + "");

                        // The only recipient is the candidate's person mobile, so the loop sends a
                        // single SMS.
                        Vector<String> numbers = new Vector<String>();
                        numbers.add(intermessage.getPersonMobile());
                        for (String number : numbers) {
                            SmsDialog.sendSms(number, msg.toString());
                        }


                    } else {
                        DialogUtil.showWarning(AppContext.getInstance().getMainFrame(), "Please select atleast one row.");
                    }
                } else if (evt.getActionCommand().trim().equalsIgnoreCase("Interview Re-Schedule")) {
                    if (reportTable.getTable().getSelectedIndex() >= 0) {

                        InterviewMessage intermessage = (InterviewMessage) reportTable.getTable().getSelectedRowData().elementAt(0);
                        PropertyRequestMessage cmpReq = new PropertyRequestMessage();
                        // The msg_key here is the same string, Interview, that InterviewDialog
                        // needs as its actionType to send UPDATE_INTERVIEW.
                        cmpReq.setRequestType("GET_ALL_COMPANY");
                        cmpReq.setMsg_key("Interview");
                        coordinator.sendMessage(cmpReq);

                        // Parked for InterviewDialog.showFor, which reads the record and removes
                        // it.
                        ContextRouter.getInstance().put("INTERVIEW_ADC", intermessage);
                    } else {
                        DialogUtil.showWarning(AppContext.getInstance().getMainFrame(), "Please select atleast one row.");
                    }
                }
            }
        }
    };
}
