package com.as.coordinatorReports;

import com.as.common.admin.CompanyDue;
import com.as.interfaces.cellRenderer.AmountCellRenderer;
import com.as.interfaces.cellRenderer.DateCellRenderer;

import java.awt.print.PrinterException;
import java.text.MessageFormat;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

/**
 * Prints the due report: one line for each company row it is given, in the given order, after
 * the print dialog.
 */
public final class DueReportPrinter {

	private static final String[] COLUMNS = {"C Id", "C Name", "City", "Due On", "Monthly", "Overdue Days", "Due Amount"};

	/**
	 * Printing runs in the constructor, and a null Vector throws before any dialog appears.
	 */
	public DueReportPrinter(Vector<CompanyDue> rows) {
		DefaultTableModel model = new DefaultTableModel(COLUMNS, 0);
		for (CompanyDue due : rows) {
			model.addRow(new Object[] {due.getCompanyId(), due.getCompanyName(), due.getCity(), due.getDueDate(),
					due.getMonthly(), due.getOverdueDays(), due.getDueAmount()});
		}
		JTable table = new JTable(model);
		// Column indexes follow COLUMNS: 3 is Due On, 4 Monthly and 6 Due Amount, so reorder both
		// together.
		table.getColumnModel().getColumn(1).setPreferredWidth(220);
		table.getColumnModel().getColumn(3).setCellRenderer(new DateCellRenderer());
		table.getColumnModel().getColumn(4).setCellRenderer(new AmountCellRenderer());
		table.getColumnModel().getColumn(6).setCellRenderer(new AmountCellRenderer());
		// Off screen the table is laid out by hand, so that it prints at its column widths.
		table.setSize(table.getPreferredSize());
		table.doLayout();
		table.getTableHeader().setSize(table.getTableHeader().getPreferredSize());
		try {
			// FIT_WIDTH shrinks a wide table to the page width, and the footer shows the 1-based
			// page number.
			table.print(JTable.PrintMode.FIT_WIDTH, new MessageFormat("Due Report"), new MessageFormat("Page {0}"));
		} catch (PrinterException e) {
			JOptionPane.showMessageDialog(null, "Printing failed: " + e.getMessage());
		}
	}
}
