package com.as.interfaces;

/**
 * The controller of a selection dialog: the dialog's buttons and window call it.
 */
public interface DialogController {

	/**
	 * Reads the dialog's fields and sends the request of the configured action.
	 */
	void execute();

	/**
	 * Cancel and window closing have separate entries, so each can act differently.
	 */
	void onCancel();

	void onClose();

	/**
	 * Lets go of the dialog so that the next use builds a new one.
	 */
	void release();

	/**
	 * Sets up the dialog for an action.
	 */
	void configure(String action);
}
