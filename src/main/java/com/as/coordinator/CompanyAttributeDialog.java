/*
 * Swing dialog that shows a company's attributes in a read-only table and sends either a new value
 * for one attribute or a delete request through CordMessageHandler. loadAttributes fills the rows
 * from a SystemInfoMessage and records companyId, which submit and DeleteListener put into every
 * message they send. typeCombo picks the attribute by its position in
 * NoTransactionAttributes.getAttributeNames(). TypeChangeListener swaps valueCombo's choices and
 * toggles labelField to match, and submit reads whichever of the two applies. The dialog is also
 * the table's TableContentListener and answers column and cell queries from rows.
 */
package com.as.coordinator;

import com.as.client.asui.common.AppContext;
import com.as.client.asui.common.DataManager;
import com.as.client.asui.common.DialogUtil;
import com.as.client.asui.common.GroupTable;
import com.as.client.asui.common.WindowPlacement;
import com.as.common.AttributeEntry;
import com.as.common.messages.SystemInfoMessage;
import com.as.common.utils.NoTransactionAttributes;
import com.as.interfaces.UiFiles.TableContentListener;
import com.as.interfaces.cellRenderer.KeyListenerFactory;
import com.as.interfaces.cellRenderer.RowNumberRenderer;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.LayoutStyle;

import org.openide.util.NbBundle;

public class CompanyAttributeDialog extends javax.swing.JDialog implements TableContentListener {

    /**
     * Set from CordMessageHandler.getInstance() in the constructor; DeleteListener sends its
     * requests through it too.
     */
    CordMessageHandler messenger;
    /**
     * AttributeEntry rows shared with the GroupTable. getValueAt and DeleteListener index it by
     * table row, and each loadAttributes call appends 28 entries to it.
     */
    Vector rows;
    /**
     * Values from the last loadAttributes call, keyed by attribute index as a Long (0L, 1L, ...).
     */
    private Hashtable<Long, Object> attributeValues = null;
    /**
     * Set by loadAttributes and copied into every submit and delete message; it is 0 until a load
     * has happened.
     */
    long companyId;
    private String title;
    private javax.swing.JButton cancelButton;
    private javax.swing.JButton deleteButton;
    private javax.swing.JButton submitButton;
    /**
     * These components are package-private so the listener classes in this package can read and
     * reconfigure them.
     */
    JComboBox valueCombo;
    JComboBox typeCombo;
    private javax.swing.JPanel mainPanel;
    GroupTable table;
    JTextField labelField;

    /**
     * Creates new form CompanyAttributeDialog
     */
    public CompanyAttributeDialog(CordMessageHandler messenger) {
        super(AppContext.getInstance().getMainFrame());
        this.messenger = CordMessageHandler.getInstance();
        this.mainPanel = new javax.swing.JPanel();
        this.submitButton = new javax.swing.JButton();
        this.labelField = new javax.swing.JTextField();
        this.table = new GroupTable();
        this.typeCombo = new javax.swing.JComboBox();
        this.valueCombo = new javax.swing.JComboBox();
        this.cancelButton = new javax.swing.JButton();
        this.deleteButton = new javax.swing.JButton();

       setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);


        this.mainPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(null,
                NbBundle.getMessage(CompanyAttributeDialog.class, "CompanyAttributeDialog.jPanel1.border.title"), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION,
                javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Arial",
                1, 14), new java.awt.Color(0, 0, 204)));

        this.submitButton.setText(NbBundle.getMessage(CompanyAttributeDialog.class, "CompanyAttributeDialog.btnSubmit.text"));
        // The submit, label focus, type change, value, cancel and delete actions are handled by
        // separate listener classes that each hold a reference to this dialog.
        this.submitButton.addActionListener(
                new CompanyAttributeSubmitListener(this));

        this.labelField.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
       this.labelField.setText(NbBundle.getMessage(CompanyAttributeDialog.class, "CompanyAttributeDialog.txtlabeldis.text"));
        this.labelField.addFocusListener(
                new LabelFocusListener(this));

        this.typeCombo.setModel(new DefaultComboBoxModel<>(new String[]{"Item 1", "Item 2", "Item 3", "Item 4"}));
        this.typeCombo.addActionListener(
                new TypeChangeListener(this));

        this.valueCombo.setModel(new DefaultComboBoxModel<>(new String[]{"Item 1", "Item 2", "Item 3", "Item 4"}));
        this.valueCombo.addActionListener(
                new ValueComboListener(this));

        this.cancelButton.setText(NbBundle.getMessage(CompanyAttributeDialog.class, "CompanyAttributeDialog.btnCancel.text"));
        this.cancelButton.addActionListener(
                new CompanyAttributeCancelListener(this));

        this.deleteButton.setText(NbBundle.getMessage(CompanyAttributeDialog.class, "CompanyAttributeDialog.btnDelete.text"));
        this.deleteButton.addActionListener(
                new DeleteListener(this));

        // In the size triples below, -1 is GroupLayout.DEFAULT_SIZE and -2 is
        // GroupLayout.PREFERRED_SIZE, so (-2, 153, -2) pins a component at its preferred width of
        // 153.
        GroupLayout jPanel1Layout = new GroupLayout(this.mainPanel);
        this.mainPanel.setLayout(jPanel1Layout);
       // Create a parallel group for the horizontal axis
        jPanel1Layout.setHorizontalGroup(
                jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel1Layout.createSequentialGroup().addContainerGap().addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup().addComponent(this.deleteButton, -2, 65, -2).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, -1, Short.MAX_VALUE).addComponent(this.cancelButton, -2, 65, -2)).addGroup(jPanel1Layout.createSequentialGroup().addComponent(this.typeCombo, -2, 153, -2).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.valueCombo, -2, 119, -2).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(this.labelField, -2, 40, -2).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED, -1, Short.MAX_VALUE).addComponent(this.submitButton, -2, 63, -2)).addGroup(jPanel1Layout.createSequentialGroup().addComponent(this.table, -2, 401, -2).addGap(0, 0, Short.MAX_VALUE))).addContainerGap()));

       // Create a parallel group for the vertical axis
        jPanel1Layout.setVerticalGroup(
                jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(jPanel1Layout.createSequentialGroup().addContainerGap().addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(this.typeCombo, -2, -1, -2).addComponent(this.submitButton).addComponent(this.labelField, -2, -1, -2).addComponent(this.valueCombo, -2, -1, -2)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.table, -1, 270, Short.MAX_VALUE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(this.cancelButton).addComponent(this.deleteButton))));

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // Create a parallel group for the horizontal axis
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(this.mainPanel, -1, 424, Short.MAX_VALUE));
        // Create a parallel group for the vertical axis
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(this.mainPanel, -2, -1, -2));

        // Packing must come before setLocation, because getSize() stays zero until the dialog is
        // laid out and the centre point is computed from that size.
        pack();

        // The table reads its cells through this dialog as listener, and an empty vector is
        // registered until loadAttributes fills it.
        rows = new Vector();
        setTitle("Company Attribute Dialog");
        setLocation(WindowPlacement.getCenterLocation(this.getSize()));
        table.setTableContentListener(this);
        table.setRows(rows);
        this.labelField.addKeyListener(KeyListenerFactory.getInstance().getKeyListener());
        // WHEN_IN_FOCUSED_WINDOW makes Ctrl+S submit from any component in the dialog, not only
        // when the Submit button has focus.
        KeyStroke keyStroke =
                KeyStroke.getKeyStroke(KeyEvent.VK_S, InputEvent.CTRL_MASK);
        ActionListener listener = (ActionEvent event) -> {
            submit();
        };
        this.submitButton.registerKeyboardAction(listener, keyStroke, JComponent.WHEN_IN_FOCUSED_WINDOW);

        KeyStroke keyStroke1 = KeyStroke.getKeyStroke(KeyEvent.VK_W, InputEvent.CTRL_MASK);
        ActionListener listener1 = (ActionEvent event) -> {
            confirmClose();
        };
        this.cancelButton.registerKeyboardAction(listener1, keyStroke1, JComponent.WHEN_IN_FOCUSED_WINDOW);

        String[] attrNames = NoTransactionAttributes.getAttributeNames();
        // typeCombo lists the names in getAttributeNames() order, so its selected index is the
        // attribute index that submit sends and loadAttributes uses per row.
        typeCombo.setModel(new DefaultComboBoxModel<>(attrNames));
        // Selecting index 1 fires TypeChangeListener, which configures valueCombo and labelField
        // for that attribute. setSelectedIndex throws IllegalArgumentException if fewer than two
        // names exist.
        typeCombo.setSelectedIndex(1);
        // valueCombo is then reset to True/False, which replaces whatever list the listener
        // installed for attribute 1.
        String[] trValues = getBooleanOptions();
        valueCombo.setModel(new DefaultComboBoxModel<>(trValues));
        pack();
    }


    /**
     * Builds an UPDATE_ATTRI_INFO message for the selected attribute, sends it, and disables
     * Submit; the button stays disabled until setSubmitEnabled(true) is called.
     */
    final void submit() {
        SystemInfoMessage message = new SystemInfoMessage();
        message.setCompanyId(companyId);
        message.setAttributeIndex(typeCombo.getSelectedIndex());
        // These two named attributes take free text from labelField; every other attribute takes
        // its value from valueCombo.
        if (!typeCombo.getSelectedItem().equals("Sale Qty Adjust Factor") && !typeCombo.getSelectedItem().equals("Buddy Sales")) {
            if(typeCombo.getSelectedItem().equals("Hotel/Restaurant Closing")) {
                // For Hotel/Restaurant Closing, the chosen hour is sent as its text, e.g. "7".
                message.setOldName(valueCombo.getSelectedItem().toString());
              }
            else if(typeCombo.getSelectedItem().equals("Sale Return Circle")) {
                String selectedItem = valueCombo.getSelectedItem().toString();
                DataManager dm = DataManager.getInstance();
               // The displayed choice, e.g. "Every Month", is converted by DataManager;
               // String.valueOf turns a null result into the text "null".
               Object value = dm.getReturnCircleValue(selectedItem);
               message.setOldName(String.valueOf(value));
             }
            else {
                // The cast holds because every list TypeChangeListener installs is a String array.
                message.setOldName((String) valueCombo.getSelectedItem());
            }
        } else {
            // A blank or all-space entry is sent as a single space; any other text is sent
            // untrimmed.
            String atrrVal = this.labelField.getText().trim().isEmpty() ? " " : this.labelField.getText();
            message.setOldName(atrrVal);
        }
        message.setActionType("UPDATE_ATTRI_INFO");
        messenger.sendMessage(message);
        setSubmitEnabled(false);
    }

    /**
     * Disposes the dialog only when the user answers YES; any other answer leaves it open.
     */
    final void confirmClose() {
        int cancelResponse = DialogUtil.showConfirmDialog(AppContext.getInstance().getMainFrame(), "Do you want to close this Dialog.", "Cancel");
        if (cancelResponse == JOptionPane.YES_OPTION) {
            dispose();
        }
    }

    /**
     * Takes the company id and the attribute table from a reply message and adds one row for each
     * attribute index from 0 to 27. The first element of getAttributeData() must be a Hashtable
     * keyed by Long, and getAttributeNames() must hold at least 28 names.
     */
    public final void loadAttributes(SystemInfoMessage message) {
        companyId = message.getCompanyId();
        Vector attrVect = message.getAttributeData();
        this.attributeValues = (Hashtable<Long, Object>) attrVect.elementAt(0);
        String[] attributeNames = NoTransactionAttributes.getAttributeNames();
        for (int i = 0; i < 28; i++) {
            String attributeLabel = attributeNames[i];
            AttributeEntry entry = new AttributeEntry();
            entry.setName(attributeLabel);
            Hashtable<Long, Object> attrVals = this.attributeValues;
            // Index 0 is always converted, so a missing value shows "null"; any other missing
            // index shows "False". With {0L="Trading Company", 3L=true}, row 1 reads Trading
            // Company, row 4 reads true and row 2 reads False.
            entry.setValue(i == 0 ? String.valueOf(attrVals.get((long) i)) : attrVals.get((long) i) != null ? String.valueOf(attrVals.get((long) i)) : "False");
            rows.add(entry);
        }

        table.setRows(rows);
        // The border title then carries the id, e.g. "Company Attribute Dialog for Comp Id 42".
        title = new StringBuilder("Company Attribute Dialog for Comp Id ").append(companyId).toString();
        this.mainPanel.setBorder(AppContext.getInstance().createTitledBorder(title));
    }

    public final void setSubmitEnabled(boolean value) {
        this.submitButton.setEnabled(value);
    }

    @Override
    public String[] getColumnNames() {
        return new String[]{"S No.", "Attributes", "Value"};
    }

    @Override
    public void tableMouseClickedAction(MouseEvent event) {
        
    }

    @Override
    public int getVisibleColumnCount() {
        return 3;
    }

    @Override
    public Class getcolumnClass(int columnIndex) {
        // The array has three entries to match getVisibleColumnCount, so an index above 2 throws
        // ArrayIndexOutOfBoundsException.
        return new Class[]{RowNumberRenderer.class, String.class, String.class}[columnIndex];
    }

    @Override
    public boolean showTotalForColumn(int columnIndex) {
        return columnIndex == 0;
    }

    @Override
    public boolean isCellEditable(int row, int col) {
        // The table is read-only; values change only through the combos, labelField and submit.
        return false;
    }

    @Override
    public Object getValueAt(int row, int col) {
        AttributeEntry entry = (AttributeEntry) rows.elementAt(row);
        switch (col) {
            case 0:
                // Serial numbers start at 1, so row 0 shows 1.
                return row + 1;
            case 1:
                return entry.getName();
            case 2:
                return entry.getValue();
            default:
                return "";
        }
    }

    @Override
    public void setValueAt(Object obj, int row, int col) {

    }

    @Override
    public void setTableAttributes() {
        // Sets the serial-number column to 45 in both width arguments.
        table.setColumnWidth(0, 45, 45);
    }

    @Override
    public String getParentName() {
        return "";
    }

    @Override
    public void getAddBtnAction() {

    }

    @Override
    public String getReportTitle() {
        return "";
    }

    @Override
    public void refreshTable() {
    }

    /**
     * Also used by TypeChangeListener; each call returns a new array.
     */
    static String[] getBooleanOptions() {
        return new String[]{"True", "False"};
    }

    /**
     * Returns "0" through "23", one entry per hour, for the Hotel/Restaurant Closing choices.
     */
    static String[] getHourOptions() {
        String[] hours = new String[24];
        for (int i = 0; i <= 23; i++) {
            hours[i] = String.valueOf(i);
        }
        return hours;
    }


}
