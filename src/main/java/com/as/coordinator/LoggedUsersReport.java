/*
 * Supplies the ReportPanelListener callbacks for a table of LoggedInUser rows. The constructor
 * makes the report the table listener, hides the option checkbox and registers the popup menu
 * listener with ActionRegistry. handleMessage copies the data of each SystemInfoMessage into rows
 * and pushes them to the table, and getValueAt maps each row to eleven columns. refreshTable
 * resends the last response message, so it depends on handleMessage having run first.
 */
package com.as.coordinator;

import com.as.client.asui.common.ActionRegistry;
import com.as.client.asui.common.AppContext;
import com.as.client.asui.common.ReportPanel;
import com.as.common.LoggedInUser;
import com.as.common.Message;
import com.as.common.messages.SystemInfoMessage;
import com.as.interfaces.UiFiles.ReportPanelListener;
import com.as.interfaces.cellRenderer.RowNumberRenderer;

import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.sql.Timestamp;
import java.util.Vector;

import javax.swing.ComboBoxModel;

public final class LoggedUsersReport implements ReportPanelListener
{
       /**
        * parentPage and reportPanel are package-visible so that LoggedUsersMenuListener can read
        * the selection and send requests through them.
        */
       CordMessageHandler parentPage;
       ReportPanel reportPanel;
       private String reportTitle;
       private Vector rows;
       private SystemInfoMessage response;
       /**
        * Built during field initialisation with this, before the constructor body sets parentPage
        * and reportPanel; the listener reads them only when a menu event arrives.
        */
       private ActionListener menuListener = new LoggedUsersMenuListener(this);
       
       public LoggedUsersReport(CordMessageHandler parentPage,ReportPanel reportPanel) 
       {
                this.parentPage = parentPage;
                this.reportPanel = reportPanel;
                this.reportPanel.getTablePanel().setTableListener(this);
                this.reportTitle="Logged in users Report";
                this.reportPanel.getOptionCheckBox().setVisible(false);
                // Registers the menu listener for the table's popup menu under key 365 in
                // ActionRegistry.
                ActionRegistry.getInstance().register(365,reportPanel.getTablePanel().getPopupMenu(),menuListener);
       }
       public void reset() 
       {
       }
       public void onIndexChanged(int row)
       {
       
       }
       public void onFlagChanged(Boolean state)
       {            
             
       }
       public ComboBoxModel getComboBoxModel()
       {
             return null;
       }
       public void handleMessage(Message message)
       {
               if(message instanceof SystemInfoMessage )
               {
                       // The last response is kept so that refreshTable can send it again as the
                       // next request.
                       this.response = (SystemInfoMessage)message;
                       
                       // After the first message the same Vector is reused, so the table panel
                       // keeps referring to one list.
                       if(rows == null)
                       {
                             rows = new Vector();
                       }
                       else
                       {
                            rows.clear();    
                       }
                       // Vector.clone is shallow, so later changes to the message's own Vector
                       // leave rows alone, but the LoggedInUser objects are shared.
                       rows.addAll((Vector) this.response.getData().clone());
                       reportPanel.getTablePanel().setRows(rows);
               }
       }
       public boolean showTotalForColumn(int col)
       {
                if(col == 0)
                {
                    return true;
                }
                return false;
       }
       public String[] getColumnNames()
       {  
             // Eleven names, matching getVisibleColumnCount, getcolumnClass and the cases in
             // getValueAt.
             return new String[]{"S.No","User Id","Comp Id","Start Hr","Start Min","Machine Id","Left Time","User Name","User Type","DBPool Id","Login Time"};
       }
       public boolean isCellEditable(int row, int col)
       {
               return false;
       }
       public int getVisibleColumnCount()
       {
               return 11;
       }
       public Class getcolumnClass(int columnIndex)
       {
               // The array is rebuilt on each call, and an index outside 0 to 10 throws
               // ArrayIndexOutOfBoundsException.
               Class[] columnClass = new Class[] 
               { 
                   RowNumberRenderer.class, Long.class,  Long.class,  Long.class,  Long.class,
                   Long.class,  Long.class,  String.class,  String.class,  String.class,
                   Timestamp.class
               };
               return columnClass[columnIndex];
       }
       public Object getValueAt(int rowIndex, int colIndex)
       {
                // Relies on rows having been filled by handleMessage; any index outside the list
                // returns an empty string.
                if(rowIndex >=0&& rowIndex < rows.size())
                {
                     LoggedInUser s=(LoggedInUser)rows.elementAt(rowIndex);
                         switch(colIndex)
                         {
                                // Column 0 is a one-based serial number, so row index 4 shows 5.
                                case 0:  return rowIndex + 1;
                                case 1:  return s.getUserId();
                                case 2:  return s.getCompanyId();
                                case 3:  return s.getStartHour();
                                case 4:  return s.getStartMinute();
                                case 5:  return s.getMachineId();
                                case 6:  return s.getLeftTime();
                                case 7:  return s.getUserName();
                                case 8:  return s.getUserType();
                                case 9:  return null;
                                case 10:  return s.getLoginTime();
                                default:   return "";
                         }
                }
                return "";
       }
       public void tableMouseClickedAction(MouseEvent e)
       {
                         
       }
       public void setTableAttributes()
       {
              reportPanel.getTablePanel().setColumnWidth(0,45,45);
       }
       public void refreshTable()
       {
            // Sends the stored response back as the refresh request; response stays null until
            // handleMessage has stored one.
            this.parentPage.sendMessage(response);
       }
       public String getReportTitle()
       {
               return reportTitle;
       }
       public void setValueAt(Object val, int rowIndex, int colIndex)
       {
               
       }
       public String getParentName()
       {
               String parentName = this.getClass().getName();
               return parentName;
       }
       public void getAddBtnAction()
       {
       
       }
}
