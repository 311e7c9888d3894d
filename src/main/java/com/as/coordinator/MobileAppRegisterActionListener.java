/*
 * Serves the popup menu of the mobile app register table. After checking that a row is selected,
 * it either opens the shared user-detail dialog on the first selected user or sends a detail
 * request for that user's mobile number. It reads the report's package-visible panel and owner
 * fields directly.
 */
package com.as.coordinator;

import com.as.client.asui.common.AppContext;
import com.as.client.asui.common.DialogUtil;
import com.as.common.admin.UserDetails;
import com.as.common.messages.PropertyRequestMessage;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;

final class MobileAppRegisterActionListener implements ActionListener 
{
	private MobileAppRegisterReport report;

	MobileAppRegisterActionListener(MobileAppRegisterReport report) 
	{
		this.report	=	report;
	}

	@Override
	public final void actionPerformed(ActionEvent e) 
	{
		if(e.getSource() instanceof JMenuItem && e.getActionCommand() != null)
		{
			// Both commands act on the first selected row, so an empty selection is rejected
			// before the command text is even matched.
			if(report.panel.getTable().getSelectedRow() < 0)
			{
				DialogUtil.showMessage(AppContext.getInstance().getMainFrame(), "Please select a row first");
				return;
			}
			if(e.getActionCommand().trim().equalsIgnoreCase("Update User Detail"))
			{
				UserDetails	user	=	(UserDetails) report.panel.getTable().getSelectedRows().elementAt(0);
				UpdateUserDetailDialog	dialog	=	UpdateUserDetailDialog.getInstance();
						dialog.loadUser(user);
						dialog.setVisible(true);
			}
			else if(e.getActionCommand().trim().equalsIgnoreCase("Show Track"))
			{
				UserDetails	user	=	(UserDetails) report.panel.getTable().getSelectedRows().elementAt(0);
				PropertyRequestMessage	message	=	new PropertyRequestMessage();
										message.setRequestType("GET_APP_REG_NO_DETAIL");
										message.setMobileNo(user.getMobileNo());
										message.setModuleName("CORD");
									
				report.owner.sendMessage(message);
			}
		}
	}
}
