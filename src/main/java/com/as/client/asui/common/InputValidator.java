package com.as.client.asui.common;

/**
 * Checks of entered values.
 */
public class InputValidator {

	/**
	 * @return true when the text of the selector names one of its items; otherwise a warning
	 *         names the field and the selector gets the focus
	 */
	public static boolean checkSelection(ValidatedTextField selector, String fieldName) {
		// A null selection means the text names no item; free text is not accepted.
		if (selector.getSelection() != null) {
			return true;
		}
		DialogUtil.showWarning(selector, "Please select a valid " + fieldName + ".");
		// Focus returns to the selector so the user can correct it.
		selector.requestFocus();
		return false;
	}
}
