/*
 * Shows a read-only table of company records with their e-way and e-invoice balances, filled from
 * the reply to a request sent on refresh. refreshTable sends the request and disables the refresh
 * button. handleMessage then stores the reply's company list in rows, hands it to the table panel
 * and turns the button back on. getColumnNames, getcolumnClass and getValueAt describe the same
 * twelve columns by index, so they must change together. getCellColor tints a row by comparing its
 * due date, validity date and grace cutoff with the current time, and getToolTipForColor supplies
 * the matching legend.
 */
package com.as.coordinator;

import com.as.client.asui.common.AppContext;
import com.as.client.asui.common.ReportPanel;
import com.as.client.asui.common.WindowPlacement;
import com.as.common.Message;
import com.as.common.admin.CompanyRecord;
import com.as.common.messages.ColorLegendEntry;
import com.as.common.messages.SystemInfoMessage;
import com.as.interfaces.ReportEventListener;
import com.as.interfaces.UiFiles.ReportPanelListener;
import com.as.interfaces.cellRenderer.ActionCellRenderer;
import com.as.interfaces.cellRenderer.CenteredRenderer;
import com.as.interfaces.cellRenderer.RowNumberRenderer;
import com.as.interfaces.utilities.ColorPalette;

import java.awt.Color;
import java.awt.event.MouseEvent;
import java.sql.Timestamp;
import java.util.Date;
import java.util.Vector;

import javax.swing.ComboBoxModel;

public final class EWayBalanceReport implements ReportPanelListener, ReportEventListener {
    private CordMessageHandler sender = null;
    private ReportPanel view = null;
    private String title;
    /**
     * Stays null until the first reply arrives, and getValueAt reads its size, so handleMessage
     * must have run before the table asks for values.
     */
    private Vector rows;
    private SystemInfoMessage response;
    
    /**
     * Registers itself as both the table content listener and the report event listener on the
     * view's table panel, and hides the add button because this report creates no records.
     */
    public EWayBalanceReport(CordMessageHandler sender, ReportPanel view) {
        super();
        this.sender = sender;
        this.view = view;
        this.view.getTablePanel().addTableContentListener(this);
        this.view.getTablePanel().addReportEventListener(this);
        this.title = "E Way Balance Report";
        this.view.getAddButton().setVisible(false);
    }
    
    public final void onIndexChanged(int index) {}

    public final void onFlagChanged(Boolean flag) {}

    public final void reset() {}

    public final ComboBoxModel getComboBoxModel() {
        return null;
    }
    
    public final void handleMessage(Message message) {
        if(message instanceof SystemInfoMessage) {
            response = (SystemInfoMessage)message;
            // The vector is created only once; later replies clear and refill the same instance
            // before it is passed to setRows again.
            if(rows == null)
                rows = new Vector();
            else
                rows.clear();
            // A null or empty company list leaves the table empty rather than showing the previous
            // rows, because the list was already cleared above.
            if(response.getCompanies() != null && !response.getCompanies().isEmpty())
                rows.addAll(response.getCompanies());
            view.getTablePanel().setRows(rows);
        }
        // This runs for any message, not only a SystemInfoMessage, so a reply of another type
        // still unlocks refresh.
        view.getTablePanel().getRefreshButton().setEnabled(true);
    }
    
    public final boolean showTotalForColumn(int columnIndex) {
        // Totals are shown for the row number column and for the two balance columns at indexes 6
        // and 7.
        if(columnIndex == 0 ||columnIndex == 6 || columnIndex == 7)
            return true;
        return false;
    }

    public final String[] getColumnNames() {
        return new String[]{"S.No", "C Id", "C Name", "User", "Due On", "Valid Upto", "E WAY Balance", "E Inv Balance", "pool", "Active", "Last Login", "HO Id"};
    }
	
    public final boolean isCellEditable(int row, int column) {
        return false;
    }

    public final int getVisibleColumnCount() {
        return 12;
    }

    public final Class getcolumnClass(int column) {
        // Indexes match getColumnNames, and a column outside 0 to 11 throws
        // ArrayIndexOutOfBoundsException.
        Class[] column_classes = {RowNumberRenderer.class, Long.class, String.class, String.class, Date.class, Date.class, Integer.class, Integer.class, String.class, Boolean.class, Timestamp.class, Long.class};
        return column_classes[column];
    }

    public final Object getValueAt(int row, int column) {
        // A row outside the list yields an empty string instead of failing. Column 0 shows the
        // 1-based position, so row 0 displays 1.
        if(row >= 0 && row < rows.size()) {
            CompanyRecord rec = (CompanyRecord)rows.elementAt(row);
            switch(column) {
                case 0: return row + 1;
                case 1: return rec.getCompanyId();
                case 2: return rec.getCompanyName();
                case 3: return rec.getUser();
                case 4: return rec.getDueOn();
                case 5: return rec.getValidUpto();
                case 6: return rec.getEwayBalance();
                case 7: return rec.getEInvoiceBalance();
                case 8: return rec.getPool();
                case 9: return rec.isActive();
                case 10: return rec.getLastLogin();
                case 11: return rec.getHo_id();
            }
        }
        return "";
    }

    public final void tableMouseClickedAction(MouseEvent e) {
        
    }
	
    public final void setTableAttributes() {
        // Column 0 gets width bounds of 45. Column 1, the company id, uses an action renderer that
        // reports back to this object, and both date columns are centred.
        this.view.getTablePanel().setColumnWidth(0, 45, 45);
        this.view.getTablePanel().setColumnRenderer(1, new ActionCellRenderer(this));
        this.view.getTablePanel().setColumnRenderer(4, new CenteredRenderer());
        this.view.getTablePanel().setColumnRenderer(5, new CenteredRenderer());
    }
	
    /**
     * The refresh button stays disabled until handleMessage runs, so the user cannot send a second
     * request while one is waiting.
     */
    public final void refreshTable() {
        SystemInfoMessage request = new SystemInfoMessage();
        request.setRequestType("EWAY_BAL_REPORT");
        request.setModuleName("CORD");
        sender.sendMessage(request);
        view.getTablePanel().getRefreshButton().setEnabled(false);
    }
	
    public final String getReportTitle() { return title; }
	
    public final void setValueAt(Object value, int row, int column) { }
	
    public final String getParentName() { return this.getClass().getName(); }
	
    public final void getAddBtnAction() {}
    
    public final java.awt.Color getCellColor(int row, int column) {
        // Reads from the table's displayed rows rather than from rows, so the index refers to the
        // row the table is currently showing.
        CompanyRecord rec = (CompanyRecord) view.getTablePanel().getDisplayedRows().elementAt(row);
        // Dates are tested in order. A due date still ahead gives white, and a passed due date
        // with validity still ahead gives yellow. If validity has also passed, the cutoff is
        // validUpto moved by the grace period: a cutoff already passed gives the highlight colour,
        // and one still ahead gives the alert colour.
        if(rec.getDueOn().compareTo(new Date()) == -1) {
            if(rec.getValidUpto().compareTo(new Date()) == -1) {
                Date cutOff = WindowPlacement.addPeriod(rec.getValidUpto(), rec.getGracePeriod(), "M");
                if(cutOff.compareTo(new Date()) == -1) {
                    return ColorPalette.getHighlightColor();
                } else {
                    return ColorPalette.getAlertColor();
                }
            } else {
                return Color.YELLOW;
            }
        }
        return Color.white;
    }

    public final Vector getToolTipForColor() {
        Vector list = new Vector();
        // The entries follow getCellColor: highlight means the cutoff has passed, alert means
        // validity has passed within the grace period, and yellow means the due date has passed.
        list.add(new ColorLegendEntry(1, WindowPlacement.toColorCode(ColorPalette.getHighlightColor()), "Company Inactive"));
        list.add(new ColorLegendEntry(1, WindowPlacement.toColorCode(ColorPalette.getAlertColor()), "Company Overdue"));
        list.add(new ColorLegendEntry(1, WindowPlacement.toColorCode(Color.YELLOW), "Company Due"));
        return list;
    }
}
