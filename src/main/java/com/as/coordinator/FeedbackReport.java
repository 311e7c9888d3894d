/*
 * Shows customer feedback as a read-only table and summarises the ratings of selected rows on
 * request. refreshTable asks for feedback over the date range carried by the previous reply.
 * handleMessage then replaces rows with the new items, sorted by date and company id. Choosing an
 * entry from the combo box model calls onIndexChanged, which groups the selected rows and shows
 * good, OK and bad counts in a dialog. getCellColor colours each rating cell by its 1-to-5 score,
 * and a popup menu entry handled by ReplyMenuListener opens a reply dialog for the selection.
 */
package com.as.coordinator;

import com.as.client.asui.common.AppContext;
import com.as.client.asui.common.ClientContext;
import com.as.client.asui.common.DataManager;
import com.as.client.asui.common.DialogUtil;
import com.as.client.asui.common.ActionRegistry;
import com.as.client.asui.common.ReportPanel;
import com.as.client.asui.common.WindowPlacement;
import com.as.common.Message;
import com.as.common.messages.ColorLegendEntry;
import com.as.common.messages.FeedbackItem;
import com.as.common.messages.PropertyRequestMessage;
import com.as.interfaces.ReportEventListener;
import com.as.interfaces.UiFiles.ReportPanelListener;
import com.as.interfaces.cellRenderer.ActionCellRenderer;
import com.as.interfaces.cellRenderer.RowNumberRenderer;
import com.as.interfaces.utilities.ColorPalette;

import java.awt.Color;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.sql.Date;
import java.util.Collections;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;

public final class FeedbackReport implements ReportPanelListener, ReportEventListener {
    /**
     * Package-private so that ReplyMenuListener can reach the sender and the table selection.
     */
    CordMessageHandler sender = null;
    ReportPanel view = null;
    private ClientContext clientContext;
    private String title;
    private Vector rows;
    /**
     * Holds the latest reply. refreshTable copies its from and to dates into the next request, so
     * a reply must have arrived before refresh is used.
     */
    private PropertyRequestMessage response;
    private ActionListener replyListener;
    
    public FeedbackReport(CordMessageHandler sender, ReportPanel view) {
        super();
        this.replyListener = new ReplyMenuListener(this);
        this.sender = sender;
        this.view = view;
        this.clientContext = AppContext.getInstance().getClientContext();
        this.view.getTablePanel().addTableContentListener(this);
        this.view.getTablePanel().addReportEventListener(this);
        this.title = "Feedback Information Report";
        this.view.getAddButton().setVisible(false);
        // Adds the reply listener to the table's popup menu through the shared action registry.
        ActionRegistry.getInstance().addMenuAction(512, this.view.getTablePanel().getPopupMenu(), this.replyListener);
    }
    
    public final void onIndexChanged(int index) {
        // Indexes 0 and 1 follow the combo box entries. Support Analysis groups support ratings by
        // support person, while Software Analysis puts every system performance score under one
        // key. Other indexes, and an empty selection, do nothing.
        if(index == 0 || index == 1) {
            Vector selected = view.getTablePanel().getSelectedItems();
            if(selected.size() > 0) {
                Hashtable table = new Hashtable();
                Iterator items = selected.iterator();
                while(items.hasNext()) {
                    FeedbackItem item = (FeedbackItem)items.next();
                    String key;
                    if(index == 0) {
                        key = item.getSupportGuy();
                    } else {
                        key = "Sofware";
                    }
                    Vector value;
                    // A vector is created the first time a key is seen, so every vector in the
                    // table holds at least one value and buildSummary never divides by zero.
                    if((value = (Vector)table.get(key)) == null)
                    {
                        value  =  new Vector();
                    }
                    if(index == 0) {
                        value.add(item.getSupportRating());
                    } else {
                        value.add(item.getSystemPerformance());
                    }
                    table.put(key, value);
                }
                Vector namelist = new Vector();
                Set entries = table.entrySet();
                Iterator entryIterator = entries.iterator();
                while(entryIterator.hasNext()) {
                    Map.Entry entry = (Map.Entry)entryIterator.next();
                    namelist.add(entry.getKey());
                }
                // Hashtable iteration order is not defined, so the names are sorted to give the
                // dialog a fixed alphabetical order.
                Collections.sort(namelist);
                StringBuffer writer = new StringBuffer();
                writer.append("<html>");

                for(int i = 0; i != namelist.size(); i++) {
                    String name = (String)namelist.elementAt(i);
                    // Each summary starts with a line break, so every name appears on its own line
                    // inside the single html block.
                    writer.append(buildSummary(name, (Vector<Integer>)table.get(name)));
                }
                writer.append("</html>");

                DialogUtil.showMessage(view, writer.toString());
            }
        }
    }
    
    /**
     * Counts scores above 3 as good, exactly 3 as OK and below 3 as bad. The percentage is good
     * plus OK over the total, using integer division. For example, [5, 3, 1, 2] gives 1 good, 1 OK
     * and 2 bad, and (1 + 1) * 100 / 4 = 50%.
     */
    private static String buildSummary(String name, Vector<Integer> values) {
        int good = 0;
        int bad = 0;
        int avg = 0;
        Iterator valueSet = values.iterator();
        while(valueSet.hasNext()) {
            int val = ((Integer)valueSet.next()).intValue();
            if(val > 3)
                good++;
            else if (val == 3)
                avg++;
            else
                bad++;
        }
        StringBuffer writer = new StringBuffer();
        if(good + avg + bad == values.size()) {
            writer.append("<br>");
            writer.append(name);
            writer.append(" Total: <b>");
            writer.append(values.size());
            writer.append("</b> Good: <b>");
            writer.append(good);
            writer.append("</b> OK: <b>");
            writer.append(avg);
            writer.append("</b> Bad: <b>");
            writer.append(bad);
            writer.append(" </b>");
            writer.append("   ( ");
            writer.append((good + avg) * 100/values.size());
            writer.append("% )");
        } else {
            writer.append("<br>");
            writer.append(name);
        }
        return writer.toString();        
    }
	
    public final void onFlagChanged(Boolean flag) {}
	
    public final void reset() {}

    public final ComboBoxModel getComboBoxModel() {
        // The order of the entries fixes the index values that onIndexChanged checks: 0 for
        // support, 1 for software.
        return new DefaultComboBoxModel<String>(new String[]{"Support Analysis", "Software Analysis"});
    }
    
    public final void handleMessage(Message message) {
        if(message instanceof PropertyRequestMessage) {
            response = (PropertyRequestMessage)message;
            if(rows == null)
                rows = new Vector();
            else
                rows.clear();
            if(response.getFeedbackItems() != null && !response.getFeedbackItems().isEmpty())
                rows.addAll(response.getFeedbackItems());
            // Sorting happens before setRows, so the row numbers in column 0 follow date order.
            Collections.sort(rows, new FeedbackDateComparator(this));
            view.getTablePanel().setRows(rows);
        }
        // Re-enabled for any message type; unlike the balance report, refreshTable here does not
        // disable it.
        view.getTablePanel().getRefreshButton().setEnabled(true);
    }
	
    /**
     * Only the row number column gets a total.
     */
    public final boolean showTotalForColumn(int columnIndex) {
        if(columnIndex == 0)
            return true;
        return false;
    }

    public final String[] getColumnNames() {
        return new String[]{"S.No", "Date", "System Performence", "Support Guy", "Support Rating", "Call Response", "Communication", "Suggestion", "Contact", "E-mail", "User Name", "CompId", "Reply By", "Replied"};
    }
	
    public final boolean isCellEditable(int row, int column) {
        return false;
    }

    public final int getVisibleColumnCount() {
        return 14;
    }

    public final Class getcolumnClass(int column) {
        // Indexes match getColumnNames and the 14 columns reported by getVisibleColumnCount.
        Class[] column_classes = {RowNumberRenderer.class, String.class, Integer.class, String.class, Integer.class, Integer.class, Integer.class, String.class, String.class, String.class, String.class, Long.class, String.class, String.class};
        return column_classes[column];
    }

    public final Object getValueAt(int row, int column) {
        if(row >= 0 && row < rows.size()) {
            FeedbackItem rec = (FeedbackItem)rows.elementAt(row);
            switch(column) {
                case 0: return row + 1;
                // The date is formatted by the client context, which is why column 1 is declared
                // as String.
                case 1: return clientContext.formatDate(rec.getDate());
                case 2: return rec.getSystemPerformance();
                case 3: return rec.getSupportGuy();
                case 4:
                    // Ratings are stored 1-based, so a rating of 2 reads entry 1 of the list, and
                    // a rating of 0 or below shows blank.
                    if(rec.getSupportRating() > 0)
                        return DataManager.getInstance().getSupportRatings().get(rec.getSupportRating() - 1);
                    return "";
                case 5:
                    if(rec.getCallResponse() > 0)
                        return DataManager.getInstance().getCallResponses().get(rec.getCallResponse() - 1);
                    return "";
                case 6:
                    if(rec.getCommunication() > 0)
                        return DataManager.getInstance().getCommunicationRatings().get(rec.getCommunication() - 1);
                    return "";
                case 7: return rec.getSuggestion();
                case 8: return rec.getContact();
                case 9: return rec.getEmail();
                case 10: return rec.getUserName();
                case 11: return rec.getCompId();
                case 12: {
                    // Each of the four known reply codes maps to a fixed label, and any other code
                    // shows blank.
                    int key = rec.getReplyBy();
                    switch(key) {
                        case 1238: return "Reply By SMS";
                        case 1239: return "Reply By E-mail";
                        case 1240: return "Reply By Both";
                        case 1241: return "Do Nothing";
                    }
                    return "";
                }
                case 13: return rec.getReplied();
            }
        }
        return "";
    }
	
    public final void tableMouseClickedAction(MouseEvent e) {
        
    }
	
    public final void setTableAttributes() {
        view.getTablePanel().setColumnWidth(0, 45, 45);
        // The four score columns use action renderers bound to this report.
        view.getTablePanel().setColumnRenderer(2, new ActionCellRenderer(this));
        view.getTablePanel().setColumnRenderer(4, new ActionCellRenderer(this));
        view.getTablePanel().setColumnRenderer(5, new ActionCellRenderer(this));
        view.getTablePanel().setColumnRenderer(6, new ActionCellRenderer(this));
    }
	
    public final void refreshTable() {
        PropertyRequestMessage request = new PropertyRequestMessage();
        request.setRequestType("GET_FEEDBACK");
        request.setModuleName("CORD");
        // Reuses the date range of the last reply, so a refresh requests the same period again.
        request.setFromDate(response.getFromDate());
        request.setToDate(response.getToDate());
        sender.sendMessage(request);
    }
	
    public final String getReportTitle() { return title; }
	
    public final void setValueAt(Object value, int row, int column) { }
	
    public final String getParentName() { return this.getClass().getName(); }
	
    public final void getAddBtnAction() {}
    
    public final java.awt.Color getCellColor(int row, int column) {
        // The row is taken from the displayed rows and the column is converted to its model index,
        // so the colour follows the record and column actually shown when the table is reordered.
        FeedbackItem rec = (FeedbackItem) view.getTablePanel().getDisplayedRows().elementAt(row);
        column = view.getTablePanel().getTable().convertColumnIndexToModel(column);
        // Non-score columns keep the default 3, which maps to white. For example, a support rating
        // of 1 gives the alert colour, 5 gives the success colour, and anything outside 1 to 5
        // gives white.
        int score = 3;
        if(column == 2)
            score = rec.getSystemPerformance();
        else if(column == 4)
            score = rec.getSupportRating();
        else if(column == 5)
            score = rec.getCallResponse();
        else if(column == 6)
            score = rec.getCommunication();
        if(score == 1) {
            return ColorPalette.getAlertColor();
        } else if(score == 2) {
            return ColorPalette.getWarningColor();
        } else if(score == 3) {
            return Color.white;
        } else if(score == 4) {
            return ColorPalette.getHighlightColor();
        } else if(score == 5) {
            return ColorPalette.getSuccessColor();
        }
        return Color.white;
    }
    
    public final Vector getToolTipForColor() {
        Vector list = new Vector();
        // Legend order matches getCellColor's scores 1 to 5, from Poor to OutStanding.
        list.add(new ColorLegendEntry(4, WindowPlacement.toColorCode(ColorPalette.getAlertColor()), "Poor"));
        list.add(new ColorLegendEntry(4, WindowPlacement.toColorCode(ColorPalette.getWarningColor()), "Average"));
        list.add(new ColorLegendEntry(4, WindowPlacement.toColorCode(Color.white), "Good"));
        list.add(new ColorLegendEntry(4, WindowPlacement.toColorCode(ColorPalette.getHighlightColor()), "Very Good"));
        list.add(new ColorLegendEntry(4, WindowPlacement.toColorCode(ColorPalette.getSuccessColor()), "OutStanding"));
        return list;
    }
}
