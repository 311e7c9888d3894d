/*
 * Shows support staff entries from SupportListMessage replies, with a check box that limits the
 * table to active entries. handleMessage keeps the last reply and passes its list to populateRows,
 * which filters it into a reused vector for the table. Toggling the check box refilters the kept
 * reply locally through onFlagChanged, without a new request. Popup-menu commands act on the first
 * selected row, either loading it into the support dialog or showing its attached image.
 * refreshTable resends the kept reply as a request.
 */
package com.as.coordinator;

import com.as.client.asui.common.ActionRegistry;
import com.as.client.asui.common.AppContext;
import com.as.client.asui.common.AttachmentStore;
import com.as.client.asui.common.DialogUtil;
import com.as.client.asui.common.ReportPanel;
import com.as.common.Message;
import com.as.common.messages.SupportListMessage;
import com.as.common.messages.SupportMessage;
import com.as.interfaces.UiFiles.ImageUI;
import com.as.interfaces.UiFiles.ReportPanelListener;
import com.as.interfaces.cellRenderer.RowNumberRenderer;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.Vector;

import javax.swing.ComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JMenuItem;

public final class SupportReport implements ReportPanelListener
{
    private CordMessageHandler   owner   = null;
    private ReportPanel     panel   = null;
    private String          reportTitle;
    private Vector          rows;
    /**
     * Last list reply received; it is null until the first one arrives, which is why onFlagChanged
     * checks it.
     */
    private SupportListMessage  	reportData	=	null;

    public SupportReport(CordMessageHandler owner, ReportPanel panel) 
    {
        this.owner	=	owner;
        this.panel	=	panel;
        
        this.panel.getTable().setListener(this);
        this.reportTitle	=	"Support Guys Report ";
        
        // When ticked, only active entries are listed. Toggling goes through onFlagChanged,
        // which re-filters the kept data locally.
        this.panel.getOptionCheckBox().setVisible(true);
        this.panel.getOptionCheckBox().setText("Show Active Users");

        // adds this report's entries to the table's popup menu
        ActionRegistry.getInstance().registerMenu(683, this.panel.getTable().getPopupMenu(), menuListener);
    }
	
    /**
     * As a field initializer it runs before the constructor body, so menuListener is non-null when
     * the constructor registers it.
     */
    private final ActionListener menuListener	=	new ActionListener() {
		
		@Override
		public void actionPerformed(ActionEvent e) 
		{
			if(e.getSource() instanceof JMenuItem && e.getActionCommand() != null)
			{
				if(e.getActionCommand().trim().equalsIgnoreCase("Modify"))
				{
					if(panel.getTable().getSelectedRow()>=0)
					{
						SupportMessage	select	=	(SupportMessage) panel.getTable().getSelectedRows().elementAt(0);
						
						SupportGuysDialog dialog = SupportGuysDialog.getInstance();
						dialog.loadSupport(select);
						
					}
					else
						DialogUtil.showMessage(AppContext.getInstance().getMainFrame(),"Please select at least One row" );
				}
				else if(e.getActionCommand().trim().equalsIgnoreCase("Attach BugZilla"))
				{
				    if(panel.getTable().getSelectedRow()<0)
				    {
				    	DialogUtil.showMessage(AppContext.getInstance().getMainFrame(),"Please select at least One row" );
				    	return;
				    }
				    SupportMessage	select	=	(SupportMessage) panel.getTable().getSelectedRows().elementAt(0);
					// The attachment id is looked up by the row's BugZilla key under the BugZilla
					// category. execute is then called with that id and the code -3, and its
					// result is cast to BufferedImage.
					String uuid		=	AttachmentStore.getInstance().getAttachmentId(select.getBugZillaKey(), "BugZilla");
					
					BufferedImage	img	=	(BufferedImage) AppContext.getInstance().execute(uuid, -3, null);
					// Scaling always goes to 400 by 400, whatever the aspect ratio, so an 800 by
					// 400 image is squeezed to half its width.
					ImageUI.getInstance().showImage(new ImageIcon (img.getScaledInstance(400, 400, BufferedImage.SCALE_SMOOTH)));
				}
			}
		}
	};


    /**
     * Refills the kept rows vector in place and gives it to the table; rdata is only read, so the
     * kept reply's full list stays intact for later refilters.
     */
    private void populateRows(final Vector<SupportMessage> rdata) 
    {
        // An exception while filling is caught and ignored, and in that case setRows is not
        // reached.
        try 
        {
        	if(rows == null)
        		rows	=	new Vector<SupportMessage>();
        	
        	rows.clear();
        	
        	// with the check box selected only active ("A") entries are shown
        	for(SupportMessage d :rdata)
	        {
	        	if("A".equals(d.getStatus()) || !panel.getOptionCheckBox().isSelected()) 
	        		rows.add(d);
	        }
        	panel.getTable().setRows(rows);
        	
        } catch (final Exception ex) 
        {
        }
    }

    @Override
    public void onIndexChanged(int index) 
    {

    }

    @Override
    public void onFlagChanged(Boolean visible) 
    {
    	// Before the first reply there is nothing to refilter, so a toggle does nothing.
    	if(reportData!=null)
    		populateRows(reportData.getSupportList());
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
        // Other message types are ignored; the instanceof test on its own also rejects null.
        if (message != null && message instanceof SupportListMessage) 
        {
            reportData	=	(SupportListMessage) message;
            populateRows(reportData.getSupportList());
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
        // Eleven entries, one per name in getColumnNames. Index 0 uses the row-number renderer
        // class, Type Id is a Long, and the last two are Booleans.
        return new Class[]
        {
            RowNumberRenderer.class, 
            String.class,
            String.class, 
            String.class,
            String.class,
            String.class,
            String.class,
            String.class,
            Long.class,
            Boolean.class,
            Boolean.class
        }[column];
    }

    @Override
    public String[] getColumnNames() 
    {
        return new String[] 
        {
            "S.No.", 
            "Name", 
            "Mobile",
            "Email", 
            "Address",
            "Type",
            "Contact No.",
            "Status",
            "Type Id",
            "BugZilla",
            "Authorised"
        };
    }
    
    @Override
    public Object getValueAt(int rowIndex, int columnIndex) 
    {
        SupportMessage 	row		=	(SupportMessage) rows.elementAt(rowIndex);

        switch (columnIndex) 
        {
	        // Row numbers are one-based, so row 4 shows 5.
	        case 0: return rowIndex+1;
	        case 1:	return row.getName();				
	        case 2: return row.getMobile();
	        case 3: return row.getEmail();
	        case 4: return row.getAddress();
	        case 5: return row.getType();
	        case 6: return row.getContactNo();
	        case 7: return row.getStatus();
	        case 8: return row.getTypeId();
	        case 9: return row.getBugZilla();
	        case 10: return row.getAuthorised();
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
    }

    @Override
    public void refreshTable() 
    {
    	// The kept reply is reused as the request, with its module name set to FIN before each
    	// send.
    	reportData.setModuleName("FIN");
    	owner.sendMessage(reportData);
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
    	SupportGuysDialog dialog = SupportGuysDialog.getInstance();
    	// Only switches the shared dialog to add mode; nothing is taken from the table's
    	// selection.
    	dialog.setMode("ADD_SUPPORT");
    }
}
