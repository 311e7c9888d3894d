/*
 * Extends InvoiceRecord, so one object carries the company and invoice ids, the invoice number,
 * the amount as text, and the payment fields added here. The report row fields have getters and
 * setters. The ledger receipt fields, from entryType to chequeNo, have setters only here, so they
 * are filled in before the object goes out and are never read back within this class.
 */
package com.as.common;

import java.math.BigDecimal;
import java.util.Date;

/**
 * A payment against an invoice: a row of the invoice payment report, and a receipt entry
 * against a ledger when the payment dialog sends one.
 */
public class PaymentRecord extends InvoiceRecord {

	private static final long serialVersionUID = 1L;

	/**
	 * payId is the payment's own id, separate from the invoiceId this class inherits from
	 * InvoiceDetails.
	 */
	private long payId;
	private String invoiceType;
	private String paymentType;
	private Date receiptDate;
	private String boyName;
	private String collector;
	private BigDecimal quantity;
	/**
	 * quantity, rate, serviceTax, totalAmount and balanceAmount are stored as given; none is
	 * computed here from the others.
	 */
	private BigDecimal rate;
	private BigDecimal serviceTax;
	private BigDecimal totalAmount;
	private BigDecimal balanceAmount;
	private String entryType;
	private String narration;
	/**
	 * This BigDecimal is separate from the inherited amountText, and nothing keeps the two in
	 * step.
	 */
	private BigDecimal amount;
	/**
	 * ledgerId and ledgerName are set independently, and nothing ties the name to the id.
	 */
	private long ledgerId;
	private String ledgerName;
	private String ledgerType;
	private String againstRef;
	/**
	 * billId defaults to 0 and billNo to null when the receipt is not set against a bill.
	 */
	private long billId;
	private String billNo;
	private String chequeNo;

	public long getPayId() {
		return payId;
	}

	public void setPayId(long payId) {
		this.payId = payId;
	}

	public String getInvoiceType() {
		return invoiceType;
	}

	public void setInvoiceType(String invoiceType) {
		this.invoiceType = invoiceType;
	}

	public String getPaymentType() {
		return paymentType;
	}

	public void setPaymentType(String paymentType) {
		this.paymentType = paymentType;
	}

	public Date getReceiptDate() {
		return receiptDate;
	}

	public void setReceiptDate(Date receiptDate) {
		this.receiptDate = receiptDate;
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

	public BigDecimal getQuantity() {
		return quantity;
	}

	public void setQuantity(BigDecimal quantity) {
		this.quantity = quantity;
	}

	public BigDecimal getRate() {
		return rate;
	}

	public void setRate(BigDecimal rate) {
		this.rate = rate;
	}

	public BigDecimal getServiceTax() {
		return serviceTax;
	}

	public void setServiceTax(BigDecimal serviceTax) {
		this.serviceTax = serviceTax;
	}

	public BigDecimal getTotalAmount() {
		return totalAmount;
	}

	public void setTotalAmount(BigDecimal totalAmount) {
		this.totalAmount = totalAmount;
	}

	public BigDecimal getBalanceAmount() {
		return balanceAmount;
	}

	public void setBalanceAmount(BigDecimal balanceAmount) {
		this.balanceAmount = balanceAmount;
	}

	/**
	 * @param entryType "C" for credit
	 */
	public void setEntryType(String entryType) {
		this.entryType = entryType;
	}

	public void setNarration(String narration) {
		this.narration = narration;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public void setLedgerId(long ledgerId) {
		this.ledgerId = ledgerId;
	}

	public void setLedgerName(String ledgerName) {
		this.ledgerName = ledgerName;
	}

	public void setLedgerType(String ledgerType) {
		this.ledgerType = ledgerType;
	}

	/**
	 * @param againstRef the bill, "Advance" or "Auto Adjust" chosen
	 */
	public void setAgainstRef(String againstRef) {
		this.againstRef = againstRef;
	}

	public void setBillId(long billId) {
		this.billId = billId;
	}

	public void setBillNo(String billNo) {
		this.billNo = billNo;
	}

	public void setChequeNo(String chequeNo) {
		this.chequeNo = chequeNo;
	}
}
