/*
 * Asks the user to confirm before a SendMessageDialog is closed from its Cancel button;
 * CancelKeyAction does the same for Ctrl+W.
 */
package com.as.coordinator;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

import com.as.client.asui.common.AppContext;
import com.as.client.asui.common.DialogUtil;

/**
 * Cancel button handler. It disposes the dialog only when showConfirm returns YES_OPTION.
 */
final class CancelClickListener implements ActionListener{
	
	private SendMessageDialog dialog;
	
	/**
	 * The dialog passes itself in while it builds its Cancel button.
	 */
	CancelClickListener(SendMessageDialog d){
		dialog = d;
	}

    
    @Override
    public final void actionPerformed(final ActionEvent ae) {

        // Closing the confirm box without answering also counts as "not YES", so the form stays
        // open.
        final int result = DialogUtil.showConfirm(AppContext.getInstance().getMainFrame(), "Do you want to Close this form. ", "Information");
        if (result == JOptionPane.YES_OPTION) dialog.dispose();
    }
}
