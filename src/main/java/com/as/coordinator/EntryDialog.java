/*
 * Drives one reused entry dialog that is relaid out for many actions and turns what the user types
 * into a message for the server. A caller gets the shared instance, stores context with setData,
 * setIds or setId, then picks the action with configure or setAction and may prefill a field with
 * setValue. The action key held in dialogType decides both which labels, fields and selector
 * configure shows and which branch submit takes to read them back. On a failed check, submit shows
 * a message, returns and leaves the dialog open; after a successful send it closes the dialog.
 * Most actions send through CordMessageHandler, but the GST branch sends through AppContext.
 */
package com.as.coordinator;

import adcnumberformatter.AdcNumberFormatter;

import com.as.client.asui.common.AppContext;
import com.as.client.asui.common.ClientContext;
import com.as.client.asui.common.DialogUtil;
import com.as.client.asui.common.InputValidator;
import com.as.client.asui.common.ListModels;
import com.as.client.asui.common.LookupTables;
import com.as.client.asui.common.SessionStore;
import com.as.client.asui.common.WindowPlacement;
import com.as.client.asui.commonUI.EntryDialogView;
import com.as.common.InvoiceRecord;
import com.as.common.MobileValidator;
import com.as.common.UserRecord;
import com.as.common.admin.CompanyGroup;
import com.as.common.admin.CompanyRow;
import com.as.common.admin.InvoiceEntry;
import com.as.common.admin.ProfUser;
import com.as.common.messages.CollectionMessage;
import com.as.common.messages.CustomerMessage;
import com.as.common.messages.FeedbackReplyMessage;
import com.as.common.messages.GstConfigMessage;
import com.as.common.messages.PropertyRequestMessage;
import com.as.common.messages.SupportRequest;
import com.as.common.messages.SystemInfoMessage;
import com.as.common.utils.DataCache;
import com.as.common.utils.TextUtil;
import com.as.interfaces.DialogListener;
import com.as.interfaces.cellRenderer.KeyFilters;

import java.math.BigDecimal;
import java.util.Vector;

/**
 * Passes itself to the view it creates as that view's listener, and keeps at most one instance in
 * the static field until clearInstance drops it.
 */
public final class EntryDialog implements DialogListener {
	
	// This class creates and implements diff_Dialog for various Purposes 
	
	private final CordMessageHandler sender;
	/**
	 * Number helper from the application context; parseAmount and parseNumber turn field text into
	 * values in submit and updateDifference.
	 */
	private final ClientContext numbers;	
	private final EntryDialogView dialog;	
	/**
	 * Action key stored by configure; submit, setValue and updateDifference compare it against
	 * fixed strings, so it must be set before any of them runs.
	 */
	private String dialogType;
	private static EntryDialog instance = null;
	/**
	 * Caller context whose meaning depends on the action: element 0 is cast to InvoiceEntry,
	 * UserRecord, ProfUser, InvoiceRecord, CompanyRow or Long, and COMP_COLLECTION hands the whole
	 * vector to the company list builder.
	 */
	private Vector data;
	/**
	 * Record id sent by the credit, feedback and status actions; it stays 0 unless setId is
	 * called.
	 */
	private long id;
	private String value;
	private final InputValidator validator = new InputValidator();
	
	/**
	 * Builds the instance lazily on first use and returns the same one afterwards, so state such
	 * as data and id carries over between uses until clearInstance is called.
	 */
	public static EntryDialog getInstance() {		
		if (instance == null)
			instance = new EntryDialog(CordMessageHandler.getInstance());		
		return instance;
	}
	
	/**
	 * The view is created, centred and made visible here, before any action is chosen; configure
	 * later fills it in and its final pack resizes it.
	 */
	private EntryDialog(final CordMessageHandler sender) {
		this.sender = sender;
		this.numbers = AppContext.getInstance().getNumberHelper();
		this.dialog = this.sender.getReportManager().createDialog(this);
		// Centres using the size the view has at creation, not the size it gets after configure
		// packs it.
		this.dialog.setLocation(WindowPlacement.centerLocation(this.dialog.getSize()));
		this.dialog.setVisible(true);
	}
	
	/**
	 * Applies the layout for one action key; for COMP_COLLECTION and Modify_Comp_Location it reads
	 * data, so setData must come first for those.
	 */
	public final void configure(String action) {	
		this.dialogType=action;		
		// Hides the optional rows and the selector up front so that a layout left by an earlier
		// action on this reused dialog does not carry over; each branch then shows only what it
		// needs.
		this.dialog.getSecondLabel().setVisible(false);				
		this.dialog.getSecondField().setVisible(false);
		this.dialog.getThirdLabel().setVisible(false);
		this.dialog.getThirdField().setVisible(false);
		this.dialog.getFirstField().setEditable(true);
		this.dialog.getSelector().setVisible(false);
		this.dialog.getSelectorLabel().setVisible(false);
		if (this.dialogType.equals("Allocate_Invoice")) {			
			this.dialog.getFirstLabel().setText("Number :");
			this.dialog.getSecondLabel().setVisible(false);				
			this.dialog.getThirdLabel().setVisible(false);
			this.dialog.getThirdField().setVisible(false);
			this.dialog.getSecondField().setVisible(false);
			this.dialog.setTitle("Allocate Invoice : www.ledgerapp.example");			
			this.dialog.setHeading("Allocate Invoice");			
			// Key filters are attached to the shared fields on each call and are not removed here.
			this.dialog.getFirstField().addKeyListener(KeyFilters.getInstance().integerFilter());				
		} else if (this.dialogType.equals("Company_Group_Info")) {
			this.dialog.getSecondLabel().setVisible(true);				
			this.dialog.getThirdLabel().setVisible(true);
			this.dialog.getThirdField().setVisible(true);
			this.dialog.getSecondField().setVisible(true);			
			this.dialog.getFirstLabel().setText("Comp ID :");
			this.dialog.getSecondLabel().setText("Group Name");
			this.dialog.getThirdLabel().setText("Discount :");
			this.dialog.setTitle("Company Group Info : www.ledgerapp.example");			
			this.dialog.setHeading("Company Group Info");			
			this.dialog.getSelectorLabel().setVisible(true);
			this.dialog.getSelector().setVisible(true);
			// The selector lists period names; submit maps the chosen name back to a code through
			// LookupTables.
			this.dialog.getSelector().setItems(LookupTables.getInstance().getPeriodNames());
			this.dialog.getFirstField().addKeyListener(KeyFilters.getInstance().integerFilter());
			this.dialog.getThirdField().addKeyListener(KeyFilters.getInstance().decimalFilter(true));		
		} else if (this.dialogType.equals("Gst_Config")) {
			this.dialog.getFirstLabel().setVisible(true);
			this.dialog.getSecondLabel().setVisible(true);
			this.dialog.getThirdLabel().setVisible(true);
			this.dialog.getThirdField().setVisible(true);
			this.dialog.getFirstField().setVisible(true);
			this.dialog.getSecondField().setVisible(true);
			this.dialog.getThirdField().addKeyListener(KeyFilters.getInstance().integerFilter());			
			this.dialog.getFirstLabel().setText("User Name");
			this.dialog.getSecondLabel().setText("Password:");
			this.dialog.getThirdLabel().setText("Comp id :");
			this.dialog.setTitle("GST Configuration: www.ledgerapp.example");			
			this.dialog.setHeading("GST Configuration");			
		} else if (!this.dialogType.equals("EWAY_CREDIT") && !this.dialogType.equals("EWAY_CREDIT_ORDER")) {
			if (!this.dialogType.equals("EINVOICE_CREDIT") && !this.dialogType.equals("EINVOICE_CREDIT_ORDER")) {
				if (this.dialogType.equals("MOD_LOGIN_NAME")) {
					this.dialog.getFirstLabel().setVisible(true);
					this.dialog.getSecondLabel().setVisible(false);
					this.dialog.getThirdLabel().setVisible(false);
					this.dialog.getThirdField().setVisible(false);
					this.dialog.getFirstField().setVisible(true);
					this.dialog.getSecondField().setVisible(false);					
					this.dialog.getFirstLabel().setText("Enter Name");
					this.dialog.setTitle("Modify Login Name: www.ledgerapp.example");					
					this.dialog.setHeading("Modify Login Name");				
				} else if (this.dialogType.equals("RENAME_PROFFESIONAL")) {
					this.dialog.getFirstLabel().setVisible(true);
					this.dialog.getSecondLabel().setVisible(false);
					this.dialog.getThirdLabel().setVisible(false);
					this.dialog.getThirdField().setVisible(false);
					this.dialog.getFirstField().setVisible(true);
					this.dialog.getSecondField().setVisible(false);					
					this.dialog.getFirstLabel().setText("Enter Name");
					this.dialog.setTitle("Rename Professional: www.ledgerapp.example");					
					this.dialog.setHeading("Rename Professional");					
				} else if (this.dialogType.trim().equals("ENTER_DISCOUNT")
						|| this.dialogType.trim().equals("ENTER_OTHERS")) {					
					if (this.dialogType.trim().equals("ENTER_OTHERS")) {
						this.dialog.setTitle("Enter Others : www.ledgerapp.example");
						this.dialog.setHeading("Enter Others Dialog");
						this.dialog.getFirstLabel().setText("Others");						
					} else {
						this.dialog.setTitle("Enter Discount : www.ledgerapp.example");
						this.dialog.setHeading("Enter Discount Dialog");
						this.dialog.getFirstLabel().setText("Discount");
					}					
					this.dialog.getSecondLabel().setText("Remarks");
					this.dialog.getFirstLabel().setVisible(true);
					this.dialog.getSecondLabel().setVisible(true);
					this.dialog.getThirdLabel().setVisible(false);
					this.dialog.getSelectorLabel().setVisible(false);
					this.dialog.getFirstField().setVisible(true);					
					this.dialog.getSecondField().setVisible(true);
					this.dialog.getThirdField().setVisible(false);
					this.dialog.getSelector().setVisible(false);
					// Packs right after laying out the two rows; the shared pack at the end runs
					// again.
					this.dialog.pack();
				} else if (this.dialogType.equals("COMP_COLLECTION")) {
					this.dialog.setTitle("Company Collection : www.ledgerapp.example");
					this.dialog.setHeading("Company Collection Dialog");
					this.dialog.getFirstLabel().setText("Boy");
					this.dialog.getSecondLabel().setText("Mobile No");
					this.dialog.getThirdLabel().setText("Amount");
					this.dialog.getSelectorLabel().setText("Comp ID");
					// Integer filter on the mobile field limits typing, but the prefill below is
					// set directly and can contain semicolons.
					this.dialog.getSecondField().addKeyListener(KeyFilters.getInstance().integerFilter());
					this.dialog.getFirstLabel().setVisible(true);
					this.dialog.getSecondLabel().setVisible(true);
					this.dialog.getThirdLabel().setVisible(true);
					this.dialog.getSelectorLabel().setVisible(true);
					this.dialog.getNoteLabel().setVisible(true);
					this.dialog.getFirstField().setVisible(true);
					this.dialog.getSecondField().setVisible(true);
					this.dialog.getSecondField().setText("");
					this.dialog.getThirdField().setVisible(true);
					this.dialog.getNoteField().setVisible(true);
					// The default amount is selected so the first keystroke replaces it; submit
					// rejects an amount equal to zero.
					this.dialog.getThirdField().setText("0.00");
					this.dialog.getThirdField().selectAll();
					this.dialog.getSelector().setVisible(true);
					// Suggestions for the collector name come from the cached executives, and only
					// those marked active are offered.
					Vector<SupportRequest> vec = DataCache.getInstance().getList("Support_Executives");
					Vector<String> exec = new Vector<String>();
					for (int i = 0; i < vec.size(); i++) {
						SupportRequest executive = vec.elementAt(i);
						if (executive.isActive())
							exec.add(executive.getName());
					}				
					this.dialog.setSuggestions(exec);					
					this.dialog.getSelector().setItems(ListModels.getInstance().buildCompanyList(data));
					// A company row left in the session store prefills the company id and contact
					// numbers, and is removed afterwards so it applies to this one opening only.
					CompanyRow cs = (CompanyRow) SessionStore.getInstance().get("CompanySelRow");
					if (cs != null) {
						this.dialog.getSelector().setEnteredText(cs.getCompanyId() + "");
						String Boy = "";
						String mobNo = "";
						// Expects at least two contact entries, since elementAt(1) is read even
						// when the first is null.
						if (cs.getContactNumbers().elementAt(0) != null)
							Boy = cs.getContactNumbers().elementAt(0).toString() + ";";
						if (cs.getContactNumbers().elementAt(1) != null)
							mobNo = cs.getContactNumbers().elementAt(1).toString() + ";";
						// Each present number is followed by a semicolon, so contacts 9000 and
						// 9111 give "9000;9111;", while a null first entry gives just "9111;".
						this.dialog.getSecondField().setText(Boy + mobNo);
						SessionStore.getInstance().remove("CompanySelRow");
					}
					this.dialog.setResizable(false);					
				} else if (this.dialogType.equals("FeedBackPeriod")) {
					this.dialog.setTitle("Feedback Period : www.ledgerapp.example");
					this.dialog.setHeading("Feedback Period Dialog");
					this.dialog.getFirstLabel().setText("Period");
					this.dialog.getSecondField().addKeyListener(KeyFilters.getInstance().integerFilter());
					this.dialog.getFirstLabel().setVisible(true);
					this.dialog.getSecondLabel().setVisible(false);
					this.dialog.getThirdLabel().setVisible(false);
					this.dialog.getSelectorLabel().setVisible(false);
					this.dialog.getSecondField().setVisible(false);
					this.dialog.getThirdField().setVisible(false);
					this.dialog.getThirdField().setVisible(false);
					this.dialog.getSelector().setVisible(false);
					this.dialog.setResizable(false);					
				} else if(this.dialogType.equals("SET_STATUS_ACTION")){
					this.dialog.setTitle("Set Status Dialog : www.ledgerapp.example");
					this.dialog.setHeading("Set Status Dialog");
					this.dialog.getFirstLabel().setText("Period");
					this.dialog.getFirstLabel().setVisible(false);
					this.dialog.getSecondLabel().setVisible(false);
					this.dialog.getThirdLabel().setVisible(false);
					this.dialog.getSelectorLabel().setVisible(true);
					this.dialog.getFirstField().setVisible(false);
					this.dialog.getSecondField().setVisible(false);
					this.dialog.getThirdField().setVisible(false);
					this.dialog.getThirdField().setVisible(false);					
					this.dialog.getSelector().setVisible(true);
					// Status names fill the selector; submit turns the chosen name into a status
					// code.
					this.dialog.getSelector().setItems(ListModels.getInstance().buildList(LookupTables.getInstance().getStatusNames()));
					this.dialog.setResizable(false);							
				} else if (this.dialogType.equals("CRM_USER")
						|| this.dialogType.equals("SALES_MAN")) {										
					if (this.dialogType.equals("CRM_USER")) {						
						this.dialog.setTitle("CRM User Dialog : www.ledgerapp.example");
						this.dialog.setHeading("CRM User Dialog");						
					} else {
						this.dialog.setTitle("Sales Man Dialog : www.ledgerapp.example");
						this.dialog.setHeading("Sales Man Dialog");						
					}
					this.dialog.getFirstLabel().setText("Users");
					this.dialog.getFirstLabel().setVisible(true);
					this.dialog.getSecondLabel().setVisible(false);
					this.dialog.getThirdLabel().setVisible(false);
					this.dialog.getSelectorLabel().setVisible(false);					
					this.dialog.getFirstField().setVisible(true);
					this.dialog.refreshLayout();					
					this.dialog.getSecondField().setVisible(false);
					this.dialog.getThirdField().setVisible(false);
					this.dialog.getThirdField().setVisible(false);
					this.dialog.getSelector().setVisible(false);
					this.dialog.setResizable(false);
				} else if (this.dialogType.equals("Modify_Comp_Location")) {										
					this.dialog.setTitle("Company Location Dialog : www.ledgerapp.example");
					this.dialog.setHeading("Company Location Dialog");
					this.dialog.getFirstLabel().setText("Users");
					this.dialog.getFirstLabel().setVisible(true);
					this.dialog.getSecondLabel().setVisible(true);
					this.dialog.getFirstLabel().setText("Latitude");
					this.dialog.getSecondLabel().setText("Longitude");					
					this.dialog.getThirdLabel().setVisible(false);
					this.dialog.getSelectorLabel().setVisible(false);					
					this.dialog.getFirstField().setVisible(true);
					this.dialog.refreshLayout();					
					this.dialog.getSecondField().setVisible(true);
					this.dialog.getThirdField().setVisible(false);
					this.dialog.getThirdField().setVisible(false);
					this.dialog.getSelector().setVisible(false);
					this.dialog.setResizable(false);
					// Prefills latitude and longitude from the first row of data so the user edits
					// the stored values; with no data both fields keep whatever text they had.
					if (this.data != null) {
						final CompanyRow cs = (CompanyRow) this.data.elementAt(0);
						this.dialog.getFirstField().setText(cs.getLatitude() + "");
						this.dialog.getSecondField().setText(cs.getLongitude() + "");
					}
				}
			} else {
				// EINVOICE layout: the same three rows as the EWAY layout below, with only the
				// title and heading differing; submit sends the third row as the user name.
				this.dialog.getFirstLabel().setVisible(true);
				this.dialog.getSecondLabel().setVisible(true);
				this.dialog.getThirdLabel().setVisible(true);
				this.dialog.getThirdField().setVisible(true);
				this.dialog.getFirstField().setVisible(true);
				this.dialog.getSecondField().setVisible(true);				
				this.dialog.getFirstLabel().setText("No. of");
				this.dialog.getSecondLabel().setText("Invoice No");
				this.dialog.getThirdLabel().setText("Cheque No.");
				this.dialog.setTitle("E Invoice Configuration: www.ledgerapp.example");
				this.dialog.setHeading("E Invoice Configuration");				
			}
		} else {
			this.dialog.getFirstLabel().setVisible(true);
			this.dialog.getSecondLabel().setVisible(true);
			this.dialog.getThirdLabel().setVisible(true);
			this.dialog.getThirdField().setVisible(true);
			this.dialog.getFirstField().setVisible(true);
			this.dialog.getSecondField().setVisible(true);
			this.dialog.getFirstLabel().setText("No. of");
			this.dialog.getSecondLabel().setText("Invoice No");
			this.dialog.getThirdLabel().setText("Cheque No.");
			this.dialog.setTitle("E Way Configuration: www.ledgerapp.example");
			this.dialog.setHeading("E Way Configuration");						
		}
		// Runs for every action so the window fits whichever rows were made visible.
		this.dialog.pack();
	}

	/**
	 * Validates the fields the current action showed, in the order written, stopping at the first
	 * failure; on success it builds one message, sends it and closes the dialog.
	 */
	public final void submit() {
		if (this.dialogType != null && this.dialogType.equals("Allocate_Invoice")) {
			if (this.dialog.getFirstField().getText().isEmpty()) {
				DialogUtil.showError(this.dialog, "Please Enter Invoice no");
				return;
			}
			// The first element of data is updated in place with the typed number and sent; new
			// Long throws on text that is not a whole number.
			final InvoiceEntry inv = (InvoiceEntry)this.data.elementAt(0);			
			inv.setInvoiceNo(new Long(this.dialog.getFirstField().getText()));
			inv.setModuleName("CORD");
			this.sender.send(inv);
			this.dialog.closeDialog();		
		} else if (this.dialogType != null && this.dialogType.equals("Company_Group_Info")) {
			// Checks run as id, period, discount, then group name, which is not the order the rows
			// appear in.
			if (this.dialog.getFirstField().getText().isEmpty()) {
				DialogUtil.showError(this.dialog, "Please Enter Comp Id");
				return;
			}
			if (this.dialog.getSelector().getEnteredText().isEmpty()) {
				DialogUtil.showError(this.dialog, "Please Enter Period");
				return;
			}
			if (this.dialog.getThirdField().getText().isEmpty()) {
				DialogUtil.showError(this.dialog, "Please Enter Discount");
				return;
			}
			if (this.dialog.getSecondField().getText().isEmpty()) {
				DialogUtil.showError(this.dialog, "Please Enter Group Name");
				return;
			}
			final CompanyGroup group = new CompanyGroup();
			group.setCompanyId(new Long(this.dialog.getFirstField().getText()));
			// The period name typed or chosen in the selector is turned into a code; discount goes
			// through the same amount parser as other money fields.
			group.setPeriod(LookupTables.getInstance().getPeriodCode(this.dialog.getSelector().getEnteredText()));
			group.setDiscount(this.numbers.parseAmount(this.dialog.getThirdField().getText()));
			group.setGroupName(this.dialog.getSecondField().getText());
			group.setModuleName("CORD");
			this.sender.send(group);
			this.dialog.closeDialog();			
		} else if (this.dialogType.equals("COMP_COLLECTION")) {
			if((this.dialog.getFirstField().getText() == null || this.dialog.getFirstField().getText().isEmpty())){
				DialogUtil.showError(this.dialog, "Please enter valid Boy Name");
				this.dialog.getFirstField().requestFocus();
				this.dialog.getFirstField().selectAll();
				return;
			}
			
			// checkSelection decides whether a company is selected; when it reports false, nothing
			// is sent.
			if(!InputValidator.checkSelection(this.dialog.getSelector(), "Comp Id")){
				return;
			}
			
			if((this.dialog.getSecondField().getText() == null || this.dialog.getSecondField().getText().isEmpty())){
				DialogUtil.showError(this.dialog, "Please enter Mobile No.");
				this.dialog.getSecondField().requestFocus();
				this.dialog.getSecondField().selectAll();
				return;
			}
			
			// The whole field text, including any semicolons from the prefill, is checked against
			// the country code from the application settings.
			if(!MobileValidator.isValid(this.dialog.getSecondField().getText(), AppContext.getInstance().getSettings().getCountryCode())){
				DialogUtil.showError(null, "Mobile Number is not valid.");
				this.dialog.getSecondField().requestFocus();	   			
	   			return;
			}					
			
			// Only an amount that compares equal to zero is refused here.
			final BigDecimal AMT = ClientContext.toDecimal(this.dialog.getThirdField().getText());
			if(ClientContext.compare(AMT, BigDecimal.ZERO) == 0){
				DialogUtil.showError(null, "Amount cannot be zero");
				this.dialog.getThirdField().requestFocus();	   			
				this.dialog.getThirdField().selectAll();
	   			return;
			}
			
			// The selected company supplies the name used in the customer text; the typed company
			// id goes in as the old name.
			final CustomerMessage comp = (CustomerMessage)this.dialog.getSelector().getSelection();
			final CollectionMessage msg = new CollectionMessage();
			msg.setCollectorName(this.dialog.getFirstField().getText());
			msg.setAmount(AdcNumberFormatter.getDefault().setAmount(AMT));
			msg.setOldName(this.dialog.getSelector().getEnteredText());
			msg.setMobileNo(this.dialog.getSecondField().getText());
			msg.setNote(this.dialog.getNoteField().getText());
			// For company "Asha Traders", collector "Ravi" and a formatted amount of 500.00 this
			// reads "Dear Asha Traders, Our collector Ravi is coming to collect Rs.500.00. Kindly
			// pay…".
			String cust_msg="Dear "+comp.getName()+", Our collector "+msg.getCollectorName()+" is coming to collect Rs."+msg.getAmount()+". Kindly pay after authorising through Application.";
			System.out.println(""+cust_msg);
			msg.setCustomerMessage(cust_msg);
			msg.setMsg_key("SET_PAYMENT_COLLECT");
			this.sender.send(msg);
			this.dialog.closeDialog();			
		} else if (this.dialogType != null && this.dialogType.equals("Gst_Config")) {
			if (this.dialog.getFirstField().getText().isEmpty()) {
				DialogUtil.showError(this.dialog, "Please Enter User Name");
				this.dialog.getFirstField().requestFocus();
				return;
			}
			if (this.dialog.getSecondField().getText().isEmpty()) {
				DialogUtil.showError(this.dialog, "Please Enter Password");
				this.dialog.getSecondField().requestFocus();
				return;
			}
			// A company id of exactly "0" counts as missing, the same as an empty field.
			if (this.dialog.getThirdField().getText().isEmpty() || this.dialog.getThirdField().getText().equals("0")) {
				DialogUtil.showError(this.dialog, "Please Enter Comp-id");
				this.dialog.getThirdField().requestFocus();
				return;
			}
			final GstConfigMessage gst = new GstConfigMessage();
			gst.setUserName(this.dialog.getFirstField().getText());
			gst.setPassword(this.dialog.getSecondField().getText());
			gst.setCompId(this.dialog.getThirdField().getText());
			// This message goes through AppContext.sendRequest rather than the coordinator sender,
			// with the FIN module, a fixed host and a fixed service id.
			gst.setMsg_key("SET_GST_CONFIG");
			gst.setModuleName("FIN");
			gst.setHost("gst.gov.in");
			gst.setServiceId(1219);
			AppContext.getInstance().sendRequest(gst);
			this.dialog.closeDialog();			
		} else if (this.dialogType.equals("EWAY_CREDIT") || this.dialogType.equals("EWAY_CREDIT_ORDER") || this.dialogType.equals("EINVOICE_CREDIT") || this.dialogType.equals("EINVOICE_CREDIT_ORDER")) {
			if (this.dialog.getFirstField().getText().isEmpty()) {
				DialogUtil.showWarning(this.dialog, "Please enter a No. of Credits");
				this.dialog.getFirstField().requestFocus();
				return;
			}
			if (this.dialog.getSecondField().getText().isEmpty()) {
				DialogUtil.showWarning(this.dialog, "Please enter a Invoice No.");
				this.dialog.getSecondField().requestFocus();
				return;
			}
			if (this.dialog.getThirdField().getText().isEmpty()) {
				DialogUtil.showWarning(this.dialog, "Please enter a Cheque No.");
				this.dialog.getThirdField().requestFocus();
				return;
			}
			// One message covers all four credit keys, and the key itself is sent as the type so
			// the receiver can tell them apart.
			final PropertyRequestMessage request = new PropertyRequestMessage();
			request.setType(this.dialogType);
			request.setData(this.data);
			request.setId(this.id);
			// Credits are parsed as an amount; the row labelled Cheque No. is sent in the user
			// name slot, and the logged-in name goes in the old name slot.
			request.setCredits(this.numbers.parseAmount(this.dialog.getFirstField().getText()));
			request.setInvoiceNo(this.dialog.getSecondField().getText());
			request.setUserName(this.dialog.getThirdField().getText());
			request.setOldName(AppContext.getInstance().getLoginName());
			request.setModuleName("CORD");
			this.sender.send(request);
			this.dialog.closeDialog();			
		} else if (this.dialogType != null && this.dialogType.equals("MOD_LOGIN_NAME")) {
			if (this.dialog.getFirstField().getText().isEmpty()) {
				DialogUtil.showWarning(this.dialog, "Please enter Name");
				this.dialog.getFirstField().requestFocus();
				return;
			}
			// The first element of data is the user being renamed: its name and id are sent with
			// the new name, while old name carries the login name of whoever is editing.
			final UserRecord user = (UserRecord)this.data.elementAt(0);
			final SystemInfoMessage userObj = new SystemInfoMessage();
			userObj.setLoginName(user.getName());
			userObj.setLoginId(user.getId());
			userObj.setNewName(this.dialog.getFirstField().getText());
			userObj.setAction("UPDATE_USER_NAME");
			userObj.setOldName(AppContext.getInstance().getLoginName());
			userObj.setModuleName("CORD");
			this.sender.send(userObj);
			this.dialog.closeDialog();			
		} else if (this.dialogType.equals("RENAME_PROFFESIONAL")) {
			if (this.dialog.getFirstField().getText().isEmpty()) {
				DialogUtil.showWarning(this.dialog, "Please enter Name");
				this.dialog.getFirstField().requestFocus();
				return;
			}
			// The professional record from data is renamed in place and then sent.
			final ProfUser professional = (ProfUser)this.data.elementAt(0);
			professional.setProfName(this.dialog.getFirstField().getText());
			professional.setMsg_key("UPDATE_PROF_NAME");			
			this.sender.send(professional);
			this.dialog.closeDialog();
		} else if (this.dialogType.trim().equals("ENTER_DISCOUNT") || this.dialogType.trim().equals("ENTER_OTHERS")) {
			if (this.dialog.getFirstField().getText().trim().length() == 0) {
				DialogUtil.showWarning(AppContext.getInstance().getMainFrame(), "Enter Value First.");
				this.dialog.getFirstField().requestFocus();
				this.dialog.getFirstField().selectAll();
				return;
			}
			// A null first element is allowed here: the company, invoice number and invoice amount
			// are then left unset and only the typed value and remarks are sent.
			final InvoiceRecord invoice = (InvoiceRecord)this.data.elementAt(0);
			final InvoiceEntry dis = new InvoiceEntry();
			if(invoice != null){
				dis.setCompanyId(invoice.getCompanyId());
				dis.setInvoiceNo(invoice.getInvoiceNo());
				dis.setInvoiceAmount(ClientContext.toDecimal(invoice.getAmountText()));
			}
			dis.setAmount(this.numbers.parseAmount(this.dialog.getFirstField().getText()));
			// The trimmed key picks both the entry type and the message key, so discount and
			// others share one path.
			if(this.dialogType.trim().equals("ENTER_OTHERS")){
				dis.setEntryType("OTHERS");
				dis.setMsg_key("ADD_INV_OTHERS");
			}else{
				dis.setEntryType("DISCOUNT");
				dis.setMsg_key("ADD_INV_DISC");
			}
			dis.setEntryCount(1);
			// The Remarks row is sent in the user name slot, and each submission records a single
			// entry.
			dis.setUserName(this.dialog.getSecondField().getText());
			dis.setOldName(AppContext.getInstance().getLoginName());
			dis.setModuleName("CORD");
			this.sender.send(dis);
			this.dialog.closeDialog();
		} else if (this.dialogType.equals("FeedBackPeriod")) {
			if (this.dialog.getFirstField().getText().trim().length() == 0) {
				DialogUtil.showWarning(AppContext.getInstance().getMainFrame(), "Enter Value First.");
				this.dialog.getFirstField().requestFocus();
				this.dialog.getFirstField().selectAll();
				return;
			}
			// The period typed in the field is only checked for being non-empty; the message
			// carries it as its number, with the id and data set by the caller.
			final FeedbackReplyMessage feedMsg = new FeedbackReplyMessage();
			feedMsg.setAction("FEEDBACK_UPDATE");
			feedMsg.setId(this.id);
			feedMsg.setData(this.data);
			// intValue drops any fractional part of the parsed number.
			feedMsg.setRows(this.numbers.parseNumber(this.dialog.getFirstField().getText()).intValue());
			feedMsg.setModuleName("CORD");
			this.sender.send(feedMsg);
			this.dialog.closeDialog();
		} else if (this.dialogType.equals("SET_STATUS_ACTION")) {
			if (this.dialog.getSelector().getEnteredText().trim().length() == 0) {
				DialogUtil.showWarning(AppContext.getInstance().getMainFrame(), "select valid value First.");
				// Focus and selection go to the selector's text field, since the period text
				// fields are hidden for this action.
				this.dialog.getSelector().textField.requestFocus();
				this.dialog.getSelector().textField.selectAll();
				return;
			}
			final CustomerMessage obj = new CustomerMessage();
	    	obj.setMsg_key("UPDATE_STUDENT_STATUS");
	    	obj.setId(this.id);
	    	// The chosen status name is mapped to its code, and the record id comes from setId.
	    	obj.setStatus(LookupTables.getInstance().getStatusCode(this.dialog.getSelector().getEnteredText()));
	    	obj.setModuleName("CORD");
	    	this.sender.send(obj);
	    	this.dialog.closeDialog();
		} else if (this.dialogType.equals("CRM_USER") || this.dialogType.equals("SALES_MAN")) {
			if (this.dialog.getFirstField().getText().trim().length() == 0) {
				DialogUtil.showWarning(AppContext.getInstance().getMainFrame(), "Enter Value First.");
				this.dialog.getFirstField().requestFocus();
				this.dialog.getFirstField().selectAll();
				return;
			}		
			final CustomerMessage obj = new CustomerMessage();
			// The user id is sent as the string form of the parsed number; the record id comes
			// from data only when data is set.
			obj.setUserId(this.numbers.parseNumber(this.dialog.getFirstField().getText())+"");			
			if(this.data != null){
				obj.setId((Long)this.data.elementAt(0));
			}			
			if(this.dialogType.equals("CRM_USER")){
				obj.setMsg_key("ADD_CRM");
			}else{
				obj.setMsg_key("ADD_SALESMAN");
			}
	    	this.sender.send(obj);
	    	this.dialog.closeDialog();
		} else if (this.dialogType.equals("Modify_Comp_Location")) {
			// The empty checks trim the text, but the raw text is what gets split and parsed
			// below.
			if (this.dialog.getFirstField().getText().trim().isEmpty()) {
				DialogUtil.showWarning(AppContext.getInstance().getMainFrame(), "Enter Value Latitude.");
				this.dialog.getFirstField().requestFocus();
				this.dialog.getFirstField().selectAll();
				return;
			}
			if (this.dialog.getSecondField().getText().trim().isEmpty()) {
				DialogUtil.showWarning(AppContext.getInstance().getMainFrame(), "Enter Value Longitude.");
				this.dialog.getSecondField().requestFocus();
				this.dialog.getSecondField().selectAll();
				return;
			}		
			String Lat = this.dialog.getFirstField().getText();
			String longi = this.dialog.getSecondField().getText();
			// split takes a regex, so the dot is escaped; "12.34567" gives a five-digit fraction
			// and passes, while "12.345" or "12" are refused.
			String[] latParts = Lat.split("\\.");
			String[] longParts = longi.split("\\.");
			// both coordinates need a fractional part of 4 to 6 digits
			if(latParts.length < 2 || longParts.length < 2 || (latParts[1].length() < 4 || latParts[1].length() > 6) || (longParts[1].length() < 4 || longParts[1].length() > 6)){
				DialogUtil.showError(this.dialog, "Enter a valid location. \n Decimal Places between 4 - 6.");
				return;
			}
			// With no data nothing is sent and the dialog stays open.
			if (this.data != null) {
				// The object returned by WindowPlacement.copyOf, not the element of data itself,
				// receives the new coordinates and is sent.
				CompanyRow cp = (CompanyRow) WindowPlacement.copyOf((CompanyRow)this.data.elementAt(0));
				cp.setLatitude(ClientContext.toDecimal(this.dialog.getFirstField().getText()).doubleValue());
				cp.setLongitude(ClientContext.toDecimal(this.dialog.getSecondField().getText()).doubleValue());
				cp.setMsg_key("MODIFY_COMP_LOCATION");
				this.sender.send(cp);
				this.dialog.closeDialog();				
			}
		}
	}

	public final String getDialogType() {
		return this.dialogType;
	}

	/**
	 * Drops the shared reference so the next getInstance builds and shows a new dialog.
	 */
	public final void clearInstance() {
		instance = null;
	}
	
	public final void setData(final Vector data) {
		this.data = data;
	}
	
	public final void setId(final long id) {
		this.id = id;
	}

	/**
	 * Stores into the same field as setData.
	 */
	public final void setIds(final Vector ids) { setData(ids); }

	/**
	 * Same as calling configure with the action key.
	 */
	public final void setAction(String action) { configure(action); }
	
	/**
	 * For the four credit keys the value lands in the third row, labelled Cheque No.; for every
	 * other key it goes into the first row, so call this after configure.
	 */
	public final void setValue(final String value) {
		this.value = value;			
		if(TextUtil.isOneOf(this.dialogType, new String[]{"EWAY_CREDIT",
				"EWAY_CREDIT_ORDER","EINVOICE_CREDIT", "EINVOICE_CREDIT_ORDER" })){
			this.dialog.getThirdField().setText(value);
		}else{
			this.dialog.getFirstField().setText(this.value);
		}
	}

	/**
	 * For the Touch_Sale key, sets the third row to the second row minus the first, so 150 and 100
	 * give 50; any other key leaves the fields as they are.
	 */
	public final void updateDifference() {		
		if (this.dialogType.equals("Touch_Sale")) {
			this.dialog.getThirdField().setText(this.numbers.parseAmount(this.dialog.getSecondField().getText()).subtract(this.numbers.parseAmount(this.dialog.getFirstField().getText())).toString());
		}		
	}	
}
