/*
 * Lists company records from a SystemInfoMessage in a report table and opens a message dialog
 * addressed to the selected companies. refreshTable sends an EMAIL_INFO request for module CORD.
 * handleMessage adopts the records vector of any SystemInfoMessage as the table data, and
 * getValueAt reads rows on demand. The combo model offers a single "Send Mails" entry, and
 * onIndexChanged acts on it by gathering the email addresses of the selected rows.
 */
package com.as.coordinator;

import com.as.client.asui.common.AppContext;
import com.as.client.asui.common.ReportPanel;
import com.as.common.Message;
import com.as.common.admin.CompanyRecord;
import com.as.common.messages.SystemInfoMessage;
import com.as.interfaces.UiFiles.ReportPanelListener;
import com.as.interfaces.cellRenderer.RowNumberRenderer;

import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;

public final class EmailReportModel implements ReportPanelListener {

	private Vector rows;
	private CordMessageHandler controller;
	private ReportPanel tableView;
	private SystemInfoMessage report;

	public EmailReportModel(CordMessageHandler controller,
			ReportPanel reportPanel) {
		this.controller = controller;
		tableView = reportPanel;
		tableView.getTable().setListener(this);

		// An empty vector is installed at once so getValueAt and the table have data before the
		// first reply arrives.
		rows = new Vector();
		tableView.getTable().setData(rows);
	}

	public final void onFlagChanged(Boolean show) {
	}

	/**
	 * Ignores the index it is given. It collects the distinct email addresses of the selected
	 * companies in selection order, so three selected rows where two share an address give a
	 * two-entry list. The dialog opens even when nothing is selected, with an empty list.
	 */
	public final void onIndexChanged(int editorRowIndex) {
		Vector<CompanyRecord> selected = tableView.getTable().getSelectedItems();
		Vector<String> emailsList = new Vector<String>();
		for (CompanyRecord record : selected) {
			if (!emailsList.contains(record.getEmail())) {
				emailsList.add(record.getEmail());
			}
		}
		new SendMessageDialog(controller, emailsList, true);
	}

	public final void reset() {
	}

	public final ComboBoxModel getComboBoxModel() {
		ComboBoxModel comboItems = new DefaultComboBoxModel<String>(new String[] {
				"Send Mails" });

		return comboItems;
	}

	public final void handleMessage(Message msg) {
		if ((msg instanceof SystemInfoMessage)) {
			report = (SystemInfoMessage) msg;
			// The old vector is emptied before rows switches to the message's own records vector.
			// Any other message type just hands the current rows to the table again.
			if (rows != null) {
				rows.clear();
			}

			rows = report.getRecords();
		}

		tableView.getTable().setData(rows);
	}

	public final boolean showTotalForColumn(int columnIndex) {
		if (columnIndex == 0) {
			return true;
		}
		return false;
	}

	public final String[] getColumnNames() {
		String[] columns = { "S.No", "Comp Name", "Comp Id", "Pool",
				"Comp Type", "Email" };

		return columns;
	}

	public final boolean isCellEditable(int rowIndex, int columnIndex) {
		return false;
	}

	public final int getVisibleColumnCount() {
		return 6;
	}

	public final Class getcolumnClass(int columnIndex) {
		Class[] columns = { RowNumberRenderer.class, String.class, Long.class,
				String.class, Integer.class, String.class, String.class };

		return columns[columnIndex];
	}

	public final Object getValueAt(int rowIndex, int columnIndex) {
		Object value = "";

		// A row index outside the data yields an empty string.
		if ((rowIndex < 0) || (rowIndex >= rows.size())) {
			return value;
		}

		CompanyRecord company = (CompanyRecord) rows.elementAt(rowIndex);

		switch (columnIndex) {
		case 0:
			// One-based serial number, so row index 0 shows 1. Columns past 5 fall through with
			// the empty-string default.
			value = rowIndex + 1;
			break;
		case 1:
			value = company.getCompanyName();
			break;
		case 2:
			value = company.getCompanyId();
			break;
		case 3:
			value = company.getPool();
			break;
		case 4:
			value = company.getCompanyType();
			break;
		case 5:
			value = company.getEmail();
		}

		return value;
	}

	public final void getAddBtnAction() {
	}

	public final void tableMouseClickedAction(MouseEvent evt) {
	}

	public final void setTableAttributes() {
		tableView.getTable().setColumnWidth(0, 45, 60);
	}

	public final void refreshTable() {
		// Each refresh builds a new EMAIL_INFO request for module CORD and does not reuse the
		// stored report.
		SystemInfoMessage msg = new SystemInfoMessage();
		msg.setRequestType("EMAIL_INFO");
		msg.setModuleName("CORD");
		controller.sendMessage(msg);
	}

	public final String getReportTitle() {
		return "Emails Report";
	}

	public final void setValueAt(Object arg0, int arg1, int arg2) {
	}

	public final String getParentName() {
		return getClass().getName();
	}
}
