package com.as.coordinator;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

import com.as.client.asui.common.DialogUtil;

/**
 * Ctrl+W handler. It matches the Cancel button: dispose only when the confirm call returns YES.
 */
final class CancelKeyListener implements ActionListener {

   private SystemSettingDialog dialog;

   CancelKeyListener(SystemSettingDialog d) {
      dialog = d;
   }

   public final void actionPerformed(ActionEvent evt) {
      if (DialogUtil.confirm(dialog, "Do you want to Close this form. ", "Cancel") == JOptionPane.YES_OPTION) {
         dialog.dispose();
      }
   }
}
