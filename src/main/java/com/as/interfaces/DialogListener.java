package com.as.interfaces;

/**
 * The listener of an entry dialog: the dialog's submit action and its closing call it.
 */
public interface DialogListener {

	/**
	 * Sends what the dialog holds.
	 */
	void submit();

	/**
	 * The dialog was closed: the next use builds a new one.
	 */
	void clearInstance();
}
