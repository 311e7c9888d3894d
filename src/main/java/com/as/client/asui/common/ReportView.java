package com.as.client.asui.common;

/**
 * A report panel under the name some report models take it by.
 */
public class ReportView extends ReportPanel {
}
