package com.as.common.messages;

import com.as.common.Message;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Vector;

/**
 * A report or update request of the coordinator (feedback, demo companies, GST,
 * credits, ...) and the server's answer to it. Its request type names the action.
 */
public class PropertyRequestMessage extends Message {

	private static final long serialVersionUID = 1L;

	/**
	 * Collections and requests are typed Vectors; the other Vectors are raw and hold whatever the
	 * action needs.
	 */
	private Vector<CollectionEntry> collections;
	private Vector dataVector;
	private Vector feedbackItems;
	/**
	 * The Dates are stored as given, not copied, so changing the passed Date changes the message.
	 */
	private Date fromDate;
	private Vector records;
	private Vector<SupportRequest> requests;
	private Vector rows;
	private Date toDate;
	private long trackId;
	private BigDecimal amount;
	private long assigneeId;
	private long companyId;
	private BigDecimal credits;
	private Vector data;
	private Date date;
	private long id;
	private Vector ids;
	private String invoiceNo;
	private Vector items;
	private String mobileNo;
	private long orderId;
	private int number;
	private long targetUserId;
	private int ticketType;
	/**
	 * This type is separate from the request type, so getType and getAction can differ.
	 */
	private String type;
	private String userName;
	private String userType;
	/**
	 * This is Long, not long, so null can stand for no value, unlike the primitive ids that read 0
	 * when unset.
	 */
	private Long value;

	public Vector<CollectionEntry> getCollections() {
		return collections;
	}

	public void setCollections(Vector<CollectionEntry> collections) {
		this.collections = collections;
	}

	public Vector getDataVector() {
		return dataVector;
	}

	public void setDataVector(Vector dataVector) {
		this.dataVector = dataVector;
	}

	public Vector getFeedbackItems() {
		return feedbackItems;
	}

	public void setFeedbackItems(Vector feedbackItems) {
		this.feedbackItems = feedbackItems;
	}

	public Date getFromDate() {
		return fromDate;
	}

	public void setFromDate(Date fromDate) {
		this.fromDate = fromDate;
	}

	public Vector getRecords() {
		return records;
	}

	public void setRecords(Vector records) {
		this.records = records;
	}

	public Vector<SupportRequest> getRequests() {
		return requests;
	}

	public void setRequests(Vector<SupportRequest> requests) {
		this.requests = requests;
	}

	public Vector getRows() {
		return rows;
	}

	public void setRows(Vector rows) {
		this.rows = rows;
	}

	public Date getToDate() {
		return toDate;
	}

	public void setToDate(Date toDate) {
		this.toDate = toDate;
	}

	/**
	 * The id the server gave the credit order.
	 */
	public long getTrackId() {
		return trackId;
	}

	public void setTrackId(long trackId) {
		this.trackId = trackId;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public void setAssigneeId(long assigneeId) {
		this.assigneeId = assigneeId;
	}

	public void setCompanyId(long companyId) {
		this.companyId = companyId;
	}

	public void setCredits(BigDecimal credits) {
		this.credits = credits;
	}

	public void setData(Vector data) {
		this.data = data;
	}

	public void setDate(Date date) {
		this.date = date;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setIds(Vector ids) {
		this.ids = ids;
	}

	public void setInvoiceNo(String invoiceNo) {
		this.invoiceNo = invoiceNo;
	}

	public void setItems(Vector items) {
		this.items = items;
	}

	public void setMobileNo(String mobileNo) {
		this.mobileNo = mobileNo;
	}

	public void setOrderId(long orderId) {
		this.orderId = orderId;
	}

	public void setTargetUserId(long targetUserId) {
		this.targetUserId = targetUserId;
	}

	public void setTicketType(int ticketType) {
		this.ticketType = ticketType;
	}

	/**
	 * @return the kind of E-Way/E-Invoice credit (e.g. EWAY_CREDIT_ORDER) of a request without request type
	 */
	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setUserType(String userType) {
		this.userType = userType;
	}

	public void setValue(Long value) {
		this.value = value;
	}

	/**
	 * @return the action this message is about: its request type
	 */
	public String getAction() {
		// This reads the request type, so it reflects whichever of setAction, setCommand or
		// setRequestType ran last.
		return getRequestType();
	}

	/**
	 * Sets the action; it is the request type.
	 */
	public void setAction(String value) {
		setRequestType(value);
	}

	/**
	 * Sets the action; it is the request type.
	 */
	public void setCommand(String value) {
		setRequestType(value);
	}

	public void setCompId(long value) {
		// This is an alias of setCompanyId; both write companyId.
		setCompanyId(value);
	}

	/**
	 * Sets the number the action needs, e.g. a professional id or a period; the
	 * rows of an answer are set with {@link #setRows(Vector)}.
	 */
	public void setRows(int number) {
		// This writes number, not rows; the int overload and setRows(Vector) set different fields.
		// A null argument resolves to the Vector overload, since an int cannot take null.
		this.number = number;
	}
}
