package com.as.interfaces;

/**
 * What a secondary window is built from.
 */
public interface SecondaryWindowSource {
}
