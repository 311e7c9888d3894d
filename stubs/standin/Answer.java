/*
 * Part of the stand-in for the product's server, which is not rebuilt here: one entry of the
 * stand-in's data file. It names a request (its class and the values of the bean properties that
 * tell it apart, such as its request type or msg_key) and the replies stored for it.
 */
package standin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The replies stored for one kind of request.
 */
public class Answer {

	private String requestClass;
	private Map<String, String> match = new HashMap<>();
	private List<Object> replies = new ArrayList<>();

	/**
	 * @return the full class name of the request, or null for what the server sends each client
	 *         when it connects
	 */
	public String getRequestClass() {
		return requestClass;
	}

	public void setRequestClass(String requestClass) {
		this.requestClass = requestClass;
	}

	/**
	 * @return the request's bean properties and their values (as text) that this entry needs;
	 *         empty when every request of the class gets these replies
	 */
	public Map<String, String> getMatch() {
		return match;
	}

	public void setMatch(Map<String, String> match) {
		this.match = match;
	}

	public List<Object> getReplies() {
		return replies;
	}

	public void setReplies(List<Object> replies) {
		this.replies = replies;
	}
}
