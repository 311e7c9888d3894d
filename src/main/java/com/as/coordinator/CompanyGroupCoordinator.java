/*
 * Shows company group records in a six-column read-only table on a shared ReportPanel whose button
 * panel is hidden. The constructor installs an empty row vector and registers the popup menu
 * through CompanyGroupMenuListener, which reads the package-visible panel field at event time.
 * handleMessage refills that same vector from each SystemInfoMessage, and refreshTable re-sends
 * the last one through the controller.
 */
package com.as.coordinator;

import adcnumberformatter.AdcNumberFormatter;

import com.as.client.asui.common.ActionRegistry;
import com.as.client.asui.common.AppContext;
import com.as.client.asui.common.ClientContext;
import com.as.client.asui.common.ReportPanel;
import com.as.common.Message;
import com.as.common.admin.ReportRow;
import com.as.common.messages.SystemInfoMessage;
import com.as.interfaces.UiFiles.ReportPanelListener;
import com.as.interfaces.cellRenderer.RowNumberRenderer;

import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.math.BigDecimal;
import java.util.Vector;

import javax.swing.ComboBoxModel;

public final class CompanyGroupCoordinator implements ReportPanelListener{

	private CordMessageHandler	controller;
	private ClientContext	uiHelper;
	private String title;
	private Vector rows;
    private SystemInfoMessage response;
    /**
     * Package-private so CompanyGroupMenuListener can read the navigator selection.
     */
    ReportPanel panel;
     
	
    
	public CompanyGroupCoordinator(CordMessageHandler controller,ReportPanel panel) {
		super();
		this.controller = controller;
		this.panel=panel;
		uiHelper=AppContext.getInstance().getClientContext();
		panel.getNavigator().setTableContentListener(this);
				
	    this.title="Company Group Information Report";
		
		panel.getButtonPanel().setVisible(false);
	    
		// Rows start as an empty vector, so the navigator has a list to read before the first
		// message arrives.
		this.rows=new Vector();
	    panel.getNavigator().setRows(this.rows);
	    
	    // actionListener is already set here: Java runs field initializers, including the one
	    // declared below, before the constructor body.
	    ActionRegistry.getInstance().registerMenuActions(430,panel.getNavigator().getPopupMenu(),actionListener);
	} 
	
	
	  private ActionListener actionListener=new CompanyGroupMenuListener(this);

	public final void onIndexChanged(int index)
	{
		
	}
	
	public final ComboBoxModel getComboBoxModel() {
		return null;
	}
	
	public final void onFlagChanged(final Boolean hasFocus)
	{
		
	}

	public final void handleMessage(final Message message)
	{

	   // Other message types are ignored and leave rows and response unchanged.
	   if(message instanceof SystemInfoMessage) {
		      this.response=(SystemInfoMessage)message;
			  
              
		      
				if(this.rows==null) {
					 this.rows=new Vector();
				} else {
					// Clearing and refilling keeps the same vector the navigator already holds,
					// rather than swapping in a new one.
					this.rows.clear();
				}
				
				// The clone is a shallow copy, so later changes to the message's vector do not
				// alter the table's list, while the ReportRow objects themselves are shared.
				this.rows.addAll(( Vector)response.getCompanyGroups().clone());
				panel.getNavigator().setRows(this.rows);
		}
		
		
	}

	public final boolean showTotalForColumn(int column_no)
	{
		if(column_no==0)
		{
			return true;
		}
		return false;
	}

	public final void reset()
	{
		
	}

	public final String[] getColumnNames()
	{
		String[] columns=new String[]{"S.No","Group Id","Comp Id","Period","Discount","Group Name"};
				
		return columns;
	}

	public final boolean isCellEditable(int rowIndex, int columnIndex)
	{
		return false;
	}

	public final int getVisibleColumnCount()
	{
		return 6;
	}

	
	public final Class getcolumnClass(int index)
	{
		// Six entries, one per column name; an index outside 0 to 5 throws
		// ArrayIndexOutOfBoundsException.
		Class[] className=new Class[]{RowNumberRenderer.class,Long.class,Long.class,Long.class,BigDecimal.class,String.class};		
		
		return className[index];
	}


	public final Object getValueAt(int rowIndex, int columnIndex)
	{
		  if(rowIndex>=0&&rowIndex<this.rows.size()){
				
			   
			     // Each row is cast to ReportRow, so any other element type throws
			     // ClassCastException.
			     ReportRow reportRow= (ReportRow) rows.elementAt(rowIndex);
				
					
					switch(columnIndex){
					case 0:return rowIndex+1;
					case 1:return reportRow.getGroupId();
					case 2:return reportRow.getCompanyId();
					case 3:return reportRow.getPeriod();
					case 4:return AdcNumberFormatter.getDefault().setAmount(reportRow.getDiscount());
					case 5:return reportRow.getGroupName();
					default: return "";
					}
				
		  }
		
		return "";
	}

	public final void tableMouseClickedAction(MouseEvent e)
	{
		
	}

	public final void setTableAttributes()
	{
		panel.getNavigator().setColumnWidth(0,45,45);
	}

	public final void refreshTable()
	{
		// Re-sends the last SystemInfoMessage; rows change only when a reply reaches
		// handleMessage.
		controller.sendMessage(response);
	}

	public final String getReportTitle()
	{
		return title;
	}

	public final void setValueAt(Object aValue, int rowIndex, int columnIndex)
	{
		
	}

	public final String getParentName()
	{
		return getClass().getName();
	}

	 
	/**
	 * The Add button opens the shared EntryDialog configured for Company_Group_Info instead of
	 * adding a row here.
	 */
	public final void getAddBtnAction() {
		
		EntryDialog entryDialog = EntryDialog.getInstance();
		entryDialog.configure("Company_Group_Info");
	}
	
}
