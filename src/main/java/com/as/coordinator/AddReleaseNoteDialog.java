/*
 * Shows a form for typing one release note over the main frame. open() builds a new dialog each
 * time, so no text carries over. Submit trims the text and refuses an empty note. Otherwise it
 * fills an AddReleaseNoteRequest with the login name and module CORD, passes it to
 * CordMessageHandler and disposes the window.
 */
package com.as.coordinator;

import com.as.client.asui.common.AppContext;
import com.as.client.asui.common.DialogUtil;
import com.as.common.messages.AddReleaseNoteRequest;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Form for one release note. Submit sends it as an AddReleaseNoteRequest with msg_key
 * ADD_RELEASE_NOTES and closes the form; the handler shows the server's answer.
 */
public final class AddReleaseNoteDialog extends JDialog {

	private final JTextArea noteArea = new JTextArea(10, 50);

	private AddReleaseNoteDialog() {
		super(AppContext.getInstance().getMainFrame(), "Add Release Notes");
		// Disposing on close frees each dialog, since open() never reuses one.
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		noteArea.setLineWrap(true);
		noteArea.setWrapStyleWord(true);
		// Submit does not wait for the server; Cancel simply discards the text.
		JButton submitButton = new JButton("Submit");
		JButton cancelButton = new JButton("Cancel");
		submitButton.addActionListener(e -> submit());
		cancelButton.addActionListener(e -> dispose());
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(submitButton);
		buttons.add(cancelButton);
		add(new JLabel("Release Note"), BorderLayout.NORTH);
		add(new JScrollPane(noteArea), BorderLayout.CENTER);
		add(buttons, BorderLayout.SOUTH);
		pack();
		setLocationRelativeTo(getOwner());
	}

	/**
	 * Shows a new, empty form.
	 */
	public static void open() {
		new AddReleaseNoteDialog().setVisible(true);
	}

	private void submit() {
		// Trimmed first, so a note of only spaces or line breaks counts as empty and the form
		// stays open for correction.
		String note = noteArea.getText().trim();
		if (note.isEmpty()) {
			DialogUtil.showError(this, "Please Enter the Release Note.");
			return;
		}
		AddReleaseNoteRequest request = new AddReleaseNoteRequest();
		request.setMessage(note);
		request.setMsg_key("ADD_RELEASE_NOTES");
		// The login name goes in the oldName field, as in the other coordinator requests that
		// identify the sender.
		request.setOldName(AppContext.getInstance().getLoginName());
		request.setModuleName("CORD");
		CordMessageHandler.getInstance().sendMessage(request);
		// Closed right after sending, so a second Submit cannot send the same note twice.
		dispose();
	}
}
