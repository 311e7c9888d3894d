package com.as.coordinator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.as.client.asui.common.PasswordActivationDialog;
import com.as.client.asui.common.ReportPanel;
import com.as.client.asui.common.ReportTable;
import com.as.client.asui.common.SelectionComboBox;
import com.as.client.asui.commonUI.EntryDialogView;
import com.as.client.asui.commonUI.ValueEntryDialog;


import javax.swing.AbstractButton;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import standin.StandInServer;

/**
 * The jobs of the Controls group, each with the actions of its report or dialog.
 */
public class ControlsTest {

	private static StandInServer server;

	@BeforeClass
	public static void connect() throws Exception {
		server = Flows.serve("controls.xml");
		// waitFor keeps polling while its supplier gives null, so this blocks until the handler's
		// company map has been filled from the server.
		Flows.waitFor(() -> CordMessageHandler.getInstance().getCompaniesById().isEmpty() ? null : true);
	}

	@AfterClass
	public static void close() throws Exception {
		server.close();
	}

	/**
	 * Companies opens the password activation form: it wants a user name and a valid mobile, then
	 * sends them and shows the server's answer.
	 */
	@Test
	public void companiesActivatesAPassword() throws Exception {
		Flows.clickMenu(358);
		PasswordActivationDialog dialog = Flows.waitFor(() -> Flows.showing(PasswordActivationDialog.class));
		// With both fields empty, the user name is asked for first.
		Flows.press(PasswordActivationDialog.class, "Submit");
		assertEquals("Please enter the User Name.", Flows.answer(0));
		SwingUtilities.invokeAndWait(() -> ((JTextField) Flows.find(dialog, c -> c instanceof JTextField)).setText("ravi"));
		Flows.press(PasswordActivationDialog.class, "Submit");
		assertEquals("Please enter a valid Mobile No.", Flows.answer(0));
		SwingUtilities.invokeAndWait(() -> ((SelectionComboBox) Flows.find(dialog, c -> c instanceof SelectionComboBox)).textField.setText("9847012345"));
		Flows.press(PasswordActivationDialog.class, "Submit");
		assertEquals("Sucess....", Flows.answer(0));
		// A successful send closes and disposes the dialog.
		assertFalse(dialog.isDisplayable());

		Flows.clickMenu(358);
		PasswordActivationDialog again = Flows.waitFor(() -> Flows.showing(PasswordActivationDialog.class));
		// Cancel must close the dialog on its own; no box is answered.
		Flows.press(PasswordActivationDialog.class, "Cancel");
		Flows.waitFor(() -> again.isDisplayable() ? null : true);
	}

	/**
	 * The professionals report names each one's commission and linked professionals from the
	 * master data; Rename and Delete change the master data that Refresh shows.
	 */
	@Test
	public void professionalsRenameAndDelete() throws Exception {
		Flows.clickMenu(363);
		assertEquals("Do you want to get Professional Information.", Flows.answer(0));
		ReportTable table = Flows.report("Professionals Information Report");
		JTable rows = table.getTable();
		assertEquals(3, rows.getRowCount());
		// Columns 8 and 9 hold the commission and linked professional names, looked up from the
		// master data.
		assertEquals("Menon Associates", rows.getValueAt(0, 8));
		assertEquals("Latha Varma", rows.getValueAt(0, 9));

		Flows.popup(table, 0, "Rename");
		EntryDialogView rename = Flows.waitFor(() -> Flows.showing(EntryDialogView.class));
		SwingUtilities.invokeAndWait(() -> rename.getFirstField().setText("K. Menon and Co"));
		Flows.press(EntryDialogView.class, "Submit");
		assertEquals("Rename Success", Flows.answer(0));
		Flows.popup(table, 2, "Delete");
		assertEquals("Delete Success", Flows.answer(0));

		SwingUtilities.invokeAndWait(table.getRefreshButton()::doClick);
		// Read right after the refresh click with no wait, so the deleted row must already be
		// gone.
		assertEquals(2, rows.getRowCount());
		assertEquals("Latha Varma", rows.getValueAt(0, 3));
		assertEquals("K. Menon and Co", rows.getValueAt(1, 3));
	}

	/**
	 * Commissions lists the commissions among the master data's companies, by name.
	 */
	@Test
	public void commissionsListTheMasterDataCommissions() throws Exception {
		Flows.clickMenu(370);
		JTable rows = Flows.report("Commission Master Report").getTable();
		assertEquals(2, rows.getRowCount());
		assertEquals("Menon Associates", rows.getValueAt(0, 2));
		// The id cell must hold a Long; an Integer 901 would not equal 901L.
		assertEquals(901L, rows.getValueAt(1, 1));
	}

	/**
	 * The company groups report's popups and its Add button each reach the server and show its
	 * answer; Refresh asks for the groups again.
	 */
	@Test
	public void companyGroupActions() throws Exception {
		Flows.clickMenu(430);
		assertEquals("Do you want to get Group Of Companies Information.", Flows.answer(0));
		ReportTable table = Flows.report("Company Groups Report");
		assertEquals(2, table.getRows().size());

		assertEquals("Period has updated successfully.", enterValue(table, 0, "Modify Period", "6"));
		assertEquals("Discount has updated successfully.", enterValue(table, 1, "Modify Discount", "7"));
		assertEquals("Group Name Updated Successfully", enterValue(table, 1, "Modify Group Name", "Hills"));
		// The renamed group shows in column 5 without a refresh.
		assertEquals("Hills", table.getTable().getValueAt(1, 5));

		ReportPanel panel = (ReportPanel) SwingUtilities.getAncestorOfClass(ReportPanel.class, table);
		assertTrue(panel.getAddButton().isShowing());
		// invokeLater lets the test thread go on to find and fill the dialog, while invokeAndWait
		// would return only once the click's handler had returned.
		SwingUtilities.invokeLater(panel.getAddButton()::doClick);
		EntryDialogView add = Flows.waitFor(() -> Flows.showing(EntryDialogView.class));
		SwingUtilities.invokeAndWait(() -> {
			add.getFirstField().setText("1001");
			add.getSecondField().setText("Meena Group");
			add.getThirdField().setText("2.5");
			add.getSelector().setFieldText("Quarterly");
		});
		Flows.press(EntryDialogView.class, "Submit");
		assertEquals("Company Group Created Successfully.", Flows.answer(0));

		SwingUtilities.invokeAndWait(table.getRefreshButton()::doClick);
		// After the refresh, row 1 holds the server's name again, not Hills; this is polled
		// because the reloaded rows may arrive after the click.
		Flows.waitFor(() -> "Arun Group".equals(table.getTable().getValueAt(1, 5)) ? true : null);
	}

	/**
	 * Opens the popup item on the given row, types the value into the value dialog, submits it and
	 * returns the text of the next box.
	 */
	private static String enterValue(ReportTable table, int row, String item, String value) throws Exception {
		Flows.popup(table, row, item);
		ValueEntryDialog dialog = Flows.waitFor(() -> Flows.showing(ValueEntryDialog.class));
		SwingUtilities.invokeAndWait(() -> dialog.getValueField().setText(value));
		Flows.press(ValueEntryDialog.class, "Submit");
		return Flows.answer(0);
	}

	/**
	 * System Settings shows the server's settings; each sync box sends its change at once, each
	 * Update box opens its field, Submit sends the URLs so opened and closes, and Cancel closes
	 * after asking.
	 */
	@Test
	public void systemSettings() throws Exception {
		Flows.clickMenu(499);
		assertEquals("Do you want to get System Settings Information.", Flows.answer(0));
		SystemSettingDialog dialog = Flows.waitFor(() -> Flows.showing(SystemSettingDialog.class));
		assertTrue(dialog.dmsSyncCheck.isSelected());
		assertFalse(dialog.mwSyncCheck.isSelected());
		// The dialog opens with the server's settings: DMS sync on, MW sync off.
		assertEquals("jdbc:dms", dialog.dmsUrlField.getText());

		SwingUtilities.invokeAndWait(() -> {
			dialog.dmsSyncCheck.doClick();
			dialog.mwSyncCheck.doClick();
			((AbstractButton) Flows.find(dialog, c -> c instanceof AbstractButton && "Scheduler".equals(((AbstractButton) c).getText()))).doClick();
		});
		// Each toggle above sends its request at once, before any Submit.
		Flows.sent("stopDMSSync", 1);
		Flows.sent("stopMWSync", 1);
		Flows.sent("stopScheduler", 1);

		SwingUtilities.invokeAndWait(() -> {
			dialog.dmsSyncUpdateCheck.doClick();
			dialog.mwSyncUpdateCheck.doClick();
			dialog.schedulerUpdateCheck.doClick();
		});
		// The Update boxes enable the two URL fields and the last sync field.
		assertTrue(dialog.dmsUrlField.isEnabled() && dialog.mwUrlField.isEnabled() && dialog.lastSyncField.isEnabled());
		SwingUtilities.invokeAndWait(() -> {
			dialog.dmsUrlField.setText("jdbc:dms2");
			dialog.submitButton.doClick();
		});
		// Submit sends the edited URL and disposes the dialog.
		Flows.sent("jdbc:dms2", 1);
		assertFalse(dialog.isDisplayable());

		Flows.clickMenu(499);
		// The opening question is answered without checking its text.
		Flows.answer(0);
		SystemSettingDialog again = Flows.waitFor(() -> Flows.showing(SystemSettingDialog.class));
		Flows.press(SystemSettingDialog.class, "Cancel");
		assertEquals("Do you want to Close this form. ", Flows.answer(0));
		Flows.waitFor(() -> again.isDisplayable() ? null : true);
	}

	@Test
	public void reloadServerConfigurations() throws Exception {
		Flows.clickMenu(566);
		assertEquals("Are You Sure Want to Reload Server Configurations ", Flows.answer(0));
		// First a confirmation, then the server's result.
		assertEquals("Server Properties Reloaded Successfully", Flows.answer(0));
	}
}
