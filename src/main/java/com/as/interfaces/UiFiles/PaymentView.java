package com.as.interfaces.UiFiles;

/**
 * The payment entry table's view: the same table contract as a report.
 */
public interface PaymentView extends TableContentListener {
}
