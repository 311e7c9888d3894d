package com.as.interfaces.cellRenderer;

import java.awt.event.KeyListener;

/**
 * The digits-only key filter of KeyFilters under the names some dialogs use.
 */
public final class KeyListenerFactory {

	private static final KeyListenerFactory INSTANCE = new KeyListenerFactory();

	private KeyListenerFactory() {
	}

	public static KeyListenerFactory getInstance() {
		return INSTANCE;
	}

	/**
	 * Each call builds a new listener, and all three names give the same digits-only filter.
	 */
	public KeyListener getNumericKeyListener() {
		return KeyFilters.getInstance().integerFilter();
	}

	public KeyListener getNumberKeyListener() {
		return getNumericKeyListener();
	}

	public KeyListener getKeyListener() {
		return getNumericKeyListener();
	}
}
