/*
 * Serializable row for one payment receipt. It pairs the payment id with the company and invoice
 * paid, and holds the receipt's number, day and time. Cash, cheque, bank and branch are plain
 * strings, so the payment details are whatever text the sender puts in them. It has no logic; each
 * field defaults to 0 or null and changes only through its setter.
 */
package com.as.common;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Date;

/**
 * A receipt of a payment against an invoice, one row of the payment receipt report.
 */
public class PaymentReceiptRecord implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * payId, companyId and invoiceId are independent longs; nothing here checks that the invoice
	 * belongs to the company.
	 */
	private long payId;
	private long companyId;
	private long invoiceId;
	private BigDecimal amount;
	private String cash;
	private String cheque;
	private String bank;
	private String branch;
	private String receiptNo;
	/**
	 * The receipt day and its time of day are kept apart, as a java.util.Date and a
	 * java.sql.Timestamp.
	 */
	private Date receiptDate;
	private Timestamp receiptTime;
	private String userName;
	/**
	 * This is the row's own field and is separate from the oldName of BaseMessage, since this
	 * class does not extend it.
	 */
	private String oldName;
	private String remarks;
	private String tag;
	private Date fy_from_date;

	public long getPayId() {
		return payId;
	}

	public void setPayId(long payId) {
		this.payId = payId;
	}

	public long getCompanyId() {
		return companyId;
	}

	public void setCompanyId(long companyId) {
		this.companyId = companyId;
	}

	public long getInvoiceId() {
		return invoiceId;
	}

	public void setInvoiceId(long invoiceId) {
		this.invoiceId = invoiceId;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public String getCash() {
		return cash;
	}

	public void setCash(String cash) {
		this.cash = cash;
	}

	public String getCheque() {
		return cheque;
	}

	public void setCheque(String cheque) {
		this.cheque = cheque;
	}

	public String getBank() {
		return bank;
	}

	public void setBank(String bank) {
		this.bank = bank;
	}

	public String getBranch() {
		return branch;
	}

	public void setBranch(String branch) {
		this.branch = branch;
	}

	public String getReceiptNo() {
		return receiptNo;
	}

	public void setReceiptNo(String receiptNo) {
		this.receiptNo = receiptNo;
	}

	public Date getReceiptDate() {
		return receiptDate;
	}

	public void setReceiptDate(Date receiptDate) {
		this.receiptDate = receiptDate;
	}

	public Timestamp getReceiptTime() {
		return receiptTime;
	}

	public void setReceiptTime(Timestamp receiptTime) {
		this.receiptTime = receiptTime;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getOldName() {
		return oldName;
	}

	public void setOldName(String oldName) {
		this.oldName = oldName;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public String getTag() {
		return tag;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	/**
	 * @return the start of the financial year the receipt is booked in, or null
	 */
	public Date getFy_from_date() {
		return fy_from_date;
	}

	public void setFy_from_date(Date fy_from_date) {
		this.fy_from_date = fy_from_date;
	}
}
