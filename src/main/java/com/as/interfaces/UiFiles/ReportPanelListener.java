package com.as.interfaces.UiFiles;

import com.as.common.Message;

import javax.swing.ComboBoxModel;

/**
 * A report model shown in a report panel: its table, and one method for each
 * control of the panel.
 */
public interface ReportPanelListener extends TableContentListener, ReportModel {

	/**
	 * An index was chosen in the panel's combo box.
	 */
	void onIndexChanged(int index);

	/**
	 * The panel's option check box changed.
	 */
	void onFlagChanged(Boolean selected);

	/**
	 * The panel is reset.
	 */
	void reset();

	/**
	 * @return the model of the panel's combo box, or null for none
	 */
	ComboBoxModel getComboBoxModel();

	/**
	 * The server's reply for this report.
	 */
	void handleMessage(Message message);
}
