package com.as.coordinator;

import com.as.client.asui.common.AppContext;
import com.as.client.asui.common.ReportDisplay;
import com.as.common.Message;
import com.as.common.messages.PropertyRequestMessage;
import com.as.interfaces.UiFiles.ReportPanelListener;
import com.as.interfaces.cellRenderer.RowNumberRenderer;

import java.awt.event.MouseEvent;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.ComboBoxModel;

/**
 * Model of the "Log Property" dialog. The GET_LOG_PROP reply carries the server's log properties
 * as one Hashtable (name to value) in its records; each property is a row whose value can be
 * edited. An edited value is sent at once as UPDATE_LOG_PROP with the whole table of properties.
 */
public final class LogPropertyModel implements ReportPanelListener {

	private final CordMessageHandler parent;
	private final ReportDisplay view;
	/** The property names, sorted: the table's rows. */
	private final Vector<String> names = new Vector<String>();
	/**
	 * Replaced by the reply's own Hashtable, so edits are written into that object and sent back
	 * whole.
	 */
	private Hashtable<String, String> properties = new Hashtable<String, String>();

	public LogPropertyModel(CordMessageHandler parent, ReportDisplay view) {
		this.parent = parent;
		this.view = view;
		view.getTablePanel().setListener(this);
		view.getAddButton().setVisible(false);
	}

	public void handleMessage(Message message) {
		if (message instanceof PropertyRequestMessage) {
			Vector records = ((PropertyRequestMessage) message).getRecords();
			// Only the first record is read. A first element that is not a Hashtable throws
			// ClassCastException.
			properties = records == null || records.isEmpty() ? new Hashtable<String, String>()
					: (Hashtable<String, String>) records.elementAt(0);
			names.clear();
			names.addAll(properties.keySet());
			// Natural String order, so row indexes follow sorted names, not the server's order.
			names.sort(null);
			view.getTablePanel().setRows(names);
		}
	}

	/**
	 * Asks the server for its log properties; the reply opens or fills the "Log Property" dialog.
	 */
	static void requestProperties(CordMessageHandler handler) {
		handler.sendMessage(newRequest("GET_LOG_PROP"));
	}

	private static PropertyRequestMessage newRequest(String action) {
		PropertyRequestMessage request = new PropertyRequestMessage();
		request.setAction(action);
		// Every request carries the current login name as its old name.
		request.setOldName(AppContext.getInstance().getLoginName());
		request.setModuleName("CORD");
		return request;
	}

	/**
	 * Stores a changed value and sends all the properties as UPDATE_LOG_PROP.
	 */
	public void setValueAt(Object obj, int row, int col) {
		// Only the Value column is stored. Rows outside names are ignored.
		if (col != 2 || row < 0 || row >= names.size()) {
			return;
		}
		// Null becomes an empty string and other values are trimmed, so " DEBUG " is stored as
		// "DEBUG".
		String value = obj == null ? "" : obj.toString().trim();
		// put returns the previous value. An unchanged value sends nothing, though it is still
		// written back.
		if (value.equals(properties.put(names.elementAt(row), value))) {
			return;
		}
		// The whole property table is sent, not just the edited entry.
		Vector records = new Vector();
		records.add(properties);
		PropertyRequestMessage update = newRequest("UPDATE_LOG_PROP");
		update.setRecords(records);
		parent.sendMessage(update);
	}

	public boolean isCellEditable(int row, int col) {
		return col == 2;
	}

	public Object getValueAt(int row, int col) {
		if (row < 0 || row >= names.size()) {
			return "";
		}
		switch (col) {
		case 0:
			return row + 1;
		case 1:
			return names.elementAt(row);
		case 2:
			return properties.get(names.elementAt(row));
		default:
			return "";
		}
	}

	public String[] getColumnNames() {
		return new String[] { "Sr No.", "Property", "Value" };
	}

	public int getVisibleColumnCount() {
		return 3;
	}

	public Class getcolumnClass(int columnIndex) {
		Class[] classes = { RowNumberRenderer.class, String.class, String.class };
		return classes[columnIndex];
	}

	public boolean showTotalForColumn(int columnIndex) {
		return false;
	}

	public void setTableAttributes() {
		view.getTablePanel().setColumnWidth(0, 45, 45);
	}

	public void refreshTable() {
		requestProperties(parent);
	}

	public String getReportTitle() {
		return "Log Property";
	}

	public String getParentName() {
		return getClass().getName();
	}

	public void onIndexChanged(int index) {
	}

	public void onFlagChanged(Boolean selected) {
	}

	public void reset() {
	}

	public ComboBoxModel getComboBoxModel() {
		return null;
	}

	public void tableMouseClickedAction(MouseEvent event) {
	}

	public void getAddBtnAction() {
	}
}
