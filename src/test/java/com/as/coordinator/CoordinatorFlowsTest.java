package com.as.coordinator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.as.client.asui.common.LookupEntry;
import com.as.client.asui.common.PackageDirectory;
import com.as.client.asui.common.ReportTable;
import com.as.client.asui.commonUI.EntryDialogView;
import com.as.client.asui.commonUI.SelectionDialog;
import com.as.client.asui.commonUI.ValueEntryDialog;
import com.as.common.messages.MasterDataMessage;

import java.util.Vector;

import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import standin.StandInServer;

/**
 * The coordinator's jobs as they are joined: a menu click or a popup sends its request to the
 * stand-in server, and the reply opens the report or shows the result.
 */
public class CoordinatorFlowsTest {

	private static StandInServer server;

	@BeforeClass
	public static void connect() throws Exception {
		server = Flows.serve("flows.xml");
	}

	@AfterClass
	public static void close() throws Exception {
		server.close();
	}

	/**
	 * The dialog's report request reaches the server, and the reply opens the report it names;
	 * the report's own requests reach the server too.
	 */
	@Test
	public void demoCompanyReportOpensFromItsDialog() throws Exception {
		Flows.clickMenu(589);
		Flows.press(SelectionDialog.class, "Execute");
		ReportTable table = Flows.report("Demo Company Report");
		assertEquals(1, table.getRows().size());
		assertEquals("Acme Demo", table.getTable().getModel().getValueAt(0, 12));

		Flows.popup(table, 0, "Delete");
		assertEquals("Demo Order Delete Successfully \n", Flows.answer(0));
	}

	@Test
	public void supportGuysReportShowsTheServersList() throws Exception {
		Flows.clickMenu(683);
		assertEquals(2, Flows.report("Support Guys Report").getRows().size());
	}

	/**
	 * The company report's popups: a company created long ago with a balance gets no provisional
	 * entry; the pending payment opens the payment form; the monthly and E Way credit dialogs send
	 * for the chosen company and show the reply.
	 */
	@Test
	public void companyPopupsSendWhatTheirDialogsHold() throws Exception {
		Flows.clickMenu(369);
		assertEquals("Do you want to get Companies Information.", Flows.answer(0));
		ReportTable table = Flows.report("Company Information Report");

		Flows.popup(table, 0, "Enter Provisional");
		assertTrue(Flows.answer(0).endsWith("Provisional option not available"));

		Flows.popup(table, 1, "Enter Payment");
		PaymentEntryDialog payment = Flows.waitFor(() -> Flows.showing(PaymentEntryDialog.class));
		assertEquals(2, payment.rows.size());
		SwingUtilities.invokeAndWait(payment::dispose);

		Flows.popup(table, 1, "Modify Monthly");
		ValueEntryDialog monthly = Flows.waitFor(() -> Flows.showing(ValueEntryDialog.class));
		SwingUtilities.invokeAndWait(() -> monthly.getValueField().setText("350"));
		Flows.press(ValueEntryDialog.class, "Submit");
		assertEquals("Monthly Subscription Entered Successfully.", Flows.answer(0));

		Flows.popup(table, 1, "Add E Way Credit");
		EntryDialogView credit = Flows.waitFor(() -> Flows.showing(EntryDialogView.class));
		SwingUtilities.invokeAndWait(() -> {
			credit.getFirstField().setText("10");
			credit.getSecondField().setText("INV-9");
			credit.getThirdField().setText("CHQ-1");
		});
		Flows.press(EntryDialogView.class, "Submit");
		assertEquals("Eway Credit Entered Successfully. (Track Id:  42 )", Flows.answer(0));
	}

	/**
	 * The packages of the server's master data are what the package lookups offer.
	 */
	@Test
	public void masterDataPackagesReachThePackageLookups() throws Exception {
		LookupEntry entry = new LookupEntry();
		entry.setId(7);
		entry.setName("Gold");
		Vector<LookupEntry> packages = new Vector<LookupEntry>();
		packages.add(entry);
		MasterDataMessage data = new MasterDataMessage();
		data.setModuleName("CORD");
		data.setPackages(packages);
		SwingUtilities.invokeAndWait(() -> CordMessageHandler.getInstance().handleMessage(data));
		assertEquals(7, PackageDirectory.getInstance().getPackageId("Gold"));
	}
}
