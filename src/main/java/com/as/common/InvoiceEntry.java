/*
 * Serializable data row for one pending invoice, with no logic. Each field defaults to 0 or null
 * and is read and written only through its getter and setter. The day and the time are kept apart,
 * as a java.util.Date and a java.sql.Timestamp. Quantities and money are BigDecimal, which keeps
 * decimal places exact.
 */
package com.as.common;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Date;

/**
 * A pending invoice, one row of the pending invoices report.
 */
public class InvoiceEntry implements Serializable {

	private static final long serialVersionUID = 1L;

	private long id;
	private long companyId;
	private String invoiceNo;
	private String type;
	/**
	 * date and time are set separately, and nothing here keeps the Timestamp on the same day as
	 * date.
	 */
	private Date date;
	private Timestamp time;
	private String userName;
	private String boy;
	private String collector;
	private String status;
	/**
	 * Each BigDecimal is null until set, so code that sums these rows must treat null apart from
	 * zero.
	 */
	private BigDecimal qty;
	private BigDecimal rate;
	private BigDecimal amount;
	private BigDecimal amountM;
	private BigDecimal amountS;
	private BigDecimal serviceTax;
	/**
	 * total and closingBalance are stored as given; neither is computed here from amount,
	 * serviceTax or the other amounts.
	 */
	private BigDecimal total;
	private BigDecimal closingBalance;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public long getCompanyId() {
		return companyId;
	}

	public void setCompanyId(long companyId) {
		this.companyId = companyId;
	}

	public String getInvoiceNo() {
		return invoiceNo;
	}

	public void setInvoiceNo(String invoiceNo) {
		this.invoiceNo = invoiceNo;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public Date getDate() {
		return date;
	}

	public void setDate(Date date) {
		this.date = date;
	}

	public Timestamp getTime() {
		return time;
	}

	public void setTime(Timestamp time) {
		this.time = time;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getBoy() {
		return boy;
	}

	public void setBoy(String boy) {
		this.boy = boy;
	}

	public String getCollector() {
		return collector;
	}

	public void setCollector(String collector) {
		this.collector = collector;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public BigDecimal getQty() {
		return qty;
	}

	public void setQty(BigDecimal qty) {
		this.qty = qty;
	}

	public BigDecimal getRate() {
		return rate;
	}

	public void setRate(BigDecimal rate) {
		this.rate = rate;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public BigDecimal getAmountM() {
		return amountM;
	}

	public void setAmountM(BigDecimal amountM) {
		this.amountM = amountM;
	}

	public BigDecimal getAmountS() {
		return amountS;
	}

	public void setAmountS(BigDecimal amountS) {
		this.amountS = amountS;
	}

	public BigDecimal getServiceTax() {
		return serviceTax;
	}

	public void setServiceTax(BigDecimal serviceTax) {
		this.serviceTax = serviceTax;
	}

	public BigDecimal getTotal() {
		return total;
	}

	public void setTotal(BigDecimal total) {
		this.total = total;
	}

	public BigDecimal getClosingBalance() {
		return closingBalance;
	}

	public void setClosingBalance(BigDecimal closingBalance) {
		this.closingBalance = closingBalance;
	}
}
