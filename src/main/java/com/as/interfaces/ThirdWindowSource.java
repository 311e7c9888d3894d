package com.as.interfaces;

/**
 * What a third window is built from.
 */
public interface ThirdWindowSource {
}
