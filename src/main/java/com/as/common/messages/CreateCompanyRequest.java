/*
 * Collects the settings of a new company through setters only and carries them to the server as a
 * message. Nothing here reads them back, checks them or fills defaults, so unset numbers stay 0
 * and unset objects null. The fields mirror those of DemoCompanyData (city, names, flag, state,
 * business type), with the demo address parts flattened into countryId, phoneNo and pinCode.
 */
package com.as.common.messages;

import com.as.common.Message;
import java.math.BigDecimal;
import java.sql.Timestamp;

/**
 * Creates a company for a user from a demo company (CREATE_COMP).
 */
public class CreateCompanyRequest extends Message {

	private static final long serialVersionUID = 1L;

	/**
	 * The three decimal settings are ints passed on unchecked, so a negative or very large value
	 * goes to the server as given, and an unset one is 0.
	 */
	private int amountDecimals;
	private String city;
	private String companyName;
	/**
	 * CompanyProfile has no fields of its own, so only whether a profile object is present is
	 * carried.
	 */
	private CompanyProfile companyProfile;
	private String contactName;
	private int countryId;
	private String countryName;
	private String currencyCode;
	private Timestamp financialYearStart;
	private long flag_id;
	/**
	 * BigDecimal keeps the opening balance exactly as given, without floating-point rounding.
	 */
	private BigDecimal openingBalance;
	private String phoneNo;
	private String pinCode;
	private int quantityDecimals;
	private int rateDecimals;
	private int rows;
	private int stateId;
	private String stateName;
	private String stockValuation;
	private String timeZone;
	private long userId;

	public void setAmountDecimals(int amountDecimals) {
		this.amountDecimals = amountDecimals;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public void setCompanyProfile(CompanyProfile companyProfile) {
		this.companyProfile = companyProfile;
	}

	public void setContactName(String contactName) {
		this.contactName = contactName;
	}

	public void setCountryId(int countryId) {
		this.countryId = countryId;
	}

	public void setCountryName(String countryName) {
		this.countryName = countryName;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public void setFinancialYearStart(Timestamp financialYearStart) {
		this.financialYearStart = financialYearStart;
	}

	public void setFlag_id(long flag_id) {
		this.flag_id = flag_id;
	}

	public void setOpeningBalance(BigDecimal openingBalance) {
		this.openingBalance = openingBalance;
	}

	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}

	public void setPinCode(String pinCode) {
		this.pinCode = pinCode;
	}

	public void setQuantityDecimals(int quantityDecimals) {
		this.quantityDecimals = quantityDecimals;
	}

	public void setRateDecimals(int rateDecimals) {
		this.rateDecimals = rateDecimals;
	}

	/**
	 * The company's business type.
	 */
	public void setRows(int rows) {
		this.rows = rows;
	}

	public void setStateId(int stateId) {
		this.stateId = stateId;
	}

	public void setStateName(String stateName) {
		this.stateName = stateName;
	}

	public void setStockValuation(String stockValuation) {
		this.stockValuation = stockValuation;
	}

	public void setTimeZone(String timeZone) {
		this.timeZone = timeZone;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}
}
