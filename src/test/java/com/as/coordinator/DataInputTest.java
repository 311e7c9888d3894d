package com.as.coordinator;

import static org.junit.Assert.assertEquals;

import com.as.client.asui.common.AppContext;
import com.as.client.asui.common.DataCache;
import com.as.client.asui.common.EntryDialog;
import com.as.client.asui.common.RegistrationDialog;
import com.as.client.asui.common.ReportTable;
import com.as.client.asui.common.SmsDialog;
import com.as.client.asui.common.SuggestField;
import com.as.common.messages.QualificationMessage;

import java.awt.Component;
import java.awt.Window;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import standin.StandInServer;

/**
 * The Data Input menu: each item opens its dialog or report, and its form sends what the user
 * entered to the stand-in server, whose reply shows its result box.
 */
public class DataInputTest {

	private static StandInServer server;

	@BeforeClass
	public static void connect() throws Exception {
		server = Flows.serve("data-input.xml");
	}

	@AfterClass
	public static void close() throws Exception {
		server.close();
	}

	/**
	 * Types the texts into the window's text fields, in their order.
	 */
	private static void fill(Window window, String... texts) throws Exception {
		// Runs on the event thread and waits for it; more texts than fields throws
		// IndexOutOfBoundsException, and fewer texts leave the remaining fields untouched.
		SwingUtilities.invokeAndWait(() -> {
			List<JTextComponent> fields = new ArrayList<JTextComponent>();
			collect(window, fields);
			for (int i = 0; i < texts.length; i++) {
				fields.get(i).setText(texts[i]);
			}
		});
	}

	/**
	 * Searches depth first in component order; any JTextComponent counts, text areas included, and
	 * its own children are not searched.
	 */
	private static void collect(java.awt.Container root, List<JTextComponent> fields) {
		for (Component c : root.getComponents()) {
			if (c instanceof JTextComponent) {
				fields.add((JTextComponent) c);
			} else if (c instanceof java.awt.Container) {
				collect((java.awt.Container) c, fields);
			}
		}
	}

	@Test
	public void modifyCompanyStoresTheToken() throws Exception {
		Flows.clickMenu(38);
		fill(Flows.waitFor(() -> Flows.showing(EntryDialog.class)), "T-42");
		Flows.press(EntryDialog.class, "OK");
		// The token is read only once the dialog is gone, after the OK handler has run.
		Flows.waitFor(() -> Flows.showing(EntryDialog.class) == null ? true : null);
		// OK stores the typed text as the application's token id.
		assertEquals("T-42", AppContext.getInstance().getTokenId());
	}

	@Test
	public void sendSmsShowsTheDelivery() throws Exception {
		Flows.clickMenu(359);
		fill(Flows.waitFor(() -> Flows.showing(SmsDialog.class)), "9847012345", "Your order is ready");
		Flows.press(SmsDialog.class, "Send");
		assertEquals(" Message Delivered. ", Flows.answer(0));
	}

	@Test
	public void rePostValidatesTheCompanies() throws Exception {
		Flows.clickMenu(362);
		assertEquals("Do you want to Validate the Companies.", Flows.answer(0));
		assertEquals("Sucess....", Flows.answer(0));
	}

	@Test
	public void newCompanyIsCreated() throws Exception {
		Flows.clickMenu(374);
		// The six texts go to the first six text fields of the registration form, in order.
		fill(Flows.waitFor(() -> Flows.showing(RegistrationDialog.class)), "Sagar Traders", "Sagar", "9847012345", "Kochi", "682001", "Kerala");
		Flows.press(RegistrationDialog.class, "Submit");
		assertEquals("Company Created Success", Flows.answer(0));
	}

	@Test
	public void qualificationIsApproved() throws Exception {
		Flows.clickMenu(513);
		ReportTable table = Flows.report("Qualification Report");
		assertEquals("B.Com", table.getTable().getModel().getValueAt(0, 1));
		Flows.popup(table, 0, "Approve");
		assertEquals("Qualification Updated Successfully", Flows.answer(0));
		// The report showed B.Com; after approval, the cached qualification must read B.Com. with
		// a trailing period.
		assertEquals("B.Com.", ((QualificationMessage) DataCache.getInstance().getQualificationStore().getAll().get(0)).getName());
	}

	@Test
	public void hsnCodeIsAddedAndTheFormCleared() throws Exception {
		Flows.clickMenu(540);
		HsnFeedbackDialog dialog = Flows.waitFor(() -> Flows.showing(HsnFeedbackDialog.class));
		fill(dialog, "8471");
		Flows.press(HsnFeedbackDialog.class, "Save");
		assertEquals("HSN Code Submitted Successfully", Flows.answer(0));
		JTextComponent code = (JTextComponent) Flows.find(dialog, c -> c instanceof JTextComponent);
		// A success clears the code field; this is polled because the clearing may come after the
		// box closes.
		Flows.waitFor(() -> code.getText().isEmpty() ? true : null);
		Flows.press(HsnFeedbackDialog.class, "Cancel");
		assertEquals("Do you want to close this Dialog.", Flows.answer(0));
		// A yes to the close question disposes the dialog.
		Flows.waitFor(() -> dialog.isDisplayable() ? null : true);
	}

	@Test
	public void releaseNoteIsAdded() throws Exception {
		Flows.clickMenu(568);
		fill(Flows.waitFor(() -> Flows.showing(AddReleaseNoteDialog.class)), "Version 4.2: faster reports");
		Flows.press(AddReleaseNoteDialog.class, "Submit");
		assertEquals("Release Note Added Successfully", Flows.answer(0));
	}

	/**
	 * A state chosen in the demo order selects its customer; a zero monthly maintenance is
	 * refused; the order is sent and the form closes on success; Cancel closes it after a yes.
	 */
	@Test
	public void demoOrderIsEnteredAndCancelled() throws Exception {
		Flows.clickMenu(588);
		DemoOrderDialog dialog = Flows.waitFor(() -> Flows.showing(DemoOrderDialog.class));
		SwingUtilities.invokeAndWait(() -> {
			dialog.stateSelector.setSelectedText("Delhi");
			// Firing the state field's action event runs the listeners that the customer choice
			// checked below depends on.
			dialog.stateSelector.textField.postActionEvent();
			((JTextField) field(dialog, "nameField")).setText("Coastal Foods");
			((SuggestField) field(dialog, "packageSelector")).setSelectedText("Gold");
		});
		assertEquals("North Partners", dialog.customerSelector.getSelectedText());
		Flows.press(DemoOrderDialog.class, "Submit");
		// Submit is refused while monthly maintenance is empty, and the dialog stays open for the
		// retry.
		assertEquals("Monthly Maintenance Cannot be left Empty", Flows.answer(0));
		SwingUtilities.invokeAndWait(() -> dialog.monthlyMaintenanceField.setText("800"));
		Flows.press(DemoOrderDialog.class, "Submit");
		assertEquals("Demo Order Enter Success", Flows.answer(0));
		// A successful order disposes the dialog.
		Flows.waitFor(() -> dialog.isDisplayable() ? null : true);

		Flows.clickMenu(588);
		DemoOrderDialog second = Flows.waitFor(() -> Flows.showing(DemoOrderDialog.class));
		Flows.press(DemoOrderDialog.class, "Cancel");
		assertEquals("Do you want to close this Dialog.", Flows.answer(0));
		Flows.waitFor(() -> second.isDisplayable() ? null : true);
	}

	/**
	 * getDeclaredField sees only fields declared by the owner's own class, not inherited ones; a
	 * missing field or a failed access becomes an IllegalStateException.
	 */
	private static Object field(Object owner, String name) {
		try {
			Field field = owner.getClass().getDeclaredField(name);
			field.setAccessible(true);
			return field.get(owner);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
