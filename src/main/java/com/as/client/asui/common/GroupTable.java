package com.as.client.asui.common;

import javax.swing.table.AbstractTableModel;

/**
 * A report table inside a dialog: the rows of a TableContentListener, without a refresh button.
 */
public class GroupTable extends ReportTable {

	public GroupTable() {
		// Hidden because the rows come from the listener, not from a reload.
		getRefreshButton().setVisible(false);
	}

	/**
	 * Also shows the rows' current values.
	 */
	@Override
	public void updateUI() {
		super.updateUI();
		// updateUI can run while the component is still being built, before the table exists.
		if (getJTable() != null) {
			((AbstractTableModel) getJTable().getModel()).fireTableDataChanged();
		}
	}
}
