/*
 * Stand-in for the product's server, which is not rebuilt here. It listens on the port of the
 * client's settings, on loopback only, and answers each request with the replies stored for the
 * request's class and discriminator (the values of its bean properties) in a data file (stubs/server-data.xml, or the file given as
 * argument), read with java.beans.XMLDecoder. A request with no entry gets no reply. An entry with
 * no request class holds what the server sends each client when it connects (the master data). It
 * prints one line per request. What it answers is all in the data file.
 */
package standin;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.beans.XMLDecoder;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Reader;
import java.lang.reflect.InvocationTargetException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Properties;

/**
 * Answers the client's requests from the stored replies.
 */
public final class StandInServer {

	private final List<Answer> answers;
	private final ServerSocket serverSocket;

	public StandInServer(List<Answer> answers, int port) throws IOException {
		this.answers = answers;
		this.serverSocket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
	}

	/**
	 * Starts the stand-in on the port of the settings file (system property client.settings,
	 * default client.properties) with the data file given as argument.
	 */
	public static void main(String[] args) throws IOException {
		Properties settings = new Properties();
		try (Reader reader = new FileReader(System.getProperty("client.settings", "client.properties"))) {
			settings.load(reader);
		}
		String file = args.length > 0 ? args[0] : "stubs/server-data.xml";
		StandInServer server;
		try (InputStream in = new FileInputStream(file)) {
			server = new StandInServer(load(in), Integer.parseInt(settings.getProperty("server.port").trim()));
		}
		System.out.println("Stand-in server on " + server.serverSocket.getLocalSocketAddress() + ", answering from " + file);
		server.run();
	}

	/**
	 * Reads the entries of a data file: a java.util.List of {@link Answer}. Anything the decoder
	 * cannot build, such as a value that does not fit its property, stops the reading.
	 */
	@SuppressWarnings("unchecked")
	public static List<Answer> load(InputStream in) {
		try (XMLDecoder decoder = new XMLDecoder(in, null, e -> {
			throw new IllegalArgumentException(e);
		})) {
			return (List<Answer>) decoder.readObject();
		}
	}

	public int getPort() {
		return serverSocket.getLocalPort();
	}

	/**
	 * Serves in a background thread.
	 */
	public void start() {
		Thread thread = new Thread(this::run, "stand-in server");
		thread.setDaemon(true);
		thread.start();
	}

	public void close() throws IOException {
		serverSocket.close();
	}

	private void run() {
		while (!serverSocket.isClosed()) {
			try {
				Socket client = serverSocket.accept();
				Thread thread = new Thread(() -> serve(client), "stand-in client");
				thread.setDaemon(true);
				thread.start();
			} catch (IOException e) {
				if (!serverSocket.isClosed()) {
					e.printStackTrace();
				}
			}
		}
	}

	private void serve(Socket client) {
		try (Socket socket = client;
				ObjectOutputStream out = new ObjectOutputStream(socket.getOutputStream());
				ObjectInputStream in = new ObjectInputStream(socket.getInputStream())) {
			for (Answer answer : answers) {
				if (answer.getRequestClass() == null) {
					send(out, answer);
				}
			}
			while (true) {
				Object request = in.readObject();
				Answer answer = find(request);
				System.out.println("request " + request.getClass().getSimpleName()
						+ (answer == null ? ": no entry" : " " + answer.getMatch() + ": " + answer.getReplies().size() + " replies"));
				if (answer != null) {
					send(out, answer);
				}
			}
		} catch (EOFException e) {
			// the client closed the connection
		} catch (IOException | ClassNotFoundException e) {
			e.printStackTrace();
		}
	}

	private static void send(ObjectOutputStream out, Answer answer) throws IOException {
		for (Object reply : answer.getReplies()) {
			out.writeObject(reply);
			out.reset();
		}
		out.flush();
	}

	private Answer find(Object request) {
		for (Answer answer : answers) {
			if (request.getClass().getName().equals(answer.getRequestClass()) && matches(request, answer.getMatch())) {
				return answer;
			}
		}
		return null;
	}

	private static boolean matches(Object request, Map<String, String> match) {
		for (Map.Entry<String, String> entry : match.entrySet()) {
			if (!Objects.equals(entry.getValue(), String.valueOf(property(request, entry.getKey())))) {
				return false;
			}
		}
		return true;
	}

	private static Object property(Object bean, String name) {
		try {
			for (PropertyDescriptor descriptor : Introspector.getBeanInfo(bean.getClass()).getPropertyDescriptors()) {
				if (descriptor.getName().equals(name) && descriptor.getReadMethod() != null) {
					return descriptor.getReadMethod().invoke(bean);
				}
			}
			return null;
		} catch (IntrospectionException | IllegalAccessException | InvocationTargetException e) {
			throw new IllegalStateException("cannot read " + name + " of " + bean.getClass().getName(), e);
		}
	}
}
