package com.as.common.messages;

import com.as.common.Message;
import java.util.Vector;

/**
 * Sets a flag on companies, or removes their flags when it is a deletion request.
 */
public class FlagUpdateMessage extends Message {

	private static final long serialVersionUID = 1L;

	private int entityType;
	private long flag_id;
	/**
	 * Raw Vector of ids; element types are not checked, and it is kept by reference.
	 */
	private Vector ids;
	private String remark;

	public void setEntityType(int entityType) {
		this.entityType = entityType;
	}

	public void setFlag_id(long flag_id) {
		this.flag_id = flag_id;
	}

	public void setIds(Vector ids) {
		this.ids = ids;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}
}
