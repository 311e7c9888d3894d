package com.as.interfaces.cellRenderer;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Shows the one-based number of the row as the table shows it, centred, whatever the cell
 * holds. A report names it as the class of its serial-number column.
 */
public class RowNumberRenderer extends DefaultTableCellRenderer {

	public RowNumberRenderer() {
		setHorizontalAlignment(CENTER);
	}

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
			boolean hasFocus, int row, int column) {
		// row is the view index, so the numbers run 1, 2, 3 down the screen even after a sort.
		return super.getTableCellRendererComponent(table, row + 1, isSelected, hasFocus, row, column);
	}
}
