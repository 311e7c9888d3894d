package com.as.client.asui.common;

import com.as.common.messages.ColorLegendEntry;
import com.as.interfaces.CellColorProvider;
import com.as.interfaces.ReportEventListener;
import com.as.interfaces.UiFiles.TableContentListener;
import com.as.interfaces.UiFiles.TableDataProvider;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.math.BigDecimal;
import java.util.Vector;
import java.util.function.Supplier;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * The table of a report panel. Its columns, values, editing and clicks come from the report's
 * TableContentListener; below it a totals row shows, for each column the listener names, the sum
 * of a number column or the row count of any other column. It also holds the report's popup menu,
 * its refresh button, and shows the colour legend of the column under the mouse as a tool tip.
 */
public class ReportTable extends JPanel {

	/**
	 * Must be set before rows are set or the table is used. Only getColumnCount allows it to be
	 * null.
	 */
	private TableContentListener listener;
	private Supplier<Vector> legend;
	private Vector rows = new Vector();
	private boolean editable = true;
	/**
	 * Empty until the first update, so the totals row starts with no columns.
	 */
	private Object[] totalValues = {};
	private final JButton refreshButton = new JButton("Refresh");
	private final JPopupMenu popupMenu = new JPopupMenu();
	private final Model model = new Model();
	private final JTable table = new Table();
	private final AbstractTableModel totalsModel = new AbstractTableModel() {
		public int getRowCount() {
			return 1;
		}

		public int getColumnCount() {
			return totalValues.length;
		}

		public Object getValueAt(int row, int column) {
			return totalValues[column];
		}
	};
	/**
	 * Shares the main table's column model, so totals keep the same column order and widths.
	 */
	private final JTable totals = new JTable(totalsModel, table.getColumnModel()) {
		@Override
		public TableCellRenderer getCellRenderer(int row, int column) {
			// Columns are shared, so a renderer set on a column there would also draw its total.
			// Every total uses the plain Object renderer instead.
			return getDefaultRenderer(Object.class);
		}
	};

	public ReportTable() {
		super(new BorderLayout());
		// With auto-resize on, laying out this table would also resize the shared columns of the
		// main table.
		totals.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// Hidden until some column has a total.
		totals.setVisible(false);
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(refreshButton);
		JPanel south = new JPanel(new BorderLayout());
		south.add(totals, BorderLayout.NORTH);
		south.add(buttons, BorderLayout.SOUTH);
		add(new JScrollPane(table), BorderLayout.CENTER);
		add(south, BorderLayout.SOUTH);
		// Totals are recomputed on every model change: new rows, new columns and each edited cell.
		model.addTableModelListener(e -> updateTotals());
		// Clicks on refresh, like table clicks, need the listener to be set.
		refreshButton.addActionListener(e -> listener.refreshTable());
		table.addMouseListener(new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent e) {
				// The popup is checked on both press and release, since platforms differ on which
				// one is the popup trigger.
				showPopup(e);
			}

			@Override
			public void mouseReleased(MouseEvent e) {
				showPopup(e);
			}

			@Override
			public void mouseClicked(MouseEvent e) {
				listener.tableMouseClickedAction(e);
			}
		});
	}

	/**
	 * Drives the table by the listener; its columns are built when rows are set, as a listener's
	 * column count may depend on its data.
	 */
	public void setTableContentListener(TableContentListener l) {
		// Columns are not rebuilt here. The next setRows rebuilds them.
		listener = l;
	}

	public void setListener(TableContentListener l) {
		setTableContentListener(l);
	}

	public void addListener(TableContentListener l) {
		setTableContentListener(l);
	}

	public void setReportListener(TableContentListener l) {
		setTableContentListener(l);
	}

	public void setContentListener(TableContentListener l) {
		setTableContentListener(l);
	}

	public void setTableListener(TableContentListener l) {
		setTableContentListener(l);
	}

	public void addTableContentListener(TableContentListener l) {
		setTableContentListener(l);
	}

	public void setModel(TableContentListener l) {
		setTableContentListener(l);
	}

	public void setDataProvider(TableDataProvider p) {
		setTableContentListener((TableContentListener) p);
	}

	/**
	 * The source of the colour legend shown as the tool tip of a column's cells.
	 */
	public void setReportEventListener(ReportEventListener l) {
		// The legend is read at each tool tip, so it follows the listener's current data. The last
		// legend source set wins.
		legend = l::getToolTipForColor;
	}

	public void addReportEventListener(ReportEventListener l) {
		setReportEventListener(l);
	}

	public void addEventListener(ReportEventListener l) {
		setReportEventListener(l);
	}

	public void setColorProvider(CellColorProvider p) {
		legend = p::getToolTipForColor;
	}

	/**
	 * Shows these rows; the vector is kept, not copied. The columns are built anew from the
	 * listener, which then sets their attributes. Ends the wait of ReportPanel.showLoading.
	 */
	public void setRows(Vector rows) {
		this.rows = rows;
		// Rebuilds the columns, which drops widths and renderers set earlier, and fires the totals
		// update. It must come before setTableAttributes so the attributes land on the new
		// columns.
		model.fireTableStructureChanged();
		listener.setTableAttributes();
		// A null cursor takes the parent's cursor again, which ends the wait cursor.
		setCursor(null);
	}

	public void setData(Vector rows) {
		setRows(rows);
	}

	public void setItems(Vector rows) {
		setRows(rows);
	}

	public Vector getRows() {
		return rows;
	}

	public Vector getData() {
		return getRows();
	}

	public Vector getDisplayedRows() {
		return getRows();
	}

	/**
	 * @return the index of the first selected row, or -1
	 */
	public int getSelectedRow() {
		return table.getSelectedRow();
	}

	public int getSelectedRowIndex() {
		return getSelectedRow();
	}

	public int getSelectedIndex() {
		return getSelectedRow();
	}

	/**
	 * @return the row objects of the selected rows, in table order
	 */
	public Vector getSelectedRows() {
		Vector selected = new Vector();
		for (int row : table.getSelectedRows()) {
			// Table row i is element i of rows, since the model shows rows in vector order.
			selected.add(rows.elementAt(row));
		}
		return selected;
	}

	public Vector getSelectedItems() {
		return getSelectedRows();
	}

	public Vector getSelectedRowData() {
		return getSelectedRows();
	}

	public Vector getSelectedData() {
		return getSelectedRows();
	}

	/**
	 * When false, no cell is editable, whatever the listener says.
	 */
	public void setEditable(boolean editable) {
		// Applies from the next edit check. An edit already open is not stopped.
		this.editable = editable;
	}

	/**
	 * Sets the minimum and maximum width of a column; it starts at the minimum.
	 */
	public void setColumnWidth(int column, int min, int max) {
		// The index is a column of the current column model, so settings made here are dropped by
		// the next setRows.
		TableColumn c = table.getColumnModel().getColumn(column);
		c.setMinWidth(min);
		c.setMaxWidth(max);
		c.setPreferredWidth(min);
	}

	public void setColumnWidths(int column, int min, int max) {
		setColumnWidth(column, min, max);
	}

	public void setColumnRenderer(int column, TableCellRenderer renderer) {
		table.getColumnModel().getColumn(column).setCellRenderer(renderer);
	}

	public JTable getTable() {
		return table;
	}

	public JTable getJTable() {
		return getTable();
	}

	/**
	 * @return this report table, the component a popup menu is installed on
	 */
	public ReportTable getTableComponent() {
		return this;
	}

	public JButton getRefreshButton() {
		return refreshButton;
	}

	/**
	 * @return the popup menu shown on the table; action groups are registered on it
	 */
	public JPopupMenu getPopupMenu() {
		return popupMenu;
	}

	public JPopupMenu getViewId() {
		return getPopupMenu();
	}

	public JPopupMenu getMenuTarget() {
		return getPopupMenu();
	}

	public JPopupMenu getActionTarget() {
		return getPopupMenu();
	}

	public JPopupMenu getPopupComponent() {
		return getPopupMenu();
	}

	private void showPopup(MouseEvent e) {
		// No popup shows until an action group has added items to the menu.
		if (e.isPopupTrigger() && popupMenu.getComponentCount() > 0) {
			popupMenu.show(table, e.getX(), e.getY());
		}
	}

	private void updateTotals() {
		// One slot per column. totalsModel takes its column count from this array.
		Object[] values = new Object[model.getColumnCount()];
		boolean any = false;
		for (int column = 0; column < values.length; column++) {
			if (!listener.showTotalForColumn(column)) {
				continue;
			}
			any = true;
			// A non-number column totals the row count, e.g. 12 rows show 12.
			if (!Number.class.isAssignableFrom(listener.getcolumnClass(column))) {
				values[column] = rows.size();
				continue;
			}
			BigDecimal sum = BigDecimal.ZERO;
			for (int row = 0; row < rows.size(); row++) {
				Object value = listener.getValueAt(row, column);
				if (value instanceof Number) {
					// Adding by decimal text avoids binary rounding: 0.1 and 0.2 sum to 0.3. A NaN
					// or infinite value does not parse and throws. Non-number cells are skipped.
					sum = sum.add(new BigDecimal(value.toString()));
				}
			}
			values[column] = sum;
		}
		totalValues = values;
		// Shown only when at least one column asks for a total.
		totals.setVisible(any);
		totalsModel.fireTableDataChanged();
	}

	/**
	 * The listener's table methods as a Swing table model.
	 */
	private final class Model extends AbstractTableModel {
		public int getRowCount() {
			return rows.size();
		}

		public int getColumnCount() {
			// 0 columns until a listener is set.
			return listener == null ? 0 : listener.getVisibleColumnCount();
		}

		@Override
		public String getColumnName(int column) {
			// The names array must have at least as many entries as there are visible columns.
			return listener.getColumnNames()[column];
		}

		@Override
		public Class<?> getColumnClass(int column) {
			return listener.getcolumnClass(column);
		}

		@Override
		public boolean isCellEditable(int row, int column) {
			return editable && listener.isCellEditable(row, column);
		}

		public Object getValueAt(int row, int column) {
			return listener.getValueAt(row, column);
		}

		@Override
		public void setValueAt(Object value, int row, int column) {
			listener.setValueAt(value, row, column);
			// Firing the update also recomputes the totals.
			fireTableCellUpdated(row, column);
		}
	}

	/**
	 * A JTable that renders a column whose class is a renderer with an instance of that class,
	 * and shows the colour legend of the column under the mouse as its tool tip.
	 */
	private final class Table extends JTable {
		Table() {
			super(model);
		}

		@Override
		public TableCellRenderer getDefaultRenderer(Class<?> columnClass) {
			// The first request for such a class makes one instance by its public no-argument
			// constructor and keeps it. Later requests reuse it. A class without that constructor
			// throws IllegalStateException.
			if (TableCellRenderer.class.isAssignableFrom(columnClass)
					&& !defaultRenderersByColumnClass.containsKey(columnClass)) {
				try {
					setDefaultRenderer(columnClass, (TableCellRenderer) columnClass.getConstructor().newInstance());
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException(e);
				}
			}
			return super.getDefaultRenderer(columnClass);
		}

		@Override
		public String getToolTipText(MouseEvent e) {
			int column = columnAtPoint(e.getPoint());
			Vector entries = legend == null ? null : legend.get();
			if (entries != null && column >= 0) {
				StringBuilder text = new StringBuilder();
				for (Object o : entries) {
					ColorLegendEntry entry = (ColorLegendEntry) o;
					// Entries name model columns, so a column the user has moved still matches its
					// entries.
					if (entry.getColumn() == convertColumnIndexToModel(column)) {
						// Each matching entry adds one line: a square in the entry's colour, then
						// its label.
						text.append("<font color='").append(entry.getColorCode()).append("'>&#9632;</font> ")
								.append(entry.getLabel()).append("<br>");
					}
				}
				if (text.length() > 0) {
					return "<html>" + text + "</html>";
				}
			}
			// With no matching entry, the cell's usual tool tip shows.
			return super.getToolTipText(e);
		}
	}
}
