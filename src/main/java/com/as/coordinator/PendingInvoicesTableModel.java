package com.as.coordinator;

import adcnumberformatter.AdcNumberFormatter;

import com.as.client.asui.common.ActionRegistry;
import com.as.client.asui.common.AppContext;
import com.as.client.asui.common.ClientContext;
import com.as.client.asui.common.ReportPanel;
import com.as.client.asui.common.WindowPlacement;
import com.as.common.InvoiceEntry;
import com.as.common.Message;
import com.as.common.messages.SystemInfoMessage;
import com.as.interfaces.ReportEventListener;
import com.as.interfaces.UiFiles.ReportPanelListener;

import java.awt.Color;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Date;
import java.util.Vector;

import javax.swing.ComboBoxModel;

/**
 * Feeds the pending-invoice report table. refreshTable asks the host for "PENDING_INVOICES" rows,
 * and handleMessage loads the SystemInfoMessage reply into the table.
 */
public final class PendingInvoicesTableModel implements ReportPanelListener, ReportEventListener {

    private CordMessageHandler host;
    final ReportPanel uiContext;
    private Vector rows;
    private ClientContext helper;
    private SystemInfoMessage invoiceResponse;
    private String title;
    private ActionListener menuListener = new SmsCreditMenuListener(this);

    public PendingInvoicesTableModel(CordMessageHandler host, ReportPanel uiContext) {
        this.host = host;
        this.uiContext = uiContext;
        this.helper = AppContext.getInstance().getClientContext();
        // The table pulls its column names, types and cell values from this model.
        uiContext.getReportTable().setTableListener(this);
        title = "Pending Report";
        this.uiContext.getFilterPanel().setVisible(false);
        ActionRegistry.getInstance().register(462, this.uiContext.getReportTable().getPopupMenu(), menuListener);
    }

    @Override
    public final void onIndexChanged(int index) {
    }

    @Override
    public final void onFlagChanged(Boolean isLoadRequired) {
    }

    @Override
    public final void reset() {
    }

    @Override
    public final ComboBoxModel getComboBoxModel() {
        return null;
    }

    /**
     * Each reply replaces the rows instead of appending to them, and a null or empty result leaves
     * the table empty. The same Vector is reused, so the table sees it cleared and refilled.
     */
    public final void handleMessage(Message message) {
        if (message instanceof SystemInfoMessage) {
            invoiceResponse = (SystemInfoMessage) message;
            if (rows == null) {
                rows = new Vector();
            } else {
                rows.clear();
            }
            if (invoiceResponse.getResult() != null && !invoiceResponse.getResult().isEmpty()) {
                rows.addAll(invoiceResponse.getResult());
            }
            this.uiContext.getReportTable().setRows(rows);
        }
        // Runs for every message, re-enabling the button that refreshTable disabled.
        uiContext.getReportTable().getRefreshButton().setEnabled(true);
    }

    @Override
    public final boolean showTotalForColumn(int index) {
        // Totals are shown for Sr No, the amount columns 5 to 9, and Qty.
        switch (index) {
            case 0:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 16:
                return true;
            default:
                return false;

        }
    }

    public final String[] getColumnNames() {
        // Index order here must match getcolumnClass and the cases in getValueAt. The 19 names
        // match getVisibleColumnCount.
        String[] columnNames = {"Sr No", "Id", "Company", "Date", "Type", "Amount(S)", "Amount(M)", "Amount", "Service Tax", "Total", "User", "Boy", "Collector", "Status", "Invoice No.", "Rate", "Qty", "Time", "C/Bal"};
        return columnNames;
    }

    public final boolean isCellEditable(int row, int col) {
        return false;
    }

    public final int getVisibleColumnCount() {
        // Must equal the 19 entries in getColumnNames and getcolumnClass.
        return 19;
    }

    public final Class getcolumnClass(int col) {
        // Index-aligned with getColumnNames. A column outside 0 to 18 throws
        // ArrayIndexOutOfBoundsException.
        Class[] types = {com.as.interfaces.cellRenderer.RowNumberRenderer.class, Long.class, Long.class, Date.class, String.class, BigDecimal.class, BigDecimal.class, BigDecimal.class, BigDecimal.class, BigDecimal.class, String.class, String.class, String.class, String.class, String.class, BigDecimal.class, BigDecimal.class, Timestamp.class, BigDecimal.class};
        return types[col];
    }

    public final Object getValueAt(int rowIndex, int columnIndex) {
        BigDecimal amt = null;
        InvoiceEntry item = null;
        // A row outside the range, or any unmatched column, yields an empty string.
        if (rowIndex >= 0 && rowIndex < rows.size()) {
            item = (InvoiceEntry) rows.elementAt(rowIndex);

            switch (columnIndex) {
                case 0:
                    // One-based serial, so row index 0 shows 1.
                    return rowIndex + 1;
                case 1:
                    return item.getId();
                case 2:
                    return item.getCompanyId();
                case 3:
                    return item.getDate();
                case 4:
                    return item.getType();
                case 5:
                    amt = item.getAmountS();
                    return AdcNumberFormatter.getDefault().setAmount(amt);
                case 6:
                    amt = item.getAmountM();
                    return AdcNumberFormatter.getDefault().setAmount(amt);
                case 7:
                    amt = item.getAmount();
                    return AdcNumberFormatter.getDefault().setAmount(amt);
                case 8:
                    amt = item.getServiceTax();
                    return AdcNumberFormatter.getDefault().setAmount(amt);
                case 9:
                    amt = item.getTotal();
                    return AdcNumberFormatter.getDefault().setAmount(amt);
                case 10:
                    // Demo mode shows fixed text instead of the real user and boy names.
                    if (WindowPlacement.isDemoMode()) {
                        return "smpl";
                    } else {
                        return item.getUserName();
                    }
                case 11:
                    if (WindowPlacement.isDemoMode()) {
                        return "Demo";
                    } else {
                        return item.getBoy();
                    }
                case 12:
                    return item.getCollector();
                case 13:
                    return item.getStatus();
                case 14:
                    return item.getInvoiceNo();
                case 15:
                    amt = item.getRate();
                    return AdcNumberFormatter.getDefault().setAmount(amt);
                case 16:
                    amt = item.getQty();
                    return AdcNumberFormatter.getDefault().setAmount(amt);
                case 17:
                    return item.getTime();
                case 18:
                    amt = item.getClosingBalance();
                    return AdcNumberFormatter.getDefault().setAmount(amt);
            }
        }

        return "";
    }

    public final void tableMouseClickedAction(MouseEvent mouseEvent) {
    }

    public final void setTableAttributes() {
        uiContext.getReportTable().setColumnWidth(0, 45, 45);
    }

    public final void refreshTable() {
        SystemInfoMessage sysMsg = new SystemInfoMessage();
        sysMsg.setInfoType("PENDING_INVOICES");
        sysMsg.setModuleName("CORD");
        host.sendMessage(sysMsg);
        // Refresh stays disabled until a reply arrives, and handleMessage enables it again.
        uiContext.getReportTable().getRefreshButton().setEnabled(false);
    }

    public final String getReportTitle() {
        return title;
    }

    public final void setValueAt(Object value, int row, int col) {
    }

    public final String getParentName() {
        // Returns the fully qualified class name, so moving or renaming the class changes it.
        return getClass().getName();
    }

    public final void getAddBtnAction() {
    }

    public final Color getCellColor(int row, int col) {
        return Color.white;
    }

    @Override
    public final Vector getToolTipForColor() {
        return null;
    }
}
