/*
 * Shows CompanyRecord rows with their two mobile numbers and lets the user send a message to the
 * selected companies. refreshTable asks for MOBILE_INFO data, and handleMessage installs the
 * returned Vector as the table rows. onIndexChanged collects the valid, distinct numbers of the
 * selected rows and opens a SendMessageDialog with them. The combo box model offers the single
 * choice Send Message.
 */
package com.as.coordinator;

import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;

import com.as.client.asui.common.AppContext;
import com.as.client.asui.common.ReportPanel;
import com.as.common.Message;
import com.as.common.MobileNumberUtil;
import com.as.common.admin.CompanyRecord;
import com.as.common.messages.SystemInfoMessage;
import com.as.interfaces.UiFiles.ReportPanelListener;
import com.as.interfaces.cellRenderer.RowNumberRenderer;

/**
 * Report listing the mobile numbers of companies*/
public final class MobilesReport implements ReportPanelListener
{
        private Vector rows;
        private CordMessageHandler parentPage;
        private ReportPanel reportPanel;
        private SystemInfoMessage response;
        
        public MobilesReport(CordMessageHandler parentPage, ReportPanel reportPanel) 
	{
                this.parentPage = parentPage; 
                this.reportPanel=reportPanel;
                this.reportPanel.getTablePanel().setTableListener(this);
                // The table gets an empty Vector at construction, so getValueAt has a list to
                // check before any data arrives.
                this.reportPanel.getTablePanel().setRows(this.rows=new Vector());
	}
	public void reset() 
	{
	}
	public void onIndexChanged(int state)
	{
		// The state argument is not read; the action works on whatever rows are currently
		// selected.
		Vector selected=this.reportPanel.getTablePanel().getSelectedItems();
		Vector mobiles=new Vector();
		for(CompanyRecord company:(Vector<CompanyRecord>)selected)
		{
			// A number is kept only if it is non-null, passes MobileNumberUtil.isValid for the
			// current company's country code and is not yet in the list. For example, two
			// companies sharing one number give one entry.
			if(company.getMobileNo1()!=null&&MobileNumberUtil.isValid(company.getMobileNo1(),AppContext.getInstance().getCompanyInfo().getCountryCode())&&!mobiles.contains(company.getMobileNo1()))
			{
				mobiles.add(company.getMobileNo1());
			}
			if(company.getMobileNo2()!=null&&MobileNumberUtil.isValid(company.getMobileNo2(),AppContext.getInstance().getCompanyInfo().getCountryCode())&&!mobiles.contains(company.getMobileNo2()))
			{
				mobiles.add(company.getMobileNo2());
			}
		}
		// Opening the dialog is the whole action; the list is empty if no selected company has a
		// valid number.
		new SendMessageDialog(parentPage,mobiles,false);

	}
	public void onFlagChanged(Boolean state)
	{
				
	}
	public ComboBoxModel getComboBoxModel() 
	{ 
		return new DefaultComboBoxModel(new String[]{"Send Message"});
	}
	public void handleMessage(Message message) 
	{
		if(message instanceof SystemInfoMessage)
		{
		    this.response= (SystemInfoMessage)message;
		    // The previous list is cleared, then rows is replaced by the message's own data
		    // Vector, so rows and the message share one list.
		    if(this.rows!=null)
		    {
		    	this.rows.clear();
		     }
		     this.rows=response.getData();

		 }
		// Runs for every message type, so a message that is not a SystemInfoMessage just hands the
		// current rows to the table again.
		this.reportPanel.getTablePanel().setRows(this.rows); 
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
		String[] colNames=new String[]{"S.No","Comp Name","Comp Id","Pool","Comp Type","Mobile No-1","Mobile No-2"};
		return colNames;
	}
	public boolean isCellEditable(int row, int col)
	{
		return false;
	}	
	public int getVisibleColumnCount() 
	{
		return 7;

	}
	public Class getcolumnClass(int columnIndex) 
	{
	    // The order must match getColumnNames and getValueAt, and an index past 6 throws
	    // ArrayIndexOutOfBoundsException.
	    Class[] columnClass = new Class[] 
            { 
		RowNumberRenderer.class,
		String.class,
		 Long.class,
		String.class,
		Integer.class,
		Long.class,
		 String.class
	     };
	     return columnClass[columnIndex];
	}
	public Object getValueAt(int row, int col)
	{
		if(row >=0&& row<this.rows.size())
		{
			CompanyRecord su=(CompanyRecord)rows.elementAt(row);
			switch(col)
			{   
				// One-based serial number, so row 0 shows 1.
				case 0:  return row + 1;
			    case 1:  return su.getCompanyName();
				case 2:  return su.getCompanyId();
			    case 3:  return su.getPool();
				case 4:  return su.getCompanyType();
				case 5:  return su.getMobileNo1();
				case 6:  return su.getMobileNo2();
				default:  return "";
			}
		}
		return "";
	}
	public void tableMouseClickedAction(MouseEvent e) 
	{
		
	}
	public void setTableAttributes() 
	{
	     reportPanel.getTablePanel().setColumnWidth(0,45,60);
	}
	public void refreshTable() 
	{
		// Each refresh builds a new request with key MOBILE_INFO for module CORD instead of
		// reusing the last response.
		SystemInfoMessage message=new SystemInfoMessage();
		message.setRequestKey("MOBILE_INFO");
		message.setModuleName("CORD");
		this.parentPage.sendMessage(message);
	}
	public String getReportTitle() 
	{
		return "Mobiles Report";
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
