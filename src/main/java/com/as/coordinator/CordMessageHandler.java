/*
 * Receives server replies for the "CORD" module and turns them into client-side effects.
 * handleMessage first rejects messages from other modules, then branches on the message class and,
 * inside each class, on a request type, operation, message key or response id. Depending on the
 * branch it shows a success or error dialog, opens or reuses a report window, fills the shared
 * company and professional caches, or sends a follow-up or resent message through AppContext. The
 * report type strings set on report windows are the same strings createReport switches on to build
 * each window's model, so the two sides must be changed together. All of this runs on one lazily
 * created shared instance.
 */
package com.as.coordinator;

import com.as.client.asui.common.AsuiReportPanelTopComponent;
import com.as.client.asui.common.AppContext;
import com.as.client.asui.common.ClientData;
import com.as.client.asui.common.DialogUtil;
import com.as.client.asui.common.FeedbackDialog;
import com.as.client.asui.common.ReportDialog;
import com.as.client.asui.common.ReportDisplay;
import com.as.client.asui.common.ReportHandler;
import com.as.client.asui.common.SessionCache;
import com.as.client.asui.common.WindowPlacement;
import com.as.common.BaseMessage;
import com.as.common.UserAddMessage;
import com.as.common.admin.Company;
import com.as.common.admin.CompanyAccount;
import com.as.common.admin.CompanyGroup;
import com.as.common.admin.Professional;
import com.as.common.admin.UserDetails;
import com.as.common.messages.AddHsnMessage;
import com.as.common.messages.AnnouncementMessage;
import com.as.common.messages.CompanyCreateMessage;
import com.as.common.messages.CompanyStatusMessage;
import com.as.common.messages.DemoOrder;
import com.as.common.messages.FeedbackItem;
import com.as.common.messages.FeedbackReplyMessage;
import com.as.common.messages.MasterDataMessage;
import com.as.common.messages.MultiPaymentMessage;
import com.as.common.messages.NotificationResponse;
import com.as.common.messages.PaymentCollectMessage;
import com.as.common.messages.PaymentLookupMessage;
import com.as.common.messages.PropertyRequestMessage;
import com.as.common.messages.QualificationMessage;
import com.as.common.messages.ReferenceUpdateMessage;
import com.as.common.messages.ServerMessage;
import com.as.common.messages.SupportInfoMessage;
import com.as.common.messages.SupportRequest;
import com.as.common.messages.SystemInfoMessage;
import com.as.common.messages.UserUpdateRequest;
import com.as.interfaces.TaxInfoListener;
import com.as.interfaces.UiFiles.ReportModel;

import java.awt.Frame;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Objects;
import java.util.Vector;

import org.openide.windows.TopComponent;

/**
 * This client message handler is designed to handle the messages sent by the
 * server. When server send a message to the client, client message gets call in
 * the handleMessage(BaseMessage message) method of this class.
 */
public final class CordMessageHandler implements ReportHandler {

	/**
	 * This static field holds the shared instance of this class.
	 */
	private static CordMessageHandler instance;

	/**
	 * This method returns the shared instance of this class.
	 * 
	 * @return the shared instance
	 */
	public static CordMessageHandler getInstance() {
		// The first call creates the instance and every later call returns that same object. The
		// caches, the report manager and the report models built in createReport (which pass
		// getInstance()) therefore all share one handler.
		if (instance == null) {
			instance = new CordMessageHandler();
		}
		return instance;
	}

	/**
	 * @return reportManager
	 */
	public final WindowRegistry getReportManager() {
		// The registry is built on first use and given this handler. The UPDATE_ATTRI_INFO branch
		// calls getAttributeDialog(false) and checks the result for null. The ATTRI_INFO branch
		// calls getAttributeDialog(true) and uses the result without a check.
		if (reportManager == null) {
			reportManager = new WindowRegistry(this);
		}
		return reportManager;
	}

	/**
	 * See:{@link #getCompaniesById()}
	 */
	private Hashtable<Long, Company> companiesById = null;
	/**
	 * Cache of companies by their key.
	 */
	private Hashtable<String, Company> companiesByKey = null;

	/**
	 * See:{@link #getProfessionalsById()}
	 */
	private Hashtable<Long, Professional> professionalsById = null;

	/**
	 * Cache of professionals by their name.
	 */
	private Hashtable<String, Professional> professionalsByName = null;
	/**
	 * See:{@link #getCompanies()}
	 */
	private Vector<Company> companies;

	/**
	 * See:{@link #getReportManager()}
	 */
	private WindowRegistry reportManager = null;

	/**
	 * This is client's callbackMethod. Our messaging subsystem interacts with
	 * the client by this method.
	 */
	public final boolean handleMessage(BaseMessage message) {
		// The module filter runs before any cast or side effect, so a message from another module
		// returns false untouched. The message and its module name must be non-null here, because
		// the comparison is made on the module name itself.
		if (!message.getModuleName().equals("CORD")) {
			return false;
		}
		// Master data is merged into the caches, not replacing them. A second MasterDataMessage
		// adds to what the first one loaded.
		if (message instanceof MasterDataMessage) {
			MasterDataMessage response = (MasterDataMessage) message;
			if (response.getCompanies() != null) {
				Vector companies = response.getCompanies();
				for (int i = 0; i < companies.size(); i++) {
					// Every company must have a non-null id and key, because Hashtable throws
					// NullPointerException for null keys. If the same company arrives twice, the
					// id and key maps keep only the later object, but the companies Vector gets a
					// second entry. For example, two copies of company 7 give one entry under id 7
					// and two entries in getCompanies().
					Company company = (Company) companies.elementAt(i);
					this.getCompaniesById().put(company.getId(), company);
					// There is no lazy getter for the key map, so it is created here on the first
					// company seen. It stays null until a MasterDataMessage with companies
					// arrives.
					if (this.companiesByKey == null) {
						this.companiesByKey = new Hashtable();
					}
					this.companiesByKey.put(company.getKey(), company);
					this.getCompanies().add(company);
				}
			}
			if (response.getGroups() != null) {
				response.getGroups();
			}
			// Packages are appended to the ClientData list as they arrive. Repeated master data
			// adds the same packages again.
			if (response.getPackages() != null) {
				ClientData.getInstance().getPackages().addAll(response.getPackages());
			}
			// Professionals go through loadProfessionals, which fills the id and name maps and the
			// ClientData list in one pass.
			if (response.getProfessionals() != null) {
				loadProfessionals(response.getProfessionals());
			}
		} else if (message instanceof SystemInfoMessage) {
			SystemInfoMessage response = (SystemInfoMessage) message;
			// The SystemInfoMessage branches are tested top to bottom and the first match wins.
			// Most test the request type, but a few test only the response id, so their position
			// decides which replies reach them. For example, a GET_PENDING_PAYMENT reply is
			// handled by its own branch before the id-982 test is reached.
			if (response.getRequestType() != null && response.getRequestType().equals("UPDATE_ATTRI_INFO")) {
				DialogUtil.showSuccess(getParentFrame(), "Company Attribute Entered Successfully");
				// After a successful attribute update, the Submit button of the open attribute
				// dialog is turned back on. If no attribute dialog is returned, there is nothing
				// to re-enable.
				CompanyAttributeDialog attri = getReportManager().getAttributeDialog(false);
				if (attri != null) {
					attri.setSubmitEnabled(true);
				}
			} else if (response.getRequestType() != null && response.getRequestType().equals("DELETE_ATTRI_INFO")) {
				DialogUtil.showSuccess(getParentFrame(), "Company Attribute Deleted Successfully");
			} else if (response.getRequestType() != null && response.getRequestType().equals("GET_PENDING_PAYMENT")) {
				// This is the second half of a two-step exchange started by the GROUP_INFO_PAY
				// branch. That branch stores the group data under "PENDING_PAYMENT" and asks for
				// GET_PENDING_PAYMENT. Here the first cached element is cast to CompanyAccount and
				// paired with the newly returned data, so GROUP_INFO_PAY must have filled the
				// cache first.
				PaymentEntryDialog payment = PaymentEntryDialog.getInstance();
				payment.setAccountDetails((CompanyAccount) SessionCache.getInstance().get("PENDING_PAYMENT").elementAt(0),
						response.getData());
				// The dialog is prepared first. It is then centred using its current size, and
				// only then made visible, so it appears already in place.
				WindowPlacement.prepare(payment);
				payment.setLocation(WindowPlacement.centerPoint(payment.getSize()));
				payment.setVisible(true);
			} else if (response.getResponse_id() == 982) {
				DialogUtil.showMessage(getParentFrame(), "Enter Valid Token Id.");
				resendMessage(response);
			} else if (response.getRequestType() != null && response.getRequestType().equalsIgnoreCase("ALLOCATE_GROUP")) {
				DialogUtil.showSuccess(getParentFrame(), "Allocate group entered successfully.");
			} else if (response.getRequestType() != null && response.getRequestType().equalsIgnoreCase("DELETE_COMPANY")) {
				String msg = "Company deletion ";
				// The text is built from three parts. Id 50 selects "successfully.", any other id
				// selects "failed.", and a non-null fail message is appended. For example, id 51
				// with fail message "X" shows "Company deletion failed.X". The success dialog
				// style is used in both cases.
				msg += response.getResponse_id() == 50 ? "successfully." : "failed.";
				msg += response.getFailMessage() != null ? response.getFailMessage() : "";
				DialogUtil.showSuccess(getParentFrame(), msg);
			} else if (response.getRequestType() != null && response.getRequestType().equalsIgnoreCase("ATTRI_INFO")) {
				// ATTRI_INFO asks the registry for the attribute dialog with true, loads the
				// attributes from this response and shows the dialog.
				CompanyAttributeDialog attri = getReportManager().getAttributeDialog(true);
				attri.loadAttributes(response);
				attri.setVisible(true);
			} else if (response.getRequestType() != null && response.getRequestType().equals("CLEAR_SMS_BAL")) {
				// Only ids 1204 and 1205 produce a dialog. Any other id for CLEAR_SMS_BAL is
				// accepted silently.
				if (response.getResponse_id() == 1204) {
					DialogUtil.showSuccess(getParentFrame(), "Clear SMS Balance Successfully ");
				} else if (response.getResponse_id() == 1205) {
					DialogUtil.showError(getParentFrame(), "Clear SMS Balance Failed");
				}
			} else if (response.getRequestType() != null && response.getRequestType().equalsIgnoreCase("PAID_USER")) {
				// The same request type reports both directions. The isDuplicateRequest flag
				// chooses the "taxable" text and its absence chooses "non-taxable".
				if (response.isDuplicateRequest()) {
					DialogUtil.showSuccess(getParentFrame(), "Make taxable entered successfully.");
				} else {
					DialogUtil.showSuccess(getParentFrame(), "Make non-taxable entered successfully.");
				}
			} else if (response.getRequestType() != null && response.getRequestType().equalsIgnoreCase("GROUP_INFO_PAY")) {
				// The returned data is cached before the follow-up request is sent, so it is in
				// place when the GET_PENDING_PAYMENT reply reads it. The follow-up copies only the
				// reference and sets the module name to "CORD" explicitly.
				SessionCache.getInstance().put("PENDING_PAYMENT", response.getData());
				SystemInfoMessage m = new SystemInfoMessage();
				m.setReference(response.getReference());
				m.setRequestType("GET_PENDING_PAYMENT");
				m.setModuleName("CORD");
				sendMessage(m);
			} else if (response.getRequestType() != null && response.getRequestType().equalsIgnoreCase("GetPaymentDetail")) {
				// This is the report-window pattern used throughout the file. An open window with
				// this name is reused; otherwise a new one is created and given the report type.
				// Then the response is set and the window is opened, activated and shown.
				// Repeating a request therefore refreshes the same window instead of opening a
				// second one.
				AsuiReportPanelTopComponent rptPayment = (AsuiReportPanelTopComponent) getClientWindow().findTopComponent(
						"Invoice Payment Detail");
				if (rptPayment == null) {
					rptPayment = new AsuiReportPanelTopComponent();
					rptPayment.setReportType("Invoice Payment Detail");
				}
				rptPayment.setResponse(response);
				rptPayment.open();
				rptPayment.requestActive();
				rptPayment.setVisible(true);
			} else if (response.getRequestType() != null
					&& (response.getRequestType().equalsIgnoreCase("GROUP_INFO") || response.getRequestType().equalsIgnoreCase(
							"GET_PENDING_COMP"))) {
				// Null or empty data shows an error instead of a window. The fail message, if any,
				// is appended after the fixed line. For example, an empty result with fail message
				// "No groups" shows "There is nothing to show. \nNo groups".
				if (response.getData() != null && !response.getData().isEmpty()) {
					AsuiReportPanelTopComponent rptInfo = (AsuiReportPanelTopComponent) getClientWindow().findTopComponent(
							"Company Information Report");
					if (rptInfo == null) {
						rptInfo = new AsuiReportPanelTopComponent();
						rptInfo.setReportType("Company Information Report");
					}
					rptInfo.setResponse(response);
					rptInfo.open();
					rptInfo.requestActive();
					rptInfo.setVisible(true);
				} else {
					String msg = "There is nothing to show. \n";
					msg += response.getFailMessage() != null ? response.getFailMessage() : "";
					DialogUtil.showError(getParentFrame(), msg);
				}
			} else if (response.getRequestType() != null && response.getRequestType().equalsIgnoreCase("PROFESSIONALS_INFO")) {
				if (response.getData() != null && !response.getData().isEmpty()) {
					AsuiReportPanelTopComponent rptProfessional = (AsuiReportPanelTopComponent) getClientWindow().findTopComponent(
							"Professionals Information Report");
					if (rptProfessional == null) {
						rptProfessional = new AsuiReportPanelTopComponent();
						rptProfessional.setReportType("Professionals Information Report");
					}
					rptProfessional.setResponse(response);
					rptProfessional.open();
					rptProfessional.requestActive();
					rptProfessional.setVisible(true);
				} else {
					String msg = "There is nothing to show. \n";
					msg += response.getFailMessage() != null ? response.getFailMessage() : "";
					DialogUtil.showError(getParentFrame(), msg);
				}
			} else if (response.getRequestType() != null && response.getRequestType().equalsIgnoreCase("PROV_INV_INFO")) {
				if (response.getData() != null && !response.getData().isEmpty()) {
					AsuiReportPanelTopComponent rptEnterPay = (AsuiReportPanelTopComponent) getClientWindow().findTopComponent(
							"Enter Payment Report");
					if (rptEnterPay == null) {
						rptEnterPay = new AsuiReportPanelTopComponent();
						rptEnterPay.setReportType("Enter Payment Report");
					}
					rptEnterPay.setResponse(response);
					rptEnterPay.open();
					rptEnterPay.requestActive();
					rptEnterPay.setVisible(true);
				} else {
					String msg = "There is nothing to show. \n";
					msg += response.getFailMessage() != null ? response.getFailMessage() : "";
					DialogUtil.showError(getParentFrame(), msg);
				}
			} else if (response.getRequestType() != null && response.getRequestType().equalsIgnoreCase("System_Messages")) {
				if (response.getData() != null && !response.getData().isEmpty()) {
					AsuiReportPanelTopComponent rptSystemMessage = (AsuiReportPanelTopComponent) getClientWindow().findTopComponent(
							"System Messages Report");
					if (rptSystemMessage == null) {
						rptSystemMessage = new AsuiReportPanelTopComponent();
						rptSystemMessage.setReportType("System Messages Report");
					}
					rptSystemMessage.setResponse(response);
					rptSystemMessage.open();
					rptSystemMessage.requestActive();
					rptSystemMessage.setVisible(true);
				} else {
					String msg = "There is nothing to show. \n";
					msg += response.getFailMessage() != null ? response.getFailMessage() : "";
					DialogUtil.showError(getParentFrame(), msg);
				}
			} else if (response.getRequestType() != null && response.getRequestType().equalsIgnoreCase("CLOSE_DB_CONNECTIONS")) {
				String msg = "Query Closed Successfully";
				msg += response.getFailMessage() != null ? response.getFailMessage() : "";
				DialogUtil.showMessage(getParentFrame(), msg);
			} else if (response.getRequestType() != null && response.getRequestType().equalsIgnoreCase("OPEN_DB_CONNECTIONS")) {
				if (response.getData() != null && !response.getData().isEmpty()) {
					// The name looked up here ("Open DB Connection Report") differs from the
					// report type set below ("Open DB Connection"). They still agree because
					// createReport names the panel "Open DB Connection Report" for that type.
					AsuiReportPanelTopComponent rptOpenDbConnection = (AsuiReportPanelTopComponent) getClientWindow()
							.findTopComponent("Open DB Connection Report");
					if (rptOpenDbConnection == null) {
						rptOpenDbConnection = new AsuiReportPanelTopComponent();
						rptOpenDbConnection.setReportType("Open DB Connection");
					}
					rptOpenDbConnection.setResponse(response);
					rptOpenDbConnection.open();
					rptOpenDbConnection.requestActive();
					rptOpenDbConnection.setVisible(true);
				} else {
					String msg = "There is nothing to show. \n";
					msg += response.getFailMessage() != null ? response.getFailMessage() : "";
					DialogUtil.showError(getParentFrame(), msg);
				}
			} else if (response.getRequestType() != null && response.getRequestType().equalsIgnoreCase("LOGGED_IN_USERS")) {
				if (response.getData() != null && !response.getData().isEmpty()) {
					// As with DB connections, the lookup name "Logged in users Report" matches the
					// panel name that createReport gives to the report type "Logged in users".
					AsuiReportPanelTopComponent rptLoggedInUser = (AsuiReportPanelTopComponent) getClientWindow().findTopComponent(
							"Logged in users Report");
					if (rptLoggedInUser == null) {
						rptLoggedInUser = new AsuiReportPanelTopComponent();
						rptLoggedInUser.setReportType("Logged in users");
					}
					rptLoggedInUser.setResponse(response);
					rptLoggedInUser.open();
					rptLoggedInUser.requestActive();
					rptLoggedInUser.setVisible(true);
				} else {
					String msg = "There is nothing to show. \n";
					msg += response.getFailMessage() != null ? response.getFailMessage() : "";
					DialogUtil.showError(getParentFrame(), msg);
				}
			} else if (response.getRequestType() != null && response.getRequestType().equalsIgnoreCase("USER_INFO")) {
				if (response.getData() != null && !response.getData().isEmpty()) {
					// The lookup name "User Info Report" matches the panel name that createReport
					// assigns to the report type "User Info".
					AsuiReportPanelTopComponent rptLoggedInUser = (AsuiReportPanelTopComponent) getClientWindow().findTopComponent(
							"User Info Report");
					if (rptLoggedInUser == null) {
						rptLoggedInUser = new AsuiReportPanelTopComponent();
						rptLoggedInUser.setReportType("User Info");
					}
					rptLoggedInUser.setResponse(response);
					rptLoggedInUser.open();
					rptLoggedInUser.requestActive();
					rptLoggedInUser.setVisible(true);
				} else {
					String msg = "There is nothing to show. \n";
					msg += response.getFailMessage() != null ? response.getFailMessage() : "";
					DialogUtil.showError(getParentFrame(), msg);
				}
			} else if (response.getRequestType() != null && response.getRequestType().equalsIgnoreCase("SMS_BAL_REPORT")) {
				if (response.getData() != null && !response.getData().isEmpty()) {
					AsuiReportPanelTopComponent rptSmsBalReport = (AsuiReportPanelTopComponent) getClientWindow().findTopComponent(
							"SMS Balance Report");
					if (rptSmsBalReport == null) {
						rptSmsBalReport = new AsuiReportPanelTopComponent();
						rptSmsBalReport.setReportType("SMS Balance Report");
					}
					rptSmsBalReport.setResponse(response);
					rptSmsBalReport.open();
					rptSmsBalReport.requestActive();
					rptSmsBalReport.setVisible(true);
				} else {
					String msg = "There is nothing to show. \n";
					msg += response.getFailMessage() != null ? response.getFailMessage() : "";
					DialogUtil.showError(getParentFrame(), msg);
				}
			} else if (response.getRequestType() != null && response.getRequestType().equalsIgnoreCase("EWAY_BAL_REPORT")) {
				if (response.getData() != null && !response.getData().isEmpty()) {
					// The EWAY balance branch follows the SMS balance branch exactly, including
					// its local variable name. It uses its own window name and report type, "EWAY
					// Balance Report".
					AsuiReportPanelTopComponent rptSmsBalReport = (AsuiReportPanelTopComponent) getClientWindow().findTopComponent(
							"EWAY Balance Report");
					if (rptSmsBalReport == null) {
						rptSmsBalReport = new AsuiReportPanelTopComponent();
						rptSmsBalReport.setReportType("EWAY Balance Report");
					}
					rptSmsBalReport.setResponse(response);
					rptSmsBalReport.open();
					rptSmsBalReport.requestActive();
					rptSmsBalReport.setVisible(true);
				} else {
					String msg = "There is nothing to show. \n";
					msg += response.getFailMessage() != null ? response.getFailMessage() : "";
					DialogUtil.showError(getParentFrame(), msg);
				}
			} else if (response.getRequestType() != null && response.getRequestType().equalsIgnoreCase("FY_INFO")) {
				if (response.getData() != null && !response.getData().isEmpty()) {
					AsuiReportPanelTopComponent rptFY = (AsuiReportPanelTopComponent) getClientWindow().findTopComponent(
							"Financial Years Report");
					if (rptFY == null) {
						rptFY = new AsuiReportPanelTopComponent();
						rptFY.setReportType("Financial Years Report");
					}
					rptFY.setResponse(response);
					rptFY.open();
					rptFY.requestActive();
					rptFY.setVisible(true);
				} else {
					String msg = "There is nothing to show. \n";
					msg += response.getFailMessage() != null ? response.getFailMessage() : "";
					DialogUtil.showError(getParentFrame(), msg);
				}
			} else if (response.getRequestType() != null && response.getRequestType().equalsIgnoreCase("COMPANY_GROUPS")) {
				if (response.getData() != null && !response.getData().isEmpty()) {
					AsuiReportPanelTopComponent rptCompanyGroup = (AsuiReportPanelTopComponent) getClientWindow().findTopComponent(
							"Company Groups Report");
					if (rptCompanyGroup == null) {
						rptCompanyGroup = new AsuiReportPanelTopComponent();
						rptCompanyGroup.setReportType("Company Groups Report");
					}
					rptCompanyGroup.setResponse(response);
					rptCompanyGroup.open();
					rptCompanyGroup.requestActive();
					rptCompanyGroup.setVisible(true);
				} else {
					String msg = "There is nothing to show. \n";
					msg += response.getFailMessage() != null ? response.getFailMessage() : "";
					DialogUtil.showError(getParentFrame(), msg);
				}
			} else if (response.getRequestType() != null && response.getRequestType().equalsIgnoreCase("SYSTEM_INFO")) {
				// The first element of the data is cast to Hashtable<String, String> and loaded
				// into a new SystemSettingDialog built with this handler. When there is no data,
				// nothing is shown and no error appears.
				if (response.getData() != null && (response.getData().size() > 0)) {
					SystemSettingDialog systemSettingDialog = new SystemSettingDialog(this);
					systemSettingDialog.loadSettings((Hashtable<String, String>) response.getData().elementAt(0));
					systemSettingDialog.setVisible(true);
				}
			} else if (response.getRequestType() != null
					&& (response.getRequestType().equalsIgnoreCase("PENDING_INVOICES") || response.getRequestType().equalsIgnoreCase(
							"BILLING_PENDING_INVOICES"))) {
				// Two request types share one window. A PENDING_INVOICES reply and a
				// BILLING_PENDING_INVOICES reply both land in the "Pending Report" window, and the
				// later response replaces the earlier one.
				if (response.getData() != null && !response.getData().isEmpty()) {
					AsuiReportPanelTopComponent rptPendingInvoice = (AsuiReportPanelTopComponent) getClientWindow().findTopComponent(
							"Pending Report");
					if (rptPendingInvoice == null) {
						rptPendingInvoice = new AsuiReportPanelTopComponent();
						rptPendingInvoice.setReportType("Pending Report");
					}
					rptPendingInvoice.setResponse(response);
					rptPendingInvoice.open();
					rptPendingInvoice.requestActive();
					rptPendingInvoice.setVisible(true);
				} else {
					String msg = "There is nothing to show. \n";
					msg += response.getFailMessage() != null ? response.getFailMessage() : "";
					DialogUtil.showError(getParentFrame(), msg);
				}
			} else if (response.getRequestType() != null && response.getRequestType().equalsIgnoreCase("INVOICE_PAYMENTS")) {
				if (response.getData() != null && !response.getData().isEmpty()) {
					AsuiReportPanelTopComponent rptInvoicePayment = (AsuiReportPanelTopComponent) getClientWindow()
							.findTopComponent("Invoice Payments");
					if (rptInvoicePayment == null) {
						rptInvoicePayment = new AsuiReportPanelTopComponent();
						rptInvoicePayment.setReportType("Invoice Payments");
					}
					rptInvoicePayment.setResponse(response);
					rptInvoicePayment.open();
					rptInvoicePayment.requestActive();
					rptInvoicePayment.setVisible(true);
				} else {
					String msg = "There is nothing to show. \n";
					msg += response.getFailMessage() != null ? response.getFailMessage() : "";
					DialogUtil.showError(getParentFrame(), msg);
				}
			} else if (response.getRequestType() != null && response.getRequestType().equals("EMAIL_INFO")) {
				// EMAIL_INFO and MOBILE_INFO differ from the other report branches. They match the
				// request type case-sensitively, look the window up through this class's own
				// findTopComponent, and open the window even when the data is empty.
				AsuiReportPanelTopComponent rptEmail = (AsuiReportPanelTopComponent) findTopComponent("Emails Report");
				if (rptEmail == null) {
					rptEmail = new AsuiReportPanelTopComponent();
					rptEmail.setReportType("Emails Report");
				}
				rptEmail.setResponse(response);
				rptEmail.open();
				rptEmail.requestActive();
				rptEmail.setVisible(true);
			} else if (response.getRequestType() != null && response.getRequestType().equals("MOBILE_INFO")) {
				AsuiReportPanelTopComponent rptMobile = (AsuiReportPanelTopComponent) findTopComponent("Mobiles Report");
				if (rptMobile == null) {
					rptMobile = new AsuiReportPanelTopComponent();
					rptMobile.setReportType("Mobiles Report");
				}
				rptMobile.setResponse(response);
				rptMobile.open();
				rptMobile.requestActive();
				rptMobile.setVisible(true);
			} else if (response.getRequestType() != null
					&& (response.getRequestType().equalsIgnoreCase("SOA_OPTION_TRUE") || response.getRequestType().equalsIgnoreCase(
							"SOA_OPTION_FALSE"))) {
				// Both SOA request types share one result check. Only id 1090 counts as success,
				// and every other id shows the failure text with the fail message appended.
				if (response.getResponse_id() == 1090) {
					DialogUtil.showSuccess(getParentFrame(), "SOA Option updated Success.");
				} else {
					String msg = "SOA Option Update failed \n";
					msg += response.getFailMessage() != null ? response.getFailMessage() : "";
					DialogUtil.showError(getParentFrame(), msg);
				}
			} else if (response.getRequestType() != null
					&& (response.getRequestType().equalsIgnoreCase("SELFI_SYNC_TRUE") || response.getRequestType().equalsIgnoreCase(
							"SELFI_SYNC_FALSE"))) {
				// Both Selfi sync request types share one result check. Id 1140 is success and any
				// other id is failure.
				if (response.getResponse_id() == 1140) {
					DialogUtil.showSuccess(getParentFrame(), "Selfi Sync updated Success.");
				} else {
					String msg = "Selfi Sync Update failed \n";
					msg += response.getFailMessage() != null ? response.getFailMessage() : "";
					DialogUtil.showError(getParentFrame(), msg);
				}

			} else if (response.getResponse_id() == 1127) {
				DialogUtil.showSuccess(getParentFrame(), "Sale Panel Changed SuccessFully");
			} else if (response.getResponse_id() == 1128) {
				DialogUtil.showSuccess(getParentFrame(), "Sale Panel Changed Failed");

			} else if (response.getRequestType() != null && (response.getRequestType().equals("DELETE_FY_ENTRY") || response.getRequestType().equals("DELETE_FY_ENTRY_WITH_DATA"))) {
				if (response.getResponse_id() == 431) {
					DialogUtil.showSuccess(getParentFrame(), "Financial Year Deleted SuccessFully");
				} else if (response.getResponse_id() == 432) {
					String msg = "Financial Year Deletion Failed";
					msg += response.getFailMessage() != null ? response.getFailMessage() : "";
					DialogUtil.showError(getParentFrame(), msg);
				}
			} else if (response.getRequestType() != null && response.getRequestType().equals("UPDATE_USER_NAME")) {

				// Dialogs appear only when isOriginalClient() is true, so other clients that
				// receive the same reply stay silent. In the default case a null fail message adds
				// a single space rather than an empty string.
				switch (response.getResponse_id()) {
				case 9:
					if (response.isOriginalClient()) {
						DialogUtil.showSuccess(getParentFrame(), "Login Name Modified Successfully");
					}
					break;
				case 14:
					if (response.isOriginalClient()) {
						DialogUtil.showMessage(getParentFrame(), "Login Name Already Exist");
					}
					break;
				default:
					String msg = "Login Name Modification Failed \n";
					msg += response.getFailMessage() != null ? response.getFailMessage() : " ";
					if (response.isOriginalClient()) {
						DialogUtil.showError(getParentFrame(), msg);
					}
				}
			}

		} else if (message instanceof NotificationResponse) {
			NotificationResponse response = (NotificationResponse) message;
			// Ids come in success and failure pairs (379/380, 557/558, 1119/1120), plus 783 and
			// 784 with their own texts. Any other id falls to the default and shows nothing, but
			// handleMessage still returns true.
			switch (response.getResponse_id()) {
			case 379:
				DialogUtil.showSuccess(getParentFrame(), "Sucess....");
				break;
			case 380:
				DialogUtil.showFailure(getParentFrame(), "Failed....");
				break;
			case 557:
				DialogUtil.showSuccess(getParentFrame(), "Sucess....");
				break;
			case 558:
				DialogUtil.showFailure(getParentFrame(), "Failed....");
				break;
			case 1119:
				DialogUtil.showSuccess(getParentFrame(), "Sucess....");
				break;
			case 1120:
				DialogUtil.showFailure(getParentFrame(), "Failed....");
				break;
			case 783:
				DialogUtil.showMessage(getParentFrame(), " SMS server temporarily out of service. ");
				break;
			case 784:
				DialogUtil.showSuccess(getParentFrame(), " Message Delivered. ");
				break;
			// Id 982 shows the token message and resends the same notification through AppContext.
			case 982:
				DialogUtil.showFailure(getParentFrame(), "Enter Valid Token Id.");
				resendMessage(response);
				break;
			default:
				break;
			}

		} else if (message instanceof PropertyRequestMessage) {
			PropertyRequestMessage response = (PropertyRequestMessage) message;
			// Property requests carry many unrelated actions, so they are handed to
			// handleEventMessage. That method orders its own id and action checks.
			handleEventMessage(response);
		} else if (message instanceof FeedbackReplyMessage) {
			FeedbackReplyMessage feedback = (FeedbackReplyMessage) message;
			// The order here is: id 982 first, then the operation chain, and last the ADD_FEEDBACK
			// message key. A reply whose operation matches any branch above is never treated as
			// ADD_FEEDBACK, whatever its message key.
			if (feedback.getResponse_id() == 982) {
				DialogUtil.showFailure(getParentFrame(), "Enter Valid Token Id.");
				resendMessage(feedback);
			} else if (feedback.getOperation() != null && feedback.getOperation().equals("FROM_FY_UPDATE")) {
				if (feedback.isOriginalClient()) {
					if (feedback.getResponse_id() == 716) {
						DialogUtil.showSuccess(getParentFrame(), "Financial Period From Date \n Enter Successfully.");
					} else if (feedback.getResponse_id() == 717) {
						String msg = feedback.getFailMessage() != null ? feedback.getFailMessage() : "";
						DialogUtil.showError(getParentFrame(), msg);
					}
				}
			} else if (feedback.getOperation() != null && feedback.getOperation().equals("REJECT_OTHER_INTE")) {
				if (feedback.isOriginalClient()) {
					if (feedback.getResponse_id() == 319) {
						DialogUtil.showSuccess(getParentFrame(), "Reject  Successfully.");
					} else {
						String msg = "Reject  Failed. ";
						msg += feedback.getFailMessage() != null ? feedback.getFailMessage() : "";
						DialogUtil.showError(getParentFrame(), msg);
					}
				}
			} else if (feedback.getOperation() != null && feedback.getOperation().equals("MONTHLY_CREDIT")) {
				// For MONTHLY_CREDIT the client that sent the request also forwards a cached
				// receipt. The first element under "CORD_RECEIPT" is cast to
				// ReferenceUpdateMessage, its module name is set to "FIN", and it is sent.
				if (feedback.isOriginalClient()) {
					DialogUtil.showSuccess(getParentFrame(), "Invoice No Updated Succesfully.");

					Vector reference = SessionCache.getInstance().get("CORD_RECEIPT");
					// Any exception thrown while reading, casting or sending the cached receipt is
					// caught and dropped. Processing continues to the cache removal either way.
					try {

						if (reference != null) {

							ReferenceUpdateMessage referenceIdUpdate = (ReferenceUpdateMessage) (reference.elementAt(0));
							referenceIdUpdate.setModuleName("FIN");
							System.out.println(referenceIdUpdate);
							sendMessage(referenceIdUpdate);
						}

					} catch (Exception e) {
					}

					// The receipt entry is cleared after one use, whether or not a receipt was
					// found and sent.
					SessionCache.getInstance().remove("CORD_RECEIPT");
				}
			} else if (feedback.getOperation() != null && feedback.getOperation().equals("MONTHLY_CREDIT_IMPORT")) {
				if (feedback.getResponse_id() == 636) {
					if (feedback.isOriginalClient()) {
						DialogUtil.showSuccess(getParentFrame(), "Monthly Credits Imported Successfully");
					}
				} else if (feedback.getResponse_id() == 635) {
					if (feedback.isOriginalClient()) {
						String msg = "Monthly Credits Import Failed";
						msg += feedback.getFailMessage() != null ? feedback.getFailMessage() : "";
						DialogUtil.showError(getParentFrame(), msg);
					}
				}
			} else if (feedback.getOperation() != null && feedback.getOperation().equals("DELETE_GST_CONFIG")) {
				// GST config removal reports success with id 1221 and failure with id 1220. The
				// ids are checked first and the original-client test is applied inside each one.
				if (feedback.getResponse_id() == 1221) {
					if (feedback.isOriginalClient()) {
						DialogUtil.showSuccess(getParentFrame(), "GST Configurations Removed Successfully");
					}
				} else if (feedback.getResponse_id() == 1220) {
					if (feedback.isOriginalClient()) {
						String msg = "GST Configuration Removed Failed";
						msg += feedback.getFailMessage() != null ? feedback.getFailMessage() : "";
						DialogUtil.showFailure(getParentFrame(), msg);
					}
				}
			} else if (feedback.getOperation() != null && feedback.getOperation().equals("FEEDBACK_UPDATE")) {
				if (feedback.isOriginalClient()) {
					if (feedback.getResponse_id() == 797) {
						DialogUtil.showSuccess(getParentFrame(), "Feedback Period Update Successfully.");
					} else if (feedback.getResponse_id() == 798) {
						String msg = "Feedback Period Update Failed";
						msg += feedback.getFailMessage() != null ? feedback.getFailMessage() : "";
						DialogUtil.showError(getParentFrame(), msg);
					}
				}
			} else if (feedback.getOperation() != null && feedback.getOperation().equals("FEEDBACK_UNBLOCK")) {
				if (feedback.isOriginalClient()) {
					if (feedback.getResponse_id() == 797) {
						DialogUtil.showSuccess(getParentFrame(), "Feedback Un Block Successfully.");
					} else if (feedback.getResponse_id() == 798) {
						String msg = "Feedback Un Block Failed";
						msg += feedback.getFailMessage() != null ? feedback.getFailMessage() : "";
						DialogUtil.showError(getParentFrame(), msg);
					}
				}
			} else if (feedback.getOperation() != null && feedback.getOperation().equals("IMPORT_HSN")) {
				// The HSN import result is shown without the isOriginalClient() test, unlike most
				// operations here. Ids other than 1208 and 1209 show nothing.
				if (feedback.getResponse_id() == 1208) {
					DialogUtil.showSuccess(getParentFrame(), "HSN Code Imported Successfully");
				} else if (feedback.getResponse_id() == 1209) {
					DialogUtil.showError(getParentFrame(), "HSN Code Import Failed");
				}
			} else if (feedback.getOperation() != null && feedback.getOperation().equals("UPDATE_COMP_TAG")) {
				if (feedback.isOriginalClient()) {
					if (feedback.getResponse_id() == 83) {
						DialogUtil.showSuccess(getParentFrame(), "Tag Updated Successfully.");
					} else if (feedback.getResponse_id() == 84) {
						String msg = "Tag Updation Failed";
						msg += feedback.getFailMessage() != null ? feedback.getFailMessage() : "";
						DialogUtil.showError(getParentFrame(), msg);
					}
				}
			} else if (feedback.getOperation() != null && feedback.getOperation().equals("UPDATE_PAYMENT_VERIFY_DATE")) {
				if (feedback.isOriginalClient()) {
					if (feedback.getResponse_id() == 306) {
						DialogUtil.showSuccess(getParentFrame(), "Date Enter Successfully.");
					} else {
						DialogUtil.showError(getParentFrame(), "Date Enter Failed");
					}
				}
			} else if (feedback.getOperation() != null && feedback.getOperation().equals("TO_FY_UPDATE")) {
				if (feedback.isOriginalClient()) {
					if (feedback.getResponse_id() == 716) {
						DialogUtil.showSuccess(getParentFrame(), "Financial Period To Date \n Enter Successfully.");
					} else if (feedback.getResponse_id() == 717) {
						String msg = feedback.getFailMessage() != null ? feedback.getFailMessage() : "";
						DialogUtil.showError(getParentFrame(), msg);
					}
				}
			} else if (feedback.getOperation() != null && feedback.getOperation().equals("Split")) {
				if (feedback.isOriginalClient()) {
					if (feedback.getResponse_id() == 716) {
						DialogUtil.showSuccess(getParentFrame(), "Financial Period Splitted Successfully.");
					} else if (feedback.getResponse_id() == 717) {
						String msg = feedback.getFailMessage() != null ? feedback.getFailMessage() : "";
						DialogUtil.showError(getParentFrame(), msg);
					}
				}
			} else if (feedback.getOperation() != null && feedback.getOperation().equals("MODIFY_MODULE_SETTING")) {
				// The two ids are tested in separate blocks that both require isOriginalClient().
				// Id 992 shows success, id 993 shows failure, and any other id shows nothing.
				if (feedback.isOriginalClient()) {
					if (feedback.getResponse_id() == 992) {
						DialogUtil.showSuccess(getParentFrame(), " Module has enterd Successfully.");
					}
				}
				if (feedback.isOriginalClient()) {
					if (feedback.getResponse_id() == 993) {
						String msg = " Module entry has failed.";
						msg += feedback.getFailMessage() != null ? feedback.getFailMessage() : "";
						DialogUtil.showError(getParentFrame(), msg);
					}
				}
			} else if (feedback.getOperation() != null && feedback.getOperation().equals("INACTIVE_FY")) {
				// INACTIVE_FY and ACTIVE_FY use the same ids (431/432) and the same texts, so the
				// dialog does not say which direction was applied.
				if (feedback.getResponse_id() == 431) {
					DialogUtil.showSuccess(getParentFrame(), "Financial Year Updated Successfully");
				} else if (feedback.getResponse_id() == 432) {
					String msg = "Financial Year Updation Failed \n";
					msg += feedback.getFailMessage() != null ? feedback.getFailMessage() : "";
					DialogUtil.showError(getParentFrame(), msg);
				}
			} else if (feedback.getOperation() != null && feedback.getOperation().equals("ACTIVE_FY")) {
				if (feedback.getResponse_id() == 431) {
					DialogUtil.showSuccess(getParentFrame(), "Financial Year Updated Successfully");
				} else if (feedback.getResponse_id() == 432) {
					String msg = "Financial Year Updation Failed \n";
					msg += feedback.getFailMessage() != null ? feedback.getFailMessage() : "";
					DialogUtil.showError(getParentFrame(), msg);
				}
			} else if (feedback.getOperation() != null && feedback.getOperation().equals("DELETE_INVALID_MOBILE")) {
				if (feedback.getResponse_id() == 1199) {
					if (feedback.isOriginalClient()) {
						DialogUtil.showSuccess(getParentFrame(), "Mobile No. Deleted Successfully");
					}
				} else if (feedback.getResponse_id() == 1198) {
					if (feedback.isOriginalClient()) {
						String msg = "Mobile No. Deletion Failed";
						if (feedback.getFailMessage() != null) {
							msg += feedback.getFailMessage();
						}
						DialogUtil.showError(getParentFrame(), msg);
					}
				}
			} else if (feedback.getOperation() != null && feedback.getOperation().equals("UPDATE_PAY_PERIOD")) {
				if (feedback.getResponse_id() == 1234) {
					if (feedback.isOriginalClient()) {
						DialogUtil.showSuccess(getParentFrame(), "Period Change Success");
					}
				} else if (feedback.getResponse_id() == 1235) {
					if (feedback.isOriginalClient()) {
						DialogUtil.showFailure(getParentFrame(), "Period Change Failed.");
					}
				}
			} else if (feedback.getOperation() != null && feedback.getOperation().equals("UPDATE_PAY_PERIOD_COMP")) {
				if (feedback.getResponse_id() == 1234) {
					if (feedback.isOriginalClient()) {
						DialogUtil.showSuccess(getParentFrame(), "Comp Period Change Success");
					}
				} else if (feedback.getResponse_id() == 1235) {
					if (feedback.isOriginalClient()) {
						DialogUtil.showFailure(getParentFrame(), "Comp Period Change Failed.");
					}
				}
			} else if (feedback.getOperation() != null && feedback.getOperation().equals("UPDATE_REPLY")) {
				if (feedback.getResponse_id() == 1170) {
					if (feedback.isOriginalClient()) {
						DialogUtil.showSuccess(getParentFrame(), "Reply Submitted Successfully");
					}
				} else if (feedback.getResponse_id() == 1171) {
					if (feedback.isOriginalClient()) {
						String msg = "Reply Submission Failed";
						msg += feedback.getFailMessage() != null ? feedback.getFailMessage() : "";
						DialogUtil.showFailure(getParentFrame(), msg);
					}
				}
			} else if (feedback.getOperation() != null && feedback.getOperation().equals("UPDATE_COMP_PACKAGE")) {
				if (feedback.isOriginalClient()) {
					if (feedback.getResponse_id() == 83) {
						DialogUtil.showSuccess(getParentFrame(), "Package Updated Successfully.");
					} else if (feedback.getResponse_id() == 84) {
						String msg = "Package Updation Failed";
						msg += feedback.getFailMessage() != null ? feedback.getFailMessage() : "";
						DialogUtil.showError(getParentFrame(), msg);
					}
				}
			} else if (feedback.getMsg_key() != null && feedback.getMsg_key().equals("ADD_FEEDBACK")) {
				// On success the feedback dialog is re-enabled, cleared and disposed. On failure
				// it is only re-enabled so the user can submit again with the entered text kept.
				// getFeedbackDialog(false, false) may return null, which both paths check.
				if (feedback.getResponse_id() == 1170) {
					DialogUtil.showSuccess(getParentFrame(), "Feedback Submitted Successfully");
					FeedbackDialog feedbackPanel = getClientWindow().getFeedbackManager().getFeedbackDialog(false, false);
					if (feedbackPanel != null) {
						feedbackPanel.setSubmitEnabled(true);
						feedbackPanel.clearForm();
						feedbackPanel.dispose();
					}
				} else {
					String msg = "Feedback Submission Failed";
					msg += feedback.getFailMessage() != null ? feedback.getFailMessage() : "";
					DialogUtil.showError(getParentFrame(), msg);
					FeedbackDialog feedbackPanel = getClientWindow().getFeedbackManager().getFeedbackDialog(false, false);
					if (feedbackPanel != null) {
						feedbackPanel.setSubmitEnabled(true);
					}

				}
			}
		} else if (message instanceof UserDetails) {
			UserDetails response = (UserDetails) message;
			// The three ADD_INV_* keys return true early only for ids 636 and 635. Any other id
			// for these keys falls through to the shared id-982 and UPDATE_INV_AMT chain that
			// follows.
			if (response.getMsg_key() != null && response.getMsg_key().equals("ADD_INV_RECEIPT")) {
				if (response.getResponse_id() == 636) {
					// Before the dialog appears, the payment entry dialog is cleared and disposed.
					// This happens whether or not this client sent the request, but the success
					// message is shown only when isOriginalClient() is true.
					EnterMmcDetailDialog singlePayment = EnterMmcDetailDialog.getInstance();
					singlePayment.clearFields();
					singlePayment.dispose();
					if (response.isOriginalClient()) {
						DialogUtil.showSuccess(getParentFrame(), "Enter Payment Success");
					}
					return true;
				} else if (response.getResponse_id() == 635) {
					if (response.isOriginalClient()) {
						DialogUtil.showFailure(getParentFrame(), "Enter Payment Failed");
					}
					return true;
				}
			} else if (response.getMsg_key() != null && response.getMsg_key().equals("ADD_INV_DISC")) {
				if (response.getResponse_id() == 636) {

					if (response.isOriginalClient()) {
						DialogUtil.showSuccess(getParentFrame(), "Enter Discount Success");
					}

					return true;
				} else if (response.getResponse_id() == 635) {
					if (response.isOriginalClient()) {
						String msg = "Enter Discount Failed ";
						msg += response.getFailMessage() != null ? response.getFailMessage() : "";
						DialogUtil.showFailure(getParentFrame(), msg);
					}
					return true;
				}
			} else if (response.getMsg_key() != null && response.getMsg_key().equals("ADD_INV_OTHERS")) {
				if (response.getResponse_id() == 636) {

					if (response.isOriginalClient()) {
						DialogUtil.showSuccess(getParentFrame(), "Enter Others Success");
					}
					return true;
				} else if (response.getResponse_id() == 635) {
					if (response.isOriginalClient()) {
						String msg = "Enter Others Failed ";
						msg += response.getFailMessage() != null ? response.getFailMessage() : "";
						DialogUtil.showFailure(getParentFrame(), msg);
					}
					return true;
				}
			}

			// This chain is reached by every UserDetails reply not returned above. Id 982 resends,
			// UPDATE_INV_AMT reports 636/635, and anything else goes to the invoice-number branch
			// that follows.
			if (response.getResponse_id() == 982) {
				DialogUtil.showFailure(getParentFrame(), "Enter Valid Token Id.");
				resendMessage(response);
			} else if (response.getMsg_key() != null && response.getMsg_key().equals("UPDATE_INV_AMT")) {

				if (response.getResponse_id() == 636) {

					if (response.isOriginalClient()) {
						DialogUtil.showSuccess(getParentFrame(), "Payment Enter Success");
					}
				} else if (response.getResponse_id() == 635) {
					String msg = "Payment Entered Failed";
					msg += response.getFailMessage() != null ? response.getFailMessage() : "";
					if (response.isOriginalClient()) {
						DialogUtil.showError(getParentFrame(), msg);
					}
				}
			} else {
				// This branch is reached by any UserDetails reply not matched above, whatever its
				// key. For the sending client it shows the invoice message and forwards the cached
				// "CORD_RECEIPT" entry to the "FIN" module, as the MONTHLY_CREDIT path does. It
				// then removes the entry.
				if (response.isOriginalClient()) {
					DialogUtil.showSuccess(getParentFrame(), "Invoice No Updated Succesfully.");

					Vector reference = SessionCache.getInstance().get("CORD_RECEIPT");
					try {

						if (reference != null) {

							ReferenceUpdateMessage referenceIdUpdate = (ReferenceUpdateMessage) (reference.elementAt(0));
							referenceIdUpdate.setModuleName("FIN");
							System.out.println(referenceIdUpdate);
							sendMessage(referenceIdUpdate);
						}

					} catch (Exception e) {
					}
					SessionCache.getInstance().remove("CORD_RECEIPT");
				}
			}
		} else if (message instanceof CompanyGroup) {
			CompanyGroup response = (CompanyGroup) message;
			// For MODIFY_GROUP an early return happens only in two cases: id 11 when the rename
			// dialog was shown, or id 12 for the sending client. Otherwise control continues into
			// the id switch that follows, which does not look at the message key.
			if (response.getMsg_key() != null && response.getMsg_key().equals("MODIFY_GROUP")) {
				if (response.getResponse_id() == 11) {
					if (response.isOriginalClient()) {
						DialogUtil.showSuccess(getParentFrame(), "Group Name Updated Successfully");
						return true;
					}
				} else if (response.getResponse_id() == 12 && response.isOriginalClient()) {
					DialogUtil.showError(getParentFrame(), "Group Name Update Failed");
					return true;
				}
			}
			// The switch keys on the response id alone: 11 is creation success, 12 is creation
			// failure, and 721 means the group already exists. The fail message is appended to
			// both error texts.
			switch (response.getResponse_id()) {
			case 11:
				DialogUtil.showSuccess(getParentFrame(), "Company Group Created Successfully.");
				break;

			case 12:
				String msg = "Company Group Creation Failed.\n";
				msg += response.getFailMessage() != null ? response.getFailMessage() : "";
				DialogUtil.showError(getParentFrame(), msg);
				break;
			case 721:
				msg = " Company Group Already Exist.\n";
				msg += response.getFailMessage() != null ? response.getFailMessage() : "";
				DialogUtil.showError(getParentFrame(), msg);
				break;

			default:
				break;
			}
		} else if (message instanceof FeedbackItem) {
			FeedbackItem feedback = (FeedbackItem) message;
			// The two feedback-check keys are tested in separate if statements, so a
			// CHECK_FEEDBACK_DASH reply is also run through the chain that follows, where it
			// matches nothing. An empty dashboard result shows an error with no parent frame.
			if (feedback.getMsg_key() != null && feedback.getMsg_key().equals("CHECK_FEEDBACK_DASH")) {
				if (feedback.getItems() != null && feedback.getItems().size() > 0) {
					FeedbackDialog feedbackReply = getClientWindow().getFeedbackManager().getFeedbackDialog(true, true);
					feedbackReply.setFeedback(feedback);
				} else {
					DialogUtil.showError(null, "User not Authentic ");
				}
			}
			// CHECK_FEEDBACK opens the reply dialog with getFeedbackDialog(true, false) and loads
			// the feedback into it. An empty result is ignored without a message.
			if (feedback.getMsg_key() != null && feedback.getMsg_key().equals("CHECK_FEEDBACK")) {
				if ((feedback.getItems() != null) && (feedback.getItems().size() > 0)) {
					FeedbackDialog feedbackReply = getClientWindow().getFeedbackManager().getFeedbackDialog(true, false);
					feedbackReply.setFeedback(feedback);
				}
			} else if (feedback.getMsg_key() != null && feedback.getMsg_key().equals("ADD_FEEDBACK")) {
				if (feedback.getResponse_id() == 1170) {
					DialogUtil.showSuccess(getParentFrame(), "Feed back Submitted Successfully");
					FeedbackDialog feedbackPanel = getClientWindow().getFeedbackManager().getFeedbackDialog(false, false);
					if (feedbackPanel != null) {
						feedbackPanel.setSubmitEnabled(true);
						feedbackPanel.clearForm();
						feedbackPanel.dispose();
					}
				} else {
					DialogUtil.showError(getParentFrame(), "Feed back Submition Failed");
					FeedbackDialog feedbackPanel = getClientWindow().getFeedbackManager().getFeedbackDialog(false, false);
					if (feedbackPanel != null) {
						feedbackPanel.setSubmitEnabled(true);
					}
				}
			}
			// FeedbackItem replies report handled even when no key matched. This return skips the
			// shared return at the end of the method.
			return true;
		} else if (message instanceof QualificationMessage) {
			QualificationMessage response = (QualificationMessage) message;
			handleQualificationResponse(response);
		} else if (message instanceof PaymentLookupMessage) {
			PaymentLookupMessage response = (PaymentLookupMessage) message;
			// Pending entries are loaded only when data is present, the type is 330 and the
			// trimmed source equals "CORD_R". Other payment lookups are accepted but ignored.
			// getSource() must be non-null, because trim() is called on it.
			if (response.getData() != null && response.getType() == 330
					&& response.getSource().trim() != null && response.getSource().trim().equals("CORD_R")) {
				PaymentEntryDialog.getInstance().loadPendingEntries(response);
			}
		} else if (message instanceof AddHsnMessage) {
			AddHsnMessage response = (AddHsnMessage) message;
			// Id 1208 shows success and resets the HSN feedback dialog if getInstance returns one.
			// Id 1209 shows failure and id 1210 reports a duplicate. Other ids have no case and
			// show nothing.
			switch (response.getResponse_id()) {
			case 1208:
				DialogUtil.showSuccess(getParentFrame(), "HSN Code Submitted Successfully");
				HsnFeedbackDialog hsnfeedback = HsnFeedbackDialog.getInstance(this);
				if (hsnfeedback != null) {
					hsnfeedback.reset();
				}
				break;
			case 1209:
				DialogUtil.showError(getParentFrame(), "HSN Code Submission Failed");
				break;
			case 1210:
				DialogUtil.showSuccess(getParentFrame(), "HSN Code Duplicated");
				break;
			}
		} else if (message instanceof UserUpdateRequest) {
			UserUpdateRequest response = (UserUpdateRequest) message;
			// Mobile-number updates follow the 1199/1198 pair with an original-client test.
			// Mobile-log updates use 927/928 and show their result to every receiving client.
			if (response.getMsg_key() != null && response.getMsg_key().equals("UPDATE_INVALID_MOBILE")) {
				if (response.getResponse_id() == 1199) {
					if (response.isOriginalClient()) {
						DialogUtil.showSuccess(getParentFrame(), "Mobile No. Updated Successfully");
					}
				} else if (response.getResponse_id() == 1198) {
					if (response.isOriginalClient()) {
						String msg = "Mobile No. Updation failed";
						if (response.getFailMessage() != null) {
							msg += response.getFailMessage();
						}
						DialogUtil.showError(getParentFrame(), msg);
					}
				}
			} else if (response.getMsg_key() != null && response.getMsg_key().equals("UPDATE_MOBILE_LOG")) {
				if (response.getResponse_id() == 927) {
					DialogUtil.showSuccess(getParentFrame(), "Updation Success");
				} else if (response.getResponse_id() == 928) {
					DialogUtil.showError(getParentFrame(), "Updation Failed");
				}
			}

		} else if (message instanceof AnnouncementMessage) {
			AnnouncementMessage response = (AnnouncementMessage) message;
			// Message keys are trimmed before comparison. Failure texts are combined through
			// WindowPlacement.joinMessage with the server's fail message, which may be null.
			if (response.getMsg_key() != null) {
				if (response.getMsg_key().trim().equals("ADD_RELEASE_NOTES")) {
					if (response.getResponse_id() == 1257) {
						if (response.isOriginalClient()) {
							DialogUtil.showSuccess(getParentFrame(), "Release Note Added Successfully");
						}
					} else if (response.getResponse_id() == 1258) {
						if (response.isOriginalClient()) {
							Frame frame = getParentFrame();
							DialogUtil.showFailure(frame, WindowPlacement.joinMessage("Release Note Addition Failed \n",
									response.getFailMessage()));
						}
					}

				} else if (response.getMsg_key().trim().equals("ADD_SYSTEM_MSG")) {
					if (response.getResponse_id() == 1263) {
						if (response.isOriginalClient()) {
							DialogUtil.showSuccess(getParentFrame(), "Popup Message Added Successfully");
						}
					} else if (response.getResponse_id() == 1264) {
						if (response.isOriginalClient()) {
							Frame frame = getParentFrame();
							DialogUtil.showFailure(frame, WindowPlacement.joinMessage("Popup Message Addition Failed \n",
									response.getFailMessage()));
						}
					}

				}
			}
		} else if (message instanceof Professional) {
			// The remaining message classes are each passed to one private handler that holds
			// their key and id rules. Each of these branches then ends with the shared return of
			// true.
			Professional response = (Professional) message;
			handleProfessionalResponse(response);
		} else if (message instanceof DemoOrder) {
			DemoOrder response = (DemoOrder) message;
			handleDemoOrderResponse(response);
		} else if (message instanceof CompanyCreateMessage) {
			CompanyCreateMessage response = (CompanyCreateMessage) message;
			handleCompanyCreateResponse(response);
		} else if (message instanceof ServerMessage) {
			ServerMessage response = (ServerMessage) message;
			handleLogMessage(response);
		} else if (message instanceof MultiPaymentMessage) {
			MultiPaymentMessage response = (MultiPaymentMessage) message;
			handleMultiPaymentResponse(response);
		} else if (message instanceof PaymentCollectMessage) {
			PaymentCollectMessage response = (PaymentCollectMessage) message;
			handlePaymentCollectResponse(response);
		} else if (message instanceof CompanyStatusMessage) {
			CompanyStatusMessage response = (CompanyStatusMessage) message;
			handleStudentStatusResponse(response);
		} else if (message instanceof CompanyAccount) {
			CompanyAccount response = (CompanyAccount) message;
			handleCompLocationResponse(response);
		} else if (message instanceof UserAddMessage) {
			UserAddMessage response = (UserAddMessage) message;
			handleUserAddResponse(response);
		} else if (message instanceof SupportInfoMessage) {
			SupportInfoMessage response = (SupportInfoMessage) message;
			showSupportGuysReport(response);
		} else if (message instanceof SupportRequest) {
			SupportRequest response = (SupportRequest) message;
			handleSupportGuysResponse(response);
		} else {
			// Any message class not listed above returns false, the same as a message from another
			// module.
			return false;
		}
		return true;
	}

	/**
	 * Add and modify share one handler. The title is built from the key, so ADD_SUPPORT_GUYS gives
	 * "Support Guys  Add " followed by " Successfully". On id 1314 the support dialog is disposed
	 * if getInstance returns one.
	 */
	private void handleSupportGuysResponse(SupportRequest response) {
		if ((response.getMsg_key() != null)
				&& ((response.getMsg_key().equals("MODIFY_SUPPORT_GUYS")) || (response.getMsg_key()
						.equals("ADD_SUPPORT_GUYS")))) {
			if (response.isOriginalClient()) {
				String title = "Support Guys ";
				title += (response.getMsg_key().equals("ADD_SUPPORT_GUYS")) ? " Add " : " Modify ";
				SupportGuysDialog supportGuysDialog = SupportGuysDialog.getInstance();
				if (response.getResponse_id() == 1314) {
					DialogUtil.showSuccess(getClientWindow().getMainFrame(), title + " Successfully");
					if (supportGuysDialog != null) {
						supportGuysDialog.dispose();
					}
				} else {
					DialogUtil.showSuccess(getClientWindow().getMainFrame(), title + " Failed.");
				}
			}
		}

	}

	private void showSupportGuysReport(SupportInfoMessage response) {
		// The type must be non-null, because equals is called on it. Only "CORD_Support_Info"
		// records shown to the sending client, and only when non-empty, open the "Support Guys
		// Report" window.
		if (response.getType().equals("CORD_Support_Info")) {
			if (response.isOriginalClient()) {
				if ((response.getRecords() != null) && !(response.getRecords().isEmpty())) {
					AsuiReportPanelTopComponent rptSupportGuys = (AsuiReportPanelTopComponent) getClientWindow().findTopComponent(
							"Support Guys Report");
					if (rptSupportGuys == null) {
						rptSupportGuys = new AsuiReportPanelTopComponent();
						rptSupportGuys.setReportType("Support Guys Report");
					}
					rptSupportGuys.setResponse(response);
					rptSupportGuys.open();
					rptSupportGuys.requestActive();
					rptSupportGuys.setVisible(true);
				}
			}
		}

	}

	/**
	 * Id 982 is checked before the message key, so a token failure is resent for any key. The
	 * three add keys are compared after trimming.
	 */
	private void handleUserAddResponse(UserAddMessage response) {
		if (response.getResponse_id() == 982) {
			DialogUtil.showMessage(getClientWindow().getMainFrame(), "Enter Valid Token Id.");
			resendMessage(response);
		} else if ((response.getMsg_key() != null)
				&& ((response.getMsg_key().trim().equals("ADD_USER"))
						|| (response.getMsg_key().trim().equals("ADD_CRM")) || (response.getMsg_key().trim()
						.equals("ADD_SALESMAN")))) {

			if (response.isOriginalClient()) {
				String message = "";
				switch (response.getMsg_key()) {
				case "ADD_USER":
					message = "Application User";
					break;
				case "ADD_CRM":
					message = "CRM User";
					break;
				case "ADD_SALESMAN":
					message = "Sale Man User";
					break;
				}
				// Only id 1306 counts as success. On failure the user label is followed by " Added
				// Failed.\n " and the fail message. For example, "CRM User Added Failed.\n
				// Duplicate".
				if (response.getResponse_id() == 1306) {
					DialogUtil.showSuccess(getClientWindow().getMainFrame(), message + " Added Successfully.");
				} else {
					message += " Added Failed.\n ";
					message += response.getFailMessage() != null ? response.getFailMessage() : "";
					DialogUtil.showError(getClientWindow().getMainFrame(), message);
				}
			}
		}

	}

	/**
	 * Only MODIFY_COMP_LOCATION is handled. Id 5 is success and any other id shows the failure
	 * text with the fail message.
	 */
	private void handleCompLocationResponse(CompanyAccount response) {
		if ((response.getMsg_key() != null) && (response.getMsg_key().trim().equals("MODIFY_COMP_LOCATION"))) {
			if (response.isOriginalClient()) {
				if (response.getResponse_id() == 5) {
					DialogUtil.showSuccess(getClientWindow().getMainFrame(), "Company Location Change Successfully.");
				} else {
					DialogUtil.showError(getClientWindow().getMainFrame(),
							"Company Location Change Failed.\n " + (response.getFailMessage() != null ? response.getFailMessage() : ""));
				}
			}
		}

	}

	/**
	 * Only UPDATE_STUDENT_STATUS returns at once. ADD_CRM and ADD_SALESMAN replies, and any other
	 * key, continue to the id-982 and key chain that follows. For those keys only the 982 resend
	 * can apply there.
	 */
	private void handleStudentStatusResponse(CompanyStatusMessage response) {
		if ((response.getMsg_key() != null) && (response.getMsg_key().trim().equals("UPDATE_STUDENT_STATUS"))) {
			if (response.isOriginalClient()) {
				if (response.getResponse_id() == 5) {
					DialogUtil.showSuccess(getClientWindow().getMainFrame(), "Status Change Successfully.");
				} else {
					DialogUtil.showError(getClientWindow().getMainFrame(),
							"Status Change Failed.\n " + (response.getFailMessage() != null ? response.getFailMessage() : ""));
				}
			}
			return;
		} else if ((response.getMsg_key() != null) && (response.getMsg_key().trim().equals("ADD_CRM"))) {
			if (response.isOriginalClient()) {
				if (response.getResponse_id() == 5) {
					DialogUtil.showSuccess(getClientWindow().getMainFrame(), "CRM User Set Successfully.");
				} else {
					DialogUtil.showError(getClientWindow().getMainFrame(),
							"CRM User Set Failed. \n " + (response.getFailMessage() != null ? response.getFailMessage() : ""));
				}
			}
		} else if ((response.getMsg_key() != null) && (response.getMsg_key().trim().equals("ADD_SALESMAN"))) {
			if (response.isOriginalClient()) {
				if (response.getResponse_id() == 5) {
					DialogUtil.showSuccess(getClientWindow().getMainFrame(), "Sales Man Set Successfully.");
				} else {
					DialogUtil.showError(getClientWindow().getMainFrame(),
							"Sales Man Set Failed.\n " + (response.getFailMessage() != null ? response.getFailMessage() : ""));
				}
			}
		}

		// This chain handles token failures and the restore and activation keys. Restore reports
		// 1176/1177 to the sending client. Activation treats 1176 as success and any other id as
		// failure.
		if (response.getResponse_id() == 982) {
			DialogUtil.showFailure(getClientWindow().getMainFrame(), "Enter Valid Token Id.");
			resendMessage(response);
		} else if ((response.getMsg_key() != null) && (response.getMsg_key().trim().equals("RESTORE_BREAKIN"))) {
			if (response.getResponse_id() == 1176) {
				if (response.isOriginalClient()) {
					DialogUtil.showSuccess(getClientWindow().getMainFrame(), "Company Restore Successfully.");
				}
			} else if (response.getResponse_id() == 1177) {
				if (response.isOriginalClient()) {
					DialogUtil.showError(getClientWindow().getMainFrame(), "Company Restore Failed.");
				}
			}

		} else if ((response.getMsg_key() != null) && (response.getMsg_key().trim().equals("COMP_ACTIVE"))) {
			if (response.isOriginalClient()) {
				if (response.getResponse_id() == 1176) {
					// The isActive flag on the reply selects between the "Active" and "In-Active"
					// wording. The same flag is used again for the failure text.
					String message = response.isActive() ? "Company Active Successfully." : "Company In-Active Successfully.";
					DialogUtil.showSuccess(getClientWindow().getMainFrame(), message);
				} else {
					String message = response.isActive() ? "Company Active Failed." : "Company In-Active Failed.";
					DialogUtil.showError(getClientWindow().getMainFrame(), message);
				}
			}
		}
	}

	/**
	 * SET_PAYMENT_COLLECT reports 1290 as success and 1291 as failure to the sending client. Other
	 * ids show nothing.
	 */
	private void handlePaymentCollectResponse(PaymentCollectMessage response) {
		if ((response.getMsg_key() != null) && (response.getMsg_key().trim().equals("SET_PAYMENT_COLLECT"))) {
			if (response.getResponse_id() == 1290) {
				if (response.isOriginalClient()) {
					DialogUtil.showSuccess(getClientWindow().getMainFrame(), "Payment Collect Successfully.");
				}
			} else if (response.getResponse_id() == 1291) {
				if (response.isOriginalClient()) {
					DialogUtil.showError(getClientWindow().getMainFrame(), "Payment Collect Failed.");
				}
			}
		} else if ((response.getMsg_key() != null)
				&& (response.getMsg_key().trim().equals("SET_INTERVIEW") || response.getMsg_key().trim()
						.equals("UPDATE_INTERVIEW"))) {
			// The interview dialog is fetched before the id is checked, so one instance is shared
			// by the success and failure paths.
			InterviewDialog interviewDialog = InterviewDialog.getInstance(this);
			if (response.getResponse_id() == 1290) {
				if (response.isOriginalClient()) {
					String message = "";
					if (response.getMsg_key().trim().equals("SET_INTERVIEW")) {
						message += "Interview added Successfully.";
					} else {
						message += "Interview Update Successfully.";
					}

					DialogUtil.showSuccess(getClientWindow().getMainFrame(), message);
					if (interviewDialog != null) {
						// On success the dialog's Submit is re-enabled, the form is cleared and
						// the dialog is disposed. The failure path instead calls
						// setSubmitEnabled(false) and keeps the dialog open.
						interviewDialog.setSubmitEnabled(true);
						interviewDialog.clearForm();
						interviewDialog.dispose();
					}
				}
			} else if (response.getResponse_id() == 1291) {
				if (response.isOriginalClient()) {
					String message = null;
					if (response.getMsg_key().trim().equals("SET_INTERVIEW")) {
						message = "Interview added Failed.";
					} else {
						message = "Interview Update Failed.";
					}
					DialogUtil.showError(getClientWindow().getMainFrame(), message);
					if (interviewDialog != null) {
						interviewDialog.setSubmitEnabled(false);
					}
				}
			}
		}

	}

	/**
	 * Id 982 is checked before the key. For MULTI_PAYMENT_UPDATE only id 22 counts as success, and
	 * any other id shows the failure text to the sending client.
	 */
	private void handleMultiPaymentResponse(MultiPaymentMessage response) {
		if (response.getResponse_id() == 982) {
			DialogUtil.showFailure(getClientWindow().getMainFrame(), "Enter Valid Token Id.");
			resendMessage(response);
		} else if ((response.getMsg_key() != null) && (response.getMsg_key().trim().equals("MULTI_PAYMENT_UPDATE"))) {
			if (response.getResponse_id() == 22) {
				if (response.isOriginalClient()) {
					DialogUtil.showSuccess(getClientWindow().getMainFrame(), "Invoice No. Updated Successfully.");
					// The cached receipt is sent to "FIN" with message key "CORD_RECEIPT". Unlike
					// the two other receipt paths in handleMessage, this one does not remove the
					// "CORD_RECEIPT" cache entry afterward.
					Vector reference = SessionCache.getInstance().get("CORD_RECEIPT");
					try {

						if (reference != null) {
							ReferenceUpdateMessage referenceIdUpdate = (ReferenceUpdateMessage) (reference.elementAt(0));
							referenceIdUpdate.setModuleName("FIN");
							referenceIdUpdate.setMsg_key("CORD_RECEIPT");
							sendMessage(referenceIdUpdate);
						}

					} catch (Exception e) {
					}
				}
			} else {
				if (response.isOriginalClient()) {
					DialogUtil.showError(getClientWindow().getMainFrame(), "Invoice No. Updated Failed.");
				}
			}
		}

	}

	/**
	 * Log messages use a trimmed message key. LOG_INIT opens the company log window, LOG_LISTEN
	 * feeds it, and SESSION_DETAIL shows the info text.
	 */
	private void handleLogMessage(ServerMessage response) {
		if ((response.getMsg_key() != null)) {
			switch (response.getMsg_key().trim()) {
			case "LOG_INIT":
				if (response.getResponse_id() == 982) {
					DialogUtil.showMessage(getClientWindow().getMainFrame(), "Enter Valid Token Id.");
					resendMessage(response);
				} else {
					CompanyLogInfoTopComponent logDialog = CompanyLogInfoTopComponent.getDefault();
					// The log window is opened, activated and given its initial info only when it
					// is not already open. A second LOG_INIT while it is open changes nothing.
					if (!logDialog.isOpened()) {
						logDialog.open();
						logDialog.requestActive();
						logDialog.setInfo(response.getInfo());
					}
				}
				break;
			case "LOG_LISTEN":
				// Streamed log data goes to the open window. If the window has been closed, the
				// same message is renamed LOG_CLOSE and sent back. Its module name is already set,
				// so sendMessage keeps it.
				CompanyLogInfoTopComponent logDialog = CompanyLogInfoTopComponent.getDefault();
				if (logDialog.isOpened()) {
					logDialog.setResponse(response);
				} else {
					response.setMsg_key("LOG_CLOSE");
					sendMessage(response);
				}
				break;
			case "SESSION_DETAIL":
				// Session details are shown only when the info text is non-null and non-empty.
				if (response.getInfo() != null && !response.getInfo().isEmpty()) {
					DialogUtil.showMessage(getClientWindow().getMainFrame(), response.getInfo());
				}
				break;
			default:
				break;
			}
		}

	}

	/**
	 * message is assigned only on the two failure paths. Every success path and every unknown id
	 * or key returns before the final error dialog, so that dialog appears only for id 1179.
	 */
	private void handleQualificationResponse(QualificationMessage response) {
		String message;
		if ((response.getMsg_key() != null) && (response.getMsg_key().equals("ADD_QUALIFICATION"))) {
			if (response.getResponse_id() == 1178) {
				// A successful add updates the qualification cache before any dialog. The cache is
				// updated on every receiving client, not just the sender.
				ClientData.getInstance().getQualificationCache().add(response.getQualificationId(),
						response.getQualificationName(), response);
				if (response.isOriginalClient()) {
					DialogUtil.showSuccess(getClientWindow().getMainFrame(), "Qualification Added Successfully");
				}
				// Tax-info listeners are refreshed only after an add. A successful update only
				// changes the cache and shows its message.
				Enumeration components = getClientWindow().getTaxInfoListeners().elements();
				while (components.hasMoreElements()) {
					TaxInfoListener component = (TaxInfoListener) components.nextElement();
					component.setTaxesInfo();
				}
				return;
			} else if (response.getResponse_id() == 1179) {
				message = "Qualification Addition Failed ";
				message += response.getFailMessage() != null ? response.getFailMessage() : "";
			} else {
				return;
			}
		} else if ((response.getMsg_key() != null) && (response.getMsg_key().equals("UPDATE_QUALIFICATION"))) {
			if (response.getResponse_id() == 1178) {
				ClientData.getInstance().getQualificationCache().update(response.getQualificationId(),
						response.getQualificationName(), response);
				if (response.isOriginalClient()) {
					DialogUtil.showSuccess(getClientWindow().getMainFrame(), "Qualification Updated Successfully");
				}
				return;
			} else if (response.getResponse_id() == 1179) {
				// For a failed update the server's fail message replaces the default text instead
				// of being appended. With fail message "Name taken" the dialog shows just "Name
				// taken".
				message = response.getFailMessage() != null ? response.getFailMessage() : "Qualification Updation Failed";
			} else {
				return;
			}
		} else {
			return;
		}
		DialogUtil.showError(getClientWindow().getMainFrame(), message);

	}

	/**
	 * This method returns no value for the given list name.
	 * 
	 * @param listName
	 *            listName
	 */
	@Override
	public final Object findValue(String listName, int tableRow) {
		// This handler supplies no list values. Every call returns null whatever the list name or
		// row.
		return null;
	}

	/**
	 * This method returns no value for the given id.
	 * 
	 * @param id
	 *            id
	 */
	@Override
	public final Object findValueById(Long id, int tableRow) {
		// Id-based lookups are not supported here either, so every call returns null.
		return null;
	}

	/**
	 * This method will create report model based on given report type name.
	 * 
	 * @param reportType
	 *            reportType
	 * @param display
	 *            display
	 * @return report model, or null for an unknown report type
	 */
	@Override
	public final ReportModel createReport(String reportType, ReportDisplay display) {
		// reportType must be non-null, because it is trimmed before matching. For most types the
		// display's panel is named and given a tooltip, then a model is built around the shared
		// instance. An unknown type falls out of the switch and returns null.
		switch (reportType.trim()) {
		case "Company Information Report":
			display.getPanel().setName("Company Information Report");
			display.getPanel().setToolTipText("This is a Company Information Report");
			return new CompanyDueReport(getInstance(), display);
		case "Professionals Information Report":
			display.getPanel().setName("Professionals Information Report");
			display.getPanel().setToolTipText("This is a Professionals Information Report");
			return new ProfessionalTableModel(getInstance(), display);
		case "Commission Master Report":
			display.getPanel().setName("Commission Master Report");
			display.getPanel().setToolTipText("This is a Commission Master Report");
			return new CommissionMasterReport(getInstance(), display);
		// The report type and the panel name differ here. The type "Logged in users" produces a
		// panel named "Logged in users Report", which is the name handleMessage looks up.
		case "Logged in users":
			display.getPanel().setName("Logged in users Report");
			display.getPanel().setToolTipText("This is a Logged in users Report");
			return new LoggedUsersReport(getInstance(), display);
		case "Open DB Connection":
			display.getPanel().setName("Open DB Connection Report");
			display.getPanel().setToolTipText("This is a Open DB Connection");
			return new OpenDbConnectionReport(getInstance(), display);
		case "User Info":
			display.getPanel().setName("User Info Report");
			display.getPanel().setToolTipText("User Info Report");
			return new UserInfoReportModel(getInstance(), display);
		case "SMS Balance Report":
			display.getPanel().setName("SMS Balance Report");
			display.getPanel().setToolTipText("SMS Balance Report");
			return new SmsBalanceReport(getInstance(), display);

		case "Financial Years Report":
			display.getPanel().setName("Financial Years Report");
			display.getPanel().setToolTipText("This is Financial Years Report");
			return new FinancialYearTable(getInstance(), display);
		case "System Messages Report":
			display.getPanel().setName("System Messages Report");
			display.getPanel().setToolTipText("This is System Messages Report");
			return new SystemMessagesTableModel(getInstance(), display);
		case "Enter Payment Report":
			display.getPanel().setName("Enter Payment Report");
			display.getPanel().setToolTipText("This is Enter Payment Report");
			return new InvoiceAllocationTableModel(getInstance(), display);
		case "Company Groups Report":
			display.getPanel().setName("Company Groups Report");
			display.getPanel().setToolTipText("This is Company Groups Report");
			return new CompanyGroupCoordinator(getInstance(), display);
		case "Pending Report":
			display.getPanel().setName("Pending Report");
			display.getPanel().setToolTipText("Pending Report");
			return new PendingInvoicesTableModel(getInstance(), display);
		case "Invoice Payments":
			display.getPanel().setName("Invoice Payments");
			display.getPanel().setToolTipText("Invoice Payments");
			return new InvoicePaymentsReport(getInstance(), display);
		case "Feedback Report":
			display.getPanel().setName("Feedback Report");
			display.getPanel().setToolTipText("This is Feedback Report");
			return new FeedbackReport(getInstance(), display);
		case "Qualification Report":
			display.getPanel().setName("Qualification Report");
			display.getPanel().setToolTipText("This is Qualification Report");
			return new QualificationReport(getInstance(), display);
		case "Invalid Mobile Numbers":
			display.getPanel().setName("Invalid Mobile Numbers");
			display.getPanel().setToolTipText("This is Invalid Mobile Numbers");
			return new InvalidMobileReport(getInstance(), display);
		case "HSN Rate Relation":
			display.getPanel().setName("HSN Rate Relation");
			display.getPanel().setToolTipText("This is HSN Rate Relation");
			return new HsnRateRelationReport(getInstance(), display);
		case "Emails Report":
			display.getPanel().setName("Emails Report");
			display.getPanel().setToolTipText("This is Emails Report");
			return new EmailReportModel(getInstance(), display);
		case "Mobiles Report":
			display.getPanel().setName("Mobiles Report");
			display.getPanel().setToolTipText("This is Mobiles Report");
			return new MobilesReport(getInstance(), display);
		case "Gst Configurations":
			display.getPanel().setName("Gst Configurations");
			display.getPanel().setToolTipText("This is Gst Configuration Report");
			return new GstConfigReport(getInstance(), display);
		case "Register Mobile App":
			display.getPanel().setName("Register Mobile App");
			display.getPanel().setToolTipText("This is Register Mobile App Report");
			return new MobileAppRegisterReport(getInstance(), display);
		case "Invoice Payment Detail":
			display.getPanel().setName("Invoice Payment Detail");
			display.getPanel().setToolTipText("This is Invoice Payment Detail Report");
			return new InvoicePaymentDetailReport(getInstance(), display);
		case "EWAY Balance Report":
			display.getPanel().setName("EWAY Balance Report");
			display.getPanel().setToolTipText("This is EWAY Balance Report Report");
			return new EWayBalanceReport(getInstance(), display);
		case "Demo Company Report":
			display.getPanel().setName("Demo Company Report");
			display.getPanel().setToolTipText("This is Demo Company Report");
			return new DemoCompanyReportModel(getInstance(), display);
		case "Company Collection Report":
			display.getPanel().setName("Company Collection Report");
			display.getPanel().setToolTipText("This is Company Collection Report");
			return new CompanyCollectionReport(getInstance(), display);
		// The type "Break In Report" gives a panel named "Company Break In Report", which is the
		// name the GET_BREAKIN branch searches for.
		case "Break In Report":
			display.getPanel().setName("Company Break In Report");
			display.getPanel().setToolTipText("This is Company Break In Report");
			return new BreakInReportModel(getInstance(), display);
		// Dialog-based types configure display.getDialog() rather than the panel. They set the
		// title and run WindowPlacement.prepare on the dialog before building the model.
		case "Log Property":
			display.getDialog().setTitle("Log Property Dialog : www.bookkeeper.example");
			WindowPlacement.prepare(display.getDialog());
			return new LogPropertyModel(getInstance(), display);
		case "GST Verify Report":
			display.getPanel().setName("GST Verify Report");
			display.getPanel().setToolTipText("This is GST Verify Report");
			return new GstVerifyReport(getInstance(), display);
		case "Training Report":
			display.getPanel().setName("Training Report");
			display.getPanel().setToolTipText("This is Training Report");
			return new AdcTrainingCoordinator(getInstance(), display);
		case "Interview Report":
			display.getPanel().setName("Interview Report");
			display.getPanel().setToolTipText("This is Bkp Interview Report");
			return new InterviewReportModel(getInstance(), display);
		case "Job Requirement Report":
			display.getPanel().setName("Job Requirement Report");
			display.getPanel().setToolTipText("This is Job Requirement Report");
			return new JobRequirementTableModel(getInstance(), display);
		// The dialog variant builds the same JobRequirementTableModel as "Job Requirement Report".
		// It configures the dialog instead of a panel.
		case "Job Requirement Dialog":
			display.getDialog().setTitle("Job Requirement Dialog : www.bookkeeper.example");
			WindowPlacement.prepare(display.getDialog());
			return new JobRequirementTableModel(getInstance(), display);
		case "Other Integration Report":
			display.getPanel().setName("Other Integration Report");
			display.getPanel().setToolTipText("This is Other Integration Report");
			return new OtherIntegrationTableModel(getInstance(), display);
		case "Support Guys Report":
			display.getPanel().setName("Support Guys Report");
			display.getPanel().setToolTipText("This is Support Guys Report");
			return new SupportReport(getInstance(), display);
		}

		return null;

	}

	/**
	 * This method is used to send message to server.
	 * 
	 * @param message
	 */
	public final void sendMessage(BaseMessage message) {
		// A message without a module name is stamped "CORD" before sending. A message that already
		// has one, such as the "FIN" receipts or a returned LOG_CLOSE, keeps it.
		if (message.getModuleName() == null)
			message.setModuleName("CORD");
		getClientWindow().send(message);
	}

	/**
	 * send is a public alias of sendMessage, so the default module rule applies here too.
	 */
	public final void send(BaseMessage message) { sendMessage(message); }

	/**
	 * This method is used to resend message to server.
	 * 
	 * @param message
	 */
	private void resendMessage(BaseMessage message) {
		// Resends skip the module-name default and pass the message straight to AppContext.resend.
		// The token-failure branches use this path.
		getClientWindow().resend(message);
	}

	/**
	 * This method is used to provide access of Frame of the application.
	 * 
	 * @return the main frame
	 */
	public final Frame getParentFrame() {
		// Every dialog in this class that is not given null or the main frame directly gets its
		// parent through this method.
		return getClientWindow().getMainFrame();
	}

	/**
	 * Static access point for the application context. It is used for sending, resending, window
	 * lookup, handlers and listeners.
	 */
	public static AppContext getClientWindow() {
		return AppContext.getInstance();
	}

	/**
	 * This method is used to return Top Component,
	 * 
	 * @param name
	 *            name of the Top Component.
	 * @return TopComponent
	 */
	public final TopComponent findTopComponent(final String name) {
		// Delegates to AppContext. The EMAIL_INFO and MOBILE_INFO branches look windows up through
		// this method.
		return getClientWindow().findTopComponent(name);
	}

	/**
	 * This method will return list of all companies.
	 * 
	 * @return Vector
	 */
	public final Vector<Company> getCompanies() {
		// The list is created on first access and filled by MasterDataMessage. It can hold the
		// same company more than once, as noted in handleMessage.
		if (companies == null) {
			companies = new Vector<Company>();
		}
		return companies;
	}

	/**
	 * This method will load Professionals.
	 * 
	 * @param professionals
	 *            professionals
	 */
	private void loadProfessionals(final Vector professionals) {
		// Each professional must have a non-null id for the id map. A null name is stored under
		// the empty string, because Hashtable rejects null keys. When two professionals share a
		// name, the later one replaces the earlier one in the name map. The ClientData list
		// receives every professional, duplicates included.
		for (int i = 0; i < professionals.size(); i++) {
			Professional pro = (Professional) professionals.elementAt(i);
			this.getProfessionalsById().put(pro.getId(), pro);
			if (this.professionalsByName == null) {
				this.professionalsByName = new Hashtable<String, Professional>();
			}
			this.professionalsByName.put(pro.getName() == null ? "" : pro.getName(), pro);
			ClientData.getInstance().getProfessionals().add(pro);
		}
	}

	/**
	 * This method will return the cache of all Companies by their id.
	 * 
	 * @return Hashtable
	 */
	public final Hashtable<Long, Company> getCompaniesById() {
		// The id map is created on first access and filled from master data. Later companies with
		// the same id replace earlier ones.
		if (companiesById == null) {
			companiesById = new Hashtable<Long, Company>();
		}
		return companiesById;
	}

	/**
	 * This method will return Hash table of Professionals by their Id.
	 * 
	 * @return Hashtable
	 */
	public final Hashtable<Long, Professional> getProfessionalsById() {
		// The map is created on first access and filled by loadProfessionals.
		if (professionalsById == null) {
			professionalsById = new Hashtable<Long, Professional>();
		}
		return professionalsById;
	}

	/**
	 * This method will handle message of type Property Request Action.
	 * 
	 * @param response
	 *            response
	 */
	private void handleEventMessage(final PropertyRequestMessage response) {
		// All response-id tests run before any action test. A reply with a matching id therefore
		// shows its fixed message whatever its action. For example, id 636 shows the subscription
		// text even if the action is MODIFY_PERIOD.
		if (response.getResponse_id() == 982) {
			DialogUtil.showMessage(getClientWindow().getMainFrame(), "Enter Valid Token Id.");
			resendMessage(response);
		} else if (response.getResponse_id() == 636) {
			DialogUtil.showSuccess(getClientWindow().getMainFrame(), "Monthly Subscription Entered Successfully.");
		} else if (response.getResponse_id() == 635) {
			DialogUtil.showFailure(getClientWindow().getMainFrame(), "Monthly Subscription Entered  Failed.");
		} else if (response.getResponse_id() == 634) {
			DialogUtil.showSuccess(getClientWindow().getMainFrame(), "Provisional Payment Entered Successfully.");
		} else if (response.getResponse_id() == 633) {
			DialogUtil.showFailure(getClientWindow().getMainFrame(), "Provisional Payment Entered Failed.");
		} else if (response.getResponse_id() == 637) {
			DialogUtil.showFailure(getClientWindow().getMainFrame(), "SMS Credit Entered Failed.");
		} else if (response.getResponse_id() == 638) {
			DialogUtil.showSuccess(getClientWindow().getMainFrame(), "SMS Credit Entered Successfully.");
		} else if (response.getResponse_id() == 1253) {
			DialogUtil.showFailure(getClientWindow().getMainFrame(), "Eway Credit Entered Failed.");
		} else if (response.getResponse_id() == 1254) {
			// The track id is placed inside the success text. A track id of 42 shows "Eway Credit
			// Entered Successfully. (Track Id:  42 )".
			String msg = "Eway Credit Entered Successfully. (Track Id:  ";
			msg += response.getTrackId();
			msg += " )";
			DialogUtil.showSuccess(getClientWindow().getMainFrame(), msg);
		}
		
		else if (response.getResponse_id() == 1325) {
			DialogUtil.showFailure(getClientWindow().getMainFrame(), "EInvoice Credit Entered Failed.");
		} else if (response.getResponse_id() == 1326) {
			String msg = "EInvoice Credit Entered Successfully. (Track Id:  ";
			msg += response.getTrackId();
			msg += " )";
			DialogUtil.showSuccess(getClientWindow().getMainFrame(), msg);
		}
		
		
		else if (response.getAction() != null && response.getAction().equalsIgnoreCase("MODIFY_PERIOD")) {
			DialogUtil.showSuccess(getClientWindow().getMainFrame(), "Period has updated successfully.");
		} else if (response.getAction() != null && response.getAction().equalsIgnoreCase("MODIFY_DISCOUNT")) {
			DialogUtil.showSuccess(getClientWindow().getMainFrame(), "Discount has updated successfully.");
		} else if (response.getAction() != null && response.getAction().equalsIgnoreCase("MODIFY_PROF_ID")) {
			DialogUtil.showSuccess(getClientWindow().getMainFrame(), "Professional has updated successfully.");
		} else if (response.getAction() != null && response.getAction().equalsIgnoreCase("UPDATE_LOG_PROP")) {
			DialogUtil.showSuccess(getClientWindow().getMainFrame(), "Update Log Property successfully.");
		} else if (response.getAction() != null && response.getAction().equalsIgnoreCase("GET_ALL_COMPANY")
				&& response.getMsg_key() != null && response.getMsg_key().equalsIgnoreCase("FOR_COLLECTION")) {
			EntryDialog entryDialog = EntryDialog.getInstance();
			entryDialog.setData(response.getRecords());
			entryDialog.configure("COMP_COLLECTION");
		} else if (response.getAction() != null && response.getAction().equalsIgnoreCase("GET_ALL_COMPANY")
				&& response.getMsg_key() != null && response.getMsg_key().equalsIgnoreCase("FOR_COMPANY_COLLECTION")) {
			EntryDialog entryDialog = EntryDialog.getInstance();
			entryDialog.setData(response.getRecords());
			entryDialog.configure("COMP_COLLECTION");
		} else if (response.getAction() != null && response.getAction().equalsIgnoreCase("GET_ALL_COMPANY")
				&& response.getMsg_key() != null && response.getMsg_key().equalsIgnoreCase("GET_ALL_COMPANY_CRM")) {
			response.setModuleName("CRM");
			// The module name is switched to "CRM" before the message is handed to the client's
			// handlers, so this handler's first check returns false at once. The message is not
			// processed a second time here; it only reaches whichever handler accepts "CRM".
			// Leaving the name as "CORD" would loop back into this method.
			for (ReportHandler handler : getClientWindow().getHandlers()) {
				handler.handleMessage(response);
			}
		} else if (response.getAction() != null && response.getAction().equalsIgnoreCase("GET_ALL_COMPANY")) {
			// Any other GET_ALL_COMPANY reply goes to the interview dialog. Its message key is
			// passed along with the records.
			InterviewDialog interviewDialog = InterviewDialog.getInstance(this);
			interviewDialog.showFor(response.getRecords(), response.getMsg_key());
		} else if (response.getAction() != null && response.getAction().equalsIgnoreCase("GET_JOB_REQUIRE_ALL")) {
			if (response.getRecords() != null && !response.getRecords().isEmpty()) {
				AsuiReportPanelTopComponent jobRequirement = (AsuiReportPanelTopComponent) getClientWindow().findTopComponent(
						"Job Requirement Report");
				if (jobRequirement == null) {
					jobRequirement = new AsuiReportPanelTopComponent();
					jobRequirement.setReportType("Job Requirement Report");
				}
				jobRequirement.setResponse(response);
				jobRequirement.open();
				jobRequirement.requestActive();
				jobRequirement.setVisible(true);
			} else {
				String msg = "There is nothing to show. \n";
				msg += response.getFailMessage() != null ? response.getFailMessage() : "";
				DialogUtil.showError(getClientWindow().getMainFrame(), msg);
			}
		} else if (response.getAction() != null && response.getAction().equalsIgnoreCase("GET_OTHER_INTE")) {
			if (response.getRecords() != null && !response.getRecords().isEmpty()) {
				AsuiReportPanelTopComponent rptOtherIntegration = (AsuiReportPanelTopComponent) getClientWindow().findTopComponent(
						"Other Integration Report");
				if (rptOtherIntegration == null) {
					rptOtherIntegration = new AsuiReportPanelTopComponent();
					rptOtherIntegration.setReportType("Other Integration Report");
				}
				rptOtherIntegration.setResponse(response);
				rptOtherIntegration.open();
				rptOtherIntegration.requestActive();
				rptOtherIntegration.setVisible(true);
			} else {
				String msg = "There is nothing to show. \n";
				msg += response.getFailMessage() != null ? response.getFailMessage() : "";
				DialogUtil.showError(getClientWindow().getMainFrame(), msg);
			}
		} else if (response.getAction() != null && response.getAction().equalsIgnoreCase("GET_JOB_REQUIRE")) {
			if (response.getRecords() != null && !response.getRecords().isEmpty()) {
				// The job requirement dialog is reused if open, or created with the "Job
				// Requirement Dialog" type that createReport handles. It is shown first and then
				// centred using its size.
				ReportDialog job = (ReportDialog) getClientWindow().findDialog("Job Requirement Dialog");

				if (job == null) {
					job = new ReportDialog();
					job.setReportType("Job Requirement Dialog");
				}
				job.setResponse(response);
				job.setVisible(true);
				job.setLocation(WindowPlacement.centerPoint(job.getSize()));
			} else {
				String msg = "There is nothing to show. \n";
				msg += response.getFailMessage() != null ? response.getFailMessage() : "";
				DialogUtil.showError(getClientWindow().getMainFrame(), msg);
			}
		} else if (response.getAction() != null && response.getAction().equalsIgnoreCase("GET_FEEDBACK")) {
			if (response.getRecords() != null && !response.getRecords().isEmpty()) {
				AsuiReportPanelTopComponent rptFeedback = (AsuiReportPanelTopComponent) getClientWindow().findTopComponent(
						"Feedback Report");
				if (rptFeedback == null) {
					rptFeedback = new AsuiReportPanelTopComponent();
					rptFeedback.setReportType("Feedback Report");
				}
				rptFeedback.setResponse(response);
				rptFeedback.open();
				rptFeedback.requestActive();
				rptFeedback.setVisible(true);
			} else {
				String msg = "There is nothing to show. \n";
				msg += response.getFailMessage() != null ? response.getFailMessage() : "";
				DialogUtil.showError(getClientWindow().getMainFrame(), msg);
			}
		} else if (response.getAction() != null && response.getAction().equalsIgnoreCase("GET_INTERVIEWS")) {
			if (response.getRecords() != null && !response.getRecords().isEmpty()) {
				AsuiReportPanelTopComponent rptInterview = (AsuiReportPanelTopComponent) getClientWindow().findTopComponent(
						"Interview Report");
				if (rptInterview == null) {
					rptInterview = new AsuiReportPanelTopComponent();
					rptInterview.setReportType("Interview Report");
				}
				rptInterview.setResponse(response);
				rptInterview.open();
				rptInterview.requestActive();
				rptInterview.setVisible(true);
			} else {
				String msg = "There is nothing to show. \n";
				msg += response.getFailMessage() != null ? response.getFailMessage() : "";
				DialogUtil.showError(getClientWindow().getMainFrame(), msg);
			}
		} else if (response.getAction() != null && response.getAction().equalsIgnoreCase("GET_GSTN_SEARCH")) {
			if (response.getRecords() != null && !response.getRecords().isEmpty()) {
				AsuiReportPanelTopComponent rptGstnSearch = (AsuiReportPanelTopComponent) getClientWindow().findTopComponent(
						"GST Verify Report");
				if (rptGstnSearch == null) {
					rptGstnSearch = new AsuiReportPanelTopComponent();
					rptGstnSearch.setReportType("GST Verify Report");
				}
				rptGstnSearch.setResponse(response);
				rptGstnSearch.open();
				rptGstnSearch.requestActive();
				rptGstnSearch.setVisible(true);
			} else {
				String msg = "There is nothing to show. \n";
				msg += response.getFailMessage() != null ? response.getFailMessage() : "";
				DialogUtil.showError(getClientWindow().getMainFrame(), msg);
			}
		} else if (response.getAction() != null && response.getAction().equalsIgnoreCase("GET_STUDENT_REG")) {
			if (response.getRecords() != null && !response.getRecords().isEmpty()) {
				AsuiReportPanelTopComponent rptTraining = (AsuiReportPanelTopComponent) getClientWindow().findTopComponent(
						"Training Report");
				if (rptTraining == null) {
					rptTraining = new AsuiReportPanelTopComponent();
					rptTraining.setReportType("Training Report");
				}
				rptTraining.setResponse(response);
				rptTraining.open();
				rptTraining.requestActive();
				rptTraining.setVisible(true);
			} else {
				String msg = "There is nothing to show. \n";
				msg += response.getFailMessage() != null ? response.getFailMessage() : "";
				DialogUtil.showError(getClientWindow().getMainFrame(), msg);
			}
		} else if (response.getAction() != null && response.getAction().equalsIgnoreCase("MULTI_GSTN_SEARCH")) {
			// Id 1252 is the only success id for both GSTN actions. Every other id shows the
			// failure text to the sending client.
			if (response.getResponse_id() == 1252) {
				if (response.isOriginalClient()) {
					DialogUtil.showSuccess(getClientWindow().getMainFrame(), "Success");
				}
			} else {
				if (response.isOriginalClient()) {
					DialogUtil.showError(getClientWindow().getMainFrame(), "failed.");
				}
			}
		} else if (response.getAction() != null && response.getAction().equalsIgnoreCase("MULTI_GSTN_REMOVE")) {
			if (response.getResponse_id() == 1252) {
				if (response.isOriginalClient()) {
					DialogUtil.showSuccess(getClientWindow().getMainFrame(), "GST Remove Successfully");
				}
			} else {
				if (response.isOriginalClient()) {
					DialogUtil.showError(getClientWindow().getMainFrame(), "GST Remove failed.");
				}
			}
		} else if (response.getAction() != null && response.getAction().equalsIgnoreCase("GET_PAY_COLLECT")) {
			// The collection report opens without the empty-records test used by the neighbouring
			// branches.
			AsuiReportPanelTopComponent rptPayCollection = (AsuiReportPanelTopComponent) getClientWindow().findTopComponent(
					"Company Collection Report");
			if (rptPayCollection == null) {
				rptPayCollection = new AsuiReportPanelTopComponent();
				rptPayCollection.setReportType("Company Collection Report");
			}
			rptPayCollection.setResponse(response);
			rptPayCollection.open();
			rptPayCollection.requestActive();
			rptPayCollection.setVisible(true);
		} else if (response.getAction() != null && response.getAction().equals("GET_LOG_PROP")) {
			// The log property dialog follows the job requirement pattern. It is looked up with
			// findDialog, created with the "Log Property" type if missing, then shown and centred.
			ReportDialog logDialog = (ReportDialog) getClientWindow().findDialog("Log Property");
			if (logDialog == null) {
				logDialog = new ReportDialog();
				logDialog.setReportType("Log Property");
			}
			logDialog.setResponse(response);
			logDialog.setVisible(true);
			logDialog.setLocation(WindowPlacement.centerPoint(logDialog.getSize()));
		} else if (response.getAction() != null && response.getAction().equalsIgnoreCase("GET_INVALID_MOB")) {
			if (response.getRecords() != null && !response.getRecords().isEmpty()) {
				AsuiReportPanelTopComponent rptInvalidMobile = (AsuiReportPanelTopComponent) getClientWindow().findTopComponent(
						"Invalid Mobile Numbers");
				if (rptInvalidMobile == null) {
					rptInvalidMobile = new AsuiReportPanelTopComponent();
					rptInvalidMobile.setReportType("Invalid Mobile Numbers");
				}
				rptInvalidMobile.setResponse(response);
				rptInvalidMobile.open();
				rptInvalidMobile.requestActive();
				rptInvalidMobile.setVisible(true);
			} else {
				String msg = "There is nothing to show. \n";
				msg += response.getFailMessage() != null ? response.getFailMessage() : "";
				DialogUtil.showError(getClientWindow().getMainFrame(), msg);
			}
		} else if (response.getAction() != null && response.getAction().equalsIgnoreCase("GET_BREAKIN")) {
			if (response.getRecords() != null && !response.getRecords().isEmpty()) {
				// The window is looked up as "Company Break In Report" but created with type
				// "Break In Report". createReport turns that type into a panel with the lookup
				// name.
				AsuiReportPanelTopComponent rptBreakIn = (AsuiReportPanelTopComponent) getClientWindow().findTopComponent(
						"Company Break In Report");
				if (rptBreakIn == null) {
					rptBreakIn = new AsuiReportPanelTopComponent();
					rptBreakIn.setReportType("Break In Report");
				}
				rptBreakIn.setResponse(response);
				rptBreakIn.open();
				rptBreakIn.requestActive();
				rptBreakIn.setVisible(true);
			} else {
				String msg = "There is nothing to show. \n";
				msg += response.getFailMessage() != null ? response.getFailMessage() : "";
				DialogUtil.showError(getClientWindow().getMainFrame(), msg);
			}
		} else if (response.getAction() != null && response.getAction().equalsIgnoreCase("GET_GST_CONFIG_DETAILS")) {
			if (response.getRecords() != null && !response.getRecords().isEmpty()) {
				AsuiReportPanelTopComponent rptGstConfig = (AsuiReportPanelTopComponent) getClientWindow().findTopComponent(
						"Gst Configurations");
				if (rptGstConfig == null) {
					rptGstConfig = new AsuiReportPanelTopComponent();
					rptGstConfig.setReportType("Gst Configurations");
				}
				rptGstConfig.setResponse(response);
				rptGstConfig.open();
				rptGstConfig.requestActive();
				rptGstConfig.setVisible(true);
			} else {
				String msg = "There is nothing to show. \n";
				msg += response.getFailMessage() != null ? response.getFailMessage() : "";
				DialogUtil.showError(getClientWindow().getMainFrame(), msg);
			}
		} else if (response.getAction() != null
				&& (response.getAction().equalsIgnoreCase("GET_APP_REG_NO") || response.getAction().equalsIgnoreCase(
						"GET_APP_REG_NO_DETAIL"))) {
			if (response.getRecords() != null && !response.getRecords().isEmpty()) {
				// No lookup is made here, so every app-registration reply opens a new "Register
				// Mobile App" window.
				AsuiReportPanelTopComponent rptAppDetail = new AsuiReportPanelTopComponent();
				rptAppDetail.setReportType("Register Mobile App");
				rptAppDetail.setResponse(response);
				rptAppDetail.open();
				rptAppDetail.requestActive();
				rptAppDetail.setVisible(true);
			} else {
				String msg = "There is nothing to show. \n";
				msg += response.getFailMessage() != null ? response.getFailMessage() : "";
				DialogUtil.showError(getClientWindow().getMainFrame(), msg);
			}
		} else if (response.getAction() != null && response.getAction().equals("RELOAD_PROPERTIES")) {
			// Server property reload treats only id 1 as success.
			if (response.getResponse_id() == 1) {
				DialogUtil.showSuccess(getClientWindow().getMainFrame(), "Server Properties Reloaded Successfully");
			} else {
				DialogUtil.showError(getClientWindow().getMainFrame(), "Server Properties Reloading Failed");
			}
		} else if (response.getAction() != null && response.getAction().equalsIgnoreCase("GET_DEMO_COMPANY_REP")) {
			if (response.getRecords() != null && !response.getRecords().isEmpty()) {
				AsuiReportPanelTopComponent rptDemoCompany = (AsuiReportPanelTopComponent) getClientWindow().findTopComponent(
						"Demo Company Report");
				if (rptDemoCompany == null) {
					rptDemoCompany = new AsuiReportPanelTopComponent();
					rptDemoCompany.setReportType("Demo Company Report");
				}
				rptDemoCompany.setResponse(response);
				rptDemoCompany.open();
				rptDemoCompany.requestActive();
				rptDemoCompany.setVisible(true);
			} else {
				String msg = "There is nothing to show. \n";
				msg += response.getFailMessage() != null ? response.getFailMessage() : "";
				DialogUtil.showError(getClientWindow().getMainFrame(), msg);
			}
		} else if (response.getAction() != null && response.getAction().equals("GET_UNREG_USER")) {
			// Unregistered users are loaded into the shared CoordinatorDialog in "UNREG_USER"
			// mode. An empty result shows nothing.
			if (response.getRecords() != null && (response.getRecords().size() > 0)) {
				CoordinatorDialog dialog = CoordinatorDialog.getInstance();
				dialog.setItems(response.getRecords());
				dialog.configure("UNREG_USER");
			}
		} else if (response.getAction() != null && response.getAction().equals("DELETE_DEMO_COMP")) {
			if (response.getRecords() != null && (response.getRecords().size() > 0)) {
				// Orders whose id is 409 are listed as exceptions, with entries appended back to
				// back. For example, order 17 gives "Demo Order Delete Successfully \nExcept
				// following : Order No:17Date " followed by its date. With no such orders only the
				// first line is shown, with no parent frame.
				StringBuilder message = new StringBuilder();
				for (int i = 0; i < response.getRecords().size(); i++) {
					DemoOrder order = (DemoOrder) response.getRecords().elementAt(i);
					if (order.getResponse_id() == 409) {
						message.append("Order No:").append(order.getOrderNo());
						message.append("Date ").append(order.getOrderDate());
					}

				}

				if (response.isOriginalClient()) {
					message = new StringBuilder("Demo Order Delete Successfully \n").append(message.length() > 0 ? "Except following : "
							+ message.toString() : "");
					DialogUtil.showSuccess(null, message.toString());
				}
			}
		}

	}

	/**
	 * This method will handle message of type Company Creating Action.
	 * 
	 * @param response
	 *            response
	 */
	private void handleCompanyCreateResponse(final CompanyCreateMessage response) {
		// Id 982 is checked first. For CREATE_COMP, id 3 is success, id 4 means the company
		// already exists, and any other id is a general failure.
		if (response.getResponse_id() == 982) {
			DialogUtil.showFailure(getClientWindow().getMainFrame(), "Enter Valid Token Id.");
			resendMessage(response);
		} else if ((response.getMsg_key() != null) && (response.getMsg_key().equals("CREATE_COMP"))) {
			switch (response.getResponse_id()) {
			case 3:
				DialogUtil.showSuccess(getClientWindow().getMainFrame(), "Company Created Success");
				return;
			case 4:
				DialogUtil.showFailure(getClientWindow().getMainFrame(), "Company Already Exist");
				return;
			default:
				DialogUtil.showFailure(getClientWindow().getMainFrame(), "Company creation Failed");
			}
		}

	}

	/**
	 * This method will handle message of type Professional Action.
	 * 
	 * @param response
	 *            response
	 */
	private void handleProfessionalResponse(final Professional response) {
		if ((response.getMsg_key() != null) && (response.getMsg_key().equals("UPDATE_PROF_NAME"))) {
			if (response.getResponse_id() == 263) {
				if (response.isOriginalClient()) {
					DialogUtil.showSuccess(getClientWindow().getMainFrame(), "Rename Success");
				}
				// Matching uses Objects.equals, so professionals with null numbers match each
				// other. The cached list is changed on every receiving client, not just the
				// sender.
				Iterator<Professional> iprofs = ClientData.getInstance().getProfessionals().iterator();
				while (iprofs.hasNext()) {
					Professional temp = iprofs.next();
					// Only the first entry with the same professional number is removed before the
					// renamed object is added. The net effect is that one entry is replaced by the
					// response.
					if (Objects.equals(response.getProfessionalNo(), temp.getProfessionalNo())) {
						iprofs.remove();
						break;
					}
				}
				ClientData.getInstance().getProfessionals().add(response);
			} else {
				if (response.isOriginalClient()) {
					DialogUtil.showError(getClientWindow().getMainFrame(), "Rename Failed");
				}
			}

		} else if ((response.getMsg_key() != null) && (response.getMsg_key().equals("DELETE_PROF"))) {
			// On id 39 the first professional with the same number is removed from ClientData. The
			// id and name maps filled by loadProfessionals are not touched here.
			if (response.getResponse_id() == 39) {
				Iterator<Professional> iprofs = ClientData.getInstance().getProfessionals().iterator();
				while (iprofs.hasNext()) {
					Professional temp = iprofs.next();
					if (Objects.equals(response.getProfessionalNo(), temp.getProfessionalNo())) {
						iprofs.remove();
						break;
					}
				}
				if (response.isOriginalClient()) {
					DialogUtil.showSuccess(getClientWindow().getMainFrame(), "Delete Success");
				}
			} else {
				if (response.isOriginalClient()) {
					DialogUtil.showError(getClientWindow().getMainFrame(), "Delete Failed");
				}
			}
		}

	}

	/**
	 * This method will handle message of type Demo Order Action.
	 * 
	 * @param response
	 *            response
	 */
	private void handleDemoOrderResponse(final DemoOrder response) {
		// Only CREATE_COMP_ORDER is handled, and only for the sending client. Id 319 clears,
		// re-enables and disposes the demo order dialog. Any other id re-enables Submit and shows
		// the failure text with the fail message.
		if ((response.getMsg_key() != null) && (response.getMsg_key().equals("CREATE_COMP_ORDER"))) {
			if (response.getResponse_id() == 319) {
				if (response.isOriginalClient()) {
					DialogUtil.showSuccess(getClientWindow().getMainFrame(), "Demo Order Enter Success");
					DemoOrderDialog demoOrderDialog = DemoOrderDialog.getInstance(this);
					if (demoOrderDialog != null) {
						demoOrderDialog.clearForm();
						demoOrderDialog.enableSubmit(true);
						demoOrderDialog.dispose();
					}
				}
			} else {
				if (response.isOriginalClient()) {
					DemoOrderDialog demoOrderDialog = DemoOrderDialog.getInstance(this);
					if (demoOrderDialog != null) {
						demoOrderDialog.enableSubmit(true);
					}
					DialogUtil.showError(getClientWindow().getMainFrame(),
							"Demo Order Enter Failed \n " + (response.getFailMessage() != null ? response.getFailMessage() : ""));
				}
			}
		}

	}

}
