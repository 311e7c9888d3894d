package com.as.coordinator;

import adcnumberformatter.AdcNumberFormatter;

import com.as.client.asui.common.ActionRegistry;
import com.as.client.asui.common.AppContext;
import com.as.client.asui.common.ClientContext;
import com.as.client.asui.common.DialogUtil;
import com.as.client.asui.common.ReportPanel;
import com.as.common.IntegrationOrder;
import com.as.common.Message;
import com.as.common.messages.FeedbackReplyMessage;
import com.as.common.messages.PropertyRequestMessage;
import com.as.interfaces.UiFiles.ReportPanelListener;
import com.as.interfaces.cellRenderer.CenteredRenderer;
import com.as.interfaces.cellRenderer.RowNumberRenderer;

import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.ComboBoxModel;

/**
 * <p> Title: OtherIntegrationTableModel Class </p>
 * 
 * <p> Description: The OtherIntegrationTableModel class maintains the table data displayed of s.no, mode, billing name, gst no., mobile no, email, state, address, pincode, qty, amount, expenses, total amount, status, order no, request date, paid on and utr no.  </p>
 */

public final class OtherIntegrationTableModel implements ReportPanelListener {

	private CordMessageHandler parent;
	private ReportPanel view;
	private String title;
	private Vector<IntegrationOrder> rows;
	private final ClientContext formatter;
	private PropertyRequestMessage report = null;

	/**
	 * Creates the model, registers it with the report panel and adds the popup menu items
	 *@param parent
	 *@param view    
	 */
	public OtherIntegrationTableModel(CordMessageHandler parent,
			ReportPanel view) {
		this.parent = parent;
		this.view = view;
		formatter = AppContext.getInstance().getClientContext();
		this.view.getTablePanel().setListener(this);
		view.getTablePanel().setEditable(false);
		// actionListener is a field set at its declaration, which runs before this constructor
		// body, so it is already assigned here.
		ActionRegistry.getInstance().addMenuItems(649, this.view.getTablePanel().getPopupMenu(), actionListener);
		// This report uses the filter checkbox as Hide Completed, and its changes arrive through
		// onFlagChanged.
		view.getFilterCheckBox().setVisible(true);
		view.getFilterCheckBox().setText("Hide Completed");
	}

	/**
	 * This method handles the response for command PropertyRequestMessage and
	 * shows its rows in the table
	 *@see Message
	 *@see PropertyRequestMessage
	 *@param value    
	 */
	@Override
	public final void handleMessage(Message value) {
		if (value instanceof PropertyRequestMessage) {
			report = (PropertyRequestMessage) value;
		}
		// For a message of another type, the title and rows are rebuilt from the last stored
		// report.
		title = "Other Integration Report (" + report.getFromDate()
				+ " To " + report.getToDate() + ")";
		refreshRows();
	}

	@Override
	public final void getAddBtnAction() {
		
	}
	/**
	 * This method refreshRows fills the table with the report rows, leaving out
	 * handled entries while "Hide Completed" is selected
	 */
	private void refreshRows() {
		// Rows are rebuilt from the stored report each time, so toggling the filter needs no new
		// request.
		if (rows == null) {
			rows = new Vector();
		}
		rows.clear();
		
		if (report != null) {
			Vector<IntegrationOrder> value = report.getRows();
			Iterator<IntegrationOrder> itrInv = value.iterator();
			while (itrInv.hasNext()) {
				IntegrationOrder order = itrInv.next();
				// While Hide Completed is selected, only status 0 entries are kept, and Rejected
				// (-1) and Processed (1) entries are left out.
				if (view.getFilterCheckBox().isSelected()) {
					if(order.getStatus() == 0) {
						rows.add(order);
					}
				} else {
					rows.add(order);
				}
			}
		}
		view.getTablePanel().setRows(rows);
		view.setBorder(AppContext.getInstance().createTitledBorder(title));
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
	 * This method returns no combo box model for this report
	 *@see ReportPanel
	 *@return ComboBoxModel   
	 */
	@Override
	public final ComboBoxModel getComboBoxModel() {
		return null;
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
		// This must match the 18 column names and classes.
		return 18;
	}

	/**
	 * This method returns the column Class for s.no, mode, billing name, gst no., mobile no, email, state, address, pincode, qty, amount, expenses, total amount, status, order no, request date, paid on, utr no
	 * @see RowNumberRenderer
	 *@param column
	 *@return Class   
	 */
	public final Class getcolumnClass(int column) {
		Class[] CLASSES = { RowNumberRenderer.class, String.class, String.class,
				String.class, String.class, String.class, String.class, String.class,String.class, BigDecimal.class,
				BigDecimal.class, BigDecimal.class, BigDecimal.class, String.class, String.class, Date.class, Date.class,String.class};
		return CLASSES[column];
	}

	/**
	 * This method returns a column array of the table of the report panel
	 *@see ReportPanel
	 *@return String[]   
	 */
	public final String[] getColumnNames() {
		String arr[] = { "S.No", "Mode","Billing Name" ,"Gst No.","Mobile No","Email","State"	,"Address","Pincode","Qty","Amount","Expenses","Total Amt","Status","OrderNo","Req Date","Paid On","UTR No"	};
		return arr;
	}

	/**
	 * This method returns a row-Wise value of each column for s.no, mode, billing name, gst no., mobile no, email, state, address, pincode, qty, amount, expenses, total amount, status, order no, request date, paid on, utr no.
	 *@param rowIdx
	 *@param columnIdx
	 *@return Object   
	 */
	public final Object getValueAt(int rowIdx, int columnIdx) {
		if (rowIdx >= 0 && rowIdx < rows.size()) {
			IntegrationOrder tempRow = rows.elementAt(rowIdx);
			switch (columnIdx) {
			case 0:
				return rowIdx + 1;
			case 1:
				return tempRow.getMode();
			case 2:
				return tempRow.getBillingName();
			case 3:
				return tempRow.getGstNo();
			case 4:
				return tempRow.getMobileNo();
			case 5:
				return tempRow.getEmail();
			case 6:
				// A state id of 0 or less shows an empty cell; a positive id is looked up and its
				// name is shown.
				return tempRow.getStateId() > 0 ? AppContext.getInstance()
						.getState(tempRow.getStateId()).getName()
						: "";
			case 7:
				return tempRow.getAddress();
			case 8:
				return tempRow.getPincode();
			case 9:
				 BigDecimal quantity = tempRow.getQuantity();
				 AdcNumberFormatter quantityFormatter = AdcNumberFormatter.getDefault();
				return quantityFormatter.setAmount(quantity);
			case 10:
				 BigDecimal amount = tempRow.getAmount();
				 AdcNumberFormatter amountFormatter = AdcNumberFormatter.getDefault();
				return amountFormatter.setAmount(amount);
			case 11:
				 BigDecimal expenses = tempRow.getExpenses();
				 AdcNumberFormatter expensesFormatter = AdcNumberFormatter.getDefault();
				return expensesFormatter.setAmount(expenses);
			case 12:
				 BigDecimal totalAmount = tempRow.getTotalAmount();
				 AdcNumberFormatter totalFormatter = AdcNumberFormatter.getDefault();
				return totalFormatter.setAmount(totalAmount);
			case 13:
				// Status -1 shows Rejected and 1 shows Processed; 0 and any other value show an
				// empty cell.
				if (tempRow.getStatus() == -1)
					return "Rejected";
				else if (tempRow.getStatus() == 1)
					return "Processed";
				else
					return "";
			case 14:
			// the id's digits are written as letters and followed by the order id
			String orderNo =	ClientContext.encodeDigits(tempRow.getId()+"", "ABCDEFGHIJ");
			orderNo += tempRow.getOrderId();
			
			return orderNo;
			
			case 15:
				
			return tempRow.getRequestDate();
			case 16:
				return tempRow.getPaidOn();
			case 17:
				return tempRow.getUtrNo();
				
				default:
				return "";
			}
		}
		return "";
	}

	/**
	 * This method set the table attributes of the table of the report panel
	 *@see ReportPanel
	 */
	public final void setTableAttributes() {
		view.getTablePanel().setColumnWidth(0, 45, 45);
		// Column 15, Req Date, is drawn centered.
		view.getTablePanel().setColumnRenderer(15, new CenteredRenderer());
	}

	/**
	 * This method sends the last report request again to refresh the table rows
	 *@see ReportPanel
	 */
	public final void refreshTable() {
		// Resends the last request, so the rows come back from the reply and not from the current
		// list.
		parent.sendMessage(report);
	}


	@Override
	public final String getReportTitle() {
		return "";
	}

	/**
	 * This method set the value at the particular cell of the table
	 *@param value
	 *@param row
	 *@param col   
	 *@see ReportPanel
	 */
	public final void setValueAt(Object value, int row, int col) {
	}

	/**
	 * This method returns the name of this class 
	 * @see ReportPanelListener
	 *@return String  
	 */
	@Override
	public final String getParentName() {
		return OtherIntegrationTableModel.class.getName();
	}

	
	
	@Override
	public final void reset() {
		
	}


	/**
	 * Handles the Reject and Proceed popup menu commands for the first selected row
	 */
	private final ActionListener actionListener = event ->
	{
		if (event.getActionCommand() != null)
		{
			if (event.getActionCommand().equalsIgnoreCase("Reject"))
			{
				// Only the first selected row is acted on, and it is refused only when already
				// processed, so an entry with status -1 can be rejected again.
				if (this.view.getTablePanel().getTable().getSelectedRowCount() <= 0)
				{
					DialogUtil.showMessage(this.view, "Please select At least one row");
				} else {
					IntegrationOrder order = (IntegrationOrder) this.view.getTablePanel().getSelectedRows().elementAt(0);
					if(order.getStatus() != 1) {
						FeedbackReplyMessage rejectMessage = new FeedbackReplyMessage();
						rejectMessage.setOrderId(order.getOrderId());
						// The reject request carries only the order id.
						rejectMessage.setCommand("REJECT_OTHER_INTE");
						this.parent.sendMessage(rejectMessage);
					} else {
						DialogUtil.showMessage(this.view, "Entry Already Processed");
					}
					
				}
			} else if (event.getActionCommand().equalsIgnoreCase("Proceed"))
			{
				if (this.view.getTablePanel().getTable().getSelectedRowCount() <= 0)
				{
					DialogUtil.showMessage(this.view, "Please select At least one row");
					return;
				} else {
					IntegrationOrder order = (IntegrationOrder) this.view.getTablePanel().getSelectedRows().elementAt(0);
					// Only status 1 is refused here, so a rejected entry can still be proceeded.
					if(order.getStatus() ==1) {
						DialogUtil.showMessage(this.view, "Entry Already Processed");
						return;
					}
					Vector ids = new Vector();
					// The entry's own id, not its order id, goes into the id list used by every
					// mode below.
					ids.add(order.getId());
					// A mode not listed below leaves the entry unchanged and sends nothing.
					switch (order.getMode()) {
					case "SMS":
						PropertyRequestMessage mes = new PropertyRequestMessage();
						mes.setCommand("SMS_CREDIT_ORDER");
						
						mes.setOrderId(order.getOrderId());
						mes.setIds(ids);
						BigDecimal quantity = order.getQuantity();
						AdcNumberFormatter quantityFormatter = AdcNumberFormatter.getDefault();
						// The formatted quantity is multiplied by 5000, so a quantity of 2 sends
						// an amount of 10000.
						quantity = quantityFormatter.setAmount(quantity);
						mes.setAmount(quantity.multiply(ClientContext.toBigDecimal("5000")));
						
						mes.setOldName(AppContext.getInstance().getUserName());
						mes.setModuleName("CORD");
						this.parent.sendMessage(mes);
						break;
					// The two E-Invoice modes configure EINVOICE_CREDIT_ORDER and the two E-Way
					// modes EWAY_CREDIT_ORDER; the UTR number is passed as the value.
					case "E-Invoice Integration":
					case "E-Way Integration":	
					case "E-Way":
					case "E-Invoice":
						EntryDialog entryDialog = EntryDialog.getInstance();
						entryDialog.setData(ids);
						entryDialog.setId(order.getOrderId());
						String command = "EWAY_CREDIT_ORDER";
						if(order.getMode().equalsIgnoreCase("E-Invoice Integration") || order.getMode().equalsIgnoreCase("E-Invoice")) {
							command ="EINVOICE_CREDIT_ORDER";
						}
						entryDialog.configure(command);
						entryDialog.setValue(order.getUtrNo());
						break;
					case "Application User":
					case "CRM":
					case "Sales Man":
						BigDecimal rate = order.getAmount();
						AdcNumberFormatter rateFormatter = AdcNumberFormatter.getDefault();
						// The result keeps the amount's scale and rounds up, so 1000.00 / 3 gives
						// 333.34 and 1000 / 3 gives 334. A zero quantity throws ArithmeticException.
						rate = rate.divide(order.getQuantity(), RoundingMode.CEILING);
						order.setRate(rateFormatter.setAmount(rate));
						// The order object itself becomes the add request, with its own id as the
						// reference and the key and user type set below.
						order.setReferenceId(order.getId());
						switch (order.getMode()) {
						case "Application User":
							order.setMsg_key("ADD_USER");
							order.setUserType("App User");
							break;
						case "CRM":
							order.setMsg_key("ADD_CRM");
							order.setUserType("CRM User");
							break;
						case "Sales Man":
							order.setMsg_key("ADD_SALESMAN");
							order.setUserType("Sales Man");
							break;
						}
					
						order.setOldName(AppContext.getInstance().getUserName());
						this.parent.sendMessage(order);
						break;
						
						
					}
				}
			}
		}
	};

	/**
	 * This method refreshes the rows when the "Hide Completed" selection changes
	 *@param value    
	 
	 */
	@Override
	public final void onFlagChanged(Boolean value) {
		// Rebuilds from the stored report without sending a new request.
		refreshRows();
	}

	@Override
	public final void onIndexChanged(int value) {
		
		
	}

	@Override
	public final void tableMouseClickedAction(MouseEvent arg0) {
		
	}
}
