/*
 * Serializable holder of an order's address, phone, zip code, state id, description and
 * implementation cost, with one alias getter for the cost.
 */
package com.as.common.messages;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * The address details and implementation cost of a demo company order.
 */
public class OrderDetails implements Serializable {

	private static final long serialVersionUID = 1L;

	private String address;
	/**
	 * Write-only in this class: it has a setter but no getter.
	 */
	private String description;
	/**
	 * Null until set; getImplementCost passes that null through as well.
	 */
	private BigDecimal implementationCost;
	private String phone;
	private int stateId;
	private String zipCode;

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public BigDecimal getImplementationCost() {
		return implementationCost;
	}

	public void setImplementationCost(BigDecimal implementationCost) {
		this.implementationCost = implementationCost;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public int getStateId() {
		return stateId;
	}

	public void setStateId(int stateId) {
		this.stateId = stateId;
	}

	public String getZipCode() {
		return zipCode;
	}

	public void setZipCode(String zipCode) {
		this.zipCode = zipCode;
	}

	/**
	 * Alias that delegates to getImplementationCost, so both names always return the same value.
	 */
	public BigDecimal getImplementCost() {
		return getImplementationCost();
	}
}
