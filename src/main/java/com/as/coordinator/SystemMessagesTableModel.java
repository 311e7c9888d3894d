/*
 * Acts as the listener behind the System Messages report panel. It keeps one Vector of
 * AddReleaseNoteRequest rows, shared with the report table and read by ModifyMenuListener through
 * the messages, view and controller fields. refreshTable sends a SystemInfoMessage request.
 * handleMessage refills the Vector in place from the reply, and getValueAt maps each row to ten
 * columns. The popup menu's Modify entry, a double click on a row, and the add button each lead to
 * a different action.
 */
package com.as.coordinator;

import com.as.client.asui.common.ActionRegistry;
import com.as.client.asui.common.AppContext;
import com.as.client.asui.common.DialogUtil;
import com.as.client.asui.common.ReportPanel;
import com.as.client.asui.common.WindowPlacement;
import com.as.common.Message;
import com.as.common.messages.AddReleaseNoteRequest;
import com.as.common.messages.SystemInfoMessage;
import com.as.interfaces.MessageReceiver;
import com.as.interfaces.UiFiles.ReportPanelListener;
import com.as.interfaces.cellRenderer.RowNumberRenderer;

import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.sql.Timestamp;
import java.util.Vector;

import javax.swing.ComboBoxModel;

final class SystemMessagesTableModel implements ReportPanelListener, MessageReceiver
{
	/**
	 * The same instance is handed to the report table. Every reader casts its elements to
	 * AddReleaseNoteRequest, so a reply must hold only those.
	 */
	Vector messages;

	CordMessageHandler controller;

	ReportPanel view;

	/**
	 * This initializer runs before the constructor body, so the listener's owner exists while
	 * controller and view are still null. The listener reads them only when a menu event arrives.
	 */
	private ActionListener modifyListener = new ModifyMenuListener(this);

	public SystemMessagesTableModel(CordMessageHandler controller, ReportPanel view)
	{
		this.controller = controller;
		this.view = view;
		this.view.getReportTable().setListener(this);
		// The assignment inside the call makes the table and this model share one Vector from the
		// start.
		this.view.getReportTable().setData(this.messages = new Vector());
		// Registers the Modify listener for the table's popup menu with the action registry under
		// key 412.
		ActionRegistry.getInstance().register(412, this.view.getReportTable().getPopupMenu(),
				this.modifyListener);
	}

	public final void onIndexChanged(int c)
	{
	}

	public final void onFlagChanged(Boolean b)
	{
	}

	public final void reset()
	{
	}

	public final ComboBoxModel getComboBoxModel()
	{
		return null;
	}

	public final void handleMessage(Message m)
	{
		// Replies of any other message type are ignored.
		if ((m instanceof SystemInfoMessage))
		{
			SystemInfoMessage reply = (SystemInfoMessage) m;
			if (this.messages == null)
			{
				this.messages = new Vector();
			} else
			{
				// Clearing and refilling keeps the same Vector object the table already holds,
				// then setData hands it over again.
				this.messages.clear();
			}
			this.messages.addAll(reply.getMessages());
			this.view.getReportTable().setData(this.messages);
		}
	}

	public final boolean showTotalForColumn(int col)
	{
		// Only the serial-number column, column 0, gets a total.
		boolean bool = false;
		switch (col)
		{
		case 0:
			bool = true;
			break;
		}
		return bool;
	}

	public final String[] getColumnNames()
	{
		String[] s =
		{ "S.No", "Start Time", "End Time", "Message", "Repeat", "All", "Company All", "User", "Occurance", "Pool" };
		return s;
	}

	public final boolean isCellEditable(int row, int col)
	{
		return false;
	}

	public final int getVisibleColumnCount()
	{
		// Ten matches the length of the column name and column class arrays.
		return 10;
	}

	public final Class getcolumnClass(int col)
	{
		Class[] cols =
		{ RowNumberRenderer.class, Timestamp.class, Timestamp.class, String.class, String.class, String.class, Long.class, Long.class, String.class, String.class };
		// A column outside 0 to 9 throws ArrayIndexOutOfBoundsException.
		return cols[col];
	}

	public final void setValueAt(Object o, int row, int col)
	{
	}

	public final Object getValueAt(int row, int col)
	{
		Object o = "";
		// Rows outside the list, and columns outside 0 to 9, yield an empty string.
		if ((row >= 0) && (row < this.messages.size()))
		{
			AddReleaseNoteRequest note = (AddReleaseNoteRequest) this.messages.elementAt(row);
			switch (col)
			{
			case 0:
				// The serial number is one-based; row 0 shows 1.
				o = new Integer(row + 1);
				break;
			case 1:
				o = note.getStartTime();
				break;
			case 2:
				o = note.getEndTime();
				break;
			case 3:
				o = note.getMessage();
				break;
			case 4:
				o = note.getRepeat();
				break;
			// The "All" column shows the global flag and the next column shows the company flag.
			case 5:
				o = note.getGlobalAll();
				break;
			case 6:
				o = note.getCompanyAll();
				break;
			case 7:
				o = note.getUserId();
				break;
			case 8:
				o = note.getOccurance();
				break;
			case 9:
				o = note.getPool();
				break;
			}
		}
		return o;
	}

	public final String getParentName()
	{
		return getClass().getName();
	}

	public final void tableMouseClickedAction(MouseEvent e)
	{
		// The message is shown only for a double click with the left button on a
		// selected row. The selected index is used directly as the list index.
		if ((e.getClickCount() == 2) && (e.getButton() == MouseEvent.BUTTON1) && (this.view.getReportTable().getSelectedRow() >= 0))
		{
			AddReleaseNoteRequest message = (AddReleaseNoteRequest) this.messages.elementAt(this.view.getReportTable().getSelectedRow());
			// A null or empty message text shows no dialog.
			if ((message.getMessage() != null) && (!message.getMessage().isEmpty()))
				DialogUtil.showMessage(this.view, message.getMessage(), "Information");
			else
				return;
		}
	}

	public final void getAddBtnAction()
	{
		SystemMessageDialog smd = controller.getReportManager().getSystemMessageDialog(true);
		// A dialog left in modify mode by an earlier Modify starts a new message again.
		smd.clear();
		smd.setVisible(true);
		smd.setLocation(WindowPlacement.getCenteredLocation(smd.getSize()));
	}

	public final void setTableAttributes()
	{
		// Only the serial-number column gets explicit widths.
		this.view.getReportTable().setColumnWidth(0, 45, 60);
	}

	public final void refreshTable()
	{
		// This only sends the request. The table changes when a SystemInfoMessage reaches
		// handleMessage.
		SystemInfoMessage simsg = new SystemInfoMessage();
		simsg.setReportType("System_Messages");
		simsg.setModuleName("CORD");
		this.controller.sendMessage(simsg);
	}

	public final String getReportTitle()
	{
		return "System Messages Report";
	}

	public final String getCellToolTip(int rowIndex, int columnIndex)
	{
		String s;
		// The view column is converted to the model column, so the full message text shows as a
		// tooltip even after columns are moved. The row index is used as given against the table's
		// data.
		if (this.view.getReportTable().getTable().convertColumnIndexToModel(columnIndex) == 3)
		{
			AddReleaseNoteRequest note = (AddReleaseNoteRequest) this.view.getReportTable().getData().elementAt(rowIndex);
			s = note.getMessage();
		} else
		{
			s = "";
		}
		return s;
	}
}
