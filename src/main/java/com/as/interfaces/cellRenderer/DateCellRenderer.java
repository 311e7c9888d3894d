package com.as.interfaces.cellRenderer;

/**
 * The centred renderer under the name the company due report uses for its date columns.
 */
public class DateCellRenderer extends CenteredRenderer {
}
