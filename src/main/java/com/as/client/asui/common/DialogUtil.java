/*
 * Static wrappers over JOptionPane that fix each box's title and icon. Information boxes take a
 * title or default to "Information", and showSuccess reuses the information icon; warning, error
 * and failure each have their own title. The three confirm methods all end in the same YES_NO
 * dialog, so they behave alike.
 */
package com.as.client.asui.common;

import java.awt.Component;

import javax.swing.JOptionPane;

/**
 * The client's message boxes, shown over the given parent. The confirm boxes return 0 for yes.
 */
public final class DialogUtil {

	private DialogUtil() {
	}

	public static void showMessage(Component parent, String message) {
		showMessage(parent, message, "Information");
	}

	public static void showMessage(Component parent, String message, String title) {
		JOptionPane.showMessageDialog(parent, message, title, JOptionPane.INFORMATION_MESSAGE);
	}

	public static void showWarning(Component parent, String message) {
		JOptionPane.showMessageDialog(parent, message, "Warning", JOptionPane.WARNING_MESSAGE);
	}

	public static void showError(Component parent, String message) {
		JOptionPane.showMessageDialog(parent, message, "Error", JOptionPane.ERROR_MESSAGE);
	}

	public static void showSuccess(Component parent, String message) {
		showMessage(parent, message, "Success");
	}

	/**
	 * Uses the same icon as showError; only the title differs.
	 */
	public static void showFailure(Component parent, String message) {
		JOptionPane.showMessageDialog(parent, message, "Failure", JOptionPane.ERROR_MESSAGE);
	}

	/**
	 * @return 0 (JOptionPane.YES_OPTION) for yes
	 */
	public static int showConfirm(Component parent, Object message, String title) {
		// A box closed without a choice returns JOptionPane.CLOSED_OPTION (-1), so a caller
		// testing for 0 treats it as no.
		return JOptionPane.showConfirmDialog(parent, message, title, JOptionPane.YES_NO_OPTION);
	}

	public static int confirm(Component parent, Object message, String title) {
		return showConfirm(parent, message, title);
	}

	public static int showConfirmDialog(Component parent, Object message, String title) {
		return showConfirm(parent, message, title);
	}
}
