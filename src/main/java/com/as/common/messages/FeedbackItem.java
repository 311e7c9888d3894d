/*
 * Carries one customer feedback as a message: the ratings, contact, suggestion and reply state are
 * set and read through plain accessors. Nothing here checks or derives a value, so unset numbers
 * are 0 and unset objects null.
 */
package com.as.common.messages;

import com.as.common.Message;
import java.util.Date;
import java.util.Vector;

/**
 * A customer's feedback: the rows of the feedback report, and the server's answer to feedback checks.
 */
public class FeedbackItem extends Message {

	private static final long serialVersionUID = 1L;

	/**
	 * The four ratings (callResponse, communication, supportRating, systemPerformance) are ints
	 * with no range check; 0 is also the value of a rating that was never set.
	 */
	private int callResponse;
	private int communication;
	private long compId;
	private String contact;
	private Date date;
	private String email;
	/**
	 * A raw Vector: the compiler fixes no element type, so readers must cast each element.
	 * getItems returns this same vector, so changes made through it change this message.
	 */
	private Vector items;
	/**
	 * replied is a string and replyBy an int; nothing here keeps the two in step.
	 */
	private String replied;
	private int replyBy;
	private String suggestion;
	private String supportGuy;
	private int supportRating;
	private int systemPerformance;
	private String userName;

	public int getCallResponse() {
		return callResponse;
	}

	public void setCallResponse(int callResponse) {
		this.callResponse = callResponse;
	}

	public int getCommunication() {
		return communication;
	}

	public void setCommunication(int communication) {
		this.communication = communication;
	}

	public long getCompId() {
		return compId;
	}

	public void setCompId(long compId) {
		this.compId = compId;
	}

	public String getContact() {
		return contact;
	}

	public void setContact(String contact) {
		this.contact = contact;
	}

	public Date getDate() {
		return date;
	}

	public void setDate(Date date) {
		this.date = date;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public Vector getItems() {
		return items;
	}

	public void setItems(Vector items) {
		this.items = items;
	}

	public String getReplied() {
		return replied;
	}

	public void setReplied(String replied) {
		this.replied = replied;
	}

	public int getReplyBy() {
		return replyBy;
	}

	public void setReplyBy(int replyBy) {
		this.replyBy = replyBy;
	}

	public String getSuggestion() {
		return suggestion;
	}

	public void setSuggestion(String suggestion) {
		this.suggestion = suggestion;
	}

	public String getSupportGuy() {
		return supportGuy;
	}

	public void setSupportGuy(String supportGuy) {
		this.supportGuy = supportGuy;
	}

	public int getSupportRating() {
		return supportRating;
	}

	public void setSupportRating(int supportRating) {
		this.supportRating = supportRating;
	}

	public int getSystemPerformance() {
		return systemPerformance;
	}

	public void setSystemPerformance(int systemPerformance) {
		this.systemPerformance = systemPerformance;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}
}
