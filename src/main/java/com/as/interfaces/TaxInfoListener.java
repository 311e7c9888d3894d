package com.as.interfaces;

/**
 * A component that shows cached lists and is told to refresh when they change.
 */
public interface TaxInfoListener {

	/**
	 * Shows the cached lists again.
	 */
	void setTaxesInfo();
}
