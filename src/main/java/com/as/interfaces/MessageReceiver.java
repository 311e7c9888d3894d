package com.as.interfaces;

/**
 * A report model that receives the system messages.
 */
public interface MessageReceiver {
}
