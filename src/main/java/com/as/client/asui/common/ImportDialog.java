/*
 * Holds a file path, either typed or chosen with Browse, plus the import type and company that the
 * caller sets. On Import it reads the whole file, builds the rows and sends one
 * FeedbackReplyMessage through the context given at construction. Callers need to call
 * setImportType and setCompanyId first; otherwise the request type is null and the company is 0.
 */
package com.as.client.asui.common;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JTextField;

import com.as.client.asui.commonUI.FormDialog;
import com.as.common.messages.FeedbackReplyMessage;

/**
 * Imports a comma-separated file for a company: each non-blank line becomes a row (a Vector of
 * its trimmed cells), and the rows are sent under the import type (e.g. IMPORT_PARTS_ROL) as the
 * request type of a FeedbackReplyMessage.
 */
public class ImportDialog extends FormDialog {

	private final AppContext context;

	private final JTextField fileField = new JTextField(30);

	private String importType;

	private long companyId;

	public ImportDialog(AppContext context) {
		this.context = context;
		setTitle("Import");
		setHeading("Import File");
		JButton browseButton = new JButton("Browse");
		browseButton.addActionListener(e -> {
			JFileChooser chooser = new JFileChooser();
			if (chooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
				fileField.setText(chooser.getSelectedFile().getPath());
			}
		});
		JButton importButton = new JButton("Import");
		importButton.addActionListener(e -> importFile());
		JButton cancelButton = new JButton("Cancel");
		cancelButton.addActionListener(e -> dispose());
		layoutForm(new JComponent[][] { { new JLabel("File"), fileField } }, browseButton, importButton,
				cancelButton);
		pack();
	}

	public void setImportType(String importType) {
		this.importType = importType;
	}

	public void setCompanyId(long companyId) {
		this.companyId = companyId;
	}

	private void importFile() {
		if (fileField.getText().trim().isEmpty()) {
			DialogUtil.showWarning(this, "Please choose the file to import.");
			return;
		}
		Vector rows = new Vector();
		try {
			// Reads every line at once as UTF-8; a missing or unreadable file goes to the
			// IOException branch and the dialog stays open.
			for (String line : Files.readAllLines(Paths.get(fileField.getText().trim()), StandardCharsets.UTF_8)) {
				if (line.trim().isEmpty()) {
					continue;
				}
				Vector<String> row = new Vector<String>();
				// The -1 limit keeps trailing empty cells: "a,b," gives the three cells "a", "b"
				// and "". Quotes are not handled, so a comma inside a cell splits it.
				for (String cell : line.split(",", -1)) {
					row.add(cell.trim());
				}
				rows.add(row);
			}
		} catch (IOException e) {
			DialogUtil.showError(this, "The file could not be read: " + e.getMessage());
			return;
		}
		if (rows.isEmpty()) {
			DialogUtil.showWarning(this, "The file holds no rows.");
			return;
		}
		FeedbackReplyMessage msg = new FeedbackReplyMessage();
		msg.setRequestType(importType);
		msg.setCompanyId(companyId);
		msg.setData(rows);
		// The login name travels in the message's old-name slot.
		msg.setOldName(context.getLoginName());
		msg.setModuleName("CORD");
		context.send(msg);
		// Disposed only after the send; each earlier return leaves the form open for another try.
		dispose();
	}
}
