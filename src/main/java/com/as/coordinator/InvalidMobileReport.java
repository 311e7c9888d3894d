/*
 * Shows invalid mobile number records in six read-only columns, one UserUpdateRequest per row. The
 * constructor hides the panel, attaches itself as the table's listener, and registers an
 * InvalidMobileMenuListener with ActionRegistry for this table's view id. refreshTable sends a
 * GET_INVALID_MOB request. handleMessage then copies the reply's rows into this report's own
 * vector and gives it to the table.
 */
package com.as.coordinator;

import com.as.client.asui.common.ActionRegistry;
import com.as.client.asui.common.ReportPanel;
import com.as.common.Message;
import com.as.common.messages.PropertyRequestMessage;
import com.as.common.messages.UserUpdateRequest;
import com.as.interfaces.UiFiles.ReportPanelListener;
import com.as.interfaces.cellRenderer.RowNumberRenderer;

import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.ComboBoxModel;

public final class InvalidMobileReport implements ReportPanelListener
{
    /**
     * Package-visible so InvalidMobileMenuListener can send delete requests through it.
     */
    CordMessageHandler serverConnection;
    /**
     * Package-visible so the menu listener can read the table's selection.
     */
    ReportPanel reportView;
    private String reportTitle;
    /**
     * Created on the first reply and reused after that. It is the vector the table displays.
     */
    private Vector mobileRows;
    private PropertyRequestMessage mobileMessage;
    private ActionListener menuListener;
    
    public InvalidMobileReport(final CordMessageHandler connection, final ReportPanel reportPanel) {
        this.menuListener = new InvalidMobileMenuListener(this);
        this.serverConnection = connection;
        (this.reportView = reportPanel).getTable().addListener(this);
        this.reportTitle = "Invalid Mobile Numbers Report";
        // The panel is hidden when the report is built.
        this.reportView.getPanel().setVisible(false);
        // Routes this table's context-menu commands to InvalidMobileMenuListener.
        ActionRegistry.getInstance().register(541, this.reportView.getTable().getViewId(), this.menuListener);
    }
    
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
        // Any other kind of message leaves the rows and the table unchanged.
        if (message instanceof PropertyRequestMessage) {
            this.mobileMessage = (PropertyRequestMessage)message;
            if (this.mobileRows == null) {
                this.mobileRows = new Vector();
            }
            else {
                // Reusing one vector keeps the table's reference the same from one reply to the
                // next.
                this.mobileRows.clear();
            }
            // A null or empty reply leaves the vector empty, so the table is cleared.
            if (this.mobileMessage.getRows() != null && !this.mobileMessage.getRows().isEmpty()) {
                // The reply's rows are copied in, not adopted as the vector itself.
                this.mobileRows.addAll(this.mobileMessage.getRows());
            }
            this.reportView.getTable().setItems(this.mobileRows);
        }
    }
    
    public boolean showTotalForColumn(final int columnNumber) {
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
        return 6;
    }
    
    public String[] getColumnNames() {
        final String[] colList = { "S.No", "Mobile Number", "Ledger", "Comp id", "Comp Name", "Db Pool" };
        return colList;
    }
    
    public Class getcolumnClass(final int columnNumber) {
        final Class[] columnClassArray = { RowNumberRenderer.class, String.class, String.class, Long.class, String.class, String.class };
        return columnClassArray[columnNumber];
    }
    
    public Object getValueAt(final int row, final int column) {
        // A row outside the vector, or a column outside 0 to 5, shows an empty string.
        if (row >= 0 && row < this.mobileRows.size()) {
            final UserUpdateRequest message = (UserUpdateRequest)this.mobileRows.elementAt(row);
            switch (column) {
                case 0: {
                    // One-based serial number, so row 0 shows 1.
                    return row + 1;
                }
                case 1: {
                    return message.getMobileNumber();
                }
                case 2: {
                    // The Ledger column shows oldName, Comp id shows userId, and Comp Name shows
                    // userName.
                    return message.getOldName();
                }
                case 3: {
                    return message.getUserId();
                }
                case 4: {
                    return message.getUserName();
                }
                case 5: {
                    return message.getDbPool();
                }
            }
        }
        return "";
    }
    
    public void tableMouseClickedAction(final MouseEvent mouseEvent) {
    }
    
    public void setTableAttributes() {
        this.reportView.getTable().setColumnWidth(0, 45, 45);
    }
    
    /**
     * The request only sends. The rows come back later through handleMessage.
     */
    public void refreshTable() {
        final PropertyRequestMessage reqMsg = new PropertyRequestMessage();
        reqMsg.setRequestType("GET_INVALID_MOB");
        reqMsg.setModuleName("CORD");
        this.serverConnection.sendMessage(reqMsg);
    }
    
    public String getReportTitle() {
        return this.reportTitle;
    }
    
    public void setValueAt(final Object aValue, final int row, final int column) {
    }
    
    public String getParentName() {
        return this.getClass().getName();
    }
    
    public void getAddBtnAction() {
    }
}
