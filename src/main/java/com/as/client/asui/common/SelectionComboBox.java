package com.as.client.asui.common;

import java.util.ArrayList;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JTextField;

/**
 * An editable combo box over a list of items. It starts with nothing chosen; getSelectedItem
 * gives the item chosen from the list, getSelectedText the text shown.
 */
public class SelectionComboBox extends JComboBox<Object> {

	/**
	 * The combo's editor.
	 */
	public final JTextField textField;

	public SelectionComboBox() {
		setEditable(true);
		// The editable combo's editor component is a JTextField; getSelectedText reads it
		// directly.
		textField = (JTextField) getEditor().getEditorComponent();
	}

	/**
	 * Replaces the items and clears the choice.
	 */
	public void setItems(ArrayList items) {
		setModel(new DefaultComboBoxModel<Object>(items.toArray()));
		// DefaultComboBoxModel built from a non-empty array selects its first item, so the choice
		// is cleared after it.
		setSelectedItem(null);
	}

	public String getSelectedText() {
		// The shown text can differ from every listed item, since the combo is editable.
		return textField.getText();
	}
}
