package com.as.interfaces;

/**
 * A report that sets and removes flags on its selected rows.
 */
public interface FlagActionListener {
}
