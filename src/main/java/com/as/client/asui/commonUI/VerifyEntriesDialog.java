/*
 * Collects one date and sends it as a FeedbackReplyMessage request to the CORD module, along with
 * the entries handed in earlier, then closes. setEntries must be called before the user presses
 * Submit, because submit puts whatever the entries field holds into the message. open only places
 * and shows the dialog. Cancel disposes it without sending anything.
 */
package com.as.client.asui.commonUI;

import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;

import com.as.client.asui.common.AppContext;
import com.as.client.asui.common.ClientContext;
import com.as.client.asui.common.DatePicker;
import com.as.client.asui.common.DialogUtil;
import com.as.common.messages.FeedbackReplyMessage;

/**
 * Asks for the date on which the given invoice payment entries were verified and sends it for
 * them (UPDATE_PAYMENT_VERIFY_DATE, answered with a FeedbackReplyMessage of that operation).
 */
public class VerifyEntriesDialog extends FormDialog {

	/**
	 * Sending goes through the context passed to the constructor, not through
	 * AppContext.getInstance().
	 */
	private final AppContext context;

	private final DatePicker dateField = new DatePicker();

	/**
	 * Stored by setEntries and put into the message's items as is; it stays null if setEntries is
	 * never called.
	 */
	private Vector entries;

	public VerifyEntriesDialog(AppContext context) {
		this.context = context;
		setTitle("Enter Date Dialog");
		setHeading("Verify Date");
		JButton submitButton = new JButton("Submit");
		submitButton.addActionListener(e -> submit());
		JButton cancelButton = new JButton("Cancel");
		cancelButton.addActionListener(e -> dispose());
		layoutForm(new JComponent[][] { { new JLabel("Date"), dateField } }, submitButton, cancelButton);
		pack();
	}

	public void setEntries(Vector entries) {
		this.entries = entries;
	}

	/**
	 * Shows the dialog for its one action, "VerifyDate".
	 */
	public void open(String action) {
		setLocationRelativeTo(getOwner());
		setVisible(true);
	}

	private void submit() {
		// A blank date text stops the submit with a warning and puts focus back on the picker, so
		// no message is sent.
		if (dateField.getDateText().trim().isEmpty()) {
			DialogUtil.showWarning(this, "Please enter the date.");
			dateField.requestFocus();
			return;
		}
		FeedbackReplyMessage msg = new FeedbackReplyMessage();
		// The text parsed here is the same trimmed text that passed the blank check above.
		msg.setDate(ClientContext.parseDate(dateField.getDateText().trim()));
		msg.setItems(entries);
		msg.setRequestType("UPDATE_PAYMENT_VERIFY_DATE");
		msg.setModuleName("CORD");
		context.send(msg);
		// The dialog is disposed right after the send, so it does not stay open for the reply.
		dispose();
	}
}
