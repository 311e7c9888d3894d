package com.as.coordinator;

import adcnumberformatter.AdcNumberFormatter;

import com.as.client.asui.common.AppContext;
import com.as.client.asui.common.ClientContext;
import com.as.client.asui.common.ReportPanel;
import com.as.common.Message;
import com.as.common.messages.PropertyRequestMessage;
import com.as.common.messages.SupportRequest;
import com.as.interfaces.UiFiles.ReportPanelListener;
import com.as.interfaces.cellRenderer.RowNumberRenderer;

import java.awt.event.MouseEvent;
import java.math.BigDecimal;
import java.util.Vector;

import javax.swing.ComboBoxModel;

/**
 * <p> Title: JobRequirementTableModel Class </p>
 * 
 * <p> Description: The JobRequirementTableModel class maintains the table data displayed of s.no, comp id, contact person, post, contact no., no of candidates, experience, gender, time from, time to, salary range from, salary range to, date valid, date upto.  </p>
 * 
 */

public final class JobRequirementTableModel implements ReportPanelListener {
	/** the parent class object */
	private final CordMessageHandler parent;
	private final ReportPanel view;
	private final ClientContext formatter;
	private Vector rows;
	private PropertyRequestMessage report;

	/**
	 * Creates the model and registers it with the report panel
	 *@param parent
	 *@param view   
	 */
	public JobRequirementTableModel(CordMessageHandler parent, ReportPanel view) {
		this.parent = parent;
		this.view = view;
		// The client context formats the time and date columns.
		formatter = AppContext.getInstance().getClientContext();
		// Rows stay null until the first PropertyRequestMessage arrives, since only handleMessage
		// fills them.
		this.view.getTablePanel().setListener(this);
	}

	/**
	 * This method handles the response for command PropertyRequestMessage and
     * shows its rows in the table
     *@see Message
     *@see PropertyRequestMessage
     *@param msg    
	 */
	@Override
	public final void handleMessage(Message msg) {
		if (msg instanceof PropertyRequestMessage) {
		    // The message is kept so that refreshTable can send the same request again; until one
		    // arrives, report is null.
		    report = (PropertyRequestMessage) msg;
			Vector value = report.getRows();
			if (rows == null) {
				rows = new Vector();
			} else {
				rows.clear();
			}
			rows.addAll(value);
			view.getTablePanel().setRows(rows);
			view.setBorder(AppContext.getInstance().createTitledBorder("Job Requirement Report"));
		}
		// The refresh button is enabled on every message, including messages of other types.
		view.getTablePanel().getRefreshButton().setEnabled(true);
	}

	/**
	 * Not used by this report
	 *@param index    
	 */
	@Override
	public final void onIndexChanged(int index) {
	}

	/**
	 * This method returns a boolean value for the view of the total rows of the report panel
	 *@see ReportPanel 
	 *@param column   
	 *@return boolean   
	 */
	public final boolean showTotalForColumn(int column) {
		if (column == 0)
			return true;
		return false;
	}

	/**
	 * This method returns the getReportTitle of the report panel
	 *@see ReportPanel 
	 *@return String   
	 */
	@Override
	public final String getReportTitle() {
		return null;
	}
	@Override
	public final ComboBoxModel getComboBoxModel() {
		return null;
	}

	/**
	 * This method returns a boolean value to set the table cell editable/not editable
	 *@see ReportPanel
	 *@param row
	 *@param col 
	 *@return boolean   
	 */
	public final boolean isCellEditable(int row, int col) {
		return false;
	}

	/**
	 * This method returns the column count to be displayed on the table of the report panel
	 * @see ReportPanel 
	 * @return integer  
	 */
	public final int getVisibleColumnCount() {
		// This must match the 14 column names and classes.
		return 14;  
	}

	/**
	 * This method returns the column Class for s.no, comp id, contact person, post, contact no., no of candidates, experience, gender, time from, time to, salary range from, salary range to, date valid, date upto
	 *@see RowNumberRenderer
	 *@param i
	 *@return Class   
	 */
	public final Class getcolumnClass(int i) {
		// The two salary columns are BigDecimal; every column after Comp Id except those is a
		// String.
		Class[] CLASSES = { RowNumberRenderer.class, Long.class, String.class, String.class, 
				String.class, String.class, String.class, String.class, String.class, String.class, BigDecimal.class,
				BigDecimal.class, String.class, String.class};
		return CLASSES[i];
	}

	/**
	 * This method returns a column array of the table of the report panel
	 * @see ReportPanel
	 * @return String[]  
	 */
	public final String[] getColumnNames() {
		String arr[] = {"S.No","Comp Id","Contact Person","Post","Contact No.","No Of Candidates","Experience","Gender","Time From","Time To","Salary Range from","Salary Range To","Date Valid","Date Upto"};
		return arr;
	}

	/**
	* This method returns a row-Wise value of each column for s.no, comp id, contact person, post, contact no., no of candidates, experience, gender, time from, time to, salary range from, salary range to, date valid, date upto
	 *@param rowIdx
	 *@param columnIdx
	 *@return Object   
	 */
	public final Object getValueAt(int rowIdx, int columnIdx) {
		if (rowIdx >= 0 && rowIdx < rows.size()) {
			SupportRequest tempRow = (SupportRequest) (rows.elementAt(rowIdx));
			switch (columnIdx) {
			case 0:
				return rowIdx + 1;
			case 1:
				return tempRow.getCompanyId();
			case 2:
				return tempRow.getContactPerson();
			
			case 3:
				// A post id of 0 or less, or one with no known post, shows an empty cell.
				if (tempRow.getPostId() > 0) {
					if (AppContext.getInstance().getPost(Long.valueOf(tempRow.getPostId())) != null)
						return AppContext.getInstance().getPost(Long.valueOf(tempRow.getPostId())).getName();
					return "";
				}
				 return "";
			case 4:
				return tempRow.getContactNumber();

			case 5:
				return tempRow.getCandidateCount();
			case 6:
				return tempRow.getExperience();	
			case 7:
				String gender = "";
				// Gender code 1 shows Male and 2 shows Female; any other value, including 0, shows
				// Any.
				if (tempRow.getGender() == 1) {
					gender = "Male";
				} else if (tempRow.getGender() == 2) {
					gender = "Female";
				} else {
					gender = "Any";
				}
				return gender;
			case 8:
				return formatter.formatTime(tempRow.getTimeFrom());	
			case 9:
				return formatter.formatTime(tempRow.getTimeTo());
			case 10:
				 BigDecimal salaryFrom = tempRow.getSalaryFrom();
				 // A default formatter is fetched for each cell, and the result of setAmount is
				 // the value shown.
				 AdcNumberFormatter fromFormatter = AdcNumberFormatter.getDefault();
				return fromFormatter.setAmount(salaryFrom);
			case 11:
				 BigDecimal salaryTo = tempRow.getSalaryTo();
				 AdcNumberFormatter toFormatter = AdcNumberFormatter.getDefault();
				return toFormatter.setAmount(salaryTo);
			case 12:
				return formatter.formatDate(tempRow.getValidDate());	
			case 13:
				return formatter.formatDate(tempRow.getUptoDate());
				default:
				return "";
			}
		}
		return "";
	}

	/**
	 * This method set the table attributes of the report panel
	 *@see ReportPanel
	 */
	public final void setTableAttributes() {
		// Column 0 holds the row number and is fixed to width 45.
		view.getTablePanel().setColumnWidth(0, 45, 45);
	}

	/**
	 * This method sends the last report request again to refresh the table rows
	 *@see ReportPanel
	 */
	public final void refreshTable() {
		parent.sendMessage(report);
	}

	/**
	 * This method set the value at the particular cell of the table
	 *@see ReportPanel
	 *@param value
	 *@param row
	 *@param col
	 */
	public final void setValueAt(Object value, int row, int col) {
	}

	@Override
	public final String getParentName() {
		return JobRequirementTableModel.class
				.getName();
	}

	@Override
	public final void reset() {
		
	}


	@Override
	public final void onFlagChanged(Boolean value) {
		
	}

	@Override
	public final void tableMouseClickedAction(MouseEvent arg0) {
		
	}


	@Override
	public final void getAddBtnAction() {
		
	}

}
