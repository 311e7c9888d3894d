/*
 * Lists qualifications from the client-side data cache rather than from server replies. The
 * constructor and refreshTable both call loadRows, which swaps in a clone of the cache's vector
 * and gives it to the table; handleMessage ignores incoming messages. A popup-menu listener works
 * on the first selected row. It either hands that row's id to AppContext.execute for editing, or
 * marks the row's message for update and sends it through the owner. The add button goes through
 * the same execute call with an empty id.
 */
package com.as.coordinator;

import com.as.client.asui.common.ActionRegistry;
import com.as.client.asui.common.AppContext;
import com.as.client.asui.common.DataCache;
import com.as.client.asui.common.DialogUtil;
import com.as.client.asui.common.ReportPanel;
import com.as.common.Message;
import com.as.common.messages.QualificationMessage;
import com.as.interfaces.UiFiles.ReportPanelListener;
import com.as.interfaces.cellRenderer.RowNumberRenderer;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.ComboBoxModel;
import javax.swing.JMenuItem;

public final class QualificationReport implements ReportPanelListener
{
	private final CordMessageHandler owner;
	private final ReportPanel panel;
	private String 		reportTitle;
	private Vector 		rows;
	
	public QualificationReport(CordMessageHandler owner, ReportPanel panel) 
	{
		this.owner = owner;
		this.panel = panel;
		this.panel.getTable().setListener(this);
		this.reportTitle = "Qualification Report";
		this.panel.getOptionCheckBox().setVisible(false);
		
		// Rows are loaded before the menu is registered. menuListener is already non-null here
		// because field initializers run before the constructor body, even though its declaration
		// comes later in the class.
		this.loadRows();

		// adds this report's entries to the table's popup menu
		ActionRegistry.getInstance().registerMenu(513, this.panel.getTable().getPopupMenu(), menuListener);
	}
	
	private final ActionListener menuListener	=	new ActionListener() {
		@Override
		public void actionPerformed(ActionEvent e) 
		{
			if(e.getSource() instanceof JMenuItem)
			{
				JMenuItem mnu =	(JMenuItem) e.getSource();
				
				if(mnu.getText().equalsIgnoreCase("Modify"))
				{
					if(panel.getTable().getSelectedRow()>=0)
					{
						QualificationMessage	msg	=	(QualificationMessage) panel.getTable().getSelectedRows().elementAt(0);
						// The row's id is boxed to a Long; getAddBtnAction passes an empty string
						// in this position, with the same two other arguments.
						AppContext.getInstance().execute(Long.valueOf(msg.getId()), 59, Integer.valueOf(5001));
					}
					else
						DialogUtil.showMessage(AppContext.getInstance().getMainFrame(), "Please select a row first.");
				}
				else if(mnu.getText().equalsIgnoreCase("Approve"))
				{
					if(panel.getTable().getSelectedRow()>=0)
					{
						QualificationMessage	msg	=	(QualificationMessage) panel.getTable().getSelectedRows().elementAt(0);
						// The selected row object itself is changed and sent, so the module name
						// and message key stay set on the object the table still holds.
						msg.setModuleName("CORD");
						msg.setMsg_key("UPDATE_QUALIFICATION");
						owner.sendMessage(msg);
					}
					else
						DialogUtil.showMessage(AppContext.getInstance().getMainFrame(), "Please select a row first.");
				}
			}
		}
	};

	@Override
	public void onIndexChanged(int index) {
		
	}

	@Override
	public void onFlagChanged(Boolean flag) {
		
	}

	@Override
	public void reset() {
		
	}

	@Override
	public ComboBoxModel getComboBoxModel() {
		
		return null;
	}

	@Override
	public void handleMessage(Message message) {
		
	}

	@Override
	public boolean showTotalForColumn(int columnIndex) 
	{
		if(columnIndex == 0)	
			return true;
		else 
			return false;
	}

	@Override
	public String[] getColumnNames() {
		
		return new String [] { 
				
				"S.No",
				"Name",
				"Alias",
				"Stream"
		};
	}

	@Override
	public boolean isCellEditable(int rowIndex, int colIndex) 
	{
		return false;
	}

	@Override
	public int getVisibleColumnCount() 
	{
		return getColumnNames().length;
	}

	@Override
	public Class getcolumnClass(int column) 
	{
		return new Class[] 
		{
				RowNumberRenderer.class,
				String.class,
				String.class,
				String.class
		}[column];
	}

	@Override
	public Object getValueAt(int rowIndex, int colIndex) 
	{
		if (rowIndex < 0 || rowIndex >= rows.size()) 
			return "";

        QualificationMessage	rdata	=	(QualificationMessage) rows.elementAt(rowIndex);

        switch (colIndex) {

	        case 0:	return rowIndex+1; 
	        case 1: return rdata.getName();
	        case 2: return rdata.getAlias();
	        case 3: return rdata.getStream();
        }

        return "";
	}

	@Override
	public void tableMouseClickedAction(MouseEvent mouseEvent) {
		
	}

	@Override
	public void setTableAttributes() {
		
		panel.getTable().setColumnWidth(0, 45, 45);
	}

	@Override
	public void refreshTable() {
		
		// No message is sent through owner here, so a refresh is only as current as the data
		// cache.
		loadRows();
	}

	@Override
	public String getReportTitle() {
		
		return reportTitle;
	}

	@Override
	public void setValueAt(Object value, int rowIndex, int colIndex) 
	{
	}

	@Override
	public String getParentName() 
	{
		return	getClass().getName();
	}
	
	@Override
	public void getAddBtnAction()
	{
		AppContext.getInstance().execute("", 59, Integer.valueOf(5001));
	}
	
	private void loadRows()
	{
		if(rows==null)
		{
			rows	=	new Vector();
		}
		else
		{
			rows.clear();
		}
			
        // The vector created or cleared above is replaced by a clone of the cache's vector.
        // Entries later added to or removed from the cache therefore do not change the table's
        // rows until the next load, while the element objects themselves are shared.
        rows    =   (Vector) DataCache.getInstance().getQualificationStore().getAll().clone();
        
        panel.getTable().setRows(rows);
	}
}
