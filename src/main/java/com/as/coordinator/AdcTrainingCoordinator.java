/*
 * Feeds a read-only 18-column table of support requests into a shared ReportPanel and handles its
 * popup-menu actions. The constructor registers the instance as the navigator's table content
 * listener and report event listener, so the navigator calls back for column names, classes, cell
 * values, colours and legend entries. Rows arrive through handleMessage, which keeps the last
 * PropertyRequestMessage and copies its requests into the navigator. refreshTable sends that
 * stored message again through the controller. Menu commands act on the navigator's current
 * selection and hand off to the context router, the entry dialog or a certificate report.
 */
package com.as.coordinator;

import com.as.client.asui.common.ActionRegistry;
import com.as.client.asui.common.AppContext;
import com.as.client.asui.common.ClientContext;
import com.as.client.asui.common.ContextRouter;
import com.as.client.asui.common.DataManager;
import com.as.client.asui.common.DialogUtil;
import com.as.client.asui.common.LookupHelper;
import com.as.client.asui.common.ReportPanel;
import com.as.client.asui.common.WindowPlacement;
import com.as.common.Message;
import com.as.common.messages.ColorLegendEntry;
import com.as.common.messages.PropertyRequestMessage;
import com.as.common.messages.StatusEntry;
import com.as.common.messages.SupportRequest;
import com.as.coordinatorReports.CertificateReport;
import com.as.interfaces.ReportEventListener;
import com.as.interfaces.UiFiles.ReportPanelListener;
import com.as.interfaces.cellRenderer.ActionCellRenderer;
import com.as.interfaces.cellRenderer.CenteredRenderer;
import com.as.interfaces.cellRenderer.RowNumberRenderer;
import com.as.interfaces.utilities.ColorPalette;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.ComboBoxModel;
import javax.swing.JMenuItem;

public final class AdcTrainingCoordinator implements ReportPanelListener,ReportEventListener {
	
	private final CordMessageHandler controller;
	private final ReportPanel panel ;
	private String title;
	/**
	 * Rows shown by the table; getValueAt indexes into this vector, while getCellColor reads the
	 * navigator's row vector, which handleMessage sets to this same object.
	 */
	private Vector<SupportRequest> rows;
	private final ClientContext uiHelper;
	/**
	 * Last PropertyRequestMessage received; handleMessage reads its requests on every call and
	 * refreshTable re-sends it, so both expect one to have arrived first.
	 */
	private PropertyRequestMessage response=null;

	public AdcTrainingCoordinator(final CordMessageHandler controller,final ReportPanel panel)
	{
                  this.controller = controller;
                  this.panel=panel;
                  uiHelper=AppContext.getInstance().getClientContext();
                  panel.getNavigator().setTableContentListener(this);
                  panel.getNavigator().setReportEventListener(this);
                  // actionListener is already set here, because Java runs field initializers
                  // before the constructor body.
                  ActionRegistry.getInstance().registerMenuActions(619,panel.getNavigator().getPopupMenu(),actionListener);
	}
	
	public final void onIndexChanged(int index)
	{
		
	}

	public final void reset() {}
	
	public final ComboBoxModel getComboBoxModel() {
		return null;
	}
	
	public final void onFlagChanged(final Boolean hasFocus)
	{
		
	}

	public final void handleMessage(Message message)
	{
		
		// Only a PropertyRequestMessage replaces the stored response; any other message type falls
		// through and reloads the rows from the previous one.
		if(message instanceof PropertyRequestMessage) {
			this.response=(PropertyRequestMessage)message;  
		}
		
		if(rows==null) {
			 rows=new Vector<SupportRequest>();
		}
		// The title only feeds the panel border set below; getReportTitle returns an empty string.
		title="ADC Training Report ";
		// clear() empties the vector kept from the previous call. rows is then replaced by a copy
		// of the message's vector, so a reused response keeps its rows.
		rows.clear();
		rows=new Vector<SupportRequest>(response.getRequests());
		panel.getNavigator().setRows(rows);
		panel.setBorder(AppContext.getInstance().createTitledBorder(title));
	}

	/**
	 * Returns true only for column 0, the S.No column.
	 */
	public final boolean showTotalForColumn(int column_no)
	{
		if(column_no==0) {
			return true;
	    }
		return false;
	}

	
	public final boolean isCellEditable(int rowIndex, int columnIndex)
	{
		return false;
	}

	public final int getVisibleColumnCount()
	{
		return 18;
	}

	public final Class getcolumnClass(int index)
	{
		// A fixed 18-element array, so an index outside 0 to 17 throws
		// ArrayIndexOutOfBoundsException; column 0 declares RowNumberRenderer, column 15
		// (Interview Id) Long, and all others String.
		Class<?> className[]={RowNumberRenderer.class,String.class,String.class,String.class,String.class,
				              String.class,String.class,String.class,String.class,String.class,
				              String.class,String.class,String.class,String.class,String.class,
				              Long.class,String.class,String.class};		
		return className[index];
	}

	public final String[] getColumnNames()
	{
		String columns[]=new String[]{"S.No","Name","Reg No","DOB","Mobile No","Gender","Nationality","Email","Address","PAN",
				                      "Father Name","Mother Name","Occupation","Father Occupation","Mother Occupation",
				                      "Interview Id","Status","Institute"};
				
		return columns;
	}

	public final Object getValueAt(int rowIndex, int columnIndex)
	{
		// A row index outside the current rows yields an empty string rather than an exception.
		if(rowIndex>=0&&rowIndex<this.rows.size()){
			final SupportRequest appR=rows.elementAt(rowIndex);
			
			switch(columnIndex){
			// Row numbers are 1-based: model row 0 displays 1.
			case 0:return rowIndex+1;
		    case 1:return appR.getName(); //name	
			case 2:return appR.getRegNo();		//Reg no		
			case 3:return uiHelper.formatDate(appR.getDateOfBirth());	//DOB	
		    case 4:return appR.getMobileNo();	//Mobile No	
		    case 5:return LookupHelper.getInstance().getGenderName(appR.getGender()); //Gender
			case 6:return appR.getNationality(); //Nationality
			case 7:return appR.getEmail(); //Email
		    case 8:return appR.getAddress(); //Address
			case 9:return appR.getPan(); //PAN
			case 10:return appR.getFatherName(); //Father Name
			case 11:return appR.getMotherName(); //Mother Name
		    // An occupation id of zero or below shows blank without a lookup; otherwise AppContext
		    // resolves the id to its name.
		    case 12:return appR.getOccupationId()>0 ? AppContext.getInstance().getOccupation(appR.getOccupationId()).getName() : ""; //Occupation
			case 13:return appR.getFatherOccupationId()>0 ? AppContext.getInstance().getOccupation(appR.getFatherOccupationId()).getName() : ""; //Father Occupation
			case 14:return appR.getMotherOccupationId()>0 ? AppContext.getInstance().getOccupation(appR.getMotherOccupationId()).getName() : ""; //Mother Occupation
			case 15:return appR.getInterviewId(); //interview Id
			case 16: { //Status, "New" when no known status matches
				String statusCode=appR.getStatusCode();
				// Linear scan of the shared status list; the first entry whose code equals the
				// row's status code supplies the name. The cast through the raw Vector lets the
				// list be iterated as StatusEntry.
				for(StatusEntry status:(Vector<StatusEntry>)(Vector)DataManager.getStatusList()) {
					if(status.getCode().equals(statusCode)) {
						return status.getName();
					}
				}
				return "New";
			}
			case 17:return appR.getInstitute();  //Institute
		    default:return "";
			}
		}
		return "";
	}

	public final void tableMouseClickedAction(MouseEvent e)
	{
		
	}

	public final void setTableAttributes()
	{
		// Column 0 gets 45 for both width arguments; column 1 (Name) uses an ActionCellRenderer
		// that calls back into this coordinator, and column 3 (DOB) is centred.
		panel.getNavigator().setColumnWidth( 0, 45, 45);
		panel.getNavigator().setColumnRenderer(1,new ActionCellRenderer(this));
		panel.getNavigator().setColumnRenderer( 3,new CenteredRenderer());
	}

	public final void refreshTable()
	{
		// Re-sends the stored PropertyRequestMessage; the rows are not touched here.
		controller.sendMessage(response);
	}

	public final String getReportTitle()
	{
		// The visible title comes from the border set in handleMessage, not from this method.
		return "";		
	}

	public final void setValueAt(Object aValue, int rowIndex, int columnIndex)
	{
		
	}

	public final String getParentName()
	{
		return getClass().getName();
	}

	 public final void getAddBtnAction() {
		 // do nothing
	}
	 
	/**
	 * Handles commands only from JMenuItem sources, matched after trimming and ignoring case;
	 * unmatched commands do nothing.
	 */
	private ActionListener actionListener=new ActionListener() {
		public void actionPerformed(ActionEvent e) {
			if(e.getSource() instanceof JMenuItem && e.getActionCommand()!=null)
			{	
                        if(e.getActionCommand().trim().equalsIgnoreCase("Interview"))
                        {
                       
                            // Interview and Set Status act on the first selected row only and show
                            // a warning when nothing is selected.
                            if(panel.getNavigator().getSelectedRow()>=0) {
                            	
                            	SupportRequest appRequestBase=(SupportRequest)panel.getNavigator().getSelectedRows().elementAt(0);
                            	PropertyRequestMessage propertyRequest=new PropertyRequestMessage();
                            	// The GET_ALL_COMPANY request is sent before the selected row is
                            	// routed to TRAINING_ADC.
                            	propertyRequest.setRequestType("GET_ALL_COMPANY");
                            	controller.sendMessage(propertyRequest);
                            	ContextRouter.getInstance().route("TRAINING_ADC",appRequestBase);                                   
                            } else {
                            	DialogUtil.showWarning(AppContext.getInstance().getMainFrame(),"Please select atleast one row.");
                            	return;
                            }
    
                        } else if(e.getActionCommand().trim().equalsIgnoreCase("Set Status")) {
                        	
                        	if(panel.getNavigator().getSelectedRow()>=0) {
                                SupportRequest appRequest=(SupportRequest)panel.getNavigator().getSelectedRows().elementAt(0);
                                EntryDialog dialog=EntryDialog.getInstance();
                                dialog.configure("SET_STATUS_ACTION");
                                // The dialog receives the selected request's id after it is
                                // configured for SET_STATUS_ACTION.
                                dialog.setId(appRequest.getRequestId());
                            } else {
                            	DialogUtil.showWarning(AppContext.getInstance().getMainFrame(),"Please select atleast one row.");
                            	return;
                            }
    
                        } else if(e.getActionCommand().trim().equalsIgnoreCase("Certificate")) {
                            // Certificate passes every selected row and has no selection check, so
                            // an empty selection is passed on as it is.
                            new CertificateReport(panel.getNavigator().getSelectedRows()) ;
                        }    
			}			
		};
	};
	
	public final Color getCellColor(int rowIndex, int columnIndex)
	{
		// rowIndex reads the navigator's row vector directly, while the column goes through
		// convertColumnIndexToModel, so the highlight stays on the Name column even when columns
		// are moved.
		final SupportRequest rb=(SupportRequest)panel.getNavigator().getRows().elementAt(rowIndex);
		
		int actualColumn = panel.getNavigator().getTable().convertColumnIndexToModel(columnIndex);
		
		// Example: a row with interview id 5 gets the highlight colour in its Name cell; with id 0
		// every cell of the row stays white.
		if(actualColumn==1&&rb.getInterviewId()>0) {
			return ColorPalette.getInstance().getHighlightColor();
		}
			return Color.white;
	}

	public final Vector getToolTipForColor()
	{
		final Vector v=new Vector();
		
		// The single legend entry pairs the same highlight colour used in getCellColor with its
		// meaning.
		v.add(new ColorLegendEntry(2,WindowPlacement.getInstance().getColorCode(ColorPalette.getInstance().getHighlightColor()),"Interview Already set"));
		return v;
	}

}
