/*
 * The three choice lists are built once, when the dialog is made: HSN codes and condition names
 * from the lookup tables, and tax names from the context's tax rates. On Add, each chosen text is
 * resolved back to its entry or id, and a new HsnRelation is appended to the vector HsnDataSource
 * returns. The single dialog is held in a static field that windowClosed clears, so the next
 * getInstance builds a fresh dialog with current lists.
 */
package com.as.client.asui.common;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTextField;

import com.as.client.asui.commonUI.FormDialog;
import com.as.common.TaxRate;
import com.as.common.messages.HsnRelation;

/**
 * Adds an HSN rate relation to the client's relations (HsnDataSource), which the HSN Rate
 * Relation report shows on its next refresh: an HSN code, a tax, a condition and a value are
 * required. One dialog at a time; getInstance shows it.
 */
public class HsnRateDialog extends FormDialog {

	private static HsnRateDialog instance;

	private final SelectionComboBox codeBox = new SelectionComboBox();

	private final SelectionComboBox taxBox = new SelectionComboBox();

	private final SelectionComboBox conditionBox = new SelectionComboBox();

	private final JTextField valueField = new JTextField();

	private final JCheckBox accessibleBox = new JCheckBox("Accessible");

	public static HsnRateDialog getInstance() {
		if (instance == null) {
			instance = new HsnRateDialog();
		}
		// An existing dialog is shown again as it was, keeping its earlier lists and entries.
		instance.setLocationRelativeTo(instance.getOwner());
		instance.setVisible(true);
		return instance;
	}

	private HsnRateDialog() {
		setTitle("HSN Rate");
		setHeading("Add HSN Rate Relation");
		ArrayList codes = new ArrayList();
		for (Object entry : LookupTables.list("Hsn_Codes")) {
			codes.add(((LookupEntry) entry).getCode());
		}
		codeBox.setItems(codes);
		ArrayList taxes = new ArrayList();
		for (TaxRate tax : AppContext.getInstance().getTaxRates().values()) {
			taxes.add(tax.getName());
		}
		taxBox.setItems(taxes);
		ArrayList conditions = new ArrayList();
		for (Object entry : LookupTables.list("Hsn_Conditions")) {
			conditions.add(((LookupEntry) entry).getName());
		}
		conditionBox.setItems(conditions);
		JButton addButton = new JButton("Add");
		addButton.addActionListener(e -> add());
		JButton cancelButton = new JButton("Cancel");
		cancelButton.addActionListener(e -> dispose());
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosed(WindowEvent e) {
				// Cleared on close so that a disposed dialog is not handed out again.
				instance = null;
			}
		});
		layoutForm(new JComponent[][] { { new JLabel("HSN Code"), codeBox }, { new JLabel("Tax"), taxBox },
				{ new JLabel("Condition"), conditionBox }, { new JLabel("Value"), valueField },
				{ null, accessibleBox } }, addButton, cancelButton);
		pack();
	}

	private void add() {
		LookupEntry code = null;
		// The loop does not break, so when codes repeat the last matching entry wins; no match
		// leaves code null.
		for (Object entry : LookupTables.list("Hsn_Codes")) {
			if (((LookupEntry) entry).getCode().equals(codeBox.getSelectedText())) {
				code = (LookupEntry) entry;
			}
		}
		Long taxId = null;
		// As with the codes, the last tax with a matching name wins, and no match leaves taxId
		// null.
		for (Map.Entry<Long, TaxRate> tax : AppContext.getInstance().getTaxRates().entrySet()) {
			if (tax.getValue().getName().equals(taxBox.getSelectedText())) {
				taxId = tax.getKey();
			}
		}
		LookupEntry condition = LookupTables.find("Hsn_Conditions", conditionBox.getSelectedText());
		// Checks code, tax, condition, then value, and reports only the first one missing; e.g.
		// with neither a tax nor a value chosen, the warning is "Please select a Tax.".
		String missing = code == null ? "an HSN Code" : taxId == null ? "a Tax"
				: condition == null ? "a Condition" : valueField.getText().trim().isEmpty() ? "the Value" : null;
		if (missing != null) {
			DialogUtil.showWarning(this, "Please select " + missing + ".");
			return;
		}
		HsnRelation relation = new HsnRelation();
		relation.setHsnId(code.getId());
		relation.setTaxId(taxId);
		relation.setConditionId(condition.getId());
		// The value is checked only for being non-blank before ClientContext.toBigDecimal converts
		// it.
		relation.setValue(ClientContext.toBigDecimal(valueField.getText()));
		relation.setAccessible(accessibleBox.isSelected());
		HsnDataSource.getInstance().getHsnRelations().add(relation);
		dispose();
	}
}
