/*
 * Fills a read-only payment table for one invoice from a SystemInfoMessage reply and lets the user
 * act on its rows. handleMessage copies the reply's payment records into paymentRows, turning type
 * "R" amounts negative, and hands the list to the table. The table then reads cells back through
 * getValueAt, getcolumnClass and getCellColor. The last reply is kept in paymentMessage, and
 * refreshTable and getAddBtnAction both take the invoice id from it, so a reply must have arrived
 * before either is used. A click on a row shows or hides the "Enter Receipt" menu item based on
 * that row's amounts.
 */
package com.as.coordinator;

import adcnumberformatter.AdcNumberFormatter;

import com.as.client.asui.common.ActionRegistry;
import com.as.client.asui.common.AppContext;
import com.as.client.asui.common.ClientContext;
import com.as.client.asui.common.ReportPanel;
import com.as.client.asui.common.WindowPlacement;
import com.as.common.Message;
import com.as.common.PaymentRecord;
import com.as.common.messages.ColorLegendEntry;
import com.as.common.messages.SystemInfoMessage;
import com.as.interfaces.ReportEventListener;
import com.as.interfaces.UiFiles.ReportPanelListener;
import com.as.interfaces.cellRenderer.ActionCellRenderer;
import com.as.interfaces.cellRenderer.CenteredRenderer;
import com.as.interfaces.cellRenderer.RowNumberRenderer;
import com.as.interfaces.utilities.ColorPalette;

import java.awt.Color;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.ComboBoxModel;
import javax.swing.JMenuItem;

/**
 * Serves as both the table's data listener and its event listener, registering itself for both
 * roles in the constructor.
 */
public final class InvoicePaymentDetailReport implements ReportPanelListener, ReportEventListener
{
    private CordMessageHandler serverConnection;
    
    ReportPanel reportView;
    
    /**
     * Taken from the shared AppContext when the object is built.
     */
    private ClientContext settings;
    
    private String reportTitle;
    
    /**
     * Rows shown in the table; null until the first SystemInfoMessage arrives, after which the
     * same Vector object is cleared and reused.
     */
    private Vector paymentRows;
    
    /**
     * The last reply received; it supplies the invoice id for refreshTable and getAddBtnAction.
     */
    private SystemInfoMessage paymentMessage;
    
    /**
     * Looked up again from ActionRegistry on every row click rather than kept from the
     * constructor.
     */
    private JMenuItem receiptMenuItem;
    
    private ActionListener menuListener;
    
    /**
     * Wires this object into the table and registers the menu listener with ActionRegistry under
     * 586 for this table's view id.
     */
    public InvoicePaymentDetailReport(final CordMessageHandler connection, final ReportPanel reportPanel) {
        this.menuListener = new InvoicePaymentMenuListener(this);
        this.serverConnection = connection;
        this.reportView = reportPanel;
        this.settings = AppContext.getInstance().getClientContext();
        this.reportView.getTable().addListener(this);
        this.reportView.getTable().addEventListener(this);
        this.reportTitle = "Invoice Payment Detail";
        // The panel starts hidden; this class never calls setVisible(true) on it.
        this.reportView.getPanel().setVisible(false);
        ActionRegistry.getInstance().register(586, this.reportView.getTable().getViewId(), this.menuListener);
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
    
    /**
     * Other message types are ignored and leave the table as it was.
     */
    public void handleMessage(final Message message) {
        if (message instanceof SystemInfoMessage) {
            this.paymentMessage = (SystemInfoMessage)message;
            // Clearing on each reply keeps rows from piling up across replies; a null or empty
            // payment list leaves the table empty.
            if (this.paymentRows == null) {
                this.paymentRows = new Vector();
            }
            else {
                this.paymentRows.clear();
            }
            if (this.paymentMessage.getPayments() != null && !this.paymentMessage.getPayments().isEmpty()) {
                final Iterator i = this.paymentMessage.getPayments().iterator();
                while (i.hasNext()) {
                    final PaymentRecord paymentrecord = (PaymentRecord)i.next();
                    // Type "R" amounts are forced to be non-positive: abs then negate turns 250
                    // into -250 and leaves -250 as -250. As a result these rows never count as
                    // positive in getCellColor or tableMouseClickedAction.
                    if (ClientContext.isEqual(paymentrecord.getPaymentType(), "R")) {
                        paymentrecord.setTotalAmount(ClientContext.toDecimal(paymentrecord.getTotalAmount()).abs().negate());
                        paymentrecord.setBalanceAmount(ClientContext.toDecimal(paymentrecord.getBalanceAmount()).abs().negate());
                    }
                    this.paymentRows.add(paymentrecord);
                }
            }
            // The Vector is handed over even when empty, so a reply with no payments clears the
            // table.
            this.reportView.getTable().setItems(this.paymentRows);
        }
    }
    
    /**
     * Totals appear only under columns 0, 6 and 7 (Sr No, Total Amt, Bal Amt).
     */
    public boolean showTotalForColumn(final int columnNumber) {
        boolean visibleFlag = false;
        switch (columnNumber) {
            case 0:
            case 6:
            case 7: {
                visibleFlag = true;
                break;
            }
        }
        return visibleFlag;
    }
    
    /**
     * The order here must match getcolumnClass and the cases in getValueAt, with 14 names for
     * getVisibleColumnCount's 14.
     */
    public String[] getColumnNames() {
        final String[] names = { "Sr No", "Pay Id", "Company", "R.Date", "Invoice No", "Inv Type", "Total Amt", "Bal Amt", "Boy Name", "Type", "Rate", "Qty", "Collector", "Service Tax" };
        return names;
    }
    
    public boolean isCellEditable(final int row, final int col) {
        return false;
    }
    
    public int getVisibleColumnCount() {
        return 14;
    }
    
    /**
     * Indexed by column number with no bounds check, so columnNumber must lie in 0 to 13.
     */
    public Class getcolumnClass(final int columnNumber) {
        final Class[] columnClassArray = { RowNumberRenderer.class, Long.class, Long.class, Date.class, Long.class, String.class, BigDecimal.class, BigDecimal.class, String.class, String.class, BigDecimal.class, BigDecimal.class, String.class, BigDecimal.class };
        return columnClassArray[columnNumber];
    }
    
    public Object getValueAt(final int row, final int column) {
        // Row indexes outside paymentRows, and column numbers without a case, yield an empty
        // string.
        if (row >= 0 && row < this.paymentRows.size()) {
            final PaymentRecord message = (PaymentRecord)this.paymentRows.elementAt(row);
            switch (column) {
                case 0: {
                    // Row numbers are one-based: row 0 shows 1.
                    return row + 1;
                }
                case 1: {
                    return message.getPayId();
                }
                case 2: {
                    return message.getCompanyId();
                }
                case 3: {
                    return message.getReceiptDate();
                }
                case 4: {
                    // The invoice number is converted with ClientContext.toLong and shown as a
                    // long, matching the Long class declared for column 4.
                    return ClientContext.toLong(message.getInvoiceNo()).longValue();
                }
                case 5: {
                    return message.getInvoiceType();
                }
                case 6: {
                    final BigDecimal amount = message.getTotalAmount();
                    // Amount columns 6, 7, 10, 11 and 13 pass through the default
                    // AdcNumberFormatter instead of returning the raw BigDecimal.
                    return AdcNumberFormatter.getDefault().setAmount(amount);
                }
                case 7: {
                    final BigDecimal amount = message.getBalanceAmount();
                    return AdcNumberFormatter.getDefault().setAmount(amount);
                }
                case 8: {
                    return message.getBoyName();
                }
                case 9: {
                    return message.getPaymentType();
                }
                case 10: {
                    final BigDecimal amount = message.getRate();
                    return AdcNumberFormatter.getDefault().setAmount(amount);
                }
                case 11: {
                    final BigDecimal amount = message.getQuantity();
                    return AdcNumberFormatter.getDefault().setAmount(amount);
                }
                case 12: {
                    return message.getCollector();
                }
                case 13: {
                    final BigDecimal amount = message.getServiceTax();
                    return AdcNumberFormatter.getDefault().setAmount(amount);
                }
            }
        }
        return "";
    }
    
    /**
     * Uses the first selected row, and does nothing when none is selected. "Enter Receipt" is
     * shown only when total >= 0 and balance > 0. For example, total 500 with balance 200 shows
     * it, while balance 0 or a negated type "R" total hides it.
     */
    public void tableMouseClickedAction(final MouseEvent mouseEvent) {
        if (this.reportView.getTable().getSelectedRow() < 0) {
            return;
        }
        final PaymentRecord message = (PaymentRecord)this.reportView.getTable().getSelectedRows().elementAt(0);
        // The menu item is found by its label and this table's view id.
        this.receiptMenuItem = ActionRegistry.getInstance().getMenuItem("Enter Receipt", this.reportView.getTable().getViewId());
        if (ClientContext.compareAmounts(message.getTotalAmount(), BigDecimal.ZERO) != -1 && ClientContext.compareAmounts(message.getBalanceAmount(), BigDecimal.ZERO) == 1) {
            this.receiptMenuItem.setVisible(true);
        }
        else {
            this.receiptMenuItem.setVisible(false);
        }
    }
    
    /**
     * Columns 0, 1 and 6 get ActionCellRenderer, the same columns that getToolTipForColor lists;
     * column 3, the receipt date, is centered.
     */
    public void setTableAttributes() {
        this.reportView.getTable().setColumnWidth(0, 45, 45);
        this.reportView.getTable().setColumnRenderer(0, new ActionCellRenderer(this));
        this.reportView.getTable().setColumnRenderer(1, new ActionCellRenderer(this));
        this.reportView.getTable().setColumnRenderer(6, new ActionCellRenderer(this));
        this.reportView.getTable().setColumnRenderer(3, new CenteredRenderer());
    }
    
    /**
     * Depends on an earlier handleMessage, since the invoice id is taken from the last reply.
     */
    public void refreshTable() {
        final SystemInfoMessage sysInfoMsg = new SystemInfoMessage();
        sysInfoMsg.setInvoiceId(this.paymentMessage.getInvoiceId());
        // The request asks for payment detail of that invoice in the CORD module; the table
        // changes only when a reply reaches handleMessage.
        sysInfoMsg.setRequestType("GetPaymentDetail");
        sysInfoMsg.setModuleName("CORD");
        this.serverConnection.sendMessage(sysInfoMsg);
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
        // Gets the dialog from PaymentDetailDialog.getInstance and hands it the invoice id from
        // the last reply, so this also needs an earlier handleMessage.
        final PaymentDetailDialog details = PaymentDetailDialog.getInstance(this.serverConnection);
        details.setInvoiceId(this.paymentMessage.getInvoiceId());
    }
    
    /**
     * Reads from the table's displayed rows, not paymentRows, so row indexes the displayed order.
     * The column is ignored, so a row gets one color throughout. For example, a total of 500 is
     * highlighted, while 0 or a negated type "R" total stays white.
     */
    public Color getCellColor(final int row, final int column) {
        final PaymentRecord m = (PaymentRecord)this.reportView.getTable().getDisplayedRows().elementAt(row);
        if (ClientContext.compareAmounts(m.getTotalAmount(), BigDecimal.ZERO) == 1) {
            return ColorPalette.getHighlightColor();
        }
        return Color.white;
    }
    
    /**
     * Three legend entries, for columns 0, 1 and 6, all with the highlight color and the same
     * label.
     */
    public Vector getToolTipForColor() {
        final Vector colors = new Vector();
        colors.add(new ColorLegendEntry(0, WindowPlacement.toColorCode(ColorPalette.getHighlightColor()), "Invoice Entry"));
        colors.add(new ColorLegendEntry(1, WindowPlacement.toColorCode(ColorPalette.getHighlightColor()), "Invoice Entry"));
        colors.add(new ColorLegendEntry(6, WindowPlacement.toColorCode(ColorPalette.getHighlightColor()), "Invoice Entry"));
        return colors;
    }
}
