/*
 * Form dialog that builds and sends a CREATE_COMP request for a new company, either typed in fresh
 * or filled from a demo company through setRecord. Submit checks the required fields in order and
 * stops at the first failure. It then copies the trimmed field values into the request, looks up
 * the state and country names and ids through AppContext, adds fixed defaults, sends the request
 * and closes.
 */
package com.as.client.asui.common;

import java.math.BigDecimal;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTextField;

import com.as.client.asui.commonUI.FormDialog;
import com.as.common.MobileValidator;
import com.as.common.messages.CompanyProfile;
import com.as.common.messages.CreateCompanyRequest;
import com.as.common.messages.DemoCompanyRecord;

/**
 * Registers a new company: company name, contact name and a valid mobile number are required,
 * city, pin code and state optional. It sends CREATE_COMP with the defaults every new company
 * gets, answered with a CompanyCreateMessage: 3 created, 4 already exists. Filled from a demo
 * company, it registers that company for the demo's user.
 */
public class RegistrationDialog extends FormDialog {

	private final JTextField companyField = new JTextField();

	private final JTextField contactField = new JTextField();

	private final JTextField mobileField = new JTextField();

	private final JTextField cityField = new JTextField();

	private final JTextField pinField = new JTextField();

	private final SuggestField stateField = new SuggestField();

	/**
	 * The demo user to register the company for; it stays 0 unless setRecord sets it, and only a
	 * positive value is put on the request.
	 */
	private long userId;

	/**
	 * The demo company's country; on a fresh form it is 0, so the request gets country id 0 and an
	 * empty country name.
	 */
	private int countryId;

	public RegistrationDialog() {
		setHeading("Company Registration");
		stateField.setItems(StateDirectory.getInstance().getStateNames(0));
		JButton submitButton = new JButton("Submit");
		submitButton.addActionListener(e -> submit());
		JButton cancelButton = new JButton("Cancel");
		cancelButton.addActionListener(e -> dispose());
		layoutForm(new JComponent[][] { { new JLabel("Company Name"), companyField },
				{ new JLabel("Contact Name"), contactField }, { new JLabel("Mobile No."), mobileField },
				{ new JLabel("City"), cityField }, { new JLabel("Pin Code"), pinField },
				{ new JLabel("State"), stateField } }, submitButton, cancelButton);
		pack();
	}

	/**
	 * Fills the form from a demo company, whose attached user and country the request keeps.
	 */
	public void setRecord(DemoCompanyRecord record) {
		companyField.setText(record.getCompanyName());
		contactField.setText(record.getContactName());
		mobileField.setText(record.getMobileNo());
		cityField.setText(record.getCity());
		pinField.setText(record.getDetails().getZipCode());
		int stateId = record.getDetails().getStateId();
		// A state id of 0 or below means no state, so the field is cleared instead of looking the
		// id up.
		stateField.setSelectedText(stateId > 0 ? AppContext.getInstance().getStateById(stateId).getName() : "");
		userId = record.getAttachedUserId();
		countryId = record.getCountryId();
	}

	private void submit() {
		// The || stops early, so when the company name is empty only its warning shows and the
		// contact name is not checked.
		if (isEmpty(companyField, "Company Name") || isEmpty(contactField, "Contact Name")) {
			return;
		}
		String mobile = mobileField.getText().trim();
		if (!MobileValidator.isValid(mobile, AppContext.getInstance().getSettings().getCountryCode())) {
			DialogUtil.showWarning(this, "Please enter a valid Mobile No.");
			mobileField.requestFocus();
			return;
		}
		CreateCompanyRequest request = new CreateCompanyRequest();
		request.setCompanyName(companyField.getText().trim());
		request.setContactName(contactField.getText().trim());
		request.setPhoneNo(mobile);
		request.setCity(cityField.getText().trim());
		request.setPinCode(pinField.getText().trim());
		String state = stateField.getSelectedText().trim();
		request.setStateName(state);
		// The state id is looked up from the typed name; an empty field sends id 0 with an empty
		// name.
		request.setStateId(state.isEmpty() ? 0 : (int) AppContext.getInstance().getStateId(state));
		request.setCountryId(countryId);
		request.setCountryName(countryId > 0 ? AppContext.getInstance().getCountryById(countryId).getName() : "");
		if (userId > 0) {
			request.setUserId(userId);
		}
		// From here on the values are the same for every new company: the financial year start
		// comes from ClientSettings, and setModifyRequest(false) marks this as a creation rather
		// than a change.
		request.setFinancialYearStart(ClientSettings.getFinancialYearStart());
		request.setModifyRequest(false);
		request.setOldName(AppContext.getInstance().getLoginName());
		request.setCompanyProfile(new CompanyProfile());
		request.setOpeningBalance(BigDecimal.ZERO);
		request.setCurrencyCode("INR");
		request.setAmountDecimals(2);
		request.setRateDecimals(1);
		request.setQuantityDecimals(8);
		request.setTimeZone("IST");
		request.setStockValuation("FIFO");
		request.setMsg_key("CREATE_COMP");
		request.setModuleName("CORD");
		AppContext.getInstance().send(request);
		dispose();
	}

	/**
	 * Returns true after showing a warning and focusing the field when its trimmed text is empty,
	 * so the caller can stop at once.
	 */
	private boolean isEmpty(JTextField field, String name) {
		if (!field.getText().trim().isEmpty()) {
			return false;
		}
		DialogUtil.showWarning(this, "Please enter the " + name + ".");
		field.requestFocus();
		return true;
	}
}
