package com.as.client.asui.common;

import java.awt.Window;

/**
 * Hands out the client's shared forms (registration, feedback), keeping the one that is open.
 */
public class DialogFactory {

	private static DialogFactory instance;

	private RegistrationDialog registrationDialog;

	private FeedbackDialog feedbackDialog;

	public static DialogFactory getInstance() {
		if (instance == null) {
			instance = new DialogFactory();
		}
		return instance;
	}

	/**
	 * @param create true to build a form when none is open
	 * @return the open registration form, a new one, or null
	 */
	public RegistrationDialog getRegistrationDialog(boolean create) {
		// A disposed form is no longer displayable, so a closed form is replaced rather than
		// reused.
		if (create && !isOpen(registrationDialog)) {
			registrationDialog = new RegistrationDialog();
		}
		// With create false and no open form, this gives null rather than a disposed form.
		return isOpen(registrationDialog) ? registrationDialog : null;
	}

	/**
	 * @param reply true when the caller holds the server's feedback request to show: the open form
	 *            is used, or one is built; false only looks up the open form
	 * @param create true to start a new form, closing the open one
	 * @return the form, or null when reply and create are false and none is open
	 */
	public FeedbackDialog getFeedbackDialog(boolean reply, boolean create) {
		// Disposing first makes the check below see no open form, so create always yields a fresh
		// form.
		if (create && isOpen(feedbackDialog)) {
			feedbackDialog.dispose();
		}
		if ((reply || create) && !isOpen(feedbackDialog)) {
			feedbackDialog = new FeedbackDialog();
		}
		return isOpen(feedbackDialog) ? feedbackDialog : null;
	}

	/**
	 * isDisplayable is false before a window is packed or shown and after dispose. A new form must
	 * therefore pack in its constructor, or it reads as closed here.
	 */
	private static boolean isOpen(Window window) {
		return window != null && window.isDisplayable();
	}
}
