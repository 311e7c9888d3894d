package com.as.client.asui.commonUI;

import java.awt.Color;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

import com.as.client.asui.common.AppContext;

/**
 * Base of the client's form dialogs: a content panel whose titled border shows the heading,
 * holding rows of a label and a field over a row of buttons, placed with GroupLayout. Hidden
 * components take no room. The dialog is owned by the main frame and disposed when closed.
 */
public class FormDialog extends JDialog {

	private final JPanel contentPanel = new JPanel();

	private final TitledBorder border = BorderFactory.createTitledBorder(null, "",
			TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION,
			new Font("Tahoma", Font.BOLD, 14), new Color(0, 0, 153));

	public FormDialog() {
		// Owned by the main frame, so it stays above it and is disposed with it.
		super(AppContext.getInstance().getMainFrame());
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		contentPanel.setBorder(border);
		setContentPane(contentPanel);
	}

	public void setHeading(String heading) {
		border.setTitle(heading);
		// Changing the border's title does not repaint it by itself.
		contentPanel.repaint();
	}

	public JPanel getContentPanel() {
		return contentPanel;
	}

	/**
	 * Lays out the form.
	 *
	 * @param rows pairs of {label, field}; a null label leaves the field alone on its row
	 * @param buttons the buttons, right-aligned below the rows
	 */
	protected void layoutForm(JComponent[][] rows, JComponent... buttons) {
		GroupLayout layout = new GroupLayout(contentPanel);
		// GroupLayout works only for the container it was built with, which must also be the one
		// using it.
		contentPanel.setLayout(layout);
		layout.setAutoCreateGaps(true);
		layout.setAutoCreateContainerGaps(true);
		GroupLayout.ParallelGroup labels = layout.createParallelGroup();
		GroupLayout.ParallelGroup fields = layout.createParallelGroup();
		GroupLayout.SequentialGroup vertical = layout.createSequentialGroup();
		for (JComponent[] row : rows) {
			GroupLayout.ParallelGroup line = layout.createParallelGroup(GroupLayout.Alignment.CENTER);
			// With a null label, the field stands alone and nothing goes into the label column for
			// that row.
			if (row[0] != null) {
				labels.addComponent(row[0]);
				line.addComponent(row[0]);
			}
			// Fields are at least 160 wide and stretch to the dialog's width.
			fields.addComponent(row[1], 160, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE);
			// Each field keeps its preferred height, so rows do not stretch vertically.
			line.addComponent(row[1], GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
					GroupLayout.PREFERRED_SIZE);
			vertical.addGroup(line);
		}
		GroupLayout.SequentialGroup buttonRow = layout.createSequentialGroup();
		GroupLayout.ParallelGroup buttonLine = layout.createParallelGroup(GroupLayout.Alignment.CENTER);
		// The flexible gap pushes the buttons to the right edge.
		buttonRow.addGap(0, 0, Short.MAX_VALUE);
		for (JComponent button : buttons) {
			buttonRow.addComponent(button);
			buttonLine.addComponent(button);
		}
		// All buttons get the same size, that of the largest.
		layout.linkSize(buttons);
		layout.setHorizontalGroup(layout.createParallelGroup()
				.addGroup(layout.createSequentialGroup().addGroup(labels).addGroup(fields))
				.addGroup(buttonRow));
		layout.setVerticalGroup(vertical.addGroup(buttonLine));
	}
}
