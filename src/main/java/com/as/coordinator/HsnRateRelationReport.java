/*
 * Lists HSN rate relations in six read-only columns. Rows come from HsnDataSource and are passed
 * through WindowPlacement.filterRows, both when the report is built and on every refresh. Cells
 * are resolved when they are drawn. The HSN id is looked up in HsnCodeCache, the tax id in
 * AppContext's tax-rate map, the condition through DataManager, and the value is formatted with
 * AdcNumberFormatter. The panel is hidden when the report is built.
 */
package com.as.coordinator;

import adcnumberformatter.AdcNumberFormatter;

import com.as.client.asui.common.AppContext;
import com.as.client.asui.common.ClientContext;
import com.as.client.asui.common.DataManager;
import com.as.client.asui.common.HsnCodeCache;
import com.as.client.asui.common.HsnDataSource;
import com.as.client.asui.common.HsnRateDialog;
import com.as.client.asui.common.ReportPanel;
import com.as.client.asui.common.WindowPlacement;
import com.as.common.Message;
import com.as.common.TaxRate;
import com.as.common.messages.HsnRelation;
import com.as.interfaces.UiFiles.ReportPanelListener;
import com.as.interfaces.cellRenderer.RowNumberRenderer;

import java.awt.event.MouseEvent;
import java.math.BigDecimal;
import java.util.Vector;

import javax.swing.ComboBoxModel;

/**
 * Shows HSN rate relations read from the local HsnDataSource, not from a server reply, so
 * handleMessage ignores every message.
 */
public final class HsnRateRelationReport implements ReportPanelListener
{
    private CordMessageHandler serverConnection;
    
    private ReportPanel reportView;
    
    private String reportTitle;
    
    /**
     * Replaced by reloadRows on construction and on each refresh. getValueAt indexes into it.
     */
    private Vector hsnRows;
    
    private ClientContext settings;
    
    public HsnRateRelationReport(final CordMessageHandler connection, final ReportPanel reportPanel) {
        this.serverConnection = connection;
        this.reportView = reportPanel;
        reportPanel.getTable().addListener(this);
        this.settings = AppContext.getInstance().getClientContext();
        this.reportTitle = "HSN Rate Relation Report";
        // Hides the report panel before the first load.
        this.reportView.getPanel().setVisible(false);
        // Loading in the constructor fills the table at once, with no server round trip.
        this.reloadRows();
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
        final String[] names = { "Sr No.", "HSN Code", "Tax", "Condition", "Value", "Accessable" };
        return names;
    }
    
    public Class getcolumnClass(final int columnNumber) {
        final Class[] columnClassArray = { RowNumberRenderer.class, String.class, String.class, String.class, BigDecimal.class, Boolean.class };
        return columnClassArray[columnNumber];
    }
    
    public Object getValueAt(final int row, final int column) {
        // A row outside the vector, or a column outside 0 to 5, shows an empty string.
        if (row >= 0 && row < this.hsnRows.size()) {
            final HsnRelation relation = (HsnRelation)this.hsnRows.elementAt(row);
            switch (column) {
                case 0: {
                    // One-based serial number, so row 0 shows 1.
                    return row + 1;
                }
                case 1: {
                    final HsnCodeCache codeCache = HsnCodeCache.getInstance();
                    // The relation stores only an HSN id, so the visible code comes from the cache
                    // entry for that id.
                    return codeCache.getEntry(Long.valueOf(relation.getHsnId())).getCode();
                }
                case 2: {
                    // The tax id is the key into AppContext's tax-rate map, and the cell shows
                    // that rate's name.
                    final TaxRate taxRate = (TaxRate)AppContext.getInstance().getTaxRates().get(relation.getTaxId());
                    return taxRate.getName();
                }
                case 3: {
                    return DataManager.getInstance().formatCondition(relation.getConditionId());
                }
                case 4: {
                    final BigDecimal rate = relation.getValue();
                    // The stored BigDecimal is shown through the default AdcNumberFormatter.
                    return AdcNumberFormatter.getDefault().setAmount(rate);
                }
                case 5: {
                    // Column 5 shows the relation's accessibility flag, which matches the Boolean
                    // column class.
                    return relation.isAccessible();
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
    
    public void refreshTable() {
        // A refresh re-reads the local data source and sends no server request.
        this.reloadRows();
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
        HsnRateDialog.getInstance();
    }
    
    /**
     * Rebuilds the row list from HsnDataSource, applies WindowPlacement.filterRows, and gives the
     * result to the table.
     */
    private void reloadRows() {
        if (this.hsnRows == null) {
            this.hsnRows = new Vector();
        }
        else {
            // Clearing empties the vector the table held before the filtered result replaces it.
            this.hsnRows.clear();
        }
        // The filtered vector becomes both this report's rows and the table's items.
        this.hsnRows = WindowPlacement.filterRows(HsnDataSource.getInstance().getHsnRelations());
        this.reportView.getTable().setItems(this.hsnRows);
    }
}
