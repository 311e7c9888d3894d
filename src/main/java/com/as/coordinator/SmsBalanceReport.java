package com.as.coordinator;

import com.as.client.asui.common.ActionRegistry;
import com.as.client.asui.common.AppContext;
import com.as.client.asui.common.ReportPanel;
import com.as.client.asui.common.WindowPlacement;
import com.as.common.Message;
import com.as.common.admin.CompanyRecord;
import com.as.common.messages.ColorLegendEntry;
import com.as.common.messages.SystemInfoMessage;
import com.as.interfaces.UiFiles.ReportPanelListener;
import com.as.interfaces.ReportEventListener;
import com.as.interfaces.cellRenderer.ActionCellRenderer;
import com.as.interfaces.cellRenderer.CenteredRenderer;
import com.as.interfaces.cellRenderer.RowNumberRenderer;
import com.as.interfaces.utilities.ColorPalette;

import java.awt.Color;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.Date;
import java.util.Vector;

import javax.swing.ComboBoxModel;

/**
 * Controller of the SMS balance report.
 */
public final class SmsBalanceReport implements ReportPanelListener, ReportEventListener {

	/** Reference to parent report controller. */
    CordMessageHandler controller;

    /** Reference to Report panel. */
    ReportPanel panel;

    /** The title. */
    private String title;

    /** The rows. */
    private Vector rows;

    /** The response. */
    private SystemInfoMessage response;

    
    /**
     * Field initialisers run before the constructor body, so this listener already exists when it
     * is registered with the popup menu.
     */
    private ActionListener menuListener =  new MenuActionListener(this);
	
	
    /**
     * SMS Balance Report Constructor.
     *
     * @param controller Reference to Controller Object
     * @param panel Reference to Report Panel Instance
     */
    public SmsBalanceReport(CordMessageHandler controller, ReportPanel panel) {
        this.controller = controller;
        this.panel = panel;

        
        this.panel.getTablePanel().setTableContentListener(this);
        this.panel.getTablePanel().setReportEventListener(this);
        this.title = "SMS Balance Report";
        this.panel.getHeaderPanel().setVisible(false);
        
        
		
		// MenuActionListener matches the resulting popup items by their text.
		ActionRegistry.getInstance().addMenuActions(367, this.panel.getTablePanel().getPopupMenu(), menuListener);
		

    }

   
    @Override
	public final Vector getToolTipForColor() {
    	final Vector out = new Vector();
        final ColorPalette cp = ColorPalette.getInstance();  
        out.add(new ColorLegendEntry(1, 
            WindowPlacement.toColorString(cp.getInactiveColor()), "Company Inactive"));
        
        final ColorPalette cp1 = ColorPalette.getInstance();  
        out.add(new ColorLegendEntry(1, 
            WindowPlacement.toColorString(cp1.getOverdueColor()), "Company Overdue"));
        
        out.add(new ColorLegendEntry(1, 
            WindowPlacement.toColorString(Color.YELLOW), "Company Due"));
		return out;
	}
    
	@Override
	public final Color getCellColor(final int row, final int column) {
		// This reads the table panel's rows, not this.rows. The row index must be in range or
		// elementAt throws.
		final Vector rows = this.panel.getTablePanel().getRows();
		Date now = new Date();
		final CompanyRecord company = (CompanyRecord) rows.elementAt(row);
		
		// past the due date: colour by validity and by the grace period in months after it
		if (company.getDueOn().compareTo(now)==-1){
			// Date.compareTo returns exactly -1, 0 or 1, so a date equal to now does not count as
			// past.
			if(company.getValidUpto().compareTo(now)==-1){
				// The grace period is added to validUpto. For example, validUpto 10 March plus 2
				// months gives 10 May: on 1 June the row is inactive, and on 1 April it is
				// overdue.
				Date graceEnd = WindowPlacement.addToDate(company.getValidUpto(),company.getGracePeriod(), "M");
				if(graceEnd.compareTo(now)==-1){
		            final ColorPalette cp = ColorPalette.getInstance();  
		            return cp.getInactiveColor() ;
				}  
				else{
		            final ColorPalette cp = ColorPalette.getInstance();  
		            return cp.getOverdueColor() ;
				}
				
			}else{
	            // The due date has passed but validity has not ended, so the row is due.
	            return Color.YELLOW ;
				
			}
		}
		else{
			// The due date is still ahead or exactly now, so no status colour applies.
			return Color.white;
		}
		
		
	}

	@Override
	public final String getParentName() {
		return this.getClass().getName();
	}
	
	 @Override
	 public final void getAddBtnAction() {
	 }
	
	/** Refresh data in the table */
    @Override
	public final void refreshTable() {
    	
    	
        // The request is asynchronous and its reply arrives in handleMessage. The refresh button
        // stays disabled until that reply.
        final SystemInfoMessage msg = new SystemInfoMessage();
        msg.setRequestType("SMS_BAL_REPORT");
        msg.setModuleName("CORD");
        controller.sendMessage(msg);
        this.panel.getTablePanel().getRefreshButton().setEnabled(false);

    }

    /** Set the attributes of the table. */
    @Override
	public final void setTableAttributes() {
        // Column indices follow getColumnNames: 1 is C Id and 4 and 5 are the two date columns.
        this.panel.getTablePanel().setColumnWidth(0, 45, 45);
        this.panel.getTablePanel().setColumnRenderer(1, new ActionCellRenderer(this));        
        this.panel.getTablePanel().setColumnRenderer(4, new CenteredRenderer());
        this.panel.getTablePanel().setColumnRenderer(5, new CenteredRenderer());
        
        
        
    }

    /************************************************************
     *              ACTION ROUTINES                             *
     ************************************************************/

    /**
     * Message Processing Routine for the report response message.
     * @param msg The Message
     */
    @Override
	public final void handleMessage(final Message msg) {
    	
    	// Any other message type leaves the rows unchanged but still re-enables the refresh
    	// button.
    	if (msg instanceof SystemInfoMessage) {
            this.response = (SystemInfoMessage) msg;
            
            
            if (rows == null)
                this.rows = new Vector();
            else
                this.rows.clear();

            // A null or empty list leaves the table empty instead of keeping the previous rows.
            if (this.response.getList() != null && !this.response.getList().isEmpty())
                this.rows.addAll(this.response.getList());
            
            
            this.panel.getTablePanel().setRows(this.rows);
        }

        this.panel.getTablePanel().getRefreshButton().setEnabled(true);
    }

	@Override
	public final void onIndexChanged(int index) {
		
	}

	@Override
	public final void onFlagChanged(Boolean status) {
		
	}

    /**
     * Show total for a column?.
     *
     * @param columnNumber the column number
     * @return true, if successful
     */
    @Override
	public final boolean showTotalForColumn(final int columnNumber) {
    	// Totals are shown only for column 0 (S.No) and column 6 (SMS Balance).
    	if(columnNumber!=0 && columnNumber!=6){
    		return false;
    	}else{
    		return true;
    	}
        
    }

    /**
     * Gets the column names.
     *
     * @return the column names
     */
    @Override
	public final String[] getColumnNames() {
        // The order must match the cases in getValueAt and the types in getcolumnClass. There are
        // 13 names, equal to getVisibleColumnCount.
        String[] columnNames = {
           "S.No","C Id","C Name","User",
           "Due On","Valid Upto","SMS Balance",
           "pool","Multi User","Active","Last Login","HO Id","Clear SMS"
            

        };

        return columnNames;
    }
    @Override
	public final boolean isCellEditable(final int rowIndex, final int columnIndex) {
		return false;
	}

	/**
	 * Gets the visible column count.
	 *
	 * @return the visible column count
	 */
	@Override
	public final int getVisibleColumnCount() {
		// This must equal the length of getColumnNames and of the types array.
		return 13;
	}

	/**
	 * Gets the column class.
	 *
	 * @param col the col
	 * @return the column class
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public final Class getcolumnClass(int col){
		// A column outside 0 to 12 throws ArrayIndexOutOfBoundsException.
		final Class[] types = {
				RowNumberRenderer.class,Long.class, String.class, String.class,
				java.util.Date.class, java.util.Date.class, 
                 Integer.class, Integer.class,Boolean.class, Boolean.class, 
                 java.sql.Timestamp.class, Long.class, Integer.class
        };
		
		return types[col];
	}
	
	/**
	 * Gets the value at.
	 *
	 * @param row the row
	 * @param col the col
	 * @return the value at
	 */
	@Override
	public final Object getValueAt(final int row, final int col) {
		// Out-of-range rows return "" instead of throwing.
		if (row < 0 || row >= this.rows.size()) {
            return "";
        }
		
		
		final CompanyRecord company = (CompanyRecord) this.rows.elementAt(row);
		
		
		

        switch (col) {
        // The serial number is one-based: row 0 shows 1.
        case 0: return (row + 1);
        case 1: return company.getCompanyId();
        case 2: return company.getCompanyName();
        case 3: return company.getUserName();
        case 4: return company.getDueOn();
        case 5: return company.getValidUpto();
        case 6: return company.getSmsBalance();
        case 7: return company.getPool();
        case 8: return company.isMultiUser();
        case 9: return company.isActive();
        case 10: return company.getLastLogin();
        case 11: return company.getHo_id();
        case 12: return company.getClearSms();
        }

        return "";
	}
	
	/**
	 * Sets the value at.
	 *
	 * @param value the value
	 * @param row the row
	 * @param col the col
	 */
	@Override
	public final void setValueAt(Object value, int row, int col) {
		
	}
	
	@Override
	public final void tableMouseClickedAction(final MouseEvent me) {
		
		
	}
	
	
	
	@Override
	public final ComboBoxModel getComboBoxModel() {
		
		return null;
	}
	
	@Override
	public final void reset() {
		
	}
	
	
	/**
     * Gets the report title.
     *
     * @return the report title
     */
    @Override
	public final String getReportTitle() {
        return this.title;
    }

   
}
