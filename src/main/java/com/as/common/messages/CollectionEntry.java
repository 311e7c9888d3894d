/*
 * Carries one collected payment as a serializable bean: the report fills it field by field through
 * the setters and reads it back through the getters. Nothing here checks a value, fills a default
 * or derives one, so any field may be null or 0.
 */
package com.as.common.messages;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Date;

/**
 * A row of the company collection report: one payment collected from a company.
 */
public class CollectionEntry implements Serializable {

	/**
	 * A fixed version id, so changing it makes entries serialized under the old id fail to load.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * BigDecimal keeps the amount exactly as given, without the rounding a double would add; its
	 * scale is whatever the setter received.
	 */
	private BigDecimal amount;
	private String boyName;
	private long companyId;
	private String companyName;
	private Timestamp entryTime;
	private String mobileNo;
	/**
	 * otp, payAccount and utrNo are plain strings stored as given; no format or length is checked.
	 */
	private String otp;
	private String payAccount;
	private String paymentType;
	/**
	 * entryTime is a Timestamp and receivedDate a Date; they are set separately, and nothing here
	 * ties one to the other.
	 */
	private Date receivedDate;
	private String remarks;
	private String utrNo;

	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	/**
	 * The collector's name.
	 */
	public String getBoyName() {
		return boyName;
	}

	public void setBoyName(String boyName) {
		this.boyName = boyName;
	}

	public long getCompanyId() {
		return companyId;
	}

	public void setCompanyId(long companyId) {
		this.companyId = companyId;
	}

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public Timestamp getEntryTime() {
		return entryTime;
	}

	public void setEntryTime(Timestamp entryTime) {
		this.entryTime = entryTime;
	}

	public String getMobileNo() {
		return mobileNo;
	}

	public void setMobileNo(String mobileNo) {
		this.mobileNo = mobileNo;
	}

	public String getOtp() {
		return otp;
	}

	public void setOtp(String otp) {
		this.otp = otp;
	}

	public String getPayAccount() {
		return payAccount;
	}

	public void setPayAccount(String payAccount) {
		this.payAccount = payAccount;
	}

	public String getPaymentType() {
		return paymentType;
	}

	public void setPaymentType(String paymentType) {
		this.paymentType = paymentType;
	}

	public Date getReceivedDate() {
		return receivedDate;
	}

	public void setReceivedDate(Date receivedDate) {
		this.receivedDate = receivedDate;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public String getUtrNo() {
		return utrNo;
	}

	public void setUtrNo(String utrNo) {
		this.utrNo = utrNo;
	}
}
