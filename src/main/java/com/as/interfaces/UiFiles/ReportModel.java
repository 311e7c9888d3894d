package com.as.interfaces.UiFiles;

/**
 * A report model: what a module's report handler builds for a report type
 * and the report window drives.
 */
public interface ReportModel {
}
