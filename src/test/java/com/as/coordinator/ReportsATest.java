package com.as.coordinator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.as.client.asui.common.AppContext;
import com.as.client.asui.common.ChangePasswordDialog;
import com.as.client.asui.common.ReportDialog;
import com.as.client.asui.common.ReportPanel;
import com.as.client.asui.common.ReportTable;
import com.as.client.asui.commonUI.EntryDialogView;
import com.as.client.asui.commonUI.RoleSelectionDialog;
import com.as.client.asui.commonUI.SelectionDialog;
import com.as.client.asui.commonUI.ValueEntryDialog;
import com.as.client.asui.commonUI.VerifyEntriesDialog;

import java.awt.event.MouseEvent;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.openide.windows.TopComponent;

import standin.StandInServer;

/**
 * Logged in Users, Open DB Connection, Feedback Report, Invoice Payments, Emails, Mobiles, User
 * Info, SMS Balance and E Way Balance as a user runs them: the menu click, the report with the
 * stand-in's rows, then the actions of the report and of the dialogs it opens.
 */
public class ReportsATest {

	private static StandInServer server;

	@BeforeClass
	public static void connect() throws Exception {
		server = Flows.serve("reports-a.xml");
	}

	@AfterClass
	public static void close() throws Exception {
		server.close();
	}

	/**
	 * A refresh refills the open report instead of opening another; Session Details and Remove
	 * User send for the chosen user; Show Log opens the log with its streamed lines, where the
	 * JDBC box and Log Property ask the server, and an edited property is sent.
	 */
	@Test
	public void loggedInUsers() throws Exception {
		Flows.clickMenu(365);
		// The confirmation comes before the request. Answering 0 lets it go.
		assertEquals("Do you want to get Logged-in Users Information.", Flows.answer(0));
		ReportTable table = Flows.report("Logged in users Report");
		assertEquals("sagar", table.getTable().getModel().getValueAt(0, 7));
		refresh(table);
		// One opened window with this name means the refresh refilled the report in place.
		assertEquals(1, windows("Logged in users Report"));
		Flows.popup(table, 0, "Session Details");
		assertEquals("Session of sagar", Flows.answer(0));
		Flows.popup(table, 0, "Remove User");
		// The request goes out after the item runs on the event thread, so the test waits for it
		// instead of asserting at once.
		Flows.sent("{action=Remove_User}", 1);

		Flows.popup(table, 0, "Show Log");
		CompanyLogInfoTopComponent log = CompanyLogInfoTopComponent.getDefault();
		JTextArea text = (JTextArea) Flows.find(log, c -> c instanceof JTextArea);
		// The log lines arrive streamed, so the test waits for the full text.
		Flows.waitFor(() -> text.getText().equals("login sagar\nsaved invoice\n") ? text : null);
		Flows.waitFor(() -> text.getVisibleRect().height >= text.getPreferredSize().height ? text : null);
		// The check box asks the server, and the JDBC line is appended after the earlier ones,
		// which is why endsWith is used.
		SwingUtilities.invokeAndWait(((AbstractButton) Flows.find(log, c -> c instanceof JCheckBox))::doClick);
		Flows.waitFor(() -> text.getText().endsWith("invoice\nJDBC select\n") ? text : null);

		// The log window's first button opens the Log Property dialog, which is found by its
		// title.
		SwingUtilities.invokeAndWait(((AbstractButton) Flows.find(log, c -> c instanceof JButton))::doClick);
		ReportDialog dialog = Flows.waitFor(() -> (ReportDialog) AppContext.getInstance().findDialog("Log Property"));
		JTable properties = ((ReportTable) Flows.find(dialog, c -> c instanceof ReportTable)).getTable();
		assertEquals("INFO", properties.getModel().getValueAt(0, 2));
		// invokeLater, because the edit of column 2 (INFO to DEBUG) sends the property and shows a
		// box.
		SwingUtilities.invokeLater(() -> properties.getModel().setValueAt("DEBUG", 0, 2));
		assertEquals("Update Log Property successfully.", Flows.answer(0));
	}

	/**
	 * The waiting column shows; the check box adds the idle connection; a refresh refills the
	 * report; a double click closes the chosen query.
	 */
	@Test
	public void openDbConnections() throws Exception {
		Flows.clickMenu(366);
		assertEquals("Do you want to get Confused DB Connections Information.", Flows.answer(0));
		ReportTable table = Flows.report("Open DB Connection Report");
		paint(table);
		assertEquals(1, table.getRows().size());
		// The row count changes within the click, with no wait for a reply, so the check box only
		// changes the rows already held.
		SwingUtilities.invokeAndWait(panel(table).getOptionCheckBox()::doClick);
		assertEquals(2, table.getRows().size());
		refresh(table);
		assertEquals(1, windows("Open DB Connection Report"));

		JTable rows = table.getTable();
		SwingUtilities.invokeAndWait(() -> rows.setRowSelectionInterval(0, 0));
		// Click count 2 with no modifiers and no popup trigger. invokeLater, because it opens a
		// modal box.
		SwingUtilities.invokeLater(() -> rows.dispatchEvent(new MouseEvent(rows, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 2, false)));
		// Two boxes come in turn: the confirmation that carries the query's text, then the result.
		assertEquals("select 1\n Do You Want to Clear This Query", Flows.answer(0));
		assertEquals("Query Closed Successfully", Flows.answer(0));
	}

	/**
	 * The dialog's dates bring the report; the software analysis sums the chosen rows, and Reply
	 * sends the typed reply.
	 */
	@Test
	public void feedbackReport() throws Exception {
		Flows.clickMenu(512);
		Flows.press(SelectionDialog.class, "Execute");
		ReportTable table = Flows.report("Feedback Report");
		assertEquals("Ravi", table.getTable().getModel().getValueAt(0, 3));
		SwingUtilities.invokeAndWait(() -> table.getTable().setRowSelectionInterval(0, 0));
		// Index 1 picks the software analysis, which sums only the row chosen above, giving Total
		// 1.
		SwingUtilities.invokeLater(() -> ((JComboBox) Flows.find(panel(table), c -> c instanceof JComboBox)).setSelectedIndex(1));
		// The message is HTML, so only a part of it is checked.
		assertTrue(Flows.answer(0).contains("Sofware Total: <b>1</b> Good: <b>1</b>"));

		Flows.popup(table, 0, "Reply");
		HsnFeedbackDialog reply = Flows.waitFor(() -> Flows.showing(HsnFeedbackDialog.class));
		SwingUtilities.invokeAndWait(() -> ((JTextArea) Flows.find(reply, c -> c instanceof JTextArea)).setText("Thanks"));
		Flows.press(HsnFeedbackDialog.class, "Save");
		assertEquals("Reply Submitted Successfully", Flows.answer(0));
	}

	@Test
	public void invoicePaymentsVerify() throws Exception {
		Flows.clickMenu(464);
		Flows.press(SelectionDialog.class, "Execute");
		ReportTable table = Flows.report("Invoice Payments");
		assertEquals(2, table.getRows().size());
		SwingUtilities.invokeAndWait(panel(table).getOptionCheckBox()::doClick);
		assertEquals(1, table.getRows().size());
		Flows.popup(table, 0, "Verify");
		Flows.press(VerifyEntriesDialog.class, "Submit");
		assertEquals("Date Enter Successfully.", Flows.answer(0));
	}

	/**
	 * Send Mails mails the text to each address of the chosen companies.
	 */
	@Test
	public void emailsReport() throws Exception {
		List<String> recipients = new CopyOnWriteArrayList<String>();
		// This binds the fixed port 2525 on loopback, so the test fails if that port is taken.
		ServerSocket smtp = new ServerSocket(2525, 50, InetAddress.getLoopbackAddress());
		// A minimal SMTP peer. It greets with 220, answers each command with 250, and after DATA
		// answers 354 and skips lines up to the lone ".". The 250 that follows answers the end of
		// the data.
		Thread thread = new Thread(() -> {
			while (true) {
				try (Socket s = smtp.accept();
						BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream()));
						PrintWriter out = new PrintWriter(s.getOutputStream(), true)) {
					out.print("220 ok\r\n");
					out.flush();
					for (String line; (line = in.readLine()) != null;) {
						if (line.startsWith("RCPT")) {
							recipients.add(line);
						}
						if (line.equals("DATA")) {
							out.print("354 go\r\n");
							out.flush();
							while (!".".equals(in.readLine())) {
							}
						}
						out.print("250 ok\r\n");
						out.flush();
					}
				} catch (Exception e) {
					// accept throws once the socket is closed, which ends the thread.
					return;
				}
			}
		});
		// A daemon thread, so it never keeps the JVM running.
		thread.setDaemon(true);
		thread.start();

		Flows.clickMenu(543);
		SendMessageDialog dialog = send(Flows.report("Emails Report"));
		SwingUtilities.invokeAndWait(() -> dialog.messageArea.setText("Renewal due"));
		// The list is checked right after this returns, so the mails must go out within the click.
		// The list is copy-on-write because the server thread fills it.
		SwingUtilities.invokeAndWait(dialog.submitButton::doClick);
		smtp.close();
		assertEquals(Arrays.asList("RCPT TO:<a@x.example>", "RCPT TO:<b@x.example>"), recipients);
	}

	/**
	 * Send Message offers the valid mobile numbers of the chosen companies and sends the text to
	 * each.
	 */
	@Test
	public void mobilesReport() throws Exception {
		Flows.clickMenu(544);
		SendMessageDialog dialog = send(Flows.report("Mobiles Report"));
		assertTrue(((JLabel) Flows.find(dialog, c -> c instanceof JLabel)).getText().contains("Send SMS to<br> 2 number"));
		SwingUtilities.invokeAndWait(() -> dialog.messageArea.setText("Renewal due"));
		SwingUtilities.invokeAndWait(dialog.submitButton::doClick);
		// One SEND_SMS request for each of the two numbers.
		Flows.sent("msg_key=SEND_SMS", 2);
	}

	/**
	 * A refresh refills the report; each popup action sends for the chosen user.
	 */
	@Test
	public void userInfo() throws Exception {
		Flows.clickMenu(378);
		assertEquals("Do you want to get Users Information.", Flows.answer(0));
		ReportTable table = Flows.report("User Info Report");
		refresh(table);
		assertEquals(1, windows("User Info Report"));
		Flows.popup(table, 0, "Change Admin Passwords");
		ChangePasswordDialog password = Flows.waitFor(() -> Flows.showing(ChangePasswordDialog.class));
		SwingUtilities.invokeAndWait(() -> ((JComboBox) Flows.find(password, c -> c instanceof JComboBox)).setSelectedIndex(0));
		Flows.press(ChangePasswordDialog.class, "Submit");
		assertEquals("Sucess....", Flows.answer(0));

		Flows.popup(table, 1, "Modify User Roll");
		RoleSelectionDialog role = Flows.waitFor(() -> Flows.showing(RoleSelectionDialog.class));
		SwingUtilities.invokeAndWait(() -> role.getRoleCombo().setSelectedIndex(1));
		Flows.press(RoleSelectionDialog.class, "OK");
		Flows.sent("{action=Modify_User_Roll}", 1);
		Flows.popup(table, 0, "Remove Token");
		Flows.sent("{msg_key=REMOVE_TOKEN_ID}", 1);

		Flows.popup(table, 1, "Feedback Duration");
		enter("30");
		assertEquals("Feedback Period Update Successfully.", Flows.answer(0));
		Flows.popup(table, 1, "Modify Login Name");
		enter("arun.k");
		assertEquals("Login Name Modified Successfully", Flows.answer(0));
	}

	@Test
	public void smsBalance() throws Exception {
		Flows.clickMenu(367);
		assertEquals("Do you want to get SMS Balance Information.", Flows.answer(0));
		ReportTable table = Flows.report("SMS Balance Report");
		paint(table);
		Flows.popup(table, 0, "Add SMS Credit");
		ValueEntryDialog credit = Flows.waitFor(() -> Flows.showing(ValueEntryDialog.class));
		SwingUtilities.invokeAndWait(() -> credit.getValueField().setText("100"));
		Flows.press(ValueEntryDialog.class, "Submit");
		assertEquals("SMS Credit Entered Successfully.", Flows.answer(0));
		Flows.popup(table, 1, "Clear SMS Balance");
		assertEquals("Clear SMS Balance Successfully ", Flows.answer(0));
	}

	@Test
	public void eWayBalance() throws Exception {
		Flows.clickMenu(567);
		assertEquals("Do you want to get E WAY Balance Information.", Flows.answer(0));
		ReportTable table = Flows.report("EWAY Balance Report");
		assertEquals(2, table.getRows().size());
		paint(table);
	}

	/**
	 * Chooses both companies and the report's one action, which opens the send dialog.
	 */
	private static SendMessageDialog send(ReportTable table) throws Exception {
		// Both rows are chosen, then combo index 0 runs the report's only action. invokeLater,
		// because the action opens the send dialog.
		SwingUtilities.invokeAndWait(() -> table.getTable().setRowSelectionInterval(0, 1));
		SwingUtilities.invokeLater(() -> ((JComboBox) Flows.find(panel(table), c -> c instanceof JComboBox)).setSelectedIndex(0));
		return Flows.waitFor(() -> Flows.showing(SendMessageDialog.class));
	}

	/**
	 * Types the text in the entry dialog that shows and submits it.
	 */
	private static void enter(String text) throws Exception {
		EntryDialogView dialog = Flows.waitFor(() -> Flows.showing(EntryDialogView.class));
		SwingUtilities.invokeAndWait(() -> dialog.getFirstField().setText(text));
		Flows.press(EntryDialogView.class, "Submit");
	}

	/**
	 * Renders every cell as the screen does: a renderer that cannot show its column's value throws.
	 */
	private static void paint(ReportTable table) throws Exception {
		// Everything runs in one event-thread task, so the table cannot change between cells.
		SwingUtilities.invokeAndWait(() -> {
			JTable t = table.getTable();
			for (int row = 0; row < t.getRowCount(); row++) {
				for (int column = 0; column < t.getColumnCount(); column++) {
					t.prepareRenderer(t.getCellRenderer(row, column), row, column);
				}
			}
		});
	}

	/**
	 * Presses Refresh with a row chosen, and waits until the reply has refilled this report (which
	 * clears the choice).
	 */
	private static void refresh(ReportTable table) throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			// The row is chosen and Refresh pressed in one event-thread task, so no reply can
			// clear the choice first. A cleared choice then signals that the reply was handled.
			table.getTable().setRowSelectionInterval(0, 0);
			table.getRefreshButton().doClick();
		});
		Flows.waitFor(() -> table.getTable().getSelectedRow() < 0 ? table : null);
	}

	private static ReportPanel panel(ReportTable table) {
		// The nearest ReportPanel that encloses the table.
		return (ReportPanel) SwingUtilities.getAncestorOfClass(ReportPanel.class, table);
	}

	private static int windows(String name) {
		int count = 0;
		for (TopComponent window : TopComponent.getRegistry().getOpened()) {
			count += name.equals(window.getName()) ? 1 : 0;
		}
		return count;
	}
}
