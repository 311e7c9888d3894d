package com.as.interfaces;

/**
 * The handler of a value entry dialog: the dialog's submit action and its closing call it.
 */
public interface EntryDialogHandler {

	/**
	 * Sends the value the dialog holds.
	 */
	void submit();

	/**
	 * The dialog was closed: the next use builds a new one.
	 */
	void clearInstance();
}
