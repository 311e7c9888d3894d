package com.as.client.asui.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.as.common.BaseMessage;
import com.as.common.Message;
import com.as.interfaces.UiFiles.ReportModel;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * The round trip through a loopback server: requests go out on the object stream, and each reply
 * reaches the handler of its module on the Swing event thread.
 */
public class AppContextTransportTest {

	/** Records each reply it gets as "module key edt". */
	private static final class Recorder implements ReportHandler {
		final BlockingQueue<String> replies = new LinkedBlockingQueue<String>();

		public boolean handleMessage(BaseMessage message) {
			// The thread is recorded so the assertions can check delivery on the event thread.
			replies.add(message.getModuleName() + " " + message.getMsg_key() + " " + SwingUtilities.isEventDispatchThread());
			return true;
		}

		public Object findValue(String listName, int tableRow) {
			return null;
		}

		public Object findValueById(Long id, int tableRow) {
			return null;
		}

		public ReportModel createReport(String reportType, ReportDisplay display) {
			return null;
		}
	}

	private static Message message(String module, String key) {
		Message message = new Message();
		message.setModuleName(module);
		message.setMsg_key(key);
		return message;
	}

	@Test
	public void repliesReachTheHandlerOfTheirModuleOnTheEventThread() throws Exception {
		try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			// Answers each request with a CORD reply carrying the request's key, then a FIN reply.
			Thread serving = new Thread(() -> {
				try (Socket socket = server.accept();
						ObjectOutputStream out = new ObjectOutputStream(socket.getOutputStream());
						ObjectInputStream in = new ObjectInputStream(socket.getInputStream())) {
					// Two requests are expected: the send and the resend.
					for (int i = 0; i < 2; i++) {
						BaseMessage request = (BaseMessage) in.readObject();
						// Each request gets one CORD reply echoing its key, followed by a FIN
						// reply.
						out.writeObject(message("CORD", request.getMsg_key()));
						out.writeObject(message("FIN", "fin" + i));
						out.flush();
					}
				} catch (Exception e) {
					// A failure here does not fail the test directly; it shows up as a reply poll
					// that returns null.
					throw new IllegalStateException(e);
				}
			});
			serving.start();
			Recorder cord = new Recorder();
			Recorder fin = new Recorder();
			AppContext context = AppContext.getInstance();
			context.addHandler("CORD", cord);
			context.addHandler("FIN", fin);
			context.connect("127.0.0.1", server.getLocalPort());

			Message request = message("CORD", "first");
			context.send(request);
			// The same object sent again must go out with its new value, not as a back reference.
			request.setMsg_key("second");
			context.resend(request);

			// Each handler must get its own module's replies, in the order they were sent.
			assertEquals("CORD first true", cord.replies.poll(10, TimeUnit.SECONDS));
			assertEquals("CORD second true", cord.replies.poll(10, TimeUnit.SECONDS));
			assertEquals("FIN fin0 true", fin.replies.poll(10, TimeUnit.SECONDS));
			assertEquals("FIN fin1 true", fin.replies.poll(10, TimeUnit.SECONDS));
			// Nothing further arrives within 200 ms, so each request was answered once.
			assertNull(cord.replies.poll(200, TimeUnit.MILLISECONDS));
			// This waits for the server thread to finish both rounds before the socket closes.
			serving.join(10000);
		}
	}
}
