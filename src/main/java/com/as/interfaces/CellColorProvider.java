package com.as.interfaces;

import java.awt.Color;
import java.util.Vector;

/**
 * Supplies the cell colours of a report table and the legend of those colours.
 */
public interface CellColorProvider {

	/**
	 * @param row the model row
	 * @param column the view column
	 * @return the background colour of the cell, or null for the default
	 */
	Color getCellColor(int row, int column);

	/**
	 * @return the colour legend: a Vector of ColorLegendEntry
	 */
	Vector getToolTipForColor();
}
