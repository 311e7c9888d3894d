/*
 * Swing dialog, kept as one shared instance, that records money received against one account or
 * against a group of selected accounts and posts a matching receipt voucher. setAccountDetails or
 * setSelectedAccounts loads the state the dialog works on (account, rows, mode, selectedRecords).
 * The dialog is also the PaymentView for its PaymentTable, so getValueAt, setValueAt and the
 * column methods read and write the same rows vector, and each edit recomputes the total shown in
 * receivedAmountField. Choosing a ledger may send a ReceiptRequest through the CordMessageHandler,
 * and loadPendingEntries fills the entry combo from a request that carries pending items. On
 * submit the fields are checked, sendReceipt dispatches a receipt voucher, and then a
 * MonthlyCreditMessage (group mode) or a MultiPaymentMessage (single account) is sent before the
 * dialog is disposed.
 */
package com.as.coordinator;

import adcnumberformatter.AdcNumberFormatter;

import com.as.client.asui.common.AmountField;
import com.as.client.asui.common.AppContext;
import com.as.client.asui.common.ClientContext;
import com.as.client.asui.common.ComboField;
import com.as.client.asui.common.ComboHelper;
import com.as.client.asui.common.DialogUtil;
import com.as.client.asui.common.LabelStrings;
import com.as.client.asui.common.LedgerUtil;
import com.as.client.asui.common.ListProvider;
import com.as.client.asui.common.MessageRouter;
import com.as.client.asui.common.PaymentTable;
import com.as.client.asui.common.ResourceManager;
import com.as.common.PaymentRecord;
import com.as.common.PaymentRow;
import com.as.common.PendingItem;
import com.as.common.admin.Account;
import com.as.common.admin.PaymentDetail;
import com.as.common.messages.LedgerLink;
import com.as.common.messages.LedgerRecord;
import com.as.common.messages.MonthlyCreditMessage;
import com.as.common.messages.MultiPaymentMessage;
import com.as.common.messages.PendingPaymentRequest;
import com.as.common.messages.ReceiptMessage;
import com.as.common.messages.ReceiptRequest;
import com.as.common.utils.UserPreferences;
import com.as.interfaces.UiFiles.PaymentView;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Date;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import javax.swing.border.TitledBorder;

import org.openide.util.NbBundle;

/**
 * Implements PaymentView so that the PaymentTable built in initComponents takes its column names,
 * column classes, cell values and editability from this dialog once the constructor calls
 * table.setView(this).
 */
public class PaymentEntryDialog extends JDialog implements PaymentView{

    /**
     * Shared dialog returned by getInstance; the window listener added in the constructor sets it
     * back to null on a window-closing event, so the next getInstance call builds a new dialog
     * with fresh fields.
     */
    static PaymentEntryDialog instance;
    /**
     * Outgoing channel for the PendingPaymentRequest, the ReceiptRequest and the final payment
     * messages; set once in the constructor.
     */
    CordMessageHandler listener=null;

    private JButton cancelButton;
    private JButton submitButton;
    JCheckBox taxCheckBox;
    JCheckBox cashCheckBox;
    ComboField bankCombo;
    ComboField ledgerCombo;
    ComboField entryTypeCombo;
    AmountField totalAmountField;
    private AmountField cashAmountField;
    AmountField balanceField;
    private AmountField arrearsField;
    private JLabel headerLabel;
    private JLabel receivedLabel;
    private JLabel boyNameLabel;
    private JLabel chequeNoLabel;
    private JLabel bankNameLabel;
    private JLabel branchLabel;
    private JLabel narrationLabel;
    private JLabel paymentModeLabel;
    private JLabel totalLabel;
    private JLabel cashLabel;
    private JLabel balanceLabel;
    private JLabel arrearsLabel;
    private JLabel ledgerLabel;
    private JPanel detailsPanel;
    private JLabel companyInfoLabel;
    private PaymentTable table;
    JTextField bankNameField;
    JTextField boyNameField;
    JTextField branchField;
    ComboField entryCombo;
    JTextField chequeNoField;
    private JTextField narrationField;
    JTextField receivedAmountField;
    
    /**
     * Id of the ledger named in bankCombo, looked up by sendReceipt and written into the
     * ReceiptMessage it builds.
     */
    private long ledgerId;
    /**
     * Account the dialog posts for: setAccountDetails sets it directly, and setSelectedAccounts
     * sets it to the last account in the selection. entryTypeComboFieldAction, setValueAt and
     * updateRowTotals read it without a null check, so one of those setters must run first.
     */
    Account account=null;
    /**
     * Labels built by loadPendingEntries, one per pending item, without the two fixed choices.
     */
    private Vector entryLabels = null;
    /**
     * Accounts chosen for group entry, set by setSelectedAccounts; in group mode submit sends one
     * PaymentDetail per element.
     */
    Vector selectedRecords=null;
    /**
     * Pending items from the last loadPendingEntries call that had any; item i matches combo item
     * i because the two fixed choices are appended after all the items.
     */
    Vector entries;
    /**
     * Extra payment rows passed to setAccountDetails; in rows they follow the subscription row at
     * index 0.
     */
    private Vector details = null;
    private ComboHelper helper = new ComboHelper();
    /**
     * Obtained from AppContext in the constructor; used to parse the received amount and the row
     * quantity and to format the account's creation date.
     */
    ClientContext converter=null;
    /**
     * Ledger resolved from ledgerCombo's text by ledgerComboFieldAction; set back to null when the
     * chosen ledger is restricted.
     */
    LedgerRecord selectedLedger;
    /**
     * Set by setSelectedAccounts; only the exact value "GropuWiseEntry" selects the group branch
     * in submitButtonActionPerformed, any other value or null takes the single-account branch.
     */
    String mode=null;
    /**
     * Table model rows: element 0 is the subscription row built in setAccountDetails, followed by
     * the detail rows. The vector is created on the first setAccountDetails call and cleared, not
     * replaced, on later calls.
     */
    Vector rows=null;
    /**
     * Either "B" or "C", chosen in sendReceipt from the bank ledger's group; it is written into
     * the ReceiptMessage.
     */
    private String voucherType;
  
  /**
   * Builds the components, registers itself as the table's view, then fills the combos. The cash
   * box starts ticked in initComponents, so the cash group's ledger names are loaded first; the
   * last chosen bank and ledger names are then restored from UserPreferences under the same keys
   * that bankComboFieldAction and ledgerComboFieldAction save them with.
   */
  private PaymentEntryDialog(CordMessageHandler listener)
    {
        // The dialog is owned by the application's main frame.
        super(AppContext.getInstance().getMainFrame());
        this.listener=listener;

        // Has to run before everything else here, because every component used below is created in
        // it.
        initComponents();

        table.setView(this);

        converter=AppContext.getInstance().getConverter();

        if(cashCheckBox.isSelected())
        {
            bankCombo.resetItems(ResourceManager.getInstance().getLedgerNames(LabelStrings.getInstance().getCashGroup()));
        }
        else
        {
            bankCombo.setItems(ResourceManager.getInstance().getLedgerNames(LabelStrings.getInstance().getBankGroup()));
        }

        ledgerCombo.setItems(ResourceManager.getInstance().getLedgerNames(LabelStrings.getInstance().getLedgerGroup()));

        bankCombo.setText(UserPreferences.getInstance().getLastValue("combCashAndBank"));
        ledgerCombo.setText(UserPreferences.getInstance().getLastValue("combLedger"));

        // These two labels are compared literally in entryTypeComboFieldAction, where any text
        // other than "Single Entry" is treated as a group request.
        ArrayList<String> entryTypes = new ArrayList<String>();
        entryTypes.add("Single Entry");
        entryTypes.add("Group Entry");
        entryTypeCombo.setItems(entryTypes);
        entryTypeCombo.setText("Single Entry");

         // Clearing instance on a window-closing event lets getInstance build a new dialog the
         // next time it is asked for one.
         this.addWindowListener(new WindowAdapter()
         {
             @Override
             public void windowClosing(WindowEvent we)
             {
                 super.windowClosing(we);
                 instance = null;
             }
         });
    }

  /**
   * Lazily creates the dialog with the shared CordMessageHandler on the first call and returns the
   * same object until a window-closing event clears it.
   */
  public static PaymentEntryDialog getInstance()
  {
      if (instance == null)
          instance = new PaymentEntryDialog(CordMessageHandler.getInstance());
      return instance;
  }
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        new ButtonGroup();
        detailsPanel = new JPanel();
        arrearsField = new AmountField();
        balanceField = new AmountField();
        cashAmountField = new AmountField();
        totalAmountField = new AmountField();
        headerLabel = new JLabel();
        paymentModeLabel = new JLabel();
        totalLabel = new JLabel();
        cashLabel = new JLabel();
        balanceLabel = new JLabel();
        arrearsLabel = new JLabel();
        companyInfoLabel = new JLabel();
        receivedAmountField = new JTextField();
        receivedLabel = new JLabel();
        boyNameLabel = new JLabel();
        boyNameField = new JTextField();
        submitButton = new JButton();
        cancelButton = new JButton();
        cashCheckBox = new JCheckBox();
        chequeNoField = new JTextField();
        chequeNoLabel = new JLabel();
        bankNameLabel = new JLabel();
        bankNameField = new JTextField();
        branchLabel = new JLabel();
        branchField = new JTextField();
        ledgerLabel = new JLabel();
        bankCombo = new ComboField();
        ledgerCombo = new ComboField();
        narrationLabel = new JLabel();
        narrationField = new JTextField();
        entryCombo = new ComboField();
        table = new PaymentTable();
        taxCheckBox = new JCheckBox();
        entryTypeCombo = new ComboField();

        // Closing through the window disposes the dialog; the windowClosing listener added in the
        // constructor still runs first.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);

        detailsPanel.setBorder(BorderFactory.createTitledBorder(null, NbBundle.getMessage(PaymentEntryDialog.class, "PaymentEntryDialog.jPanel1.border.title"), TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", 1, 14), new Color(0, 0, 102))); // NOI18N

        arrearsField.setEnabled(false);

        cashAmountField.setEnabled(false);

        headerLabel.setFont(new Font("Tahoma", 1, 11));
        headerLabel.setText(NbBundle.getMessage(PaymentEntryDialog.class, "PaymentEntryDialog.jLabel1.text")); // NOI18N

        paymentModeLabel.setFont(new Font("Tahoma", 1, 11)); // NOI18N
        paymentModeLabel.setText(NbBundle.getMessage(PaymentEntryDialog.class, "PaymentEntryDialog.jLabel2.text")); // NOI18N

        totalLabel.setText(NbBundle.getMessage(PaymentEntryDialog.class, "PaymentEntryDialog.jLabel3.text")); // NOI18N

        cashLabel.setText(NbBundle.getMessage(PaymentEntryDialog.class, "PaymentEntryDialog.jLabel4.text")); // NOI18N

        balanceLabel.setText(NbBundle.getMessage(PaymentEntryDialog.class, "PaymentEntryDialog.jLabel5.text")); // NOI18N

        arrearsLabel.setText(NbBundle.getMessage(PaymentEntryDialog.class, "PaymentEntryDialog.jLabel6.text")); // NOI18N

        companyInfoLabel.setFont(new Font("Tahoma", 1, 11)); // NOI18N
        companyInfoLabel.setHorizontalAlignment(SwingConstants.CENTER);
        companyInfoLabel.setText(NbBundle.getMessage(PaymentEntryDialog.class, "PaymentEntryDialog.lblCompInfo.text")); // NOI18N

        receivedAmountField.setHorizontalAlignment(JTextField.RIGHT);
        receivedAmountField.setText(NbBundle.getMessage(PaymentEntryDialog.class, "PaymentEntryDialog.txtReceivedAmt.text")); // NOI18N

        receivedLabel.setText(NbBundle.getMessage(PaymentEntryDialog.class, "PaymentEntryDialog.jLabel11.text")); // NOI18N

        boyNameLabel.setHorizontalAlignment(SwingConstants.CENTER);
        boyNameLabel.setText(NbBundle.getMessage(PaymentEntryDialog.class, "PaymentEntryDialog.jLabel12.text")); // NOI18N

        boyNameField.setText(NbBundle.getMessage(PaymentEntryDialog.class, "PaymentEntryDialog.txtBoyName.text")); // NOI18N

        submitButton.setText(NbBundle.getMessage(PaymentEntryDialog.class, "PaymentEntryDialog.btnSubmit.text")); // NOI18N
        submitButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                submitButtonActionPerformed(evt);
            }
        });

        cancelButton.setText(NbBundle.getMessage(PaymentEntryDialog.class, "PaymentEntryDialog.btnCancel.text")); // NOI18N
        // Cancel disposes the dialog without sending anything and without clearing instance.
        cancelButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                dispose();
            }
        });

        cashCheckBox.setFont(new Font("Tahoma", 1, 11));
        // The box is selected before its listener is attached, and setSelected fires no action
        // event, so the bank, branch and cheque fields keep their default enabled state until the
        // box is first toggled.
        cashCheckBox.setSelected(true);
        cashCheckBox.setText(NbBundle.getMessage(PaymentEntryDialog.class, "PaymentEntryDialog.chkCash.text")); // NOI18N
        cashCheckBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cashCheckBoxActionPerformed(evt);
            }
        });

        chequeNoField.setText(NbBundle.getMessage(PaymentEntryDialog.class, "PaymentEntryDialog.txtChqNo.text")); // NOI18N

        chequeNoLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        chequeNoLabel.setText(NbBundle.getMessage(PaymentEntryDialog.class, "PaymentEntryDialog.jLabel14.text")); // NOI18N

        bankNameLabel.setText(NbBundle.getMessage(PaymentEntryDialog.class, "PaymentEntryDialog.jLabel15.text")); // NOI18N

        bankNameField.setText(NbBundle.getMessage(PaymentEntryDialog.class, "PaymentEntryDialog.txtBank.text")); // NOI18N
        // Leaving either the bank name field or the branch field rebuilds the narration from both
        // of them.
        bankNameField.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent evt) {
                bankNameFieldFocusLost(evt);
            }
        });

        branchLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        branchLabel.setText(NbBundle.getMessage(PaymentEntryDialog.class, "PaymentEntryDialog.jLabel16.text")); // NOI18N

        branchField.setText(NbBundle.getMessage(PaymentEntryDialog.class, "PaymentEntryDialog.txtBranch.text")); // NOI18N
        branchField.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent evt) {
                branchFieldFocusLost(evt);
            }
        });

        ledgerLabel.setText(NbBundle.getMessage(PaymentEntryDialog.class, "PaymentEntryDialog.jLabel7.text")); // NOI18N

        // Each bank or cash choice is saved as the last value so the constructor can restore it
        // for the next dialog.
        bankCombo.addComboListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                bankComboFieldAction(evt);
            }
        });

        // Every ledger choice resolves the ledger and rebuilds the entry combo for it.
        ledgerCombo.addComboListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                ledgerComboFieldAction(evt);
            }
        });

        narrationLabel.setText(NbBundle.getMessage(PaymentEntryDialog.class, "PaymentEntryDialog.jLabel17.text")); // NOI18N

        narrationField.setText(NbBundle.getMessage(PaymentEntryDialog.class, "PaymentEntryDialog.txtNarration.text")); // NOI18N

        entryCombo.addComboListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                entryComboFieldAction(evt);
            }
        });

        GroupLayout jPanel1Layout = new GroupLayout(detailsPanel);
        detailsPanel.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(headerLabel, GroupLayout.PREFERRED_SIZE, 251, GroupLayout.PREFERRED_SIZE)
                            .addGroup(jPanel1Layout.createSequentialGroup()
                                .addComponent(ledgerLabel, GroupLayout.PREFERRED_SIZE, 39, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(ledgerCombo, GroupLayout.PREFERRED_SIZE, 167, GroupLayout.PREFERRED_SIZE)))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(balanceField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(entryCombo, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addComponent(narrationLabel)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(narrationField, GroupLayout.PREFERRED_SIZE, 159, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(submitButton)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(cancelButton)))
                .addGap(25, 25, 25))
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addGroup(GroupLayout.Alignment.LEADING, jPanel1Layout.createSequentialGroup()
                        .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(jPanel1Layout.createSequentialGroup()
                                .addGap(2, 2, 2)
                                .addComponent(totalLabel))
                            .addComponent(balanceLabel))
                        .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(jPanel1Layout.createSequentialGroup()
                                .addGap(30, 30, 30)
                                .addComponent(arrearsField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addGap(18, 18, 18)
                                .addComponent(arrearsLabel))
                            .addGroup(jPanel1Layout.createSequentialGroup()
                                .addGap(29, 29, 29)
                                .addComponent(cashAmountField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addGap(18, 18, 18)
                                .addComponent(cashLabel)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(totalAmountField, GroupLayout.PREFERRED_SIZE, 158, GroupLayout.PREFERRED_SIZE))))
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(cashCheckBox)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(bankCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(receivedLabel)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(receivedAmountField, GroupLayout.PREFERRED_SIZE, 132, GroupLayout.PREFERRED_SIZE))
                    .addGroup(GroupLayout.Alignment.LEADING, jPanel1Layout.createSequentialGroup()
                        .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                            .addGroup(jPanel1Layout.createSequentialGroup()
                                .addComponent(boyNameLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(boyNameField, GroupLayout.PREFERRED_SIZE, 132, GroupLayout.PREFERRED_SIZE))
                            .addGroup(jPanel1Layout.createSequentialGroup()
                                .addComponent(bankNameLabel)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(bankNameField, GroupLayout.PREFERRED_SIZE, 132, GroupLayout.PREFERRED_SIZE)))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(jPanel1Layout.createSequentialGroup()
                                .addComponent(branchLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(branchField, GroupLayout.PREFERRED_SIZE, 132, GroupLayout.PREFERRED_SIZE))
                            .addGroup(jPanel1Layout.createSequentialGroup()
                                .addComponent(chequeNoLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(chequeNoField, GroupLayout.PREFERRED_SIZE, 132, GroupLayout.PREFERRED_SIZE))))
                    .addComponent(paymentModeLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(companyInfoLabel, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addGap(18, 18, 18))
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                .addComponent(companyInfoLabel)
                .addGap(16, 16, 16)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(cashCheckBox)
                    .addComponent(bankCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(receivedLabel)
                    .addComponent(receivedAmountField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(boyNameLabel)
                    .addComponent(boyNameField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(chequeNoField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(chequeNoLabel))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(bankNameLabel)
                    .addComponent(bankNameField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(branchField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(branchLabel))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(headerLabel)
                .addGap(5, 5, 5)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(totalLabel)
                    .addComponent(cashAmountField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(cashLabel)
                    .addComponent(totalAmountField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(paymentModeLabel)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(arrearsField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                        .addComponent(balanceField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(arrearsLabel))
                    .addComponent(balanceLabel, GroupLayout.Alignment.TRAILING))
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addGap(9, 9, 9)
                        .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                            .addComponent(ledgerCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(ledgerLabel))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(narrationField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(narrationLabel)))
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(entryCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(submitButton)
                            .addComponent(cancelButton))))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        table.setPreferredSize(new Dimension(6020, 100));

        taxCheckBox.setFont(new Font("Tahoma", 1, 11));
        taxCheckBox.setText(NbBundle.getMessage(PaymentEntryDialog.class, "PaymentEntryDialog.chkApplyTax.text")); // NOI18N
        // Toggling the tax box does nothing by itself; its state is read when row 0's quantity is
        // edited and when submit builds the PaymentDetail.
        taxCheckBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
            }
        });

        entryTypeCombo.addComboListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                entryTypeComboFieldAction(evt);
            }
        });

        // The content pane puts the details panel on the left and, on the right, the entry type
        // combo and tax box above the table.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(detailsPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(table, GroupLayout.DEFAULT_SIZE, 365, Short.MAX_VALUE)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(entryTypeCombo, GroupLayout.PREFERRED_SIZE, 223, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(taxCheckBox)))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(detailsPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 4, Short.MAX_VALUE))
            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(taxCheckBox, GroupLayout.Alignment.TRAILING)
                    .addComponent(entryTypeCombo, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addComponent(table, GroupLayout.PREFERRED_SIZE, 241, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents

/**
 * Asks for pending payments either for the current account's company (Single Entry) or for its
 * group (any other text). A null or empty text sends nothing; account must already be set, since
 * its ids are read directly.
 */
private void entryTypeComboFieldAction(ActionEvent evt) {//GEN-FIRST:event_entryTypeComboFieldAction
    if (entryTypeCombo.getText() != null && !entryTypeCombo.getText().isEmpty())
    {
        PendingPaymentRequest request = new PendingPaymentRequest();
        if (entryTypeCombo.getText().equals("Single Entry"))
        {
            request.setCompanyId(account.getCompanyId());
        }
        else
        {
            request.setGroupId(account.getGroupId());
        }
        // The request carries only the one id chosen above, the company id or the group id.
        request.setRequestType("GET_PENDING_PAYMENT");
        request.setModuleName("CORD");
        listener.send(request);
    }
}//GEN-LAST:event_entryTypeComboFieldAction

/**
 * Leaving the branch field rewrites the narration through updateNarration, replacing whatever was
 * typed there.
 */
private void branchFieldFocusLost(FocusEvent evt) {//GEN-FIRST:event_branchFieldFocusLost
    this.updateNarration();
}//GEN-LAST:event_branchFieldFocusLost

private void bankNameFieldFocusLost(FocusEvent evt) {//GEN-FIRST:event_bankNameFieldFocusLost
    this.updateNarration();
}//GEN-LAST:event_bankNameFieldFocusLost

private void entryComboFieldAction(ActionEvent evt) {//GEN-FIRST:event_entryComboFieldAction
    if (entryCombo.getText().length() > 0 && !entryCombo.getText().equals("Advance") && !entryCombo.getText().equals("Auto Adjust"))
    {
        // The combo's selected index maps straight into entries because loadPendingEntries lists
        // the pending items first, in order, and appends "Advance" and "Auto Adjust" after them.
        PendingItem pendingItem = (PendingItem) entries.get(entryCombo.getSelectedIndex());
        ClientContext.nullSafe(pendingItem.pendingAmount);
    }
}//GEN-LAST:event_entryComboFieldAction

/**
 * Resolves the ledger named in ledgerCombo and rebuilds the entry combo for it. The name is saved
 * as the last value even when it is empty, before the empty check returns.
 */
private void ledgerComboFieldAction(ActionEvent evt) {//GEN-FIRST:event_ledgerComboFieldAction
    UserPreferences.getInstance().saveLastValue(UserPreferences.getInstance().getUserKey(), ledgerCombo.getText(), "combLedger");
    if (ledgerCombo.getText().isEmpty())
        return;

    // The name is looked up first as a ledger name; if none matches, it is tried as a linked name
    // whose LedgerLink gives a ledger id. A name known as neither returns here with selectedLedger
    // null and the entry combo untouched.
    selectedLedger = (LedgerRecord) AppContext.getInstance().getLedgersByName().get(ledgerCombo.getText());
    if (selectedLedger == null)
    {
        LedgerLink ledgerLink = (LedgerLink) AppContext.getInstance().getLedgerLinks().get(ledgerCombo.getText());
        if (ledgerLink == null)
            return;
        selectedLedger = (LedgerRecord) AppContext.getInstance().getLedgersById().get(ledgerLink.getLedgerId());
    }
    // A restricted ledger is rejected: the combo text is cleared and the selection dropped,
    // leaving the entry combo as it was.
    if (LedgerUtil.isRestricted(selectedLedger.getLedgerId()))
    {
        ledgerCombo.clear();
        selectedLedger = null;
        return;
    }
    ledgerCombo.setInfo(AppContext.getInstance().getLedgerInfo(ledgerCombo.getText()));
    try
    {
        // The old entries are removed first, so a ledger that is not bill-wise ends with an empty
        // entry list.
        entryCombo.clear();
        entryCombo.setItems(null);
        String ledgerName = ledgerCombo.getText().trim();
        // For a bill-wise ledger with finance enabled, pending bills are requested by ledger id
        // and the method returns; the entry combo stays empty until loadPendingEntries is called
        // with the pending items. Without finance only "Advance" is offered.
        if (isBillWiseLedger(ledgerName))
        {
            if (AppContext.getInstance().getSettings().isFinanceEnabled())
            {
                ReceiptRequest request = new ReceiptRequest();
                request.requestType = "CORD_R";
                request.setModuleName("FIN");
                request.ledgerId = selectedLedger.getLedgerId();
                listener.send(request);
                return;
            }
            entryCombo.addItem("Advance");
        }
    } catch (Exception e)
    {
        // the entry list is simply left empty
    }
}//GEN-LAST:event_ledgerComboFieldAction

    // true when pending bills have to be fetched for the given ledger
    private boolean isBillWiseLedger(String ledgerName)
    {
        // Scans the whole cached ledger list. A ledger counts when its name equals ledgerName
        // exactly and it is either active with a bill-wise flag of "Y" in any case, or belongs to
        // one of the group ids tested below; the group tests look at neither status nor flag. A
        // null list or no match gives false.
        Vector ledgers = AppContext.getInstance().getLedgerList();
        if (ledgers != null)
        {
            for (int ledgerCount = 0; ledgerCount < ledgers.size(); ledgerCount++)
            {
                LedgerRecord ledger = (LedgerRecord) ledgers.elementAt(ledgerCount);
                if (ledger.getStatus().equals("A") && ledger.getBillWiseFlag() != null && ledger.getBillWiseFlag().equalsIgnoreCase("Y") && ledger.getLedgerName().equals(ledgerName))
                    return true;
                if (ClientContext.isEqual(ledger.getGroupId(), 11L) && ledger.getLedgerName().equals(ledgerName))
                    return true;
                if ((ClientContext.isEqual(ledger.getGroupId(), 7L) || ClientContext.isEqual(ledger.getGroupId(), 82L)) && ledger.getLedgerName().equals(ledgerName))
                    return true;
                if (ClientContext.isEqual(ledger.getGroupId(), 70L) && ledger.getLedgerName().equals(ledgerName))
                    return true;
            }
        }
        return false;
    }

/**
 * Only remembers the chosen cash or bank ledger name; the ledger itself is resolved later, by
 * submit and sendReceipt.
 */
private void bankComboFieldAction(ActionEvent evt) {//GEN-FIRST:event_bankComboFieldAction
    UserPreferences.getInstance().saveLastValue(UserPreferences.getInstance().getUserKey(), bankCombo.getText(), "combCashAndBank");
}//GEN-LAST:event_bankComboFieldAction

/**
 * Cash mode disables the bank, branch and cheque fields and lists the cash group's ledgers in
 * bankCombo; cheque mode enables them and lists the bank group's ledgers. The current bankCombo
 * text is not checked against the new list here; submit only checks that it names some known
 * ledger.
 */
private void cashCheckBoxActionPerformed(ActionEvent evt) {//GEN-FIRST:event_cashCheckBoxActionPerformed
    bankNameField.setEnabled(!cashCheckBox.isSelected());
    branchField.setEnabled(!cashCheckBox.isSelected());
    chequeNoField.setEnabled(!cashCheckBox.isSelected());
    if(cashCheckBox.isSelected())
    {
        bankCombo.resetItems(ResourceManager.getInstance().getLedgerNames(LabelStrings.getInstance().getCashGroup()));
    }
    else
    {
        bankCombo.setItems(ResourceManager.getInstance().getLedgerNames(LabelStrings.getInstance().getBankGroup()));
    }
}//GEN-LAST:event_cashCheckBoxActionPerformed

/**
 * Validates the form, then posts. ClientContext.compare of the parsed received amount against null
 * must return 1, the boy name must be non-empty, and in cheque mode the bank, branch and a cheque
 * number with a non-zero long value are required. Each failure shows a message, focuses the field
 * and returns without sending.
 */
void submitButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_submitButtonActionPerformed
    if (ClientContext.compare(converter.parseAmount(receivedAmountField.getText()), null) != 1)
    {
        DialogUtil.showMessage(this, "Please enter a valid Amount");
        receivedAmountField.requestFocus();
        return;
    }
    if (boyNameField.getText().isEmpty())
    {
        DialogUtil.showMessage(this, "Please enter a valid Boy Name");
        boyNameField.requestFocus();
        return;
    }
    if (!cashCheckBox.isSelected())
    {
        if (bankNameField.getText().isEmpty())
        {
            DialogUtil.showMessage(this, "Please enter a valid Bank Name");
            bankNameField.requestFocus();
            return;
        }
        if (branchField.getText().isEmpty())
        {
            DialogUtil.showMessage(this, "Please enter a valid Branch Name");
            branchField.requestFocus();
            return;
        }
        // The cheque number goes through ClientContext.toBigDecimal and is truncated to long, so
        // any text whose whole part is 0 is refused.
        if (ClientContext.toBigDecimal(chequeNoField.getText()).longValue() == 0L)
        {
            DialogUtil.showMessage(this, "Please enter numeric value for Cheque Number");
            chequeNoField.requestFocus();
            return;
        }
    }

    // Group mode runs only when setSelectedAccounts gave a non-null selection; with a null
    // selection nothing is sent and the dialog stays open.
    if (mode != null && mode.equals("GropuWiseEntry"))
    {
        if (selectedRecords != null)
        {
            // Both combos must name a ledger known by its exact name; a linked name accepted by
            // ledgerComboFieldAction does not pass this check.
            if (AppContext.getInstance().getLedgersByName().get(bankCombo.getText()) == null)
            {
                DialogUtil.showError(this, "Please select a Valid Ledger First");
                return;
            }
            if (AppContext.getInstance().getLedgersByName().get(ledgerCombo.getText()) == null)
            {
                DialogUtil.showError(this, "Please select a Valid Ledger First");
                return;
            }
            MonthlyCreditMessage creditMessage = new MonthlyCreditMessage();
            Vector paymentDetails = new Vector();
            // One PaymentDetail per selected account, each carrying the same boy name, tax flag
            // and payment mode.
            for (int recordCount = 0; recordCount < selectedRecords.size(); recordCount++)
            {
                PaymentDetail paymentDetail = new PaymentDetail();
                paymentDetail.setCompanyId(((Account) selectedRecords.elementAt(recordCount)).getCompanyId());
                paymentDetail.setAmount(ClientContext.toBigDecimal(totalAmountField.getValue()));
                paymentDetail.setBalance(ClientContext.toBigDecimal(balanceField.getValue()));
                paymentDetail.setDuplicateRequest(taxCheckBox.isSelected());
                paymentDetail.setUserName(boyNameField.getText());
                // Each share is the received amount divided by the number of accounts, rounded
                // half up to three places and then passed through the formatter. For 1000 over 3
                // accounts each share is 333.333 before formatting, so the shares need not add
                // back to the amount typed.
                BigDecimal share = ClientContext.toBigDecimal(receivedAmountField.getText())
                        .divide(ClientContext.toBigDecimal(String.valueOf(selectedRecords.size())), 3, RoundingMode.HALF_UP);
                paymentDetail.setAmount(AdcNumberFormatter.getDefault().setAmount(share));
                // Cash details carry only the mode; cheque details also carry bank, branch and the
                // truncated cheque number.
                if (cashCheckBox.isSelected())
                {
                    paymentDetail.setPaymentMode("CASH");
                }
                else
                {
                    paymentDetail.setPaymentMode("CHEQUE");
                    paymentDetail.setBank(bankNameField.getText());
                    paymentDetail.setBranch(branchField.getText());
                    paymentDetail.setChequeNo(ClientContext.toBigDecimal(chequeNoField.getText()).longValue());
                }
                paymentDetails.add(paymentDetail);
            }
            creditMessage.setPaymentDetails(paymentDetails);
            creditMessage.setOldName(AppContext.getInstance().getUserName());
            creditMessage.setRequestType("MONTHLY_CREDIT");
            // sendReceipt returns nothing, so the credit message is sent whether or not a receipt
            // was dispatched.
            this.sendReceipt();
            creditMessage.setModuleName("CORD");
            listener.send(creditMessage);
            this.dispose();
        }
    }
    else if (account != null)
    {
        Vector selectedRows = new Vector();
        Vector paymentDetails = new Vector();
        MultiPaymentMessage paymentMessage = new MultiPaymentMessage();
        PaymentDetail paymentDetail = new PaymentDetail();
        // Keeps rows that are ticked and whose formatted received amount compares above zero, so a
        // ticked row holding 0 is left out of the message.
        for (PaymentRow paymentRow : (Vector<PaymentRow>) rows)
        {
            if (paymentRow.isSelected())
            {
                if (ClientContext.compare(AdcNumberFormatter.getDefault().setAmount(paymentRow.getReceivedAmount()), BigDecimal.ZERO) == 1)
                {
                    selectedRows.add(paymentRow);
                }
            }
        }
        paymentMessage.setPaymentRows(selectedRows);
        // The ledger checks come after the rows are collected but before anything is sent, so a
        // failure here sends nothing.
        if (AppContext.getInstance().getLedgersByName().get(bankCombo.getText()) == null)
        {
            DialogUtil.showError(this, "Please select a Valid Ledger First");
            return;
        }
        if (AppContext.getInstance().getLedgersByName().get(ledgerCombo.getText()) == null)
        {
            DialogUtil.showError(this, "Please select a Valid Ledger First");
            return;
        }
        // One detail stands for the whole payment. setAmount is called twice, and the later call,
        // with the received amount parsed by converter, is the value it keeps.
        paymentDetail.setCompanyId(account.getCompanyId());
        paymentDetail.setAmount(ClientContext.toBigDecimal(totalAmountField.getValue()));
        paymentDetail.setBalance(ClientContext.toBigDecimal(balanceField.getValue()));
        paymentDetail.setDuplicateRequest(taxCheckBox.isSelected());
        paymentDetail.setUserName(boyNameField.getText());
        paymentDetail.setOldName(AppContext.getInstance().getUserName());
        paymentDetail.setAmount(converter.parseAmount(receivedAmountField.getText()));
        if (cashCheckBox.isSelected())
        {
            paymentDetail.setPaymentMode("CASH");
        }
        else
        {
            paymentDetail.setPaymentMode("CHEQUE");
            paymentDetail.setBank(bankNameField.getText());
            paymentDetail.setBranch(branchField.getText());
            paymentDetail.setChequeNo(ClientContext.toBigDecimal(chequeNoField.getText()).longValue());
        }
        // As in group mode, the receipt voucher is dispatched before the payment message is sent.
        this.sendReceipt();
        paymentDetails.add(paymentDetail);
        paymentMessage.setPaymentDetails(paymentDetails);
        paymentMessage.setMsg_key("MULTI_PAYMENT_UPDATE");
        paymentMessage.setModuleName("CORD");
        listener.send(paymentMessage);
        // After sending, MessageRouter is asked to refresh "PENDING_PAYMENT", then the dialog is
        // disposed.
        MessageRouter.getInstance().refresh("PENDING_PAYMENT");
        this.dispose();
    }
}//GEN-LAST:event_submitButtonActionPerformed

    /**
     * Builds a one-entry receipt voucher for the amount in receivedAmountField and dispatches it
     * through MessageRouter as "CORD_RECEIPT". The cash or bank ledger comes from bankCombo and
     * the party ledger from ledgerCombo; both are looked up by exact name, which submit checks
     * before calling.
     */
    final void sendReceipt() {
        Vector receiptEntries=new Vector(),receipts=new Vector();
        // A bankCombo text that is not a ledger name makes this lookup null and the call throws;
        // submit rejects such a name first.
        ledgerId=((LedgerRecord)AppContext.getInstance().getLedgersByName().get(bankCombo.getText())).getLedgerId();

        try
        {
            // The voucher type is "B" for the two bank group ids tested here, and "C" for cash
            // from any other group.
            LedgerRecord bankLedger=(LedgerRecord)AppContext.getInstance().getLedgersById().get(ledgerId);
            if (ClientContext.isEqual(bankLedger.getGroupId(),14L))
                voucherType="B";
            else if(ClientContext.isEqual(bankLedger.getGroupId(),46L))
                voucherType="B";
            else
                voucherType="C";
        } catch(Exception e)
        {
            // A failed lookup only prints the trace, and voucherType keeps the value it already
            // had.
            e.printStackTrace();
        }

        // pendingItem stays null for an empty entry, "Advance" or "Auto Adjust"; otherwise it is
        // the element of entries at the combo's selected index.
        PendingItem pendingItem = null;

        if (entryCombo.getText().length() > 0)
        {
            if (!entryCombo.getText().equals("Advance")&&!entryCombo.getText().equals("Auto Adjust"))
                pendingItem = (PendingItem) entries.get(entryCombo.getSelectedIndex());
        }
        // When ComboHelper.isValidSelection rejects ledgerCombo, the method stops here, after
        // ledgerId and voucherType are set but before anything is dispatched.
        if (!ComboHelper.isValidSelection(ledgerCombo, "Ledger"))
            return;
        if (entryCombo.getText().length() > 0)
        {
            if (entryCombo.getText().equals("Auto Adjust"))
            {
                if(pendingItem!=null)
                    pendingItem.autoAdjust();
            }
        }

        PaymentRecord receiptEntry=new PaymentRecord();
        receiptEntry.setEntryType("C");

        // An empty narration is stored as null rather than as an empty string.
        if(narrationField.getText()!=null)
            if(narrationField.getText().length()==0)
                receiptEntry.setNarration(null);
            else
                receiptEntry.setNarration(narrationField.getText());

        // The amount is converted here with ClientContext.toBigDecimal, while submit validated it
        // through converter.parseAmount.
        receiptEntry.setAmount(ClientContext.toBigDecimal(receivedAmountField.getText()));

        receiptEntry.setLedgerName(ledgerCombo.getText().trim());

        // The combo text itself is the reference: a pending bill's label, "Advance", "Auto Adjust"
        // or empty. Bill id 0 and an empty bill number mark an entry with no pending item.
        receiptEntry.setAgainstRef(entryCombo.getText());
        receiptEntry.setBillId(pendingItem==null?0L:pendingItem.billId);
        receiptEntry.setBillNo(pendingItem==null?"":pendingItem.billNo);

        receiptEntry.setEntryType("C");

        // A blank or whitespace-only cheque number is sent as null; otherwise the untrimmed text
        // is sent.
        if(chequeNoField.getText().trim().length()!=0){
            receiptEntry.setChequeNo(chequeNoField.getText());
        }
        else{
            receiptEntry.setChequeNo(null);
        }


        // ledgerCombo's name resolves to the party ledger whose id and ledger type go on the
        // entry.
        LedgerRecord ledgerRecord=((LedgerRecord)AppContext.getInstance().getLedgersByName().get(ledgerCombo.getText()));

        receiptEntry.setLedgerId(ledgerRecord.getLedgerId());
        receiptEntry.setLedgerType(LedgerUtil.getInstance().getLedgerType(ledgerRecord));

        receiptEntries.add(receiptEntry);            
        
        ReceiptMessage receiptMessage=new ReceiptMessage();
        receiptMessage.setEntries(receiptEntries);
        try{
            // The voucher is dated today as formatted by ClientContext; a formatting failure shows
            // a message and nothing is dispatched.
            receiptMessage.setDate(ClientContext.formatDate(new Date()));
        }catch(Exception e){
            DialogUtil.showMessage(this, "Please enter the valid date");
            return;
        }
        // Transaction type "R" and voucher code "BR" are fixed; only the voucher type differs
        // between bank and cash.
        receiptMessage.setVoucherType(voucherType);
        receiptMessage.setTransactionType("R");
        receiptMessage.setLedgerId(ledgerId);
        receiptMessage.setVoucherCode("BR");
        receipts.add(receiptMessage);
        // The dispatched vector always holds just this one message.
        MessageRouter.getInstance().dispatch("CORD_RECEIPT", receipts);
        
    }

    /**
     * Narration becomes the trimmed bank name, plus a space and the trimmed branch when a branch
     * is given; an empty bank name clears it even if a branch is set. For bank "Bank A " and
     * branch " Main" the narration is "Bank A Main".
     */
    final void updateNarration() {
        narrationField.setText(bankNameField.getText().isEmpty()?""
                :bankNameField.getText().trim()+(branchField.getText().isEmpty()?"":(" "+branchField.getText().trim())));
    }
    /**
     * Fills entryCombo with one label per pending item followed by "Advance" and "Auto Adjust",
     * and keeps the items in entries so a selected index finds its item. When the request has no
     * pending items, entries keeps its earlier value and the combo shows only the two fixed
     * choices.
     */
    public final void loadPendingEntries(final ReceiptRequest receiptRequest)
    {
        ledgerCombo.setActive(true);
        String label;
        ArrayList<String> tempList = new ArrayList<String>();
        entryLabels = new Vector();

        if  (receiptRequest.pendingItems != null && receiptRequest.pendingItems.size() > 0)
        {
            entries=receiptRequest.pendingItems;
            for (int pendingCount = 0; pendingCount < receiptRequest.pendingItems.size(); pendingCount++)
            {
                PendingItem pendingItem = (PendingItem) receiptRequest.pendingItems.elementAt(pendingCount);
                // Label: bill date in brackets, then bill number and description joined by "-",
                // with the reference inserted after the bill number when present, " # " and the
                // remarks when there are any, and the formatted pending amount in brackets.
                if(pendingItem.reference==null){
                    label = "[ " + pendingItem.billDate + " ] " + pendingItem.billNo + "-" + pendingItem.description + (pendingItem.getRemarks() != null ? " # " + pendingItem.getRemarks() : "") + " [" + 
                    AdcNumberFormatter.getDefault().setAmount(pendingItem.pendingAmount).toString() + "]";
                }else
                    label = "[ " + pendingItem.billDate + " ] " + pendingItem.billNo + "-" +pendingItem.reference + "-"+ pendingItem.description + (pendingItem.getRemarks() != null ? " # " + pendingItem.getRemarks() : "")+ " ["
                        +  AdcNumberFormatter.getDefault().setAmount(pendingItem.pendingAmount).toString() + "]";
                tempList.add(label);
                entryLabels.add(label);
            }
        }
        tempList.add("Advance");
        tempList.add("Auto Adjust");
        entryCombo.setItems(tempList);
    }

    /**
     * Loads one account into the table: each detail row's amount is recomputed as quantity times
     * monthly amount, then a new subscription row is built from the account and placed first. The
     * received field ends up as the sum of the received amounts of all rows.
     */
    public final void setAccountDetails(final Account account, final Vector details)
    {
    	this.details = details;

    	for (PaymentRow detailRow : (Vector<PaymentRow>) details)
    	{
    		// Only the amount is recomputed for detail rows; their tax, net and received amounts
    		// stay as supplied.
    		BigDecimal amount = AdcNumberFormatter.getDefault().setAmount(detailRow.getQuantity())
    				.multiply(AdcNumberFormatter.getDefault().setAmount(detailRow.getMonthlyAmount()));
    		detailRow.setAmount(AdcNumberFormatter.getDefault().setAmount(amount));
    	}

    	this.account = account;

    	companyInfoLabel.setText(account.getCompanyName() + " for CId: " + account.getCompanyId() + " created on " + converter.formatDisplayDate(account.getCreatedDate()));
    	// The tax box follows the account's flag here, so the subscription row below gets tax only
    	// when the account is marked taxable.
    	taxCheckBox.setSelected(account.isTaxApplicable());

    	PaymentRow paymentRow=new PaymentRow();

    	// Subscription row: quantity is the account's month count and amount is months times the
    	// monthly amount, so 3 months at 1000 gives 3000.
    	paymentRow.setQuantity(BigDecimal.valueOf(this.account.getMonths()));
    	paymentRow.setMonthlyAmount(this.account.getMonthlyAmount());
    	paymentRow.setAmount(AdcNumberFormatter.getDefault().setAmount(paymentRow.getQuantity())
    			.multiply(AdcNumberFormatter.getDefault().setAmount(paymentRow.getMonthlyAmount())));

    	// With the box clear, service tax is not set here, unlike the quantity edit in setValueAt,
    	// which sets it to zero.
    	if (taxCheckBox.isSelected())
    	{
    		BigDecimal tax = AdcNumberFormatter.getDefault().setAmount(paymentRow.getQuantity())
    				.multiply(AdcNumberFormatter.getDefault().setAmount(paymentRow.getMonthlyAmount()))
    				.multiply(new BigDecimal("0.18"));
    		paymentRow.setServiceTax(AdcNumberFormatter.getDefault().setAmount(tax));
    	}

    	// Net is amount plus service tax; received starts equal to the net, so the row is fully
    	// paid by default, and it is ticked below.
    	paymentRow.setNetAmount(AdcNumberFormatter.getDefault().setAmount(paymentRow.getAmount())
    			.add(AdcNumberFormatter.getDefault().setAmount(paymentRow.getServiceTax())));

    	paymentRow.setCompanyId(this.account.getCompanyId());
    	paymentRow.setReceivedAmount(AdcNumberFormatter.getDefault().setAmount(paymentRow.getNetAmount()));

    	// Fills the period fields from the account's dates and the row's month count.
    	updateRowTotals(paymentRow);

    	paymentRow.setType("MMC UPDATE");
    	paymentRow.setSelected(true);

    	// Reusing the vector keeps the object the table already holds; setRows is still called to
    	// hand it over.
    	if (rows == null)
    	{
    		rows = new Vector();
    	}
    	else
    	{
    		rows.clear();
    	}

    	rows.add(paymentRow);
    	rows.addAll(this.details);
    	table.setRows(rows);
    	receivedAmountField.setText(AdcNumberFormatter.getDefault().setAmount(totalAmount()).toString());
    }

    /**
     * Prepares group entry: stores the mode and the accounts, fills the period fields from the
     * last account and makes that account the current one. The selection must hold at least one
     * account, since accountFrom is read after the loop.
     */
    public final void setSelectedAccounts(Vector selectedRecords, String mode)
    {
    	this.mode = mode;
    	this.selectedRecords = selectedRecords;

    	BigDecimal currentMonthTotal = BigDecimal.ZERO;
    	Account accountFrom = null;

    	for (int accountCount = 0; accountCount < selectedRecords.size (); accountCount++)
    	{
    		accountFrom = (Account) selectedRecords.elementAt(accountCount);
    		currentMonthTotal = currentMonthTotal.add (ClientContext.nullSafe(accountFrom.getMonthlyAmount ()));
    	}

    	// The company line is blanked in group mode.
    	companyInfoLabel.setText("");
    	cashAmountField.setValue(accountFrom.getFromDate());
    	arrearsField.setValue(accountFrom.getToDate());
        // As in updateRowTotals, the period runs the account's months from its from date, and the
        // field after it is set one further month on.
        totalAmountField.setFormattedValue(AmountField.addPeriod(cashAmountField.getValue(), (int) accountFrom.getMonths(), "M"));
        balanceField.setFormattedValue(AmountField.addPeriod(totalAmountField.getValue (), 1, "M"));

    	this.account = accountFrom;
    }

    /**
     * Only the Received Amount column (7) gets a total in the table.
     */
    @Override
    public boolean showTotalForColumn(int column)
    {
        if (column == 7)
        {
            return true;
        }
        return false;
    }

    /**
     * Editable cells are Select (0), Qty (2) and Received Amount (7), which are exactly the three
     * columns setValueAt handles.
     */
    @Override
    public boolean isCellEditable(int row, int col) 
    {
      if(col==0 || col==7 || col==2)
            return true;
      else
            return false;
    }

    @Override
    public int getVisibleColumnCount() 
    {
      // Matches the eight names in getColumnNames and the eight classes in getcolumnClass.
      return 8;
    }

    @Override
    public String[] getColumnNames() 
    {
      String array[]=new String[]
      {"Select","Type","Qty","Monthly","Amount","Service Tax","Total Amount","Received Amount"};
      return array;
    }

    /**
     * Indexed by model column; any index outside 0 to 7 throws ArrayIndexOutOfBoundsException.
     */
    @Override
    public Class getcolumnClass(int modelColNo) 
    {
        Class classArray[]=new Class[]{Boolean.class,String.class,BigDecimal.class,BigDecimal.class,BigDecimal.class,BigDecimal.class,BigDecimal.class,BigDecimal.class};
        return classArray[modelColNo];
    }

    /**
     * A row index outside rows gives an empty string rather than throwing. Numeric columns are
     * passed through the formatter on every read.
     */
    @Override
    public Object getValueAt(int row, int column)
    {
    	if (row < 0 || row >= rows.size())
    	{
    		return "";
    	}

        PaymentRow paymentRow=(PaymentRow) rows.elementAt(row);

        switch(column)
        {
            case 0:return paymentRow.isSelected();
            case 1:return paymentRow.getType();
            case 2:return AdcNumberFormatter.getDefault().setAmount(paymentRow.getQuantity());
            case 3:return AdcNumberFormatter.getDefault().setAmount(paymentRow.getMonthlyAmount());
            case 4:return AdcNumberFormatter.getDefault().setAmount(paymentRow.getAmount());
            case 5:return AdcNumberFormatter.getDefault().setAmount(paymentRow.getServiceTax());
            case 6:return AdcNumberFormatter.getDefault().setAmount(paymentRow.getTotalAmount());
            case 7:return AdcNumberFormatter.getDefault().setAmount(paymentRow.getReceivedAmount());
            default:return "";
        }
    }


    @Override
    public void tableMouseClickedAction(MouseEvent e) {
       
    }

    @Override
    public void setTableAttributes() {
        // Sets the width values of the Select column (0) to 50.
        table.setColumnWidth(0,50,50);
    }

    @Override
    public void refreshTable() {

    }

    @Override
    public String getReportTitle() {
          return "";
    }

    /**
     * Applies a table edit to the row object, then recomputes the received total. Ticking Select
     * sets received to the row's total amount and unticking sets it to zero; typing a received
     * amount ticks the row; a Qty edit on row 0 rebuilds that row's amount, tax, net and received
     * from the account.
     */
    public void setValueAt(Object aValue, int row, int col)
    {
    	PaymentRow paymentRow=((PaymentRow)rows.elementAt(row));

    	if(col==0)
    	{
    		// The cast relies on column 0 reporting Boolean as its class.
    		paymentRow.setSelected((Boolean) aValue);

    		if(paymentRow.isSelected())
    		{
    			paymentRow.setReceivedAmount(AdcNumberFormatter.getDefault().setAmount(paymentRow.getTotalAmount()));
    		}
    		else
    		{
    			paymentRow.setReceivedAmount(BigDecimal.ZERO);
    		}
    	}
    	else if(col==7)
    	{
    		// Any typed value, zero included, ticks the row; submit later drops ticked rows whose
    		// received amount is not above zero.
    		paymentRow.setReceivedAmount((BigDecimal) aValue);
    		paymentRow.setSelected(true);
    	}
    	else if(col==2)
    	{
    		// For rows other than 0 only the quantity changes; their amount and received amount
    		// are not recomputed.
    		paymentRow.setQuantity((BigDecimal) aValue);
    		// This total is computed again at the end, after row 0 has been rebuilt.
    		receivedAmountField.setText(AdcNumberFormatter.getDefault().setAmount(totalAmount()).toString());

    		if (row == 0)
    		{
        		paymentRow.setQuantity(paymentRow.getQuantity());
        		// The monthly amount is reset from the account, so an edit on row 0 always prices
        		// at the account's monthly rate.
        		paymentRow.setMonthlyAmount(account.getMonthlyAmount());
    			paymentRow.setAmount(AdcNumberFormatter.getDefault().setAmount(paymentRow.getQuantity())
    					.multiply(AdcNumberFormatter.getDefault().setAmount(paymentRow.getMonthlyAmount())));

    			if (taxCheckBox.isSelected())
    			{
    				// Tax is 18 percent of quantity times the monthly amount. For example, 3
    				// months at 1000 gives an amount of 3000, a tax of 540 and a net of 3540. When
    				// the tax box is unticked, the row carries no tax.
    				BigDecimal tax = AdcNumberFormatter.getDefault().setAmount(paymentRow.getQuantity())
    						.multiply(AdcNumberFormatter.getDefault().setAmount(paymentRow.getMonthlyAmount()))
    						.multiply(new BigDecimal("0.18"));
    				paymentRow.setServiceTax(AdcNumberFormatter.getDefault().setAmount(tax));
    			}
    			else
    				paymentRow.setServiceTax(BigDecimal.ZERO);

        		paymentRow.setNetAmount(AdcNumberFormatter.getDefault().setAmount(paymentRow.getAmount())
        				.add(AdcNumberFormatter.getDefault().setAmount(paymentRow.getServiceTax())));

        		paymentRow.setCompanyId(account.getCompanyId());
        		// Received follows the new net, replacing anything typed earlier in the Received
        		// Amount column of this row.
        		paymentRow.setReceivedAmount(AdcNumberFormatter.getDefault().setAmount(paymentRow.getNetAmount()));
    		}

    		// The header period follows the subscription row, whichever row was edited.
    		updateRowTotals((PaymentRow) rows.elementAt(0));
    	}

    	receivedAmountField.setText(AdcNumberFormatter.getDefault().setAmount(totalAmount()).toString());
    	// updateUI makes the table redraw with the changed rows.
    	table.updateUI();
    }

    /**
     * Writes the account's from and to dates into the cash and arrears fields and derives the two
     * period fields from the row's quantity. For a quantity of 3, totalAmountField is set three
     * months after the from date and balanceField four months after it.
     */
    private void updateRowTotals(PaymentRow paymentRow)
    {
		int months = converter.parseInt(String.valueOf(paymentRow.getQuantity()));

		cashAmountField.setValue(account.getFromDate());
		totalAmountField.setFormattedValue(AmountField.addPeriod(cashAmountField.getValue(), months, "M"));
		arrearsField.setValue(account.getToDate());
		balanceField.setFormattedValue(AmountField.addPeriod(totalAmountField.getValue(), 1, "M"));
    }

   public String getParentName()
   {
        // Returns the class name as a literal, so it has to be changed by hand if the class is
        // moved or renamed.
        return "com.as.coordinator.PaymentEntryDialog";
   }

   public void getAddBtnAction() {
   }

    /**
     * Sums the formatted received amounts of every row, ticked or not; rows unticked through
     * column 0 hold zero received, so they add nothing. Starts at 0.00, so an empty rows vector
     * gives 0.00.
     */
    private BigDecimal totalAmount()
    {
       BigDecimal  total=new BigDecimal("0.00");
        for(PaymentRow paymentRow:(Vector<PaymentRow>)rows)
        {
           total=total.add(AdcNumberFormatter.getDefault().setAmount(paymentRow.getReceivedAmount()));
        }
        return total;
    }
}
