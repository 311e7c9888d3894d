/*
 * Serves both as a report row and as a request, built on Message. The fields from id through tag
 * have getters, so reports can read them. The fields from invoiceId through receiptDate are set
 * only, because they are filled to enter a payment or change an invoice and are then sent. Several
 * overloads adapt other input shapes onto the same fields. setDate(long) turns milliseconds into a
 * Date, and setCompId, setBranchName and setChequeNumber forward to the plain setters.
 * InvoiceEntry adds a numeric setInvoiceNo that stores the number as text.
 */
package com.as.common.admin;

import com.as.common.Message;
import java.math.BigDecimal;
import java.util.Date;

/**
 * A user's invoice or payment details: a row of the invoice allocation and mobile app
 * registration reports, and the request that enters a payment or changes an invoice.
 */
public class UserDetails extends Message {

	private static final long serialVersionUID = 1L;

	/**
	 * Id of the record itself, separate from the user, company and invoice ids below.
	 */
	private long id;
	private long userId;
	private String userName;
	private String name;
	private String clientUserName;
	private long companyId;
	private String companyName;
	private String mobileNo;
	private String invoiceNo;
	private Date date;
	/**
	 * Status and tries are ints that default to 0; nothing here checks their range.
	 */
	private int status;
	private int tries;
	private String boyName;
	private String collector;
	private String remarks;
	private String log;
	private String tag;
	private long invoiceId;
	private String invoiceType;
	private BigDecimal amount;
	/**
	 * Tax is a String and period a long; both are passed on as given.
	 */
	private String tax;
	private long period;
	private String paymentMode;
	private String bankName;
	private String branch;
	private long chequeNo;
	private String receiptNo;
	/**
	 * Receipt date kept as raw milliseconds, unlike date, which is stored as a Date.
	 */
	private long receiptDate;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public long getUserId() {
		return userId;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getClientUserName() {
		return clientUserName;
	}

	public void setClientUserName(String clientUserName) {
		this.clientUserName = clientUserName;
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

	public String getMobileNo() {
		return mobileNo;
	}

	public void setMobileNo(String mobileNo) {
		this.mobileNo = mobileNo;
	}

	public String getInvoiceNo() {
		return invoiceNo;
	}

	public void setInvoiceNo(String invoiceNo) {
		this.invoiceNo = invoiceNo;
	}

	public Date getDate() {
		return date;
	}

	public void setDate(Date date) {
		this.date = date;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public int getTries() {
		return tries;
	}

	public void setTries(int tries) {
		this.tries = tries;
	}

	public String getBoyName() {
		return boyName;
	}

	public void setBoyName(String boyName) {
		this.boyName = boyName;
	}

	public String getCollector() {
		return collector;
	}

	public void setCollector(String collector) {
		this.collector = collector;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public String getLog() {
		return log;
	}

	public void setLog(String log) {
		this.log = log;
	}

	public String getTag() {
		return tag;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	public void setInvoiceId(long invoiceId) {
		this.invoiceId = invoiceId;
	}

	public void setInvoiceType(String invoiceType) {
		this.invoiceType = invoiceType;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public void setTax(String tax) {
		this.tax = tax;
	}

	public void setPeriod(long period) {
		this.period = period;
	}

	public void setPaymentMode(String paymentMode) {
		this.paymentMode = paymentMode;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public void setBranch(String branch) {
		this.branch = branch;
	}

	public void setChequeNo(long chequeNo) {
		this.chequeNo = chequeNo;
	}

	public void setReceiptNo(String receiptNo) {
		this.receiptNo = receiptNo;
	}

	/**
	 * @param receiptDate the receipt date in milliseconds
	 */
	public void setReceiptDate(long receiptDate) {
		// Stored unchanged, with no conversion, so 0 means the epoch or an unset value.
		this.receiptDate = receiptDate;
	}

	/**
	 * @param date the date in milliseconds
	 */
	public void setDate(long date) {
		// Wraps the milliseconds in a Date and stores it through setDate(Date), so both overloads
		// fill the same field; 0 becomes the epoch instant.
		setDate(new Date(date));
	}

	public void setCompId(long compId) {
		// Alias for setCompanyId, so either name writes the same companyId field.
		setCompanyId(compId);
	}

	public void setBranchName(String branchName) {
		// Alias that writes the branch field through setBranch.
		setBranch(branchName);
	}

	public void setChequeNumber(long chequeNumber) {
		// Alias that writes the chequeNo field through setChequeNo.
		setChequeNo(chequeNumber);
	}
}
