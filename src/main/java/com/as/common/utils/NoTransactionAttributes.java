package com.as.common.utils;

/**
 * The names of the company attributes that the attribute dialog edits, in the order of their
 * indexes on the server. Index 0 is the company type; "Sale Qty Adjust Factor" and "Buddy Sales"
 * take a typed value, "Hotel/Restaurant Closing" an hour, "Sale Return Circle" a period, the
 * others True or False.
 */
public final class NoTransactionAttributes {

	/**
	 * Each position is the server index: inserting or reordering a name shifts every later
	 * attribute, so new names go at the end.
	 */
	private static final String[] NAMES = {"Company Type", "Multi Godown", "Sale Qty Adjust Factor",
			"Batch Wise Stock", "Expiry Date Tracking", "Barcode Billing", "Hotel/Restaurant Closing",
			"Sale Return Circle", "Price Levels", "Cost Centres", "Multi Currency", "Job Work", "Serial Numbers",
			"Buddy Sales", "GST Enabled", "E-Way Bill", "E-Invoice", "TDS", "TCS", "Payroll", "POS Billing",
			"SMS Alerts", "Email Alerts", "Cheque Printing", "Credit Days Limit", "Order Processing",
			"Mobile App Sync", "Auto Backup"};

	private NoTransactionAttributes() {
	}

	public static String[] getAttributeNames() {
		// A copy, so callers cannot change the shared order.
		return NAMES.clone();
	}
}
