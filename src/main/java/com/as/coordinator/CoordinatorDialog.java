/*
 * Runs one reusable selection dialog that collects a date, a date range, a list choice or a check
 * box and turns them into request messages for the CORD module. A caller gets the singleton
 * through getInstance and sets context with setTranId, setCompanyId, setFromDate, setToDate and
 * setItems. It then picks an action with configure (or its aliases setAction and showReport),
 * which shows, hides and labels the dialog's fields. execute reads those fields for the same
 * action string and builds a FeedbackReplyMessage, PropertyRequestMessage, SystemInfoMessage or
 * CreateCompanyRequest, sends it and closes the dialog. Context that configure reads (dates,
 * items, companyId) must be set before configure, and release drops the singleton so the next
 * getInstance builds a fresh dialog.
 */
package com.as.coordinator;

import com.as.client.asui.common.AppContext;
import com.as.client.asui.common.ClientContext;
import com.as.client.asui.common.ClientSettings;
import com.as.client.asui.common.DialogUtil;
import com.as.client.asui.common.MasterData;
import com.as.client.asui.common.ProfessionalData;
import com.as.client.asui.common.SessionCache;
import com.as.client.asui.common.WindowPlacement;
import com.as.client.asui.commonUI.SelectionDialog;
import com.as.common.messages.CompanyProfile;
import com.as.common.messages.FeedbackReplyMessage;
import com.as.common.messages.ModuleInfo;
import com.as.common.messages.PropertyRequestMessage;
import com.as.common.messages.SystemInfoMessage;

import java.math.BigDecimal;
import java.sql.Date;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

public final class CoordinatorDialog implements com.as.interfaces.DialogController {

	/**
	 * Built once in the constructor and reused for every action; configure resets and re-lays out
	 * its fields each time.
	 */
	private SelectionDialog dialog;

	/**
	 * Carries every outgoing message except the bug-report request, which execute submits through
	 * AppContext instead.
	 */
	private CordMessageHandler connection;

	/**
	 * Created lazily by getInstance and set back to null by release.
	 */
	private static CoordinatorDialog instance = null;

	/**
	 * Set by configure; execute compares its trimmed value against the same keys to choose a
	 * branch. configure must run first, because with a null action the first trim call in execute
	 * throws NullPointerException.
	 */
	private String action;

	/**
	 * Element type depends on the action: DateRangeRecord for Split (only element 0 is read),
	 * CompanyPackage for UPDATE_PACKAGE and UserInfo for UNREG_USER. For Change_Period and
	 * UPDATE_PROFESSIONAL it is passed into the message unchanged.
	 */
	private Vector items;

	/**
	 * Must be positive for the two date-change actions, and is sent as the record id for a module
	 * setting; execute resets it to 0 once a branch runs to the end.
	 */
	private long tranId;

	/**
	 * Checked for a positive value by the date-change, module-setting and sale-panel actions; also
	 * shown in the module-setting heading, so it must be set before configure.
	 */
	private long companyId;

	/**
	 * Read only when configure lays out Change From Date, to preload the date field; later changes
	 * do not reach an already configured dialog.
	 */
	private Date fromDate;

	/**
	 * Preloaded into the single date field by the Change To Date, Merge and Split layouts at
	 * configure time.
	 */
	private Date toDate;

	/**
	 * The first call builds the dialog through the handler singleton, and because the constructor
	 * shows it, the window appears on that call; later calls return the same instance until
	 * release clears it.
	 */
	public static CoordinatorDialog getInstance() {
		if (CoordinatorDialog.instance == null) {
			CoordinatorDialog.instance = new CoordinatorDialog(
					CordMessageHandler.getInstance());
		}
		return CoordinatorDialog.instance;
	}

	/**
	 * The report manager builds the dialog with this object as its controller, and the dialog is
	 * centred from its current size. It becomes visible before any action is configured, so the
	 * caller must choose the layout afterwards through configure.
	 */
	private CoordinatorDialog(final CordMessageHandler cms) {
		this.connection = cms;
		this.dialog = this.connection.getReportManager().createSelectionDialog(this);
		this.dialog.setLocation(WindowPlacement.getCenteredLocation(this.dialog.getSize()));
		this.dialog.setVisible(true);
	}

	/**
	 * Dispatches on the trimmed action. Each branch validates its input, builds one message, sends
	 * it and closes the dialog. Failed id checks show a message and close the dialog. A missing
	 * module, professional or user shows a message and leaves the dialog open for another try. An
	 * action with no branch sends nothing and leaves the dialog open, but still clears both ids.
	 */
	@Override
	public final void execute() {
		if (action.trim().equals("Change From Date")) {
			// Both ids must be positive. For example, tranId 0 with companyId 5 shows both values,
			// closes the dialog and returns without sending anything.
			if (tranId <= 0 || companyId <= 0) {
				DialogUtil.showMessage(
						dialog,
						"Terminate this dialog because system can not proceed \n"
								+ "with tran id is " + tranId
								+ " and company id is " + companyId);
				dialog.closeDialog();
				return;
			}
			// The chosen date travels as fy_from_date together with the record and company ids,
			// and the FROM_FY_UPDATE action key tells the receiver which end of the range to
			// change.
			FeedbackReplyMessage frm = new FeedbackReplyMessage();
			frm.setFy_from_date(WindowPlacement.convertDate(dialog.getFromDateField()
					.getDate()));
			frm.setRecordId(tranId);
			frm.setCompanyId(companyId);
			frm.setAction("FROM_FY_UPDATE");
			frm.setModuleName("CORD");
			connection.sendMessage(frm);
			dialog.closeDialog();
		} else if (action.trim().equals("Change To Date")) {
			if (tranId <= 0 || companyId <= 0) {
				DialogUtil.showMessage(
						dialog,
						"Terminate this dialog because system can not proceed \n"
								+ "with tran id is " + tranId
								+ " and company id is " + companyId);
				dialog.closeDialog();
				return;
			}
			// The To Date layout puts its date in the from-date field and hides the to-date field,
			// so this branch reads that same field and also sets fy_from_date; only the
			// TO_FY_UPDATE key differs from the branch above.
			FeedbackReplyMessage frm = new FeedbackReplyMessage();
			frm.setFy_from_date(WindowPlacement.convertDate(dialog.getFromDateField()
					.getDate()));
			frm.setRecordId(tranId);
			frm.setCompanyId(companyId);
			frm.setAction("TO_FY_UPDATE");
			frm.setModuleName("CORD");
			connection.sendMessage(frm);
			dialog.closeDialog();
		} else if (action.trim().equals("CO_BUG_REPORT")) {
			PropertyRequestMessage pr = new PropertyRequestMessage();
			// A null or empty selection is sent as a null oldName rather than an empty string; any
			// status from the fixed list that configure loads is sent as its text.
			if (dialog.getSelectionBox().getSelectedText() != null
					&& !dialog.getSelectionBox().getSelectedText().isEmpty()) {
				pr.setOldName(dialog.getSelectionBox().getSelectedText());
			} else {
				pr.setOldName(null);
			}
			pr.setModuleName("FIN");
			// Unlike the other branches, the raw action string goes into the message untrimmed,
			// under module FIN rather than CORD.
			pr.setAction(action);
			AppContext.getInstance().submitRequest(pr);
			dialog.closeDialog();
		} else if (action.trim().equals("Split")) {
			// Split acts only when items has been set; with null items nothing is sent, the dialog
			// stays open, and the ids are still cleared below.
			if (items != null) {
				// Only the first record is split; an empty vector makes elementAt(0) throw
				// ArrayIndexOutOfBoundsException. A record id of 0 aborts with the same message
				// and closes the dialog.
				com.as.common.DateRangeRecord record = (com.as.common.DateRangeRecord) items.elementAt(0);
				if (record.getId() == 0) {
					DialogUtil.showMessage(
							dialog,
							"Terminate this dialog because system can not proceed \n"
									+ "with tran id is " + tranId
									+ " and company id is " + companyId);
					dialog.closeDialog();
					return;
				}

				// The record is cut into two deep copies around the chosen date, which leaves the
				// original in items unchanged. The first copy ends on the split date and keeps the
				// original id. The second starts on the date returned by getNextDate and has its
				// id set to 0. If getNextDate returns the following day, a record from 1 Apr to 31
				// Mar split at 30 Sep gives 1 Apr to 30 Sep and 1 Oct to 31 Mar.
				Vector transfers = new Vector();

				com.as.common.DateRangeRecord transfer1 = (com.as.common.DateRangeRecord) WindowPlacement
						.deepCopy(record);
				transfer1
				.setToDate(WindowPlacement.convertDate(dialog.getFromDateField()
						.getDate()));

				transfers.add(transfer1);

				com.as.common.DateRangeRecord transfer2 = (com.as.common.DateRangeRecord) WindowPlacement
						.deepCopy(record);
				transfer2.setFromDate(WindowPlacement.convertDate(dialog.getFromDateField()
						.getNextDate(dialog.getFromDateField().getDate())));
				transfer2.setId(0L);
				transfers.add(transfer2);

				// The split date is also sent as fy_from_date; no record id is set here, because
				// both records travel in items.
				FeedbackReplyMessage frm = new FeedbackReplyMessage();
				frm.setFy_from_date(WindowPlacement.convertDate(dialog.getFromDateField()
						.getDate()));
				frm.setItems(transfers);
				frm.setCompanyId(companyId);
				frm.setAction("Split");
				frm.setModuleName("CORD");
				connection.sendMessage(frm);
				dialog.closeDialog();
			}
		} else if (action.trim().equals("MODIFY_MODULE_SETTING")) {
			// Only companyId is validated here; a tranId of 0 is still sent as the record id.
			if (companyId <= 0) {
				DialogUtil.showMessage(
						dialog,
						"Terminate this dialog because system can not proceed \n"
								+ " with company id is " + companyId);
				dialog.closeDialog();
				return;

			}
			// The selected text is looked up as a module name; null means no module matches, which
			// is handled by the else branch below.
			ModuleInfo cmi = MasterData.getInstance().getModule(
					dialog.getSelectionBox().getSelectedText());
			if (cmi != null) {
				FeedbackReplyMessage frm = new FeedbackReplyMessage();
				frm.setRecordId(tranId);
				frm.setCompanyId(companyId);
				// The check box, labelled "Apply ServiceTax" by configure, is sent as the
				// duplicate-request flag. The module id is narrowed to int for the rows field.
				frm.setDuplicateRequest(dialog.getOptionCheckBox().isSelected());
				frm.setAction(action);
				frm.setRows((int) cmi.getModuleId());
				frm.setModuleName("CORD");
				connection.sendMessage(frm);
				dialog.closeDialog();
			} else {
				// Returns without closing so the user can pick a module and retry. The return
				// skips the id reset at the end, so the same ids apply to the retry.
				DialogUtil.showMessage(dialog,
						"Please select module for " + companyId);
				return;
			}
		} else if (action.trim().equals("UPDATE_SALE_PANEL")) {
			if (companyId <= 0) {
				DialogUtil.showMessage(
						dialog,
						"Terminate this dialog because system can not proceed \n"
								+ "with company id is " + companyId);
				dialog.closeDialog();
				return;

			}

			SystemInfoMessage sim = new SystemInfoMessage();
			sim.setCompanyId(companyId);
			// A panel name with no matching case leaves the type code at 0. The codes do not
			// follow list order: "Single Tax SaleUi Excise Manual" maps to 12, while "Single Tax
			// SaleUi Discount", which follows it in the list, maps to 8.
			int panelType = 0;
			String panelName = dialog.getSelectionBox().getSelectedText();
			// A switch on a null String throws NullPointerException, so this relies on the
			// selection box returning non-null text.
			switch (panelName) {
			case "Sale Ui":
				panelType = 1;
				break;
			case "Sale Ui Fc":
				panelType = 2;
				break;
			case "Single Tax Sale Ui":
				panelType = 3;
				break;
			case "Single Tax Unit Sale Ui":
				panelType = 4;
				break;
			case "Med Single Tax SaleUi":
				panelType = 5;
				break;
			case "SaleUi Jewel":
				panelType = 6;
				break;
			case "Single Tax SaleUi Excise":
				panelType = 7;
				break;
			case "Single Tax SaleUi Excise Manual":
				panelType = 12;
				break;
			case "Single Tax SaleUi Discount":
				panelType = 8;
				break;

			default:
				break;
			}
			sim.setTypeCode(panelType);
			sim.setAction("UPDATE_SALE_PANEL");
			sim.setModuleName("CORD");
			connection.sendMessage(sim);
			dialog.closeDialog();
		} else if (action.trim().equals("FEEDBACK_REPORT")) {
			// Dates go through WindowPlacement.convertDate here, while the collection, break-in,
			// app-registration and integration reports use ClientContext.normalizeDate.
			PropertyRequestMessage pr = new PropertyRequestMessage();
			pr.setAction("GET_FEEDBACK");
			pr.setModuleName("CORD");
			pr.setFromDate(WindowPlacement.convertDate(dialog.getFromDateField()
					.getDate()));
			pr.setToDate(WindowPlacement.convertDate(dialog.getToDateField()
					.getDate()));
			connection.sendMessage(pr);
			dialog.closeDialog();
			// This early return skips the id reset at the end of execute, so any ids set earlier
			// survive into the next action.
			return;
		} else if (action.trim().equals("Change_Period")
				|| action.trim().equals("Change_Comp_Period")) {
			// Both period actions share this branch. The period id comes from the selected name,
			// items are passed through as they are, and only the action key differs.
			FeedbackReplyMessage frm = new FeedbackReplyMessage();
			long periodId = MasterData.getInstance().getPeriodId(dialog
					.getSelectionBox().getSelectedText());
			frm.setRecordId(periodId);
			frm.setItems(items);
			frm.setModuleName("CORD");
			if (action.trim().equals("Change_Period")) {
				frm.setAction("UPDATE_PAY_PERIOD");
			} else {
				frm.setAction("UPDATE_PAY_PERIOD_COMP");
			}
			connection.sendMessage(frm);
			dialog.closeDialog();
		} else if (action.trim().equals("UPDATE_PACKAGE")) {
			// Packages are compared by level. The selected package name is turned into a level,
			// and each company in items is checked against it.
			FeedbackReplyMessage frm = new FeedbackReplyMessage();
			frm.setPackageLevel(MasterData.getPackageLevel(dialog.getSelectionBox().getSelectedText()));
			Vector newItems = new Vector();
			for (int i = 0; i < items.size(); i++) {
				com.as.common.admin.CompanyPackage pkgItem = (com.as.common.admin.CompanyPackage) items
						.elementAt(i);
				// A company is kept if its package level is at or below the selected level, or if
				// the session user type is 29. For example, with selected level 3 and items at
				// levels 2 and 5, only the first company id is sent and one message box is shown
				// for the second.
				if (pkgItem.getPackageLevel() <= frm.getPackageLevel()
						|| AppContext.getInstance().getSession()
						.getUserType() == 29) {
					newItems.add(Long.valueOf(pkgItem.getCompanyId()));
				} else {
					DialogUtil.showMessage(dialog,
							"Lower Package Defined for " + pkgItem.getCompanyId());
				}
			}

			// When every company is rejected, nothing is sent and the dialog stays open.
			if (newItems.size() > 0) {
				frm.setItems(newItems);
				frm.setModuleName("CORD");
				frm.setAction("UPDATE_COMP_PACKAGE");
				connection.sendMessage(frm);
				dialog.closeDialog();
			}
		} else if (action.trim().equals("GET_APP_REG_NO")) {
			// Sends only the normalized date range under the GET_APP_REG_NO key; no ids or items
			// are attached.
			PropertyRequestMessage pr = new PropertyRequestMessage();
			pr.setFromDate(ClientContext.normalizeDate(
					dialog.getFromDateField().getDate()));
			pr.setToDate(ClientContext.normalizeDate(
					dialog.getToDateField().getDate()));
			pr.setAction("GET_APP_REG_NO");
			pr.setModuleName("CORD");
			connection.sendMessage(pr);
			dialog.closeDialog();

		} else if (action.trim().equals("UPDATE_PROFESSIONAL")) {
			// An empty selection shows a message, moves focus back to the selection box and
			// selects its text, then returns with the dialog still open.
			if (dialog.getSelectionBox().getSelectedText().isEmpty()
					|| dialog.getSelectionBox().getSelectedText()
					.length() == 0) {
				DialogUtil
				.showMessage(dialog, "please select valid value first");
				dialog.getSelectionBox().requestFocus();
				dialog.getSelectionBox().textField.selectAll();
				return;
			}
			PropertyRequestMessage propertyRequestMessage = new PropertyRequestMessage();
			propertyRequestMessage.setItems(items);
			// The selected item is cast to Professional and its id is narrowed to int for rows.
			// items and the login name go along for the server to apply the change.
			propertyRequestMessage.setRows((int) ((com.as.common.admin.Professional) dialog
					.getSelectionBox().getSelectedItem()).getId());
			propertyRequestMessage.setOldName(AppContext.getInstance().getLoginName());
			propertyRequestMessage.setAction("MODIFY_PROF_ID");
			propertyRequestMessage.setModuleName("CORD");
			connection.sendMessage(propertyRequestMessage);
			dialog.closeDialog();
		} else if (action.trim().equals("DEMO_COMP_REPORT")) {
			PropertyRequestMessage pr = new PropertyRequestMessage();
			pr.setAction("GET_DEMO_COMPANY_REP");
			pr.setModuleName("CORD");
			pr.setFromDate(WindowPlacement.convertDate(dialog.getFromDateField()
					.getDate()));
			pr.setToDate(WindowPlacement.convertDate(dialog.getToDateField()
					.getDate()));
			connection.sendMessage(pr);
			dialog.closeDialog();
			// Like the feedback report, this return skips the id reset at the end of execute.
			return;
		} else if (action.trim().equals("UNREG_USER")) {
			// No user chosen keeps the dialog open with focus on the selection box.
			if (dialog.getSelectionBox().getSelectedText() == null
					|| dialog.getSelectionBox().getSelectedText().isEmpty()) {
				DialogUtil.showMessage(dialog, "Please Select a user first");
				dialog.getSelectionBox().requestFocus();
				return;
			}
			// Company details come from the first element of the session cache entry
			// "Demo_Comp_Data". The entry is removed after sending, so it has to be stored again
			// before this action can run a second time.
			Vector demoData = SessionCache.getInstance().get("Demo_Comp_Data");
			final com.as.common.messages.DemoCompanyData company = (com.as.common.messages.DemoCompanyData) demoData
					.elementAt(0);
			com.as.common.messages.CreateCompanyRequest fcr = new com.as.common.messages.CreateCompanyRequest();
			// The first user whose name equals the selected text supplies the user id. If no name
			// matches, the request goes out without a user id set.
			Iterator iterator = items.iterator();
			while (iterator.hasNext()) {
				com.as.common.messages.UserInfo us = (com.as.common.messages.UserInfo) iterator
						.next();
				if (us.getUserName().equals(
						dialog.getSelectionBox().getSelectedText())) {
					fcr.setUserId(us.getUserId());
					break;
				}
			}
			fcr.setFlag_id(company.getFlagId());
			fcr.setCompanyName(company.getCompanyName());
			fcr.setContactName(company.getContactName());
			// The phone number is set again further down from the mobile number, and that later
			// value is the one left on the request.
			fcr.setPhoneNo(company.getAddress().getPhoneNo());
			// A state name is looked up only for a positive state id; otherwise an empty name is
			// sent alongside the id.
			if (company.getStateId() > 0) {
				fcr.setStateName(AppContext.getInstance()
						.getStateById(company.getStateId()).getName());
			} else {
				fcr.setStateName("");
			}
			fcr.setStateId(company.getStateId());
			fcr.setCity(company.getCity());
			fcr.setPinCode(company.getAddress().getPinCode());
			fcr.setCountryId(company.getAddress().getCountryId());
			// The country follows the same rule: it is looked up only when the country id is
			// positive, otherwise an empty name is sent.
			if (company.getAddress().getCountryId() > 0) {
				fcr.setCountryName(AppContext
						.getInstance()
						.getCountryById(company.getAddress().getCountryId()).getName());
			} else {
				fcr.setCountryName("");
			}
			// The financial year start comes from client settings, and the profile, balance,
			// currency, decimals, time zone and stock valuation are fixed defaults rather than
			// values from the demo data.
			fcr.setFinancialYearStart(ClientSettings.getFinancialYearStart());
			fcr.setModifyRequest(false);
			fcr.setOldName(AppContext.getInstance().getLoginName());
			fcr.setCompanyProfile(new CompanyProfile());
			fcr.setOpeningBalance(new BigDecimal(0));
			fcr.setCurrencyCode("INR");
			fcr.setAmountDecimals(2);
			fcr.setRateDecimals(1);
			fcr.setQuantityDecimals(8);
			fcr.setTimeZone("IST");
			// The business type is narrowed to int for the rows field.
			fcr.setRows((int) company.getBusinessType());
			fcr.setPhoneNo(company.getMobileNo());

			fcr.setStockValuation("FIFO");
			fcr.setMsg_key("CREATE_COMP");
			fcr.setModuleName("CORD");

			this.connection.sendMessage(fcr);
			// The cache entry is removed only after a successful send path; the early return above
			// leaves it in place.
			SessionCache.getInstance().remove("Demo_Comp_Data");
			dialog.closeDialog();
		} else if (action != null
				&& action.trim().equals("INVOICE_PAYMENTS")) {
			SystemInfoMessage sim = new SystemInfoMessage();
			sim.setFromDate(WindowPlacement.convertDate(dialog.getFromDateField().getDate()));
			sim.setToDate(WindowPlacement.convertDate(dialog.getToDateField().getDate()));
			// The type code is set to 1 only when "Exclude Verified" is ticked; otherwise the
			// message keeps whatever type code it starts with.
			if (dialog.getOptionCheckBox().isSelected()) {
				sim.setTypeCode(1L);
			}
			sim.setAction("INVOICE_PAYMENTS");
			sim.setModuleName("CORD");
			connection.sendMessage(sim);
			dialog.closeDialog();
		} else if (action != null
				&& action.trim().equals("COMP_COLLECTION_REPORT")) {
			// Sends the normalized range under GET_PAY_COLLECT; no ids or items are attached.
			PropertyRequestMessage pr = new PropertyRequestMessage();
			pr.setFromDate(ClientContext.normalizeDate(
					dialog.getFromDateField().getDate()));
			pr.setToDate(ClientContext.normalizeDate(
					dialog.getToDateField().getDate()));
			pr.setAction("GET_PAY_COLLECT");
			pr.setModuleName("CORD");
			connection.sendMessage(pr);
			dialog.closeDialog();

		} else if (action.trim().equals("BREAKIN_COMP_REPORT")) {
			// Same shape as the collection report, with the GET_BREAKIN key.
			PropertyRequestMessage pr = new PropertyRequestMessage();
			pr.setFromDate(ClientContext.normalizeDate(
					dialog.getFromDateField().getDate()));
			pr.setToDate(ClientContext.normalizeDate(
					dialog.getToDateField().getDate()));
			pr.setAction("GET_BREAKIN");
			pr.setModuleName("CORD");
			connection.sendMessage(pr);
			dialog.closeDialog();

		} else if (action.trim().equals("other_integration")) {
			// configure shares the invoice-payment layout for this action but hides the check box,
			// so only the date range is read.
			PropertyRequestMessage pr = new PropertyRequestMessage();
			pr.setFromDate(ClientContext.normalizeDate(
					dialog.getFromDateField().getDate()));
			pr.setToDate(ClientContext.normalizeDate(
					dialog.getToDateField().getDate()));
			pr.setAction("GET_OTHER_INTE");
			pr.setModuleName("CORD");

			connection.sendMessage(pr);
			dialog.closeDialog();
		}
		// Both ids are cleared after every branch that runs to the end, so the caller must set
		// them again before the next configure/execute cycle. Branches that leave through an early
		// return (such as a module setting with no module chosen, which the user then retries)
		// skip this reset and keep the previous ids.
		this.tranId = 0;
		this.companyId = 0;
	}

	@Override
	public final void onCancel() {

	}

	@Override
	public final void onClose() {

	}

	@Override
	public final void release() {
		// Clears only the static reference. The next getInstance builds a new dialog and
		// controller with all fields back at their defaults.
		CoordinatorDialog.instance = null;
	}

	/**
	 * Keeps the caller's vector itself, so later changes by the caller are seen by configure and
	 * execute.
	 */
	public final void setItems(final Vector items) {
		this.items = items;
	}

	/**
	 * Alias for setItems.
	 */
	public final void setIds(final Vector ids) { setItems(ids); }

	/**
	 * Alias for configure.
	 */
	public final void setAction(String action) { configure(action); }

	/**
	 * A second alias for configure, with the same effect.
	 */
	public final void showReport(String action) { configure(action); }

	@Override
	public final void configure(String action) {
		this.action = action;
		this.dialog.resetFields();
		// Shows a single date field preloaded with fromDate, so setFromDate must come first.
		if (action.trim().equals("Change From Date")) {
			this.dialog.getOptionCheckBox().setVisible(false);
			this.dialog.getSelectionBox().setVisible(false);
			this.dialog.getSecondSelectionBox().setVisible(false);
			this.dialog.getSelectionLabel().setVisible(false);
			this.dialog.getSecondSelectionLabel().setVisible(false);
			this.dialog.getFromDateLabel().setVisible(true);
			this.dialog.getFromDateLabel().setText("From Date");
			this.dialog.getToDateLabel().setVisible(false);
			this.dialog.getFromDateField().setVisible(true);
			this.dialog.getToDateField().setVisible(false);
			this.dialog.getFromDateField().setDate(fromDate);
			this.dialog.getMessageLabel().setVisible(true);
			this.dialog.getMessageLabel().setText("");
			this.dialog.setHeading("Change From Date");
			this.dialog.setTitle("Change From Date: www.ledgerapp.example");
			dialog.setSize(dialog.getContentPanel().getSize());
			dialog.pack();
		} else if (action.trim().equals("Change To Date")) {
			this.dialog.getOptionCheckBox().setVisible(false);
			this.dialog.getSelectionBox().setVisible(false);
			this.dialog.getSecondSelectionBox().setVisible(false);
			this.dialog.getSelectionLabel().setVisible(false);
			this.dialog.getSecondSelectionLabel().setVisible(false);
			this.dialog.getFromDateLabel().setVisible(true);
			this.dialog.getFromDateLabel().setText("To Date");
			this.dialog.getToDateLabel().setVisible(false);
			this.dialog.getFromDateField().setVisible(true);
			this.dialog.getFromDateField().setDate(toDate);
			this.dialog.getToDateField().setVisible(false);
			this.dialog.getMessageLabel().setVisible(true);
			this.dialog.getMessageLabel().setText("");
			this.dialog.setHeading("Change To Date");
			this.dialog.setTitle("Change To Date: www.ledgerapp.example");
			dialog.setSize(dialog.getContentPanel().getSize());
			dialog.pack();
		} else if (action.trim().equals("CO_BUG_REPORT")) {
			// The statuses offered here are the texts execute sends as oldName.
			this.dialog.getOptionCheckBox().setVisible(false);
			this.dialog.getSelectionBox().setVisible(true);
			final ArrayList list = new ArrayList();
			list.add("VERIFIED");
			list.add("RESOLVED");
			list.add("UNCONFIRMED");
			list.add("IN_PROGRESS");
			list.add("CONFIRMED");
			this.dialog.getSelectionBox().setItems(
					list);
			this.dialog.getSecondSelectionBox().setVisible(false);
			this.dialog.getSelectionLabel().setVisible(true);
			this.dialog.getSecondSelectionLabel().setVisible(false);
			this.dialog.getFromDateLabel().setVisible(false);
			this.dialog.getSelectionLabel().setText("Selection");
			this.dialog.getToDateLabel().setVisible(false);
			this.dialog.getFromDateField().setVisible(false);
			this.dialog.getToDateField().setVisible(false);
			this.dialog.getMessageLabel().setVisible(true);
			this.dialog.getMessageLabel().setText("");
			this.dialog.setHeading("Bugs Report");
			this.dialog.setTitle("Bugs Report: www.ledgerapp.example");
			dialog.setSize(dialog.getContentPanel().getSize());
			dialog.pack();
		} else if (action.trim().equals("Merge")) {
			this.dialog.getOptionCheckBox().setVisible(false);
			this.dialog.getSelectionBox().setVisible(false);
			this.dialog.getSecondSelectionBox().setVisible(false);
			this.dialog.getSelectionLabel().setVisible(false);
			this.dialog.getSecondSelectionLabel().setVisible(false);
			this.dialog.getFromDateLabel().setVisible(true);
			this.dialog.getFromDateLabel().setText("To Date");
			this.dialog.getToDateLabel().setVisible(false);
			this.dialog.getFromDateField().setVisible(true);
			this.dialog.getFromDateField().setDate(toDate);
			this.dialog.getToDateField().setVisible(false);
			this.dialog.getMessageLabel().setVisible(true);
			this.dialog.getMessageLabel().setText("");
			this.dialog.setHeading("Change To Date");
			this.dialog.setTitle("Change To Date: www.ledgerapp.example");
			dialog.setSize(dialog.getContentPanel().getSize());
			dialog.pack();
		} else if (action.trim().equals("Split")) {
			// The split date is preloaded with toDate, so the default split point is the current
			// end date.
			this.dialog.getOptionCheckBox().setVisible(false);
			this.dialog.getSelectionBox().setVisible(false);
			this.dialog.getSecondSelectionBox().setVisible(false);
			this.dialog.getSelectionLabel().setVisible(false);
			this.dialog.getSecondSelectionLabel().setVisible(false);
			this.dialog.getFromDateLabel().setVisible(true);
			this.dialog.getFromDateLabel().setText("Split Date");
			this.dialog.getToDateLabel().setVisible(false);
			this.dialog.getFromDateField().setVisible(true);
			this.dialog.getFromDateField().setDate(toDate);
			this.dialog.getToDateField().setVisible(false);
			this.dialog.getMessageLabel().setVisible(true);
			this.dialog.getMessageLabel().setText("");
			this.dialog.setHeading("Define Split Date");
			this.dialog.setTitle("Change To Date: www.ledgerapp.example");

			dialog.setSize(dialog.getContentPanel().getSize());
			dialog.pack();

		} else if (action.trim().equals("MODIFY_MODULE_SETTING")) {
			// The heading shows companyId, which therefore has to be set before this call; the
			// module list comes from MasterData and is matched back by name in execute.
			this.dialog.getOptionCheckBox().setVisible(true);
			this.dialog.getOptionCheckBox().setText("Apply ServiceTax");
			this.dialog.getSecondSelectionBox().setVisible(false);
			this.dialog.getToDateLabel().setVisible(false);
			this.dialog.getSecondSelectionLabel().setVisible(false);
			this.dialog.getFromDateLabel().setVisible(false);
			this.dialog.getFromDateField().setVisible(false);
			this.dialog.getToDateField().setVisible(false);
			this.dialog.getSelectionLabel().setText("Module");
			this.dialog.getSelectionBox().setItems(
					MasterData.getInstance().getModuleNames());
			this.dialog.getMessageLabel().setText("");
			this.dialog.setHeading("Module Setting for " + companyId);
			this.dialog.setTitle("Module Setting : www.ledgerapp.example");

			dialog.setSize(dialog.getContentPanel().getSize());
			dialog.pack();
		} else if (action.trim().equals("FEEDBACK_REPORT")) {
			// Shows both date fields; execute reads the from and to fields for the feedback range.
			this.dialog.getOptionCheckBox().setVisible(false);
			this.dialog.getSecondSelectionBox().setVisible(false);
			this.dialog.getToDateLabel().setVisible(true);
			this.dialog.getFromDateLabel().setText("From Date");
			this.dialog.getToDateLabel().setText("To Date");
			this.dialog.getSecondSelectionLabel().setVisible(false);
			this.dialog.getFromDateLabel().setVisible(true);
			this.dialog.getFromDateField().setVisible(true);
			this.dialog.getToDateField().setVisible(true);
			this.dialog.getSelectionLabel().setVisible(false);
			this.dialog.getSelectionBox().setVisible(false);
			this.dialog.getMessageLabel().setText("");
			this.dialog.setHeading("Feedback Report Dialog");
			this.dialog.setTitle("Feedback Report Dialog : www.ledgerapp.example");
			dialog.setSize(dialog.getContentPanel().getSize());
			dialog.pack();
		} else if (action.trim().equals("UPDATE_SALE_PANEL")) {
			// These names must match the switch cases in execute exactly, or the panel type falls
			// back to 0.
			this.dialog.getOptionCheckBox().setVisible(false);
			this.dialog.getSelectionBox().setVisible(true);
			final ArrayList list = new ArrayList();
			list.add("Sale Ui");
			list.add("Sale Ui Fc");
			list.add("Single Tax Sale Ui");
			list.add("Single Tax Unit Sale Ui");
			list.add("Med Single Tax SaleUi");
			list.add("SaleUi Jewel");
			list.add("Single Tax SaleUi Excise");
			list.add("Single Tax SaleUi Excise Manual");
			list.add("Single Tax SaleUi Discount");
			this.dialog.getSelectionBox().setItems(
					list);
			this.dialog.getSecondSelectionBox().setVisible(false);
			this.dialog.getSelectionLabel().setVisible(true);
			this.dialog.getSelectionLabel().setText("Sale Panel type");
			this.dialog.getSecondSelectionLabel().setVisible(false);
			this.dialog.getFromDateLabel().setVisible(false);
			this.dialog.getToDateLabel().setVisible(false);
			this.dialog.getFromDateField().setVisible(false);
			this.dialog.getToDateField().setVisible(false);
			this.dialog.getMessageLabel().setVisible(true);
			this.dialog.getMessageLabel().setText("");
			this.dialog.setHeading("Change Panel Type");
			this.dialog.setTitle("Change Panel Type: www.ledgerapp.example");
			dialog.setSize(dialog.getContentPanel().getSize());
			dialog.pack();
		} else if (action.trim().equals("Change_Period")
				|| action.trim().equals("Change_Comp_Period")) {
			// Both period actions share one layout with the period names from MasterData; execute
			// turns the chosen name back into a period id.
			this.dialog.getOptionCheckBox().setVisible(false);
			this.dialog.getSelectionBox().setVisible(true);
			this.dialog.getSelectionBox().setItems(
					MasterData.getPeriodNames());
			this.dialog.getSecondSelectionBox().setVisible(false);
			this.dialog.getSelectionLabel().setVisible(true);
			this.dialog.getSelectionLabel().setText("Enter Period");
			this.dialog.getSecondSelectionLabel().setVisible(false);
			this.dialog.getFromDateLabel().setVisible(false);
			this.dialog.getToDateLabel().setVisible(false);
			this.dialog.getFromDateField().setVisible(false);
			this.dialog.getToDateField().setVisible(false);
			this.dialog.getMessageLabel().setVisible(true);
			this.dialog.getMessageLabel().setText("");
			this.dialog.setHeading("Change Period");
			this.dialog.setTitle("Change Period: www.Ledgerapp.example");
			dialog.setSize(dialog.getContentPanel().getSize());
			dialog.pack();
		} else if (action.trim().equals("UPDATE_PACKAGE")) {
			// Package names from MasterData; execute converts the chosen name into a package
			// level.
			this.dialog.getOptionCheckBox().setVisible(false);
			this.dialog.getSelectionBox().setVisible(true);
			this.dialog.getSelectionBox().setItems(
					MasterData.getPackageNames());
			this.dialog.getSecondSelectionBox().setVisible(false);
			this.dialog.getSelectionLabel().setVisible(true);
			this.dialog.getSelectionLabel().setText("Update Package");
			this.dialog.getSecondSelectionLabel().setVisible(false);
			this.dialog.getFromDateLabel().setVisible(false);
			this.dialog.getToDateLabel().setVisible(false);
			this.dialog.getFromDateField().setVisible(false);
			this.dialog.getToDateField().setVisible(false);
			this.dialog.getMessageLabel().setVisible(true);
			this.dialog.getMessageLabel().setText("");
			this.dialog.setHeading("Update Package");
			this.dialog.setTitle("Update Package: www.ledgerapp.example");
			dialog.setSize(dialog.getContentPanel().getSize());
			dialog.pack();
		} else if (action.trim().equals("GET_APP_REG_NO")) {
			// Only the two date fields are shown; the labels keep whatever text resetFields
			// leaves.
			this.dialog.getOptionCheckBox().setVisible(false);
			this.dialog.getSelectionBox().setVisible(false);
			this.dialog.getSecondSelectionBox().setVisible(false);
			this.dialog.getSelectionLabel().setVisible(false);
			this.dialog.getSecondSelectionLabel().setVisible(false);
			this.dialog.getFromDateLabel().setVisible(true);
			this.dialog.getToDateLabel().setVisible(true);
			this.dialog.getFromDateField().setVisible(true);
			this.dialog.getToDateField().setVisible(true);
			this.dialog.getMessageLabel().setVisible(true);
			this.dialog.getMessageLabel().setText("");
			this.dialog.setHeading("Mobile Apps");
			this.dialog.setTitle("Mobile Apps: www.ledgerapp.example");
			dialog.setSize(dialog.getContentPanel().getSize());
			dialog.pack();
		} else if (action.trim().equals("UPDATE_PROFESSIONAL")) {
			// Professional names fill the list, and execute casts the selected item to
			// Professional, so the list's items must be of that type.
			this.dialog.getOptionCheckBox().setVisible(false);
			this.dialog.getSecondSelectionBox().setVisible(false);
			this.dialog.getSelectionLabel().setVisible(true);
			this.dialog.getSecondSelectionLabel().setVisible(false);
			this.dialog.getFromDateLabel().setVisible(false);
			this.dialog.getToDateLabel().setVisible(false);
			this.dialog.getFromDateField().setVisible(false);
			this.dialog.getToDateField().setVisible(false);
			this.dialog.getMessageLabel().setVisible(true);
			this.dialog.getSelectionBox().setVisible(true);
			this.dialog.getSelectionBox().setItems(
					ProfessionalData.getInstance().getProfessionalNames());
			this.dialog.getSelectionLabel().setText("Professionals");
			this.dialog.getMessageLabel().setText("");
			this.dialog.setHeading("Choose Professionals");
			this.dialog.setTitle("Choose Professionals: www.ledgerapp.example");
			dialog.setSize(dialog.getContentPanel().getSize());
			dialog.pack();
		} else if (action.trim().equals("DEMO_COMP_REPORT")) {
			// The date range layout matches the feedback report, but the message label is hidden.
			this.dialog.getToDateLabel().setVisible(true);
			this.dialog.getFromDateLabel().setText("From Date");
			this.dialog.getToDateLabel().setText("To Date");
			this.dialog.getFromDateLabel().setVisible(true);
			this.dialog.getFromDateField().setVisible(true);
			this.dialog.getToDateField().setVisible(true);
			this.dialog.getOptionCheckBox().setVisible(false);
			this.dialog.getSecondSelectionBox().setVisible(false);
			this.dialog.getSecondSelectionLabel().setVisible(false);
			this.dialog.getSelectionLabel().setVisible(false);
			this.dialog.getSelectionBox().setVisible(false);
			this.dialog.getMessageLabel().setVisible(false);
			this.dialog.setHeading("Demo Company Report Dialog");
			this.dialog.setTitle("Demo Company Report Dialog : www.ledgerapp.example");
			dialog.setSize(dialog.getContentPanel().getSize());
			dialog.pack();
		} else if (action.trim().equals("UNREG_USER")) {
			// User names are built from items, so setItems must be called before configure;
			// execute later matches the chosen name back against the same items.
			ArrayList userNames =
					MasterData.getUserNames(
							items);
			this.dialog.getToDateLabel().setVisible(true);
			this.dialog.getFromDateLabel().setVisible(false);
			this.dialog.getToDateLabel().setVisible(false);
			this.dialog.getFromDateField().setVisible(false);
			this.dialog.getToDateField().setVisible(false);
			this.dialog.getOptionCheckBox().setVisible(false);
			this.dialog.getSecondSelectionLabel().setVisible(false);
			this.dialog.getSelectionLabel().setText("User");
			this.dialog.getSelectionLabel().setVisible(true);
			this.dialog.getSelectionBox().setItems(userNames);
			this.dialog.getSelectionBox().setVisible(true);
			this.dialog.getSecondSelectionBox().setVisible(false);
			this.dialog.getMessageLabel().setVisible(false);
			this.dialog.setHeading("User Detail Dialog");
			this.dialog.setTitle("User Detail Dialog : www.ledgerapp.example");
			dialog.setSize(dialog.getContentPanel().getSize());
			dialog.pack();
		} else if (action.trim().equals("INVOICE_PAYMENTS") || action.trim().equals("other_integration")) {
			// Invoice payments and other integration share this date-range layout; the second
			// action then hides the check box and replaces the heading and title.
			this.dialog.getFromDateLabel().setVisible(true);
			this.dialog.getToDateLabel().setVisible(true);
			this.dialog.getFromDateField().setVisible(true);
			this.dialog.getToDateField().setVisible(true);
			this.dialog.getOptionCheckBox().setVisible(true);
			this.dialog.getOptionCheckBox().setText("Exclude Verified");
			this.dialog.getSecondSelectionLabel().setVisible(false);
			this.dialog.getSelectionLabel().setVisible(false);
			this.dialog.getSelectionBox().setVisible(false);
			this.dialog.getSecondSelectionBox().setVisible(false);
			this.dialog.getMessageLabel().setVisible(false);
			this.dialog.setHeading("Invoice Payment Dialog");
			this.dialog.setTitle("Invoice Payment Dialog : www.ledgerapp.example");

			if (action.trim().equals("other_integration")) {
				this.dialog.getOptionCheckBox().setVisible(false);
				this.dialog.setHeading("Other Integration Dialog");
				this.dialog.setTitle("Other Integration : www.ledgerapp.example");
			}

			dialog.setSize(dialog.getContentPanel().getSize());
			dialog.pack();
		} else if (action.trim().equals("COMP_COLLECTION_REPORT")) {
			// Date-range layout for the collection report; execute sends the range under
			// GET_PAY_COLLECT.
			this.dialog.getOptionCheckBox().setVisible(false);
			this.dialog.getSecondSelectionBox().setVisible(false);
			this.dialog.getToDateLabel().setVisible(true);
			this.dialog.getFromDateLabel().setText("From Date");
			this.dialog.getToDateLabel().setText("To Date");
			this.dialog.getSecondSelectionLabel().setVisible(false);
			this.dialog.getFromDateLabel().setVisible(true);
			this.dialog.getFromDateField().setVisible(true);
			this.dialog.getToDateField().setVisible(true);
			this.dialog.getSelectionLabel().setVisible(false);
			this.dialog.getSelectionBox().setVisible(false);
			this.dialog.getMessageLabel().setText("");
			this.dialog.setHeading("Company Collection Report");
			this.dialog.setTitle("Company Collection Report : www.ledgerapp.example");
			dialog.setSize(dialog.getContentPanel().getSize());
			dialog.pack();

		} else if (action.trim().equals("BREAKIN_COMP_REPORT")) {
			// Same date-range layout as the collection report, with its own heading.
			this.dialog.getOptionCheckBox().setVisible(false);
			this.dialog.getSecondSelectionBox().setVisible(false);
			this.dialog.getToDateLabel().setVisible(true);
			this.dialog.getFromDateLabel().setText("From Date");
			this.dialog.getToDateLabel().setText("To Date");
			this.dialog.getSecondSelectionLabel().setVisible(false);
			this.dialog.getFromDateLabel().setVisible(true);
			this.dialog.getFromDateField().setVisible(true);
			this.dialog.getToDateField().setVisible(true);
			this.dialog.getSelectionLabel().setVisible(false);
			this.dialog.getSelectionBox().setVisible(false);
			this.dialog.getMessageLabel().setText("");
			this.dialog.setHeading("Break In Company Report");
			this.dialog.setTitle("Break In Company Report : www.ledgerapp.example");
			dialog.setSize(dialog.getContentPanel().getSize());
			dialog.pack();
		}
	}

	public final void setTranId(long tranId) {
		// Cleared to 0 after execute runs to the end, so it must be set again for each action that
		// needs it.
		this.tranId = tranId;
	}

	public final void setCompanyId(long companyId) {
		// Also cleared after a completed execute; set it before configure when the module-setting
		// heading should show it.
		this.companyId = companyId;
	}

	public final void setToDate(java.sql.Date _toDate) {
		// Read only by configure, so changing it after configure does not update the open dialog.
		this.toDate = _toDate;

	}

	public final void setFromDate(java.sql.Date _fromDate) {
		// Read only by the Change From Date layout at configure time.
		this.fromDate = _fromDate;
	}
}
