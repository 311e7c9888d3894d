package com.as.interfaces.UiFiles;

/**
 * Supplies the data of a report table.
 */
public interface TableDataProvider {
}
