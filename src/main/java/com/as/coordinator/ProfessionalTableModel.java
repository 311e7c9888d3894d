package com.as.coordinator;

import com.as.client.asui.common.ActionRegistry;
import com.as.client.asui.common.AppContext;
import com.as.client.asui.common.ClientState;
import com.as.client.asui.common.ReportPanel;
import com.as.common.Message;
import com.as.common.admin.CommissionRow;
import com.as.common.admin.ProfessionalRow;
import com.as.common.messages.SystemInfoMessage;
import com.as.interfaces.UiFiles.ReportPanelListener;
import com.as.interfaces.cellRenderer.RowNumberRenderer;

import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.ComboBoxModel;

/**
 * <p> Title: ProfessionalTableModel Class </p>
 * 
 * <p> Description: The ProfessionalTableModel class maintains the table data displayed of s.no, id, class, name, mobile number, address, city, contact number, commission, p1, p2, p3, p4, p5 of the report panel. </p>
 * 
 */

public final class ProfessionalTableModel implements ReportPanelListener {
	   /** the parent class object */
	CordMessageHandler parent;
	ReportPanel view;
	private Vector rows;
	private ActionListener menuListener;

	/**
	 * Creates the model, registers it with the report panel, loads the rows and adds the popup menu items
	 *@param parent
	 *@param view    
	 */
	public ProfessionalTableModel(CordMessageHandler parent, ReportPanel view) {
		// The listener is created first because the popup items added at the end of the
		// constructor are bound to it.
		menuListener = new ProfessionalMenuListener(this);
		this.parent = parent;
		this.view = view;
		// The panel is given this model before loadRows, so it already has its listener when the
		// rows are set.
		this.view.getTablePanel().setListener(this);
		// This report has no filter, so the checkbox is hidden and onFlagChanged
		// does nothing.
		this.view.getFilterCheckBox().setVisible(false);
		loadRows();
		ActionRegistry.getInstance().addMenuItems(363, this.view.getTablePanel().getPopupMenu(), menuListener);
	}

	/**
	 * This method handles the response for command SystemInfoMessage and
	 * shows its rows in the table
	 *@see Message
	 *@see SystemInfoMessage
	 *@param message    
	 */
	public final void handleMessage(Message message) {
		if (message instanceof SystemInfoMessage) {
			SystemInfoMessage info = (SystemInfoMessage) message;
			// The same Vector is cleared and refilled, so the table shows only the items of the
			// latest message.
			if (rows == null) {
				rows = new Vector();
			} else {
				rows.clear();
			}
			rows.addAll(info.getItems());
			view.getTablePanel().setRows(rows);
		}
	}

	/**
	 * This method returns a boolean value for the view of the total rows of the report panel
	 *@see ReportPanel
	 *@param column
	 *@return boolean   
	 */
	public final boolean showTotalForColumn(int column) {
		// Only column 0, the row number, gets a total.
		if (column == 0)
			return true;
		return false;
	}

	/**
	 * This method returns a column array of the table of the report panel
	 *@see ReportPanel
	 *@return String[]   
	 */
	public final String[] getColumnNames() {
		// The order must match getcolumnClass and the switch in getValueAt, and the labels are
		// shown exactly as written.
		String[] columns = { 	"S.No",
								"Id",
								"Class",
								"Name",
								"Mobile Number",
								"Address",
								"City",
								"Contac Number",
								"Comission",
								"P1", 
								"P2", 
								"P3", 
								"P4", 
								"P5" };
		return columns;
	}

	/**
	 * This method returns a boolean value to set the table cell editable/not editable
	 *@param   row
	 *@param   col 
	 *@return  boolean   
	 */
	public final boolean isCellEditable(int row, int col) {
		return false;
	}

	/**
	 * This method returns the column count to be displayed on the table of the report panel
	 *@see ReportPanel
	 *@return integer   
	 */
	public final int getVisibleColumnCount() {
		// This must equal the 14 entries of getColumnNames and of the types array; a larger value
		// would index past the array in getcolumnClass.
		return 14;
	}

	/**
	 * This method returns the column Class for s.no, id, class, name, mobile number, address, city, contact number, commission, p1, p2, p3, p4, p5
	 * @see RowNumberRenderer
	 *@param column
	 *@return Class   
	 */
	public final Class getcolumnClass(int column) {
		// Column 0 reports RowNumberRenderer as its class rather than a value type.
		Class[] types = { RowNumberRenderer.class, Long.class, String.class, String.class, 
				String.class , String.class, String.class, String.class, String.class, 
				String.class, String.class, String.class, String.class, String.class};
		// A column outside 0 to 13 throws ArrayIndexOutOfBoundsException.
		return types[column];
	}

	/**
	 * This method returns a row-Wise value of each column for s.no, id, class, name, mobile number, address, city, contact number, commission, p1, p2, p3, p4, p5
	 *@param rowIdx
	 *@param columnIdx
	 *@return Object   
	 */
	public final Object getValueAt(int rowIdx, int columnIdx) {

		if (rowIdx >= 0 && rowIdx < rows.size()) {

			ProfessionalRow tempRow = (ProfessionalRow) (rows
					.elementAt(rowIdx));

			switch (columnIdx) {
				case 0:
					
					// Row numbers start at 1, so row index 0 shows 1.
					return rowIdx + 1;

				case 1:
					return tempRow.getId();
				case 2:
					return tempRow.getCategory();
				case 3:
					return tempRow.getName();
				case 4:
					return tempRow.getMobileNumber();
				case 5:
					return tempRow.getAddress();
				case 6:
					return tempRow.getCity();
				case 7:
					return tempRow.getContactNumber();
				case 8:
					String commissionName;
					// The commission name is looked up by id in the parent's map, and an id with
					// no entry shows NA.
					if (parent.getCompaniesById().get(tempRow.getCommissionId()) != null)
					{
						commissionName = ((CommissionRow) parent.getCompaniesById().get(tempRow.getCommissionId())).getName();
					}
					else
					{
						commissionName = "NA";
					}
					return commissionName;
				case 9:
					String p1Name;
					// P1 to P5 hold ids of other professionals; each is shown by name, or as NA
					// when the id is not in the parent's map.
					if (parent.getProfessionalsById().get(tempRow.getP1Id()) != null)
					{
						p1Name = ((ProfessionalRow) parent.getProfessionalsById().get(tempRow.getP1Id())).getName();
					}
					else
					{
						p1Name = "NA";
					}
					return p1Name;
			
				case 10:
					String p2Name;
					if (parent.getProfessionalsById().get(tempRow.getP2Id()) != null)
					{
						p2Name = ((ProfessionalRow) parent.getProfessionalsById().get(tempRow.getP2Id())).getName();
					}
					else
					{
						p2Name = "NA";
					}
					return p2Name;
			
				case 11:
					String p3Name;
					if (parent.getProfessionalsById().get(tempRow.getP3Id()) != null)
					{
						p3Name = ((ProfessionalRow) parent.getProfessionalsById().get(tempRow.getP3Id())).getName();
					}
					else
					{
						p3Name = "NA";
					}
					return p3Name;
			
				case 12:
					String p4Name;
					if (parent.getProfessionalsById().get(tempRow.getP4Id()) != null)
					{
						p4Name = ((ProfessionalRow) parent.getProfessionalsById().get(tempRow.getP4Id())).getName();
					}
					else
					{
						p4Name = "NA";
					}
					return p4Name;
			
				case 13:
					String p5Name;
					if (parent.getProfessionalsById().get(tempRow.getP5Id()) != null)
					{
						p5Name = ((ProfessionalRow) parent.getProfessionalsById().get(tempRow.getP5Id())).getName();
					}
					else
					{
						p5Name = "NA";
					}
					return p5Name;

				default:
					// Columns past 13 give null, while rows out of range give an empty string.
					return null;
			}
		}
		return "";
	}

	/**
	 * No table attributes are set for this report
	 *@see ReportPanel
	 */
	public final void setTableAttributes() {
	}

	/**
	 * This method refresh the table rows of the report panel
	 *@see ReportPanel
	 */
	public final void refreshTable() {
		// Reloads from the client state instead of sending a request.
		loadRows();
	}

	/**
	 * This method returns no combo box model for this report
	 *@see ReportPanel
	 *@return ComboBoxModel   
	 */
	public final ComboBoxModel getComboBoxModel() {
		return null;
	}

	/**
	 * This method returns the getReportTitle of the table of the report panel
	 *@see ReportPanel
	 *@return String   
	 */
	public final String getReportTitle() {
		return null;
	}

	/**
	 * This method set the value at the particular cell of the table
	 * @see ReportPanel
	 *@param value
	 *@param row
	 *@param col   
	 */
	public final void setValueAt(Object value, int row, int col) {
	}

	@Override
	public final void tableMouseClickedAction(MouseEvent arg0) {
		// Every click sets column 0 back to a fixed width of 45.
		view.getTablePanel().setColumnWidth(0, 45, 45);
	}

	/**
	 * This method returns the name of this class 
	 * @see ReportPanelListener
	 *@return String  
	 */
	@Override
	public final String getParentName() {
		return ProfessionalTableModel.class.getName();
	}

	@Override
	public final void reset() {
		
	}

	@Override
	public final void getAddBtnAction() {
		
	}
	
	/**
	 * This method loadRows reloads the table rows from the professionals held in the client state
	 */
	private void loadRows() {
		if (rows == null) {
			rows = new Vector();
		} else {
			rows.clear();
		}
		// Vector.clone is shallow, so only the list is copied and the row objects stay shared with
		// the client state.
		rows.addAll((Vector) ClientState.getInstance().getProfessionals().clone());
		view.getTablePanel().setRows(rows);
	}

	@Override
	public final void onIndexChanged(int value) {
		
	}

	@Override
	public final void onFlagChanged(Boolean valu) {
		
	}
}
