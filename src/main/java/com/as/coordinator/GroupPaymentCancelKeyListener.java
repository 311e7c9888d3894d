package com.as.coordinator;

import com.as.client.asui.common.DialogUtil;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Ctrl+W handler. It asks for confirmation before closing, just like the Cancel button.
 */
final class GroupPaymentCancelKeyListener implements ActionListener
{

	private GroupPaymentDialog owner;

	GroupPaymentCancelKeyListener(GroupPaymentDialog coordinatorgrouppayment) {

		owner = coordinatorgrouppayment;
	}

	@Override
	public final void actionPerformed(ActionEvent actionevent) {
		int point = DialogUtil
				.showConfirmDialog(
						(Component) null,
						"Do you want to close this Dialog ", "cancel"); //$NON-NLS-1$ //$NON-NLS-2$
		// 0 is the first option of the confirm dialog. Only that answer closes the dialog, which
		// also resets the shared instance.
		if (point == 0) {
			owner.dispose();
		}

	}
}
