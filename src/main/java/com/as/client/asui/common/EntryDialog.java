package com.as.client.asui.common;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTextField;

import com.as.client.asui.commonUI.FormDialog;

/**
 * Entry of the session's token id, which the coordinator's requests carry and which the server
 * asks for with "Enter Valid Token Id." (982). It shows the current token; OK stores a non-blank
 * one in the context.
 */
public class EntryDialog extends FormDialog {

	private final JTextField tokenField = new JTextField();

	public EntryDialog(AppContext context) {
		setTitle("Token Id");
		setHeading("Enter Token Id");
		// The current token is shown, so pressing OK without editing keeps it.
		tokenField.setText(context.getTokenId());
		JButton okButton = new JButton("OK");
		okButton.addActionListener(e -> {
			// A blank token is refused and the dialog stays open.
			if (tokenField.getText().trim().isEmpty()) {
				DialogUtil.showWarning(this, "Please enter a valid Token");
				tokenField.requestFocus();
				return;
			}
			// Stored trimmed, so surrounding spaces never reach the requests.
			context.setTokenId(tokenField.getText().trim());
			dispose();
		});
		JButton cancelButton = new JButton("Cancel");
		// Cancel leaves the context's token unchanged.
		cancelButton.addActionListener(e -> dispose());
		layoutForm(new JComponent[][] { { new JLabel("Token Id"), tokenField } }, okButton, cancelButton);
		pack();
	}
}
