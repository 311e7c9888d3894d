/*
 * A singleton Swing dialog that collects the fields of a company order, builds a CompanyOrder
 * message from them and sends it through CordMessageHandler. getInstance builds the dialog once
 * and keeps it in the static instance field. confirmClose and DialogCloseListener reset that field
 * to null, so the next getInstance call builds a fresh dialog. The constructor lays out the form,
 * fills the suggestion lists from the shared directories and shows the dialog. The listener
 * objects registered in initComponents are each handed this dialog. submitOrder checks the date,
 * name, package and monthly maintenance, fills the order, adds tax when the order carries a known
 * tax id, sends it and disables the submit button.
 */
package com.as.coordinator;

import com.as.client.asui.common.AppContext;
import com.as.client.asui.common.ClientContext;
import com.as.client.asui.common.DatePicker;
import com.as.client.asui.common.DialogUtil;
import com.as.client.asui.common.PackageDirectory;
import com.as.client.asui.common.StateDirectory;
import com.as.client.asui.common.SuggestField;
import com.as.client.asui.common.UserDirectory;
import com.as.client.asui.common.UserSession;
import com.as.client.asui.common.WindowPlacement;
import com.as.common.MasterRecord;
import com.as.common.messages.CompanyOrder;
import com.as.interfaces.cellRenderer.KeyFilters;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.math.BigDecimal;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.border.TitledBorder;

import org.openide.util.NbBundle;

/**
 * The constructor is private, so the only way to get a dialog is getInstance, and at most one is
 * held in instance at a time.
 */
public class DemoOrderDialog extends JDialog {
    /**
     * Shared client context taken from AppContext; submitOrder uses it to check the date and to
     * parse the three amount fields into BigDecimal values.
     */
    private final ClientContext formatter;
    private JComboBox typeCombo;
    /**
     * Package-private because StateSelectionListener reads the state text and writes the customer
     * list and selection through these two selectors.
     */
    SuggestField customerSelector;
    private SuggestField packageSelector;
    SuggestField stateSelector;
    private SuggestField ownerSelector;
    /**
     * Set by getInstance and cleared to null by confirmClose and by DialogCloseListener, so a
     * dialog that has been disposed is never handed out again.
     */
    static DemoOrderDialog instance = null;
    
    /**
     * The handler that submitOrder sends orders through is taken from
     * CordMessageHandler.getInstance when the dialog is built.
     */
    private final CordMessageHandler appService = CordMessageHandler.getInstance();
    private JButton cancelButton;
    private JButton submitButton;
    private JLabel packageLabel;
    private JLabel zipCodeLabel;
    private JLabel phoneLabel;
    private JLabel dateLabel;
    private JLabel paymentLabel;
    private JLabel ownerLabel;
    private JLabel typeLabel;
    private JLabel developmentCostLabel;
    private JLabel monthlyMaintenanceLabel;
    private JLabel implementCostLabel;
    private JLabel titleLabel;
    private JLabel nameLabel;
    private JLabel descriptionLabel;
    private JLabel customerLabel;
    private JLabel emailLabel;
    private JPanel formPanel;
    private JScrollPane descriptionScroll;
    private JComboBox paymentCombo;
    private JLabel stateLabel;
    private DatePicker dateField;
    private JTextField implementCostField;
    private JTextField nameField;
    private JTextArea descriptionArea;
    JTextField developmentCostField;
    private JTextField emailField;
    JTextField monthlyMaintenanceField;
    private JTextField phoneField;
    private JTextField titleField;
    private JTextField zipCodeField;

    private DemoOrderDialog(CordMessageHandler appService) {
        super(AppContext.getInstance().getMainFrame());
        formatter=AppContext.getInstance().getFormatter();
        initComponents();
        // getSize only reflects the real dialog size after the pack call at the end of
        // initComponents, so the centring step must come after initComponents.
        setLocation(WindowPlacement.centerLocation(this.getSize()));
        // State names are first loaded for id 0, and the list is replaced below only when a
        // default customer name ends up in the customer selector.
        stateSelector.setItems(StateDirectory.getInstance().getStateNames(0));
        customerSelector.setItems(AppContext.getInstance().getCustomerNames());
        // A default customer id above 0 puts that customer's name in the selector, and any other
        // id gives an empty name. For example, a default id of 0 leaves the selector empty, the
        // check below fails, and the state list loaded for id 0 stays.
        String customerName= AppContext.getInstance().getSettings().getDefaultCustomerId() >0?
                AppContext.getInstance().getCustomer(AppContext.getInstance().getSettings().getDefaultCustomerId()).getName():"";
        
        customerSelector.setSelectedText(customerName);
        
        // The text is read back from the selector and turned into an id by name, the same lookup
        // customerSelected does when the user picks a customer.
        if (!customerSelector.getSelectedText().isEmpty()) {
            long customerId=AppContext.getInstance().getCustomerId(customerSelector.getSelectedText());
            stateSelector.setItems(StateDirectory.getInstance().getStateNames(customerId));
        }
        
        packageSelector.setItems(PackageDirectory.getInstance().getPackageNames());
        ownerSelector.setItems(UserDirectory.getInstance().getUserNames());
        
        // Only typing in the phone field goes through the numeric key filter; submitOrder copies
        // the field text into the order without checking it again.
        phoneField.addKeyListener(KeyFilters.getInstance().numericKeyListener());
        
        setTitle("Demo Order Dialog: www.vendor.example");
        // The one-argument JDialog constructor makes a non-modal dialog, so setVisible returns at
        // once and the shortcut and window-listener setup below still runs.
        setVisible(true);
        
        // Ctrl+S submits from any focused component in this window, because of
        // WHEN_IN_FOCUSED_WINDOW. It is bound on the submit button, so it does not fire while the
        // button is disabled.
        KeyStroke submitKey=KeyStroke.getKeyStroke(KeyEvent.VK_S, KeyEvent.CTRL_MASK);
        ActionListener submitListener = (ActionEvent e) -> {
            submitOrder();
        };
        submitButton.registerKeyboardAction(submitListener, submitKey, JComponent.WHEN_IN_FOCUSED_WINDOW);
        
        // Ctrl+W runs confirmClose from any focused component in the window, and the dialog is
        // only disposed if the user answers yes.
        KeyStroke closeKey=KeyStroke.getKeyStroke(KeyEvent.VK_W, KeyEvent.CTRL_MASK);
        ActionListener closeListener = (ActionEvent e) -> {
            confirmClose();
        };
        cancelButton.registerKeyboardAction(closeListener, closeKey, JComponent.WHEN_IN_FOCUSED_WINDOW);

        // Clears instance once the window has actually closed, including a close from the title
        // bar, so getInstance never returns a disposed dialog.
        addWindowListener(new DialogCloseListener(this));
    }

    /**
     * Returns the open dialog if there is one. Otherwise it builds, centres and shows a new one,
     * and the argument is passed to the constructor only in that case.
     */
    public static DemoOrderDialog getInstance(CordMessageHandler appService) {
        if (instance == null) {
            instance = new DemoOrderDialog(appService);
        }
        return instance;
    }

    /**
     * Creates all form components and sets their label and default texts from the resource bundle.
     * It attaches the listeners, lays the form out with GroupLayout and packs the dialog to its
     * preferred size.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        formPanel = new JPanel();
        packageLabel = new JLabel();
        developmentCostLabel = new JLabel();
        monthlyMaintenanceLabel = new JLabel();
        implementCostLabel = new JLabel();
        titleLabel = new JLabel();
        nameLabel = new JLabel();
        descriptionLabel = new JLabel();
        customerLabel = new JLabel();
        emailLabel = new JLabel();
        zipCodeLabel = new JLabel();
        phoneLabel = new JLabel();
        emailField = new JTextField();
        zipCodeField = new JTextField();
        phoneField = new JTextField();
        customerSelector = new SuggestField();
        titleField = new JTextField();
        nameField = new JTextField();
        implementCostField = new JTextField();
        monthlyMaintenanceField = new JTextField();
        developmentCostField = new JTextField();
        packageSelector = new SuggestField();
        dateField = new DatePicker();
        dateLabel = new JLabel();
        submitButton = new JButton();
        cancelButton = new JButton();
        paymentLabel = new JLabel();
        paymentCombo = new JComboBox<String>();
        ownerSelector = new SuggestField();
        ownerLabel = new JLabel();
        typeLabel = new JLabel();
        descriptionScroll = new JScrollPane();
        descriptionArea = new JTextArea();
        stateLabel = new JLabel();
        stateSelector = new SuggestField();
        typeCombo = new JComboBox<String>();

        // A title-bar close disposes the dialog directly, without the yes/no prompt that
        // confirmClose shows.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);

        // The inner titled border carries the bundle title in bold 12-point Arial and dark blue,
        // and it is wrapped in a second titled border.
        formPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createTitledBorder(null, NbBundle.getMessage(DemoOrderDialog.class, "DemoOrderDialog.jPanel1.border.border.title"), TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Arial", 1, 12), new Color(0, 0, 153)))); // NOI18N

        packageLabel.setText(NbBundle.getMessage(DemoOrderDialog.class, "DemoOrderDialog.jLabel1.text")); // NOI18N

        developmentCostLabel.setText(NbBundle.getMessage(DemoOrderDialog.class, "DemoOrderDialog.jLabel2.text")); // NOI18N

        monthlyMaintenanceLabel.setText(NbBundle.getMessage(DemoOrderDialog.class, "DemoOrderDialog.jLabel3.text")); // NOI18N

        implementCostLabel.setText(NbBundle.getMessage(DemoOrderDialog.class, "DemoOrderDialog.jLabel4.text")); // NOI18N

        titleLabel.setText(NbBundle.getMessage(DemoOrderDialog.class, "DemoOrderDialog.jLabel5.text")); // NOI18N

        nameLabel.setText(NbBundle.getMessage(DemoOrderDialog.class, "DemoOrderDialog.jLabel6.text")); // NOI18N

        descriptionLabel.setText(NbBundle.getMessage(DemoOrderDialog.class, "DemoOrderDialog.jLabel7.text")); // NOI18N

        customerLabel.setText(NbBundle.getMessage(DemoOrderDialog.class, "DemoOrderDialog.jLabel8.text")); // NOI18N

        emailLabel.setText(NbBundle.getMessage(DemoOrderDialog.class, "DemoOrderDialog.jLabel9.text")); // NOI18N

        zipCodeLabel.setText(NbBundle.getMessage(DemoOrderDialog.class, "DemoOrderDialog.jLabel10.text")); // NOI18N

        phoneLabel.setText(NbBundle.getMessage(DemoOrderDialog.class, "DemoOrderDialog.jLabel11.text")); // NOI18N

        // The starting text of these fields is read from the bundle by key, not set in code, so
        // changing a default means changing the bundle entry.
        emailField.setText(NbBundle.getMessage(DemoOrderDialog.class, "DemoOrderDialog.txtemail.text")); // NOI18N

        zipCodeField.setText(NbBundle.getMessage(DemoOrderDialog.class, "DemoOrderDialog.txtzipCode.text")); // NOI18N

        phoneField.setText(NbBundle.getMessage(DemoOrderDialog.class, "DemoOrderDialog.txtphone.text")); // NOI18N

        customerSelector.addSelectionListener(new CustomerSelectionForwarder(this));

        titleField.setText(NbBundle.getMessage(DemoOrderDialog.class, "DemoOrderDialog.txttittle.text")); // NOI18N

        nameField.setText(NbBundle.getMessage(DemoOrderDialog.class, "DemoOrderDialog.txtName.text")); // NOI18N

        // The cost fields are right-aligned. Each has a focus listener that selects its text when
        // the field gains focus.
        implementCostField.setHorizontalAlignment(JTextField.RIGHT);
        implementCostField.setText(NbBundle.getMessage(DemoOrderDialog.class, "DemoOrderDialog.txtImplementCost.text")); // NOI18N
        implementCostField.addFocusListener(new ImplementCostFocusForwarder(this));

        monthlyMaintenanceField.setHorizontalAlignment(JTextField.RIGHT);
        monthlyMaintenanceField.setText(NbBundle.getMessage(DemoOrderDialog.class, "DemoOrderDialog.txtmonthlyMaintence.text")); // NOI18N
        monthlyMaintenanceField.addFocusListener(new MonthlyMaintenanceFocusForwarder(this));

        developmentCostField.setHorizontalAlignment(JTextField.RIGHT);
        developmentCostField.setText(NbBundle.getMessage(DemoOrderDialog.class, "DemoOrderDialog.txtdevelopmentCost.text")); // NOI18N
        developmentCostField.addFocusListener(new DevelopmentCostFocusForwarder(this));

        packageSelector.addSelectionListener(new PackageSelectionListener(this));

        dateLabel.setText(NbBundle.getMessage(DemoOrderDialog.class, "DemoOrderDialog.jLabel12.text")); // NOI18N

        submitButton.setText(NbBundle.getMessage(DemoOrderDialog.class, "DemoOrderDialog.btnSubmit.text")); // NOI18N
        submitButton.addActionListener(new SubmitActionForwarder(this));

        cancelButton.setText(NbBundle.getMessage(DemoOrderDialog.class, "DemoOrderDialog.btnCancel.text")); // NOI18N
        cancelButton.addActionListener(new CancelActionForwarder(this));

        paymentLabel.setText(NbBundle.getMessage(DemoOrderDialog.class, "DemoOrderDialog.jLabel13.text")); // NOI18N

        // The order of these four entries is significant, because submitOrder sends the selected
        // index plus one as the payment mode, and reordering or inserting entries changes the
        // codes sent.
        paymentCombo.setModel(new DefaultComboBoxModel<String>(new String[] { "Credit Card", "Cash", "Bank Transfer", "Cheque" }));

        ownerSelector.addSelectionListener(new OwnerSelectionListener(this));

        ownerLabel.setText(NbBundle.getMessage(DemoOrderDialog.class, "DemoOrderDialog.jLabel14.text")); // NOI18N

        typeLabel.setText(NbBundle.getMessage(DemoOrderDialog.class, "DemoOrderDialog.jLabel15.text")); // NOI18N

        // Because the text area sits in a scroll pane, text beyond its five rows scrolls instead
        // of making the form taller.
        descriptionArea.setColumns(20);
        descriptionArea.setRows(5);
        descriptionScroll.setViewportView(descriptionArea);

        stateLabel.setText(NbBundle.getMessage(DemoOrderDialog.class, "DemoOrderDialog.jlabel46.text")); // NOI18N

        stateSelector.addSelectionListener(new StateSelectionListener(this));

        // submitOrder switches on these exact strings to pick order types 1 to 4, so renaming an
        // entry here without changing that switch leaves the order type unset by the dialog.
        typeCombo.setModel(new DefaultComboBoxModel<String>(new String[] { "Normal", "Dismantling house", "Individual", "ITIL" }));

        // GroupLayout needs every component in both the horizontal and the vertical group, so a
        // field added or removed must be changed in both groups. In this horizontal group the left
        // column pairs the costs, package, date, payment, owner and type with their fields, and
        // also holds phoneField. The right column holds description, title, name, phone label,
        // customer, state and zip, with the buttons and email row right-aligned below.
        GroupLayout formPanelLayout = new GroupLayout(formPanel);
        formPanel.setLayout(formPanelLayout);
        formPanelLayout.setHorizontalGroup(
            formPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(formPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(formPanelLayout.createParallelGroup(Alignment.LEADING)
                    .addGroup(formPanelLayout.createSequentialGroup()
                        .addGroup(formPanelLayout.createParallelGroup(Alignment.TRAILING, false)
                            .addGroup(Alignment.LEADING, formPanelLayout.createSequentialGroup()
                                .addComponent(implementCostLabel)
                                .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(implementCostField, GroupLayout.PREFERRED_SIZE, 168, GroupLayout.PREFERRED_SIZE))
                            .addGroup(Alignment.LEADING, formPanelLayout.createSequentialGroup()
                                .addComponent(monthlyMaintenanceLabel)
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addComponent(monthlyMaintenanceField))
                            .addGroup(formPanelLayout.createSequentialGroup()
                                .addGroup(formPanelLayout.createParallelGroup(Alignment.LEADING)
                                    .addComponent(packageLabel)
                                    .addComponent(developmentCostLabel)
                                    .addComponent(dateLabel)
                                    .addComponent(paymentLabel)
                                    .addComponent(ownerLabel)
                                    .addComponent(typeLabel, GroupLayout.PREFERRED_SIZE, 73, GroupLayout.PREFERRED_SIZE))
                                .addGap(18, 18, 18)
                                .addGroup(formPanelLayout.createParallelGroup(Alignment.LEADING, false)
                                    .addComponent(developmentCostField)
                                    .addComponent(packageSelector, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(dateField, GroupLayout.DEFAULT_SIZE, 168, Short.MAX_VALUE)
                                    .addComponent(ownerSelector, Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(typeCombo, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(phoneField)
                                    .addComponent(paymentCombo, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))))
                        .addGroup(formPanelLayout.createParallelGroup(Alignment.LEADING)
                            .addGroup(formPanelLayout.createSequentialGroup()
                                .addGap(18, 18, 18)
                                .addGroup(formPanelLayout.createParallelGroup(Alignment.LEADING)
                                    .addGroup(formPanelLayout.createSequentialGroup()
                                        .addComponent(descriptionLabel)
                                        .addPreferredGap(ComponentPlacement.RELATED)
                                        .addComponent(descriptionScroll, GroupLayout.PREFERRED_SIZE, 166, GroupLayout.PREFERRED_SIZE)
                                        .addGap(0, 3, Short.MAX_VALUE))
                                    .addGroup(formPanelLayout.createSequentialGroup()
                                        .addGroup(formPanelLayout.createParallelGroup(Alignment.LEADING)
                                            .addComponent(titleLabel)
                                            .addComponent(nameLabel))
                                        .addGap(18, 18, 18)
                                        .addGroup(formPanelLayout.createParallelGroup(Alignment.LEADING)
                                            .addComponent(titleField)
                                            .addComponent(nameField)))))
                            .addGroup(formPanelLayout.createSequentialGroup()
                                .addGap(10, 10, 10)
                                .addGroup(formPanelLayout.createParallelGroup(Alignment.LEADING)
                                    .addGroup(formPanelLayout.createSequentialGroup()
                                        .addComponent(phoneLabel)
                                        .addGap(0, 0, Short.MAX_VALUE))
                                    .addGroup(formPanelLayout.createSequentialGroup()
                                        .addGroup(formPanelLayout.createParallelGroup(Alignment.LEADING)
                                            .addComponent(customerLabel)
                                            .addComponent(stateLabel))
                                        .addGap(15, 15, 15)
                                        .addGroup(formPanelLayout.createParallelGroup(Alignment.LEADING)
                                            .addComponent(customerSelector, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                            .addComponent(stateSelector, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                                    .addGroup(formPanelLayout.createSequentialGroup()
                                        .addComponent(zipCodeLabel)
                                        .addGap(12, 12, 12)
                                        .addComponent(zipCodeField))))))
                    .addGroup(Alignment.TRAILING, formPanelLayout.createSequentialGroup()
                        .addGap(0, 0, Short.MAX_VALUE)
                        .addComponent(submitButton)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(cancelButton))
                    .addGroup(Alignment.TRAILING, formPanelLayout.createSequentialGroup()
                        .addComponent(emailLabel)
                        .addGap(308, 308, 308)
                        .addComponent(emailField)))
                .addContainerGap())
        );
        // Components that share a parallel group share a row: for example dateField, dateLabel and
        // titleLabel form the top row, and the two buttons share the bottom row on their baseline.
        formPanelLayout.setVerticalGroup(
            formPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(formPanelLayout.createSequentialGroup()
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(formPanelLayout.createParallelGroup(Alignment.LEADING)
                    .addGroup(formPanelLayout.createSequentialGroup()
                        .addGroup(formPanelLayout.createParallelGroup(Alignment.LEADING, false)
                            .addComponent(dateField, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(titleLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(dateLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(formPanelLayout.createParallelGroup(Alignment.LEADING)
                            .addGroup(formPanelLayout.createSequentialGroup()
                                .addComponent(nameLabel)
                                .addGap(12, 12, 12)
                                .addGroup(formPanelLayout.createParallelGroup(Alignment.LEADING, false)
                                    .addGroup(formPanelLayout.createSequentialGroup()
                                        .addGroup(formPanelLayout.createParallelGroup(Alignment.LEADING)
                                            .addComponent(descriptionLabel)
                                            .addGroup(formPanelLayout.createSequentialGroup()
                                                .addGap(2, 2, 2)
                                                .addComponent(developmentCostLabel))
                                            .addComponent(developmentCostField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                        .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addGroup(formPanelLayout.createParallelGroup(Alignment.LEADING)
                                            .addComponent(monthlyMaintenanceLabel)
                                            .addGroup(formPanelLayout.createSequentialGroup()
                                                .addGap(1, 1, 1)
                                                .addComponent(monthlyMaintenanceField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                                        .addPreferredGap(ComponentPlacement.UNRELATED)
                                        .addGroup(formPanelLayout.createParallelGroup(Alignment.LEADING)
                                            .addGroup(formPanelLayout.createSequentialGroup()
                                                .addGap(2, 2, 2)
                                                .addComponent(implementCostLabel))
                                            .addComponent(implementCostField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                        .addGap(11, 11, 11))
                                    .addComponent(descriptionScroll, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                            .addGroup(formPanelLayout.createParallelGroup(Alignment.CENTER)
                                .addComponent(packageLabel)
                                .addComponent(packageSelector, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(formPanelLayout.createParallelGroup(Alignment.LEADING)
                            .addComponent(paymentLabel)
                            .addGroup(formPanelLayout.createSequentialGroup()
                                .addGap(1, 1, 1)
                                .addGroup(formPanelLayout.createParallelGroup(Alignment.CENTER)
                                    .addComponent(stateSelector, Alignment.LEADING, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                    .addComponent(stateLabel)
                                    .addComponent(paymentCombo, Alignment.LEADING, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))))
                    .addGroup(formPanelLayout.createSequentialGroup()
                        .addComponent(nameField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addGap(6, 6, 6)
                        .addComponent(titleField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(formPanelLayout.createParallelGroup(Alignment.LEADING)
                    .addComponent(ownerLabel)
                    .addComponent(ownerSelector, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addGroup(formPanelLayout.createParallelGroup(Alignment.CENTER)
                        .addComponent(customerSelector, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(customerLabel)))
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addGroup(formPanelLayout.createParallelGroup(Alignment.LEADING)
                    .addGroup(formPanelLayout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(typeLabel)
                        .addComponent(typeCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addGroup(formPanelLayout.createParallelGroup(Alignment.CENTER)
                        .addComponent(zipCodeField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(zipCodeLabel)))
                .addGap(9, 9, 9)
                .addGroup(formPanelLayout.createParallelGroup(Alignment.LEADING)
                    .addGroup(formPanelLayout.createSequentialGroup()
                        .addGap(6, 6, 6)
                        .addComponent(emailLabel))
                    .addGroup(formPanelLayout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(emailField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(phoneLabel))
                    .addComponent(phoneField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(formPanelLayout.createParallelGroup(Alignment.BASELINE)
                    .addComponent(cancelButton)
                    .addComponent(submitButton))
                .addGap(18, 18, 18))
        );

        // The content pane holds only formPanel, at its preferred width and a fixed height of 336,
        // since minimum and maximum are both set to the preferred size.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(Alignment.LEADING)
            .addComponent(formPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(Alignment.LEADING)
            .addComponent(formPanel, GroupLayout.PREFERRED_SIZE, 336, GroupLayout.PREFERRED_SIZE)
        );

        pack();
    }//GEN-END:initComponents

    /**
     * Resets the fields of one order for the next entry. The two cost fields go back to 0.00 and
     * the text fields are emptied. Monthly maintenance, customer, state, phone, date, payment,
     * type and the submit button's enabled state are left as they are.
     */
    public final void clearForm() {
        descriptionArea.setText("");
        implementCostField.setText("0.00");
        ownerSelector.setSelectedText("");
        packageSelector.setSelectedText("");
        developmentCostField.setText("0.00");
        titleField.setText("");
        zipCodeField.setText("");
        nameField.setText("");
        emailField.setText("");
    }

    // The forwarders' targets: the cost fields select their text on focus, a chosen customer
    // narrows the state list as the constructor does, and the buttons submit or close.
    final void implementCostFocusGained(FocusEvent e) { implementCostField.selectAll(); }

    final void monthlyMaintenanceFocusGained(FocusEvent e) { monthlyMaintenanceField.selectAll(); }

    final void developmentCostFocusGained(FocusEvent e) { developmentCostField.selectAll(); }

    /**
     * Reloads the state list for the id of the typed or picked customer name. Unlike the
     * constructor it has no empty-text check, and it looks the name up untrimmed, while
     * submitOrder trims it.
     */
    final void customerSelected(ActionEvent e) {
        stateSelector.setItems(StateDirectory.getInstance().getStateNames(AppContext.getInstance().getCustomerId(customerSelector.getSelectedText())));
    }

    final void submitActionPerformed(ActionEvent e) { submitOrder(); }

    final void cancelActionPerformed(ActionEvent e) { confirmClose(); }

    /**
     * Public so code outside this class can turn the submit button back on after submitOrder has
     * disabled it; nothing else in this class enables it.
     */
    public final void enableSubmit(boolean b) {
        submitButton.setEnabled(b);
    }

    /**
     * Only YES_OPTION from DialogUtil.confirm disposes the dialog and clears instance, and any
     * other returned value keeps the dialog open with its contents.
     */
    final void confirmClose() {
        int select = DialogUtil.confirm(AppContext.getInstance().getMainFrame(), "Do you want to close this Dialog.", "Cancel");

        switch (select) {
            case JOptionPane.YES_OPTION:
                this.dispose();
                // dispose also leads to windowClosed in DialogCloseListener, which clears the
                // field; setting it here makes the field null straight away rather than when that
                // event is delivered.
                instance = null;
                break;
            default:
                break;
        }
    }

    
    /**
     * Checks are run in order and the method stops at the first failure, showing a warning and
     * focusing the field concerned. Only when all checks pass does it fill a CompanyOrder, send it
     * and disable the submit button. That blocks a second send until enableSubmit is called.
     */
    final void submitOrder() {
        // No warning is shown in this method for an invalid date; it simply returns and the order
        // is not sent.
        if (!formatter.isValidDate(dateField.getDate())) {
            return;
        }
        // Only an empty name is rejected, because the length test repeats isEmpty; a name made
        // only of spaces passes and is sent as typed.
        if (nameField.getText().isEmpty() || nameField.getText().length() == 0) {
            DialogUtil.showWarning(null, "Name Cannot be left Empty");
            nameField.requestFocus();
            nameField.selectAll();
            return;
        }
        // Empty package text is rejected, but text that matches no package still passes and is
        // handed to getPackageId as is.
        if (packageSelector.getSelectedText().isEmpty() || packageSelector.getSelectedText().length() == 0) {
            DialogUtil.showWarning(null, "Package Cannot be left Empty");
            packageSelector.requestFocus();
            packageSelector.textField.selectAll();
            return;
        }
        
        // Rejects a monthly maintenance that parses to zero, such as the default text 0.00, while
        // the other two costs may be zero. This check parses with ClientContext.parseDecimal,
        // while the stored amount comes from formatter.parseAmount.
        if (ClientContext.compare(ClientContext.parseDecimal(monthlyMaintenanceField.getText()), BigDecimal.ZERO)==0) {
            DialogUtil.showWarning(null, "Monthly Maintenance Cannot be left Empty");
            monthlyMaintenanceField.requestFocus();
            monthlyMaintenanceField.selectAll();
            return;
        }
        
        CompanyOrder order = new CompanyOrder();
        // The creator is stored as the session user id turned into a string by concatenation.
        order.setCreatedBy(UserSession.getInstance().getUserId()+"");
        order.setOrderDate(ClientContext.toTimestamp(dateField.getDate()));
        order.setPackageId(PackageDirectory.getInstance().getPackageId(packageSelector.getSelectedText()));
        order.setMonthlyMaintenance(formatter.parseAmount(monthlyMaintenanceField.getText()));
        order.getDetails().setImplementationCost(formatter.parseAmount(implementCostField.getText()));
        order.setDevelopmentCost(formatter.parseAmount(developmentCostField.getText()));
        
        // The owner is found by display name in getRecordsByName; a name not in that map leaves
        // the owner id unset, with no warning.
        MasterRecord owner = (MasterRecord) AppContext.getInstance().getRecordsByName().get(ownerSelector.getSelectedText());
        if (owner != null) {
            order.setOwnerId(owner.getId());
        }
        // For example Individual gives type 3. There is no default branch, so text outside the
        // four combo entries leaves the type as CompanyOrder starts it.
        switch (typeCombo.getSelectedItem().toString()) {
            case "Normal":
                order.setOrderType(1);
                break;
            case "Dismantling house":
                order.setOrderType(2);
                break;
            case "Individual":
                order.setOrderType(3);
                break;
            case "ITIL":
                order.setOrderType(4);
                break;
        }
        
        
        // For example Bank Transfer sits at index 2 and is sent as payment mode 3.
        order.setPaymentMode(paymentCombo.getSelectedIndex() + 1);
        order.setName(nameField.getText());
        order.setTitle(titleField.getText());
        order.getDetails().setDescription(descriptionArea.getText());
        // Customer and state are optional: empty text stores id 0. The emptiness test uses the raw
        // text, while the lookup uses the trimmed text.
        if(customerSelector.getSelectedText().length()==0){
            order.setCustomerId(0);
        }else {
            order.setCustomerId(AppContext.getInstance().getCustomerId(customerSelector.getSelectedText().trim()));
        }
        
        
        if(stateSelector.getSelectedText().length()==0){
            order.getDetails().setStateId(0);
        }else{
            // Looks the state up by its trimmed name and stores that state's id in the order
            // details.
            order.getDetails().setStateId(AppContext.getInstance().getStateByName(stateSelector.getSelectedText().trim()).getId());    
        }
        order.getDetails().setPhone(phoneField.getText());
        order.getDetails().setZipCode(zipCodeField.getText());
        order.setEmail(emailField.getText());

        // The bill is the sum of monthly maintenance, implementation cost and development cost,
        // for example 500 + 200 + 100 = 800. Tax and total are set only when the order has a tax
        // id above 0 that is found in getRecordsById. Any exception here is caught and ignored,
        // and the order is still sent.
        try {
            BigDecimal bill = order.getMonthlyMaintenance();
            bill = bill.add(order.getDetails().getImplementationCost());
            bill = bill.add(order.getDevelopmentCost());

            if (order.getTaxId() > 0) {
                MasterRecord tax = (MasterRecord) AppContext.getInstance().getRecordsById().get(order.getTaxId());
                if (tax != null) {
                    
                    // Example: a bill of 800 at rate 18 gives 800 × 18 / 100 = 144 tax and a total of 944.
                    BigDecimal taxAmount = bill.multiply(ClientContext.toDecimal(tax.getRate())).divide(new BigDecimal(100));
                    order.setTaxAmount(taxAmount);
                    order.setTotalAmount(taxAmount.add(bill));
                }
            }
        } catch (Exception ex) {
        }

        // The message key and module name are set on the order itself just before it is handed to
        // appService.sendMessage.
        order.setMsg_key("CREATE_COMP_ORDER");
        order.setModuleName("CORD");
        this.appService.sendMessage(order);
        // The button is disabled only after sendMessage returns; if sendMessage throws, submit
        // stays enabled.
        submitButton.setEnabled(false);
        

    }
}
