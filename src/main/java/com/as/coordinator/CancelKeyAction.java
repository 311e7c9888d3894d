package com.as.coordinator;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

import com.as.client.asui.common.AppContext;
import com.as.client.asui.common.DialogUtil;

/**
 * Ctrl+W handler. The dialog closes only on YES_OPTION; any other result leaves it
 * open.
 */
final class CancelKeyAction implements ActionListener{
	private SendMessageDialog dialog;
	
	CancelKeyAction(SendMessageDialog sd){
		dialog = sd;
	}
	
    @Override
    public final void actionPerformed(final ActionEvent ae) {

        final int result = DialogUtil.showConfirm(AppContext.getInstance().getMainFrame(), "Do you want to Close this form. ", "Information");
        if (result == JOptionPane.YES_OPTION) dialog.dispose();
    }
}
