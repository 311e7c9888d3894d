package com.as.client.asui.common;

import com.as.common.BaseMessage;
import com.as.common.MasterRecord;
import com.as.common.TaxInfo;
import com.as.common.TaxRate;
import com.as.common.messages.LedgerLink;
import com.as.common.messages.LedgerRecord;
import com.as.common.messages.SupportInfoMessage;
import com.as.common.utils.DataCache;

import java.awt.Component;
import java.awt.Window;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.UncheckedIOException;
import java.net.Socket;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Vector;

import javax.imageio.ImageIO;
import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;

import org.openide.windows.TopComponent;

/**
 * The client's context: its settings file and the signed-in user it names, the connection to the
 * server, the main frame, the open report windows and the lookups of the reference data.
 * <p>
 * The settings file is a properties file, its path the system property client.settings (by
 * default client.properties in the working directory). The server is reached through one socket
 * carrying Java object streams; a reader thread hands each reply, on the Swing event thread, to
 * the handler registered for the reply's module.
 */
public final class AppContext {

	private static final AppContext INSTANCE = new AppContext();

	private Properties settings;
	/**
	 * Insertion order is kept for getHandlers; a second handler for the same module replaces the
	 * first.
	 */
	private final Map<String, ReportHandler> handlers = new LinkedHashMap<String, ReportHandler>();
	private final ClientContext clientContext = new ClientContext();
	private final Vector taxInfoListeners = new Vector();
	private Socket socket;
	private ObjectOutputStream out;
	private JFrame mainFrame;
	private String tokenId;

	public static AppContext getInstance() {
		return INSTANCE;
	}

	/**
	 * Reads the settings file, once.
	 */
	public synchronized void initialize() {
		// Loaded into a local first, so a half-read file is never seen. A failed read leaves
		// settings null, and the next call tries again.
		if (settings == null) {
			Properties loaded = new Properties();
			// A relative path is taken from the working directory.
			try (InputStream in = new FileInputStream(System.getProperty("client.settings", "client.properties"))) {
				loaded.load(in);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
			settings = loaded;
		}
	}

	public void prepareDialog() {
		initialize();
	}

	/**
	 * @return the value of the settings key, trimmed, or null
	 */
	synchronized String setting(String key) {
		// The lock is reentrant, so initialize runs under this call's lock.
		initialize();
		String value = settings.getProperty(key);
		// Properties keeps trailing blanks of a value; trimming keeps "8080 " from failing as a
		// port.
		return value == null ? null : value.trim();
	}

	// ---- transport

	/**
	 * Opens the connection to the server and starts reading its replies.
	 */
	public synchronized void connect(String host, int port) throws IOException {
		socket = new Socket(host, port);
		// The output header must be flushed before the input stream is opened: ObjectInputStream's
		// constructor blocks until it reads the peer's header, so opening input first on both ends
		// would wait forever.
		out = new ObjectOutputStream(socket.getOutputStream());
		out.flush();
		ObjectInputStream in = new ObjectInputStream(socket.getInputStream());
		Thread reader = new Thread(() -> readReplies(in), "server replies");
		// A daemon, so this thread alone never keeps the program running.
		reader.setDaemon(true);
		reader.start();
	}

	private void readReplies(ObjectInputStream in) {
		// The loop ends only by an exception: end of stream when the server closes, or any other
		// read error after its trace is printed. Either way, no further replies are delivered.
		try {
			while (true) {
				// Each object the server sends must be a BaseMessage.
				BaseMessage reply = (BaseMessage) in.readObject();
				// Handlers run on the Swing event thread, in the order the replies arrived.
				SwingUtilities.invokeLater(() -> deliver(reply));
			}
		} catch (EOFException e) {
			// the server closed the connection
		} catch (IOException | ClassNotFoundException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Hands a reply to the handler of its module. The support staff of a "Support_Info" reply are
	 * kept as the client's "Support_Executives" list first.
	 */
	private void deliver(BaseMessage reply) {
		// The list is cached before the handler runs, so the handler already sees it.
		if (reply instanceof SupportInfoMessage && "Support_Info".equals(((SupportInfoMessage) reply).getType())) {
			DataCache.getInstance().setList("Support_Executives", ((SupportInfoMessage) reply).getRecords());
		}
		// A reply whose module has no handler is dropped.
		ReportHandler handler = handlers.get(reply.getModuleName());
		if (handler != null) {
			handler.handleMessage(reply);
		}
	}

	/**
	 * Registers the handler of the replies of a module.
	 */
	public void addHandler(String module, ReportHandler handler) {
		// ClientMain registers before connecting, so no reply of its module arrives before its
		// handler.
		handlers.put(module, handler);
	}

	public Collection<ReportHandler> getHandlers() {
		// A live view: a later addHandler shows up in it.
		return handlers.values();
	}

	/**
	 * Sends a message to the server. The stream is reset after each message, so a message sent
	 * again goes out with its current values.
	 */
	public synchronized void send(BaseMessage message) {
		try {
			// connect must have run, since it alone sets out. The lock keeps messages from several
			// threads from interleaving on the stream.
			out.writeObject(message);
			// Resetting also clears the stream's table of sent objects, which would otherwise hold
			// every message.
			out.reset();
			// Flushed so the message leaves at once instead of waiting in the buffer.
			out.flush();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void resend(BaseMessage message) {
		send(message);
	}

	public void sendRequest(BaseMessage message) {
		send(message);
	}

	public void submitRequest(BaseMessage message) {
		send(message);
	}

	/**
	 * @return the socket to the server, or null before connect
	 */
	public Object getConnection() {
		return socket;
	}

	/**
	 * @return true while the connection to the server is open
	 */
	public boolean getConnectionState() {
		// Stays true after the server drops the connection; only a close on this side makes it
		// false.
		return socket != null && !socket.isClosed();
	}

	/**
	 * Runs a command of the host application. Command -3 loads the image of the attachment with
	 * that id from the attachments folder (settings key attachments.dir). The other commands open
	 * forms of other modules, which this client does not have: they do nothing and return null.
	 */
	public Object execute(Object key, int commandId, Integer moduleId) {
		if (commandId == -3) {
			try {
				// The file name is the key's string form. With attachments.dir unset, the file is
				// looked for in the working directory. ImageIO.read gives null when no reader
				// knows the format.
				return ImageIO.read(new File(setting("attachments.dir"), String.valueOf(key)));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return null;
	}

	// ---- windows

	/**
	 * @return the application's frame, created on first use
	 */
	public synchronized JFrame getMainFrame() {
		// Synchronized so only one frame is ever made.
		if (mainFrame == null) {
			mainFrame = new JFrame("Coordinator Module");
		}
		return mainFrame;
	}

	public Component getMainWindow() {
		return getMainFrame();
	}

	public static Border createTitledBorder(String title) {
		return BorderFactory.createTitledBorder(title);
	}

	/**
	 * @return the open report window of that name, or null
	 */
	public TopComponent findTopComponent(String name) {
		for (TopComponent component : TopComponent.getRegistry().getOpened()) {
			// Only report windows count, matched by the name setReportType gave them; the first
			// match wins.
			if (component instanceof AsuiReportPanelTopComponent && name.equals(component.getName())) {
				return component;
			}
		}
		return null;
	}

	/**
	 * @return the report dialog of that name that is still displayable, or null
	 */
	public Object findDialog(String name) {
		for (Window window : Window.getWindows()) {
			// Window.getWindows still lists disposed windows; isDisplayable leaves them out.
			if (window instanceof ReportDialog && window.isDisplayable() && name.equals(window.getName())) {
				return window;
			}
		}
		return null;
	}

	public DialogFactory getDialogFactory() {
		return DialogFactory.getInstance();
	}

	public DialogFactory getFormProvider() {
		return getDialogFactory();
	}

	public DialogFactory getFeedbackManager() {
		return getDialogFactory();
	}

	/**
	 * @return the components told when the cached master lists change
	 */
	public Vector getTaxInfoListeners() {
		// The vector itself, not a copy: callers add and remove listeners in it.
		return taxInfoListeners;
	}

	// ---- formats

	public ClientContext getClientContext() {
		return clientContext;
	}

	public ClientContext getConverter() {
		return getClientContext();
	}

	public ClientContext getFormatter() {
		return getClientContext();
	}

	public ClientContext getNumberHelper() {
		return getClientContext();
	}

	public ClientContext getValueParser() {
		return getClientContext();
	}

	// ---- the signed-in user and the settings

	public String getLoginName() {
		return setting("login.name");
	}

	public String getUserName() {
		return setting("user.name");
	}

	public String getCurrentUserName() {
		return getUserName();
	}

	/**
	 * @return the user type; "C" is a user who sees only the company information
	 */
	public String getUserType() {
		return setting("user.type");
	}

	public UserSession getSession() {
		return UserSession.getInstance();
	}

	public UserSession getLoginInfo() {
		return getSession();
	}

	public UserSession getCurrentUser() {
		return getSession();
	}

	public ClientSettings getSettings() {
		return ClientSettings.getInstance();
	}

	public ClientSettings getCompanyInfo() {
		return getSettings();
	}

	/**
	 * @return the session token, as entered in the "Token Id" dialog
	 */
	public String getTokenId() {
		return tokenId;
	}

	public void setTokenId(String tokenId) {
		this.tokenId = tokenId;
	}

	/**
	 * @return the start of the working period: the financial year that holds today
	 */
	public Date getFromDate() {
		return ClientSettings.getFinancialYearStart();
	}

	/**
	 * @return the last day of the working period
	 */
	public Date getToDate() {
		return ClientSettings.getFinancialYearEnd();
	}

	// ---- lookups of the reference data

	public LookupEntry getCountry(long countryId) {
		return LookupTables.find("Countries", countryId);
	}

	public LookupEntry getCountryById(long countryId) {
		return getCountry(countryId);
	}

	public LookupEntry getState(long stateId) {
		return LookupTables.find("States", stateId);
	}

	public LookupEntry getStateById(long stateId) {
		return getState(stateId);
	}

	public LookupEntry getStateByName(String stateName) {
		return LookupTables.find("States", stateName);
	}

	/**
	 * @return the id of the state with that name, or 0 when there is none
	 */
	public long getStateId(String stateName) {
		return LookupTables.idOf("States", stateName);
	}

	public LookupEntry getCustomer(long customerId) {
		return LookupTables.find("Customers", customerId);
	}

	/**
	 * @return the id of the customer with that name, or 0 when there is none
	 */
	public long getCustomerId(String customerName) {
		return LookupTables.idOf("Customers", customerName);
	}

	public Vector<String> getCustomerNames() {
		return LookupTables.names(LookupTables.list("Customers"));
	}

	public LookupEntry getOccupation(long occupationId) {
		return LookupTables.find("Occupations", occupationId);
	}

	public LookupEntry getPost(Long postId) {
		return LookupTables.find("Posts", postId);
	}

	/**
	 * @return the office (its state is getState()), or null
	 */
	public LookupEntry getOffice(long officeId) {
		return LookupTables.find("Offices", officeId);
	}

	/**
	 * @return the taxes (TaxInfo) by id
	 */
	public Map<Long, TaxInfo> getTaxes() {
		Map<Long, TaxInfo> taxes = new HashMap<Long, TaxInfo>();
		for (Object item : LookupTables.list("Taxes")) {
			taxes.put((long) ((LookupEntry) item).getId(), (TaxInfo) ((LookupEntry) item).getValue());
		}
		return taxes;
	}

	/**
	 * @return the tax rates (TaxRate) by id
	 */
	public Map<Long, TaxRate> getTaxRates() {
		Map<Long, TaxRate> rates = new HashMap<Long, TaxRate>();
		for (Object item : LookupTables.list("Tax_Rates")) {
			rates.put((long) ((LookupEntry) item).getId(), (TaxRate) ((LookupEntry) item).getValue());
		}
		return rates;
	}

	/**
	 * @return the master records (owners, taxes) by id
	 */
	public Map<Long, MasterRecord> getRecordsById() {
		Map<Long, MasterRecord> records = new HashMap<Long, MasterRecord>();
		for (Object item : LookupTables.list("Records")) {
			// Keyed by the record's own id, not the entry's; of two records with one id, the later
			// wins.
			MasterRecord record = (MasterRecord) ((LookupEntry) item).getValue();
			records.put(record.getId(), record);
		}
		return records;
	}

	/**
	 * @return the master records by name
	 */
	public Map<String, MasterRecord> getRecordsByName() {
		Map<String, MasterRecord> records = new HashMap<String, MasterRecord>();
		for (Object item : LookupTables.list("Records")) {
			// Of two entries with one name, the later wins.
			records.put(((LookupEntry) item).getName(), (MasterRecord) ((LookupEntry) item).getValue());
		}
		return records;
	}

	/**
	 * @return the ledgers (LedgerRecord)
	 */
	public Vector getLedgerList() {
		return LookupTables.list("Ledgers");
	}

	public Map<Long, LedgerRecord> getLedgersById() {
		Map<Long, LedgerRecord> ledgers = new HashMap<Long, LedgerRecord>();
		for (Object item : getLedgerList()) {
			ledgers.put(((LedgerRecord) item).getLedgerId(), (LedgerRecord) item);
		}
		return ledgers;
	}

	public Map<String, LedgerRecord> getLedgersByName() {
		Map<String, LedgerRecord> ledgers = new HashMap<String, LedgerRecord>();
		for (Object item : getLedgerList()) {
			ledgers.put(((LedgerRecord) item).getLedgerName(), (LedgerRecord) item);
		}
		return ledgers;
	}

	/**
	 * @return the other names of ledgers, each with the LedgerLink to its ledger
	 */
	public Map<String, LedgerLink> getLedgerLinks() {
		Map<String, LedgerLink> links = new HashMap<String, LedgerLink>();
		for (Object item : LookupTables.list("Ledger_Links")) {
			links.put(((LookupEntry) item).getName(), (LedgerLink) ((LookupEntry) item).getValue());
		}
		return links;
	}

	/**
	 * @return the ledger of that name, or of that other name, or null
	 */
	public LedgerRecord getLedgerInfo(String ledgerName) {
		LedgerRecord ledger = getLedgersByName().get(ledgerName);
		LedgerLink link = getLedgerLinks().get(ledgerName);
		// A ledger's own name comes first; another name is used only when no ledger has it. A link
		// to an id with no ledger gives null.
		return ledger != null || link == null ? ledger : getLedgersById().get(link.getLedgerId());
	}
}
