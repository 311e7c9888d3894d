package com.as.coordinator;

import com.as.client.asui.common.DialogUtil;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

/**
 * Cancel button handler. It closes the dialog only after confirmation.
 */
final class CancelButtonListener implements ActionListener
{

	private GroupPaymentDialog owner;

	CancelButtonListener(GroupPaymentDialog dialog) {

		owner = dialog;
	}

	@Override
	public final void actionPerformed(ActionEvent actionevent) {
		int answer = DialogUtil
				.showConfirmDialog(
						null,
						"Do you want to close this Dialog ", "cancel"); //$NON-NLS-1$ //$NON-NLS-2$
		// Only Yes disposes the dialog, which also resets the shared instance.
		if (answer == JOptionPane.YES_OPTION) {
			owner.dispose();
		}

	}
}
