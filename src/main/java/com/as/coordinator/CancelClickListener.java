package com.as.coordinator;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import com.as.client.asui.common.AppContext;
import com.as.client.asui.common.DialogUtil;

/**
 * Cancel button handler. It disposes the dialog only when showConfirm returns 0.
 */
final class CancelClickListener implements ActionListener{
	
	private SendMessageDialog dialog;
	
	CancelClickListener(SendMessageDialog d){
		dialog = d;
	}

    
    @Override
    public final void actionPerformed(final ActionEvent ae) {
        CordMessageHandler sm = dialog.parent;

        final int result = DialogUtil.showConfirm(AppContext.getInstance().getMainFrame(), "Do you want to Close this form. ", "Information");
        if (result == 0) dialog.dispose();
    }
}
