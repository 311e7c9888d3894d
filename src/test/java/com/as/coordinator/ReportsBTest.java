package com.as.coordinator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.as.client.asui.common.AppContext;
import com.as.client.asui.common.HsnRateDialog;
import com.as.client.asui.common.RegistrationDialog;
import com.as.client.asui.common.ReportTable;
import com.as.client.asui.common.SelectionComboBox;
import com.as.client.asui.commonUI.EntryDialogView;
import com.as.client.asui.commonUI.SelectionDialog;
import com.as.client.asui.commonUI.UpdateMobileDialog;
import com.as.client.asui.commonUI.ValueEntryDialog;

import java.awt.Container;
import java.awt.event.MouseEvent;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.openide.windows.TopComponent;

import standin.StandInServer;

/**
 * Company Provisional Report, System Messages, Pending Reports, Invalid Mobile Numbers, HSN Rate
 * Relation, GST Configurations, Mobile App, Demo Company Report and Bugs Report as a user runs
 * them: the menu click, the report with the stand-in's rows, then the actions of the report and
 * of the dialogs it opens.
 */
public class ReportsBTest {

	private static StandInServer server;

	@BeforeClass
	public static void connect() throws Exception {
		server = Flows.serve("reports-b.xml");
	}

	@AfterClass
	public static void close() throws Exception {
		server.close();
	}

	/**
	 * Allocate Invoice sends the typed number, the Add button's payment form the company's
	 * payment; the refresh asks again.
	 */
	@Test
	public void provisionalReport() throws Exception {
		Flows.clickMenu(368);
		assertEquals("Do you want to get Provision Payments Information.", Flows.answer(0));
		ReportTable table = Flows.report("Enter Payment Report");
		assertEquals("Sagar Traders", table.getTable().getValueAt(0, 9));
		Flows.popup(table, 0, "Allocate Invoice");
		EntryDialogView number = Flows.waitFor(() -> Flows.showing(EntryDialogView.class));
		SwingUtilities.invokeAndWait(() -> number.getFirstField().setText("777"));
		Flows.press(EntryDialogView.class, "Submit");
		assertEquals("Invoice No Updated Succesfully.", Flows.answer(0));

		// The Add button's form is separate from the popup; its fields are filled directly below.
		add("Enter Payment Report");
		PaymentDialog payment = Flows.waitFor(() -> Flows.showing(PaymentDialog.class));
		SwingUtilities.invokeAndWait(() -> {
			payment.amountField.setText("500");
			payment.compIdField.setText("1001");
		});
		Flows.press(PaymentDialog.class, "Submit");
		assertEquals("Invoice No Updated Succesfully.", Flows.answer(0));
		refresh(table, "{requestType=PROV_INV_INFO}");
	}

	/**
	 * The Add button's form adds a message, Modify shows the row's values and sends them again,
	 * a double click shows the message's text.
	 */
	@Test
	public void systemMessages() throws Exception {
		Flows.clickMenu(412);
		assertEquals("Do you want to get System Messages Information.", Flows.answer(0));
		ReportTable table = Flows.report("System Messages Report");
		add("System Messages Report");
		SystemMessageDialog form = Flows.waitFor(() -> Flows.showing(SystemMessageDialog.class));
		SwingUtilities.invokeAndWait(() -> {
			form.startTime.setText("10:00");
			form.endTime.setText("11:00");
			form.userField.setText("12");
			form.occuranceField.setText("2");
			form.repeatField.setText("1");
			form.messageArea.setText("Renew soon");
		});
		Flows.press(SystemMessageDialog.class, "Submit");
		assertEquals("Popup Message Added Successfully", Flows.answer(0));

		Flows.popup(table, 0, "Modify");
		SystemMessageDialog modify = Flows.waitFor(() -> Flows.showing(SystemMessageDialog.class));
		assertEquals("24", modify.repeatField.getText());
		Flows.press(SystemMessageDialog.class, "Modify");
		assertEquals("Popup Message Added Successfully", Flows.answer(0));
		add("System Messages Report");
		SystemMessageDialog next = Flows.waitFor(() -> Flows.showing(SystemMessageDialog.class));
		// A new Add form starts empty, not with the values of the last form.
		assertEquals("", next.messageArea.getText());
		// Disposing closes the form without sending it.
		SwingUtilities.invokeAndWait(next::dispose);

		JTable rows = table.getTable();
		SwingUtilities.invokeAndWait(() -> rows.setRowSelectionInterval(0, 0));
		// A double click with button 1 on the chosen row shows the message's full text in a box.
		SwingUtilities.invokeLater(() -> rows.dispatchEvent(new MouseEvent(rows, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 2, false, MouseEvent.BUTTON1)));
		assertEquals("Maintenance on Sunday", Flows.answer(0));
		refresh(table, "{requestType=System_Messages}");
	}

	/**
	 * Add SMS Credit credits the chosen invoice's company; the refresh asks for the pending
	 * invoices and shows the rows of that reply.
	 */
	@Test
	public void pendingReport() throws Exception {
		Flows.clickMenu(462);
		assertEquals("Do you want to get Pending Report Information.", Flows.answer(0));
		ReportTable table = Flows.report("Pending Report");
		assertEquals(2, table.getRows().size());
		Flows.popup(table, 0, "Add SMS Credit");
		ValueEntryDialog credit = Flows.waitFor(() -> Flows.showing(ValueEntryDialog.class));
		SwingUtilities.invokeAndWait(() -> credit.getValueField().setText("100"));
		Flows.press(ValueEntryDialog.class, "Submit");
		assertEquals("SMS Credit Entered Successfully.", Flows.answer(0));
		SwingUtilities.invokeLater(table.getRefreshButton()::doClick);
		// The refresh reply holds one row, against two at opening.
		Flows.waitFor(() -> table.getRows().size() == 1 ? table : null);
	}

	@Test
	public void invalidMobileNumbers() throws Exception {
		Flows.clickMenu(541);
		ReportTable table = Flows.report("Invalid Mobile Numbers");
		Flows.popup(table, 0, "Update Number");
		UpdateMobileDialog update = Flows.waitFor(() -> Flows.showing(UpdateMobileDialog.class));
		// The first editable empty text field takes the new number.
		SwingUtilities.invokeAndWait(() -> empty(update).setText("9847011111"));
		Flows.press(UpdateMobileDialog.class, "Submit");
		assertEquals("Mobile No. Updated Successfully", Flows.answer(0));

		Flows.popup(table, 0, "Delete Number");
		// First the confirmation, then the result box.
		assertEquals("Do you want to Delete ?", Flows.answer(0));
		assertEquals("Mobile No. Deleted Successfully", Flows.answer(0));
		refresh(table, "{action=GET_INVALID_MOB}");
	}

	/**
	 * A relation added in the Add button's form shows after a refresh.
	 */
	@Test
	public void hsnRateRelation() throws Exception {
		Flows.clickMenu(542);
		ReportTable table = Flows.report("HSN Rate Relation");
		// The count before adding; the refresh must show one more.
		int relations = table.getRows().size();
		add("HSN Rate Relation");
		HsnRateDialog form = Flows.waitFor(() -> Flows.showing(HsnRateDialog.class));
		SwingUtilities.invokeAndWait(() -> {
			choose(form);
			((JTextField) Flows.find(form, c -> c instanceof JTextField && !(c.getParent() instanceof JComboBox))).setText("12.5");
		});
		Flows.press(HsnRateDialog.class, "Add");
		// The form closing shows the add has run.
		Flows.waitFor(() -> Flows.showing(HsnRateDialog.class) == null ? table : null);
		// The count is read as soon as the click returns, so the refilled rows must be in place by
		// then.
		SwingUtilities.invokeAndWait(table.getRefreshButton()::doClick);
		assertEquals(relations + 1, table.getRows().size());
	}

	/**
	 * Remove Configuration sends the row's id; the Add button's form sends the configuration to
	 * the FIN module.
	 */
	@Test
	public void gstConfigurations() throws Exception {
		Flows.clickMenu(547);
		ReportTable table = Flows.report("Gst Configurations");
		Flows.popup(table, 0, "Remove Configuration");
		assertEquals("GST Configurations Removed Successfully", Flows.answer(0));
		add("Gst Configurations");
		EntryDialogView form = Flows.waitFor(() -> Flows.showing(EntryDialogView.class));
		SwingUtilities.invokeAndWait(() -> {
			// Name, password and company id, in field order.
			form.getFirstField().setText("sagar_gst");
			form.getSecondField().setText("secret");
			form.getThirdField().setText("1001");
		});
		Flows.press(EntryDialogView.class, "Submit");
		Flows.sent("{msg_key=SET_GST_CONFIG}", 1);
		refresh(table, "{action=GET_GST_CONFIG_DETAILS}");
	}

	/**
	 * The register list shows all seven columns; Update User Detail sends the row's user, Show
	 * Track opens the number's track in a window of its own, with six.
	 */
	@Test
	public void mobileApp() throws Exception {
		Flows.clickMenu(556);
		Flows.press(SelectionDialog.class, "Execute");
		ReportTable table = Flows.report("Register Mobile App");
		assertEquals(7, table.getTable().getColumnCount());
		// -1 clears the selection, so the action reports that no row is chosen.
		Flows.popup(table, -1, "Update User Detail");
		assertEquals("Please select a row first", Flows.answer(0));
		Flows.popup(table, 0, "Update User Detail");
		UpdateUserDetailDialog user = Flows.waitFor(() -> Flows.showing(UpdateUserDetailDialog.class));
		assertEquals("sagar.admin", user.userNameField.getText());
		Flows.press(UpdateUserDetailDialog.class, "Submit");
		assertEquals("Updation Success", Flows.answer(0));

		Flows.popup(table, 0, "Show Track");
		// The track opens as another window with the same name. It is told apart by holding a
		// different table.
		ReportTable track = Flows.waitFor(() -> {
			for (TopComponent window : TopComponent.getRegistry().getOpened()) {
				ReportTable other = (ReportTable) Flows.find(window, c -> c instanceof ReportTable);
				if ("Register Mobile App".equals(window.getName()) && other != table) {
					return other;
				}
			}
			return null;
		});
		assertEquals(6, track.getTable().getColumnCount());
		assertEquals("OTP sent", track.getTable().getValueAt(0, 3));
	}

	/**
	 * The dialog's request opens the report; Create Company registers the demo for the chosen
	 * user, Delete lists the orders the server kept, Create User registers it from the form that
	 * the row fills.
	 */
	@Test
	public void demoCompanyReport() throws Exception {
		Flows.clickMenu(589);
		Flows.press(SelectionDialog.class, "Execute");
		ReportTable table = Flows.report("Demo Company Report");
		assertEquals("Acme Demo", table.getTable().getValueAt(0, 12));
		Flows.popup(table, 0, "Create Company");
		SelectionDialog users = Flows.waitFor(() -> Flows.showing(SelectionDialog.class));
		SwingUtilities.invokeAndWait(() -> users.getSelectionBox().setSelectedItem("joseph.m"));
		Flows.press(SelectionDialog.class, "Execute");
		assertEquals("Company Created Success", Flows.answer(0));

		Flows.popup(table, 0, "Delete");
		// Exact text, including the "Date null" the server's reply gives.
		assertEquals("Demo Order Delete Successfully \nExcept following : Order No:D-1Date null", Flows.answer(0));

		Flows.popup(table, 0, "Create User");
		RegistrationDialog form = Flows.waitFor(() -> Flows.showing(RegistrationDialog.class));
		// The row fills the form: its contact, mobile (not its landline) and city.
		assertNotNull(Flows.find(form, c -> c instanceof JTextField && ((JTextField) c).getText().equals("Kochi")));
		Flows.press(RegistrationDialog.class, "Submit");
		assertEquals("Company Created Success", Flows.answer(0));
		refresh(table, "{action=GET_DEMO_COMPANY_REP}");
	}

	/**
	 * The chosen status goes to the FIN module.
	 */
	@Test
	public void bugsReport() throws Exception {
		Flows.clickMenu(603);
		SelectionDialog status = Flows.waitFor(() -> Flows.showing(SelectionDialog.class));
		SwingUtilities.invokeAndWait(() -> status.getSelectionBox().setSelectedItem("RESOLVED"));
		Flows.press(SelectionDialog.class, "Execute");
		Flows.sent("{oldName=RESOLVED, action=CO_BUG_REPORT}", 1);
	}

	private static void add(String report) throws Exception {
		// This waits until the report window holds its Add button. invokeLater, because the button
		// opens a modal form.
		AbstractButton add = Flows.waitFor(() -> (AbstractButton) Flows.find(AppContext.getInstance().findTopComponent(report),
				c -> c instanceof AbstractButton && "Add".equals(((AbstractButton) c).getText())));
		SwingUtilities.invokeLater(add::doClick);
	}

	/**
	 * @return the form's first empty field that takes text
	 */
	private static JTextField empty(Container form) {
		return (JTextField) Flows.find(form, c -> c instanceof JTextField && ((JTextField) c).isEditable() && ((JTextField) c).getText().isEmpty());
	}

	/**
	 * Chooses the first item of each of the form's selection boxes.
	 */
	private static void choose(Container form) {
		// Each call takes the first box that is still unselected and then starts over, ending when
		// none is left. Every box needs at least one item, or setSelectedIndex(0) throws.
		SelectionComboBox box = (SelectionComboBox) Flows.find(form, c -> c instanceof SelectionComboBox && ((SelectionComboBox) c).getSelectedIndex() < 0);
		if (box != null) {
			box.setSelectedIndex(0);
			choose(form);
		}
	}

	/**
	 * Refreshes the report and waits until the stand-in has had its request a second time.
	 */
	private static void refresh(ReportTable table, String match) throws Exception {
		// Opening the report already sent this request once, so a count of 2 means the refresh's
		// request has arrived. This holds only while no other test has sent the same match.
		SwingUtilities.invokeLater(table.getRefreshButton()::doClick);
		Flows.sent(match, 2);
	}}
