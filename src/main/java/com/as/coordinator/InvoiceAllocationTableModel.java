/*
 * Feeds a report table with invoice rows and acts as its listener. The constructor installs an
 * empty Vector as table data and registers refreshListener under action id 368. refreshTable only
 * sends a PROV_INV_INFO request. The reply arrives as a SystemInfoMessage in handleMessage, which
 * refills that same Vector and hands it back to the table. The table reads cells through
 * getValueAt, whose column order must match getColumnNames, getcolumnClass and
 * getVisibleColumnCount. allocateSelectedInvoice passes the selected row's UserDetails to the
 * EntryDialog singleton.
 */
package com.as.coordinator;

import com.as.client.asui.common.ActionRegistry;
import com.as.client.asui.common.AppContext;
import com.as.client.asui.common.ClientContext;
import com.as.client.asui.common.DialogUtil;
import com.as.client.asui.common.ReportPanel;
import com.as.client.asui.common.WindowPlacement;
import com.as.common.Message;
import com.as.common.admin.UserDetails;
import com.as.common.messages.SystemInfoMessage;
import com.as.interfaces.cellRenderer.RowNumberRenderer;

import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.ComboBoxModel;

final class InvoiceAllocationTableModel
        implements com.as.interfaces.UiFiles.ReportPanelListener {

    private CordMessageHandler handler;
    ReportPanel view;
    /**
     * Rows shown by the table; every element is cast to UserDetails when read, so it may hold only
     * that type.
     */
    Vector invoices;
    /**
     * Used only to format the date in column 8.
     */
    private ClientContext dateFormatter;
    private ActionListener refreshListener = new InvoiceMenuListener(this);

    public InvoiceAllocationTableModel(CordMessageHandler handler, ReportPanel view) {
        this.handler = handler;
        this.dateFormatter = AppContext.getInstance().getClientContext();
        this.view = view;
        this.view.getReportTable().setListener(this);
        Vector rows = new Vector();
        // The table starts empty until handleMessage receives rows.
        this.view.getReportTable().setData(this.invoices = rows);
        ActionRegistry.getInstance().register(368, this.view.getReportTable().getActionTarget(), this.refreshListener);
    }

    public final void onIndexChanged(int index) {
    }

    public final void onFlagChanged(Boolean flag) {
    }

    public final void reset() {
    }

    public final ComboBoxModel getComboBoxModel() {
        return null;
    }

    /**
     * Messages of other types are ignored. The Vector is cleared and refilled in place, so the
     * table keeps the same object, and setData is called again so the table shows the new rows.
     */
    public final void handleMessage(Message message) {
        if (message instanceof SystemInfoMessage) {
            SystemInfoMessage infoMsg = (SystemInfoMessage) message;
            if (invoices == null) {
                invoices = new Vector();
            } else {
                invoices.clear();
            }
            invoices.addAll(infoMsg.getItems());
            view.getReportTable().setData(invoices);
        }
    }

    /**
     * Only column 0, the row-number column, gets a total.
     */
    public final boolean showTotalForColumn(int index) {
        return (index == 0);
    }

    /**
     * Twelve headers, matching the twelve cases in getValueAt and the count from
     * getVisibleColumnCount.
     */
    public final String[] getColumnNames() {
        return new String[]{"S.No", "Id", "Comp_Id", "User_id", "Boy", "Collector", "Status", "Invoice No.", "Date", "C Name", "User Name", "Mobile No."};
    }

    public final boolean isCellEditable(int row, int col) {
        return false;
    }

    public final int getVisibleColumnCount() {
        return 12;
    }

    /**
     * The array is built anew on every call; an index outside 0 to 11 throws
     * ArrayIndexOutOfBoundsException.
     */
    public final Class getcolumnClass(int col) {
        return (new Class[]{RowNumberRenderer.class, Long.class, Long.class, Long.class, String.class, String.class, String.class, Long.class, String.class, String.class, String.class, String.class})[col];
    }

    /**
     * Rows outside the Vector and unknown columns give an empty string. Column 0 is a 1-based
     * counter, so row 0 shows 1 and row 4 shows 5.
     */
    public final Object getValueAt(int row, int col) {
        if (row >= 0 && row < invoices.size()) {
            UserDetails details = (UserDetails) invoices.elementAt(row);
            switch (col) {
                case 0:
                    return row + 1;
                case 1:
                    return details.getId();
                case 2:
                    return details.getCompanyId();
                case 3:
                    return details.getUserId();
                case 4:
                    return details.getBoyName();
                case 5:
                    return details.getCollector();
                case 6:
                    return details.getStatus();
                case 7:
                    return details.getInvoiceNo();
                case 8:
                    return dateFormatter.formatDate(details.getDate());
                case 9:
                    return details.getCompanyName();
                case 10:
                    return details.getClientUserName();
                case 11:
                    return details.getMobileNo();
            }
        }
        return "";
    }

    public final void setValueAt(Object value, int row, int col) {
    }

    public final void tableMouseClickedAction(MouseEvent event) {
    }

    /**
     * Only the row-number column gets explicit widths.
     */
    public final void setTableAttributes() {
        view.getReportTable().setColumnWidth(0, 45, 60);
    }

    /**
     * Only sends the request. The rows change when handleMessage is called.
     */
    public final void refreshTable() {
        SystemInfoMessage msg = new SystemInfoMessage();
        msg.setRequestType("PROV_INV_INFO");
        msg.setModuleName("CORD");
        handler.sendMessage(msg);
    }

    public final String getReportTitle() {
        return "Enter Payment Report";
    }

    public final String getParentName() {
        return this.getClass().getName();
    }

    /**
     * Shows the payment dialog from the report manager, then places it at the location
     * WindowPlacement.centeredLocation computes from its size.
     */
    public final void getAddBtnAction() {
        PaymentDialog dialog = handler.getReportManager().getPaymentDialog(true);
        dialog.setVisible(true);
        dialog.setLocation(WindowPlacement.centeredLocation(dialog.getSize()));
    }

    // Hands the selected invoice row over for allocation
    static void allocateSelectedInvoice(InvoiceAllocationTableModel model) {
        // With no selection the user gets a message and nothing is allocated.
        if (model.view.getReportTable().getTable().getSelectedRowCount() <= 0) {
            DialogUtil.showMessage(model.view, "Please Select the row first");
            return;
        }
        Vector selected = new Vector<>();
        // Only the row getSelectedRow reports is taken, even when several are selected, and that
        // index is used directly on the invoices Vector.
        selected.add((UserDetails) model.invoices.elementAt(model.view.getReportTable().getSelectedRow()));
        if (!selected.isEmpty()) {
            // setData runs before setAction, so the dialog already holds the row when the action
            // name is set.
            EntryDialog allocator = EntryDialog.getInstance();
            allocator.setData(selected);
            allocator.setAction("Allocate_Invoice");
        }
    }
}
