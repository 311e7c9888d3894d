/*
 * Supplies the columns, cell values, colours and click handling for the financial years report
 * shown in a ReportPanel, and wires the table's popup menu to FinancialYearMenuListener. The
 * constructor gives the table an empty years vector. Each SystemInfoMessage that arrives refills
 * that same vector, sorts it and passes it back to the table. The message is also kept as
 * yearsResponse, which refreshTable re-sends and from which the menu listener reads the company
 * id. The six columns are the row number, from date, to date, audited flag, a readable status and
 * the id.
 */
package com.as.coordinator;

import com.as.client.asui.common.ActionRegistry;
import com.as.client.asui.common.AppContext;
import com.as.client.asui.common.DialogUtil;
import com.as.client.asui.common.ReportPanel;
import com.as.client.asui.common.WindowPlacement;
import com.as.common.FinancialYear;
import com.as.common.Message;
import com.as.common.messages.SystemInfoMessage;
import com.as.interfaces.ReportEventListener;
import com.as.interfaces.UiFiles.ReportPanelListener;
import com.as.interfaces.cellRenderer.ActionCellRenderer;
import com.as.interfaces.cellRenderer.CenteredRenderer;
import com.as.interfaces.cellRenderer.RowNumberRenderer;
import com.as.interfaces.utilities.ColorPalette;

import java.awt.Color;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.Collections;
import java.util.Date;
import java.util.Vector;

import javax.swing.ComboBoxModel;
import javax.swing.JComponent;

/**
 * Table model and popup-menu handler for the financial years report. Rows come from the years
 * vector, which is filled by handleMessage.
 */
public final class FinancialYearTable implements ReportPanelListener, ReportEventListener {
	/**
	 * Field initialisers run before the constructor body, so registerMenu below receives a
	 * listener that is already built.
	 */
	private ActionListener menuListener = new FinancialYearMenuListener(this);
	CordMessageHandler coordinator;
	ReportPanel tableHost;
	SystemInfoMessage yearsResponse;
	Vector          years;

	public FinancialYearTable(CordMessageHandler coordinator,
			ReportPanel tableHost) {
		this.coordinator = coordinator;
		AppContext.getInstance().initialize();

		this.tableHost = tableHost;
		tableHost.getTable().setContentListener(this);
		// handleMessage later clears and refills this same vector object, so the table's data
		// reference stays the one it was given here.
		tableHost.getTable().setData(years = new Vector());
		ActionRegistry.getInstance().registerMenu(411, 
				tableHost.getTable().getPopupMenu(), menuListener);

	}

	public boolean showTotalForColumn(int col) {
		if (col == 0)
			return true;
		else
			return false;
	}

	public void onIndexChanged(int index) {

	}

	public String[] getColumnNames() {
		String[] columnNames = { "S.No", "From", "To", "Audited",
				"Status", "Id" };
		return columnNames;
	}

	public boolean isCellEditable(int row, int column) {
		return false;
	}

	public int getVisibleColumnCount() {
		return 6;
	}

	public void onFlagChanged(Boolean status) {

	}

	public ComboBoxModel getComboBoxModel() {
		return null;
	}

	public Class getcolumnClass(int col) {
		Class[] classes = { RowNumberRenderer.class, Date.class, Date.class,
				Boolean.class, String.class, Long.class };
		return classes[col];
	}

	public void reset() {

	}

	public void handleMessage(Message msg) {
		if (msg instanceof SystemInfoMessage) {
			yearsResponse = (SystemInfoMessage)msg;
			Vector y = yearsResponse.getYears();
			if (years == null)
				years = new Vector();
			else
				years.clear();
			if (y != null && y.size() > 0) {
				years.addAll(y);
			}
			// Collections.sort is stable, so the later to-date sort keeps from-date order among
			// years that share a to-date; for example, two years ending on the same day stay
			// ordered by their start dates.
			if (years != null && years.size() > 0) {
				Collections.sort(years, new FromDateComparator(this,true));
				Collections.sort(years, new ToDateComparator(this,true));
			}
			tableHost.getTable().setData(years);
		}

	}

	/**
	 * A row index outside the vector yields an empty string instead of an exception.
	 */
	public Object getValueAt(int row, int column) {
		if (row < 0 || row >= years.size())
			return "";
		FinancialYear y = (FinancialYear) years.elementAt(row);
		switch (column) {
		case 0: // s.no
			return (row + 1);
		case 1:
			
			return y.getFromDate();
		case 2:
			
			return y.getToDate();
		case 3:
			
			return y.isAudited();
		case 4:
			
			// Codes are trimmed first, so " w" shows as "Working Year"; A, W and D ignore case,
			// but N must be upper case, so "n" falls through to "N/A".
			String state = y.getStatus();
			if (state != null) {
				state = state.trim();
				if (state.trim().equalsIgnoreCase("A"))
					return "Active Year";
				else if (state.trim().equalsIgnoreCase("W"))
					return "Working Year";
				else if (state.trim().equalsIgnoreCase("D"))
					return "Deleted Year";
				else if (state.trim().equals("N"))
					return "Inactive Year";
				else
					return "N/A";
			} else {
				return "N/A";
			}

		case 5:
			
			return y.getId();

		default:
			return "";
		}
	}

	public void setValueAt(Object value, int row, int column) {

	}

	public void tableMouseClickedAction(MouseEvent e) {
		// Only a single right-click opens the popup, placed at the click point on the clicked
		// component; left clicks and double clicks do nothing here.
		if (e.getClickCount() == 1
				&& e.getButton() == MouseEvent.BUTTON3) {
			if (tableHost.getTable().getSelectedRow() < 0) {
				DialogUtil.showMessage(AppContext.getInstance().getMainFrame(),
                        "Please select a row first");
				return;
			}
			if (tableHost.getTable().getSelectedRow() >= 0) {
				years.elementAt(tableHost
						.getTable().getSelectedRow());
				tableHost.getTable().getPopupMenu().show(
		                (JComponent) e.getSource(),
		                e.getX(), e.getY());
			}
		}
	}

	public void setTableAttributes() {
		
		tableHost.getTable().setColumnWidth(3, 90, 145);
		// Columns 1 and 2 hold the from and to dates, and column 4 holds the status text.
		tableHost.getTable().setColumnRenderer(1, new CenteredRenderer());
		tableHost.getTable().setColumnRenderer(2, new CenteredRenderer());
		tableHost.getTable()
				.setColumnRenderer(4, new ActionCellRenderer(this));
		

	}

	public void refreshTable() {
		// Re-sends the last SystemInfoMessage that handleMessage stored.
		coordinator.sendMessage(yearsResponse);

	}

	public String getReportTitle() {
		return "Financial Years Report";
	}

	public void getAddBtnAction() {

	}

	public String getParentName() {
		return this.getClass().getName();
	}

	public Color getCellColor(int row, int cols) {
		// The row is read from the table's own data, which is the years vector; the working year
		// (status "W" after trimming) gets the highlight colour, and every other row is white.
		FinancialYear fy=(FinancialYear)tableHost.getTable().getData().elementAt(row);
		if (fy.getStatus() != null && fy.getStatus().trim().equals("W")) {
			return ColorPalette.getHighlightColor();
		}
		else
			return Color.white;
	  }

	public Vector getToolTipForColor() {
		return null;
	}

}
