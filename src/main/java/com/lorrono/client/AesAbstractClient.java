package com.lorrono.client;

import com.lorrono.common.logging.AesLogImpl;
import com.lorrono.common.logging.AesLogLevel;
import com.lorrono.common.net.SOAPUtils;
import com.lorrono.common.threadpool.AesThreadPool;
import com.lorrono.common.util.VectorCallBackImpl;
import com.lorrono.datamodel.cmn.AesObject;
import com.lorrono.datamodel.cmn.AesResult;
import com.lorrono.datamodel.core.AesBusinessSession;
import com.lorrono.datamodel.ops.AesLogout;
import com.lorrono.datamodel.ops.AesPing;
import com.lorrono.datamodel.ops.AesServerInfo;
import com.lorrono.datamodel.track.AesNotification;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Future;

import javax.net.ssl.X509TrustManager;
import javax.xml.soap.AttachmentPart;
import javax.xml.soap.MessageFactory;
import javax.xml.soap.Name;
import javax.xml.soap.SOAPBody;
import javax.xml.soap.SOAPBodyElement;
import javax.xml.soap.SOAPConnection;
import javax.xml.soap.SOAPConnectionFactory;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPHeader;
import javax.xml.soap.SOAPMessage;
import javax.xml.soap.SOAPPart;

/**
 * Base class for SOAP clients of the AES server.
 * 
 * @see AbstractMapper
 */

public abstract class AesAbstractClient implements AesClientConnInterface,
		AesClientNotifyInterface {
	public static final int WAIT_TIME_LONG = 30;
	public static final int WAIT_TIME_DEFAULT = 5;
	public static final int WAIT_TIME_SHORT = 1;
	public static final int WAIT_TIME_FOREVER = -1;

	/** The directory where attached files are stored. */
	protected String attachmentDir;

	/** The factory for obtaining the SOAPConnection. */
	protected SOAPConnectionFactory scFactory;

	/** The connection to the server. */
	protected SOAPConnection serverConn;

	/** The URL of the server. */
	protected URL server;

	/** The key required for using the server. */
	protected AesBusinessSession session;

	/** The implementation for location admin related methods at the client side. */
	protected AesClientLocationAdminImpl locationAdminImpl;

	/** The implementation for station related methods at the client side. */
	protected AesClientStationImpl stnImpl;

	/** The implementation for tag related methods at the client side. */
	protected AesClientTagImpl tagImpl;

	/** The implementation for interferer related methods at the client side. */
	protected AesClientInterfererImpl interfererImpl;

	/** The implementation for rogue related methods at the client side. */
	protected AesClientRogueImpl rogueImpl;

	/** The implementation for design related methods at the client side. */
	protected AesClientDesignImpl designImpl;

	/** The implementation for admin methods at the client side. */
	protected AesClientAdminImpl adminImpl;

	protected AesClientTrackImpl trackImpl;
	protected AesClientPresenceImpl presenceImpl;
	protected AesClientWiredImpl wiredImpl;
	protected AesClientPartnerEngineAdminImpl partnerEngineAdminImpl;

	// Trust manager for the server connection, set through the constructor.
	protected X509TrustManager trustManager;

	// Whether requests are run with a client-side timeout.
	protected boolean allowTimeouts;

	/** The implementation for device related methods at the client side. */
	protected DeviceImpl deviceImpl;

	protected ByteArrayOutputStream dummyB;
	protected PrintStream dummyOut;

	public void setAllowTimeouts(boolean allowTimeouts) {
		this.allowTimeouts = allowTimeouts;
	}

	public boolean getAllowTimeouts() {
		return allowTimeouts;
	}

	public AesAbstractClient(String attachmentDir,
			X509TrustManager trustManager) {

		this.trustManager = trustManager;
		this.attachmentDir = attachmentDir;

		allowTimeouts = true;

		// The mapper singleton is created before any implementation is built, and before any
		// request.
		AesClientMappers.getInstance();
		stnImpl = new AesClientStationImpl(this);
		tagImpl = new AesClientTagImpl(this);
		interfererImpl = new AesClientInterfererImpl(this);
		rogueImpl = new AesClientRogueImpl(this);
		designImpl = new AesClientDesignImpl(this);
		adminImpl = new AesClientAdminImpl(this);
		locationAdminImpl = new AesClientLocationAdminImpl(this);
		trackImpl = new AesClientTrackImpl(this);
		presenceImpl = new AesClientPresenceImpl(this);
		wiredImpl = new AesClientWiredImpl(this);
		partnerEngineAdminImpl = new AesClientPartnerEngineAdminImpl(this);
		dummyB = new ByteArrayOutputStream();
		dummyOut = new PrintStream(dummyB);
		deviceImpl = new DeviceImpl(this);
	}

	/**
	 * Creates new a new <code>AesAbstractClient</code>.
	 * 
	 * @param attachmentDir
	 *            Directory where attachments are stored.
	 */
	public AesAbstractClient(String attachmentDir) {
		// A null trust manager is passed on to the main constructor.
		this(attachmentDir, null);
	}

	public AesClientConnInterface getClientConnImpl() {
		return this;
	}

	/**
	 * Returns the client side station implementation.
	 * 
	 * @return The client side station implementation.
	 */

	public AesClientStationInterface getClientStationImpl() {
		return stnImpl;
	}

	/**
	 * Returns the client side tag implementation.
	 * 
	 * @return The client side tag implementation.
	 */

	public AesClientTagInterface getClientTagImpl() {
		return tagImpl;
	}

	/**
	 * Returns the client side interferer implementation.
	 * 
	 * @return The client side interferer implementation.
	 */

	public AesClientInterfererInterface getClientInterfererImpl() {
		return interfererImpl;
	}

	/**
	 * Returns the client side rogue implementation.
	 * 
	 * @return The client side rogue implementation.
	 */

	public AesClientRogueInterface getClientRogueImpl() {
		return rogueImpl;
	}

	public AesClientDesignInterface getClientDesignImpl() {
		return designImpl;
	}

	public AesClientAdminInterface getClientAdminImpl() {
		return adminImpl;
	}

	/**
	 * Returns the client side track implementation.
	 * 
	 * @return The client side track implementation.
	 */

	public AesClientTrackInterface getClientTrackImpl() {
		return trackImpl;
	}

	public AesClientLocationAdminInterface getClientLocationAdminImpl() {
		return locationAdminImpl;
	}

	/**
	 * Returns the client side presence implementation.
	 * 
	 * @return The presence client implementation.
	 */

	public AesClientPresenceInterface getClientPresenceImpl() {
		return presenceImpl;
	}

	/**
	 * Return the client side of wired table implementation.
	 * 
	 * @return The wired data implementation.
	 */
	public AesClientWiredInterface getClientWiredImpl() {
		return wiredImpl;
	}

	/**
	 * Return the client side of partner engine admin table implementation.
	 * 
	 * @return The partner engine admin data implementation.
	 */
	public AesClientPartnerEngineAdminInterface getClientPartnerEngineAdminImpl() {
		return partnerEngineAdminImpl;
	}

	/**
	 * Returns server connection.
	 * 
	 * @return The server connection.
	 */

	public final SOAPConnection getServerConn() {
		return serverConn;
	}

	/**
	 * Returns the url of the server.
	 * 
	 * @return The url of the server.
	 */

	public final URL getServer() {
		return server;
	}

	/**
	 * Returns the url of the server for the given request.
	 * 
	 * @param requestName
	 *            Name of the request
	 * @return The url to use
	 */

	public URL getServer(String requestName) {
		return server;
	}

	/**
	 * Return the name space in use. Basically this is used when creating the
	 * xml doc.
	 * 
	 */

	public String getNamespace() {
		return AesClientMappers.getInstance().getNamespace();
	}

	/**
	 * Returns the name of the directory attachments are downloaded in.
	 * 
	 * @return The name of the directory attachments are downloaded in.
	 */

	public String getAttachmentDir() {
		return attachmentDir;
	}

	/**
	 * Connects to the server.
	 * 
	 * @throws AesClientException
	 *             if the connection could not be established.
	 */
	public synchronized void connect() throws AesClientException {
		connect(true);
	}

	/**
	 * Connects to the server.
	 * 
	 * @throws AesClientException
	 *             if the connection could not be established.
	 */
	public abstract void connect(boolean logoutFirst) throws AesClientException;

	/**
	 * Disconnect from the server
	 */
	public synchronized void disconnect() {
		disconnect(true);
	}

	/**
	 * Disconnect from the server
	 * 
	 * logout - if true, then log out before disconnecting.
	 */
	public synchronized void disconnect(boolean logout) {
		// Logout errors are printed but ignored, so the connection is still closed and the session
		// is cleared.
		if (logout) {
			try {
				logout();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		if (serverConn != null) {
			try {
				serverConn.close();
			} catch (SOAPException se) {
				se.printStackTrace();
			}
		}

		// The connection and session are cleared even if close() failed, so later requests fail
		// fast on the null connection check.
		serverConn = null;
		session = null;
	}

	/**
	 * Log into the server.
	 * 
	 */

	public abstract AesObject login() throws AesClientException;

	public AesResult logout() throws AesClientException {

		Object result = null;

		// Logout needs a live connection and is sent with the short one-minute wait, so disconnect
		// is not held up long by an unresponsive server.
		if (serverConn == null) {
			throw new AesClientException(this,
					"Server connection not established, "
							+ "operation failed.");
		}

		try {
			SOAPMessage response = doRequest("Logout", new AesLogout(),
					AesAbstractClient.WAIT_TIME_SHORT);
			result = handleResponse(response);
		} catch (Exception e) {
			throw new AesClientException(this,
					"Request to server failed, reason: " + e.getMessage());
		}

		return (AesResult) parseResponse(result, AesResult.class);
	}

	/**
	 * Does a simple ping operation against the database.
	 * 
	 * @return AesResult The result.
	 */
	public AesResult ping() throws AesClientException {

		if (serverConn == null) {
			throw new AesClientException(this,
					"Server connection not established, "
							+ "operation failed.");
		}

		AesPing obj = new AesPing();
		// The ping checks the database area of the server and uses the short one-minute wait.
		obj.setArea("database");

		Object result = null;
		try {
			SOAPMessage response = doRequest("Ping", obj, AesAbstractClient.WAIT_TIME_SHORT);
			result = handleResponse(response);
		} catch (Exception e) {
			throw new AesClientException(this,
					"Request to server failed, reason: " + e.getMessage());
		}

		return (AesResult) parseResponse(result, AesResult.class);
	}

	/**
	 * Does a simple ping operation, returning the raw result.
	 * 
	 * @return AesResult The result.
	 */

	abstract public AesResult pingRaw() throws AesClientException;

	/**
	 * Performs a SOAP request, with a client-side timeout if timeouts are
	 * allowed.
	 */

	public SOAPMessage doRequest(String requestName, int minsToWait)
			throws SOAPException {
		// With timeouts allowed, the call goes through runRequest and may fail with a client-side
		// timeout. Otherwise it blocks on the connection with no client limit. The same choice is
		// made in each doRequest overload.
		if (allowTimeouts) {
			return runRequest(requestName, buildRequest(requestName, null, null), minsToWait);
		} else {
			return getServerConn().call(buildRequest(requestName, null, null),getServer(requestName));
		}
	}

	/**
	 * Performs a SOAP request, with a client-side timeout if timeouts are
	 * allowed.
	 */

	public SOAPMessage doRequest(String requestName, Object obj, int minsToWait)
			throws SOAPException {
		if (allowTimeouts) {
			return runRequest(requestName, buildRequest(requestName, null, obj),minsToWait);
		} else {
			return getServerConn().call(buildRequest(requestName, null, obj),getServer(requestName));
		}
	}

	/**
	 * Performs a SOAP request, with a client-side timeout if timeouts are
	 * allowed.
	 * 
	 */

	public SOAPMessage doRequest(String requestName,
			Map<String, String> attributes, int minsToWait)
			throws SOAPException {
		if (allowTimeouts) {
			return runRequest(requestName, buildRequest(requestName, attributes,
					null), minsToWait);
		} else {
			return getServerConn().call(buildRequest(requestName, attributes,
					null), getServer(requestName));
		}
	}

	/**
	 * Performs a SOAP request, with a client-side timeout if timeouts are
	 * allowed.
	 */

	public SOAPMessage doRequest(String requestName,
			Map<String, String> attributes, Object obj, int minsToWait)
			throws SOAPException {
		if (allowTimeouts) {
			return runRequest(requestName, buildRequest(requestName, attributes,
					obj), minsToWait);
		} else {
			return getServerConn().call(buildRequest(requestName, attributes,
					obj), getServer(requestName));
		}
	}

	/**
	 * Makes a SOAP request on a pooled thread and waits up to minsToWait
	 * minutes for the response (-1 means no limit).
	 */

	public SOAPMessage runRequest(String requestName, SOAPMessage request,
			int minsToWait) throws SOAPException {
		// A wait of -1 (WAIT_TIME_FOREVER) is mapped to Integer.MAX_VALUE minutes so the same
		// polling path handles an unlimited wait.
		if (minsToWait == WAIT_TIME_FOREVER) {
			minsToWait = Integer.MAX_VALUE;
		}

		// Number of 250 ms polls in the given minutes
		int waitCount = minsToWait * 240;

		AesLogImpl.getInstance().trace2(128,
				"Send request", getServer());

		// The callback expects exactly one result, polls up to waitCount times and sleeps 250 ms
		// between polls. The result count checked below is how success is told apart from a
		// timeout.
		VectorCallBackImpl cb = new VectorCallBackImpl(1, waitCount, 250);

		RequestRunner runner = null;
		Future f = null;
		try {

			runner = new RequestRunner(request, cb);
			f = AesThreadPool.getInstance().submitTask(runner);
			cb.waitForResult();
		} catch (Exception e) {
			AesLogImpl.getInstance().throwing(256,
					"ServerConnThread", "run", e);
		} finally {
			if (f != null) {
				// The task is cancelled in every case, including after it has finished, so a
				// request that timed out does not keep a pooled thread busy. Cancelling a finished
				// task has no effect.
				f.cancel(true);
			}
		}

		// One callback means the runner finished, either with a response or with a SOAPException.
		// Zero callbacks means the wait ran out or submitting the task failed.
		if (cb.getCallBacksReceived() == 1) {
			// The runner posts null to the callback on failure, so the exception has to be read
			// from the runner itself and rethrown here on the calling thread.
			if (runner.getException() != null) {
				AesLogImpl.getInstance().throwing(512,
						"AesAbstractClient", "runRequest",
						runner.getException());
				// The SOAPException raised on the pooled thread is rethrown as is, so callers see
				// the same exception type whether or not timeouts are allowed.
				throw runner.getException();
			}
			return runner.getResponse();
		}

		// The message reports the minutes after the -1 mapping, so an unlimited wait that fails is
		// reported as Integer.MAX_VALUE minutes.
		throw new SOAPException("Client-side request timeout, waited: "
				+ minsToWait + " mins for a response");
	}

	/**
	 * Runs a single blocking SOAP call on a pool thread. It always posts exactly one result to the
	 * callback, either the response or null, so the waiting thread is released either way.
	 */
	class RequestRunner implements Runnable {
		SOAPMessage request;

		SOAPMessage response;

		VectorCallBackImpl cb;

		SOAPException e;

		RequestRunner(SOAPMessage request, VectorCallBackImpl cb) {
			this.request = request;
			this.cb = cb;
		}

		public void run() {
			try {
				response = getServerConn().call(request, getServer());
				// The response field is set before the result is posted, so the waiting thread can
				// read it as soon as the callback count reaches one.
				cb.addResult(response);
			} catch (SOAPException se) {
				// The exception is saved before the null result is posted, so the waiting thread
				// sees it as soon as it wakes.
				this.e = se;

				// A null result still counts as a callback, which ends the wait early instead of
				// letting a failed call run until the timeout.
				cb.addResult(null);
			}
		}

		SOAPException getException() {
			return e;
		}

		SOAPMessage getResponse() {
			return response;
		}

	}

	/**
	 * Prepares a SOAPMessage for a request.
	 * 
	 */

	protected SOAPMessage buildRequest(String op,
			Map<String, String> opAttrs, Object object) throws SOAPException {

		MessageFactory factory = MessageFactory.newInstance();
		SOAPMessage message = factory.createMessage();

		SOAPPart soapPart = message.getSOAPPart();
		SOAPEnvelope envelope = soapPart.getEnvelope();

		SOAPHeader header = envelope.getHeader();
		SOAPBody body = envelope.getBody();

		// Requests are sent without a SOAP header.
		header.detachNode();

		AesAttachmentStore attachmentMap = new AesAttachmentStore(attachmentDir,
				true);

		AesLogImpl.getInstance().trace(2048,
				"buildRequest: op=" + op);

		String namespace = getNamespace();


		// With no payload object, the body holds a single element named after the operation. Its
		// attributes come from opAttrs, and the session is mapped into it when one exists.
		if (object == null && op != null) {
			AesLogImpl.getInstance().trace(2048,
					"buildRequest: object is null & op==null=");

			Name opName = null;
			if (namespace != null) {
				// The element is created with an empty prefix and the mapper namespace, so it
				// falls in that namespace without a prefix. When the namespace is null, an
				// unqualified name is used instead.
				opName = envelope.createName(op, "", namespace);
			} else {
				opName = envelope.createName(op);
			}

			SOAPBodyElement element = body.addBodyElement(opName);

			if (opAttrs != null) {
				Name name = null;
				for (String attr : opAttrs.keySet()) {
					name = envelope.createName(attr);
					element.addAttribute(name, opAttrs.get(attr));
				}
			}

			if (session != null) {
				@SuppressWarnings("unchecked")
				AbstractMapper<AesBusinessSession> mapper = AesClientMappers
						.getInstance().getMapper(AesBusinessSession.class);
				mapper.toBodyElement(session, attachmentMap, message, envelope,
						element);
			}
		} else {
			// This branch is also reached when op is null, even if object is null, and
			// object.getClass() then throws a NullPointerException.
			Class objectClass = object.getClass();

			AesLogImpl.getInstance().trace(2048,
					"buildRequest: object is not null objectClass="
							+ objectClass);

			// Only an exact ArrayList is sent as a list. Other Collection types fall through to
			// the single-object mapper lookup, which needs a mapper for that class.
			if (objectClass == ArrayList.class) {
				ArrayList objects = (ArrayList) object;
				AbstractMapper.toBody(AesClientMappers.getInstance(), op,
						opAttrs, objects, attachmentMap, message, envelope,
						body, session, null);
			} else {
				AbstractMapper mapper = AesClientMappers.getInstance()
						.getMapper(objectClass);
				if (mapper == null) {
					throw new SOAPException("Failed to find mapper for: "
							+ objectClass);
				}
				// The namespace is passed on for the body elements.

				AesLogImpl.getInstance()
						.trace(2048,
								"buildRequest: call mapper.toBody");

				// The cast requires every non-list payload handed to buildRequest to be an
				// AesObject.
				mapper.toBody(op, opAttrs, (AesObject) object, attachmentMap,
						message, envelope, body, session, namespace);
			}
		}

		// A level at or below TRACE enables request tracing. Any message containing "password" or
		// "passphrase", in any case, is replaced by a placeholder before it is logged.
		if (AesLogImpl.getInstance().getLevel().intValue() <= AesLogLevel.TRACE
				.intValue()) {
			AesLogImpl.getInstance().trace1(2048,
					"<---------------------------REQUEST: ");

			String xmlMedMsg = SOAPUtils.getInstance().getString(2048, message,
					1000);
			if (xmlMedMsg != null) {
				if (xmlMedMsg.toLowerCase().indexOf("password") == -1
						&& xmlMedMsg.toLowerCase().indexOf("passphrase") == -1) {
					AesLogImpl.getInstance().trace1(2048,xmlMedMsg);
				} else {
					AesLogImpl.getInstance().trace1(2048,
							"*SUPPRESSED AS IT CONTAINS SENSITIVE DATA*");
				}
			}

			AesLogImpl.getInstance().trace1(2048,
					"--------------------------------------");
		}

		// saveChanges is called last so that the attachments and headers added by the mappers are
		// reflected in the message before it is sent.
		message.saveChanges();
		return message;
	}

	/**
	 * Processes a SOAP response.
	 * 
	 */

	protected Object handleResponse(SOAPMessage response) throws SOAPException,
			AesClientException {

		Object res = null;

		if (AesLogImpl.getInstance().getLevel().intValue() <= AesLogLevel.TRACE
				.intValue()) {
			AesLogImpl.getInstance().trace1(2048,
					"<---------------------------RESPONSE: ");

			String xmlMedMsg = SOAPUtils.getInstance().getString(2048, response,
					1000);
			if (xmlMedMsg != null) {
				if (xmlMedMsg.toLowerCase().indexOf("password") == -1
						&& xmlMedMsg.toLowerCase().indexOf("passphrase") == -1) {
					AesLogImpl.getInstance().trace1(2048,
							xmlMedMsg);
				} else {
					AesLogImpl.getInstance().trace1(2048,
							"*SUPPRESSED AS IT CONTAINS SENSITIVE DATA*");
				}
			}

			AesLogImpl.getInstance().trace1(2048,
					"--------------------------------------");
		}

		SOAPPart sp = response.getSOAPPart();
		SOAPEnvelope se = sp.getEnvelope();
		SOAPBody sb = se.getBody();
		AesClientMappers.removeWhitespace(sb);

		Iterator it = sb.getChildElements();

		AesAttachmentStore attachmentMap = new AesAttachmentStore(attachmentDir,
				true);

		// All attachments are indexed by content id before the body is mapped, so the mappers can
		// resolve references to them.
		Iterator iterator = response.getAttachments();
		AttachmentPart attachment = null;
		while (iterator.hasNext()) {
			attachment = (AttachmentPart) iterator.next();
			attachmentMap.put(attachment.getContentId(), attachment);
		}

		// Only the first body element is mapped. An empty body gives a null result. Any failure
		// inside the mappers, including Errors, is logged and wrapped in an AesClientException.
		if (it.hasNext()) {
			SOAPBodyElement bodyElement = (SOAPBodyElement) it.next();
			try {
				res = AesClientMappers.getInstance().getResponses(attachmentMap, se, bodyElement);
			} catch (Throwable t) {
				AesLogImpl.getInstance().throwing(256,
						"AesAbstractClient", "handleResponse", t);
				throw new AesClientException(this, t);
			}
		}
		return res;
	}

	/**
	 * Parse the collection response from the server.
	 * 
	 * @returns An AesClientResult that wraps an ArrayList of AesMedObject
	 **/

	protected AesClientResult parseCollectionResponse(Object response)
			throws AesClientException {

		if (response == null) {
			return null;
		}

		// A successful AesResult is wrapped as is. A failed one becomes an exception carrying the
		// server message. An ArrayList is wrapped as a collection, and any other single object is
		// wrapped in a one-element list.
		if (response.getClass() == AesResult.class) {
			AesResult res = (AesResult) response;
			if (!res.getResult()) {
				throw new AesClientException(this, "Server response: "
						+ res.getMessage());
			} else {
				return new AesClientResult(res);
			}
		}

		else if (response.getClass() == ArrayList.class) {
			return new AesClientResult((Collection) response);
		} else {
			ArrayList list = new ArrayList();
			list.add(response);

			return new AesClientResult(list);
		}
	}

	/**
	 * Parse the response from the server.
	 * 
	 */

	protected Object parseResponse(Object response, Class expectedClass)
			throws AesClientException {

		if (response == null) {
			return null;
		}

		// Two cases, if the expected class is AesResult or if it is something
		// else
		//
		// If the expected class is not AesResult, then this object should not be
		// AesResult, if it is , then it is an error.

		if (response.getClass() == AesResult.class
				&& (expectedClass == null || expectedClass != AesResult.class)) {
			throw new AesClientException(this, "Request failed, message: "
					+ ((AesResult) response).getMessage());
		}

		// Expected class is null, or it has some value

		if (expectedClass != null) {
			if (response.getClass() == expectedClass) {
				return response;
			} else {
				throw new AesClientException(this,
						"Request received unexpected class: " + response);
			}
		}

		// Nothing was expected, so the response is returned as is.

		return response;
	}

	/** Send a notification to the server. */
	public void notify(AesNotification message) throws AesClientException {
		if (serverConn == null) {
			throw new AesClientException(this,
					"Server connection not established, operation failed.");
		}
		SOAPMessage request;
		try {
			request = buildRequest("Notify", null, message);
			try {
				// The request is built once and reused for the retry. If reconnecting fails, its
				// AesClientException propagates directly rather than being wrapped here.
				serverConn.call(request, server);
			} catch (SOAPException se) {
				// Try once more after reconnecting
				connect(false);
				serverConn.call(request, server);
			}
		} catch (SOAPException se) {
			throw new AesClientException(this, "Request to server failed, "
					+ "reason: " + se.getMessage());
		}
	}

	public String getClientVersion() {
		return "2.1";
	}

	public abstract boolean isCompatibleVersion(AesServerInfo info);
	

	public DeviceImpl getDeviceImpl() {
		return deviceImpl;
	}
}
