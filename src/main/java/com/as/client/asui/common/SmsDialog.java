package com.as.client.asui.common;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import com.as.client.asui.commonUI.FormDialog;
import com.as.common.MobileValidator;
import com.as.common.messages.CollectionMessage;

/**
 * Sends one SMS: a valid mobile number and a text are required. The request (SEND_SMS, the
 * number and the text) is answered with a NotificationResponse: 784 delivered, 783 SMS server
 * out of service.
 */
public class SmsDialog extends FormDialog {

	private final JTextField mobileField = new JTextField();

	private final JTextArea messageArea = new JTextArea(5, 30);

	public SmsDialog() {
		setHeading("Send SMS");
		messageArea.setLineWrap(true);
		JButton sendButton = new JButton("Send");
		sendButton.addActionListener(e -> send());
		JButton cancelButton = new JButton("Cancel");
		cancelButton.addActionListener(e -> dispose());
		layoutForm(new JComponent[][] { { new JLabel("Mobile No."), mobileField },
				{ new JLabel("Message"), new JScrollPane(messageArea) } }, sendButton, cancelButton);
		pack();
		setLocationRelativeTo(getOwner());
	}

	private void send() {
		// The trimmed number is the one checked and the one sent.
		String mobile = mobileField.getText().trim();
		if (!MobileValidator.isValid(mobile, AppContext.getInstance().getSettings().getCountryCode())) {
			DialogUtil.showWarning(this, "Please enter a valid Mobile No.");
			mobileField.requestFocus();
			return;
		}
		// Text that is empty or only whitespace is refused; the text is sent trimmed.
		if (messageArea.getText().trim().isEmpty()) {
			DialogUtil.showWarning(this, "Please enter the message.");
			messageArea.requestFocus();
			return;
		}
		sendSms(mobile, messageArea.getText().trim());
		// Closes right after sending; the delivery result comes later as a NotificationResponse.
		dispose();
	}

	/**
	 * Sends the text to the mobile number.
	 */
	public static void sendSms(String mobile, String text) {
		CollectionMessage msg = new CollectionMessage();
		msg.setMobileNo(mobile);
		msg.setCustomerMessage(text);
		msg.setMsg_key("SEND_SMS");
		msg.setOldName(AppContext.getInstance().getLoginName());
		msg.setModuleName("CORD");
		AppContext.getInstance().send(msg);
	}
}
