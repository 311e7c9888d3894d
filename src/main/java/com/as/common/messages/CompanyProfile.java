package com.as.common.messages;

import java.io.Serializable;

/**
 * The profile settings of a new company; a new company is created with the defaults.
 */
public class CompanyProfile implements Serializable {

	/**
	 * Holds no fields, so every instance serializes to the same state.
	 */
	private static final long serialVersionUID = 1L;
}
