/*
 * Drives a table of company dues. It requests company records over the coordinator connection,
 * keeps the latest SystemInfoMessage reply, and turns its CompanyDue records into rows, cell
 * values and cell colours for the ReportView's table panel. refreshTable sends the request and
 * disables the refresh button. handleMessage stores the reply and calls rebuildRows, which
 * computes each record's due amount, drops filtered records and hands the row Vector to the panel.
 * A popup menu handler dispatches on the menu item's action command; most branches read the first
 * selected row and either send a request message or pass ids or rows to a singleton dialog.
 * onIndexChanged filters the selected rows by the option chosen from getComboBoxModel and prints
 * them through DueReportPrinter, and the flag methods send FlagUpdateMessage requests for the
 * selected companies.
 */
package com.as.coordinator;

import adcnumberformatter.AdcNumberFormatter;

import com.as.client.asui.common.AppContext;
import com.as.client.asui.common.ClientContext;
import com.as.client.asui.common.DialogUtil;
import com.as.client.asui.common.ImportDialog;
import com.as.client.asui.common.PackageCache;
import com.as.client.asui.common.PopupMenuRegistry;
import com.as.client.asui.common.RegistrationDialog;
import com.as.client.asui.common.ReportView;
import com.as.client.asui.common.SessionStore;
import com.as.client.asui.common.WindowPlacement;
import com.as.common.BaseMessage;
import com.as.common.admin.CompanyDue;
import com.as.common.messages.ColorLegendEntry;
import com.as.common.messages.FlagUpdateMessage;
import com.as.common.messages.InfoRequestMessage;
import com.as.common.messages.PropertyRequestMessage;
import com.as.common.messages.StatusMessage;
import com.as.common.messages.SystemInfoMessage;
import com.as.common.utils.DataCache;
import com.as.common.utils.DateUtil;
import com.as.coordinatorReports.DueReportPrinter;
import com.as.interfaces.CellColorProvider;
import com.as.interfaces.FlagActionListener;
import com.as.interfaces.cellRenderer.AmountCellRenderer;
import com.as.interfaces.cellRenderer.ColorCellRenderer;
import com.as.interfaces.cellRenderer.DateCellRenderer;
import com.as.interfaces.cellRenderer.LinkCellRenderer;
import com.as.interfaces.cellRenderer.SerialNumber;
import com.as.interfaces.utilities.ColorScheme;

import java.awt.Color;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.math.BigDecimal;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;

/**
 * Serves the report panel as its row data source, its cell colour source and a flag listener at
 * once; the constructor registers it for the first two, and row indexes it receives are read
 * against rows or the panel's own row list.
 */
public final class CompanyDueReport
    implements com.as.interfaces.UiFiles.ReportPanelListener, CellColorProvider, FlagActionListener
{
    /**
     * Carries every request built here; sendMessage gives back nothing that is used, and the only
     * incoming data path shown is handleMessage.
     */
    private final CordMessageHandler connection;
    private final ReportView view;
    /**
     * Client context used in rebuildRows to build and parse amounts, and in
     * tableMouseClickedAction to open a map for a clicked location.
     */
    private final ClientContext formatter;
    /**
     * Set once in the constructor and only read back by getReportTitle.
     */
    private String reportTitle;
    /**
     * Rows shown by the table, null until the first rebuildRows; later rebuilds clear and refill
     * this same Vector instead of replacing it, and getValueAt and updateGroupPayment read it.
     */
    private Vector rows;
    /**
     * Last SystemInfoMessage reply; rebuildRows reads it again whenever the filter changes, so
     * rows can be rebuilt without a new request.
     */
    private SystemInfoMessage response;
    /**
     * Popup menu listener built in the constructor; each branch matches the trimmed action command
     * ignoring case.
     */
    private final ActionListener actionHandler;

    public CompanyDueReport(CordMessageHandler connection, ReportView view)
    {
        // The lambda uses the constructor parameters view and connection, which are the same
        // objects the fields receive below; the helper methods it calls read the fields, which are
        // already set when the handler is registered at the end of the constructor.
        actionHandler = event -> {
            // Events that do not come from a menu item, or that carry no command, are ignored.
            if(!(event.getSource() instanceof JMenuItem) || event.getActionCommand() == null)
            {
                return;
            }
            if(event.getActionCommand().trim().equalsIgnoreCase("Enter Provisional"))
            {
            	// A negative selected index means nothing is selected; the same guard comes before
            	// the branches below that read getSelectedRows.
            	if(view.getTablePanel().getSelectedRowIndex() < 0)
            	{
            		DialogUtil.showWarning(view, "Please select atleast a row.");
            	}
            	else
            	{
            		Vector selectedRows = view.getTablePanel().getSelectedRows();
            		CompanyDue overdueRow = null;
            		// The loop stops at the first selected row whose balance is positive and whose
            		// created date is more than two days back. For example, balance 500 created
            		// five days ago blocks the action, while balance 0, or a row created
            		// yesterday, lets it through.
            		for(Iterator iterator = selectedRows.iterator(); iterator.hasNext();)
            		{
            			CompanyDue row = (CompanyDue)iterator.next();
            			if(row.getBalance().doubleValue() > 0.0D && DateUtil.daysBetween(row.getCreatedDate(), new Date()) > 2L)
            			{
            				overdueRow = row;
            				break;
            			}
            		}
            		if(overdueRow != null)
            		{
            			// The total shown is MMC plus old balance of the blocking row, the same
            			// sum as the Total Due column.
            			DialogUtil.showWarning(view, (new StringBuilder()).append("Previous balance ").append(overdueRow.getBalance()).append("\n Total balance ").append(AdcNumberFormatter.getDefault().setAmount(overdueRow.getMmc()).add(AdcNumberFormatter.getDefault().setAmount(overdueRow.getOldBalance()))).append(" \n Provisional option not available").toString());
            		} else
            		{
            			// The whole CompanyDue rows are passed, not company ids, so the presenter
            			// receives row objects here.
            			EntryDialogPresenter entryDialogPresenter = EntryDialogPresenter.getInstance();
            			entryDialogPresenter.setAction("Enter_Provisional");
            			entryDialogPresenter.setIds(selectedRows);
            		}
            	}
            } else
            if(event.getActionCommand().trim().equalsIgnoreCase("Enter Payment"))
            {
            	// Only the first selected row is used by this branch even when several rows are
            	// selected.
            	if(view.getTablePanel().getSelectedRowIndex() < 0)
            	{
            		DialogUtil.showWarning(view, "Please select a row.");
            		return;
            	}
            	CompanyDue row = (CompanyDue)view.getTablePanel().getSelectedRows().elementAt(0);
            	SystemInfoMessage message = new SystemInfoMessage();
            	message.setCompanyId(row.getCompanyId());
            	message.setRequestType("GET_PENDING_PAYMENT");
            	message.setModuleName("CORD");
            	connection.sendMessage(message);
            	// The row is placed in SessionStore under PENDING_PAYMENT as a one-element Vector,
            	// after the request has already been sent.
            	Vector pendingRows = new Vector();
            	pendingRows.add(row);
            	SessionStore.getInstance().put("PENDING_PAYMENT", pendingRows);
            }else
            if(event.getActionCommand().trim().equalsIgnoreCase("Modify Monthly"))
            {
            	modifyMonthly();
            }else
            if(event.getActionCommand().trim().equalsIgnoreCase("Add SMS Credit"))
            {
                addSmsCredit();
            } else
            if(event.getActionCommand().trim().equalsIgnoreCase("Financial Year"))
            {
            	// Asks for financial year information of the first selected company under request
            	// type FY_INFO.
            	if(view.getTablePanel().getSelectedRowIndex() < 0)
            	{
            		DialogUtil.showWarning(view, "Please select a row.");
            		return;
            	}
            	CompanyDue row = (CompanyDue)view.getTablePanel().getSelectedRows().elementAt(0);
            	SystemInfoMessage message = new SystemInfoMessage();
            	message.setCompanyId(row.getCompanyId());
            	message.setRequestType("FY_INFO");
            	message.setModuleName("CORD");
            	connection.sendMessage(message);
            } else if(event.getActionCommand().trim().equalsIgnoreCase("Allocate Group"))
            {
            	allocateGroup();
            } else if(event.getActionCommand().trim().equalsIgnoreCase("Make Taxable"))
            {
            	setTaxable(true);
            } else if(event.getActionCommand().trim().equalsIgnoreCase("Make Non-Taxable"))
            {
            	setTaxable(false);
            } else if(event.getActionCommand().trim().equalsIgnoreCase("Modify Module Setting"))
            {
            	if(view.getTablePanel().getSelectedRowIndex() < 0)
            	{
            		DialogUtil.showWarning(view, "Please select atleast a row.");
            		return;
            	}
            	// The row's group id travels as the dialog's tran id, next to its company id.
            	CompanyDue row = (CompanyDue)view.getTablePanel().getSelectedRows().firstElement();
            	
            	CoordinatorDialog coordinatorDialog = CoordinatorDialog.getInstance();
            	coordinatorDialog.setCompanyId(row.getCompanyId());
            	coordinatorDialog.setTranId(row.getGroupId());
            	coordinatorDialog.setAction("MODIFY_MODULE_SETTING");
            	
            }
            else if(event.getActionCommand().trim().equalsIgnoreCase("Modify ROL"))
            {
            	if(view.getTablePanel().getSelectedRowIndex() < 0)
            	{
            		DialogUtil.showWarning(view, "Please select atleast a row.");
            		return;
            	}

            	CompanyDue row = (CompanyDue)view.getTablePanel().getSelectedRows().firstElement();
            	
            	// A new import dialog of type IMPORT_PARTS_ROL is created on each click, centred
            	// on screen, for the first selected company.
            	ImportDialog importDialog = new ImportDialog(AppContext.getInstance());
            	importDialog.setImportType("IMPORT_PARTS_ROL");
            	importDialog.setCompanyId(row.getCompanyId());
            	importDialog.setLocation(WindowPlacement.centerLocation(importDialog.getSize()));
            	importDialog.setVisible(true);
            	
            } else if(event.getActionCommand().trim().equalsIgnoreCase("SOA True"))
            {
            	setSoaOption(true);
            } else if(event.getActionCommand().trim().equalsIgnoreCase("SOA False"))
            {
            	setSoaOption(false);
            }
            else if(event.getActionCommand().trim().equalsIgnoreCase("Change Sale Panel"))
            {
           	
            	if(view.getTablePanel().getSelectedRowIndex() < 0)
            	{
            		DialogUtil.showWarning(view, "Please select a row.");
            		return;
           		}

           		CompanyDue row = (CompanyDue)view.getTablePanel().getSelectedRows().elementAt(0);
        		CoordinatorDialog coordinatorDialog = CoordinatorDialog.getInstance();
        		coordinatorDialog.setCompanyId(row.getCompanyId());
        		coordinatorDialog.setAction("UPDATE_SALE_PANEL");
           	
            } 
            else if(event.getActionCommand().trim().equalsIgnoreCase("Selfi Sync"))
            {
           	
            	if(view.getTablePanel().getSelectedRowIndex() < 0)
            	{
            		DialogUtil.showWarning(view, "Please select atleast a row.");
            		return;
           		}
	
           		CompanyDue row = (CompanyDue)view.getTablePanel().getSelectedRows().firstElement();
           		int answer;
           		String requestType;
           		// The request flips the row's current flag: a row with Selfi Sync on is asked to
           		// disable it, and a row with it off is asked to enable it.
           		if(row.isSelfiSync())
           		{
           			answer = DialogUtil.showConfirm(view,"Do you want to Disable Selfi Sync. ","Confirm..");
           			requestType="SELFI_SYNC_FALSE";
           		}
           		else
           		{
           			answer = DialogUtil.showConfirm(view,"Do you want to Enable Selfi Sync. ","Confirm..");
           			requestType="SELFI_SYNC_TRUE";
           		}
           		// Any answer other than yes sends nothing.
           		if (answer == JOptionPane.YES_OPTION){
           			SystemInfoMessage message = new SystemInfoMessage();
           			message.setRequestType(requestType);
           			message.setCompanyId(row.getCompanyId());
           			connection.sendMessage(message);
           		}
           		
            	
            }else if(event.getActionCommand().trim().equalsIgnoreCase("Company Attribute"))
            {
            	if(view.getTablePanel().getSelectedRowIndex() < 0)
            	{
            		DialogUtil.showWarning(view, "Please select a row.");
            		return;
            	}
            	CompanyDue row = (CompanyDue)view.getTablePanel().getSelectedRows().elementAt(0);
            	// Requests attribute information, type ATTRI_INFO, for the first selected company.
            	SystemInfoMessage message = new SystemInfoMessage();
            	message.setCompanyId(row.getCompanyId());
            	message.setRequestType("ATTRI_INFO");
            	message.setModuleName("CORD");
            	connection.sendMessage(message);
            } else if(event.getActionCommand().trim().equalsIgnoreCase("Get Payment Details"))
            {
            	showPaymentDetails();
            } else if(event.getActionCommand().trim().equalsIgnoreCase("Modify Period"))
            {
            	modifyPeriod();
            } else if(event.getActionCommand().trim().equalsIgnoreCase("Delete Company"))
            {
           	
            	// The user id check runs before the selection check, so any other login gets Not
            	// Authorised even with no row selected.
            	if(AppContext.getInstance().getLoginInfo().getUserId() != 29L)
            	{
            		DialogUtil.showWarning(view, "Not Authorised.");
            		return;
            	}
            	if(view.getTablePanel().getSelectedRowIndex() < 0)
            	{
            		DialogUtil.showWarning(view, "Please select a row.");
            	} else
            	{
            		CompanyDue row = (CompanyDue)view.getTablePanel().getSelectedRows().elementAt(0);
            		SystemInfoMessage message = new SystemInfoMessage();
            		message.setCompanyId(row.getCompanyId());
            		// The current user name travels in oldName together with the delete request.
            		message.setOldName(AppContext.getInstance().getUserName());
            		message.setRequestType("DELETE_COMPANY");
            		message.setModuleName("CORD");
            		connection.sendMessage(message);
            	}
            } else
            if(event.getActionCommand().trim().equalsIgnoreCase("Modify Tag"))
            {
            	if(view.getTablePanel().getSelectedRowIndex() < 0)
            	{
            		DialogUtil.showWarning(view, "Please Select a row first.");
            	} else
            	{
            		// Only the first selected company's id is sent, wrapped in a one-element
            		// Vector; the E Way, CRM, Sales Man and E Invoice branches below build their
            		// ids the same way.
            		Vector ids = new Vector();
            		CompanyDue row = (CompanyDue)view.getTablePanel().getSelectedRows().elementAt(0);
            		ids.add(Long.valueOf(row.getCompanyId()));
            		EntryDialogPresenter entryDialogPresenter = EntryDialogPresenter.getInstance();
            		entryDialogPresenter.setAction("Modify_Tag");
            		entryDialogPresenter.setIds(ids);
            	}
            } else if(event.getActionCommand().trim().equalsIgnoreCase("Modify Package"))
            {
            	if(view.getTablePanel().getSelectedRowIndex() < 0)
            	{
            		DialogUtil.showWarning(view, "Please Select a row first.");
            	} else
            	{
            		// All selected CompanyDue rows, not ids, go to the package dialog.
            		Vector selectedRows = view.getTablePanel().getSelectedRows();
            		CoordinatorDialog coordinatorDialog = CoordinatorDialog.getInstance();
            		coordinatorDialog.setAction("UPDATE_PACKAGE");
            		coordinatorDialog.setIds(selectedRows);
            	}
            } else if(event.getActionCommand().trim().equalsIgnoreCase("Group Payment Update"))
            {
            	updateGroupPayment();
            } else if(event.getActionCommand().trim().equalsIgnoreCase("Modify Comp Period"))
            {
            	modifyCompanyPeriod();
            } else if(event.getActionCommand().trim().equalsIgnoreCase("Add E Way Credit"))
            {
            	if(view.getTablePanel().getSelectedRowIndex() < 0)
            	{
            		DialogUtil.showWarning(view, "Please Select a row first.");
            		return;
            	}
            	CompanyDue row = (CompanyDue)view.getTablePanel().getSelectedRows().elementAt(0);
            	Vector ids = new Vector();
            	ids.add(Long.valueOf(row.getCompanyId()));
            	// The ids are set before the action, the reverse of the order used for
            	// EntryDialogPresenter above.
            	EntryDialog entryDialog = EntryDialog.getInstance();
            	entryDialog.setIds(ids);
            	entryDialog.setAction("EWAY_CREDIT");
            	
            } else if(event.getActionCommand().trim().equalsIgnoreCase("Change Proffesional"))
            {
            	changeProfessional();
            } else if(event.getActionCommand().trim().equalsIgnoreCase("Company Collection"))
            {
            	if(view.getTablePanel().getSelectedRowIndex() < 0)
            	{
            		DialogUtil.showWarning(view, "Please Select a row first.");
            		return;
            	}
            	
            	// When the cached support executive list is absent or empty and a login exists, a
            	// Support_Info request keyed COMP_COLLECTION is sent first.
            	Vector executives = DataCache.getInstance().getVector("Support_Executives");
            	if((executives == null || executives.size() == 0) && AppContext.getInstance().getLoginInfo() != null)
            	{
            		InfoRequestMessage supportInfo = new InfoRequestMessage();
            		supportInfo.setRequestType("Support_Info");
            		supportInfo.setMsg_key("COMP_COLLECTION");
            		AppContext.getInstance().sendRequest(supportInfo);
            	}
            	
            	// The selected row is stored under CompanySelRow before the GET_ALL_COMPANY
            	// request goes out, so it is already in the store when any reply to that request
            	// arrives.
            	CompanyDue row = (CompanyDue)view.getTablePanel().getSelectedRows().elementAt(0);
            	SessionStore.getInstance().put("CompanySelRow", row);
            	
            	PropertyRequestMessage propertyRequestMessage = new PropertyRequestMessage();
            	propertyRequestMessage.setRequestType("GET_ALL_COMPANY");
            	propertyRequestMessage.setMsg_key("FOR_COMPANY_COLLECTION");
            	connection.sendMessage(propertyRequestMessage);
            	
            }
            else if(event.getActionCommand().trim().equalsIgnoreCase("Company In-Active"))
            {
            	setCompanyActive(false);
            } else if(event.getActionCommand().trim().equalsIgnoreCase("Company Active"))
            {
            	setCompanyActive(true);
            } else if(event.getActionCommand().trim().equalsIgnoreCase("CRM"))
            {
            	if(view.getTablePanel().getSelectedRowIndex() < 0)
           		{
           			DialogUtil.showWarning(view, "Please Select a row first.");
           		} else
           		{
           			CompanyDue row = (CompanyDue)view.getTablePanel().getSelectedRows().elementAt(0);
           			Vector ids = new Vector();
           			ids.add(Long.valueOf(row.getCompanyId()));
           			EntryDialog entryDialog = EntryDialog.getInstance();
           			entryDialog.setIds(ids);
           			entryDialog.setAction("CRM_USER");
           			
            	}
            } else if(event.getActionCommand().trim().equalsIgnoreCase("Sales Man"))
            {
           		if(view.getTablePanel().getSelectedRowIndex() < 0)
           		{
           			DialogUtil.showWarning(view, "Please Select a row first.");
           		} else
           		{
           			CompanyDue row = (CompanyDue)view.getTablePanel().getSelectedRows().elementAt(0);
           			Vector ids = new Vector();
           			ids.add(Long.valueOf(row.getCompanyId()));
           			EntryDialog entryDialog = EntryDialog.getInstance();
           			entryDialog.setIds(ids);
           			entryDialog.setAction("SALES_MAN");
            	}
            } else if(event.getActionCommand().trim().equalsIgnoreCase("Modify Location"))
            {
           		if(view.getTablePanel().getSelectedRowIndex() < 0)
           		{
           			DialogUtil.showMessage(AppContext.getInstance().getMainFrame(), "Please select at least One row");
           			return;
           		}
           		Vector selectedRows = view.getTablePanel().getSelectedRows();
           		if(selectedRows.size() > 0)
           		{
           			EntryDialog entryDialog = EntryDialog.getInstance();
           			// The selected rows themselves are passed as ids.
           			entryDialog.setIds(selectedRows);
           			entryDialog.setAction("Modify_Comp_Location");
           		}
            }
            /*
             *Show Service and/or payment ticket of company 
             */            
            
            else if(event.getActionCommand().trim().equalsIgnoreCase("Service Call Record"))
            {
           		if(view.getTablePanel().getSelectedRowIndex() >= 0)
           		{
           			// The ticket range runs from the company's created date to today, with
           			// assignee -1 set in the request.
           			CompanyDue row = (CompanyDue)view.getTablePanel().getSelectedRows().elementAt(0);                        
           			PropertyRequestMessage propertyRequestMessage = new PropertyRequestMessage();
           			propertyRequestMessage.setCompanyId(row.getCompanyId());
           			propertyRequestMessage.setAssigneeId(-1L);
           			propertyRequestMessage.setFromDate(row.getCreatedDate());
           			propertyRequestMessage.setToDate(ClientContext.toSqlDate(new Date()));
           			propertyRequestMessage.setRequestType("GET_SERVICE_TICKET_ALL_COMP");
           			propertyRequestMessage.setModuleName("CRM");
           			connection.sendMessage(propertyRequestMessage);
           		}  else
           		{
           			DialogUtil.showMessage(AppContext.getInstance().getMainFrame(), "Please select at least One row");
           		}
            }       
            else if(event.getActionCommand().trim().equalsIgnoreCase("Add E Invoice Credit"))
            {
            	if(view.getTablePanel().getSelectedRowIndex() < 0)
            	{
            		DialogUtil.showWarning(view, "Please Select a row first.");
            	} else
            	{
            		CompanyDue row = (CompanyDue)view.getTablePanel().getSelectedRows().elementAt(0);
            		Vector ids = new Vector();
            		ids.add(Long.valueOf(row.getCompanyId()));
            		EntryDialog entryDialog = EntryDialog.getInstance();
            		entryDialog.setIds(ids);
            		entryDialog.setAction("EINVOICE_CREDIT");
            	}
            } else 
            if(event.getActionCommand().trim().equalsIgnoreCase("Payment Call Detail"))
            {
            	showCallDetails(false);
            } else 
            if(event.getActionCommand().trim().equalsIgnoreCase("Service Call Detail"))
            {
           		showCallDetails(true);
            } else if(event.getActionCommand().trim().equalsIgnoreCase("Provisional Detail"))
            {
            	if(view.getTablePanel().getSelectedRowIndex() < 0)
            	{
            		DialogUtil.showWarning(view, "Please select a row.");
            		return;
            	}
                CompanyDue row = (CompanyDue)view.getTablePanel().getSelectedRows().elementAt(0);
            	SystemInfoMessage systemInfoMessage = new SystemInfoMessage();
            	systemInfoMessage.setRequestType("PROV_INV_INFO");
            	systemInfoMessage.setModuleName("CORD");
            	// The company id is sent as the record id here rather than through setCompanyId.
            	systemInfoMessage.setRecordId(row.getCompanyId());
            	connection.sendMessage(systemInfoMessage);
            } else if(event.getActionCommand().trim().equalsIgnoreCase("Feedback Detail"))
            {
            	if(view.getTablePanel().getSelectedRowIndex() < 0)
            	{
            		DialogUtil.showWarning(view, "Please select a row.");
            		return;
            	}
            	CompanyDue row = (CompanyDue)view.getTablePanel().getSelectedRows().elementAt(0);
            	PropertyRequestMessage feedbackRequest = new PropertyRequestMessage();
            	// Feedback uses the application's global from and to dates, not dates from the
            	// row.
            	feedbackRequest.setFromDate(ClientContext.toDate(AppContext.getInstance().getFromDate()));
            	feedbackRequest.setToDate(ClientContext.toDate(AppContext.getInstance().getToDate()));
            	feedbackRequest.setCompanyId(row.getCompanyId());
            	feedbackRequest.setRequestType("FEEDBACK_REPORT");
                feedbackRequest.setModuleName("CRM");
            	connection.sendMessage(feedbackRequest);
            }
        };
        formatter = AppContext.getInstance().getClientContext();
        this.connection = connection;
        this.view = view;
        // Registers this object as row data source and colour source before the popup menu is
        // wired.
        view.getTablePanel().setDataProvider(this);
        view.getTablePanel().setColorProvider(this);
        reportTitle = "Company Information Report";
        // The checkbox, labelled Remove Verified, makes rebuildRows skip rows whose professional
        // status is 2.
        view.getFilterCheckBox().setVisible(true);
        view.getFilterCheckBox().setText("Remove Verified");
        // The handler is attached to the table's popup component under registry key 369.
        PopupMenuRegistry.getInstance().register(369, view.getTablePanel().getPopupComponent(), actionHandler);
    }

    /**
     * Prints a due report from the selected rows, filtered by the chosen combo option. Each
     * selected message goes through cloneVector and cloneMessage. Only rows with monthly above 50
     * are considered, and for taxable-only logins only taxable ones; the switch then applies the
     * option's own test.
     */
    public final void onIndexChanged(int option)
    {
        Vector selectedRows = WindowPlacement.cloneVector(view.getTablePanel().getSelectedRows());
        Vector<CompanyDue> printRows = new Vector<>();
        CompanyDue row;
        for(Iterator iterator = selectedRows.iterator(); iterator.hasNext();)
        {
            BaseMessage baseMessage = (BaseMessage)iterator.next();
            row = (CompanyDue)WindowPlacement.cloneMessage(baseMessage);
            if(row.getMonthly().doubleValue() > 50.0D && (!AppContext.getInstance().getLoginInfo().isTaxableOnly() || row.isTaxable()))
            {
                // Overdue days are set to cyclesElapsed, the days since the due date rounded up to
                // whole periods.
                row.setOverdueDays(cyclesElapsed(row));
                // Option numbers follow the order of the entries in getComboBoxModel. For
                // taxable-only users only options 0 to 2 can be chosen.
                switch(option)
                {
                default:
                    break;

                case 0:
                	// Option 0 needs a due date before this month's end, valid-upto plus grace
                	// (unit M) still after now, and a taxable row; option 3 is the same test for
                	// non-taxable rows.
                	if(row.getDueDate().before(DateUtil.getInstance().getMonthEnd(new Date())) && WindowPlacement.addPeriod(row.getValidUpto(), row.getGrace(), "M").compareTo(new Date()) > 0 && row.isTaxable())
                		printRows.add(row);
                	break;

                case 1:
                	// Option 1 needs the DateUtil difference from now to the due date in unit D to
                	// be under 30, valid-upto plus grace still after now, and a taxable row;
                	// option 4 mirrors it for non-taxable rows.
                	if(DateUtil.getInstance().difference(new Date(), row.getDueDate(), "D") < 30L && WindowPlacement.addPeriod(row.getValidUpto(), row.getGrace(), "M").compareTo(new Date()) > 0 && row.isTaxable())
                		printRows.add(row);
                	break;

                case 2:
                	// Option 2 keeps rows whose valid-upto plus grace is already before now,
                	// whatever their tax flag.
                	if(WindowPlacement.addPeriod(row.getValidUpto(), row.getGrace(), "M").compareTo(new Date()) == -1)
                		printRows.add(row);
                	break;

                case 3:
                	if(row.getDueDate().before(DateUtil.getInstance().getMonthEnd(new Date())) && WindowPlacement.addPeriod(row.getValidUpto(), row.getGrace(), "M").compareTo(new Date()) > 0 && !row.isTaxable())
                		printRows.add(row);
                	break;

                case 4:
                	if(DateUtil.getInstance().difference(new Date(), row.getDueDate(), "D") < 30L && WindowPlacement.addPeriod(row.getValidUpto(), row.getGrace(), "M").compareTo(new Date()) > 0 && !row.isTaxable())
                		printRows.add(row);
                	break;

                case 5:
                	// Option 5 keeps rows whose due date equals the created date, the same test
                	// that shows N in the Started column.
                	if(row.getDueDate().compareTo(row.getCreatedDate()) == 0)
                		printRows.add(row);
                	break;
                }
            }
        }

        if(printRows.size() > 0)
        {
            // Printed rows are ordered by due date, earliest first; when nothing passes the filter
            // nothing is printed and a warning is shown instead.
            Collections.sort(printRows, (first, second) -> first.getDueDate().compareTo(second.getDueDate()));
            new DueReportPrinter(printRows);
        } else
        {
            DialogUtil.showWarning(view, "No Data to Print.");
        }
    }

    public final void onFlagChanged(Boolean isSearch)
    {
        // Rebuilds from the stored response, so a changed filter takes effect without another
        // server request.
        rebuildRows();
    }

    public final void reset()
    {
    }
    
    public final ComboBoxModel getComboBoxModel()
    {
        // The entry order sets the option numbers that onIndexChanged switches on; taxable-only
        // logins get only the first three.
        if(AppContext.getInstance().getLoginInfo().isTaxableOnly())
            return new DefaultComboBoxModel(new String[] {
                "This Month Due Report", "Next 30 Days Report", "Time Barred Companies"
            });
        else
            return new DefaultComboBoxModel(new String[] {
                "This Month Due Report", "Next 30 Days Report", "Time Barred Companies", "This Month Due Report N-Tax", "Next 30 Days Report N-Tax", "No Initial Payment"
            });
    }

    public final void handleMessage(com.as.common.Message baseMessage)
    {
        // Any SystemInfoMessage replaces the stored response and rebuilds the rows; other message
        // types only re-enable the refresh button.
        if(baseMessage instanceof SystemInfoMessage)
        {
            response = (SystemInfoMessage)baseMessage;
            rebuildRows();
        }
        view.getTablePanel().getRefreshButton().setEnabled(true);
    }

    public final boolean showTotalForColumn(int column)
    {
        // Totals are shown for S.No, Monthly, MMC, Old bal, Total Due and Balance.
        if(column == 0 || column == 7 || column == 26 || column == 27 || column == 29 || column == 30)
            return true;
        else
            return false;
    }

    public final String[] getColumnNames()
    {
        // The order must match getcolumnClass and the case numbers in getValueAt; all three
        // describe 37 columns, indexes 0 to 36.
        String columnNames[] = {
            "S.No", "Group_id", "Group C id", "Period", "C Id", "C Name", "Package", "Monthly", "C Date", "Due On", 
            "Valid Upto", "Grace", "Multi", "Taxable", "Proffessional", "C Type", "Selfi Sync", "Pay Max", "Pay Min", "Comp Address", 
            "City", "State", "Phone-1", "Phone-2", "Users","pool", "MMC", "Old bal", "Tag", "Total Due", 
            "Balance", "Location", "Sales Man", "CRM", "Payment Call", "Next Call", "Started"
        };
        return columnNames;
    }

    public final boolean isCellEditable(int i, int j)
    {
        return false;
    }

    public final int getVisibleColumnCount()
    {
        // A limited view reports 24 visible columns instead of all 37.
        if(WindowPlacement.isLimitedView())
            return 24;
        else
            return 37;
    }

    @SuppressWarnings({"unchecked"})
    public final Class getcolumnClass(int columnIndex)
    {
        // One class per column name, in the same order; an index outside 0 to 36 throws
        // ArrayIndexOutOfBoundsException.
        Class columnClasses[] = {
            SerialNumber.class, java.lang.Long.class, java.lang.Long.class, java.lang.Integer.class, java.lang.Long.class, java.lang.String.class, java.lang.Integer.class, java.math.BigDecimal.class, java.util.Date.class, java.util.Date.class,
            java.util.Date.class, java.lang.Integer.class, java.lang.Boolean.class, java.lang.Boolean.class, java.lang.Integer.class, java.lang.Integer.class, java.lang.Boolean.class, java.lang.Integer.class, java.lang.Integer.class, java.lang.String.class,
            java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.Integer.class, java.lang.String.class, java.math.BigDecimal.class, java.math.BigDecimal.class, java.lang.String.class, java.math.BigDecimal.class,
            java.math.BigDecimal.class, java.lang.String.class,  java.lang.Integer.class, java.lang.Integer.class,  java.util.Date.class,  java.util.Date.class,  java.lang.String.class
        };
        return columnClasses[columnIndex];
    }

    public final Object getValueAt(int row, int column)
    {
        // A row index outside the current rows yields an empty string instead of throwing.
        if(row < 0 || row >= rows.size())
            return "";
        CompanyDue custdue = (CompanyDue)rows.elementAt(row);
        switch(column)
        {
        case 0:
            // The serial number is the row index plus one, so row 0 shows 1.
            return Integer.valueOf(row + 1);

        case 1:
            return custdue.getGroupId();

        case 2:
            return custdue.getGroupCompanyId();

        case 3:
            return custdue.getPeriod();

        case 4:
            return custdue.getCompanyId();

        case 5:
            return custdue.getCompanyName();

        case 6:
            PackageCache.getInstance();
            return PackageCache.getPackageName(custdue.getPackageId());

        case 7:
            return custdue.getMonthly();

        case 8:
            return custdue.getCreatedDate();

        case 9:
            return custdue.getDueDate();

        case 10:
            return custdue.getValidUpto();

        case 11:
            return custdue.getGrace();

        case 12:
            return custdue.isMulti();

        case 13:
            return custdue.isTaxable();

        case 14:
            return custdue.getProfessionalStatus();

        case 15:
            return custdue.getCompanyType();

        case 16:
            return custdue.isSelfiSync();

        case 17:
            return custdue.getPayMax();

        case 18:
            return custdue.getPayMin();

        case 19:
            return custdue.getAddress();

        case 20:
            return custdue.getCity();

        case 21:
        	// The state comes from the head office record only when ho_id is positive; otherwise
        	// the cell is empty.
        	if(custdue.getHo_id() > 0)
        		return AppContext.getInstance().getOffice(custdue.getHo_id()).getState();
        	return "";

        case 22:
        	// The phones Vector must hold at least two entries for columns 22 and 23; a null entry
        	// shows as an empty string.
        	if(custdue.getPhones().elementAt(0) != null)
        		return custdue.getPhones().elementAt(0).toString();
        	return "";

        case 23:
        	if(custdue.getPhones().elementAt(1) != null)
        		return custdue.getPhones().elementAt(1).toString();
        	return "";

        case 24:
            return custdue.getUserCount();

        case 25:
        	return custdue.getPool();

        case 26:
            return AdcNumberFormatter.getDefault().setAmount(custdue.getMmc());

        case 27:
            return AdcNumberFormatter.getDefault().setAmount(custdue.getOldBalance());

        case 28:
        	return custdue.getTag();

        case 29:
            // Total Due is MMC plus old balance, for example 1200 and 300 give 1500; the Balance
            // column is read separately from the record.
            return AdcNumberFormatter.getDefault().setAmount(custdue.getMmc()).add(AdcNumberFormatter.getDefault().setAmount(custdue.getOldBalance()));

        case 30:
            return AdcNumberFormatter.getDefault().setAmount(custdue.getBalance());

        case 31:
            return ClientContext.formatLocation(custdue.getLatitude(), custdue.getLongitude());

        case 32:  
            return custdue.getSalesMan();
            
        case 33: 
            return custdue.getCrmUser();
        //CRM payment and service    
        case 34:  
            return custdue.getFy_from_date();
            
        case 35:  
            return custdue.getNextCallDate();
            
        case 36:  
        	// Started shows N when the due date equals the created date and Y otherwise.
        	if(custdue.getDueDate().compareTo(custdue.getCreatedDate()) == 0)
        		return "N";
        	return "Y";
        }
        
        return "";
    }

	/**
	 * A row must be selected before the click is examined. A single left click on the Location
	 * column opens a map, and a double left click requests payment details.
	 */
	public final void tableMouseClickedAction(MouseEvent event)
    {
    	if(view.getTablePanel().getSelectedRowIndex() < 0)
    	{
    		DialogUtil.showMessage(view, "Please select a row.");
    		return;
    	}
    	CompanyDue row = (CompanyDue)view.getTablePanel().getSelectedRows().firstElement();
        if(event.getClickCount() == 1 && event.getButton() == MouseEvent.BUTTON1)
        {
        	// The selected view column is converted to its model index before being compared with
        	// 31, so the test still holds when columns are moved; the map opens only when
        	// formatLocation gives a non-null value for the row's coordinates.
        	if(view.getTablePanel().getTable().getSelectedColumn() > 0 && view.getTablePanel().getTable().convertColumnIndexToModel(view.getTablePanel().getTable().getSelectedColumn()) == 31 && ClientContext.formatLocation(row.getLatitude(), row.getLongitude()) != null)
        		formatter.showLocation(row.getLatitude(), row.getLongitude());
        } else if(event.getClickCount() == 2 && event.getButton() == MouseEvent.BUTTON1)
        {
        	showPaymentDetails();
        }
    }

    // Days since the due date, rounded up to a whole number of billing periods.
    private static int cyclesElapsed(CompanyDue row)
    {
        int days = DateUtil.daysBetween(row.getDueDate(), new Date());
        // Example with period 30: 45 days gives remainder 15, so 45 - 15 + 30 = 60, while exactly
        // 60 days stays 60. A due date in the future gives negative days, for example -10 with
        // remainder -10, so the result is -10 + 10 + 0 = 0. A period of 0 makes the modulo throw
        // ArithmeticException.
        int remainder = days % row.getPeriod();
        int elapsed = days - (days % row.getPeriod()) + (remainder <= 0 ? 0 : row.getPeriod());
        return elapsed;
    }

	public final void setTableAttributes()
    {
		// Columns 4, 5, 17, 22 and 27 get a ColorCellRenderer backed by this object, so their
		// colours come from getCellColor; column 31 gets the link renderer that goes with the
		// click handling in tableMouseClickedAction.
		view.getTablePanel().setColumnRenderer(4, new ColorCellRenderer(this));
		view.getTablePanel().setColumnRenderer(5, new ColorCellRenderer(this));
		view.getTablePanel().setColumnRenderer(7, new AmountCellRenderer());
		view.getTablePanel().setColumnRenderer(8, new DateCellRenderer());
		view.getTablePanel().setColumnRenderer(9, new DateCellRenderer());
		view.getTablePanel().setColumnRenderer(10, new DateCellRenderer());
		view.getTablePanel().setColumnRenderer(17, new ColorCellRenderer(this));
		view.getTablePanel().setColumnRenderer(22, new ColorCellRenderer(this));
		view.getTablePanel().setColumnRenderer(27, new ColorCellRenderer(this));
		view.getTablePanel().setColumnRenderer(31, new LinkCellRenderer(1));
    }

    public final void refreshTable()
    {
        SystemInfoMessage systemInfoMessage = new SystemInfoMessage();
        // The request carries record id -1. User type C asks for GET_PENDING_COMP, whose replies
        // rebuildRows further limits to monthly above 10; every other user type asks for
        // GROUP_INFO.
        systemInfoMessage.setRecordId(-1L);
        if(AppContext.getInstance().getUserType().equals("C"))
            systemInfoMessage.setRequestType("GET_PENDING_COMP");
        else
            systemInfoMessage.setRequestType("GROUP_INFO");
        systemInfoMessage.setModuleName("CORD");
        connection.sendMessage(systemInfoMessage);
        // The refresh button stays disabled until handleMessage gets a reply of any type.
        view.getTablePanel().getRefreshButton().setEnabled(false);
    }

    public final String getReportTitle()
    {
        return reportTitle;
    }

    public final void setValueAt(Object obj, int i, int j)
    {
    }

    public final String getParentName()
    {
        return getClass().getName();
    }

    public final void getAddBtnAction()
    {
        // Shows the registration dialog from the dialog factory as a modal window, centred on
        // screen.
        RegistrationDialog registrationForm = AppContext.getInstance().getDialogFactory().getRegistrationDialog(true);
        registrationForm.setLocation(WindowPlacement.centerLocation(registrationForm.getSize()));
        registrationForm.setModal(true);
        registrationForm.setTitle("Registration Form : LedgerSuite.example");
        registrationForm.setVisible(true);
    }

    /**
     * Clears and refills the row Vector from the stored response and hands it to the panel; with
     * no response, or no records in it, the table becomes empty.
     */
    private void rebuildRows()
    {
        if(rows == null)
            rows = new Vector();
        else
            rows.clear();
        if(response != null && response.getRecords() != null && !response.getRecords().isEmpty())
        {
            CompanyDue custDue;
            for(Iterator iterator = response.getRecords().iterator(); iterator.hasNext();)
            {

                custDue = (CompanyDue)iterator.next();
                // The due amount is set on each record before the filters below, so skipped
                // records get it too. When the due date is before now it is cyclesElapsed times
                // monthly, times 1.18 if taxable; for example 60 days, monthly 1000 and taxable
                // give 60 × 1000 × 1.18 = 70800. Otherwise it is the parsed amount "0".
                custDue.setDueAmount(custDue.getDueDate().compareTo(new Date()) == -1 ? formatter.toAmount(Double.valueOf((double)cyclesElapsed(custDue) * custDue.getMonthly().doubleValue() * (custDue.isTaxable() ? 1.1800000000000000D : 1))) : formatter.parseAmount("0"));
                // With the checkbox ticked, rows with professional status 2 are left out.
                if(view.getFilterCheckBox().isSelected() && custDue.getProfessionalStatus() == 2)
                    continue;
                // Replies to GET_PENDING_COMP keep only rows with monthly above 10.
                if(response.getRequestType().equals("GET_PENDING_COMP") && !(custDue.getMonthly().doubleValue() > 10D))
                	continue;
                rows.add(custDue);
            }

        }
        view.getTablePanel().setRows(rows);
    }

	/**
	 * Picks a background for a cell from its row's dates and payment figures; the row is read from
	 * the panel's current row list, and the view column is converted to its model index. Any case
	 * with no match falls through to white.
	 */
	public final Color getCellColor(int row, int column)
    {
        CompanyDue cDue = (CompanyDue)view.getTablePanel().getRows().elementAt(row);
        int col = view.getTablePanel().getTable().convertColumnIndexToModel(column);
        if(col == 4)
        {
            // Column 4 is highlighted when the due date equals the created date.
            if(cDue.getDueDate().compareTo(cDue.getCreatedDate()) == 0)
            {
                return ColorScheme.getHighlightColor();
            }
        } else
        if(col == 5)
        {
            // Column 5 is coloured only when the due date has passed: the inactive colour once
            // valid-upto plus grace is also past, the negative colour when valid-upto has passed
            // but grace has not, and yellow while still within valid-upto. A due date of now or
            // later leaves the cell white.
            if(cDue.getDueDate().compareTo(new Date()) == -1)
                if(cDue.getValidUpto().compareTo(new Date()) == -1)
                {
                    if(WindowPlacement.addPeriod(cDue.getValidUpto(), cDue.getGrace(), "M").compareTo(new Date()) == -1)
                    {
                        return ColorScheme.getInactiveColor();
                    }
                    else
                    {
                        return ColorScheme.getNegativeColor();
                    }
                } else
                {
                    return Color.YELLOW;
                }
        } else
        if(col == 17)
        {
            
        	// PayMax 0 gives the positive colour, 2 gives yellow as the only whole number between
        	// 1 and 3, and above 3 gives the negative colour; 1, 3 and negative values stay white.
        	if(cDue.getPayMax() == 0)
            {
                return ColorScheme.getPositiveColor();
            }
            if(cDue.getPayMax() > 1 && cDue.getPayMax() < 3)
            {
                return Color.YELLOW;
            }
            if(cDue.getPayMax() > 3)
            {
                return ColorScheme.getNegativeColor();
            }
        } else
        if(col == 19)
        {
        	// When compare reports monthly above one, monthly per user in integer division
        	// decides. For example, 1000 over 2 users is 500, above 325 and not below 450, so
        	// positive; 800 over 2 is 400, positive unless multi, in which case negative; 600 over
        	// 2 is 300, so negative. A user count of zero makes the division throw
        	// ArithmeticException.
        	if(ClientContext.compare(cDue.getMonthly(), BigDecimal.ONE) == 1)
            {
        		if(cDue.getMonthly().intValue() / cDue.getUserCount() > 325)
                {
                    if(cDue.isMulti() && cDue.getMonthly().intValue() / cDue.getUserCount() < 450)
                    {
                        return ColorScheme.getNegativeColor();
                    }
                    else
                    {
                        return ColorScheme.getPositiveColor();
                    }
                } else
                {
                    return ColorScheme.getNegativeColor();
                }
            }
        }
        return Color.white;
    }

    public final Vector getToolTipForColor()
    {
        // Each legend entry pairs a model column with a colour code and a label, following the
        // branches of getCellColor.
        Vector tooltips = new Vector();
        tooltips.add(new ColorLegendEntry(4, WindowPlacement.toColorCode(ColorScheme.getHighlightColor()), "Company without Initial Payment"));
        tooltips.add(new ColorLegendEntry(5, WindowPlacement.toColorCode(ColorScheme.getInactiveColor()), "Company Inactive"));
        tooltips.add(new ColorLegendEntry(5, WindowPlacement.toColorCode(ColorScheme.getNegativeColor()), "Company Overdue"));
        tooltips.add(new ColorLegendEntry(5, WindowPlacement.toColorCode(Color.YELLOW), "Company Due"));
        tooltips.add(new ColorLegendEntry(17, WindowPlacement.toColorCode(Color.YELLOW), "Payment OK"));
        tooltips.add(new ColorLegendEntry(17, WindowPlacement.toColorCode(ColorScheme.getPositiveColor()), "Good Pay Master"));
        tooltips.add(new ColorLegendEntry(17, WindowPlacement.toColorCode(ColorScheme.getNegativeColor()), "Bad Pay Master"));
        tooltips.add(new ColorLegendEntry(19, WindowPlacement.toColorCode(ColorScheme.getPositiveColor()), "Per user cost > average (325/450)"));
        tooltips.add(new ColorLegendEntry(19, WindowPlacement.toColorCode(ColorScheme.getNegativeColor()), "Per user cost < average (325/450)"));
        return tooltips;
    }

    /**
     * Sends the first selected company's id, the active flag and the current user name under
     * message key COMP_ACTIVE.
     */
    private void setCompanyActive(boolean active)
    {
    	if(view.getTablePanel().getSelectedRowIndex() < 0)
    	{
    		DialogUtil.showWarning(view, "Please Select a row first.");
            return;
    	}
    	CompanyDue row = (CompanyDue)view.getTablePanel().getSelectedRows().elementAt(0);
    	StatusMessage status = new StatusMessage();
    	status.setCompanyId(row.getCompanyId());
    	status.setActive(active);
    	status.setOldName(AppContext.getInstance().getUserName());
    	status.setMsg_key("COMP_ACTIVE");
    	connection.sendMessage(status);        	
    }

    private void updateGroupPayment()
    {
        if(view.getTablePanel().getSelectedRowIndex() < 0)
        {
            DialogUtil.showWarning(view, "Please Select a row first.");
            return;
        }
        CompanyDue row = (CompanyDue)view.getTablePanel().getSelectedRows().elementAt(0);
        Vector groupRows = new Vector();
        // Scans all loaded rows, not only the selection, for the first selected row's group id, so
        // the matches include the selected row itself; cloneVector is called on every loop test
        // and every read.
        for(int i = 0; i < WindowPlacement.cloneVector(rows).size(); i++)
        {
            CompanyDue cDue = (CompanyDue)WindowPlacement.cloneVector(rows).elementAt(i);
            if(row.getGroupId() == cDue.getGroupId())
                groupRows.add(cDue);
        }

        // The group payment dialog receives those rows and is shown centred on screen.
        GroupPaymentDialog groupPaymentDialog = GroupPaymentDialog.getInstance();
        groupPaymentDialog.setGroups(groupRows);
        groupPaymentDialog.setTitle("Group Payment Dialog:www.ledgersuite.example");
        groupPaymentDialog.setLocation(WindowPlacement.centerLocation(groupPaymentDialog.getSize()));
        groupPaymentDialog.setVisible(true);
    }

    private void changeProfessional()
    {
        if(view.getTablePanel().getSelectedRowIndex() < 0)
        {
            DialogUtil.showWarning(view, "Please Select a row first.");
            return;
        }
        Vector ids = new Vector();
        Vector selectedRows = view.getTablePanel().getSelectedRows();
        for(int i = 0; i < selectedRows.size(); i++)
        {
            CompanyDue row = (CompanyDue)selectedRows.elementAt(i);
            // A single selected row with company id zero or below aborts the whole action after
            // the warning, so no ids are sent at all.
            if(row.getCompanyId() <= 0L)
            {
                DialogUtil.showWarning(view, "First Define Group for the company");
                return;
            }
            ids.add(Long.valueOf(row.getCompanyId()));
        }

        CoordinatorDialog coordinatorDialog = CoordinatorDialog.getInstance();
        coordinatorDialog.setAction("UPDATE_PROFESSIONAL");
        coordinatorDialog.setIds(ids);
    }

    private void modifyPeriod()
    {
    	if(view.getTablePanel().getSelectedRowIndex() < 0)
        {
            DialogUtil.showWarning(view, "Please Select a row first.");
            return;
        }
        Vector ids = new Vector();
        Vector selectedRows = view.getTablePanel().getSelectedRows();
        for(int i = 0; i < selectedRows.size(); i++)
        {
            CompanyDue row = (CompanyDue)selectedRows.elementAt(i);
            // Group ids are collected, so several selected companies in one group add the same id
            // more than once; any row without a positive group id stops the action.
            if(row.getGroupId() <= 0L)
            {
                DialogUtil.showWarning(view, "First Define Group for the company");
                return;
            }
            ids.add(Long.valueOf(row.getGroupId()));
        }

        CoordinatorDialog coordinatorDialog = CoordinatorDialog.getInstance();
        coordinatorDialog.setAction("Change_Period");
        coordinatorDialog.setIds(ids);
    }
    
    private void modifyCompanyPeriod()
    {
        if(view.getTablePanel().getSelectedRowIndex() < 0)
        {
            DialogUtil.showWarning(view, "Please Select a row first.");
            return;
        }
        Vector ids = new Vector();
        Vector selectedRows = view.getTablePanel().getSelectedRows();
        for(int i = 0; i < selectedRows.size(); i++)
        {
            CompanyDue row = (CompanyDue)selectedRows.elementAt(i);
            // Same abort rule as changeProfessional: one selected row with a company id of zero or
            // below stops the action.
            if(row.getCompanyId() <= 0L)
            {
                DialogUtil.showWarning(view, "First Define Group for the company");
                return;
            }
            ids.add(Long.valueOf(row.getCompanyId()));
        }

        CoordinatorDialog coordinatorDialog = CoordinatorDialog.getInstance();
        coordinatorDialog.setAction("Change_Comp_Period");
        coordinatorDialog.setIds(ids);
    }
    
    /**
     * Sends a GetPaymentDetail request for the first selected company; both the popup entry and a
     * double left click on the table end here.
     */
    private void showPaymentDetails()
    {
    	if(view.getTablePanel().getSelectedRowIndex() < 0)
    	{
    		DialogUtil.showWarning(view, "Please select a row.");
    		return;
    	}
    	CompanyDue row = (CompanyDue)view.getTablePanel().getSelectedRows().elementAt(0);
    	SystemInfoMessage message = new SystemInfoMessage();
    	message.setCompanyId(row.getCompanyId());
    	message.setRequestType("GetPaymentDetail");
    	message.setModuleName("CORD");
    	connection.sendMessage(message);
    }

    private void modifyMonthly()
    {
        if(view.getTablePanel().getSelectedRowIndex() < 0)
        {
            DialogUtil.showWarning(view, "Please select atleast a row.");
            return;
        }
        Vector items = new Vector();
        Vector selectedRows = view.getTablePanel().getSelectedRows();
        // The selected rows themselves, not their ids, are copied into a new Vector for the
        // presenter.
        for(int i = 0; i < selectedRows.size(); i++)
            items.add(selectedRows.elementAt(i));

        EntryDialogPresenter entryDialogPresenter = EntryDialogPresenter.getInstance();
        entryDialogPresenter.setAction("Enter_Monthly");
        entryDialogPresenter.setIds(items);
    }

    private void addSmsCredit()
    {
        if(view.getTablePanel().getSelectedRowIndex() < 0)
        {
            DialogUtil.showWarning(view, "Please select atleast a row.");
            return;
        }
        Vector ids = new Vector();
        Vector selectedRows = view.getTablePanel().getSelectedRows();
        // Company ids of all selected rows are collected, not only the first.
        for(int i = 0; i < selectedRows.size(); i++)
            ids.add(Long.valueOf(((CompanyDue)selectedRows.elementAt(i)).getCompanyId()));

        EntryDialogPresenter entryDialogPresenter = EntryDialogPresenter.getInstance();
        entryDialogPresenter.setAction("SMS_CREDIT");
        entryDialogPresenter.setIds(ids);
    }

    private void setSoaOption(boolean enabled)
    {
    	if(view.getTablePanel().getSelectedRowIndex() < 0)
    	{
    		DialogUtil.showWarning(view, "Please select a row.");
    		return;
    	}
    	CompanyDue row = (CompanyDue)view.getTablePanel().getSelectedRows().elementAt(0);
    	SystemInfoMessage message = new SystemInfoMessage();
    	message.setCompanyId(row.getCompanyId());
    	// One method serves both SOA menu entries; the flag only chooses the request type.
    	message.setRequestType(enabled ? "SOA_OPTION_TRUE" : "SOA_OPTION_FALSE");
    	message.setModuleName("CORD");
    	connection.sendMessage(message);
    }

    private void allocateGroup()
    {
        if(view.getTablePanel().getSelectedRowIndex() < 0)
        {
            DialogUtil.showWarning(view, "Please select atleast a row.");
            return;
        }
        Vector selectedRows = view.getTablePanel().getSelectedRows();
        Vector ids = new Vector();
        for(int i = 0; i < selectedRows.size(); i++)
            ids.add(Long.valueOf(((CompanyDue)selectedRows.elementAt(i)).getCompanyId()));

        EntryDialogPresenter entryDialogPresenter = EntryDialogPresenter.getInstance();
        entryDialogPresenter.setAction("ALLOCATE_GROUP");
        entryDialogPresenter.setIds(ids);
    }

    /**
     * Sends one PAID_USER request for all selected companies; the taxable choice travels in the
     * duplicateRequest field, the ids in records and the current user name in oldName.
     */
    private void setTaxable(boolean taxable)
    {
        if(view.getTablePanel().getSelectedRowIndex() < 0)
        {
            DialogUtil.showWarning(view, "Please select atleast a row.");
            return;
        }
        Vector selectedRows = view.getTablePanel().getSelectedRows();
        Vector ids = new Vector();
        for(int i = 0; i < selectedRows.size(); i++)
            ids.add(Long.valueOf(((CompanyDue)selectedRows.elementAt(i)).getCompanyId()));

        SystemInfoMessage systemInfoMessage = new SystemInfoMessage();
        systemInfoMessage.setRequestType("PAID_USER");
        systemInfoMessage.setDuplicateRequest(taxable);
        systemInfoMessage.setOldName(AppContext.getInstance().getUserName());
        systemInfoMessage.setRecords(ids);
        systemInfoMessage.setModuleName("CORD");
        connection.sendMessage(systemInfoMessage);
    }

    /**
     * Flags every selected company with the status's flag id and remark, entity type 16, module
     * FIN; a null status sends nothing, and the selection check is made first.
     */
    public final void performAction(StatusMessage status)
    {
    	if(view.getTablePanel().getSelectedRowIndex() < 0)
    	{
    		DialogUtil.showWarning(AppContext.getInstance().getMainFrame(), "Please select a row first.");
    		return;
    	}
    	if(status != null)
    	{
    		Vector compIds = new Vector();
    		Vector complist = view.getTablePanel().getSelectedRows();
    		FlagUpdateMessage flagMessage = new FlagUpdateMessage();
    		flagMessage.setFlag_id(status.getFlagId());
    		flagMessage.setEntityType(16);
    		for(int i = 0; i < complist.size(); i++)
    			compIds.add(Long.valueOf(((CompanyDue)complist.elementAt(i)).getCompanyId()));
    		flagMessage.setIds(compIds);
    		flagMessage.setRemark(status.getRemark());
    		flagMessage.setModuleName("FIN");
    		connection.sendMessage(flagMessage);
    	}
    }

    /**
     * Asks for the flags of every selected company to be removed, with the same entity type and
     * module as performAction, deletionRequest set and no flag id.
     */
    public final void removeFlag()
    {
    	if(view.getTablePanel().getSelectedRowIndex() < 0)
    	{
    		DialogUtil.showWarning(AppContext.getInstance().getMainFrame(), "Please select a row first.");
    		return;
    	}
    	Vector ids = new Vector();
    	Vector selectedRows = view.getTablePanel().getSelectedRows();
    	FlagUpdateMessage flagMessage = new FlagUpdateMessage();
    	flagMessage.setEntityType(16);
    	for(int i = 0; i < selectedRows.size(); i++)
    		ids.add(Long.valueOf(((CompanyDue)selectedRows.elementAt(i)).getCompanyId()));

    	flagMessage.setIds(ids);
    	flagMessage.setModuleName("FIN");
    	flagMessage.setDeletionRequest(true);
    	connection.sendMessage(flagMessage);
    }
    
    /**
     * Shared by the payment and service call detail entries: service calls use
     * GET_SERVICE_TICKET_ALL with ticket type 0, payment calls use GET_PAYMENT_TICKET_ALL with
     * ticket type 1, both over the application's global date range for the first selected company.
     */
    private void showCallDetails(boolean serviceCalls)
    {
    	if(view.getTablePanel().getSelectedRowIndex() < 0)
    	{
    		DialogUtil.showWarning(view, "Please select a row.");
    		return;
    	}
    	CompanyDue row = (CompanyDue)view.getTablePanel().getSelectedRows().elementAt(0);
    	PropertyRequestMessage propertyRequestMessage = new PropertyRequestMessage();
    	propertyRequestMessage.setFromDate(ClientContext.toDate(AppContext.getInstance().getFromDate()));
    	propertyRequestMessage.setToDate(ClientContext.toDate(AppContext.getInstance().getToDate()));
    	if(serviceCalls)
    	{
    		propertyRequestMessage.setRequestType("GET_SERVICE_TICKET_ALL");
    		propertyRequestMessage.setTicketType(0);
    	} else
    	{
    		propertyRequestMessage.setRequestType("GET_PAYMENT_TICKET_ALL");
    		propertyRequestMessage.setTicketType(1);
    	}
    	propertyRequestMessage.setAssigneeId(-1L);
    	propertyRequestMessage.setCompanyId(row.getCompanyId());
        propertyRequestMessage.setModuleName("CRM");
    	connection.sendMessage(propertyRequestMessage);
    }
}
