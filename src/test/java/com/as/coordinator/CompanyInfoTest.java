package com.as.coordinator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.as.client.asui.common.ReportPanel;
import com.as.client.asui.common.ReportTable;
import com.as.client.asui.common.RegistrationDialog;
import com.as.client.asui.commonUI.EntryDialogView;
import com.as.client.asui.commonUI.SelectionDialog;
import com.as.client.asui.commonUI.ValueEntryDialog;
import com.as.common.PaymentRow;
import com.as.common.admin.Account;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.MouseEvent;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.openide.windows.TopComponent;

import standin.StandInServer;

/**
 * Company Info (369) as a user runs it: the company report, each of its popup actions and the
 * dialogs, reports and buttons they lead to, up to the box that tells the server's answer.
 */
public class CompanyInfoTest {

	private static StandInServer server;
	private static ReportTable table;

	@BeforeClass
	public static void open() throws Exception {
		// the signed-in user is 29, the one who may delete companies
		Path settings = Files.createTempFile("company-info", ".properties");
		// Properties keeps the last value of a repeated key, so the appended user.id wins over one
		// already in the file.
		Files.write(settings, (new String(Files.readAllBytes(Paths.get("client.properties"))) + "\nuser.id=29\n").getBytes());
		System.setProperty("client.settings", settings.toString());
		// The server answers from the flows in company-info.xml.
		server = Flows.serve("company-info.xml");
		Flows.clickMenu(369);
		// The menu asks before it loads, and the report is looked for only after that answer.
		assertEquals("Do you want to get Companies Information.", Flows.answer(0));
		table = Flows.report("Company Information Report");
	}

	@AfterClass
	public static void close() throws Exception {
		server.close();
	}

	/**
	 * The report shows the server's companies; "Remove Verified" hides the verified one, refresh
	 * asks again, and Add registers a company.
	 */
	@Test
	public void reportAndItsButtons() throws Exception {
		assertEquals("Meena Medicals", table.getTable().getModel().getValueAt(1, 5));
		ReportPanel panel = (ReportPanel) SwingUtilities.getAncestorOfClass(ReportPanel.class, table);
		// Ticking the filter leaves one row. It is unticked again before the refresh, so the
		// refresh is counted on the full list.
		SwingUtilities.invokeAndWait(panel.getFilterCheckBox()::doClick);
		assertEquals(1, table.getRows().size());
		SwingUtilities.invokeAndWait(panel.getFilterCheckBox()::doClick);
		SwingUtilities.invokeAndWait(table.getRefreshButton()::doClick);
		// The row count is read only once the refresh button is enabled again.
		Flows.waitFor(() -> table.getRefreshButton().isEnabled() ? table : null);
		assertEquals(2, table.getRows().size());

		// invokeLater, so the test does not wait for the click to return; it waits for the dialog
		// instead.
		SwingUtilities.invokeLater(panel.getAddButton()::doClick);
		// Fields come in component order: name, contact, mobile.
		List<JTextField> fields = fields(Flows.waitFor(() -> Flows.showing(RegistrationDialog.class)));
		fields.get(0).setText("Nila Textiles");
		fields.get(1).setText("Anil");
		fields.get(2).setText("9847011111");
		Flows.press(RegistrationDialog.class, "Submit");
		assertEquals("Company Created Success", Flows.answer(0));
	}

	/**
	 * The popups that ask one value: an old company with a balance gets no provisional entry, a
	 * paid one does; monthly, SMS credit, group and tag send the value for the chosen company.
	 */
	@Test
	public void valueEntryPopups() throws Exception {
		// Row 0 is the old company with a balance; only the end of the answer is fixed.
		Flows.popup(table, 0, "Enter Provisional");
		assertTrue(Flows.answer(0).endsWith("Provisional option not available"));
		String[][] items = { { "Enter Provisional", "T1", "Provisional Payment Entered Successfully." },
				{ "Modify Monthly", "350", "Monthly Subscription Entered Successfully." },
				{ "Add SMS Credit", "100", "SMS Credit Entered Successfully." },
				{ "Allocate Group", "11", "Allocate group entered successfully." },
				{ "Modify Tag", "VIP", "Tag Updated Successfully." } };
		for (String[] item : items) {
			Flows.popup(table, 1, item[0]);
			ValueEntryDialog dialog = Flows.waitFor(() -> Flows.showing(ValueEntryDialog.class));
			if (item[0].equals("Modify Monthly")) {
				// The dialog opens on the company's current monthly figure.
				assertEquals("300.00", dialog.getValueField().getText());
			}
			SwingUtilities.invokeAndWait(() -> dialog.getValueField().setText(item[1]));
			Flows.press(ValueEntryDialog.class, "Submit");
			// The popup name is the failure message, naming which item broke.
			assertEquals(item[0], item[2], Flows.answer(0));
		}
	}

	/**
	 * The popups that choose from a list: module, sale panel, period, package and professional.
	 */
	@Test
	public void selectionPopups() throws Exception {
		// The answers must match character for character, spelling included.
		String[][] items = { { "Modify Module Setting", " Module has enterd Successfully." },
				{ "Change Sale Panel", "Sale Panel Changed SuccessFully" }, { "Modify Period", "Period Change Success" },
				{ "Modify Package", "Package Updated Successfully." },
				{ "Change Proffesional", "Professional has updated successfully." } };
		for (String[] item : items) {
			Flows.popup(table, 0, item[0]);
			SelectionDialog dialog = Flows.waitFor(() -> Flows.showing(SelectionDialog.class));
			SwingUtilities.invokeAndWait(() -> dialog.getSelectionBox().setSelectedIndex(0));
			Flows.press(SelectionDialog.class, "Execute");
			assertEquals(item[0], item[1], Flows.answer(0));
		}
	}

	/**
	 * Execute with no module chosen asks for one and keeps the company, so the retry sends.
	 */
	@Test
	public void moduleSettingRetry() throws Exception {
		Flows.popup(table, 0, "Modify Module Setting");
		SelectionDialog dialog = Flows.waitFor(() -> Flows.showing(SelectionDialog.class));
		Flows.press(SelectionDialog.class, "Execute");
		// 1001 is the company of row 0, kept for the retry.
		assertEquals("Please select module for 1001", Flows.answer(0));
		SwingUtilities.invokeAndWait(() -> dialog.getSelectionBox().setSelectedIndex(0));
		Flows.press(SelectionDialog.class, "Execute");
		assertEquals(" Module has enterd Successfully.", Flows.answer(0));
	}

	/**
	 * The popups with a form: E Way credit, CRM user, location and the collection entry, which
	 * comes with the company's contact numbers.
	 */
	@Test
	public void formPopups() throws Exception {
		// Each form takes its own first two values; the third is always 500, and CRM leaves the
		// second empty.
		String[][] items = { { "Add E Way Credit", "10", "INV-9", "Eway Credit Entered Successfully. (Track Id:  7 )" },
				{ "CRM", "12", "", "CRM User Set Successfully." },
				{ "Modify Location", "9.9312", "76.2673", "Company Location Change Successfully." },
				{ "Company Collection", "Ravi", "9847012345", "Payment Collect Successfully." } };
		for (String[] item : items) {
			Flows.popup(table, 0, item[0]);
			EntryDialogView form = Flows.waitFor(() -> Flows.showing(EntryDialogView.class));
			SwingUtilities.invokeAndWait(() -> {
				form.getFirstField().setText(item[1]);
				form.getSecondField().setText(item[2]);
				form.getThirdField().setText("500");
			});
			Flows.press(EntryDialogView.class, "Submit");
			assertEquals(item[0], item[3], Flows.answer(0));
		}
	}

	/**
	 * The popups that send at once: taxable, SOA, Selfi sync (after its question), in-active,
	 * delete, and the provisional details, which open their report.
	 */
	@Test
	public void directPopups() throws Exception {
		Flows.popup(table, 0, "Make Taxable");
		assertEquals("Make taxable entered successfully.", Flows.answer(0));
		Flows.popup(table, 0, "SOA True");
		assertEquals("SOA Option updated Success.", Flows.answer(0));
		Flows.popup(table, 0, "Selfi Sync");
		// Selfi Sync asks first; the second answer is the server's result.
		assertEquals("Do you want to Enable Selfi Sync. ", Flows.answer(0));
		assertEquals("Selfi Sync updated Success.", Flows.answer(0));
		Flows.popup(table, 0, "Company In-Active");
		assertEquals("Company In-Active Successfully.", Flows.answer(0));
		Flows.popup(table, 0, "Delete Company");
		assertEquals("Company deletion successfully.", Flows.answer(0));
		Flows.popup(table, 0, "Provisional Detail");
		assertEquals(1, Flows.report("Enter Payment Report").getRows().size());
	}

	/**
	 * Enter Payment asks for a row, then opens the payment form on the pending payment; Group
	 * Payment Update lists the group, and the ticked company goes to the group-wise payment.
	 */
	@Test
	public void payments() throws Exception {
		// Row -1 selects no row before the popup.
		Flows.popup(table, -1, "Enter Payment");
		assertEquals("Please select a row.", Flows.answer(0));
		Flows.popup(table, 0, "Enter Payment");
		PaymentEntryDialog payment = Flows.waitFor(() -> Flows.showing(PaymentEntryDialog.class));
		// The pending payment gives two rows: the subscription row and a detail row.
		assertEquals(2, payment.rows.size());
		// The months of the subscription row set the period, three from 1 April; once the tax is
		// unticked they carry none. A detail row's months leave the period as it is.
		JTable quantities = (JTable) Flows.find(payment, c -> c instanceof JTable);
		SwingUtilities.invokeAndWait(() -> {
			payment.taxCheckBox.setSelected(true);
			quantities.setValueAt(new BigDecimal("2"), 0, 2);
			payment.taxCheckBox.setSelected(false);
			quantities.setValueAt(new BigDecimal("3"), 0, 2);
			quantities.setValueAt(new BigDecimal("5"), 1, 2);
		});
		// Three months with the tax unticked leave a net of 3000.
		assertEquals(0, new BigDecimal("3000").compareTo(((PaymentRow) payment.rows.get(0)).getNetAmount()));
		// Three months from 1 April give 1 July; the two months set while taxed are overwritten.
		assertEquals("01/07/2026", payment.totalAmountField.getValue());
		// Pending bills are asked for the bill-wise ledger alone.
		SwingUtilities.invokeAndWait(() -> {
			// Customer Receivables comes last, so it is the ledger left chosen.
			for (String ledger : new String[] { "State Bank", "Customer Receivables" }) {
				payment.ledgerCombo.setText(ledger);
				payment.ledgerCombo.textField.postActionEvent();
			}
		});
		// Each field of the form has room for an amount and is not cut off by the part that holds it.
		SwingUtilities.invokeAndWait(() -> {
			for (JTextField field : fields(payment.getContentPane())) {
				// "885.00" is the widest amount the test enters, the 885 of the receipt below.
				assertTrue(field.getWidth() >= field.getFontMetrics(field.getFont()).stringWidth("885.00"));
				assertTrue(field.getX() + field.getWidth() <= field.getParent().getWidth());
			}
		});
		pay(payment);
		assertEquals("Invoice No. Updated Successfully.", Flows.answer(0));
		// One submit sends exactly one receipt request.
		assertEquals(1, Flows.count("request ReceiptRequest"));
		// the receipt paid in cash is a cash voucher
		Flows.sent("{voucherType=C}", 1);

		Flows.popup(table, 0, "Group Payment Update");
		GroupPaymentDialog group = Flows.waitFor(() -> Flows.showing(GroupPaymentDialog.class));
		SwingUtilities.invokeAndWait(() -> {
			JTable rows = (JTable) Flows.find(group, c -> c instanceof JTable);
			// At the default row height of 16 pixels, y 20 falls in row 1, the row selected here;
			// x 5 is the first column.
			rows.setRowSelectionInterval(1, 1);
			rows.dispatchEvent(new MouseEvent(rows, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 20, 1, false, MouseEvent.BUTTON1));
		});
		Flows.press(GroupPaymentDialog.class, "Submit");
		PaymentEntryDialog groupPayment = Flows.waitFor(() -> Flows.showing(PaymentEntryDialog.class));
		// The ticked row is company 1002.
		assertEquals(1002L, ((Account) groupPayment.selectedRecords.get(0)).getCompanyId());
		// the next period starts a month after the company's two months from 1 January
		assertEquals("01/04/2026", groupPayment.balanceField.getValue());
		pay(groupPayment);
		// This answer is spelt differently from the single payment's, and both must match.
		assertEquals("Invoice No Updated Succesfully.", Flows.answer(0));
	}

	/**
	 * The financial years of a company and their popups: dates, split, delete, in-active.
	 */
	@Test
	public void financialYears() throws Exception {
		Flows.popup(table, 0, "Financial Year");
		ReportTable years = Flows.report("Financial Years Report");
		assertEquals(1, years.getRows().size());
		Flows.popup(years, 0, "Change From Date");
		// Execute goes with the dialog's preset choice.
		Flows.press(SelectionDialog.class, "Execute");
		assertEquals("Financial Period From Date \n Enter Successfully.", Flows.answer(0));
		Flows.popup(years, 0, "Split Financial Year");
		Flows.press(SelectionDialog.class, "Execute");
		assertEquals("Financial Period Splitted Successfully.", Flows.answer(0));
		Flows.popup(years, 0, "Delete Financial Year With Data");
		// Deleting asks first; the next answer is the result.
		assertEquals("Do You Want to delete Financial Year", Flows.answer(0));
		assertEquals("Financial Year Deleted SuccessFully", Flows.answer(0));
		Flows.popup(years, 0, "In Active Financial Year");
		assertEquals("Financial Year Updated Successfully", Flows.answer(0));
	}

	/**
	 * The attribute dialog lists the company's attributes; Submit and Delete send for it.
	 */
	@Test
	public void attributes() throws Exception {
		Flows.popup(table, 0, "Company Attribute");
		CompanyAttributeDialog dialog = Flows.waitFor(() -> Flows.showing(CompanyAttributeDialog.class));
		// The attribute list comes from the server data: 28 rows.
		assertEquals(28, dialog.rows.size());
		Flows.press(CompanyAttributeDialog.class, "Submit");
		assertEquals("Company Attribute Entered Successfully", Flows.answer(0));
		SwingUtilities.invokeAndWait(() -> dialog.table.getJTable().setRowSelectionInterval(2, 2));
		Flows.press(CompanyAttributeDialog.class, "Delete");
		assertEquals("Company Attribute Deleted Successfully", Flows.answer(0));
	}

	/**
	 * The payment details of a company (popup, or a double click) and their actions: receipt,
	 * discount and the Add button's amount.
	 */
	@Test
	public void invoicePaymentDetail() throws Exception {
		Flows.popup(table, 0, "Get Payment Details");
		ReportTable details = Flows.report("Invoice Payment Detail");
		assertEquals(1, details.getRows().size());
		// a click that leaves no row selected changes nothing
		SwingUtilities.invokeAndWait(() -> {
			details.getTable().clearSelection();
			// y 5 falls in row 0, but with the selection cleared the click must not open anything.
			details.getTable().dispatchEvent(new MouseEvent(details.getTable(), MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 1, false, MouseEvent.BUTTON1));
		});
		Flows.popup(details, 0, "Enter Receipt");
		EnterMmcDetailDialog receipt = Flows.waitFor(() -> Flows.showing(EnterMmcDetailDialog.class));
		SwingUtilities.invokeAndWait(() -> {
			receipt.amountField.setText("885");
			receipt.boyNameField.setText("Ravi");
		});
		Flows.press(EnterMmcDetailDialog.class, "Submit");
		assertEquals("Enter Payment Success", Flows.answer(0));
		Flows.popup(details, 0, "Enter Discount");
		SwingUtilities.invokeAndWait(() -> Flows.showing(EntryDialogView.class).getFirstField().setText("50"));
		Flows.press(EntryDialogView.class, "Submit");
		assertEquals("Enter Discount Success", Flows.answer(0));
		ReportPanel panel = (ReportPanel) SwingUtilities.getAncestorOfClass(ReportPanel.class, details);
		SwingUtilities.invokeAndWait(panel.getAddButton()::doClick);
		Flows.press(PaymentDetailDialog.class, "Submit");
		assertEquals("Payment Enter Success", Flows.answer(0));

		// Closing the detail report means the report found after the double click is newly opened.
		SwingUtilities.invokeAndWait(((TopComponent) SwingUtilities.getAncestorOfClass(TopComponent.class, details))::close);
		SwingUtilities.invokeAndWait(() -> {
			table.getTable().setRowSelectionInterval(0, 0);
			// A click count of 2 on row 0 is the double click that opens the payment details.
			table.getTable().dispatchEvent(new MouseEvent(table.getTable(), MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 2, false, MouseEvent.BUTTON1));
		});
		Flows.report("Invoice Payment Detail");
	}

	/**
	 * Fills the payment form with a collector and the ledgers, and submits it.
	 */
	private static void pay(PaymentEntryDialog payment) throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			payment.bankCombo.setText("Cash");
			payment.ledgerCombo.setText("Customer Receivables");
			payment.boyNameField.setText("Ravi");
			payment.receivedAmountField.setText("300");
		});
		Flows.press(PaymentEntryDialog.class, "Submit");
	}

	/**
	 * Depth first, in component order. A text field is matched before Container, which it also is.
	 */
	private static List<JTextField> fields(Container root) {
		List<JTextField> found = new ArrayList<JTextField>();
		for (Component c : root.getComponents()) {
			if (c instanceof JTextField) {
				found.add((JTextField) c);
			} else if (c instanceof Container) {
				found.addAll(fields((Container) c));
			}
		}
		return found;
	}
}
