package com.as.client.asui.commonUI;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTextField;

import com.as.client.asui.common.DialogUtil;
import com.as.client.asui.common.SelectionComboBox;
import com.as.interfaces.ReportHandler;

/**
 * Asks for a user's new role. OK, with one of the listed roles chosen, has the owner's
 * updateUserRole send it (the owner reads the choice from getRoleCombo) and closes the dialog.
 */
public class RoleSelectionDialog extends FormDialog {

	private final SelectionComboBox roleCombo = new SelectionComboBox();

	private final JTextField extraField = new JTextField();

	public RoleSelectionDialog(ReportHandler owner) {
		// The window title; setHeading sets the border's heading.
		setTitle("Modify User Role");
		setHeading("User Role");
		JButton okButton = new JButton("OK");
		okButton.addActionListener(e -> {
			// The text must equal a listed role exactly; text typed but not in the list is
			// refused.
			if (!isListed(roleCombo.getSelectedText())) {
				DialogUtil.showWarning(this, "Please select a role.");
				roleCombo.requestFocus();
				return;
			}
			// The owner reads the choice from the combo before dispose.
			owner.updateUserRole();
			dispose();
		});
		JButton cancelButton = new JButton("Cancel");
		cancelButton.addActionListener(e -> dispose());
		// The extra field has no label and sits alone on its row.
		layoutForm(new JComponent[][] { { new JLabel("Role"), roleCombo }, { null, extraField } }, okButton,
				cancelButton);
		pack();
	}

	public SelectionComboBox getRoleCombo() {
		return roleCombo;
	}

	public JTextField getExtraField() {
		return extraField;
	}

	private boolean isListed(String role) {
		for (int i = 0; i < roleCombo.getItemCount(); i++) {
			// Compares by text, case-sensitive, as shown in the combo.
			if (String.valueOf(roleCombo.getItemAt(i)).equals(role)) {
				return true;
			}
		}
		return false;
	}
}
