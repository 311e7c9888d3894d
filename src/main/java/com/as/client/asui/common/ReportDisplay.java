package com.as.client.asui.common;

import com.as.common.BaseMessage;
import com.as.common.Message;
import com.as.interfaces.UiFiles.ReportModel;
import com.as.interfaces.UiFiles.ReportPanelListener;

import javax.swing.ComboBoxModel;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;

/**
 * The report panel of a report window or a report dialog: it has the model made for a report type
 * and connects the panel's controls to the model's roles.
 */
public class ReportDisplay extends ReportView {

	private ReportPanelListener model;

	public ReportDisplay() {
		// These handlers call the model, which only createReport sets. An event before that throws
		// NullPointerException.
		comboBox.addActionListener(e -> model.onIndexChanged(comboBox.getSelectedIndex()));
		getOptionCheckBox().addActionListener(e -> model.onFlagChanged(getOptionCheckBox().isSelected()));
		getAddButton().addActionListener(e -> model.getAddBtnAction());
	}

	/**
	 * @return the report dialog this panel shows in, or null in a report window
	 */
	public JDialog getDialog() {
		return (JDialog) SwingUtilities.getAncestorOfClass(JDialog.class, this);
	}

	/**
	 * Has the first module handler that knows the report type make its model on this panel, then
	 * fills the combo box and the title from the model.
	 */
	void createReport(String reportType) {
		// Handler order decides: the first one that returns a model wins.
		for (ReportHandler handler : AppContext.getInstance().getHandlers()) {
			ReportModel created = handler.createReport(reportType, this);
			if (created != null) {
				// The model must also be a ReportPanelListener, or the cast throws.
				model = (ReportPanelListener) created;
				break;
			}
		}
		// Some handler must know the report type. Otherwise model is still null here.
		ComboBoxModel items = model.getComboBoxModel();
		// Without a combo box model the box stays hidden.
		if (items != null) {
			comboBox.setModel(items);
			comboBox.setVisible(true);
		}
		setHeading(model.getReportTitle());
	}

	/**
	 * Hands the server's reply to the model.
	 */
	void setResponse(BaseMessage response) {
		// The reply must be a Message, or the cast throws.
		model.handleMessage((Message) response);
	}
}
