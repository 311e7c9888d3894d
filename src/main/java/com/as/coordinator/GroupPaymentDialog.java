/*
 * A single shared dialog that lists company records in a ten-column table and lets the user tick
 * records for a group payment. Clicking a row toggles that record's deletion-request flag, which
 * the Select column displays. Submit, by button or Ctrl+S, gathers the flagged records into
 * PaymentEntryDialog and disposes this dialog, while Cancel, by button or Ctrl+W, asks before
 * disposing. Because the dialog disposes on close, GroupPaymentDialogCloseListener clears the
 * static instance and getInstance builds a fresh dialog next time; callers load rows through
 * setGroups.
 */
package com.as.coordinator;

import com.as.client.asui.common.AppContext;
import com.as.client.asui.common.DataManager;
import com.as.client.asui.common.GroupTable;
import com.as.common.admin.CompanyRecord;
import com.as.interfaces.UiFiles.TableContentListener;
import com.as.interfaces.cellRenderer.CheckBoxRenderer;
import com.as.interfaces.cellRenderer.RowNumberRenderer;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Vector;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.KeyStroke;

public class GroupPaymentDialog extends JDialog implements TableContentListener
{


	private JPanel    contentPanel;
	private GroupTable groupTable;
	JButton           submitButton;
	private JButton   cancelButton;
	Vector            groups;
	/**
	 * getInstance hands out this shared instance, and the close listener sets it back to null once
	 * the window has closed.
	 */
	static GroupPaymentDialog instance;
	private GroupPaymentDialog(CordMessageHandler cordinatorMessageHandler) {
		super(AppContext.getInstance().getMainFrame());
		AppContext.getInstance().initialize();

		contentPanel = new JPanel();
		groupTable = new GroupTable();
		submitButton = new JButton();
		cancelButton = new JButton();

		// Disposing rather than hiding is what makes windowClosed fire, and the close listener
		// relies on that event to clear instance.
		setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);

		// The border title and both button labels come from resource bundle keys for this class,
		// so any text change belongs in the bundle.
		contentPanel
				.setBorder(javax.swing.BorderFactory
						.createTitledBorder(
								null,
								org.openide.util.NbBundle
										.getMessage(
												GroupPaymentDialog.class,
												"GroupPaymentDialog.jPanel1.border.title"),
								javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION,
								javax.swing.border.TitledBorder.DEFAULT_POSITION,
								new java.awt.Font("Arial", 1, 12),
								new java.awt.Color(51, 0, 204))); 

		groupTable.setPreferredSize(new java.awt.Dimension(6020, 100));

		submitButton
				.setText(org.openide.util.NbBundle
						.getMessage(
								GroupPaymentDialog.class,
								"GroupPaymentDialog.btnsubmit.text")); 
		submitButton.addActionListener(new SubmitButtonListener(this));

		cancelButton
				.setText(org.openide.util.NbBundle
						.getMessage(
								GroupPaymentDialog.class,
								"GroupPaymentDialog.btncancel.text")); 
		cancelButton.addActionListener(new CancelButtonListener(this));

		GroupLayout jPanel1Layout = new GroupLayout(
				contentPanel);
		contentPanel.setLayout(jPanel1Layout);
		// Horizontally the table spans the panel, and the two buttons sit at the trailing edge
		// with Submit to the left of Cancel.
		jPanel1Layout
				.setHorizontalGroup(jPanel1Layout
						.createParallelGroup(GroupLayout.Alignment.LEADING)
						.addComponent(groupTable,
								javax.swing.GroupLayout.PREFERRED_SIZE, 0,
								Short.MAX_VALUE)
						.addGroup(
								javax.swing.GroupLayout.Alignment.TRAILING,
								jPanel1Layout
										.createSequentialGroup()
										.addContainerGap(
												489, Short.MAX_VALUE)
										.addComponent(
												submitButton)
										.addPreferredGap(
												javax.swing.LayoutStyle.ComponentPlacement.RELATED)
										.addComponent(
												cancelButton)
										.addContainerGap()));
		// Vertically the table is held at exactly 182 pixels, and a stretchable gap pushes the
		// button row to the bottom.
		jPanel1Layout
				.setVerticalGroup(jPanel1Layout
						.createParallelGroup(GroupLayout.Alignment.LEADING)
						.addGroup(
								javax.swing.GroupLayout.Alignment.TRAILING,
								jPanel1Layout
										.createSequentialGroup()
										.addContainerGap()
										.addComponent(
												groupTable,
												javax.swing.GroupLayout.PREFERRED_SIZE,
												182,
												javax.swing.GroupLayout.PREFERRED_SIZE)
										.addPreferredGap(
												javax.swing.LayoutStyle.ComponentPlacement.RELATED,
												javax.swing.GroupLayout.DEFAULT_SIZE,
												Short.MAX_VALUE)
										.addGroup(
												jPanel1Layout
														.createParallelGroup(
																javax.swing.GroupLayout.Alignment.BASELINE)
														.addComponent(
																cancelButton)
														.addComponent(
																submitButton))));

		GroupLayout layout = new GroupLayout(
				getContentPane());
		getContentPane().setLayout(layout);
		layout.setHorizontalGroup(layout
				.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addComponent(contentPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));
		layout.setVerticalGroup(layout
				.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addComponent(contentPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE));

		// pack sizes the window from the layout before any rows are loaded.
		pack();
		groups = new Vector();
		// This dialog acts as the table's content listener, supplying the column names, classes
		// and cell values defined below.
		groupTable.setContentListener(this);
		groupTable.setData(groups);
		// Both shortcuts are registered with WHEN_IN_FOCUSED_WINDOW, so Ctrl+S and Ctrl+W work
		// wherever the focus sits inside the dialog.
		KeyStroke submitKey=KeyStroke.getKeyStroke(KeyEvent.VK_S,KeyEvent.CTRL_MASK);
		this.submitButton.registerKeyboardAction(new SubmitKeyListener(this),submitKey, JComponent.WHEN_IN_FOCUSED_WINDOW);
		KeyStroke cancelKey=KeyStroke.getKeyStroke(KeyEvent.VK_W,KeyEvent.CTRL_MASK);
		this.cancelButton.registerKeyboardAction(new GroupPaymentCancelKeyListener(this),cancelKey, JComponent.WHEN_IN_FOCUSED_WINDOW);
		
		addWindowListener(new GroupPaymentDialogCloseListener(this));

	}

	/**
	 * The dialog is created on the first call; after a close, instance is null again, so the next
	 * call builds a new dialog with an empty groups vector.
	 */
	public static GroupPaymentDialog getInstance() {
		if (instance == null) {
			instance = new GroupPaymentDialog(CordMessageHandler.getInstance());
		}
		return instance;
	}

	/**
	 * The old vector is emptied before the field is repointed, and from then on the table and the
	 * submit listeners work directly on the caller's vector.
	 */
	public final void setGroups(Vector vector) {
		if (groups == null)
			groups = new Vector();
		groups.clear();
		groups = vector;
		groupTable.setData(vector);
	}

	/**
	 * Only the row-number column asks for a total.
	 */
	public boolean showTotalForColumn(int column) {
		if (column == 0)
			return true;
		else
			return false;
	}

	public boolean isCellEditable(int i, int j) {
		return false;
	}

	public int getVisibleColumnCount() {
		return 10;
	}

	/**
	 * The ten entries line up with getColumnNames, and an index of 10 or more throws.
	 */
	public Class getcolumnClass(int column) {
		Class[] columnClasses = { RowNumberRenderer.class, Long.class,
				Long.class, String.class, String.class, BigDecimal.class,
				Date.class, Date.class, Date.class, Boolean.class };
		return columnClasses[column];
	}

	public String[] getColumnNames() {
		String s[] = { "Sr No.", "Group Id", "Period", "C Name", "Package",
				"Monthly", "C Date", "Due Date", "Valid Upto", "Select" };
		return s;
	}

	/**
	 * The row index reads groups directly, so every element must be a CompanyRecord.
	 */
	public Object getValueAt(int row, int column) {
		CompanyRecord record = (CompanyRecord) groups
				.elementAt(row);
		switch (column) {
		case 0:
			return Integer.valueOf(row + 1);

		case 1:
			return record.getGroupId();

		case 2:
			return record.getPeriod();

		case 3:
			return record.getCompanyName();

		case 4:
			// Column 4 shows the package name looked up from the record's package id, not the id
			// itself.
			return DataManager.getPackageName(record.getPackageId());

		case 5:
			return record.getMonthlyAmount();

		case 6:
			return record.getCreatedDate();

		case 7:
			return record.getDueDate();

		case 8:
			return record.getValidUpto();

		case 9:
			// The Select column shows the deletion-request flag, which tableMouseClickedAction
			// toggles and the submit listeners read.
			return record.isDeletionRequest();
		}
		return "";
	}

	/**
	 * Any click on a row flips its flag, so clicking the same row twice clears it again; neither
	 * the mouse button nor the click count is checked.
	 */
	public void tableMouseClickedAction(MouseEvent mouseevent) {

		CompanyRecord record = (CompanyRecord) groupTable.getData().elementAt(groupTable.getJTable().getSelectedRow());
		if (record.isDeletionRequest()) {
			record.setDeletionRequest(false);
		} else {
			record.setDeletionRequest(true);
		}
	}

	public void setTableAttributes() {
		groupTable.setColumnWidth(0, 40, 40);
		// Column 0 is fixed at 40 wide, and column 9 is drawn as a check box.
		groupTable.setColumnRenderer(9, new CheckBoxRenderer());
	}

	public void setValueAt(Object obj, int i, int j) {
		
	}

	public void refreshTable() {
		
	}

	public String getReportTitle() {
		return "";
	}

	public void getAddBtnAction() {
		
	}

	public String getParentName() {
		return "";
	}

}
