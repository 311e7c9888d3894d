/*
 * Supplies a report panel with nine columns of GST configuration entries. The constructor attaches
 * itself as the table's listener and gives the table an empty row vector. It also registers a
 * GstConfigMenuListener with ActionRegistry for this table's view id, so context-menu commands
 * reach that listener. refreshTable sends a GET_GST_CONFIG_DETAILS request. When the reply
 * arrives, handleMessage installs its rows, and getValueAt maps each GstConfigEntry to cell
 * values. The Add button opens the shared EntryDialog for adding a configuration.
 */
package com.as.coordinator;

import com.as.client.asui.common.ActionRegistry;
import com.as.client.asui.common.DataManager;
import com.as.client.asui.common.ReportPanel;
import com.as.common.GstConfigEntry;
import com.as.common.Message;
import com.as.common.messages.PropertyRequestMessage;
import com.as.interfaces.UiFiles.ReportPanelListener;
import com.as.interfaces.cellRenderer.CenteredRenderer;
import com.as.interfaces.cellRenderer.RowNumberRenderer;

import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.Date;
import java.util.Vector;

import javax.swing.ComboBoxModel;

/**
 * Report table of GST configuration entries. Rows arrive asynchronously: refreshTable sends the
 * request, and handleMessage installs the reply's rows.
 */
public final class GstConfigReport implements ReportPanelListener
{
    /**
     * Package-visible so GstConfigMenuListener can send delete requests through the same
     * connection.
     */
    CordMessageHandler serverConnection;
    
    /**
     * The table and getValueAt both read this vector, and each reply replaces it as a whole.
     */
    private Vector rows;
    
    /**
     * Package-visible so the menu listener can read the table's selection.
     */
    ReportPanel reportView;
    
    private PropertyRequestMessage gstConfigMessage;
    
    private ActionListener menuListener;
    
    public GstConfigReport(final CordMessageHandler connection, final ReportPanel reportPanel) {
        // The listener only reads this report's fields when a menu event fires, so creating it
        // before they are assigned is harmless.
        this.menuListener = new GstConfigMenuListener(this);
        this.serverConnection = connection;
        (this.reportView = reportPanel).getTable().addListener(this);
        // Starting with an empty vector lets getValueAt's size check work before the first reply
        // arrives.
        reportPanel.getTable().setItems(this.rows = new Vector());
        // Binds the menu listener to this table's view id, so its context-menu commands are routed
        // to GstConfigMenuListener.
        ActionRegistry.getInstance().register(547, this.reportView.getTable().getViewId(), this.menuListener);
    }
    
    @Override
    public void onIndexChanged(final int selectedRow) {
    }
    
    public void onFlagChanged(final Boolean bool) {
    }
    
    public void reset() {
    }
    
    public ComboBoxModel getComboBoxModel() {
        return null;
    }
    
    public void handleMessage(final Message message) {
        if (message instanceof PropertyRequestMessage) {
            this.gstConfigMessage = (PropertyRequestMessage)message;
            if (this.rows != null) {
                // Empties the previous vector, which the table still holds, before the reply's
                // rows take its place.
                this.rows.clear();
            }
            // From here the report and the table share the vector the reply returned.
            this.rows = this.gstConfigMessage.getRows();
        }
        // This runs for every message. A message that is not a PropertyRequestMessage just hands
        // the current rows to the table again.
        this.reportView.getTable().setItems(this.rows);
    }
    
    public boolean showTotalForColumn(final int columnNumber) {
        // Only column 0, the serial number, is marked for a total.
        boolean visibleFlag = false;
        switch (columnNumber) {
            case 0:
                visibleFlag = true;
                break;
        }
        return visibleFlag;
    }
    
    public boolean isCellEditable(final int row, final int col) {
        return false;
    }
    
    public int getVisibleColumnCount() {
        // Nine matches the length of both the column name array and the column class array.
        return 9;
    }
    
    public String[] getColumnNames() {
        final String[] colList = { "S.No.", "GST User Name", "GST No.", "Gateway", "Comp Name", "Creation Date", "Valid Date", "Id", "Return Type" };
        return colList;
    }
    
    public Class getcolumnClass(final int columnNumber) {
        // The column number must be 0 to 8, or the array lookup throws
        // ArrayIndexOutOfBoundsException.
        final Class[] columnClassArray = { RowNumberRenderer.class, String.class, String.class, String.class, String.class, Date.class, Date.class, Long.class, String.class };
        return columnClassArray[columnNumber];
    }
    
    public Object getValueAt(final int row, final int column) {
        // A row outside the vector, or a column outside 0 to 8, shows an empty string.
        if (row >= 0 && row < this.rows.size()) {
            final GstConfigEntry message = (GstConfigEntry)this.rows.elementAt(row);
            switch (column) {
                case 0: {
                    // Serial numbers are one-based, so row 0 shows 1 and row 4 shows 5.
                    return row + 1;
                }
                case 1: {
                    return message.getGstUserName();
                }
                case 2: {
                    return message.getGstNo();
                }
                case 3: {
                    return message.getGateway();
                }
                case 4: {
                    return message.getCompanyName();
                }
                case 5: {
                    return message.getCreationDate();
                }
                case 6: {
                    return message.getValidDate();
                }
                case 7: {
                	return message.getId();
                }
                case 8: {
                    // The Return Type text is built by DataManager from the entry's own rows.
                    return DataManager.getInstance().formatReturnType(message.getRows());
                }
            }
        }
        return "";
    }
    
    public void tableMouseClickedAction(final MouseEvent mouseEvent) {
    }
    
    public void setTableAttributes() {
        this.reportView.getTable().setColumnWidth(0, 45, 60);
        // Columns 4 and 5 (Comp Name and Creation Date) are centered.
        this.reportView.getTable().setColumnRenderer(4, new CenteredRenderer());
        this.reportView.getTable().setColumnRenderer(5, new CenteredRenderer());
    }
    
    public void refreshTable() {
        final PropertyRequestMessage reqMsg = new PropertyRequestMessage();
        reqMsg.setRequestType("GET_GST_CONFIG_DETAILS");
        reqMsg.setModuleName("CORD");
        this.serverConnection.sendMessage(reqMsg);
    }
    
    public String getReportTitle() {
        return "Gst Configuration Report";
    }
    
    public void setValueAt(final Object aValue, final int row, final int column) {
    }
    
    public String getParentName() {
        return this.getClass().getName();
    }
    
    public void getAddBtnAction() {
        // The Add button reuses the single EntryDialog and configures it for Gst_Config.
        final EntryDialog dialog = EntryDialog.getInstance();
        dialog.configure("Gst_Config");
    }
}
