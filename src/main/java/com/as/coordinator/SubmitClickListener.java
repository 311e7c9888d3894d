/*
 * Sends the dialog's message to each recipient when Submit is clicked, then closes the dialog. The
 * text is trimmed first, so a blank or whitespace-only message only shows a warning and leaves the
 * dialog open. sendMail chooses MailUtil with a fixed subject or SmsDialog, with one call per
 * element of rows. When rows is null nothing is sent, but the dialog still closes.
 */
package com.as.coordinator;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;

import com.as.client.asui.common.DialogUtil;
import com.as.client.asui.common.SmsDialog;
import com.as.common.utils.MailUtil;

final class SubmitClickListener implements ActionListener{
	private SendMessageDialog dialog;
	
	SubmitClickListener(SendMessageDialog d){
		dialog = d;
		
	}
    /**
     * Event Handler for Submit Button Click.
     * @param ee The Event.
     */

    public final void actionPerformed(final ActionEvent ee) {
        String smsStr = dialog.messageArea.getText().trim();
        
        if(smsStr.isEmpty() || smsStr.length()==0){
        	
        	DialogUtil.showMessage(null,"Specify Message to Send");
        	return;
        }
        
        if(dialog.sendMail==true){
        	//send Mail
        	if(dialog.rows!=null){
        		for (Iterator iterator = dialog.rows.iterator(); iterator.hasNext();) {
					String recipient = (String) iterator.next();
					
					
					MailUtil.sendMail(recipient, "Bookkeeper Update", smsStr);
				}
        	}
        }else{
        	if(dialog.rows!=null){
        		for (Object mobile : dialog.rows) {
        			SmsDialog.sendSms((String) mobile, smsStr);
        		}
        	}
        }
        
        
        
        dialog.dispose();
    }
}
