package com.as.coordinator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.as.client.asui.common.ActionRegistry;
import com.as.client.asui.common.ReportTable;
import com.as.interfaces.utilities.ColorPalette;

import java.awt.Color;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.math.BigDecimal;

import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import standin.StandInServer;

/**
 * The report window as a report uses it (here the SMS Balance Report): the reply's rows in the
 * table, the totals row of the columns the model names, the cell colours the model gives, and
 * the popup of the model's action group.
 */
public class ReportWindowTest {

	private static StandInServer server;
	private static ReportTable table;

	@BeforeClass
	public static void open() throws Exception {
		server = Flows.serve("controls.xml");
		// Setup is shared by both tests. Answering 0 to the confirmation box lets the report
		// request go.
		Flows.clickMenu(367);
		Flows.answer(0);
		table = Flows.report("SMS Balance Report");
	}

	@AfterClass
	public static void close() throws Exception {
		server.close();
	}

	@Test
	public void tableShowsRowsTotalsAndColours() throws Exception {
		JTable rows = table.getTable();
		assertEquals(2, rows.getRowCount());
		assertEquals("New Co", rows.getValueAt(1, 2));

		// The totals row is a second JTable inside the report. It is told apart from the rows
		// table by identity.
		JTable totals = (JTable) Flows.find(table, c -> c instanceof JTable && c != rows);
		assertTrue(totals.isVisible());
		// Column 0 holds the row count as an Integer. BigDecimal.equals also compares scale, so
		// 150.00 would not equal new BigDecimal(150).
		assertEquals(2, totals.getValueAt(0, 0));
		assertEquals(new BigDecimal(150), totals.getValueAt(0, 6));

		// The renderers read table state, so they are prepared on the event thread.
		SwingUtilities.invokeAndWait(() -> {
			assertEquals(ColorPalette.getInactiveColor(), rows.prepareRenderer(rows.getCellRenderer(0, 1), 0, 1).getBackground());
			assertEquals(Color.white, rows.prepareRenderer(rows.getCellRenderer(1, 1), 1, 1).getBackground());
		});
	}

	/**
	 * A right click on the table shows the group's items; an item reaches the model's listener,
	 * which tells its text apart (here: no row is chosen).
	 */
	@Test
	public void popupItemReachesTheModelsListener() throws Exception {
		JTable rows = table.getTable();
		JPopupMenu popup = table.getPopupMenu();
		// A pressed event with popupTrigger true and button 3 at (5, 5), which lies inside row 0.
		// It is dispatched synchronously, so the popup is already visible when checked.
		SwingUtilities.invokeAndWait(() -> rows.dispatchEvent(new MouseEvent(rows, MouseEvent.MOUSE_PRESSED,
				System.currentTimeMillis(), InputEvent.BUTTON3_DOWN_MASK, 5, 5, 1, true, MouseEvent.BUTTON3)));
		assertTrue(popup.isVisible());
		assertEquals(2, popup.getComponentCount());
		// invokeLater, because the item shows a modal box that the next line answers.
		SwingUtilities.invokeLater(ActionRegistry.getInstance().getMenuItem("Clear SMS Balance", popup)::doClick);
		assertEquals("Please select atleast a row.", Flows.answer(0));
	}
}
