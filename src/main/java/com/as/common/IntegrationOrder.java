/*
 * Carries one integration order, both as a report row and as a request that acts on it. Because it
 * extends Message, the same object also holds the module, key, response and flag fields of
 * BaseMessage. The billing details, payment dates, amounts and status are plain fields with no
 * checks and no derived values. Each field stays 0 or null until its setter is called.
 */
package com.as.common;

import java.math.BigDecimal;
import java.util.Date;

/**
 * An order for an integration (E-Way, E-Invoice, application users): a row of its report,
 * and the request that acts on it.
 */
public class IntegrationOrder extends Message {

	private static final long serialVersionUID = 1L;

	/**
	 * id and orderId are two separate longs, and both are 0 until set.
	 */
	private long id;
	private long orderId;
	private String mode;
	/**
	 * The status is kept as a bare int, and this class gives its values no names.
	 */
	private int status;
	private Date requestDate;
	private Date paidOn;
	private String billingName;
	private String address;
	private String pincode;
	private int stateId;
	private String gstNo;
	private String email;
	private String mobileNo;
	/**
	 * The BigDecimal amounts keep exact decimal values. Each is null until set, so code that adds
	 * them must handle null as well as zero.
	 */
	private BigDecimal quantity;
	private BigDecimal amount;
	private BigDecimal expenses;
	/**
	 * totalAmount is stored as given, and nothing here keeps it equal to amount plus expenses.
	 */
	private BigDecimal totalAmount;
	private String utrNo;
	private BigDecimal rate;
	private long referenceId;
	private String userType;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public long getOrderId() {
		return orderId;
	}

	public void setOrderId(long orderId) {
		this.orderId = orderId;
	}

	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public Date getRequestDate() {
		return requestDate;
	}

	public void setRequestDate(Date requestDate) {
		this.requestDate = requestDate;
	}

	public Date getPaidOn() {
		return paidOn;
	}

	public void setPaidOn(Date paidOn) {
		this.paidOn = paidOn;
	}

	public String getBillingName() {
		return billingName;
	}

	public void setBillingName(String billingName) {
		this.billingName = billingName;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getPincode() {
		return pincode;
	}

	public void setPincode(String pincode) {
		this.pincode = pincode;
	}

	public int getStateId() {
		return stateId;
	}

	public void setStateId(int stateId) {
		this.stateId = stateId;
	}

	public String getGstNo() {
		return gstNo;
	}

	public void setGstNo(String gstNo) {
		this.gstNo = gstNo;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getMobileNo() {
		return mobileNo;
	}

	public void setMobileNo(String mobileNo) {
		this.mobileNo = mobileNo;
	}

	public BigDecimal getQuantity() {
		return quantity;
	}

	public void setQuantity(BigDecimal quantity) {
		this.quantity = quantity;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public BigDecimal getExpenses() {
		return expenses;
	}

	public void setExpenses(BigDecimal expenses) {
		this.expenses = expenses;
	}

	public BigDecimal getTotalAmount() {
		return totalAmount;
	}

	public void setTotalAmount(BigDecimal totalAmount) {
		this.totalAmount = totalAmount;
	}

	public String getUtrNo() {
		return utrNo;
	}

	public void setUtrNo(String utrNo) {
		this.utrNo = utrNo;
	}

	public void setRate(BigDecimal rate) {
		this.rate = rate;
	}

	public void setReferenceId(long referenceId) {
		this.referenceId = referenceId;
	}

	public void setUserType(String userType) {
		this.userType = userType;
	}
}
