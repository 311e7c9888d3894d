package com.as.coordinator;

import com.as.client.asui.common.ReportDisplay;
import com.as.common.Message;
import com.as.common.admin.CommissionRow;
import com.as.interfaces.UiFiles.ReportPanelListener;
import com.as.interfaces.cellRenderer.RowNumberRenderer;

import java.awt.event.MouseEvent;
import java.util.Comparator;
import java.util.Vector;

import javax.swing.ComboBoxModel;

/**
 * The "Commission Master Report": the commissions among the master entries that the handler
 * caches by id (filled by MasterDataMessage), the same entries whose names the professionals
 * report shows. No request is sent; refresh reads the cache again.
 */
public final class CommissionMasterReport implements ReportPanelListener {

	private final CordMessageHandler parent;
	private final ReportDisplay view;
	private final Vector<CommissionRow> rows = new Vector<CommissionRow>();

	public CommissionMasterReport(CordMessageHandler parent, ReportDisplay view) {
		this.parent = parent;
		this.view = view;
		view.getTablePanel().setListener(this);
		// There is no add action: getAddBtnAction does nothing.
		view.getAddButton().setVisible(false);
		loadRows();
	}

	/**
	 * Fills the rows with the cached commissions, sorted by name.
	 */
	private void loadRows() {
		// Cleared first so that a refresh does not duplicate rows.
		rows.clear();
		// The cache holds other entry types too; only CommissionRow entries are shown.
		for (Object entry : parent.getCompaniesById().values()) {
			if (entry instanceof CommissionRow) {
				rows.add((CommissionRow) entry);
			}
		}
		// Null names sort first instead of throwing.
		rows.sort(Comparator.comparing(CommissionRow::getName, Comparator.nullsFirst(Comparator.naturalOrder())));
		view.getTablePanel().setRows(rows);
	}

	public void onIndexChanged(int index) {
	}

	public void onFlagChanged(Boolean selected) {
	}

	public void reset() {
	}

	public ComboBoxModel getComboBoxModel() {
		return null;
	}

	/**
	 * The rows come from the cache, not from a reply.
	 */
	public void handleMessage(Message message) {
	}

	public String[] getColumnNames() {
		return new String[] { "Sr No.", "Id", "Name" };
	}

	public void tableMouseClickedAction(MouseEvent event) {
	}

	public int getVisibleColumnCount() {
		return 3;
	}

	public Class getcolumnClass(int columnIndex) {
		Class[] classes = { RowNumberRenderer.class, Long.class, String.class };
		// Indexes past 2 throw, which matches the 3 columns of getVisibleColumnCount.
		return classes[columnIndex];
	}

	public boolean showTotalForColumn(int columnIndex) {
		// Only the Sr No. column is asked for a total.
		return columnIndex == 0;
	}

	public boolean isCellEditable(int row, int col) {
		return false;
	}

	public Object getValueAt(int row, int col) {
		// Rows out of range give an empty cell instead of throwing.
		if (row < 0 || row >= rows.size()) {
			return "";
		}
		CommissionRow commission = rows.elementAt(row);
		switch (col) {
		case 0:
			// Serial numbers start at 1.
			return row + 1;
		case 1:
			return commission.getId();
		case 2:
			return commission.getName();
		default:
			return "";
		}
	}

	public void setValueAt(Object obj, int row, int col) {
	}

	public void setTableAttributes() {
		view.getTablePanel().setColumnWidth(0, 45, 45);
	}

	public String getParentName() {
		return getClass().getName();
	}

	public void getAddBtnAction() {
	}

	public String getReportTitle() {
		return "Commission Master Report";
	}

	public void refreshTable() {
		loadRows();
	}
}
