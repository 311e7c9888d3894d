/*
 * Drives the client's dialogs on the Swing event thread and checks what reaches a loopback socket.
 * A reader thread, started once before all tests, decodes each object the client writes and queues
 * it in sent; a test presses a button through click and polls that queue for the request.
 * assertRefused and warningOf cover the refusal path: they press the button, find and close the
 * message box it opens, and check that nothing was queued. All tests share one connection and one
 * queue, so a request one test leaves unread is seen by the next.
 */
package com.as.client.asui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Vector;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.as.client.asui.common.AmountField;
import com.as.client.asui.common.AppContext;
import com.as.client.asui.common.ClientContext;
import com.as.client.asui.common.ComboField;
import com.as.client.asui.common.ComboHelper;
import com.as.client.asui.common.DatePicker;
import com.as.client.asui.common.DialogFactory;
import com.as.client.asui.common.EntryDialog;
import com.as.client.asui.common.FeedbackDialog;
import com.as.client.asui.common.HsnDataSource;
import com.as.client.asui.common.HsnRateDialog;
import com.as.client.asui.common.ImportDialog;
import com.as.client.asui.common.PasswordActivationDialog;
import com.as.client.asui.common.RegistrationDialog;
import com.as.client.asui.common.SmsDialog;
import com.as.client.asui.common.ValidatedTextField;
import com.as.client.asui.commonUI.RoleSelectionDialog;
import com.as.client.asui.commonUI.UpdateMobileDialog;
import com.as.client.asui.commonUI.VerifyEntriesDialog;
import com.as.common.messages.CollectionMessage;
import com.as.common.messages.CreateCompanyRequest;
import com.as.common.messages.FeedbackItem;
import com.as.common.messages.FeedbackReplyMessage;
import com.as.common.messages.HsnRelation;
import com.as.common.messages.UserUpdateRequest;

/**
 * The rules of the client's forms: a required field left empty is refused with a warning and
 * nothing is sent; a complete form sends what its reply branch answers. Requests are read by a
 * loopback socket standing for the server.
 */
public class FormRulesDialogTest {

	/**
	 * Accepts a single connection, the client's, and is closed after the last test.
	 */
	private static ServerSocket server;

	/**
	 * Every object the client writes, in arrival order; tests poll with a timeout, so a missing
	 * request gives null and fails the test instead of blocking it.
	 */
	private static final BlockingQueue<Object> sent = new LinkedBlockingQueue<Object>();

	@BeforeClass
	public static void connect() throws Exception {
		// Port 0 lets the system choose a free port, read back by getLocalPort for connect; the
		// backlog of 1 fits the single client.
		server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
		// Each readObject blocks for the next request; the loop ends only when the stream fails or
		// closes, and that exception is swallowed.
		Thread reader = new Thread(() -> {
			try (Socket socket = server.accept();
					ObjectOutputStream out = new ObjectOutputStream(socket.getOutputStream());
					ObjectInputStream in = new ObjectInputStream(socket.getInputStream())) {
				// The stream header is flushed at once, so a peer opening an ObjectInputStream on
				// this socket is not left waiting for it.
				out.flush();
				while (true) {
					sent.add(in.readObject());
				}
			} catch (Exception e) {
				// the connection ended
			}
		});
		// Daemon, so the endless read loop does not keep the JVM running after the tests.
		reader.setDaemon(true);
		reader.start();
		// Connected once for the whole class; every dialog below sends through this shared
		// AppContext.
		AppContext.getInstance().connect("127.0.0.1", server.getLocalPort());
	}

	@AfterClass
	public static void close() throws Exception {
		server.close();
	}

	@Test
	public void smsNeedsValidNumberAndText() throws Exception {
		// The fields are refused in order: first the mobile number, then, once a number is set,
		// the message; fields[0] and fields[1] are the first two editable text components in
		// layout order.
		SmsDialog dialog = onEdt(SmsDialog::new);
		JTextComponent[] fields = textFields(dialog);
		assertRefused(dialog, "Send", "Mobile");
		set(fields[0], "9876543210");
		assertRefused(dialog, "Send", "message");
		set(fields[1], "Server restarts at 9");
		click(dialog, "Send");
		CollectionMessage msg = (CollectionMessage) sent.poll(5, TimeUnit.SECONDS);
		assertEquals("SEND_SMS", msg.getMsg_key());
		// A form that has sent its request disposes itself, so isDisplayable turns false.
		assertFalse(dialog.isDisplayable());
	}

	@Test
	public void activationNeedsUserName() throws Exception {
		PasswordActivationDialog dialog = onEdt(PasswordActivationDialog::new);
		assertRefused(dialog, "Submit", "User Name");
	}

	@Test
	public void registrationNeedsNamesAndSendsDefaults() throws Exception {
		RegistrationDialog dialog = onEdt(RegistrationDialog::new);
		JTextComponent[] fields = textFields(dialog);
		// The company name is reported first, then the contact name; the first three editable
		// fields take name, contact and mobile as the test fills them.
		assertRefused(dialog, "Submit", "Company Name");
		set(fields[0], "Asha Traders");
		assertRefused(dialog, "Submit", "Contact Name");
		set(fields[1], "Asha");
		set(fields[2], "9876543210");
		click(dialog, "Submit");
		CreateCompanyRequest request = (CreateCompanyRequest) sent.poll(5, TimeUnit.SECONDS);
		assertEquals("CREATE_COMP", request.getMsg_key());
		assertFalse(request.isModifyRequest());
	}

	@Test
	public void feedbackNeedsRatingsAndWaitsForReply() throws Exception {
		FeedbackItem asked = new FeedbackItem();
		asked.setCompId(42);
		asked.setSupportGuy("Ravi");
		// getFeedbackDialog(true, false) creates the dialog; the later call with false is expected
		// to return the open one, and null once it is disposed.
		FeedbackDialog dialog = onEdt(() -> DialogFactory.getInstance().getFeedbackDialog(true, false));
		// setFeedback is queued on the event thread before assertRefused queues its click, so the
		// click sees the loaded feedback.
		SwingUtilities.invokeLater(() -> dialog.setFeedback(asked));
		assertRefused(dialog, "Submit", "Support Rating");
		onEdt(() -> {
			// Index 1 in every combo box picks each rating's second entry, which the test expects
			// to be sent as rating 2.
			for (Component box : components(dialog, JComboBox.class)) {
				((JComboBox) box).setSelectedIndex(1);
			}
			return null;
		});
		click(dialog, "Submit");
		FeedbackItem feedback = (FeedbackItem) sent.poll(5, TimeUnit.SECONDS);
		assertEquals("ADD_FEEDBACK", feedback.getMsg_key());
		assertEquals(42, feedback.getCompId());
		assertEquals(2, feedback.getSupportRating());
		assertEquals(1239, feedback.getReplyBy());
		// After sending, Submit stays disabled while the dialog waits for the reply, and the
		// dialog stays open and reachable through the factory.
		assertFalse(button(dialog, "Submit").isEnabled());
		assertTrue(dialog == DialogFactory.getInstance().getFeedbackDialog(false, false));
		onEdt(() -> {
			dialog.dispose();
			return null;
		});
		assertNull(DialogFactory.getInstance().getFeedbackDialog(false, false));
	}

	@Test
	public void importNeedsFileAndSendsItsRows() throws Exception {
		File file = File.createTempFile("rol", ".csv");
		// One row has a space after the comma, one is blank and one has no space; the expected
		// data has trimmed cells and no blank row.
		Files.write(file.toPath(), Arrays.asList("P-1, 10", "", "P-2,5"));
		ImportDialog dialog = onEdt(() -> new ImportDialog(AppContext.getInstance()));
		dialog.setImportType("IMPORT_PARTS_ROL");
		dialog.setCompanyId(7);
		assertRefused(dialog, "Import", "file");
		set(textFields(dialog)[0], file.getPath());
		click(dialog, "Import");
		FeedbackReplyMessage msg = (FeedbackReplyMessage) sent.poll(5, TimeUnit.SECONDS);
		assertEquals("IMPORT_PARTS_ROL", msg.getRequestType());
		// data has no getter, so valueOf reads the field by reflection; each row is a Vector of
		// its cells.
		assertEquals(Arrays.asList(new Vector<String>(Arrays.asList("P-1", "10")),
				new Vector<String>(Arrays.asList("P-2", "5"))), valueOf(msg, "data"));
	}

	@Test
	public void verifyDateIsRequired() throws Exception {
		VerifyEntriesDialog dialog = onEdt(() -> new VerifyEntriesDialog(AppContext.getInstance()));
		set(textFields(dialog)[0], "");
		assertRefused(dialog, "Submit", "date");
	}

	@Test
	public void tokenMustNotBeBlank() throws Exception {
		EntryDialog dialog = onEdt(() -> new EntryDialog(AppContext.getInstance()));
		set(textFields(dialog)[0], "  ");
		assertRefused(dialog, "OK", "Token");
		set(textFields(dialog)[0], "T-77");
		click(dialog, "OK");
		assertEquals("T-77", AppContext.getInstance().getTokenId());
	}

	@Test
	public void roleMustBeListed() throws Exception {
		// A one-element array lets the lambda, which can capture only effectively final locals,
		// count the calls.
		int[] updates = new int[1];
		RoleSelectionDialog dialog = onEdt(() -> new RoleSelectionDialog(() -> updates[0]++));
		dialog.getRoleCombo().setItems(new ArrayList(Arrays.asList("Manager", "Operator", "Mobile")));
		// With the roles listed but none chosen by the test, OK is refused; after a listed role is
		// chosen the callback runs exactly once.
		assertRefused(dialog, "OK", "role");
		onEdt(() -> {
			dialog.getRoleCombo().setSelectedItem("Operator");
			return null;
		});
		click(dialog, "OK");
		assertEquals(1, updates[0]);
	}

	@Test
	public void newMobileMustBeValid() throws Exception {
		UserUpdateRequest row = new UserUpdateRequest();
		row.setUserName("Asha Traders");
		row.setMobileNumber("12");
		UpdateMobileDialog dialog = onEdt(UpdateMobileDialog::getInstance);
		dialog.setRecords(new Vector(Arrays.asList(row)));
		set(textFields(dialog)[0], "98765");
		// A five-digit number is refused; a ten-digit one is sent with the update key and the new
		// number.
		assertRefused(dialog, "Submit", "Mobile");
		set(textFields(dialog)[0], "9876543210");
		click(dialog, "Submit");
		UserUpdateRequest msg = (UserUpdateRequest) sent.poll(5, TimeUnit.SECONDS);
		assertEquals("UPDATE_INVALID_MOBILE", msg.getMsg_key());
		assertEquals("9876543210", msg.getMobileNumber());
	}

	@Test
	public void hsnRateNeedsListedValuesAndJoinsTheRelations() throws Exception {
		// The shared relation list grows by one on Add; its old size is the index of the new
		// entry, which is removed afterwards so the list is as before.
		Vector relations = HsnDataSource.getInstance().getHsnRelations();
		int count = relations.size();
		HsnRateDialog dialog = onEdt(HsnRateDialog::getInstance);
		assertRefused(dialog, "Add", "HSN Code");
		onEdt(() -> {
			// Index 0 in each combo picks the first listed value, which must yield positive ids.
			for (Component box : components(dialog, JComboBox.class)) {
				((JComboBox) box).setSelectedIndex(0);
			}
			return null;
		});
		// With every combo set, the missing value is the next field reported.
		assertRefused(dialog, "Add", "Value");
		set(textFields(dialog)[0], "250");
		click(dialog, "Add");
		HsnRelation added = (HsnRelation) relations.remove(count);
		// compareTo ignores scale, so 250 and 250.00 are equal.
		assertEquals(0, new BigDecimal("250").compareTo(added.getValue()));
		assertTrue(added.getHsnId() > 0 && added.getTaxId() > 0 && added.getConditionId() > 0);
		assertFalse(dialog.isDisplayable());
	}

	@Test
	public void comboTakesOnlyListedNames() throws Exception {
		ComboField combo = onEdt(ComboField::new);
		combo.setItems(new ArrayList(Arrays.asList("Cash", "Bank")));
		combo.setText("Bank");
		// Setting a listed name selects it: Bank is at index 1.
		assertEquals(1, combo.getSelectedIndex());
		assertTrue(ComboHelper.isValidSelection(combo, "Ledger"));
		combo.setText("Bonk");
		String[] result = new String[1];
		// An unlisted name opens a warning naming the field label; the check runs on the event
		// thread and writes its result only after the box is closed, so the loop below waits up to
		// about a second for it.
		String message = warningOf(() -> result[0] = String.valueOf(ComboHelper.isValidSelection(combo, "Ledger")));
		assertTrue(message, message.contains("Ledger"));
		for (int i = 0; i < 50 && result[0] == null; i++) {
			Thread.sleep(20);
		}
		assertEquals("false", result[0]);
		ValidatedTextField field = onEdt(ValidatedTextField::new);
		field.setItems(Arrays.asList("Asha Traders"));
		field.setFieldText("Asha");
		// A partial name matches no record, so none is selected.
		assertNull(field.getSelectedRecord());
	}

	@Test
	public void periodsMoveDatesByMonths() throws Exception {
		// Calendar.set keeps the current time of day; both sides go through formatDate, so only
		// the day matters.
		Calendar calendar = Calendar.getInstance();
		calendar.set(2024, Calendar.JANUARY, 31);
		String from = ClientContext.formatDate(calendar.getTime());
		calendar.set(2024, Calendar.FEBRUARY, 29);
		// A month after January 31 clamps to February's last day, the 29th in a leap year; twelve
		// months keep the 31st.
		assertEquals(ClientContext.formatDate(calendar.getTime()), AmountField.addPeriod(from, 1, "M"));
		calendar.set(2025, Calendar.JANUARY, 31);
		assertEquals(ClientContext.formatDate(calendar.getTime()), AmountField.addPeriod(from, 12, "M"));
		DatePicker picker = onEdt(DatePicker::new);
		calendar.set(2024, Calendar.DECEMBER, 31);
		// getNextDate crosses the year end: the last day of December is followed by the first of
		// January.
		String next = ClientContext.formatDate(picker.getNextDate(calendar.getTime()));
		calendar.set(2025, Calendar.JANUARY, 1);
		assertEquals(ClientContext.formatDate(calendar.getTime()), next);
	}

	/**
	 * Presses the button and expects a warning naming the field, no request and the form open.
	 */
	private static void assertRefused(JDialog dialog, String buttonText, String fieldName) throws Exception {
		AbstractButton button = button(dialog, buttonText);
		String message = warningOf(button::doClick);
		assertTrue(message, message.contains(fieldName));
		// Waiting 300 ms shows that nothing was sent; a request arriving later still would be seen
		// by the next test's poll.
		assertNull(sent.poll(300, TimeUnit.MILLISECONDS));
		assertTrue(dialog.isDisplayable());
	}

	/**
	 * Runs the action on the event thread and closes the message box it shows.
	 *
	 * @return the box's message
	 */
	private static String warningOf(Runnable action) throws Exception {
		// invokeLater rather than invokeAndWait: the action may open a modal box that holds the
		// call until closed, so the test thread must stay free to find and close it.
		SwingUtilities.invokeLater(action);
		// Looks every 50 ms, up to about five seconds in all.
		for (int i = 0; i < 100; i++) {
			Thread.sleep(50);
			for (Window window : Window.getWindows()) {
				// Only showing windows are searched, so boxes already disposed are skipped; the
				// first JOptionPane found is taken.
				JOptionPane pane = window.isShowing() ? (JOptionPane) first((Container) window, JOptionPane.class) : null;
				if (pane != null) {
					// Disposing on the event thread closes the box and lets the held action go on.
					SwingUtilities.invokeAndWait(window::dispose);
					return String.valueOf(pane.getMessage());
				}
			}
		}
		throw new AssertionError("no message box");
	}

	/**
	 * Reads a value the client only writes (the message has no getter for it).
	 */
	private static Object valueOf(Object message, String field) throws Exception {
		// getDeclaredField looks only in the message's own class; a field declared in a superclass
		// throws NoSuchFieldException.
		java.lang.reflect.Field f = message.getClass().getDeclaredField(field);
		f.setAccessible(true);
		return f.get(message);
	}

	private static void click(JDialog dialog, String text) throws Exception {
		onEdt(() -> {
			button(dialog, text).doClick();
			return null;
		});
	}

	private static void set(JTextComponent field, String text) throws Exception {
		onEdt(() -> {
			field.setText(text);
			return null;
		});
	}

	/**
	 * Runs the task on the event thread and waits for it; a one-element array carries the result
	 * out of the Runnable, and a checked exception is wrapped because Runnable cannot throw it.
	 */
	private static <T> T onEdt(Callable<T> task) throws Exception {
		Object[] result = new Object[1];
		SwingUtilities.invokeAndWait(() -> {
			try {
				result[0] = task.call();
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		});
		@SuppressWarnings("unchecked")
		T t = (T) result[0];
		return t;
	}

	/**
	 * Takes the first button, depth first, whose text matches exactly, and fails the test if there
	 * is none.
	 */
	private static AbstractButton button(Container root, String text) {
		for (Component c : components(root, AbstractButton.class)) {
			if (text.equals(((AbstractButton) c).getText())) {
				return (AbstractButton) c;
			}
		}
		throw new AssertionError("no button " + text);
	}

	/**
	 * The form's text fields and areas in layout order (combo editors left out).
	 */
	private static JTextComponent[] textFields(Container root) {
		Vector<JTextComponent> fields = new Vector<JTextComponent>();
		for (Component c : components(root, JTextComponent.class)) {
			// Skips a combo box's editor and any read-only JTextField, so indexes count only
			// fields the user types into; text areas are kept.
			if (!(c.getParent() instanceof JComboBox) && !(c instanceof JTextField && !((JTextField) c).isEditable())) {
				fields.add((JTextComponent) c);
			}
		}
		return fields.toArray(new JTextComponent[0]);
	}

	private static Component first(Container root, Class<?> type) {
		Vector<Component> found = components(root, type);
		return found.isEmpty() ? null : found.firstElement();
	}

	/**
	 * Depth-first search: a match's own children are searched as well, so nested matches follow
	 * their parent.
	 */
	private static Vector<Component> components(Container root, Class<?> type) {
		Vector<Component> found = new Vector<Component>();
		for (Component c : root.getComponents()) {
			if (type.isInstance(c)) {
				found.add(c);
			}
			if (c instanceof Container) {
				found.addAll(components((Container) c, type));
			}
		}
		return found;
	}
}
