package com.as.client.asui.common;

import java.awt.event.ActionListener;
import java.util.Collection;

/**
 * An editable combo: a suggest field over a list of names, whose listeners hear a name being
 * chosen or Enter being pressed.
 */
public class ComboField extends SuggestField {

	public ComboField() {
		textField.setColumns(10);
	}

	public void addComboListener(ActionListener listener) {
		// Combo listeners are selection listeners, so choosing a name and pressing Enter both
		// reach them.
		addSelectionListener(listener);
	}

	public void addItem(String item) {
		getItems().add(item);
	}

	/**
	 * Clears the text; the items stay.
	 */
	public void clear() {
		setText("");
	}

	/**
	 * @return the position of the entered name among the items, or -1
	 */
	public int getSelectedIndex() {
		// The typed text is resolved through findItem first, so the index is -1 unless it names a
		// listed item.
		return getItems().indexOf(findItem(getText()));
	}

	public String getText() {
		return getSelectedText();
	}

	public void setText(String text) {
		setSelectedText(text);
	}

	/**
	 * Replaces the items and clears the text.
	 */
	public void resetItems(Collection<?> items) {
		setItems(items);
		// Clearing after the new items are set leaves no text naming an item that is no longer
		// listed.
		clear();
	}

	/**
	 * Whether the field takes input.
	 */
	public void setActive(boolean active) {
		setEnabled(active);
	}

	/**
	 * Shows the information of the chosen entry (e.g. a ledger's) as the field's tool tip.
	 */
	public void setInfo(Object info) {
		// A null info removes the tool tip.
		textField.setToolTipText(info == null ? null : info.toString());
	}
}
