package com.as.coordinator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.as.client.asui.common.AppContext;
import com.as.client.asui.common.AttachmentStore;
import com.as.client.asui.common.DatePicker;
import com.as.client.asui.common.ReportTable;
import com.as.client.asui.common.ValidatedTextField;
import com.as.client.asui.commonUI.EntryDialogView;
import com.as.client.asui.commonUI.SelectionDialog;
import com.as.common.messages.CompanyRecord;
import com.as.common.messages.PropertyRequestMessage;
import com.as.interfaces.UiFiles.LabeledTextField;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;
import javax.swing.AbstractButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import standin.StandInServer;

/**
 * The reports 612 to 683 as a user runs them: the menu click brings the report, and each popup
 * item, button and check box of the report and of the dialogs it opens does its job.
 */
public class ReportsCTest {

	private static StandInServer server;

	@BeforeClass
	public static void connect() throws Exception {
		// The settings name a folder that holds the BugZilla attachment of the first support guy.
		File attachments = Files.createTempDirectory("attachments").toFile();
		File image = new File(attachments, AttachmentStore.getInstance().getAttachmentId("BZ-1", "BugZilla"));
		// A real 4 by 4 PNG is written, so that the attachment file exists and can be read as an
		// image.
		ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", image);
		File settings = File.createTempFile("client", ".properties");
		// File.deleteOnExit deletes in the reverse order of registration, so the folder,
		// registered first, goes after the image inside it.
		attachments.deleteOnExit();
		image.deleteOnExit();
		settings.deleteOnExit();
		// The attachments.dir line is appended after the copy of client.properties from the
		// working folder. Properties keeps the last of two equal keys, so this folder wins. The
		// leading newline keeps the key off a last line that has no line end.
		Files.write(settings.toPath(), (new String(Files.readAllBytes(Paths.get("client.properties")))
				+ "\nattachments.dir=" + attachments).getBytes());
		System.setProperty("client.settings", settings.toString());
		server = Flows.serve("reports-c.xml");
	}

	@AfterClass
	public static void close() throws Exception {
		server.close();
	}

	@Test
	public void companyCollectionReport() throws Exception {
		Flows.clickMenu(612);
		Flows.sent("{requestType=Support_Info}", 1);
		Flows.press(SelectionDialog.class, "Execute");
		ReportTable table = Flows.report("Company Collection Report");
		// These are model indexes, so row 0, column 11 does not depend on any sort of the view.
		assertEquals("Sagar Traders", table.getTable().getModel().getValueAt(0, 11));
		refresh(table);

		Flows.popup(table, 0, "Enter Payment");
		PaymentEntryDialog payment = Flows.waitFor(() -> Flows.showing(PaymentEntryDialog.class));
		SwingUtilities.invokeAndWait(payment::dispose);

		click(table, "Add");
		EntryDialogView entry = Flows.waitFor(() -> Flows.showing(EntryDialogView.class));
		// The collectors offered are the active ones of the server's list.
		JTextField collector = entry.getFirstField();
		SwingUtilities.invokeAndWait(() -> collector.setText("t"));
		SwingUtilities.invokeAndWait(collector::postActionEvent);
		assertEquals("Latha", collector.getText());
		SwingUtilities.invokeAndWait(() -> {
			entry.getFirstField().setText("Ravi Kumar");
			entry.getSelector().setEnteredText("1001");
			entry.getSecondField().setText("9847012345");
			entry.getThirdField().setText("500");
		});
		Flows.press(EntryDialogView.class, "Submit");
		assertEquals("Payment Collect Successfully.", Flows.answer(0));
	}

	@Test
	public void breakInReport() throws Exception {
		Flows.clickMenu(613);
		Flows.press(SelectionDialog.class, "Execute");
		ReportTable table = Flows.report("Company Break In Report");
		refresh(table);
		Flows.popup(table, 0, "Restore");
		assertEquals("Company Restore Successfully.", Flows.answer(0));
	}

	/**
	 * The filter keeps the numbers still in the pool; two rows are searched together, and of all
	 * three only the pool's number is removed, the one never updated too being left out.
	 */
	@Test
	public void gstVerify() throws Exception {
		Flows.clickMenu(617);
		assertEquals("Do you want to get GSTN Report", Flows.answer(0));
		ReportTable table = Flows.report("GST Verify Report");
		click(table, "Remove Verified.");
		// click runs later on the event thread, so the count is polled: the lambda gives null
		// until one row is left.
		assertEquals(1, Flows.waitFor(() -> table.getRows().size() == 1 ? 1 : null).intValue());
		// Clicked again, the filter is off, so after the refresh all three rows are back.
		click(table, "Remove Verified.");
		refresh(table);
		assertEquals(3, table.getRows().size());

		// setRowSelectionInterval includes both ends: (0, 1) selects two rows, and (0, 2) below
		// selects all three.
		SwingUtilities.invokeAndWait(() -> table.getTable().setRowSelectionInterval(0, 1));
		item(table, "Search GSTN");
		assertEquals("Success", Flows.answer(0));
		SwingUtilities.invokeAndWait(() -> table.getTable().setRowSelectionInterval(0, 2));
		item(table, "Remove");
		assertEquals("GST Remove Successfully", Flows.answer(0));
	}

	/**
	 * Set Status, then an interview for the trainee: the company list comes first.
	 */
	@Test
	public void adcTrainingReport() throws Exception {
		Flows.clickMenu(619);
		ReportTable table = Flows.report("Training Report");
		refresh(table);

		Flows.popup(table, 0, "Set Status");
		EntryDialogView status = Flows.waitFor(() -> Flows.showing(EntryDialogView.class));
		SwingUtilities.invokeAndWait(() -> status.getSelector().setEnteredText("Selected"));
		Flows.press(EntryDialogView.class, "Submit");
		assertEquals("Status Change Successfully.", Flows.answer(0));

		Flows.popup(table, 0, "Interview");
		InterviewDialog interview = Flows.waitFor(() -> Flows.showing(InterviewDialog.class));
		// the interview's date is the user's to choose
		assertTrue(Flows.find(interview, c -> c instanceof DatePicker).isEnabled());
		SwingUtilities.invokeAndWait(() -> {
			((ValidatedTextField) Flows.find(interview, c -> c instanceof ValidatedTextField)).setEnteredText("Sagar Traders");
			// the mobile field
			((JTextField) Flows.find(interview, c -> c.getClass() == JTextField.class)).setText("9847012345");
		});
		Flows.press(InterviewDialog.class, "Submit");
		assertEquals("Interview added Successfully.", Flows.answer(0));
	}

	/**
	 * A reschedule is sent for the chosen interview; a second company list for it, once the first
	 * has taken the interview, has no interview to send.
	 */
	@Test
	public void adcInterviewReport() throws Exception {
		Flows.clickMenu(620);
		ReportTable table = Flows.report("Interview Report");
		refresh(table);
		Flows.popup(table, 0, "Interview Re-Schedule");
		InterviewDialog interview = Flows.waitFor(() -> Flows.showing(InterviewDialog.class));
		SwingUtilities.invokeAndWait(() -> ((ValidatedTextField) Flows.find(interview, c -> c instanceof ValidatedTextField))
				.setEnteredText("Meena Medicals"));
		Flows.press(InterviewDialog.class, "Submit");
		assertEquals("Interview Update Successfully.", Flows.answer(0));

		Flows.popup(table, 0, "Interview Re-Schedule");
		InterviewDialog again = Flows.waitFor(() -> Flows.showing(InterviewDialog.class));
		CompanyRecord company = new CompanyRecord();
		company.setCompanyId(1001);
		company.setCompanyName("Sagar Traders");
		PropertyRequestMessage companies = new PropertyRequestMessage();
		companies.setModuleName("CORD");
		companies.setRequestType("GET_ALL_COMPANY");
		companies.setMsg_key("Interview");
		companies.setRecords(new Vector(Arrays.asList(company)));
		SwingUtilities.invokeAndWait(() -> {
			// The company list goes straight to the handler on the event thread, the same thread
			// the field is set on, and before the company is entered.
			CordMessageHandler.getInstance().handleMessage(companies);
			((ValidatedTextField) Flows.find(again, c -> c instanceof ValidatedTextField)).setEnteredText("Sagar Traders");
		});
		Flows.press(InterviewDialog.class, "Submit");
		assertEquals("Row not selected Please select valid Row", Flows.answer(0));
		SwingUtilities.invokeAndWait(again::dispose);
		Flows.popup(table, 0, "Resend SMS");
		// The reply has a space at each end, and assertEquals compares it exactly.
		assertEquals(" Message Delivered. ", Flows.answer(0));
	}

	/**
	 * The report, and the same rows in the dialog the single requirement reply opens.
	 */
	@Test
	public void jobRequirementReport() throws Exception {
		Flows.clickMenu(638);
		ReportTable table = Flows.report("Job Requirement Report");
		assertEquals("Sagar Nair", table.getTable().getModel().getValueAt(0, 2));
		refresh(table);

		PropertyRequestMessage reply = new PropertyRequestMessage();
		reply.setModuleName("CORD");
		reply.setRequestType("GET_JOB_REQUIRE");
		reply.setRecords(table.getRows());
		reply.setRows(table.getRows());
		SwingUtilities.invokeAndWait(() -> CordMessageHandler.getInstance().handleMessage(reply));
		ReportTable dialog = (ReportTable) Flows.find((Container) AppContext.getInstance().findDialog("Job Requirement Dialog"), c -> c instanceof ReportTable);
		assertEquals(1, dialog.getRows().size());
	}

	/**
	 * Reject, then Proceed for each kind of order; Hide Completed leaves out the rejected one.
	 */
	@Test
	public void otherIntegrationReport() throws Exception {
		Flows.clickMenu(649);
		Flows.press(SelectionDialog.class, "Execute");
		ReportTable table = Flows.report("Other Integration Report");
		refresh(table);
		Flows.popup(table, 0, "Reject");
		assertEquals("Reject  Successfully.", Flows.answer(0));
		Flows.popup(table, 0, "Proceed");
		assertEquals("SMS Credit Entered Successfully.", Flows.answer(0));

		Flows.popup(table, 1, "Proceed");
		EntryDialogView credit = Flows.waitFor(() -> Flows.showing(EntryDialogView.class));
		SwingUtilities.invokeAndWait(() -> {
			// An assertion that fails inside invokeAndWait still fails the test, because the error
			// comes back wrapped in an InvocationTargetException.
			assertEquals("UTR-2", credit.getThirdField().getText());
			credit.getFirstField().setText("10");
			credit.getSecondField().setText("INV-9");
		});
		Flows.press(EntryDialogView.class, "Submit");
		assertEquals("Eway Credit Entered Successfully. (Track Id:  42 )", Flows.answer(0));

		Flows.popup(table, 2, "Proceed");
		assertEquals("Application User Added Successfully.", Flows.answer(0));
		click(table, "Hide Completed");
		assertEquals(2, Flows.waitFor(() -> table.getRows().size() == 2 ? 2 : null).intValue());
	}

	/**
	 * Show Active Users, the BugZilla attachment, Modify (the BugZilla box gives a new secret
	 * key) and Add.
	 */
	@Test
	public void supportGuysReport() throws Exception {
		Flows.clickMenu(683);
		ReportTable table = Flows.report("Support Guys Report");
		assertEquals(2, table.getRows().size());
		click(table, "Show Active Users");
		assertEquals(1, Flows.waitFor(() -> table.getRows().size() == 1 ? 1 : null).intValue());
		refresh(table);

		Flows.popup(table, -1, "Attach BugZilla");
		assertEquals("Please select at least One row", Flows.answer(0));
		Flows.popup(table, 0, "Attach BugZilla");
		// Frame.getFrames also lists frames that are not shown, hence the isShowing check. The
		// frame found is only waited for, not used.
		Flows.waitFor(() -> {
			for (Frame frame : Frame.getFrames()) {
				if (frame.isShowing() && frame.getTitle().equals("Image")) {
					return frame;
				}
			}
			return null;
		});

		Flows.popup(table, 0, "Modify");
		SupportGuysDialog modify = Flows.waitFor(() -> Flows.showing(SupportGuysDialog.class));
		Flows.press(SupportGuysDialog.class, "Bugzilla User");
		// The lambda gives null until the label shows a key longer than 15 characters.
		Flows.waitFor(() -> modify.secretLabel.getText().length() > 15 ? true : null);
		fill(modify);
		Flows.press(SupportGuysDialog.class, "Modify");
		assertEquals("Support Guys  Modify  Successfully", Flows.answer(0));

		// The Modify dialog must be gone first, so that the dialog found after Add is the new one.
		Flows.waitFor(() -> SupportGuysDialog.instance == null ? true : null);
		click(table, "Add");
		SupportGuysDialog add = Flows.waitFor(() -> Flows.showing(SupportGuysDialog.class));
		fill(add);
		// Ctrl+S while the type id is being typed sends the type of that id.
		SwingUtilities.invokeAndWait(() -> {
			add.typeIdField.setText("501");
			add.typeIdField.requestFocusInWindow();
		});
		// requestFocusInWindow only asks for focus, which comes later, so the key is sent only
		// once the field holds it.
		Flows.waitFor(() -> add.typeIdField.isFocusOwner() ? true : null);
		SwingUtilities.invokeAndWait(() -> add.typeIdField.dispatchEvent(new KeyEvent(add.typeIdField, KeyEvent.KEY_PRESSED,
				System.currentTimeMillis(), KeyEvent.CTRL_DOWN_MASK, KeyEvent.VK_S, 's')));
		assertEquals("Support Guys  Add  Successfully", Flows.answer(0));
	}

	/**
	 * Presses the button or check box of that text in the report's window, later on the event
	 * thread.
	 */
	private static void click(ReportTable table, String text) throws Exception {
		// The buttons and check boxes sit in the report's TopComponent, not in the table, so the
		// search starts from there.
		Container window = (Container) SwingUtilities.getAncestorOfClass(org.openide.windows.TopComponent.class, table);
		Component button = Flows.find(window, c -> c instanceof AbstractButton && text.equals(((AbstractButton) c).getText()));
		// invokeLater is used, not invokeAndWait: a modal dialog opened by the click would hold
		// the event thread task, and with it the test, until the dialog closed.
		SwingUtilities.invokeLater(((AbstractButton) button)::doClick);
	}

	/**
	 * Types "1" in each empty field of the dialog.
	 */
	private static void fill(SupportGuysDialog dialog) throws Exception {
		// The predicate always gives false, so no component is ever found and the filling is all
		// that counts.
		SwingUtilities.invokeAndWait(() -> Flows.find(dialog, c -> {
			if (c instanceof LabeledTextField && ((LabeledTextField) c).getText().isEmpty()) {
				((LabeledTextField) c).setText("1");
			}
			return false;
		}));
	}

	/**
	 * Chooses the item of that text in the report's popup menu for the selected rows, later on the
	 * event thread.
	 */
	private static void item(ReportTable table, String text) {
		Component item = Flows.find(table.getPopupMenu(), c -> c instanceof AbstractButton && text.equals(((AbstractButton) c).getText()));
		SwingUtilities.invokeLater(((AbstractButton) item)::doClick);
	}

	/**
	 * Presses Refresh: the report's request goes again and its reply refills the same table.
	 */
	private static void refresh(ReportTable table) throws Exception {
		CountDownLatch filled = new CountDownLatch(1);
		// The listener is added on the event thread before Refresh is clicked, so the reply's
		// change to the model cannot come before it.
		SwingUtilities.invokeAndWait(() -> table.getTable().getModel().addTableModelListener(e -> filled.countDown()));
		SwingUtilities.invokeLater(table.getRefreshButton()::doClick);
		// The test fails if no model change comes within 10 seconds. The listener stays on the
		// model, and later counts on a latch already at zero do nothing.
		assertTrue(filled.await(10, TimeUnit.SECONDS));
	}
}
