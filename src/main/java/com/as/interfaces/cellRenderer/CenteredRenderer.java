/*
 * Centres every cell. setValue, which DefaultTableCellRenderer calls with each cell value, turns a
 * Date into day-month-year text and passes other values, null included, through unchanged.
 */
package com.as.interfaces.cellRenderer;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.table.DefaultTableCellRenderer;

/**
 * Shows the cell centred; a date as day-month-year (31-12-2024).
 */
public class CenteredRenderer extends DefaultTableCellRenderer {

	public CenteredRenderer() {
		setHorizontalAlignment(CENTER);
	}

	@Override
	protected void setValue(Object value) {
		// A new SimpleDateFormat is made on each call; any Date subclass also matches instanceof.
		super.setValue(value instanceof Date ? new SimpleDateFormat("dd-MM-yyyy").format((Date) value) : value);
	}
}
