package com.as.interfaces.cellRenderer;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.text.JTextComponent;

/**
 * Key listeners that keep a text field to numbers: a key typed that does not fit is dropped.
 */
public final class KeyFilters {

	private static final KeyFilters INSTANCE = new KeyFilters();

	private KeyFilters() {
	}

	public static KeyFilters getInstance() {
		return INSTANCE;
	}

	/**
	 * @param allowPoint whether one decimal point may be typed besides the digits
	 * @return a filter that lets through digits, control keys and, if allowed, the field's first
	 *         decimal point
	 */
	public KeyListener decimalFilter(boolean allowPoint) {
		return new KeyAdapter() {
			@Override
			public void keyTyped(KeyEvent e) {
				char c = e.getKeyChar();
				// The component must be a text component or the cast fails. A point passes only
				// while the field's text has none.
				boolean point = allowPoint && c == '.'
						&& !((JTextComponent) e.getComponent()).getText().contains(".");
				// Control characters such as backspace pass, so the field stays editable. Only
				// typed keys are checked, not pasted text.
				if (!(c >= '0' && c <= '9') && !Character.isISOControl(c) && !point) {
					e.consume();
				}
			}
		};
	}

	/**
	 * @return a filter that lets through digits and control keys only
	 */
	public KeyListener integerFilter() {
		return decimalFilter(false);
	}

	public KeyListener numericKeyListener() {
		return integerFilter();
	}
}
