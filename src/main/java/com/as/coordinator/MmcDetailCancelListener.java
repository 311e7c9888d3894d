/*
 * Asks the user to confirm closing an EnterMmcDetailDialog; on yes it clears the dialog's shared
 * instance, disposes the dialog and clears its fields, and any other answer leaves it open.
 */
package com.as.coordinator;

import com.as.client.asui.common.DialogUtil;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

final class MmcDetailCancelListener implements ActionListener {
	private EnterMmcDetailDialog dialog;

	MmcDetailCancelListener(EnterMmcDetailDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		int result = DialogUtil.showConfirmDialog(dialog,
				"Do you want to Close this form. ",
				"Cancel");

		if (result == JOptionPane.YES_OPTION) {
			EnterMmcDetailDialog.instance = null;
			dialog.dispose();
			dialog.clearFields();
		}
	}
}
