/*
 * Fills a report table with break-in records taken from a PropertyRequestMessage, and lets the
 * user send a restore request for a selected row. The constructor makes this object the table's
 * listener and registers the restore listener with the table's popup menu through ActionRegistry
 * under id 613. handleMessage keeps the latest report message, builds the heading from its from
 * and to dates, and replaces the table data with a copy of its records. getValueAt then formats
 * each cell when it is asked for. refreshTable resends the stored message, so it depends on
 * handleMessage having stored one first.
 */
package com.as.coordinator;

import com.as.client.asui.common.ActionRegistry;
import com.as.client.asui.common.AppContext;
import com.as.client.asui.common.ClientContext;
import com.as.client.asui.common.DialogUtil;
import com.as.client.asui.common.ReportPanel;
import com.as.common.Message;
import com.as.common.messages.BreakInRecord;
import com.as.common.messages.BreakInRequest;
import com.as.common.messages.PropertyRequestMessage;
import com.as.interfaces.UiFiles.ReportPanelListener;
import com.as.interfaces.cellRenderer.CenteredRenderer;
import com.as.interfaces.cellRenderer.RowNumberRenderer;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.ComboBoxModel;
import javax.swing.JMenuItem;

public final class BreakInReportModel implements ReportPanelListener {

	private CordMessageHandler controller;
	private ReportPanel tableView;
	private String title;
	private Vector<BreakInRecord> rows;
	/**
	 * Captured once in the constructor and used by getValueAt to format dates, while handleMessage
	 * fetches the ClientContext again each time it builds the heading.
	 */
	private final ClientContext formatter;
	/**
	 * The last report message received; refreshTable resends it, and handleMessage reads its dates
	 * and records.
	 */
	private PropertyRequestMessage report = null;
	/**
	 * Reacts only to menu items whose action command, trimmed and ignoring case, is "Restore", so
	 * other popup items that share this listener do nothing here.
	 */
	private final ActionListener restoreListener = event -> {

		if ((event.getSource() instanceof JMenuItem) && (event.getActionCommand() != null)
				&& event.getActionCommand().trim().equalsIgnoreCase("Restore")) {
			// With no row selected, a warning is shown and no request is sent.
			if (this.tableView.getTable().getSelectedRow() < 0) {
				DialogUtil.showWarning(AppContext.getInstance().getMainFrame(),
						"Please select atleast one row.");
				return;
			}

			// When several rows are selected, only the first selected item is restored.
			BreakInRecord popupRecord = (BreakInRecord) this.tableView.getTable().getSelectedItems().elementAt(0);
			BreakInRequest request = new BreakInRequest();
			request.setRecordId(popupRecord.getId());
			request.setAction("RESTORE_BREAKIN");
			// The current login name travels in the request's old-name slot.
			request
					.setOldName(AppContext.getInstance().getLoginName());
			this.controller.sendMessage(request);
		}
	};

	public BreakInReportModel(CordMessageHandler controller,
			ReportPanel reportPanel) {
		this.controller = controller;
		this.formatter = AppContext
				.getInstance().getClientContext();
		this.tableView = reportPanel;

		// From here on, the table calls back into this model for column names, classes and cell
		// values.
		reportPanel.getTable().setListener(this);

		ActionRegistry.getInstance().register(
				613, this.tableView.getTable().getPopupMenu(),
				this.restoreListener);
	}

	public final void onFlagChanged(Boolean show) {
	}

	public final void onIndexChanged(int editorRowIndex) {
	}

	public final void reset() {
	}

	public final ComboBoxModel getComboBoxModel() {
		return null;
	}

	public final void handleMessage(Message msg) {
		// A message of any other type leaves the previously stored report in place, and the table
		// is rebuilt from that report.
		if ((msg instanceof PropertyRequestMessage)) {
			report = (PropertyRequestMessage) msg;
		}

		if (rows == null) {
			rows = new Vector<BreakInRecord>();
		}

		StringBuilder temp = new StringBuilder();
		temp.append("Break In Company Report ")
				.append(AppContext
						.getInstance().getClientContext().formatDate(report.getFromDate()))
				.append(" to ")
				.append(AppContext
						.getInstance().getClientContext().formatDate(report.getToDate()));

		title = temp.toString();
		// Empties the old vector, which the table may still hold, before a fresh copy of the
		// report's records replaces it and is handed to the table.
		rows.clear();
		rows = new Vector<BreakInRecord>(report.getRecords());
		tableView.getTable().setData(rows);

		tableView.setHeading(title);
	}

	public final boolean showTotalForColumn(int columnIndex) {
		boolean flag = (columnIndex == 0) || (columnIndex == 9);
		return flag;
	}

	public final boolean isCellEditable(int arg0, int arg1) {
		return false;
	}

	public final int getVisibleColumnCount() {
		return 7;
	}

	/**
	 * Index 0 reports the RowNumberRenderer class, and every other column is a String. Any index
	 * above 6 throws ArrayIndexOutOfBoundsException.
	 */
	public final Class getcolumnClass(int columnIndex) {
		Class[] columns = { RowNumberRenderer.class, String.class, String.class,
				String.class, String.class, String.class, String.class };

		return columns[columnIndex];
	}

	public final String[] getColumnNames() {
		String[] columns = { "S.No", "Break In Time", "Company Name",
				"Company Id", "Mobile", "Action Date", "Restore Date" };

		return columns;
	}

	public final Object getValueAt(int rowIndex, int columnIndex) {
		Object value = "";

		// A row index outside the current data yields an empty string instead of throwing.
		if ((rowIndex < 0) || (rowIndex >= rows.size())) {
			return value;
		}

		BreakInRecord log = rows.elementAt(rowIndex);

		switch (columnIndex) {
		case 0:
			// The serial number is one-based, so row index 0 shows 1 and row index 4 shows 5.
			value = rowIndex + 1;
			break;
		case 1:
			value = formatter.formatDate(log.getBreakInTime());
			break;
		case 2:
			value = log.getCompanyName();
			break;
		case 3:
			value = log.getCompanyId();
			break;
		case 4:
			value = log.getMobile();
			break;
		case 5:
			value = formatter.formatDate(log.getActionDate());
			break;
		case 6:
			value = formatter.formatDate(log.getRestoreDate());
			break;
		// Any column outside 0 to 6 keeps the empty-string default.
		default:
			break;
		}

		return value;
	}

	public final void getAddBtnAction() {
	}

	public final void tableMouseClickedAction(MouseEvent evt) {
	}

	public final void setTableAttributes() {
		// Column 0 gets 45 for both width arguments, and columns 1 and 6 (break-in time and
		// restore date) are centered.
		tableView.getTable().setColumnWidth(0, 45, 45);
		tableView.getTable().setColumnRenderer(1, new CenteredRenderer());
		tableView.getTable().setColumnRenderer(6, new CenteredRenderer());
	}

	public final void refreshTable() {
		// Resends the stored report message, which asks again for the same date range.
		controller.sendMessage(report);
	}

	public final String getReportTitle() {
		return "";
	}

	public final void setValueAt(Object arg0, int arg1, int arg2) {
	}

	public final String getParentName() {
		return getClass().getName();
	}
}
