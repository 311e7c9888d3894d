package com.as.coordinator;

import com.as.client.asui.common.DialogUtil;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Cancel button handler. It closes the dialog only after confirmation.
 */
final class CancelButtonListener implements ActionListener
{

	private GroupPaymentDialog owner;

	CancelButtonListener(GroupPaymentDialog coordinatorgrouppayment) {

		owner = coordinatorgrouppayment;
	}

	@Override
	public final void actionPerformed(ActionEvent actionevent) {
		int point = DialogUtil
				.showConfirmDialog(
						(Component) null,
						"Do you want to close this Dialog ", "cancel"); //$NON-NLS-1$ //$NON-NLS-2$
		// 0 is the first option of the confirm dialog. Only that answer disposes the dialog, which
		// also resets the shared instance.
		if (point == 0) {
			owner.dispose();
		}

	}
}
