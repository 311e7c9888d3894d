package com.as.common.admin;

/**
 * A company group whose name is changed: sent itself as the request.
 */
public class GroupInfo extends CompanyGroup {

	/**
	 * Adds no fields; the request carries the CompanyGroup fields.
	 */
	private static final long serialVersionUID = 1L;
}
