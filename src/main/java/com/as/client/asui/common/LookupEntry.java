package com.as.client.asui.common;

import java.io.Serializable;

/**
 * One entry of a lookup list (a state, country, customer, occupation, post, office, period,
 * package, ...). Each list fills the values its callers read; an entry that keys another object
 * (a tax, a ledger link, a module, ...) carries it as its value.
 */
public class LookupEntry implements Serializable {

	/**
	 * Serializing an entry fails unless value holds a Serializable object or null.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The id is an int, while lookups compare it with long ids; widening keeps that comparison
	 * exact.
	 */
	private int id;
	private String name;
	private String code;
	private long customerId;
	private String state;
	private int level;
	private Object value;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * State and country lists keep their name in the name field.
	 */
	public String getStateName() {
		return getName();
	}

	public String getCountryName() {
		return getName();
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	/**
	 * @return the customer a state belongs to
	 */
	public long getCustomerId() {
		return customerId;
	}

	public void setCustomerId(long customerId) {
		this.customerId = customerId;
	}

	/**
	 * @return the state an office is in
	 */
	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	/**
	 * @return the level of a package
	 */
	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	/**
	 * @return the object this entry names or numbers
	 */
	public Object getValue() {
		return value;
	}

	public void setValue(Object value) {
		this.value = value;
	}
}
