package com.as.common.messages;

/**
 * One entry of a report's colour legend: the colour of the cells of a column and
 * what it means.
 */
public class ColorLegendEntry {

	/**
	 * Final fields, so an entry cannot change. It is not Serializable, so a serialized message
	 * cannot hold one.
	 */
	private final int column;
	private final String colorCode;
	private final String label;

	public ColorLegendEntry(int column, String colorCode, String label) {
		this.column = column;
		this.colorCode = colorCode;
		this.label = label;
	}

	public int getColumn() {
		return column;
	}

	public String getColorCode() {
		return colorCode;
	}

	public String getLabel() {
		return label;
	}
}
