package com.as.interfaces.cellRenderer;

/**
 * The row-number renderer under the name the user info report uses.
 */
public class SerialNumberCell extends RowNumberRenderer {
}
