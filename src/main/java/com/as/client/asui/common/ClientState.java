package com.as.client.asui.common;

import com.as.common.admin.Professional;

import java.util.Vector;

/**
 * The client's state as the professionals report reads it.
 */
public final class ClientState {

	/**
	 * Holds no state of its own; every read goes through to ClientData.
	 */
	private static final ClientState INSTANCE = new ClientState();

	public static ClientState getInstance() {
		return INSTANCE;
	}

	/**
	 * @return the professionals of the server's master data (the ClientData list itself)
	 */
	public Vector<Professional> getProfessionals() {
		// This is the same vector ClientData holds, so a change made through it changes the master
		// data.
		return ClientData.getInstance().getProfessionals();
	}
}
