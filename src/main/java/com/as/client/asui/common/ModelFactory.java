package com.as.client.asui.common;

import com.as.common.messages.CompanyRecord;

import java.util.Vector;

import javax.swing.DefaultComboBoxModel;

/**
 * Builds the models of selection fields.
 */
public final class ModelFactory {

	private static final ModelFactory INSTANCE = new ModelFactory();

	public static ModelFactory getInstance() {
		return INSTANCE;
	}

	/**
	 * @return a model of the companies, in list order
	 */
	public DefaultComboBoxModel<CompanyRecord> createCompanyModel(Vector<CompanyRecord> companies) {
		// The model keeps the vector itself, so later changes to the vector show in it.
		return new DefaultComboBoxModel<CompanyRecord>(companies);
	}
}
