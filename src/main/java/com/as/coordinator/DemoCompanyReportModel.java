/*
 * Supplies the table content for a demo-company report: column names and classes, per-cell text,
 * editability, total flags and cell colours, all read back by a ReportPanel's table. Rows arrive
 * through handleMessage, which swaps in a copy of the request's data vector and pushes it to the
 * table. refreshTable resends the last stored request through the controller so the query is
 * repeated. The constructor must run first: it registers this model as the table's content and
 * event listener and attaches a ReportMenuListener, which reads the view and controller fields
 * directly. Order-number cells are coloured by whether the record has an attached company, and
 * getToolTipForColor supplies the matching legend.
 */
package com.as.coordinator;

import com.as.client.asui.common.ActionRegistry;
import com.as.client.asui.common.AppContext;
import com.as.client.asui.common.ClientContext;
import com.as.client.asui.common.DataManager;
import com.as.client.asui.common.ReportPanel;
import com.as.client.asui.common.WindowPlacement;
import com.as.common.Message;
import com.as.common.TaxInfo;
import com.as.common.messages.ColorLegendEntry;
import com.as.common.messages.DemoCompanyRecord;
import com.as.common.messages.PropertyRequestMessage;
import com.as.interfaces.ReportEventListener;
import com.as.interfaces.UiFiles.ReportPanelListener;
import com.as.interfaces.cellRenderer.ActionCellRenderer;
import com.as.interfaces.cellRenderer.RowNumberRenderer;
import com.as.interfaces.utilities.ColorPalette;

import java.awt.Color;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.ComboBoxModel;

public final class DemoCompanyReportModel implements ReportPanelListener, ReportEventListener {

    /**
     * Package-visible because ReportMenuListener reaches through these two fields to read table
     * selections and send messages.
     */
    CordMessageHandler controller;
    ReportPanel view;
    private String reportTitle;
    private ActionListener menuListener = new ReportMenuListener(this);
    private Vector rows;
    /**
     * Holds the last PropertyRequestMessage received; it stays null until the first such message
     * arrives, and refreshTable resends whatever is stored here.
     */
    private PropertyRequestMessage request = null;
    private ClientContext clientContext;

    public DemoCompanyReportModel(CordMessageHandler coordController, ReportPanel reportModulePanel) {
        this.controller = coordController;
        this.view = reportModulePanel;
        this.clientContext = AppContext.getInstance().getClientContext();
        this.view.getTablePanel().setTableContentListener(this);
        this.view.getTablePanel().setReportEventListener(this);
        this.reportTitle = "Demo Company Report";
        this.view.getTopPanel().setVisible(false);
        // attaches the popup menu actions to the table
        ActionRegistry.getInstance().register(589, this.view.getTablePanel().getMenuTarget(), this.menuListener);
    }

    public final void onIndexChanged(int rowNumber) {
    }

    public final void onFlagChanged(Boolean value) {
    }

    public final void reset() {
    }

    public final ComboBoxModel getComboBoxModel() {
        return null;
    }

    /**
     * A message that is not a PropertyRequestMessage leaves the earlier stored request in place.
     * That stored request is what the rest of handleMessage and refreshTable then read.
     */
    public final void handleMessage(Message message) {
        if (message instanceof PropertyRequestMessage) {
            request = (PropertyRequestMessage) message;
        }
        if (rows == null) {
            rows = new Vector();
        }
        rows.clear();
        // rows now points at a copy of the request's data vector, so a kept request still holds
        // its data. The empty vector made above is dropped.
        rows = new Vector(request.getDataVector());
        view.getTablePanel().setData(rows);
    }

    /**
     * Only the row-number column, model index 0, is flagged for a total; every other index returns
     * false.
     */
    public final boolean showTotalForColumn(int column) {

        if (column == 0) {
            return true;
        }
        return false;
    }

    public final boolean isCellEditable(int row, int col) {
        return false;
    }

    public final int getVisibleColumnCount() {
        // 23 equals the number of entries in getColumnNames and in the class array of
        // getcolumnClass, so adding or removing a column means changing all three together.
        return 23;
    }

    public final Class getcolumnClass(int columnIndex) {
        // Indexed by model column; an index outside 0 to 22 throws ArrayIndexOutOfBoundsException
        // from the array access.
        Class[] types = {
            RowNumberRenderer.class, String.class, String.class, String.class, BigDecimal.class, BigDecimal.class,
            BigDecimal.class, String.class, BigDecimal.class, BigDecimal.class, String.class, String.class, String.class,
            String.class, String.class, String.class, String.class, String.class, String.class, String.class, Long.class,
            Long.class, String.class
        };
        return types[columnIndex];
    }

    public final String[] getColumnNames() {
        return new String[]{
            "S.No", "Date", "Order no.", "Package", "Monthly Cost", "Implement Cost", "Development Cost",
            "Tax", "Tax Amount", "Total Amount", "Module", "Payment Method", "Company Name", "Title", "Address", "State", "Country", "Phone",
            "Email", "Zip Code", "Attached Comp Id", "Attached User Id", "Operator Name"
        };
    }

    public final Object getValueAt(int row, int col) {
        // A row outside the current vector yields an empty string rather than an exception; in
        // range, the element is cast to DemoCompanyRecord and the column picks which field to
        // show.
        if (row > -1 && row < rows.size()) {
            DemoCompanyRecord report = (DemoCompanyRecord) rows.elementAt(row);
            switch (col) {
                case 0:
                    // Display numbering is one-based: model row 0 shows 1, row 9 shows 10.
                    return Integer.valueOf(row + 1);
                case 1:
                    {
                        return clientContext.formatDate(report.getDate());
                    }
                case 2:
                    return report.getOrderNo();
                case 3:
                    // The package id is narrowed to int before the name lookup in DataManager.
                    return DataManager.getPackageName((int) report.getPackageId());
                case 4:
                    return ClientContext.formatAmount(report.getMonthlyCost());
                case 5:
                    return ClientContext.formatAmount(report.getDetails().getImplementCost());
                case 6:
                    return ClientContext.formatAmount(report.getDevelopmentCost());
                case 7:
                    TaxInfo t = null;
                    // A tax id of 0 or below means no tax and shows blank; a positive id is looked
                    // up in the tax map held by AppContext.
                    if (report.getTaxId() > 0) {
                        t = (TaxInfo) AppContext.getInstance().getTaxes().get(report.getTaxId());
                        return t.getTaxName();
                    }
                    return "";
                case 8:
                    return ClientContext.formatAmount(report.getTaxAmount());
                case 9:
                    return ClientContext.formatAmount(report.getTotalAmount());
                case 10:
                    // Module type codes 1 to 4 map to fixed labels, for example 4 gives "ITIL";
                    // any other code shows blank.
                    switch ((int) report.getModuleType()) {
                        case 1:
                            {
                                return "Normal";
                            }
                        case 2:
                            {
                                return "Dismantling house";
                            }
                        case 3:
                            {
                                return "Individual";
                            }
                        case 4:
                            {
                                return "ITIL";
                            }
                        default:
                            return "";
                    }
                case 11:
                    // Payment method codes are one-based: code 1 reads index 0, "Credit Card", and
                    // code 4 reads index 3, "Cheque". The list is rebuilt on every call.
                    ArrayList<String> payItems = new ArrayList();
                    payItems.add("Credit Card");
                    payItems.add("Cash");
                    payItems.add("Bank Transfer");
                    payItems.add("Cheque");
                    return payItems.get((int) report.getPaymentMethod() - 1);
                case 12:
                    return report.getCompanyName();
                case 13:
                    return report.getTitle();
                case 14:
                    return report.getDetails().getAddress();
                case 15:
                    // As with tax, a state or country id of 0 or below shows blank instead of
                    // being looked up through AppContext.
                    return report.getDetails().getStateId() > 0?AppContext.getInstance().getState(report.getDetails().getStateId()).getStateName(): "";
                case 16:
                    return report.getCountryId() > 0?AppContext.getInstance().getCountry(report.getCountryId()).getCountryName(): "";
                case 17:
                    return report.getDetails().getPhone();
                case 18:
                    return report.getEmail();
                case 19:
                    return report.getDetails().getZipCode();
                case 20:
                    // The attached ids are returned unformatted; the class array declares Long for
                    // columns 20 and 21.
                    return report.getAttachedCompanyId();
                case 21:
                    return report.getAttachedUserId();
                case 22:
                    return report.getOperatorName();

                default:
                    return "";
            }

        }
        return "";
    }

    public final void tableMouseClickedAction(MouseEvent e) {
    }

    public final void setTableAttributes() {
        view.getTablePanel().setColumnWidth(0, 45, 45);
        // Column 2, the order number, gets an ActionCellRenderer built on this model; getCellColor
        // colours the same column.
        view.getTablePanel().setColumnRenderer(2, new ActionCellRenderer(this));
    }

    public final void refreshTable() {
        // No new request is built: the stored one is sent again, so a refresh repeats the last
        // query exactly.
        controller.sendMessage(request);
    }

    public final String getReportTitle() {
        return reportTitle;
    }

    public final void setValueAt(Object value, int row, int column) {
    }

    public final String getParentName() {
        return this.getClass().getName();
    }

    public final void getAddBtnAction() {
    }

    public final Color getCellColor(int row, int col) {

        Color cellColor = Color.white;
        // The row index is resolved against the displayed rows rather than the rows field, and the
        // view column is converted to a model column, so colouring follows the right record and
        // column after sorting or reordering.
        final DemoCompanyRecord report = (DemoCompanyRecord) view.getTablePanel().getDisplayedRows().elementAt(row);
        int mCol = view.getTablePanel().getTable().convertColumnIndexToModel(col);

        // An attached company id above 0 gives the attached colour and exactly 0 the not-attached
        // colour; a negative id, or any other column, falls through to white.
        if (mCol == 2 && report.getAttachedCompanyId() > 0) {
            return ColorPalette.getAttachedColor();
        } else if (mCol == 2 && report.getAttachedCompanyId() == 0) {
            return ColorPalette.getNotAttachedColor();
        }
        return cellColor;
    }

    public final Vector getToolTipForColor() {
        Vector legends = new Vector();


        // Both legend entries name column 2 and pair each colour, converted to a string, with its
        // label, mirroring the two cases in getCellColor.
        legends.add(new ColorLegendEntry(2, WindowPlacement.colorToString(ColorPalette.getNotAttachedColor()), "Company Not Attached"));


        legends.add(new ColorLegendEntry(2, WindowPlacement.colorToString(ColorPalette.getAttachedColor()), "Company Attached"));

        return legends;
    }
}
