/*
 * Handles popup menu choices on the logged-in users table. It compares the clicked item's trimmed
 * text, ignoring case, against three labels. For a match it reads the first selected LoggedInUser
 * from the owning report's table panel and builds a request that goes out through the report's
 * parentPage. Each branch first requires a selected row and shows a message otherwise. Events
 * whose source is not a JMenuItem, and items with any other label, do nothing.
 */
package com.as.coordinator;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import com.as.client.asui.common.AppContext;
import com.as.client.asui.common.DialogUtil;
import com.as.common.LoggedInUser;
import com.as.common.messages.PropertyRequestMessage;
import com.as.common.messages.ServerMessage;

import javax.swing.JMenuItem;

final class LoggedUsersMenuListener implements ActionListener
{
    private LoggedUsersReport owner;
        
    LoggedUsersMenuListener(LoggedUsersReport owner)
    {
              this.owner = owner;
    }
    public final void actionPerformed(ActionEvent evt)
    {
             if(evt.getSource() instanceof JMenuItem)
             {
                      JMenuItem menuItem = (JMenuItem)evt.getSource();
   
                      // Labels are matched by text, so renaming a menu item in the popup stops its
                      // branch from running.
                      if(menuItem.getText().trim().equalsIgnoreCase("Remove User"))
                      {
                              // A selected row below zero means nothing is selected, and the early
                              // return keeps the elementAt(0) read below from running without a
                              // selection.
                              if(this.owner.reportPanel.getTablePanel().getSelectedRow() < 0)
                              {
                                    DialogUtil.showMessage(this.owner.reportPanel,"Please select atleast a row.");
                                    return;
                              }
                              
                              // Only the first selected item is used, even when several rows are
                              // selected.
                              LoggedInUser s = (LoggedInUser)owner.reportPanel.getTablePanel().getSelectedItems().elementAt(0);
                              PropertyRequestMessage property = new PropertyRequestMessage();
                              property.setUserName(s.getUserName());
                              // The removal request carries the target user's name and the current
                              // login name, with module CORD and action Remove_User.
                              property.setOldName(AppContext.getInstance().getLoginName());
                              property.setModuleName("CORD");
                              property.setAction("Remove_User");
                              this.owner.parentPage.sendMessage(property);
                      }
                      else if(menuItem.getText().trim().equalsIgnoreCase("Show Log"))
                      {
                              if(this.owner.reportPanel.getTablePanel().getSelectedRow() < 0)
                              {
                                    DialogUtil.showMessage(this.owner.reportPanel,"Please select atleast a row.");
                                    return;
                              }
                              LoggedInUser u=(LoggedInUser)owner.reportPanel.getTablePanel().getSelectedItems().elementAt(0);
                              ServerMessage serverMessage=new ServerMessage();
                              // The log request mixes sources: the company id comes from the
                              // selected user, while the company code and user id come from the
                              // current session in AppContext.
                              serverMessage.setOldName(AppContext.getInstance().getLoginName());
                              serverMessage.setCompanyId(u.getCompanyId());
                              serverMessage.setCompanyCode(AppContext.getInstance().getCompanyInfo().getCompanyCode());
                              serverMessage.setUserId(AppContext.getInstance().getCurrentUser().getUserId());
                              serverMessage.setMsg_key("LOG_INIT");
                              this.owner.parentPage.sendMessage(serverMessage);
                              
                      }   
                      else if(menuItem.getText().trim().equalsIgnoreCase("Session Details"))
                      {
                              if(this.owner.reportPanel.getTablePanel().getSelectedRow() < 0)
                              {
                                    DialogUtil.showMessage(this.owner.reportPanel,"Please select atleast a row.");
                                    return;
                              }
                              
                              LoggedInUser loggedInUser=(LoggedInUser)owner.reportPanel.getTablePanel().getSelectedItems().elementAt(0);
                              ServerMessage message=new ServerMessage();
                              message.setCompanyId(loggedInUser.getCompanyId());
                              // Unlike the log request, the session details request takes both the
                              // company id and the user id from the selected row.
                              message.setUserId(loggedInUser.getUserId());
                              message.setModuleName("CORD");
                              message.setMsg_key("SESSION_DETAIL");
                              this.owner.parentPage.sendMessage(message);
                      }
                              
             }
        }
}
