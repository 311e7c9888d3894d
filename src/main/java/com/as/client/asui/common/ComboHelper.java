package com.as.client.asui.common;

/**
 * Checks of combo fields made before a form is sent.
 */
public class ComboHelper {

	/**
	 * A combo's text must be one of its items. Otherwise the user is told, the field takes the
	 * focus and false is returned.
	 */
	public static boolean isValidSelection(ComboField field, String fieldName) {
		// Free text that matches no item fails here, even when it is not empty.
		if (field.getSelectedIndex() >= 0) {
			return true;
		}
		DialogUtil.showWarning(field, "Please select a valid " + fieldName);
		// Focus returns to the field so the user can correct it before sending again.
		field.requestFocus();
		return false;
	}
}
