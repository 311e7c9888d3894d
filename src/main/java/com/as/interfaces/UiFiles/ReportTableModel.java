package com.as.interfaces.UiFiles;

/**
 * A report table model: the same contract as a report panel listener.
 */
public interface ReportTableModel extends ReportPanelListener {
}
