package com.as.interfaces.cellRenderer;

import java.awt.Color;
import java.awt.Component;
import java.awt.font.TextAttribute;
import java.util.Map;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Shows a cell that the report opens on a click as a link: blue and underlined, with a tooltip
 * that says how to open it. An empty cell is shown plain.
 */
public class LinkCellRenderer extends DefaultTableCellRenderer {

	private final int clicks;

	/**
	 * @param clicks the number of clicks that open the link
	 */
	public LinkCellRenderer(int clicks) {
		this.clicks = clicks;
		setForeground(Color.BLUE);
	}

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
			boolean hasFocus, int row, int column) {
		// This comes first because super resets the font from the table on every call. The
		// underline is therefore added afresh each paint and never sticks to a later plain cell.
		super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		boolean link = value != null && !value.toString().isEmpty();
		if (link) {
			setFont(getFont().deriveFont(Map.of(TextAttribute.UNDERLINE, TextAttribute.UNDERLINE_ON)));
		}
		// A clicks value other than 1 gets the double-click text. Null clears a tooltip left on
		// the reused renderer by an earlier cell.
		setToolTipText(!link ? null : clicks == 1 ? "Click to open" : "Double-click to open");
		return this;
	}
}
