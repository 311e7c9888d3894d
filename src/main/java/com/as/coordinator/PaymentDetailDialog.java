/*
 * Collects a payment for one invoice and sends it through CordMessageHandler as a UserDetails
 * message with key UPDATE_INV_AMT. One dialog lives in the static instance field. getInstance
 * creates and shows it, while submit, cancel and the windowClosed listener set the field back to
 * null so the next call builds a new one. The package-private fields let the listener classes
 * reach the combo and text fields. Amount focus loss, period focus loss and the apply-tax check
 * box all call recalculateTax to refill the tax field. The caller sets the invoice id through
 * setInvoiceId before the user submits.
 */
package com.as.coordinator;

import adcnumberformatter.AdcNumberFormatter;

import com.as.client.asui.common.AppContext;
import com.as.client.asui.common.ClientContext;
import com.as.client.asui.common.DatePicker;
import com.as.client.asui.common.DialogUtil;
import com.as.client.asui.common.WindowPlacement;
import com.as.common.admin.UserDetails;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.math.BigDecimal;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.WindowConstants;
import javax.swing.border.TitledBorder;

import org.openide.util.NbBundle;

public class PaymentDetailDialog extends JDialog {
    /**
     * Parses the period and amount text in submit.
     */
    private ClientContext clientContext;
    private JCheckBox applyTaxCheckBox;
    private JButton cancelButton;
    private JLabel headerLabel;
    private JLabel methodLabel;
    private JLabel amountLabel;
    private JLabel nameLabel;
    private JLabel taxLabel;
    private JLabel periodLabel;
    private JButton submitButton;
    private JPanel contentPanel;
    /**
     * Package-private so PaymentTypeActionListener can read the selection.
     */
    JComboBox paymentTypeCombo;
    /**
     * Package-private for AmountFocusAdapter, which selects its text on focus gain.
     */
    JTextField amountField;
    private JTextField boyNameField;
    private DatePicker dateField;
    /**
     * Read and reset by PaymentTypeActionListener, and read by recalculateTax and submit.
     */
    JTextField periodField;
    /**
     * Filled by recalculateTax and sent as plain text by submit.
     */
    JTextField taxField;
    /**
     * Stays 0 until setInvoiceId is called; submit sends it as the invoice id.
     */
    private long invoiceId;
    /**
     * Fetched once when the dialog is created; submit sends the built message through it.
     */
    private CordMessageHandler handler = CordMessageHandler.getInstance();
    /**
     * Null means no dialog is open, and the next getInstance creates one; submit, cancel and
     * DialogWindowClosedAdapter reset it.
     */
    static PaymentDetailDialog instance;

    /**
     * initComponents must run first because the following lines and registerButtons use the
     * widgets it builds, and its pack gives the size used for centering. The amount and period
     * defaults set here replace the bundle texts set in initComponents. The dialog becomes visible
     * before the keyboard shortcuts and the window listener are attached.
     */
    private PaymentDetailDialog(CordMessageHandler messageHandler) {
        super(AppContext.getInstance().getMainFrame());
        this.clientContext = null;
        this.clientContext = AppContext.getInstance().getClientContext();
        this.initComponents();
        this.amountField.setText("0.00");
        this.periodField.setText("1");
        this.setTitle("Enter Payment Detail Dialog: www.vendor.example");
        this.setLocation(WindowPlacement.centeredLocation(this.getSize()));
        this.setResizable(false);
        this.setVisible(true);
        this.registerButtons();
        this.addWindowListener(new DialogWindowClosedAdapter(this));
    }

    /**
     * A new dialog is shown by its constructor; an existing one is returned as it is, without
     * being shown again.
     */
    public static PaymentDetailDialog getInstance(CordMessageHandler messageHandler) {
        if (instance == null) {
            instance = new PaymentDetailDialog(messageHandler);
        }

        return instance;
    }

    /**
     * Builds the widgets, fills their texts from the resource bundle, attaches the listener
     * classes and lays everything out with GroupLayout.
     */
    private void initComponents() {
        this.contentPanel = new JPanel();
        this.headerLabel = new JLabel();
        this.dateField = new DatePicker();
        this.methodLabel = new JLabel();
        this.amountLabel = new JLabel();
        this.nameLabel = new JLabel();
        this.taxLabel = new JLabel();
        this.amountField = new JTextField();
        this.boyNameField = new JTextField();
        this.taxField = new JTextField();
        this.submitButton = new JButton();
        this.cancelButton = new JButton();
        this.paymentTypeCombo = new JComboBox();
        this.periodLabel = new JLabel();
        this.periodField = new JTextField();
        this.applyTaxCheckBox = new JCheckBox();
        // Closing disposes the dialog, and the windowClosed event then clears the singleton.
        this.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        this.contentPanel.setBorder(BorderFactory.createTitledBorder(null, NbBundle.getMessage(PaymentDetailDialog.class, "EnterPaymentDetailDialog.jPanel1.border.title"), TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", 1, 14), new Color(0, 0, 153)));
        this.headerLabel.setText(NbBundle.getMessage(PaymentDetailDialog.class, "EnterPaymentDetailDialog.jLabel1.text"));
        // The date picker is disabled, so submit always sends the date it already holds.
        this.dateField.setEnabled(false);
        this.methodLabel.setText(NbBundle.getMessage(PaymentDetailDialog.class, "EnterPaymentDetailDialog.jLabel2.text"));
        this.amountLabel.setText(NbBundle.getMessage(PaymentDetailDialog.class, "EnterPaymentDetailDialog.jLabel3.text"));
        this.nameLabel.setText(NbBundle.getMessage(PaymentDetailDialog.class, "EnterPaymentDetailDialog.jLabel4.text"));
        this.taxLabel.setText(NbBundle.getMessage(PaymentDetailDialog.class, "EnterPaymentDetailDialog.jLabel5.text"));
        this.amountField.setHorizontalAlignment(JTextField.RIGHT);
        this.amountField.setText(NbBundle.getMessage(PaymentDetailDialog.class, "EnterPaymentDetailDialog.txtAmount.text"));
        this.amountField.addFocusListener(new AmountFocusAdapter(this));
        this.boyNameField.setText(NbBundle.getMessage(PaymentDetailDialog.class, "EnterPaymentDetailDialog.txtBoyName.text"));
        this.taxField.setText(NbBundle.getMessage(PaymentDetailDialog.class, "EnterPaymentDetailDialog.txtTax.text"));
        this.taxField.addFocusListener(new TaxFocusAdapter(this));
        this.submitButton.setText(NbBundle.getMessage(PaymentDetailDialog.class, "EnterPaymentDetailDialog.btnSubmit.text"));
        this.submitButton.addActionListener(new PaymentDetailSubmitListener(this));
        this.cancelButton.setText(NbBundle.getMessage(PaymentDetailDialog.class, "EnterPaymentDetailDialog.btnCancel.text"));
        this.cancelButton.addActionListener(new CancelButtonActionListener(this));
        // Thirteen payment types. The first, MMC UPDATE, is selected by default, keeps the period
        // editable and is sent as MMC INVOICE by submit.
        this.paymentTypeCombo.setModel(new DefaultComboBoxModel<>(new String[] {"MMC UPDATE", "SMS Credit", "MAIL Credit", "Barcode", "Production MODULE", "Clinic",
            "POOL_MONEY","WareHouse","Production MODULE With Order","Development Charges","E-Way Integration","GST Integration","Cheque Dishonored"}));
        // Added after setModel, so filling the model does not run the listener; every later
        // selection does.
        this.paymentTypeCombo.addActionListener(new PaymentTypeActionListener(this));
        this.periodLabel.setText(NbBundle.getMessage(PaymentDetailDialog.class, "EnterPaymentDetailDialog.jLabel6.text"));
        this.periodField.setHorizontalAlignment(JTextField.RIGHT);
        this.periodField.setText(NbBundle.getMessage(PaymentDetailDialog.class, "EnterPaymentDetailDialog.txtPeriod.text"));
        this.periodField.addFocusListener(new PeriodFocusAdapter(this));
        this.applyTaxCheckBox.setText(NbBundle.getMessage(PaymentDetailDialog.class, "EnterPaymentDetailDialog.chkApply.text"));
        this.applyTaxCheckBox.addActionListener(new ApplyTaxActionListener(this));
        GroupLayout layout = new GroupLayout(this.contentPanel);
        this.contentPanel.setLayout(layout);
        // Horizontally, labels sit in one column and fields in another. The tax field has a
        // preferred width of 108 beside the check box, and the buttons are pushed to the right.
        layout.setHorizontalGroup(layout.createParallelGroup(Alignment.LEADING).addGroup(layout.createSequentialGroup().addContainerGap().addGroup(layout.createParallelGroup(Alignment.LEADING).addGroup(Alignment.TRAILING, layout.createSequentialGroup().addGroup(layout.createParallelGroup(Alignment.LEADING).addComponent(this.nameLabel).addComponent(this.taxLabel)).addGap(13, 13, 13).addGroup(layout.createParallelGroup(Alignment.LEADING).addComponent(this.boyNameField).addGroup(layout.createSequentialGroup().addComponent(this.taxField, GroupLayout.PREFERRED_SIZE, 108, GroupLayout.PREFERRED_SIZE).addPreferredGap(ComponentPlacement.RELATED).addComponent(this.applyTaxCheckBox).addGap(0, 0, Short.MAX_VALUE)))).addGroup(Alignment.TRAILING, layout.createSequentialGroup().addGap(0, 0, Short.MAX_VALUE).addComponent(this.submitButton).addPreferredGap(ComponentPlacement.RELATED).addComponent(this.cancelButton)).addGroup(layout.createSequentialGroup().addGroup(layout.createParallelGroup(Alignment.LEADING).addComponent(this.amountLabel).addComponent(this.methodLabel).addComponent(this.headerLabel).addComponent(this.periodLabel)).addGap(18, 18, 18).addGroup(layout.createParallelGroup(Alignment.LEADING).addComponent(this.dateField, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addComponent(this.amountField).addComponent(this.periodField).addComponent(this.paymentTypeCombo, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))).addContainerGap()));
        // Vertically the rows run: header with date, payment type, amount, period, boy name, tax
        // with check box, then the two buttons, mostly 18 pixels apart.
        layout.setVerticalGroup(layout.createParallelGroup(Alignment.LEADING).addGroup(layout.createSequentialGroup().addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addGroup(layout.createParallelGroup(Alignment.TRAILING).addComponent(this.dateField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(this.headerLabel)).addGap(22, 22, 22).addGroup(layout.createParallelGroup(Alignment.BASELINE).addComponent(this.methodLabel).addComponent(this.paymentTypeCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addGap(18, 18, 18).addGroup(layout.createParallelGroup(Alignment.BASELINE).addComponent(this.amountLabel).addComponent(this.amountField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addGap(18, 18, 18).addGroup(layout.createParallelGroup(Alignment.BASELINE).addComponent(this.periodLabel).addComponent(this.periodField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addGap(18, 18, 18).addGroup(layout.createParallelGroup(Alignment.BASELINE).addComponent(this.nameLabel).addComponent(this.boyNameField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addGap(18, 18, 18).addGroup(layout.createParallelGroup(Alignment.LEADING).addComponent(this.taxLabel).addGroup(layout.createParallelGroup(Alignment.BASELINE).addComponent(this.taxField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(this.applyTaxCheckBox))).addGap(18, 18, 18).addGroup(layout.createParallelGroup(Alignment.BASELINE).addComponent(this.submitButton).addComponent(this.cancelButton))));
        GroupLayout contentLayout = new GroupLayout(this.getContentPane());
        this.getContentPane().setLayout(contentLayout);
        contentLayout.setHorizontalGroup(contentLayout.createParallelGroup(Alignment.LEADING).addComponent(this.contentPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE));
        contentLayout.setVerticalGroup(contentLayout.createParallelGroup(Alignment.LEADING).addComponent(this.contentPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));
        // pack fixes the size that the constructor uses to center the dialog.
        this.pack();
    }

    /**
     * A zero period stops the submit with a warning and returns focus to the period field; the
     * dialog stays open and nothing is sent. Otherwise the fields are copied into a UserDetails:
     * amount through the client context, period through NumberUtils.parseNumber and tax as the
     * field's text. After sending, the dialog is disposed and the singleton cleared.
     */
    final void submit() {
        if(this.clientContext.toInt(this.periodField.getText()) == 0) {
            DialogUtil.showWarning(this, "Period can't be Zero");
            this.periodField.requestFocus();
        } else {
            UserDetails details = new UserDetails();
            details.setDate(WindowPlacement.convertDate(this.dateField.getDate()));
            details.setAmount(this.clientContext.toAmount(this.amountField.getText()));
            details.setUserName(this.boyNameField.getText());
            details.setTax(taxField.getText());
            details.setPeriod(com.as.common.utils.NumberUtils.parseNumber(this.periodField.getText()));
            details.setInvoiceId(this.invoiceId);
            // MMC UPDATE is renamed to MMC INVOICE; every other type is sent exactly as shown in
            // the combo.
            if(this.paymentTypeCombo.getSelectedItem().toString().equals("MMC UPDATE")) {
                details.setInvoiceType("MMC INVOICE");
            } else {
                details.setInvoiceType(this.paymentTypeCombo.getSelectedItem().toString());
            }

            details.setMsg_key("UPDATE_INV_AMT");
            details.setModuleName("CORD");
            // The current user's name goes into the old-name field.
            details.setOldName(AppContext.getInstance().getCurrentUserName());
            this.handler.sendMessage(details);
            this.dispose();
            instance = null;
        }
    }

    /**
     * Only a YES answer closes the form; any other answer leaves it open and untouched. The fields
     * are reset after dispose, but because instance is null, a later getInstance call builds a new
     * dialog anyway.
     */
    final void cancel() {
        if(DialogUtil.showConfirm(this, "Do you want to Close this form. ", "Cancel") == JOptionPane.YES_OPTION) {
            instance = null;
            this.dispose();
            this.paymentTypeCombo.setSelectedIndex(0);
            this.amountField.setText("0.00");
            this.boyNameField.setText("");
            this.taxField.setText("");
            this.periodField.setText("");
            instance = null;
        }

    }

    /**
     * Called on amount or period focus loss and on every check-box action. With the box ticked,
     * amount 1000 and period 3, the tax is 1000 times 0.18 times 3 = 540, written through
     * AdcNumberFormatter. With the box cleared, the tax field is set to 0.00.
     */
    final void recalculateTax() {
        if(this.applyTaxCheckBox.isSelected()) {
            // 18% of the amount for each period
            BigDecimal taxAmount = ClientContext.toBigDecimal(this.amountField.getText()).multiply(new BigDecimal("0.18")).multiply(ClientContext.toBigDecimal(this.periodField.getText()));
            this.taxField.setText(AdcNumberFormatter.getDefault().setAmount(taxAmount).toString());
        } else {
            this.taxField.setText("0.00");
        }

    }

    // Ctrl+S submits and Ctrl+W cancels while the dialog is focused
    private void registerButtons() {
        KeyStroke keyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_S, KeyEvent.CTRL_MASK);
        // Focus is requested on the submit button before submit runs.
        ActionListener listener = (event) -> {
            this.submitButton.requestFocusInWindow();
            this.submit();
        };
        this.submitButton.registerKeyboardAction(listener, keyStroke, JComponent.WHEN_IN_FOCUSED_WINDOW);
        keyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_W, KeyEvent.CTRL_MASK);
        listener = (event) -> {
            // Ctrl+W goes through the same confirmation as the cancel button.
            this.cancel();
        };
        this.cancelButton.registerKeyboardAction(listener, keyStroke, JComponent.WHEN_IN_FOCUSED_WINDOW);
    }

    /**
     * Must be called before submit; otherwise the invoice id sent is 0.
     */
    public final void setInvoiceId(long invoiceId) {
        this.invoiceId = invoiceId;
    }
}
