/*
 * Collects the figures of one received payment for a company: amount, balance, the user who took
 * it and how it was paid. It extends Message so that it can be sent to the server. The class has
 * setters only, so these fields are written on the client and read elsewhere after the object is
 * sent. BigDecimal and String fields stay null unless set.
 */
package com.as.common.admin;

import com.as.common.Message;
import java.math.BigDecimal;

/**
 * A payment received for one company, carried by the payment messages. Its duplicate request
 * flag says whether tax applies.
 */
public class PaymentDetail extends Message {

	private static final long serialVersionUID = 1L;

	private long companyId;
	private BigDecimal amount;
	private BigDecimal balance;
	private String userName;
	/**
	 * Mode of payment as free text; the bank, branch and cheque fields apply when it is a cheque.
	 */
	private String paymentMode;
	private String bank;
	private String branch;
	/**
	 * Stored as a long, which is 0 when the payment has no cheque.
	 */
	private long chequeNo;

	public void setCompanyId(long companyId) {
		this.companyId = companyId;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public void setBalance(BigDecimal balance) {
		this.balance = balance;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setPaymentMode(String paymentMode) {
		this.paymentMode = paymentMode;
	}

	public void setBank(String bank) {
		this.bank = bank;
	}

	public void setBranch(String branch) {
		this.branch = branch;
	}

	public void setChequeNo(long chequeNo) {
		this.chequeNo = chequeNo;
	}
}
