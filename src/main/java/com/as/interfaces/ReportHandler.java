package com.as.interfaces;

/**
 * A report whose role selection dialog hands the chosen role back to it.
 */
public interface ReportHandler {

	/**
	 * Sends the role chosen in the role selection dialog for the selected user.
	 */
	void updateUserRole();
}
