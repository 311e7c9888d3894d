package com.as.client.asui.common;

import com.as.common.BaseMessage;

import java.awt.BorderLayout;

import org.openide.windows.TopComponent;

/**
 * A report window. Its report type picks the model; the window takes the name and tool tip that
 * the module's createReport gives the panel, and that name is what AppContext.findTopComponent
 * finds it by.
 */
public class AsuiReportPanelTopComponent extends TopComponent {

	private final ReportDisplay display = new ReportDisplay();

	public AsuiReportPanelTopComponent() {
		setLayout(new BorderLayout());
		add(display, BorderLayout.CENTER);
	}

	public void setReportType(String reportType) {
		// The panel has its name and tool tip only once createReport has run, so they are read
		// after it.
		display.createReport(reportType);
		setName(display.getPanel().getName());
		setToolTipText(display.getPanel().getToolTipText());
	}

	/**
	 * Shows the server's reply: the model takes its rows from it.
	 */
	public void setResponse(BaseMessage response) {
		display.setResponse(response);
	}

	/**
	 * Report windows are not kept from one run to the next.
	 */
	@Override
	public int getPersistenceType() {
		return PERSISTENCE_NEVER;
	}
}
