package com.as.client.asui.common;

import java.awt.BorderLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

import com.as.interfaces.UiFiles.TableContentListener;

/**
 * A scrolling table of rows whose columns, values and edits come from a TableContentListener;
 * a click in the table goes to the listener's tableMouseClickedAction.
 */
public class GroupTable extends JPanel {

	private final JTable table = new JTable();

	private TableContentListener listener;

	private Vector rows = new Vector();

	private final AbstractTableModel model = new AbstractTableModel() {
		public int getRowCount() {
			return rows.size();
		}

		public int getColumnCount() {
			return listener.getVisibleColumnCount();
		}

		@Override
		public String getColumnName(int column) {
			return listener.getColumnNames()[column];
		}

		@Override
		public Class<?> getColumnClass(int column) {
			return listener.getcolumnClass(column);
		}

		@Override
		public boolean isCellEditable(int row, int column) {
			return listener.isCellEditable(row, column);
		}

		public Object getValueAt(int row, int column) {
			return listener.getValueAt(row, column);
		}

		@Override
		public void setValueAt(Object value, int row, int column) {
			listener.setValueAt(value, row, column);
		}
	};

	public GroupTable() {
		super(new BorderLayout());
		add(new JScrollPane(table), BorderLayout.CENTER);
		table.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if (listener != null) {
					listener.tableMouseClickedAction(e);
				}
			}
		});
	}

	/**
	 * Sets the listener that serves the table, builds the columns from it and lets it set their
	 * attributes.
	 */
	public void setContentListener(TableContentListener contentListener) {
		listener = contentListener;
		table.setModel(model);
		listener.setTableAttributes();
	}

	public void setTableContentListener(TableContentListener contentListener) {
		setContentListener(contentListener);
	}

	/**
	 * Shows these rows; the table reads them by index through the listener.
	 */
	public void setData(Vector data) {
		rows = data == null ? new Vector() : data;
		model.fireTableDataChanged();
	}

	public void setRows(Vector data) {
		setData(data);
	}

	public Vector getData() {
		return rows;
	}

	public void setColumnWidth(int column, int min, int max) {
		TableColumn tableColumn = table.getColumnModel().getColumn(column);
		tableColumn.setMinWidth(min);
		tableColumn.setMaxWidth(max);
		tableColumn.setPreferredWidth(min);
	}

	public void setColumnRenderer(int column, TableCellRenderer renderer) {
		table.getColumnModel().getColumn(column).setCellRenderer(renderer);
	}

	public JTable getJTable() {
		return table;
	}

	/**
	 * Also shows the rows' current values.
	 */
	@Override
	public void updateUI() {
		super.updateUI();
		if (listener != null) {
			model.fireTableDataChanged();
		}
	}
}
