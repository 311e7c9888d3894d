/*
 * Forwards a popup menu choice to the owning InvoicePaymentsReport. Only a JMenuItem whose trimmed
 * text is Verify, ignoring case, triggers verifySelectedEntries; every other event is ignored.
 */
package com.as.coordinator;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;

final class VerifyMenuListener implements ActionListener
{
  private InvoicePaymentsReport owner;

  VerifyMenuListener(InvoicePaymentsReport owner)
  {
    this.owner = owner;
  }

  public final void actionPerformed(ActionEvent evt)
  {
    if (!(evt.getSource() instanceof JMenuItem))
    {
      return;
    }

    JMenuItem menuItem = (JMenuItem)evt.getSource();

    if (menuItem.getText().trim().equalsIgnoreCase("Verify"))
    {
      this.owner.verifySelectedEntries();
    }
  }
}
