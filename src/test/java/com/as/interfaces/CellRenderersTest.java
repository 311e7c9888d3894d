/*
 * Checks the table cell renderers and key filters against a three-row table: the text, alignment
 * and background of the rendered labels, the tick of check boxes, the underline and tooltip of
 * link cells, and which typed characters the filters consume. The colour checks sort the table
 * first, so the providers must be asked with the model row, not the view row.
 */
package com.as.interfaces;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.as.interfaces.cellRenderer.ActionCellRenderer;
import com.as.interfaces.cellRenderer.AmountCellRenderer;
import com.as.interfaces.cellRenderer.CenteredRenderer;
import com.as.interfaces.cellRenderer.CheckBoxRenderer;
import com.as.interfaces.cellRenderer.ColorCellRenderer;
import com.as.interfaces.cellRenderer.KeyFilters;
import com.as.interfaces.cellRenderer.LinkCellRenderer;
import com.as.interfaces.cellRenderer.RowNumberRenderer;

import java.awt.Color;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.font.TextAttribute;
import java.math.BigDecimal;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellRenderer;

import org.junit.Test;

public class CellRenderersTest {

	/**
	 * Column 0 holds 1 to 3, so sorting on it gives a known row order; render always asks for
	 * column 1.
	 */
	private final JTable table = new JTable(new Object[][] {{1, "a"}, {2, "b"}, {3, "c"}}, new Object[] {"No", "Name"});

	/**
	 * Renders unselected and unfocused; tests that need a selected cell call the renderer
	 * directly.
	 */
	private JLabel render(TableCellRenderer renderer, Object value, int row) {
		return (JLabel) renderer.getTableCellRendererComponent(table, value, false, false, row, 1);
	}

	@Test
	public void valueRenderersShowRowNumbersDatesAndAmounts() {
		// The value is not shown: row index 4 gives "5".
		JLabel number = render(new RowNumberRenderer(), "ignored", 4);
		assertEquals("5", number.getText());
		assertEquals(SwingConstants.CENTER, number.getHorizontalAlignment());

		// A date shows as two-digit day, two-digit month and four-digit year, joined by dashes;
		// other values keep their text.
		JLabel date = render(new CenteredRenderer(), new GregorianCalendar(2024, Calendar.MARCH, 5).getTime(), 0);
		assertEquals("05-03-2024", date.getText());
		assertEquals(SwingConstants.CENTER, date.getHorizontalAlignment());
		assertEquals("text", render(new CenteredRenderer(), "text", 0).getText());

		// Amounts get thousands grouping and two decimals; 2.345 gives 2.35, so a half rounds up,
		// and null gives empty text.
		JLabel amount = render(new AmountCellRenderer(), new BigDecimal("1234.5"), 0);
		assertEquals("1,234.50", amount.getText());
		assertEquals(SwingConstants.RIGHT, amount.getHorizontalAlignment());
		assertEquals("2.35", render(new AmountCellRenderer(), new BigDecimal("2.345"), 0).getText());
		assertEquals("", render(new AmountCellRenderer(), null, 0).getText());
	}

	@Test
	public void colourRenderersAskTheirReportWithTheModelRow() {
		table.setAutoCreateRowSorter(true);
		table.getRowSorter().toggleSortOrder(0);
		table.getRowSorter().toggleSortOrder(0); // descending: view row 0 is model row 2
		// Only model row 2, column 1 is red; with the descending sort that is view row 0, while
		// view row 1 is model row 1 and keeps the table's background.
		CellColorProvider provider = new CellColorProvider() {
			public Color getCellColor(int row, int column) {
				return row == 2 && column == 1 ? Color.RED : null;
			}

			public Vector getToolTipForColor() {
				return new Vector();
			}
		};
		ColorCellRenderer colours = new ColorCellRenderer(provider);
		assertEquals(Color.RED, render(colours, "a", 0).getBackground());
		assertEquals(table.getBackground(), render(colours, "a", 1).getBackground());
		// A selected cell takes the selection background even where the provider gives red.
		assertEquals(table.getSelectionBackground(),
				colours.getTableCellRendererComponent(table, "a", true, false, 0, 1).getBackground());

		ReportEventListener listener = new ReportEventListener() {
			public Color getCellColor(int row, int column) {
				return row == 2 ? Color.GREEN : null;
			}

			public Vector getToolTipForColor() {
				return new Vector();
			}
		};
		// The listener is asked the same way: view row 0 is model row 2, so green.
		assertEquals(Color.GREEN, render(new ActionCellRenderer(listener), "a", 0).getBackground());
	}

	@Test
	public void checkBoxAndLinkCellsFollowTheirValue() {
		CheckBoxRenderer box = new CheckBoxRenderer();
		assertTrue(((JCheckBox) box.getTableCellRendererComponent(table, Boolean.TRUE, false, false, 0, 0)).isSelected());
		// A null value counts as unticked.
		assertFalse(((JCheckBox) box.getTableCellRendererComponent(table, null, false, false, 0, 0)).isSelected());

		LinkCellRenderer link = new LinkCellRenderer(1);
		JLabel location = render(link, "12.5,77.1", 0);
		assertEquals("Click to open", location.getToolTipText());
		assertEquals(TextAttribute.UNDERLINE_ON, location.getFont().getAttributes().get(TextAttribute.UNDERLINE));
		// A null cell gets neither the tooltip nor the underline that a value gets.
		JLabel empty = render(link, null, 1);
		assertNull(empty.getToolTipText());
		assertNull(empty.getFont().getAttributes().get(TextAttribute.UNDERLINE));
	}

	/**
	 * Hands a KEY_TYPED event straight to the filter; a consumed event means the character is
	 * dropped instead of typed.
	 */
	private static boolean dropped(KeyListener filter, JTextField field, char c) {
		KeyEvent event = new KeyEvent(field, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, c);
		filter.keyTyped(event);
		return event.isConsumed();
	}

	@Test
	public void keyFiltersLetThroughDigitsAndOneDecimalPoint() {
		// The field holds "12" with no point yet, so the decimal filter lets one '.' through; once
		// the text is "12.5", a second '.' is consumed.
		JTextField field = new JTextField("12");
		KeyListener integers = KeyFilters.getInstance().integerFilter();
		assertFalse(dropped(integers, field, '7'));
		assertFalse(dropped(integers, field, '\b'));
		assertTrue(dropped(integers, field, 'a'));
		assertTrue(dropped(integers, field, '.'));

		KeyListener decimals = KeyFilters.getInstance().decimalFilter(true);
		assertFalse(dropped(decimals, field, '.'));
		field.setText("12.5");
		assertTrue(dropped(decimals, field, '.'));
	}
}
