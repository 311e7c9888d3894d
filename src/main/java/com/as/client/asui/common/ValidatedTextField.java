package com.as.client.asui.common;

import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.swing.ListModel;

/**
 * A suggest field whose value counts only when it is one of its items: getSelectedRecord gives
 * the item the text names, or null when the text names none.
 */
public class ValidatedTextField extends SuggestField {

	/**
	 * Replaces the items and clears the text, so no value of the old list stays entered.
	 */
	public void resetItems(Collection<?> items) {
		setItems(items);
		// Set through setSelectedText, so clearing opens no suggestions.
		setFieldText("");
	}

	/**
	 * Takes the items from a list model.
	 */
	public void setItemModel(ListModel<?> model) {
		List<Object> items = new ArrayList<Object>();
		// A copy taken now; later changes to the model are not seen.
		for (int i = 0; i < model.getSize(); i++) {
			items.add(model.getElementAt(i));
		}
		setItems(items);
	}

	/**
	 * @return the item whose text is the entered text, or null
	 */
	public Object getSelectedRecord() {
		// Case-sensitive: text differing only in case from an item gives null.
		return findItem(getSelectedText());
	}

	public Object getSelection() {
		return getSelectedRecord();
	}

	public void setFieldText(String text) {
		setSelectedText(text);
	}

	public void setEnteredText(String text) {
		setFieldText(text);
	}

	public String getEnteredText() {
		return getSelectedText();
	}

	/**
	 * The listener hears Enter in the field.
	 */
	public void addActionListener(ActionListener listener) {
		// Goes on the field itself, so it hears Enter only, not a click on a suggestion.
		textField.addActionListener(listener);
	}
}
