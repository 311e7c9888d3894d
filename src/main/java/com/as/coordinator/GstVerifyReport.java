/*
 * Report logic that lists company records with their GST number and last-update text, colours
 * invalid GST numbers, and sends search or remove requests for the selected rows. handleMessage
 * keeps the last PropertyRequestMessage and rebuilds the rows from it, applying the "Remove
 * Verified." check box. onFlagChanged replays that stored message, so toggling the box filters
 * again locally, while refreshTable sends the message through the messenger again. Popup menu
 * actions go through menuListener, which reads the table selection and builds a MULTI_GSTN_SEARCH,
 * a single GstSearchMessage or a MULTI_GSTN_REMOVE request.
 */
package com.as.coordinator;

import com.as.client.asui.common.ActionRegistry;
import com.as.client.asui.common.AppContext;
import com.as.client.asui.common.ClientContext;
import com.as.client.asui.common.DialogUtil;
import com.as.client.asui.common.ReportPanel;
import com.as.client.asui.common.WindowPlacement;
import com.as.common.GstValidator;
import com.as.common.Message;
import com.as.common.messages.ColorLegendEntry;
import com.as.common.messages.CompanyRecord;
import com.as.common.messages.GstSearchMessage;
import com.as.common.messages.PropertyRequestMessage;
import com.as.interfaces.ReportEventListener;
import com.as.interfaces.UiFiles.ReportPanelListener;
import com.as.interfaces.cellRenderer.ActionCellRenderer;
import com.as.interfaces.cellRenderer.RowNumberRenderer;
import com.as.interfaces.utilities.ColorPalette;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.Collections;
import java.util.Vector;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import javax.swing.ComboBoxModel;
import javax.swing.JMenuItem;

public final class GstVerifyReport implements ReportPanelListener, ReportEventListener {

    private final ReportPanel reportView;
    private final CordMessageHandler messenger;
    private final ClientContext clientContext;
    private String reportTitle;
    /**
     * Records currently shown. The same vector is cleared and refilled on each handleMessage call
     * and handed to the table.
     */
    private Vector<CompanyRecord> rows;
    /**
     * The last PropertyRequestMessage received. onFlagChanged and refreshTable reuse it, and so
     * does handleMessage when a message of another type arrives.
     */
    private PropertyRequestMessage report = null;

    public GstVerifyReport(CordMessageHandler messenger, ReportPanel reportView) {
        this.messenger = messenger;
        this.reportView = reportView;
        clientContext = AppContext.getInstance().getClientContext();
        reportView.getReportTable().setTableContentListener(this);
        reportView.getReportTable().setReportEventListener(this);
        reportView.getFilterCheckBox().setVisible(true);
        reportView.getFilterCheckBox().setText("Remove Verified.");
        // menuListener is set by a field initializer, so it already holds its lambda when this
        // constructor body runs.
        ActionRegistry.getInstance().registerMenuActions(617, reportView.getReportTable().getPopupMenu(), menuListener);
    }

    @Override
    public void onIndexChanged(int aColumnIndex) {
    }

    @Override
    public void onFlagChanged(Boolean isClicked) {
        if (report != null) {
            handleMessage(report);
        }
    }

    @Override
    public void reset() {

    }

    @Override
    public ComboBoxModel getComboBoxModel() {
        return null;
    }

    @Override
    public void handleMessage(Message inMsg) {

        // Only a PropertyRequestMessage replaces the stored report. Any other message rebuilds the
        // rows from the previous one, so a report must have arrived first.
        if (inMsg instanceof PropertyRequestMessage) {
            this.report = (PropertyRequestMessage) inMsg;
        }
        if (rows == null) {
            rows = new Vector<>();
        } else {
            rows.clear();
        }
        reportTitle = "GST Verify Report ";
        for (CompanyRecord rec : (Vector<CompanyRecord>) (Vector) report.getDataVector()) {
            // Records whose last update starts with "ASPool" are always kept. The rest, including
            // those with a null last update, are shown only while the check box is clear; with it
            // ticked, "ASPool..." stays and "Verified" is dropped.
            if (rec.getLastUpdate() != null && rec.getLastUpdate().startsWith("ASPool")) {
                rows.add(rec);

            } else if (!reportView.getFilterCheckBox().isSelected()) {
                rows.add(rec);

            }

        }
        reportView.getReportTable().setRows(rows);
        reportView.setReportTitle(reportTitle);

    }

    @Override
    public boolean showTotalForColumn(int arg0) {
        // Only the serial column gets a total.
        if (arg0 == 0) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        return false;
    }

    @Override
    public int getVisibleColumnCount() {
        return 3;
    }

    @Override
    public Class getcolumnClass(int columnIndex) {
        return new Class[]{RowNumberRenderer.class, String.class, String.class}[columnIndex];
    }

    @Override
    public String[] getColumnNames() {
        return new String[]{"S.No", "GST No.", "Last Update"};

    }

    @Override
    public Object getValueAt(int aRowIndex, int aColumnIndex) {
        // Out-of-range rows and column indices above 2 yield an empty string.
        if (aRowIndex >= 0 && aRowIndex < rows.size()) {
            final CompanyRecord rec = rows.elementAt(aRowIndex);
            switch (aColumnIndex) {
                case 0:
                    // The serial number starts at 1.
                    return aRowIndex + 1;
                case 1:
                    return rec.getGstNumber();
                case 2:
                    return rec.getLastUpdate();
            }
        }
        return "";
    }

    @Override
    public void tableMouseClickedAction(MouseEvent evt) {

    }

    @Override
    public void setTableAttributes() {
        // The GST column is drawn by an ActionCellRenderer tied to this report.
        reportView.getReportTable().setColumnRenderer(1, new ActionCellRenderer(this));
    }

    @Override
    public void refreshTable() {
        // Sends the stored report message through the messenger again.
        this.messenger.sendMessage(report);
    }

    @Override
    public String getReportTitle() {
        return "";
    }

    @Override
    public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
    }

    @Override
    public String getParentName() {
        return this.getClass().getName();
    }

    @Override
    public void getAddBtnAction() {
    }

    @Override
    public Color getCellColor(int row, int column) {
        // The view column is converted to a model column, so the GST column keeps its colour after
        // columns are moved.
        final int modelColumn = reportView.getReportTable().getJTable().convertColumnIndexToModel(column);
        CompanyRecord rec = (CompanyRecord) reportView.getReportTable().getRows().elementAt(row);
        try {
            if (modelColumn == 1) {
                // A non-null GST number that fails GstValidator gets the error colour; a null
                // number, or any exception thrown during validation, falls through to white.
                if (rec.getGstNumber() != null && !GstValidator.isValid(rec.getGstNumber())) {
                    return ColorPalette.getErrorColor();
                }
            }
        } catch (Exception e) {
        }
        return Color.white;
    }

    @Override
    public Vector getToolTipForColor() {
        Vector colorVect = new Vector();
        // A single legend entry explains the error colour used by getCellColor.
        colorVect.add(new ColorLegendEntry(1, WindowPlacement
                .toColorCode(ColorPalette.getErrorColor()), "Incorrect GST Number"));
        return colorVect;
    }

    private final ActionListener menuListener = (ActionEvent e1) -> {
        // Only menu items that carry an action command are handled, and the command is matched
        // trimmed and case-insensitively.
        if (e1.getSource() instanceof JMenuItem
                && e1.getActionCommand() != null) {

            if (e1.getActionCommand().trim()
                    .equalsIgnoreCase("Search GSTN")) {

                if (GstVerifyReport.this.reportView.getReportTable().getSelectedRowIndex() < 0) {
                    DialogUtil.showMessage(AppContext.getInstance().getMainFrame(),
                            "Please select atleast one row.");

                } else {
                    Vector selectedRecords = GstVerifyReport.this.reportView.getReportTable().getSelectedData();

                    // Exactly one selected record sends a single GstSearchMessage with source
                    // "stp" and module "FIN"; any other count sends all the GST numbers in one
                    // MULTI_GSTN_SEARCH request.
                    if (selectedRecords.size() != 1) {
                        Vector gstNumbers = new Vector();
                        selectedRecords.forEach((Consumer<CompanyRecord>) (record) -> {
                            gstNumbers.add(record.getGstNumber());
                        });

                        PropertyRequestMessage aMessage = new PropertyRequestMessage();
                        aMessage.setDataVector(gstNumbers);
                        aMessage.setRequestType("MULTI_GSTN_SEARCH");
                        GstVerifyReport.this.messenger.sendMessage(aMessage);
                    } else {
                        GstSearchMessage searchGstMessage = new GstSearchMessage();
                        searchGstMessage.setGstNumber(((CompanyRecord) selectedRecords.firstElement()).getGstNumber());
                        searchGstMessage.setRequestSource("stp");
                        searchGstMessage.setModuleName("FIN");
                        GstVerifyReport.this.messenger.sendMessage(searchGstMessage);
                    }

                }

            } else if (e1.getActionCommand().trim().equalsIgnoreCase(
                    "Remove")) {
                if (GstVerifyReport.this.reportView.getReportTable().getSelectedRowIndex() < 0) {
                    DialogUtil.showMessage(AppContext.getInstance().getMainFrame(),
                            "Please select atleast one row.");
                } else {
                    Vector<CompanyRecord> selectedRecords = GstVerifyReport.this.reportView.getReportTable().getSelectedData();
                    // Remove only sends records whose last update contains "ASPool"; a record
                    // with no last update is left out.
                    Vector poolRecords = selectedRecords.stream().filter((CompanyRecord p) -> p.getLastUpdate() != null && p.getLastUpdate().contains("ASPool")).collect(Collectors.toCollection(Vector::new));

                    // The pool records are sorted by last-update text before sending, and nothing
                    // is sent when none remain.
                    Collections.sort(poolRecords,
                            new StatusComparator(GstVerifyReport.this));
                    if (!poolRecords.isEmpty()) {
                        PropertyRequestMessage aMessage = new PropertyRequestMessage();
                        aMessage.setDataVector(poolRecords);
                        aMessage.setRequestType("MULTI_GSTN_REMOVE");
                        GstVerifyReport.this.messenger.sendMessage(aMessage);
                    }
                }

            }
        }

    };

}
