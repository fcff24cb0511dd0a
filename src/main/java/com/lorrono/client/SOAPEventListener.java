/*
 * Runs a standalone SOAP event receiver over HTTP or HTTPS. main sets logging properties, builds
 * the listener from command-line options and starts it on its own thread. run binds a plain or TLS
 * server socket and gives each accepted connection its own MessageHandler thread. That thread
 * loops over requests, reading one header block and a Content-Length body each time, until the
 * header read returns null. Each body is parsed as SOAP and its body children go to processMessage
 * (skipped when fastAck is set), may be logged in full, and are answered with an empty SOAP reply;
 * counters, start time and the message factory are fields shared by all handler threads.
 */
package com.lorrono.client;

import com.lorrono.common.logging.AesLogFormatter;
import com.lorrono.common.logging.AesLogImpl;
import com.lorrono.common.logging.AesLogLevel;
import com.lorrono.common.net.HTTPHeader;
import com.lorrono.common.util.AesException;
import com.lorrono.datamodel.track.AesNotification;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.track.AesTrackMappers;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.logging.ConsoleHandler;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocketFactory;
import javax.xml.soap.MessageFactory;
import javax.xml.soap.MimeHeader;
import javax.xml.soap.MimeHeaders;
import javax.xml.soap.SOAPBody;
import javax.xml.soap.SOAPBodyElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;
import javax.xml.soap.SOAPPart;

/**
 * Listener to accept SOAP based Events
 */
public class SOAPEventListener implements Runnable {

	// Maximum accepted message size
	private static final int MAX_MESSAGE_SIZE = 30000000;

	/**
	 * Port used when no -port option is given; the usage text prints the same value.
	 */
	private static final int DEFAULT_LISTENER_PORT = 9955;

	/**
	 * Loop flag for run, set by terminate and checked only before each accept call.
	 */
	private boolean exit;

	/**
	 * Created once in the constructor and used by every handler thread; it stays null if creation
	 * throws.
	 */
	private MessageFactory msgFactory;

	/**
	 * Starts at 1 so the first logged event is numbered 1; processMessage adds one per call, for
	 * known and unknown methods alike.
	 */
	private long eventCount = 1;

	/**
	 * Fixed response pieces written by writeOutput in index order: status line, Date name and line
	 * end, Server name and line end, Content-Type name and line end, Content-length name and the
	 * blank line that ends the header block.
	 */
	private static final byte[][] HDR = {
			"HTTP/1.1 200 OK\r\n".getBytes(), "Date: ".getBytes(),
			"\r\n".getBytes(), "Server: ".getBytes(), "\r\n".getBytes(),
			"Content-Type: ".getBytes(), " \r\n".getBytes(),
			"Content-length: ".getBytes(), "\r\n\r\n".getBytes() };

	/**
	 * Zero until the first message arrives, so the rate log measures from the first message rather
	 * than from startup.
	 */
	private long startTime;

	/**
	 * Messages answered across all connections, used for the per-second rate.
	 */
	private long receivedCount;

	private boolean https = false;

	private int port = DEFAULT_LISTENER_PORT;

	/**
	 * When true, bodies are read and acknowledged but not parsed or dispatched.
	 */
	private boolean fastAck = false;

	/**
	 * When true, each received message is parsed again and logged in full as text.
	 */
	private boolean logMsg = false;

	/**
	 * Invalid arguments end the JVM before the factory is made.
	 */
	public SOAPEventListener(String[] args) {
		if (!checkArgs(args)) {
			System.out.println("Invalid or missing input arguments.");
			printUsage();
			System.exit(-1);
		}

		// Initialize the one time message factory
		try {
			msgFactory = MessageFactory.newInstance();
		} catch (SOAPException ex) {
			// Only the stack trace is printed; msgFactory stays null.
			ex.printStackTrace();
		}
	}

	private void printUsage() {
		System.out
				.println("usage: soapeventlisten [-protocol <http|https>] [-port <port>] [-loglevel <trace|info|error>] -logMsg");
		System.out.println("\nArguments:");
		System.out.println("\t-protocol <http|https>");
		System.out
				.println("\t\tSpecify whether to use HTTP or HTTPS, default: http");
		System.out.println("\t-port <port>");
		System.out.println("\t\tSpecify the port to use, default: 9955");
		System.out.println("\t-loglevel <trace|info|error>");
		System.out.println("\t\tSpecify the level of logging, default: info");
		System.out.println("\t-fastAck <true|false>");
		System.out.println("\t-logMsg  -- Log messages received to log file");
		System.out.println("\t\tThe SOAP message will not be parsed if this option is enabled.");
	}

	/**
	 * Scans options left to right and takes the next word as the value for options that need one;
	 * unknown words are skipped. Example: {"-port","8080","-protocol","https"} sets port 8080 and
	 * turns https on. After the loop it names the log file after the port and logs the settings
	 * chosen.
	 */
	protected boolean checkArgs(String[] args) {
		// An empty array passes and all defaults are used.
		if (args == null) {
			return false;
		}

		// Process command line arguments.
		for (int i = 0; i < args.length; i++) {
			if (args[i].equalsIgnoreCase("-protocol")) {
				String protocol = args[i + 1];
				if (protocol != null)
					https = protocol.equalsIgnoreCase("https");
				// Skips the value just read so it is not treated as an option.
				i++;
			} else if (args[i].equalsIgnoreCase("-port")) {
				String portStr = args[i + 1];
				// An empty value is rejected; a non-numeric one prints the parse message and is
				// rejected too.
				if (portStr != null && portStr.length() > 0) {
					try {
						port = Integer.parseInt(portStr);
						i++;
					} catch (NumberFormatException e) {
						System.out.println("Wrong port specified."
								+ e.getMessage());
						return false;
					}
				} else {
					System.out.println("Wrong port specified.");
					return false;
				}
			} else if (args[i].equalsIgnoreCase("-loglevel")) {
				// The level text is passed on as a system property without being checked here.
				System.setProperty("loglevel", args[i + 1]);
				i++;
			} else if (args[i].equalsIgnoreCase("-fastAck")) {
				// Only "true", in any case, turns fast acknowledgement on; any other value leaves
				// it off.
				String ack = args[i + 1];
				if (ack != null)
					fastAck = ack.equalsIgnoreCase("true");
			}
			else if ( args[i].equalsIgnoreCase("-logMsg"))
			{
				logMsg = true;
			}
		}

		// With port 9955 this gives "9955-soap-listener-%g-%u.log", replacing the name main set.
		System.setProperty("aesLogFile", port + "-soap-listener-%g-%u.log");

		// Modify log file parameters to limit(size+no.) it's growth.
		AesLogImpl.getInstance().changeLogFileParameters(5, 10000000);

		AesLogImpl.getInstance().info(
				512,
				new Object[] { "(protocol,port, fastAck)",
						https ? "https" : "http", port, fastAck," LogMsg="+logMsg });
		return true;
	}

	/**
	 * Main method used to run the SOAP Event Listener
	 */
	public void run() {
		Socket socket = null;

		// Setup the Mapper
		AesClientMappers mappers = AesClientMappers.getInstance();
		// Registers the track mappers on the client mapper singleton before any connection, so
		// processMessage can find the Notification mapper.
		AesTrackMappers.addMappers(mappers);

		ServerSocket server = null;

		try {
			// If HTTPS then set the SSL Factory
			if (https) {
				// HTTPS needs keystore.dir, keystore.file and keystore.passphrase; if any is
				// missing or empty, the JVM exits with -1.
				String keyStoreDir = System.getProperty("keystore.dir");
				if (keyStoreDir == null || keyStoreDir.length() == 0) {
					System.out.println("Keystore Directory not specified");
					System.exit(-1);
				}

				String keyStoreFile = System.getProperty("keystore.file");
				if (keyStoreFile == null || keyStoreFile.length() == 0) {
					System.out.println("Keystore File not specified");
					System.exit(-1);
				}

				String keystorePassPhrase = System
						.getProperty("keystore.passphrase");
				if (keystorePassPhrase == null
						|| keystorePassPhrase.length() == 0) {
					System.out.println("Keystore Pass Phrase not specified");
					System.exit(-1);
				}

				// The joined path is stored as javax.net.ssl.keyStore and read back just below to
				// load the JKS store.
				System.setProperty("javax.net.ssl.keyStore", keyStoreDir
						+ File.separator + keyStoreFile);

				SSLContext context = SSLContext.getInstance("TLS");
				KeyManagerFactory kmf = KeyManagerFactory
						.getInstance("SunX509");
				KeyStore ks = KeyStore.getInstance("JKS");
				char[] passphrase = keystorePassPhrase.toCharArray();
				ks.load(
						new FileInputStream(System
								.getProperty("javax.net.ssl.keyStore")),
						passphrase);
				kmf.init(ks, passphrase);
				// Only key managers are given; the null trust managers and random source leave the
				// context defaults in place.
				context.init(kmf.getKeyManagers(), null, null);

				SSLServerSocketFactory sslFactory = context
						.getServerSocketFactory();
				server = sslFactory.createServerSocket(port);
			} else
				server = new ServerSocket(port);
		} catch (Exception e) {
			// A failure to load the keystore or bind the port is logged, and run returns without
			// accepting.
			AesLogImpl.getInstance().throwing(128, "SOAPEventListener", "run",
					e);
			return;
		}

		while (!exit) {
			try {
				socket = server.accept();
				AesLogImpl.getInstance().info(256,
						new Object[] { "Local Port: " + socket.getLocalPort() });
			} catch (IOException e) {
				AesLogImpl.getInstance().throwing(128, "SOAPEventListener",
						"run", e);
				// A failed accept is logged and the loop waits for the next connection.
				continue;
			}

			// Each connection gets a new thread with no pool or limit; the handler owns the socket
			// and closes it.
			MessageHandler hdlr = new MessageHandler(socket);
			Thread hdlrThread = new Thread(hdlr);
			hdlrThread.start();
		}

		if (server != null) {
			try {
				server.close();
			} catch (IOException e) {
				AesLogImpl.getInstance().throwing(128, "SOAPEventListener",
						"run", e);
			}
		}
	}

	/**
	 * Sets the flag under the instance lock; run sees it only after its current accept returns.
	 */
	public void terminate() {
		synchronized (this) {
			exit = true;
		}
	}

	/**
	 * Serves one connection on its own thread; an exception from handleMessage is logged, and the
	 * socket is closed in every case.
	 */
	class MessageHandler implements Runnable {

		private Socket socket = null;

		MessageHandler(Socket socket) {
			this.socket = socket;
		}

		public void run() {
			try {
				handleMessage(socket);
			} catch (Exception e) {
				AesLogImpl.getInstance().throwing(128, "MessageHandler", "run",
						e);
			} finally {
				try {
					if (socket != null && !socket.isClosed()) {
						socket.close();
					}
				} catch (IOException ioe) {
					AesLogImpl.getInstance().throwing(128,
							"SOAPEventListener.MessageHandler", "run", ioe);
				}
			}
		}
	}

	/**
	 * Serves many requests on one connection. Each pass reads headers, requires a Content-Length
	 * from 0 to MAX_MESSAGE_SIZE, reads that many bytes, processes them and replies. It returns
	 * when the header read gives null; any exception goes up to MessageHandler.
	 */
	private void handleMessage(Socket socket) throws Exception {
		// The first message on any connection sets the start time.
		if (startTime == 0)
			startTime = System.nanoTime();

		InputStream istream = socket.getInputStream();
		// The same empty reply message is reused for every answer on this connection.
		SOAPMessage resp = msgFactory.createMessage();

		OutputStream dest = socket.getOutputStream();
		BufferedOutputStream out = new BufferedOutputStream(dest);
		while (true) {
			MimeHeaders headers = HTTPHeader.readMimeHeaders(istream);
			if (headers == null) {
				AesLogImpl.getInstance().info(256,
						new Object[] { "Closing socket as header was null" });
				return;
			}

			String[] values = headers.getHeader("Content-Length");
			if (values == null) {
				throw new AesException("No content");
			}

			// Only the first Content-Length value is used; a non-numeric value throws
			// NumberFormatException.
			int len = Integer.parseInt(values[0]);
			if (len < 0) {
				throw new AesException("Invalid message size: " + len);
			}
			if (len > MAX_MESSAGE_SIZE) {
				throw new AesException("Message size exceeded: " + len);
			}

			byte[] msgBytes = new byte[len];
			int readBytes = 0;
			int cnt = 0;
			// read may return fewer bytes than asked for, so the loop runs until len bytes arrive
			// or the stream ends. For example, len 1000 may arrive as 600 and then 400. If the
			// stream ends early, the rest of the array stays zero.
			while (readBytes != -1 && cnt < len) {
				readBytes = istream.read(msgBytes, cnt, len - cnt);
				if (readBytes != -1)
					cnt += readBytes;
			}

			if (!fastAck) {

				SOAPMessage msg = null;
				ByteArrayInputStream bstream = new ByteArrayInputStream(
						msgBytes, 0, len);
				// The headers are passed so the factory can see the content type of the body.
				msg = msgFactory.createMessage(headers, bstream);
				bstream.close();

				SOAPBody body = msg.getSOAPBody();
				AesClientMappers.removeWhitespace(body);
				SOAPPart part = msg.getSOAPPart();
				SOAPEnvelope envelope = part.getEnvelope();

				// Each child element is treated as one call, named by its node name.
				Iterator childIter = body.getChildElements();

				while (childIter.hasNext()) {
					SOAPBodyElement element = (SOAPBodyElement) childIter.next();

					// No attachments are collected, so the mapper always receives null.
					AesAttachmentStore attachmentMap = null;
					processMessage(element.getNodeName(), attachmentMap,
							envelope, element);
				}
			}

			// for debugging messages
			if (logMsg) {
				// Parses its own copy of the bytes whether or not fastAck is set, so logging also
				// works with fast acknowledgement.
				AesLogImpl.getInstance().info(
						128,
						new Object[] { "Log fastAck MESSAGE" });
				SOAPMessage msg = null;
				ByteArrayInputStream bstream = new ByteArrayInputStream(
						msgBytes, 0, len);
				msg = msgFactory.createMessage(headers, bstream);
				ByteArrayOutputStream bostream = new ByteArrayOutputStream();
				msg.writeTo(bostream);
				String txt = new String(bostream.toByteArray());
				AesLogImpl.getInstance().info(
						128,
						new Object[] { "MESSAGE: " + txt.toString() });
			}

			// A reply follows every message, including in fastAck mode.
			writeOutput(out, resp);

			// Message has been processed
			receivedCount++;
			// Rate is count divided by seconds since startTime; for example, 50 messages over 2.5
			// s logs 20.0.
			AesLogImpl.getInstance().info(
					128,
					new Object[] {
							"Received Count = ",
							receivedCount,
							"Events received per sec: ",
							(double) receivedCount
									/ ((System.nanoTime() - startTime) / 1000000000.0) });
		}
	}

	/**
	 * Writes the status line, Date, "Server: localhost", the reply's Content-Type and
	 * Content-length, then the SOAP body. saveChanges runs first so the reply's MIME headers are
	 * up to date.
	 */
	private void writeOutput(OutputStream dest, SOAPMessage resp)
			throws SOAPException, IOException {

		assert (dest != null && resp != null);

		dest.write(HDR[0]);
		dest.write(HDR[1]);
		dest.write(new Date().toString().getBytes());
		dest.write(HDR[2]);
		dest.write(HDR[3]);
		dest.write("localhost".getBytes());
		dest.write(HDR[4]);

		// Stays 0 when the reply carries no Content-Length header, and 0 is then sent.
		int len = 0;
		resp.saveChanges();

		MimeHeaders headers = resp.getMimeHeaders();
		Iterator mimeHeaders = headers.getAllHeaders();
		while (mimeHeaders.hasNext()) {
			MimeHeader mimeHeader = (MimeHeader) mimeHeaders.next();
			if (mimeHeader.getName().equalsIgnoreCase("Content-type")) {
				dest.write(HDR[5]);
				dest.write(mimeHeader.getValue().getBytes());
				dest.write(HDR[6]);
			} else if (mimeHeader.getName().equalsIgnoreCase("Content-Length"))
				len = Integer.parseInt(mimeHeader.getValue());
		}

		dest.write(HDR[7]);
		dest.write(Integer.toString(len).getBytes());
		dest.write(HDR[8]);

		resp.writeTo(dest);
		dest.flush();
	}

	/**
	 * Only "Notify", in any case, is mapped to a notification; other names are logged as unknown.
	 * Both paths advance eventCount.
	 */
	public void processMessage(String methodName,
			AesAttachmentStore attachmentMap, SOAPEnvelope envelope,
			SOAPBodyElement element) throws AesMapperException {
		ArrayList list;

		AbstractMapper mapper;
		if (methodName.equalsIgnoreCase("Notify")) {
			mapper = AesClientMappers.getInstance().getMapper(
					AesNotification.class);
			list = mapper.fromBodyElement(attachmentMap, envelope, element);
			// A null or empty list logs the event as empty.
			if (list == null || list.isEmpty() || list.get(0).getClass() != AesNotification.class) {
				AesLogImpl.getInstance().info5(128, "Event",
						Long.toString(eventCount), "[", "<Empty content>", "]");
			} else {
				// Only the first notification is logged, even if the mapper returns more.
				AesNotification notification = (AesNotification) list.get(0);
				AesLogImpl.getInstance().info5(128, "Event",
						Long.toString(eventCount), "[",
						notification.getMessage(), "]");
			}
		} else {
			AesLogImpl.getInstance().info2(128, "Unknown method received:",
					methodName);
		}

		eventCount++;
	}

	public static void main(String[] args) {
		// Default log name; checkArgs later replaces it with a port-prefixed one.
		System.setProperty("aesLogFile", "soap-listener-%g-%u.log");
		System.setProperty("pref.node", "soaplisten");

		// log.dir is required; its value becomes aes.dir.
		String logDir = System.getProperty("log.dir");
		if (logDir == null || logDir.length() == 0) {
			System.out.println("Log Directory not specified");
			System.exit(-1);
		}

		System.setProperty("aes.dir", logDir);
		AesLogImpl.getInstance().setLevel(AesLogLevel.TRACE);
		AesLogFormatter.setFormat("{0, time, M/dd/yy HH:mm:ss}");
		AesLogImpl.getInstance().setLogger(-1);

		// By default no console logging
		if (System.getProperty("log.stdio") != null) {
			// A console handler is added only when log.stdio is set and getHandler returns null
			// for a ConsoleHandler.
			if (AesLogImpl.getInstance().getHandler(new ConsoleHandler()) == null) {
				ConsoleHandler hdlr = new ConsoleHandler();
				hdlr.setFormatter(new AesLogFormatter());
				AesLogImpl.getInstance().addHandler(hdlr);
			}
		}

		// The constructor exits the JVM on bad arguments.
		SOAPEventListener listener = new SOAPEventListener(args);
		Thread t = new Thread(listener);

		// The hook prints a line while the JVM shuts down.
		Runtime.getRuntime().addShutdownHook(new Thread() {

			@Override
			public void run() {
				System.out.println("Listener Shutdown");
			}
		});

		// main returns after starting the thread; the listener thread keeps the JVM running.
		t.start();
	}
}
