/*
 * Only a YES reply closes the system message dialog, disposing it and then clearing it; any other
 * reply leaves the dialog open with its contents.
 */
package com.as.coordinator;

import com.as.client.asui.common.DialogUtil;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

/**
 * Handles Ctrl+W with the same confirm-then-close steps as SystemMessageCancelListener.
 */
final class SystemMessageCancelKeyListener implements ActionListener
{
	SystemMessageCancelKeyListener(SystemMessageDialog owner)
	{
		this.dialog = owner;
	}

	private SystemMessageDialog dialog;

	public final void actionPerformed(ActionEvent e)
	{
		int reply = DialogUtil.showConfirmDialog(this.dialog, "Do you want to Close this form. ", "Cancel");
		if (reply == JOptionPane.YES_OPTION)
		{
			// Dispose comes before clear, so the fields are reset after the window has gone away.
			this.dialog.dispose();
			this.dialog.clear();
		}
	}
}
