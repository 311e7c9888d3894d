/*
 * Shows mobile app registration records in a report table, filled from PropertyRequestMessage
 * replies whose records are user details. handleMessage keeps the last reply, copies its records
 * into a reused vector and hands that vector to the table. The table then calls back into
 * getValueAt and the column methods. The kept reply's request type decides whether the popup menu
 * is registered and how many columns show. refreshTable resends that same reply as the next
 * request.
 */
package com.as.coordinator;

import com.as.client.asui.common.ActionRegistry;
import com.as.client.asui.common.AppContext;
import com.as.client.asui.common.ReportPanel;
import com.as.common.Message;
import com.as.common.admin.UserDetails;
import com.as.common.messages.PropertyRequestMessage;
import com.as.interfaces.UiFiles.ReportPanelListener;
import com.as.interfaces.cellRenderer.CenteredRenderer;
import com.as.interfaces.cellRenderer.RowNumberRenderer;

import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.Date;
import java.util.Vector;

import javax.swing.ComboBoxModel;

public final class MobileAppRegisterReport implements ReportPanelListener
{
	CordMessageHandler			owner;
	ReportPanel		panel;
	private String 	reportTitle;
	private Vector 	rows;

	private PropertyRequestMessage 	reportData;
	/**
	 * Built in a field initializer with this, so the listener reaches back into owner and panel,
	 * which the constructor sets before the menu can be registered.
	 */
	private ActionListener menuListener	=	new MobileAppRegisterActionListener(this);
		

	public MobileAppRegisterReport(CordMessageHandler owner, ReportPanel panel) 
	{
		this.owner = owner;
		this.panel = panel;

		this.panel.getTable().setListener(this);
		this.reportTitle = "Mobile App Register Report";
		this.panel.getOptionCheckBox().setVisible(false);
	}


	@Override
	public void onIndexChanged(int index) 
	{
	}

	@Override
	public void onFlagChanged(Boolean visible) 
	{
	}

	@Override
	public void reset() 
	{
	}

	@Override
	public ComboBoxModel getComboBoxModel() {
		return null;
	}

	@Override
	public void handleMessage(final Message message) 
	{
		if(message	instanceof 	PropertyRequestMessage)
		{
			reportData	=	(PropertyRequestMessage) message;

			// the popup menu entries are added for the register list only
			if(reportData.getRequestType()	!=	null && reportData.getRequestType().equals("GET_APP_REG_NO"))
			{
				// Runs on every list reply and never on a detail reply, so the popup menu only
				// exists once the first register list has arrived.
				ActionRegistry.getInstance().registerMenu(556, this.panel.getTable().getPopupMenu(), menuListener);
			}
			
			if (rows == null) 
				rows = new Vector();
			else
				rows.clear();
			
			if(reportData.getRecords() !=	null && !reportData.getRecords().isEmpty())
				rows.addAll(reportData.getRecords());
		
				// Not guarded by the if above, despite the indentation: it always runs, so a reply
				// with null or empty records leaves the table empty.
				panel.getTable().setRows(rows);
		}
	}

	@Override
	public boolean showTotalForColumn(int columnIndex) 
	{
		if (columnIndex == 0)	
			return true;
		else 
			return false;
	}

	@Override
	public String[] getColumnNames() {

		return new String[] { "S.No", "Date", "Mobile No.", "Log", "User Name", "Tag", "Tries" };
	}

	@Override
	public boolean isCellEditable(int rowIndex, int colIndex) 
	{
		return false;
	}

	@Override
	public int getVisibleColumnCount() 
	{
		// A detail reply shows six of the seven named columns, dropping the last one, Tries; any
		// other request type shows all seven.
		if(reportData.getRequestType() !=	null && reportData.getRequestType().equals("GET_APP_REG_NO_DETAIL"))
			return	6;
		
		return getColumnNames().length;
	}

	@Override
	public Class getcolumnClass(int columnIndex) 
	{
		return new Class[] 
		{
			RowNumberRenderer.class, 
			Date.class, 
			String.class, 
			String.class,
			String.class,
			String.class, 
			Long.class, 
		}[columnIndex];
	}

	@Override
	public Object getValueAt(int rowIndex, int colIndex) 
	{
		// Out-of-range rows yield an empty string instead of throwing.
		if (rowIndex < 0 || rowIndex >= rows.size())
		{
			return "";
		}
		
			UserDetails data = (UserDetails) rows.elementAt(rowIndex);

			switch (colIndex) 
			{
		        // Row numbers are one-based, so row 0 shows 1.
		        case 0: return rowIndex + 1;
		        case 1: return data.getDate();				
		        case 2: return data.getMobileNo();
		        case 3: return data.getLog();
		        case 4: return data.getUserName();
		        case 5: return data.getTag();
		        case 6: return data.getTries();
			}
		
		return "";
	}

	@Override
	public void tableMouseClickedAction(MouseEvent mouseEvent) 
	{

	}

	@Override
	public void setTableAttributes() 
	{
		panel.getTable().setColumnWidth(0, 45, 45);
		panel.getTable().setColumnRenderer(1, new CenteredRenderer());
	}

	@Override
	public void refreshTable() 
	{
		// The last reply is resent as the request, so a refresh repeats whichever query, list or
		// detail, was answered last.
		owner.sendMessage(reportData);
		panel.showLoading();
	}

	@Override
	public String getReportTitle() 
	{
		return reportTitle;
	}

	@Override
	public void setValueAt(final Object value, final int rowIndex, final int colIndex) 
	{
	}

	@Override
	public String getParentName() 
	{
		return getClass().getName();
	}

	@Override
	public void getAddBtnAction()
	{
	}
}
