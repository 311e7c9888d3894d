package com.as.interfaces;

/**
 * What a main window is built from.
 */
public interface MainWindowSource {
}
