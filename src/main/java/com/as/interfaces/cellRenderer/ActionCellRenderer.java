package com.as.interfaces.cellRenderer;

import com.as.interfaces.ReportEventListener;

/**
 * Paints each cell on the colour its report's ReportEventListener gives for it: the cells
 * that the report's colour legend describes.
 */
public class ActionCellRenderer extends ColorCellRenderer {

	public ActionCellRenderer(ReportEventListener listener) {
		// Each paint asks the listener afresh, so a colour it changes shows on the next repaint.
		super(listener::getCellColor);
	}
}
