/*
 * Performs the same send-and-close as SubmitClickListener when Ctrl+S is pressed anywhere in the
 * dialog, after first moving focus to the Submit button. A message that is empty after trimming
 * gets a warning and the dialog stays open. Otherwise each element of rows, cast to String, gets
 * either one mail with a fixed subject or one SMS. The dialog is disposed even when rows is null.
 */
package com.as.coordinator;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;

import com.as.client.asui.common.DialogUtil;
import com.as.client.asui.common.SmsDialog;
import com.as.common.utils.MailUtil;

final class SubmitKeyAction implements ActionListener {
    private SendMessageDialog dialog;

    SubmitKeyAction(SendMessageDialog d) {
        dialog = d;
    }

    public final void actionPerformed(ActionEvent ae) {
    	  dialog.submitButton.requestFocus();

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
