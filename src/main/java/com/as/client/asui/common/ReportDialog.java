package com.as.client.asui.common;

import com.as.common.BaseMessage;

import javax.swing.JDialog;

/**
 * A report shown in a dialog. It is named after its report type, the name
 * AppContext.findDialog finds it by.
 */
public class ReportDialog extends JDialog {

	private final ReportDisplay display = new ReportDisplay();

	public ReportDialog() {
		add(display);
		pack();
	}

	public void setReportType(String reportType) {
		// The name is set before the report is made, and AppContext.findDialog finds the dialog by
		// it.
		setName(reportType);
		display.createReport(reportType);
	}

	/**
	 * Shows the server's reply: the model takes its rows from it.
	 */
	public void setResponse(BaseMessage response) {
		// setReportType must come first. Until then the display has no model.
		display.setResponse(response);
	}
}
