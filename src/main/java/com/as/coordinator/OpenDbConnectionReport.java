/*
 * Lists database connections as DbConnectionInfo rows, by default only those whose state is
 * active, and lets the user close one by double-clicking it. Every incoming SystemInfoMessage and
 * every toggle of the Include InActive checkbox go through loadRows. loadRows stores the message
 * as response, works out each connection's query age in seconds and filters by the checkbox.
 * refreshTable resends the stored response with the checkbox state as its modify flag, so a
 * message must have arrived first. A confirmed double click sends CLOSE_DB_CONNECTIONS with the
 * connection id.
 */
package com.as.coordinator;

import java.awt.event.MouseEvent;
import java.sql.Timestamp;
import java.util.Date;
import java.util.Vector;

import javax.swing.ComboBoxModel;
import javax.swing.JOptionPane;

import com.as.client.asui.common.AppContext;
import com.as.client.asui.common.DialogUtil;
import com.as.client.asui.common.ReportPanel;
import com.as.common.Message;
import com.as.common.admin.DbConnectionInfo;
import com.as.common.messages.SystemInfoMessage;
import com.as.interfaces.UiFiles.ReportPanelListener;
import com.as.interfaces.cellRenderer.RowNumberRenderer;

/**
 * This class is used by Show Open Db Coonection Report
 */
public final class OpenDbConnectionReport implements ReportPanelListener
{
    private CordMessageHandler parentPage;
    private ReportPanel reportPanel;
    private String reportTitle;
    private Vector rows;
    private SystemInfoMessage response;
    /**
     * Holds a shallow clone of the last message's data, which loadRows reads from while filling
     * rows.
     */
    private Vector rowsCopy=new Vector();
    public OpenDbConnectionReport(CordMessageHandler parentPage,ReportPanel reportPanel) 
    {
	    this.parentPage = parentPage;     
	    this.reportPanel=reportPanel;
	    this.reportPanel.getTablePanel().setTableListener(this);
	    this.reportTitle="Open DB Connection Report";
	    // The checkbox decides whether connections not in the active state are shown.
	    this.reportPanel.getOptionCheckBox().setVisible(true);
	    this.reportPanel.getOptionCheckBox().setText("Include InActive ");
    }
    public void reset() 
    {
    }
    public void onIndexChanged(int row)
    {
        
    }
    public void onFlagChanged(Boolean state)
    {            
        // Filters the stored response again without a server round trip, so a message must already
        // have been received.
        loadRows(this.response);
              
    }
    public ComboBoxModel getComboBoxModel()
    {
          return null;
    }
    public void handleMessage(Message message)
    {
               if(message instanceof SystemInfoMessage )
               {
                    loadRows((SystemInfoMessage) message);
                      
               }      
    }
    public boolean showTotalForColumn(int col)
    {
            if(col==0)
            {
                return true;
            }
            return false;
    }
    public String[] getColumnNames()
    {
         // Twelve names, matching getVisibleColumnCount, getcolumnClass and getValueAt; the last
         // column shows the age computed in loadRows.
         String[] colNames=new String[]{"S.no.","DB","Application","State","watiting","B/Start","Exct/Start","QueryStart","State Change","Query","Id","Age(sec)"};	  
         return colNames;
    }
    public boolean isCellEditable(int row, int col) 
    {
            return false;
    }
    public int getVisibleColumnCount()
    {
            return 12;
    }
    public Class getcolumnClass(int columnIndex) 
    {
            Class[] columnClass = new Class[] 
            { 
                RowNumberRenderer.class, String.class,  String.class,  String.class,  Boolean.class,
                Timestamp.class,  Timestamp.class,  Timestamp.class,  Timestamp.class,  String.class,
                Long.class,  Long.class
            };
            return columnClass[columnIndex];
    }
    public Object getValueAt(int row, int col)
    {      
            // Indexes into the filtered rows, not into the full message data.
            if(row >=0&& row <this.rows.size())
            {
                    DbConnectionInfo s=(DbConnectionInfo)rows.elementAt(row);
                    switch(col)
                    {
                            case 0:  return row + 1;
                            case 1:  return s.getDatabase();
                            case 2:  return s.getApplication();
                            case 3:  return s.getState();
                            case 4:  return s.getWaiting();
                            case 5:  return s.getBackendStart();
                            case 6:  return s.getExecutionStart();
                            case 7:  return s.getQueryStart();
                            case 8:  return s.getStateChange();
                            case 9:  return s.getQuery();
                            case 10:  return s.getId();
                            case 11:  return s.getRows();
                            default:  return "";
                    }
            }
            return "";		
    }
    public void tableMouseClickedAction(MouseEvent e) 
    {
        
        // Only double clicks act; a single click does nothing.
        if(e.getClickCount()==2)
         {
              if(this.reportPanel.getTablePanel().getSelectedRow()<0)
              {
                   return;
              }
              // The selected row index is used directly on rows, so this relies on the table
              // showing rows in list order.
              DbConnectionInfo s=(DbConnectionInfo)rows.elementAt(this.reportPanel.getTablePanel().getSelectedRow());
              // The query text also becomes the table's tooltip.
              this.reportPanel.getTablePanel().getTable().setToolTipText(s.getQuery());
              int confirm= DialogUtil.showConfirm(this.reportPanel,s.getQuery()+"\n Do You Want to Clear This Query","Sure?");
              // Only a Yes answer sends the close request.
              if(confirm==JOptionPane.YES_OPTION)
              {
                 
                  SystemInfoMessage message=new SystemInfoMessage();
                  // The connection's id is the only value that identifies it in the close request.
                  message.setId(s.getId());
                  message.setRequestKey("CLOSE_DB_CONNECTIONS");
                  message.setModuleName("CORD");
                  this.parentPage.sendMessage(message);
              }
          }
    }
    public void setTableAttributes()
    {
            reportPanel.getTablePanel().setColumnWidth(0,45,45);		  		  		
    }
    public void refreshTable()
    {
          // Reuses the last response as the request after setting its modify flag from the
          // checkbox; response must already be set by an earlier message.
          this.response.setModifyRequest(this.reportPanel.getOptionCheckBox().isSelected());
          this.parentPage.sendMessage(this.response);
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
    private void loadRows(SystemInfoMessage message)
    {
          this.response=message;
          // Vector.clone is shallow, so the DbConnectionInfo objects are shared and setRows below
          // also changes them in the message data.
          this.rowsCopy=(Vector)this.response.getData().clone();
          if(this.rows==null)
          {
               this.rows=new Vector();
          }
          else
          {
              // rows is cleared and reused, so the table keeps the same list instance.
              this.rows.clear();
          }
          // One timestamp is taken for the whole pass, so every age is measured against the same
          // moment, and the border shows that moment.
          Date date=new Date();
          // The loop bound is the size of the message data, which equals the size of the clone at
          // this point.
          for(int i=0;i<this.response.getData().size();i++)
          {
                DbConnectionInfo s=(DbConnectionInfo)this.rowsCopy.elementAt(i);
                if(s.getQueryStart()!=null)
                {
                   // The age in milliseconds is divided by 1000 with integer division, so a query
                   // started 90500 ms ago gives 90 seconds.
                   int ms=(int)(date.getTime()-s.getQueryStart().getTime());
                   // A connection with no query start keeps whatever rows value it already had.
                   s.setRows(ms/1000);
                 }
                 // With the checkbox cleared, only connections whose state equals active,
                 // case-sensitively, are kept, and getState must then be non-null.
                 if(this.reportPanel.getOptionCheckBox().isSelected()||s.getState().equals("active"))
                 {
                    this.rows.add(s);
                  }
          }
          this.reportPanel.getTablePanel().setRows(this.rows);
          // The border title is renewed on every load and shows the load time.
          this.reportPanel.setBorder(AppContext.getInstance().createTitledBorder("Open DB Connection Report "+date.toString())); 
    }
}
