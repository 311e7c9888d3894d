/*
 * Shows a company collection report. A PropertyRequestMessage passed to handleMessage supplies a
 * date range for the panel's titled border and a list of CollectionEntry rows, which the table
 * reads back through getValueAt as 13 read-only columns. The constructor registers this object as
 * the table's report listener and hooks a popup action that sends a GROUP_INFO_PAY request for the
 * first selected row's company. refreshTable resends the last stored request, and the add button
 * asks for all companies tagged FOR_COLLECTION.
 */
package com.as.coordinator;

import adcnumberformatter.AdcNumberFormatter;

import com.as.client.asui.common.ActionRegistry;
import com.as.client.asui.common.AppContext;
import com.as.client.asui.common.ClientContext;
import com.as.client.asui.common.DialogUtil;
import com.as.client.asui.common.ReportPanel;
import com.as.common.Message;
import com.as.common.messages.CollectionEntry;
import com.as.common.messages.PropertyRequestMessage;
import com.as.common.messages.SystemInfoMessage;
import com.as.interfaces.UiFiles.ReportPanelListener;
import com.as.interfaces.cellRenderer.CenteredRenderer;
import com.as.interfaces.cellRenderer.RowNumberRenderer;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.math.BigDecimal;
import java.util.Vector;

import javax.swing.ComboBoxModel;
import javax.swing.JMenuItem;

public final class CompanyCollectionReport implements ReportPanelListener {

    /**
     * Every outgoing request of this report is sent through this handler.
     */
    private final CordMessageHandler coordinator;
    private final ReportPanel table;
    private String reportTitle;
    /**
     * The last request message received. refreshTable resends it, so it must have arrived through
     * handleMessage first.
     */
    private PropertyRequestMessage collectionData = null;
    /**
     * Backing list for the table: element i here is table row i, shown with S.No i + 1.
     */
    private Vector<CollectionEntry> rows;
    /**
     * Client context used to format the entry and received dates in columns 1 and 5.
     */
    private final ClientContext dateFormatter;
    private final ActionListener enterPaymentListener = (ActionEvent evt) -> {
	// Acts only on a popup menu item whose command, trimmed and compared ignoring case, is "Enter
	// Payment". Any other event reaching this listener falls through.
	if (evt.getSource() instanceof JMenuItem && evt.getActionCommand() != null
		&& evt.getActionCommand().trim().equalsIgnoreCase("Enter Payment")) {
	    // final fields are reached through a reference because this lambda is built in a field initializer
	    CompanyCollectionReport ccr = this;
	    // A negative selected index means no row is selected, so no request is built.
	    if (ccr.table.getTable().getSelectedRowIndex() < 0) {
		DialogUtil.showMessage(ccr.table, "Please select atleast a row.");
		return;
	    }

	    // When several rows are selected, only the first one is used.
	    CollectionEntry entry = (CollectionEntry) ccr.table.getTable().getSelectedRows().elementAt(0);
	    SystemInfoMessage msg = new SystemInfoMessage();
	    msg.setCompanyId(entry.getCompanyId());
	    msg.setInfoType("GROUP_INFO_PAY");
	    msg.setModuleName("CORD");
	    ccr.coordinator.sendMessage(msg);
	}
    };

    public CompanyCollectionReport(CordMessageHandler coordinator, ReportPanel table) {
	this.coordinator = coordinator;
	this.table = table;
	dateFormatter = AppContext.getInstance().getClientContext();
	// From here on the table calls back into this object for column names, classes and cell
	// values.
	this.table.getTable().setReportListener(this);

	// Key 612 is the same menu id the coordinator menu handler uses to open this report.
	ActionRegistry.getInstance().register(612, table.getTable().getPopupMenu(), enterPaymentListener);
    }

    @Override
    public void onIndexChanged(int pageNumber) {
    }

    @Override
    public void onFlagChanged(Boolean isAlive) {
    }

    @Override
    public void reset() {
    }

    @Override
    public ComboBoxModel getComboBoxModel() {
	return null;
    }

    @Override
    public void handleMessage(Message data) {
	if (data instanceof PropertyRequestMessage) {
	    collectionData = (PropertyRequestMessage) data;
	}
	// Created lazily so the clear below has a vector to work on when the first message arrives.
	if (rows == null) {
	    rows = new Vector<>();
	}

	// The title reads "Company Collection Report <from> to <to>", with each date formatted by the
	// client context.
	reportTitle = "Company Collection Report ";
	reportTitle = reportTitle + AppContext.getInstance().getClientContext().formatDate(collectionData.getFromDate()) + " to ";

	reportTitle = reportTitle + AppContext.getInstance().getClientContext().formatDate(collectionData.getToDate());

	// The old vector is emptied before rows is pointed at a copy of the message's list, so a kept
	// request still holds its collection when it is shown again.
	rows.clear();
	rows = new Vector<>(collectionData.getCollections());
	table.getTable().setRows(rows);
	// The title is shown only on the panel border; getReportTitle itself returns an empty string.
	table.setBorder(AppContext.createTitledBorder(reportTitle));
    }

    @Override
    public boolean showTotalForColumn(int colIndex) {
	// Totals are shown only for column 0 (S.No) and column 9 (Amount).
	if (colIndex == 0 || colIndex == 9) {
	    return true;
	}
	return false;
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
	return false;
    }

    @Override
    public int getVisibleColumnCount() {
	return 13;
    }

    @Override
    public Class getcolumnClass(int columnIndex) {
	// The array has thirteen entries, matching getVisibleColumnCount and getColumnNames. An index
	// outside 0 to 12 throws ArrayIndexOutOfBoundsException.
	Class[] cls = new Class[]{RowNumberRenderer.class, String.class, String.class, String.class, String.class, String.class,
	    String.class, String.class, String.class, BigDecimal.class, String.class, String.class,Long.class };
	return cls[columnIndex];
    }

    @Override
    public String[] getColumnNames() {
	String[] names = new String[]{"S.No", "Entry Time", "Payment Type", "Pay Account", "OTP", "Recevied Date",
	    "UTR No", "Boy", "Mobile No", "Amount", "Remarks", "Comp Name","Comp Id"};
	return names;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
	// A row index out of range gives an empty cell instead of an exception.
	if (rowIndex < 0 || rowIndex >= rows.size()) {
	    return "";
	}

	CollectionEntry data = rows.elementAt(rowIndex);
	switch (columnIndex) {
	    case 0:
		// The serial number is one-based: row 0 shows 1 and row 4 shows 5.
		return rowIndex + 1;
	    case 1:
		return dateFormatter.formatDate(data.getEntryTime());
	    case 2:
		return data.getPaymentType();
	    case 3:
		return data.getPayAccount();
	    case 4:
		return data.getOtp();
	    case 5:
		return dateFormatter.formatDate(data.getReceivedDate());
	    case 6:
		return data.getUtrNo();
	    case 7:
		return data.getBoyName();
	    case 8:
		return data.getMobileNo();
	    case 9:
		// The amount is returned as whatever the shared number formatter produces, not as the raw
		// BigDecimal.
		BigDecimal bd = data.getAmount();
		return AdcNumberFormatter.getDefault().setAmount(bd);
	    case 10:
		return data.getRemarks();
	    case 11:
		return data.getCompanyName();
	    case 12:
		return data.getCompanyId();
	    default:
		return "";
	}
    }

    @Override
    public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
    }

    @Override
    public void tableMouseClickedAction(MouseEvent e) {
    }

    @Override
    public void setTableAttributes() {
	// The row-number column gets width 45, and the two date columns, 1 and 5, are centered.
	table.getTable().setColumnWidth(0, 45, 45);
	table.getTable().setColumnRenderer(1, new CenteredRenderer());
	table.getTable().setColumnRenderer(5,new CenteredRenderer());
    }

    @Override
    public void refreshTable() {
	// Sends the stored request unchanged, so the same date range is asked for again.
	coordinator.sendMessage(collectionData);
    }

    @Override
    public String getReportTitle() {
	return "";
    }

    @Override
    public String getParentName() {
	return (this.getClass().getName());
    }

    @Override
    public void getAddBtnAction() {
	// Asks for the full company list, tagged with the FOR_COLLECTION message key.
	PropertyRequestMessage msg = new PropertyRequestMessage();
	msg.setRequestType("GET_ALL_COMPANY");
	msg.setMsg_key("FOR_COLLECTION");
	coordinator.sendMessage(msg);
    }

}
