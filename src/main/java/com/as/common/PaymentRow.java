/*
 * Holds one billing line of the payment dialog as a serializable bean: a company id, a type label,
 * a quantity, several money amounts and a selection flag. Each amount is a BigDecimal that starts
 * null and is only stored and returned. No total, tax or net figure is computed from the others
 * here, so whoever fills the row must set them so that they agree.
 */
package com.as.common;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * One billing line of the payment dialog: quantity, amounts and whether it is selected.
 */
public class PaymentRow implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Can be set but has no getter in this class, so it is carried with the row without being read
	 * through it.
	 */
	private long companyId;
	private String type;
	private BigDecimal quantity;
	/**
	 * Kept beside quantity and amount, but it is never multiplied by quantity here; the two are
	 * independent values.
	 */
	private BigDecimal monthlyAmount;
	private BigDecimal amount;
	private BigDecimal serviceTax;
	private BigDecimal totalAmount;
	private BigDecimal netAmount;
	private BigDecimal receivedAmount;
	/**
	 * Starts false, so a new row is unselected until setSelected(true) is called.
	 */
	private boolean selected;

	public void setCompanyId(long companyId) {
		this.companyId = companyId;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public BigDecimal getQuantity() {
		return quantity;
	}

	public void setQuantity(BigDecimal quantity) {
		this.quantity = quantity;
	}

	public BigDecimal getMonthlyAmount() {
		return monthlyAmount;
	}

	public void setMonthlyAmount(BigDecimal monthlyAmount) {
		this.monthlyAmount = monthlyAmount;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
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

	public BigDecimal getNetAmount() {
		return netAmount;
	}

	public void setNetAmount(BigDecimal netAmount) {
		this.netAmount = netAmount;
	}

	public BigDecimal getReceivedAmount() {
		return receivedAmount;
	}

	public void setReceivedAmount(BigDecimal receivedAmount) {
		this.receivedAmount = receivedAmount;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}
}
