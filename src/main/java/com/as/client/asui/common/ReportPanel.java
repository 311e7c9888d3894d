package com.as.client.asui.common;

import java.awt.BorderLayout;
import java.awt.Cursor;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The panel a report model fills: a top panel with the title, a filter panel (the combo box and
 * the option check box, both hidden until used), a button panel and the add button, above the
 * report table.
 */
public class ReportPanel extends JPanel {

	private final ReportTable table = new ReportTable();
	private final JLabel heading = new JLabel();
	/** Filled from the model's combo box model, see ReportDisplay. */
	final JComboBox comboBox = new JComboBox();
	private final JCheckBox optionCheckBox = new JCheckBox();
	private final JButton addButton = new JButton("Add");
	private final JPanel topPanel = new JPanel(new BorderLayout());
	private final JPanel filterPanel = new JPanel();
	private final JPanel buttonPanel = new JPanel();

	public ReportPanel() {
		super(new BorderLayout());
		// Both stay hidden until used. ReportDisplay shows the combo box only when the model gives
		// it items.
		comboBox.setVisible(false);
		optionCheckBox.setVisible(false);
		filterPanel.add(comboBox);
		filterPanel.add(optionCheckBox);
		JPanel east = new JPanel();
		east.add(buttonPanel);
		east.add(addButton);
		topPanel.add(heading, BorderLayout.WEST);
		topPanel.add(filterPanel, BorderLayout.CENTER);
		topPanel.add(east, BorderLayout.EAST);
		add(topPanel, BorderLayout.NORTH);
		// The table takes the centre, so it gets the space left below the top panel.
		add(table, BorderLayout.CENTER);
	}

	public ReportTable getTable() {
		return table;
	}

	/**
	 * This and the getters below return the same table as getTable.
	 */
	public ReportTable getTablePanel() {
		return getTable();
	}

	public ReportTable getReportTable() {
		return getTable();
	}

	public ReportTable getNavigator() {
		return getTable();
	}

	public JCheckBox getOptionCheckBox() {
		return optionCheckBox;
	}

	/**
	 * Same check box as getOptionCheckBox.
	 */
	public JCheckBox getFilterCheckBox() {
		return getOptionCheckBox();
	}

	public JButton getAddButton() {
		return addButton;
	}

	public JPanel getTopPanel() {
		return topPanel;
	}

	/**
	 * Same panel as getTopPanel.
	 */
	public JPanel getHeaderPanel() {
		return getTopPanel();
	}

	public JPanel getFilterPanel() {
		return filterPanel;
	}

	public JPanel getButtonPanel() {
		return buttonPanel;
	}

	/**
	 * @return the filter panel; a report window takes the name and tool tip given to it
	 */
	public JPanel getPanel() {
		return getFilterPanel();
	}

	public void setHeading(String title) {
		heading.setText(title);
	}

	public void setReportTitle(String title) {
		setHeading(title);
	}

	/**
	 * Shows the wait cursor over the table until its next rows are set.
	 */
	public void showLoading() {
		// ReportTable.setRows clears this cursor. If no rows come, the wait cursor stays.
		table.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
	}
}
