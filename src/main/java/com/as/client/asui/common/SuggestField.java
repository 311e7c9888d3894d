package com.as.client.asui.common;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * A text field that offers, while the user types, the items whose text contains what was typed.
 * Choosing one (click, or Enter on the list) puts its text in the field and tells the selection
 * listeners; Enter in the field tells them too. Items show as their toString.
 */
public class SuggestField extends JPanel {

	/**
	 * The field itself. Hiding it hides the whole component.
	 */
	public final JTextField textField = new JTextField() {
		// Hiding the field hides the panel too, so an empty panel keeps no room in the form.
		@Override
		public void setVisible(boolean visible) {
			super.setVisible(visible);
			SuggestField.this.setVisible(visible);
		}
	};

	private final List<Object> items = new ArrayList<Object>();

	private final List<ActionListener> selectionListeners = new ArrayList<ActionListener>();

	private final DefaultListModel<Object> matches = new DefaultListModel<Object>();

	private final JList<Object> matchList = new JList<Object>(matches);

	private final JPopupMenu popup = new JPopupMenu();

	/** True while the text is set by the program, so no suggestions open. */
	private boolean settingText;

	public SuggestField() {
		super(new BorderLayout());
		add(textField, BorderLayout.CENTER);
		// Neither popup nor list takes focus, so typing stays in the field while suggestions show.
		popup.setFocusable(false);
		popup.add(new JScrollPane(matchList));
		matchList.setFocusable(false);
		textField.getDocument().addDocumentListener(new DocumentListener() {
			public void insertUpdate(DocumentEvent e) {
				showMatches();
			}

			public void removeUpdate(DocumentEvent e) {
				showMatches();
			}

			// Attribute changes leave the text as it is, so no new suggestions are needed.
			public void changedUpdate(DocumentEvent e) {
			}
		});
		textField.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				// With no popup open, every key goes to the field as usual.
				if (!popup.isVisible()) {
					return;
				}
				int index = matchList.getSelectedIndex();
				// Stops at the last match and the first; the key is consumed only when the
				// highlight moves.
				if (e.getKeyCode() == KeyEvent.VK_DOWN && index < matches.size() - 1) {
					matchList.setSelectedIndex(index + 1);
					e.consume();
				} else if (e.getKeyCode() == KeyEvent.VK_UP && index > 0) {
					matchList.setSelectedIndex(index - 1);
					e.consume();
				} else if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
					// Escape closes the popup without choosing.
					popup.setVisible(false);
				}
			}
		});
		textField.addActionListener(e -> {
			// With the popup open, Enter takes the highlighted match; otherwise the typed text is
			// reported as it is.
			if (popup.isVisible() && matchList.getSelectedValue() != null) {
				choose(matchList.getSelectedValue());
			} else {
				popup.setVisible(false);
				fireSelection();
			}
		});
		matchList.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if (matchList.getSelectedValue() != null) {
					choose(matchList.getSelectedValue());
				}
			}
		});
	}

	/**
	 * Replaces the items offered; null offers none.
	 */
	public void setItems(Collection<?> newItems) {
		items.clear();
		if (newItems != null) {
			items.addAll(newItems);
		}
	}

	public String getSelectedText() {
		return textField.getText();
	}

	/**
	 * Sets the text without offering suggestions.
	 */
	public void setSelectedText(String text) {
		// The flag stops the document listener from opening suggestions for text set here.
		settingText = true;
		textField.setText(text);
		settingText = false;
		popup.setVisible(false);
	}

	public void addSelectionListener(ActionListener listener) {
		selectionListeners.add(listener);
	}

	/**
	 * @return the first item whose text equals the field's text, or null
	 */
	protected Object findItem(String text) {
		for (Object item : items) {
			// An exact, case-sensitive match, unlike the case-insensitive suggestions.
			if (String.valueOf(item).equals(text)) {
				return item;
			}
		}
		return null;
	}

	protected List<Object> getItems() {
		// The live list: changes to it change what is suggested.
		return items;
	}

	@Override
	public void requestFocus() {
		textField.requestFocus();
	}

	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		textField.setEnabled(enabled);
	}

	private void choose(Object item) {
		setSelectedText(String.valueOf(item));
		fireSelection();
	}

	private void fireSelection() {
		ActionEvent event = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, textField.getText());
		// Iterates over a copy, so a listener may add listeners without a
		// ConcurrentModificationException.
		for (ActionListener listener : new ArrayList<ActionListener>(selectionListeners)) {
			listener.actionPerformed(event);
		}
	}

	private void showMatches() {
		// popup.show needs the field on screen, and program-set text must open nothing.
		if (settingText || !textField.isShowing()) {
			return;
		}
		// A trimmed, case-insensitive substring match: " ab " matches "Cab" and "ABC".
		String typed = textField.getText().trim().toLowerCase();
		matches.clear();
		// Empty or blank text offers no matches, so the popup closes.
		if (!typed.isEmpty()) {
			for (Object item : items) {
				if (String.valueOf(item).toLowerCase().contains(typed)) {
					matches.addElement(item);
				}
			}
		}
		if (matches.isEmpty()) {
			popup.setVisible(false);
			return;
		}
		// The first match is highlighted, so Enter right away takes it.
		matchList.setSelectedIndex(0);
		// Shows at most 8 rows; further matches scroll.
		matchList.setVisibleRowCount(Math.min(8, matches.size()));
		popup.pack();
		// At least as wide as the field, wider when the items need it.
		popup.setPopupSize(Math.max(textField.getWidth(), popup.getPreferredSize().width),
				popup.getPreferredSize().height);
		popup.show(textField, 0, textField.getHeight());
	}
}
