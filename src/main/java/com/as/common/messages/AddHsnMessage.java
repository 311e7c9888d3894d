package com.as.common.messages;

import com.as.common.Message;
import java.math.BigDecimal;

/**
 * Adds an HSN code with its tax rate (ADD_HSN), and the server's answer; its
 * response id tells the outcome.
 */
public class AddHsnMessage extends Message {

	/**
	 * Fixed so both ends read the same serialized form; changing it makes messages written with
	 * the old value fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	private String hsnCode;
	private String description;
	private boolean sync;
	private long taxId;
	private BigDecimal value;
	private boolean accessible;

	/**
	 * Setters only: nothing here reads the fields back.
	 */
	public void setHsnCode(String hsnCode) {
		this.hsnCode = hsnCode;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * Sets whether the code is to be synchronised.
	 */
	public void setSync(boolean sync) {
		this.sync = sync;
	}

	public void setTaxId(long taxId) {
		this.taxId = taxId;
	}

	public void setValue(BigDecimal value) {
		this.value = value;
	}

	public void setAccessible(boolean accessible) {
		this.accessible = accessible;
	}
}
