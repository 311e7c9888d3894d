/*
 * Serializable holder of a single tax name from the master data, with a plain getter and setter
 * and no checks.
 */
package com.as.common;

import java.io.Serializable;

/**
 * A tax of the master data.
 */
public class TaxInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String taxName;

	public String getTaxName() {
		return taxName;
	}

	public void setTaxName(String taxName) {
		this.taxName = taxName;
	}
}
