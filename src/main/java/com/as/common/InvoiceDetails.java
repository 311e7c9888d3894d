/*
 * Serializable pair of longs naming a company and one of its invoices, both 0 until set.
 * InvoiceRecord, and through it PaymentRecord, build on this class.
 */
package com.as.common;

import java.io.Serializable;

/**
 * Identifies an invoice of a company.
 */
public class InvoiceDetails implements Serializable {

	private static final long serialVersionUID = 1L;

	private long companyId;
	private long invoiceId;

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
}
