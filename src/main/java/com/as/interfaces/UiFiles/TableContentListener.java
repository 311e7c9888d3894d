package com.as.interfaces.UiFiles;

import java.awt.event.MouseEvent;

/**
 * The table contract of a report: the report table asks it for its columns,
 * values and attributes, and tells it of clicks and edits.
 */
public interface TableContentListener extends TableDataProvider {

	String[] getColumnNames();

	void tableMouseClickedAction(MouseEvent event);

	int getVisibleColumnCount();

	/**
	 * The lower-case c means this is not getColumnClass of TableModel or JTable, so it overrides
	 * neither of them.
	 */
	Class getcolumnClass(int columnIndex);

	boolean showTotalForColumn(int columnIndex);

	boolean isCellEditable(int row, int col);

	Object getValueAt(int row, int col);

	void setValueAt(Object obj, int row, int col);

	void setTableAttributes();

	String getParentName();

	void getAddBtnAction();

	String getReportTitle();

	void refreshTable();
}
