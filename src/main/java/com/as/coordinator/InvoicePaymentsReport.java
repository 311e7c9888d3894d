/*
 * Shows payment receipts from a SystemInfoMessage reply in an 18-column read-only table, with a
 * checkbox that narrows the rows to entries not yet verified. handleMessage keeps the reply, and
 * rebuildRows turns its data into the rows Vector. onFlagChanged rebuilds from that same stored
 * reply without asking the server again. refreshTable resends the kept reply and disables the
 * refresh button, which handleMessage enables again. verifySelectedEntries passes the selected
 * rows to a VerifyEntriesDialog.
 */
package com.as.coordinator;

import adcnumberformatter.AdcNumberFormatter;

import com.as.client.asui.common.ActionRegistry;
import com.as.client.asui.common.AppContext;
import com.as.client.asui.common.ClientContext;
import com.as.client.asui.common.DialogUtil;
import com.as.client.asui.common.ReportPanel;
import com.as.client.asui.common.WindowPlacement;
import com.as.client.asui.commonUI.VerifyEntriesDialog;
import com.as.common.Message;
import com.as.common.PaymentReceiptRecord;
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
import java.util.Vector;

import javax.swing.ComboBoxModel;

/**
 * This class is used by invoicePayment Report
 */
public final class InvoicePaymentsReport implements ReportPanelListener,ReportEventListener
{
    /**
     * Connection used to resend the last request in refreshTable.
     */
    private CordMessageHandler parentPage;
    private ReportPanel reportPanel;
    private ClientContext session;
    
    private String reportTitle;
    /**
     * Reused Vector of rows left after filtering; getValueAt indexes into it.
     */
    private Vector rows;
    /**
     * The last SystemInfoMessage received; rebuildRows and refreshTable both read it, so a reply
     * must have arrived before either runs.
     */
    private SystemInfoMessage response;
    /**
     * Created at field initialization, before the constructor body registers it with
     * ActionRegistry under 464 on the table's popup menu.
     */
    private ActionListener menuListener = new VerifyMenuListener(this);

    public InvoicePaymentsReport(CordMessageHandler parentPage,ReportPanel reportPanel)
    {
          this.parentPage = parentPage;
          this.reportPanel = reportPanel;
          this.session = AppContext.getInstance().getClientContext();
          reportPanel.getTablePanel().setTableListener(this);
          this.reportTitle="Invoice Payment";
          
          // The option checkbox is shown and relabelled here; rebuildRows reads its selection to
          // decide which records become rows.
          this.reportPanel.getOptionCheckBox().setVisible(true);
          this.reportPanel.getOptionCheckBox().setText("Show Non-Verified Entries");
          ActionRegistry.getInstance().register(464,reportPanel.getTablePanel().getPopupMenu(),menuListener);
    }
    public void reset()
    {

    }

    public void onIndexChanged(int row)
    {

    }

    public ComboBoxModel getComboBoxModel()
    {
    return null;
    }

    public void handleMessage(Message response)
    {    
          if(response instanceof SystemInfoMessage)
          {
               this.response = (SystemInfoMessage)response;
               rebuildRows();
          }
           // The refresh button is enabled on any message, even one that is not a
           // SystemInfoMessage, undoing the disable in refreshTable.
           this.reportPanel.getTablePanel().getRefreshButton().setEnabled(true);
    }
    public boolean showTotalForColumn(int col)
    {
        // Totals appear only for column 0 and column 9 (Amount).
        if(col==0 || col==9)
        {
             return true;
        }
        return false;
    }
    public String[] getColumnNames()
    {
          return new String[]{"Sr No","Pay Id","Company","R.Date","Cash","Cheque","Bank","Branch","R-No.","Amount","R-Time","Invoice","Remarks","Verify","C Name","Monthly","Tag","User"};
    }
    public boolean isCellEditable(int arg0, int arg1)
    {
        return false;
    }
    public int getVisibleColumnCount()
    {
        return 18;
    }
    public Class getcolumnClass(int columnIndex)
    {
         // No bounds check: columnIndex must be 0 to 17, one class per name in getColumnNames.
         Class[] columnClass = new Class[] {
            RowNumberRenderer.class, Long.class,  Long.class,  Date.class,  String.class,
            String.class,  String.class,  String.class,  Long.class,BigDecimal.class,
            Date.class,Long.class,String.class,Date.class,String.class,BigDecimal.class,String.class,String.class
        };
        return columnClass[columnIndex];
    }
    public Object getValueAt(int rowIndex, int colIndex)
    {
        // Indexes outside rows give an empty string, as does any column above 17 through the
        // default case.
        if(rowIndex >=0 && rowIndex < rows.size())
        {
           PaymentReceiptRecord rptPayInvRcp=(PaymentReceiptRecord)rows.elementAt(rowIndex);
           switch(colIndex)
           {
                case 0:   return     rowIndex + 1;
                case 1:   return     rptPayInvRcp.getPayId();
                case 2:   return     rptPayInvRcp.getCompanyId();
                case 3:   return     rptPayInvRcp.getReceiptDate();
                case 4:   return     rptPayInvRcp.getCash();
                case 5:   return     rptPayInvRcp.getCheque();
                case 6:   return     rptPayInvRcp.getBank();
                case 7:   return     rptPayInvRcp.getBranch();
                // The receipt number text is converted with ClientContext.parseNumber and shown as
                // a long, matching column 8's Long class.
                case 8:   return     ClientContext.parseNumber(rptPayInvRcp.getReceiptNo()).longValue();
                case 9:   
                          
                    BigDecimal receipt=rptPayInvRcp.getAmount();
                   return    AdcNumberFormatter.getDefault().setAmount(receipt);
                case 10:  return     rptPayInvRcp.getReceiptTime();
                case 11:  return     rptPayInvRcp.getInvoiceId();
                case 12:  return     rptPayInvRcp.getRemarks();
                // Column 13, "Verify", shows the record's Fy_from_date; a null value here is what
                // rebuildRows and getCellColor treat as unverified.
                case 13:  return     rptPayInvRcp.getFy_from_date();
                case 14:  return     rptPayInvRcp.getOldName();
                case 15:
                     
                     BigDecimal receiptAmt = rptPayInvRcp.getAmount();
                     return AdcNumberFormatter.getDefault().setAmount(receiptAmt);
                case 16:  return     rptPayInvRcp.getTag();
                case 17:  return     rptPayInvRcp.getUserName();
                     
                default:  return     "";
           }
        }
        return "";
    }
    public void tableMouseClickedAction(MouseEvent e)
    {
    }
    public void setTableAttributes()
    {
        reportPanel.getTablePanel().setColumnWidth(0,45,45);
        // Only the Amount column gets ActionCellRenderer; columns 3, 10 and 13 (dates and time)
        // are centered.
        reportPanel.getTablePanel().setColumnRenderer(9,new ActionCellRenderer(this));
        reportPanel.getTablePanel().setColumnRenderer(3,new CenteredRenderer());
        reportPanel.getTablePanel().setColumnRenderer(10,new CenteredRenderer());
        reportPanel.getTablePanel().setColumnRenderer(13,new CenteredRenderer());
    }
    /**
     * Resends the last received request, then disables refresh until the next message reaches
     * handleMessage.
     */
    public void refreshTable()
    {
         this.parentPage.sendMessage(response);
         reportPanel.getTablePanel().getRefreshButton().setEnabled(false);
    }
    public String getReportTitle()
    {
        return reportTitle;
    } 
    public void setValueAt(Object val, int rowIndex, int colIndex)
    {

    }
    public String getParentName()
    {
        String parentName = this.getClass().getName();
        return parentName;
    }
    public void onFlagChanged(Boolean state)
    {
          // Rebuilds from the stored reply without a server round trip, so the checkbox filter
          // applies at once; it relies on response already being set.
          rebuildRows();
    }
    public void getAddBtnAction()
    {

    }
    /**
     * Clears and refills the same rows Vector from response, then always hands it to the table, so
     * a null or empty data list clears the table.
     */
    private void rebuildRows()
    {
        if(rows == null)
        {
              rows = new Vector();
        } 
        else
        {
              rows.clear();
        }
        if(response.getData() == null || response.getData().isEmpty())
        {
            reportPanel.getTablePanel().setRows(rows);
            return;
        }
        // The double cast is unchecked: an element that is not a PaymentReceiptRecord fails with
        // ClassCastException when the loop reaches it.
        for(PaymentReceiptRecord record :  (Vector<PaymentReceiptRecord>) (Vector) response.getData())
        {
            
            // A cheque value of exactly "0" is blanked on the record itself; for example "0"
            // becomes "", while "1234" and null stay as they are. Because "" is not "0", later
            // rebuilds leave it blank.
            record.setCheque((record.getCheque() != null && record.getCheque().equals("0")) ? "" : record.getCheque());
            // With the checkbox ticked, only records with no Fy_from_date (the unverified ones)
            // are kept; unticked, every record is kept.
            if(this.reportPanel.getOptionCheckBox().isSelected())
            {
                if(record.getFy_from_date()==null)
                {
                    rows.add(record);
                }
            }
            else
            {
                rows.add(record);
            }
       }
       this.reportPanel.getTablePanel().setRows(rows);
    }
     public Color getCellColor(int rowIndex, int colIndex)
    {
         // Looks up the record through the table's getRows; the column is ignored, so an
         // unverified record is yellow across the whole row and every other record is white.
         PaymentReceiptRecord record=(PaymentReceiptRecord)reportPanel.getTablePanel().getRows().elementAt(rowIndex);
         if(record.getFy_from_date()==null)
         {
              return Color.YELLOW;
         }
         return Color.white;
    }
    public Vector getToolTipForColor() 
    {
        Vector v=new Vector();
        // The legend entry is keyed to column 5 and uses the same yellow that getCellColor
        // returns.
        v.add(new ColorLegendEntry(5,WindowPlacement.toColorCode(Color.YELLOW),"Yet To Be Verified"));
        return v;
    }
    public void verifySelectedEntries()
    {
         // A selection is required; with none, the user gets a message and no dialog opens.
         if(reportPanel.getTablePanel().getSelectedRow() < 0)
         {
              DialogUtil.showMessage(reportPanel,"Please select atleast a row.");
              return;
         }
         // All selected items are passed, not just the first, and the dialog opens with
         // "VerifyDate".
         Vector selectedItems=reportPanel.getTablePanel().getSelectedItems();
         VerifyEntriesDialog verifyDialog =new VerifyEntriesDialog(AppContext.getInstance());
         verifyDialog.setEntries(selectedItems);
         verifyDialog.open("VerifyDate");
         
    }
}
