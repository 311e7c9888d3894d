package com.as.coordinator;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import com.as.common.messages.SystemInfoMessage;

/**
 * Handler for the Submit button: it sends each URL whose update box is ticked, in the form the
 * sync toggles use, and closes the dialog without waiting for a reply.
 */
final class SubmitListener implements ActionListener {

   private SystemSettingDialog dialog;

   SubmitListener(SystemSettingDialog d) {
      dialog = d;
   }

   public final void actionPerformed(ActionEvent evt) {
      if (dialog.dmsSyncUpdateCheck.isSelected()) {
         sendUrl("dmsConnectionUrl", dialog.dmsUrlField.getText());
      }
      if (dialog.mwSyncUpdateCheck.isSelected()) {
         sendUrl("sonalikaMwareConnectionUrl", dialog.mwUrlField.getText());
      }
      dialog.dispose();
   }

   /**
    * Sends the URL under the key loadSettings filled its field from.
    */
   private void sendUrl(String key, String url) {
      SystemInfoMessage message = new SystemInfoMessage();
      message.setOldName(key);
      message.setNewName(url);
      message.setMsg_key("SET_SYSTEM_INFO");
      message.setModuleName("CORD");
      dialog.connection.sendMessage(message);
   }
}
