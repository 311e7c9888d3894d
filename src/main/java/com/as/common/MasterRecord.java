package com.as.common;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * A master record with its rate (the demo order takes the rate of the chosen one).
 */
public class MasterRecord implements Serializable {

	private static final long serialVersionUID = 1L;

	private long id;
	/**
	 * null until set, not zero.
	 */
	private BigDecimal rate;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public BigDecimal getRate() {
		return rate;
	}

	public void setRate(BigDecimal rate) {
		this.rate = rate;
	}
}
