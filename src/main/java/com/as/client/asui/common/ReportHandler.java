package com.as.client.asui.common;

import com.as.common.BaseMessage;
import com.as.interfaces.UiFiles.ReportModel;

/**
 * The handler of a module's server replies and the maker of its report models. AppContext hands
 * it the replies of its module; a report window asks it for the model of its report type.
 */
public interface ReportHandler {

	/**
	 * @return false when the reply is not this handler's
	 */
	boolean handleMessage(BaseMessage message);

	/**
	 * @return a value of the named list for a report's table row
	 */
	Object findValue(String listName, int tableRow);

	/**
	 * @return the value with that id for a report's table row
	 */
	Object findValueById(Long id, int tableRow);

	/**
	 * @return the model of that report type shown in the display, or null when the type is not
	 *         this handler's
	 */
	ReportModel createReport(String reportType, ReportDisplay display);
}
