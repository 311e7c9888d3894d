package com.as.interfaces.cellRenderer;

import com.as.interfaces.CellColorProvider;

import java.awt.Color;
import java.awt.Component;
import java.util.function.BiFunction;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Paints each cell on the background colour its report gives for it (the table's own
 * background where the report gives none). The report is asked with the model row and the
 * view column.
 */
public class ColorCellRenderer extends DefaultTableCellRenderer {

	private final BiFunction<Integer, Integer, Color> colors;

	public ColorCellRenderer(CellColorProvider provider) {
		this(provider::getCellColor);
	}

	ColorCellRenderer(BiFunction<Integer, Integer, Color> colors) {
		this.colors = colors;
	}

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
			boolean hasFocus, int row, int column) {
		// The row goes to the model so the colour stays with its data after sorting or filtering,
		// while the column stays in view order. It is set before the super call, which reads it as
		// the unselected background. A selected cell still shows the selection colour.
		setBackground(colors.apply(table.convertRowIndexToModel(row), column));
		return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
	}
}
