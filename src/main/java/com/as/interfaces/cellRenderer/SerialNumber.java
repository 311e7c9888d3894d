package com.as.interfaces.cellRenderer;

/**
 * The row-number renderer under the name the company due report uses.
 */
public class SerialNumber extends RowNumberRenderer {
}
