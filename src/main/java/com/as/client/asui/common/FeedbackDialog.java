/*
 * Fills the form from a FeedbackItem and turns the user's choices into a new FeedbackItem sent
 * through AppContext. The three rating boxes are filled from DataManager's lists when the dialog
 * is built, so the order of those lists decides the numbers sent. The reply box maps through
 * REPLY_CODES by position. companyId is set only by setFeedback, so a form submitted without it
 * sends 0. Once submit disables the button, only an outside call to setSubmitEnabled turns it back
 * on.
 */
package com.as.client.asui.common;

import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import com.as.client.asui.commonUI.FormDialog;
import com.as.common.messages.FeedbackItem;

/**
 * The feedback form on the support a company received: the support, call response and
 * communication ratings and the way of reply are required, a suggestion and contact details
 * optional. Submit sends ADD_FEEDBACK and stays disabled until the server's answer (1170 on
 * success) re-enables it.
 */
public class FeedbackDialog extends FormDialog {

	/**
	 * A choice's position in the box is its index into REPLY_CODES, so the two arrays must keep
	 * the same order; e.g. "Reply By E-mail" is index 1 and sends 1239.
	 */
	private static final String[] REPLY_WAYS = { "Reply By SMS", "Reply By E-mail", "Reply By Both",
			"Do Nothing" };

	/** The codes of REPLY_WAYS, in the same order. */
	private static final int[] REPLY_CODES = { 1238, 1239, 1240, 1241 };

	private final JTextField supportGuyField = new JTextField();

	private final JComboBox<Object> supportRatingBox = ratingBox(DataManager.getInstance().getSupportRatings());

	private final JComboBox<Object> callResponseBox = ratingBox(DataManager.getInstance().getCallResponses());

	private final JComboBox<Object> communicationBox = ratingBox(
			DataManager.getInstance().getCommunicationRatings());

	private final JComboBox<Object> replyByBox = new JComboBox<Object>(REPLY_WAYS);

	private final JTextArea suggestionArea = new JTextArea(4, 30);

	private final JTextField contactField = new JTextField();

	private final JTextField emailField = new JTextField();

	private final JButton submitButton = new JButton("Submit");

	private long companyId;

	public FeedbackDialog() {
		setTitle("Feedback");
		setHeading("Feedback");
		supportGuyField.setEditable(false);
		suggestionArea.setLineWrap(true);
		submitButton.addActionListener(e -> submit());
		JButton cancelButton = new JButton("Cancel");
		cancelButton.addActionListener(e -> dispose());
		layoutForm(new JComponent[][] { { new JLabel("Support By"), supportGuyField },
				{ new JLabel("Support Rating"), supportRatingBox }, { new JLabel("Call Response"), callResponseBox },
				{ new JLabel("Communication"), communicationBox }, { new JLabel("Reply"), replyByBox },
				{ new JLabel("Suggestion"), new JScrollPane(suggestionArea) }, { new JLabel("Contact"), contactField },
				{ new JLabel("Email"), emailField } }, submitButton, cancelButton);
		// Every box starts with no selection (-1), so submit's isChosen checks make the user pick
		// each one instead of taking the first item.
		clearForm();
		pack();
	}

	/**
	 * Shows the support the feedback is asked for.
	 */
	public void setFeedback(FeedbackItem item) {
		// Kept for submit; the support name is also read back from the non-editable field when
		// sending.
		companyId = item.getCompId();
		supportGuyField.setText(item.getSupportGuy());
		setLocationRelativeTo(getOwner());
		setVisible(true);
	}

	public void setSubmitEnabled(boolean enabled) {
		submitButton.setEnabled(enabled);
	}

	public void clearForm() {
		supportRatingBox.setSelectedIndex(-1);
		callResponseBox.setSelectedIndex(-1);
		communicationBox.setSelectedIndex(-1);
		replyByBox.setSelectedIndex(-1);
		suggestionArea.setText("");
		contactField.setText("");
		emailField.setText("");
	}

	private void submit() {
		// The checks short-circuit, so only the first unchosen box in form order is warned about
		// and gets the focus.
		if (!isChosen(supportRatingBox, "Support Rating") || !isChosen(callResponseBox, "Call Response")
				|| !isChosen(communicationBox, "Communication") || !isChosen(replyByBox, "Reply")) {
			return;
		}
		FeedbackItem feedback = new FeedbackItem();
		feedback.setCompId(companyId);
		feedback.setSupportGuy(supportGuyField.getText());
		// Ratings travel 1-based, as positions in DataManager's lists.
		feedback.setSupportRating(supportRatingBox.getSelectedIndex() + 1);
		feedback.setCallResponse(callResponseBox.getSelectedIndex() + 1);
		feedback.setCommunication(communicationBox.getSelectedIndex() + 1);
		// isChosen has already ensured an index of at least 0, and the fixed four-item box keeps
		// it within 0..3.
		feedback.setReplyBy(REPLY_CODES[replyByBox.getSelectedIndex()]);
		feedback.setSuggestion(suggestionArea.getText().trim());
		feedback.setContact(contactField.getText().trim());
		feedback.setEmail(emailField.getText().trim());
		feedback.setUserName(AppContext.getInstance().getLoginName());
		feedback.setMsg_key("ADD_FEEDBACK");
		feedback.setModuleName("CORD");
		// The button is disabled before the send, so a second click cannot send another
		// ADD_FEEDBACK.
		setSubmitEnabled(false);
		AppContext.getInstance().send(feedback);
	}

	private boolean isChosen(JComboBox<Object> box, String name) {
		if (box.getSelectedIndex() >= 0) {
			return true;
		}
		DialogUtil.showWarning(this, "Please select the " + name + ".");
		box.requestFocus();
		return false;
	}

	private static JComboBox<Object> ratingBox(List labels) {
		// The raw List becomes an array, and each label's toString is what the box shows.
		return new JComboBox<Object>(labels.toArray());
	}
}
