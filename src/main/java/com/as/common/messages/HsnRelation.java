/*
 * Serializable value holder that pairs an HSN id with a tax id, together with a condition id, a
 * BigDecimal value and an accessibility flag. Each field has a plain getter and setter, and no
 * field is checked or derived from another.
 */
package com.as.common.messages;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * A relation between an HSN code and a tax rate.
 */
public class HsnRelation implements Serializable {

	/**
	 * Fixed version id: changing it makes instances serialized under the old value fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 1L;

	private long conditionId;
	private long hsnId;
	private long taxId;
	private BigDecimal value;
	private boolean accessible;

	public long getConditionId() {
		return conditionId;
	}

	public void setConditionId(long conditionId) {
		this.conditionId = conditionId;
	}

	public long getHsnId() {
		return hsnId;
	}

	public void setHsnId(long hsnId) {
		this.hsnId = hsnId;
	}

	public long getTaxId() {
		return taxId;
	}

	public void setTaxId(long taxId) {
		this.taxId = taxId;
	}

	public BigDecimal getValue() {
		return value;
	}

	public void setValue(BigDecimal value) {
		this.value = value;
	}

	public boolean isAccessible() {
		return accessible;
	}

	public void setAccessible(boolean accessible) {
		this.accessible = accessible;
	}
}
