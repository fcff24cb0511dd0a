/*
 * A stand-in for the location server, not the server: it computes no locations. It lets the
 * client library run end to end over HTTP(S) on loopback. Each request is read with the
 * project's own mappers (AesClientMappers); objects are kept in memory by class and key, and the
 * answer is written with the same mappers. What the client expects for each Get operation is
 * listed in answers.properties beside this file; objects that no client call adds come from a
 * seed file written in the mappers' XML, and files beside the seed stand for its attachments.
 * A Get selects by its query's key, the identifying values an unkeyed query holds (IDENTIFYING)
 * and the attributes it sends (under the name its operation selects by, such as a switch's IP
 * address), where the stored objects, or those with the same MAC address, hold them; it does not
 * select by query criteria (AesQueryCriteria), time ranges, floors, areas or any other value of
 * its arguments.
 */
package standin;

import com.lorrono.client.AesClient;
import com.lorrono.client.AesClientMappers;
import com.lorrono.datamodel.cmn.AesArrayList;
import com.lorrono.datamodel.cmn.AesObject;
import com.lorrono.datamodel.cmn.AesResult;
import com.lorrono.datamodel.core.AesBusinessSession;
import com.lorrono.datamodel.ops.AesLogin;
import com.lorrono.datamodel.partnerengine.PartnerEngine;
import com.lorrono.datamodel.partnerengine.RegisterEngineStatus;
import com.lorrono.datamodel.partnerengine.UnregisterEngineStatus;
import com.lorrono.datamodel.track.AesDestDefn;
import com.lorrono.datamodel.track.AesNotification;
import com.lorrono.datamodel.track.AesTransportSOAP;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.activation.DataHandler;
import javax.activation.FileDataSource;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.xml.soap.AttachmentPart;
import javax.xml.soap.MessageFactory;
import javax.xml.soap.MimeHeader;
import javax.xml.soap.MimeHeaders;
import javax.xml.soap.Node;
import javax.xml.soap.SOAPBodyElement;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPMessage;

public class LocationServerStandIn {

	/**
	 * The values that select a Get's answer when its query, not keyed, holds them or it sends them
	 * as attributes.
	 */
	private static final List<String> IDENTIFYING = Arrays.asList("MacAddress", "IpAddress", "UserName",
			"SerialNumber", "ModuleName", "ClassName", "OperationId");

	private final AesClientMappers mappers = AesClientMappers.getInstance();
	private final String userName;
	private final String password;
	private final String attachDir;
	private final Properties answers = new Properties();
	private final Map<Class<?>, Map<Object, AesObject>> store = new LinkedHashMap<Class<?>, Map<Object, AesObject>>();
	private final Map<String, Map<String, String>> records = new LinkedHashMap<String, Map<String, String>>();
	private final Map<Integer, AesBusinessSession> sessions = new LinkedHashMap<Integer, AesBusinessSession>();
	private long nextId = 1;
	private HttpServer server;

	public LocationServerStandIn(String userName, String password, String attachDir) throws IOException {
		this.userName = userName;
		this.password = password;
		this.attachDir = attachDir;
		InputStream in = LocationServerStandIn.class.getResourceAsStream("answers.properties");
		try {
			answers.load(in);
		} finally {
			in.close();
		}
	}

	/**
	 * Starts listening on 127.0.0.1; port 0 takes a free port. With a key store it serves HTTPS.
	 */
	public void start(int port, String keyStore, String storePassword) throws Exception {
		InetSocketAddress address = new InetSocketAddress(InetAddress.getLoopbackAddress(), port);
		if (keyStore == null) {
			server = HttpServer.create(address, 0);
		} else {
			KeyStore ks = KeyStore.getInstance(KeyStore.getDefaultType());
			FileInputStream in = new FileInputStream(keyStore);
			try {
				ks.load(in, storePassword.toCharArray());
			} finally {
				in.close();
			}
			KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
			kmf.init(ks, storePassword.toCharArray());
			SSLContext context = SSLContext.getInstance("TLS");
			context.init(kmf.getKeyManagers(), null, null);
			HttpsServer https = HttpsServer.create(address, 0);
			https.setHttpsConfigurator(new HttpsConfigurator(context));
			server = https;
		}
		server.createContext("/", exchange -> handle(exchange));
		server.start();
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	/**
	 * Loads objects written in the mappers' XML: a SOAP envelope whose first body element holds
	 * the objects. A file beside the seed is the attachment of its name (a seeded image's file).
	 */
	public void loadSeed(File file) throws Exception {
		MimeHeaders headers = new MimeHeaders();
		headers.setHeader("Content-Type", "text/xml");
		InputStream in = new FileInputStream(file);
		File dir = file.getAbsoluteFile().getParentFile();
		try {
			SOAPMessage message = MessageFactory.newInstance().createMessage(headers, in);
			SOAPEnvelope envelope = message.getSOAPPart().getEnvelope();
			AesAttachmentStore attachments = new AesAttachmentStore(attachDir, true) {
				@Override
				public Object get(Object name) {
					File beside = new File(dir, String.valueOf(name));
					if (!beside.isFile()) {
						return null;
					}
					AttachmentPart part = message.createAttachmentPart(new DataHandler(new FileDataSource(beside)));
					part.setContentType(URLConnection.guessContentTypeFromName(beside.getName()));
					return part;
				}
			};
			for (AesObject obj : decode(attachments, envelope, (SOAPElement) firstElement(envelope.getBody()))) {
				put(obj, false);
			}
		} finally {
			in.close();
		}
	}

	/**
	 * Keeps an object under its class and key, replacing one with the same key. Tests seed with
	 * this what no client call adds.
	 */
	public synchronized boolean put(AesObject obj, boolean onlyIfNew) {
		Map<Object, AesObject> objects = store.get(obj.getClass());
		if (objects == null) {
			objects = new LinkedHashMap<Object, AesObject>();
			store.put(obj.getClass(), objects);
		}
		if (obj.getExternalKey() == null && obj.getObjectId() == 0) {
			obj.setObjectId(nextId++);
		}
		Object key = keyOf(obj);
		if (onlyIfNew && objects.containsKey(key)) {
			return false;
		}
		objects.put(key, obj);
		return true;
	}

	/**
	 * An object's key: its external key, else its name (a partner engine's), else its id.
	 */
	private static Object keyOf(AesObject obj) {
		Object key = obj.getExternalKey() != null ? obj.getExternalKey() : property(obj, "Name");
		return key != null ? key : Long.valueOf(obj.getObjectId());
	}

	private void handle(HttpExchange exchange) throws IOException {
		byte[] reply;
		String contentType;
		int status;
		try {
			MimeHeaders headers = new MimeHeaders();
			for (Map.Entry<String, List<String>> header : exchange.getRequestHeaders().entrySet()) {
				for (String value : header.getValue()) {
					headers.addHeader(header.getKey(), value);
				}
			}
			SOAPMessage request = MessageFactory.newInstance().createMessage(headers, exchange.getRequestBody());
			SOAPEnvelope envelope = request.getSOAPPart().getEnvelope();
			SOAPBodyElement opElement = (SOAPBodyElement) firstElement(envelope.getBody());
			String op = opElement.getLocalName();

			AesAttachmentStore attachments = new AesAttachmentStore(attachDir, true);
			Iterator<?> parts = request.getAttachments();
			while (parts.hasNext()) {
				AttachmentPart part = (AttachmentPart) parts.next();
				attachments.put(part.getContentId(), part);
			}

			Map<String, String> attrs = new LinkedHashMap<String, String>();
			Iterator<?> names = opElement.getAllAttributes();
			while (names.hasNext()) {
				javax.xml.soap.Name name = (javax.xml.soap.Name) names.next();
				// Namespace declarations are not values of the request.
				if (!name.getQualifiedName().matches("xmlns(:.*)?")) {
					attrs.put(name.getLocalName(), opElement.getAttributeValue(name));
				}
			}

			List<AesObject> payload = new ArrayList<AesObject>();
			AesBusinessSession session = null;
			for (AesObject obj : decode(attachments, envelope, opElement)) {
				if (obj instanceof AesBusinessSession) {
					session = (AesBusinessSession) obj;
				} else {
					payload.add(obj);
				}
			}

			Object answer;
			synchronized (this) {
				answer = answer(op, attrs, payload, session);
			}

			SOAPMessage response = MessageFactory.newInstance().createMessage();
			SOAPEnvelope outEnvelope = response.getSOAPPart().getEnvelope();
			outEnvelope.getHeader().detachNode();
			ArrayList<AesObject> out = new ArrayList<AesObject>();
			if (answer instanceof List) {
				out.addAll((List<AesObject>) answer);
			} else {
				out.add((AesObject) answer);
			}
			for (AesObject obj : out) {
				// An object whose file is not there (a seeded image given none) is answered without it.
				Object file = property(obj, "SourceFile");
				if (file != null && !new File(file.toString()).isFile()) {
					obj.getClass().getMethod("setSourceFile", String.class).invoke(obj, (Object) null);
				}
			}
			AbstractMapper.toBody(mappers, op, out, attachments, response, outEnvelope, outEnvelope.getBody(), null, null);
			response.saveChanges();
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			response.writeTo(bytes);
			reply = bytes.toByteArray();
			contentType = response.getMimeHeaders().getHeader("Content-Type")[0];
			status = 200;
		} catch (Exception e) {
			e.printStackTrace();
			reply = ("Stand-in failed: " + e).getBytes("UTF-8");
			contentType = "text/plain";
			status = 500;
		}
		exchange.getResponseHeaders().set("Content-Type", contentType);
		exchange.sendResponseHeaders(status, reply.length);
		OutputStream out = exchange.getResponseBody();
		out.write(reply);
		out.close();
	}

	/**
	 * Decodes the child elements through the registered mappers; an element with no mapper under
	 * its name is skipped.
	 */
	private List<AesObject> decode(AesAttachmentStore attachments, SOAPEnvelope envelope, SOAPElement parent) throws Exception {
		List<AesObject> objects = new ArrayList<AesObject>();
		Iterator<?> children = parent.getChildElements();
		while (children.hasNext()) {
			Object child = children.next();
			if (!(child instanceof SOAPElement)) {
				continue;
			}
			AbstractMapper<?> mapper = mappers.getMapper(((SOAPElement) child).getLocalName());
			if (mapper != null) {
				objects.add(mapper.fromElement(attachments, envelope, (SOAPElement) child));
			}
		}
		return objects;
	}

	private static Node firstElement(SOAPElement parent) {
		Iterator<?> children = parent.getChildElements();
		while (children.hasNext()) {
			Object child = children.next();
			if (child instanceof SOAPElement) {
				return (Node) child;
			}
		}
		return null;
	}

	private static AesResult fail(String message) {
		return new AesResult(false, message);
	}

	private Object answer(String op, Map<String, String> attrs, List<AesObject> payload, AesBusinessSession session) throws Exception {
		if (op.equals("Ping") || op.equals("Notify")) {
			return new AesResult(true);
		}
		if (op.equals("Login")) {
			AesLogin login = (AesLogin) payload.get(0);
			if (!userName.equals(login.getUserName()) || !password.equals(login.getPassword())) {
				return fail("Login failed for user " + login.getUserName());
			}
			AesBusinessSession newSession = new AesBusinessSession();
			newSession.setId((int) nextId++);
			newSession.setStartTime(System.currentTimeMillis());
			sessions.put(newSession.getId(), newSession);
			return newSession;
		}
		if (session == null || !sessions.containsKey(session.getId())) {
			return fail("No valid session for " + op);
		}
		if (op.equals("Logout")) {
			sessions.remove(session.getId());
			return new AesResult(true);
		}
		if (op.equals("FireTestEvent")) {
			forward((AesNotification) payload.get(0));
			return new AesResult(true);
		}
		if (op.startsWith("Get")) {
			return get(op, attrs, payload);
		}
		// A list sent as one AesArrayList stands for its elements.
		if (payload.size() == 1 && payload.get(0) instanceof AesArrayList) {
			List<AesObject> elements = new ArrayList<AesObject>();
			for (Object element : ((AesArrayList) payload.get(0)).getArrayList()) {
				if (element instanceof AesObject) {
					elements.add((AesObject) element);
				}
			}
			payload = elements;
		}
		if (op.startsWith("DeleteAll")) {
			// Deletes every stored object of the class the operation names.
			for (Iterator<Class<?>> it = store.keySet().iterator(); it.hasNext();) {
				if (it.next().getSimpleName().endsWith(op.substring("DeleteAll".length()))) {
					it.remove();
				}
			}
			return new AesResult(true);
		}
		if (payload.isEmpty()) {
			Map<String, String> record = new LinkedHashMap<String, String>(attrs);
			record.put("op", op);
			// Kept by noun and attributes: a later record with the same ones (a stop after a start)
			// takes the place of the earlier one, and comes last.
			records.remove(noun(op) + attrs);
			records.put(noun(op) + attrs, record);
			return new AesResult(true);
		}
		if (op.startsWith("Poll") || op.startsWith("Stop")) {
			// Polling or stopping acts on a stored object and leaves it as it is.
			return new AesResult(true);
		}
		String answerClass = answers.getProperty(op);
		boolean add = op.startsWith("Add") || op.startsWith("Register");
		// Deleting a test's debug files removes no stored object: the test stays.
		boolean delete = op.startsWith("Delete") && !op.equals("DeleteAccuracyDebugFiles") || op.startsWith("Unregister");
		if (op.startsWith("Set")) {
			store.remove(payload.get(0).getClass());
		}
		for (AesObject obj : payload) {
			Map<Object, AesObject> objects = store.get(obj.getClass());
			if (delete) {
				if (objects == null || objects.remove(keyOf(obj)) == null) {
					return fail(op + ": no " + obj.getClass().getSimpleName() + " " + keyOf(obj));
				}
			} else if (!put(obj, add)) {
				return fail(op + ": " + obj.getClass().getSimpleName() + " " + keyOf(obj) + " exists already");
			}
		}
		if (answerClass != null) {
			// The few changing operations that answer an object of their own class.
			AesObject reply = (AesObject) Class.forName(answerClass).newInstance();
			copyProperties(payload.get(0), reply);
			if (reply instanceof RegisterEngineStatus) {
				// A registration status names the engine, which the request calls its name.
				((RegisterEngineStatus) reply).setEngineName(((PartnerEngine) payload.get(0)).getName());
				((RegisterEngineStatus) reply).setStatus(RegisterEngineStatus.StatusEnum.OK);
			} else if (reply instanceof UnregisterEngineStatus) {
				((UnregisterEngineStatus) reply).setEngineName(((PartnerEngine) payload.get(0)).getName());
				((UnregisterEngineStatus) reply).setStatus(RegisterEngineStatus.StatusEnum.OK);
			}
			return reply;
		}
		return new AesResult(true);
	}

	/**
	 * The noun of an operation: its name without the leading verb, and a Get's without "Status".
	 */
	private static String noun(String op) {
		int i = 1;
		while (i < op.length() && Character.isLowerCase(op.charAt(i))) {
			i++;
		}
		String noun = op.substring(i);
		return op.startsWith("Get") && noun.endsWith("Status") ? noun.substring(0, noun.length() - 6) : noun;
	}

	private Object get(String op, Map<String, String> attrs, List<AesObject> payload) throws Exception {
		String answerClass = answers.getProperty(op);
		if (answerClass == null) {
			return fail(op + ": unknown operation");
		}
		if (answerClass.equals(AesResult.class.getName())) {
			// Answered from the last record of the noun, left by an operation sent with attributes
			// only, that holds each attribute the Get sends (the engine or parameter it names).
			Map<String, String> record = null;
			for (Map<String, String> each : records.values()) {
				if (noun(each.get("op")).equals(noun(op)) && each.entrySet().containsAll(attrs.entrySet())) {
					record = each;
				}
			}
			if (record == null) {
				return fail(op + ": nothing recorded" + (attrs.isEmpty() ? "" : " for " + String.join(" ", attrs.values())));
			}
			StringBuilder rest = new StringBuilder();
			for (Map.Entry<String, String> entry : record.entrySet()) {
				if (!entry.getKey().equals("op") && !attrs.containsKey(entry.getKey())) {
					rest.append(rest.length() > 0 ? " " : "").append(entry.getValue());
				}
			}
			AesResult result = new AesResult(true, rest.length() > 0 ? rest.toString() : record.get("op"));
			result.setResultArg(result.getMessage());
			return result;
		}
		boolean list = answerClass.endsWith("[]");
		Class<?> cls = Class.forName(list ? answerClass.substring(0, answerClass.length() - 2) : answerClass);
		List<AesObject> found = new ArrayList<AesObject>();
		for (Map.Entry<Class<?>, Map<Object, AesObject>> entry : store.entrySet()) {
			if (cls.isAssignableFrom(entry.getKey())) {
				found.addAll(entry.getValue().values());
			}
		}
		AesObject query = payload.isEmpty() ? null : payload.get(0);
		Object key = query == null || cls.isInstance(query) && query.getExternalKey() == null && query.getObjectId() == 0
				? null : query.getExternalKey() != null ? query.getExternalKey()
				: query.getObjectId() != 0 ? Long.valueOf(query.getObjectId()) : null;
		// A query that is not keyed (history or location-at arguments, a module status, an operation
		// context) selects by the identifying values it holds; a Key/Value attribute pair selects by
		// the property it names.
		// A Get by a name that ends with an attribute's (by a switch's IP address) selects by that name.
		String by = op.contains("By") ? op.substring(op.lastIndexOf("By") + 2) : "";
		Map<String, String> filters = new LinkedHashMap<String, String>();
		for (Map.Entry<String, String> attr : attrs.entrySet()) {
			filters.put(by.endsWith(attr.getKey()) ? by : attr.getKey(), attr.getValue());
		}
		// An options attribute asks for the detail of the answer; it selects no objects.
		filters.remove("options");
		for (String name : IDENTIFYING) {
			Object value = key == null && query != null ? property(query, name) : null;
			// An unset value (null, empty or 0) selects nothing.
			if (value != null && !value.toString().matches("0?")) {
				filters.put(name, value.toString());
			}
		}
		if (attrs.containsKey("Key") && attrs.containsKey("Value")) {
			filters.put(attrs.get("Key"), attrs.get("Value"));
		}
		for (Iterator<AesObject> it = found.iterator(); it.hasNext();) {
			AesObject obj = it.next();
			boolean match = key == null || key.equals(keyOf(obj));
			for (Map.Entry<String, String> attr : filters.entrySet()) {
				match &= selects(obj, attr.getKey(), attr.getValue());
			}
			if (!match) {
				it.remove();
			}
		}
		// Subclasses answer only when the class itself has nothing to answer.
		if (found.stream().anyMatch(obj -> obj.getClass() == cls)) {
			found.removeIf(obj -> obj.getClass() != cls);
		}
		if (query != null && Boolean.TRUE.equals(property(query, "CountQuery"))) {
			AesResult count = new AesResult(true);
			count.setResultArg(Integer.valueOf(found.size()));
			return count;
		}
		if (found.isEmpty()) {
			return fail(op + ": nothing stored" + (key != null ? " for " + key : ""));
		}
		return list ? found : found.get(0);
	}

	/**
	 * Whether the value of the property selects the object: the object, or an object or list of
	 * objects it holds (a device's interfaces), holds that value. An identifying value, or one named
	 * after it (a switch's IP address), that an object holding a MAC address doesn't hold itself (a
	 * location's IP address, a device's switch) must be held by a stored object holding one of its
	 * MAC addresses (its device or location). Otherwise a property none of them has does not narrow
	 * the answer.
	 */
	private boolean selects(AesObject obj, String name, String value) {
		String wanted = value.toLowerCase();
		List<String> held = values(obj, name, true);
		if (held.contains(wanted)) {
			return true;
		}
		List<String> macs = identifying(name) ? values(obj, "MacAddress", true) : Collections.<String>emptyList();
		if (macs.isEmpty()) {
			return held.isEmpty();
		}
		for (Map<Object, AesObject> objects : store.values()) {
			for (AesObject other : objects.values()) {
				if (values(other, name, true).contains(wanted)
						&& !Collections.disjoint(values(other, "MacAddress", true), macs)) {
					return true;
				}
			}
		}
		return false;
	}

	private static boolean identifying(String name) {
		return IDENTIFYING.stream().anyMatch(name::endsWith);
	}

	/**
	 * The values, in lower case, that the object holds under the property, or (with inner, when it
	 * holds none) that the objects or lists of objects it holds hold there. An identifying value is
	 * also held under a longer name that begins with it (a wired interface's 802.1x user name).
	 */
	private static List<String> values(Object obj, String name, boolean inner) {
		List<String> values = new ArrayList<String>();
		String wanted = "(get|is|getis)" + name.toLowerCase() + (identifying(name) ? ".*" : "");
		for (Method method : obj.getClass().getMethods()) {
			Object own = method.getParameterTypes().length == 0 && method.getName().toLowerCase().matches(wanted)
					? invoke(method, obj) : null;
			if (own != null) {
				values.add(own.toString().toLowerCase());
			}
		}
		if (!values.isEmpty() || !inner) {
			return values;
		}
		for (Method method : obj.getClass().getMethods()) {
			Class<?> type = method.getReturnType();
			if (method.getName().startsWith("get") && method.getParameterTypes().length == 0
					&& (AesObject.class.isAssignableFrom(type) || Collection.class.isAssignableFrom(type))) {
				Object got = invoke(method, obj);
				for (Object element : got instanceof Collection ? (Collection<?>) got : Collections.singleton(got)) {
					if (element instanceof AesObject) {
						values.addAll(values(element, name, false));
					}
				}
			}
		}
		return values;
	}

	/**
	 * Reads a property through its getter (get, is or getIs), ignoring case; null when the class
	 * has none or its getter fails.
	 */
	private static Object property(Object obj, String name) {
		for (Method method : obj.getClass().getMethods()) {
			String getter = method.getName().toLowerCase();
			String wanted = name.toLowerCase();
			if (method.getParameterTypes().length == 0 && (getter.equals("get" + wanted)
					|| getter.equals("is" + wanted) || getter.equals("getis" + wanted))) {
				return invoke(method, obj);
			}
		}
		return null;
	}

	private static Object invoke(Method getter, Object obj) {
		try {
			return getter.invoke(obj);
		} catch (ReflectiveOperationException | RuntimeException e) {
			return null;
		}
	}

	/**
	 * Copies the properties two classes share, for the answers built from a request.
	 */
	private static void copyProperties(Object from, Object to) throws Exception {
		for (Method setter : to.getClass().getMethods()) {
			if (setter.getName().startsWith("set") && setter.getParameterTypes().length == 1) {
				try {
					Method getter = from.getClass().getMethod("get" + setter.getName().substring(3));
					if (setter.getParameterTypes()[0].isAssignableFrom(getter.getReturnType())) {
						setter.invoke(to, getter.invoke(from));
					}
				} catch (NoSuchMethodException e) {
					// a property the request does not have
				}
			}
		}
	}

	/**
	 * Sends the notification, as the client's notify() writes it, to each stored SOAP event
	 * destination.
	 */
	private void forward(AesNotification notification) throws Exception {
		Map<Object, AesObject> destinations = store.get(AesDestDefn.class);
		if (destinations == null) {
			return;
		}
		for (AesObject obj : destinations.values()) {
			AesDestDefn destination = (AesDestDefn) obj;
			if (!(destination.getTransport() instanceof AesTransportSOAP)) {
				continue;
			}
			AesTransportSOAP soap = (AesTransportSOAP) destination.getTransport();
			for (Object address : destination.getDestIPList()) {
				AesClient client = new AesClient((String) address, null, null, soap.getUseHTTPS(),
						soap.getPortNumber(), attachDir, null, soap.getURLPath());
				client.connect();
				client.notify(notification);
				client.disconnect(false);
			}
		}
	}

	/**
	 * usage: LocationServerStandIn [-port 8001] [-user admin] [-password admin] [-seed file]
	 * [-attachDir dir] [-keystore file -storepass password]
	 */
	public static void main(String[] args) throws Exception {
		Map<String, String> options = new LinkedHashMap<String, String>();
		options.put("-port", String.valueOf(AesClient.AES_SERVER_PORT));
		options.put("-user", "admin");
		options.put("-password", "admin");
		options.put("-attachDir", new File(System.getProperty("java.io.tmpdir"), "standin-attachments").getPath());
		for (int i = 0; i + 1 < args.length; i += 2) {
			options.put(args[i], args[i + 1]);
		}
		LocationServerStandIn standIn = new LocationServerStandIn(options.get("-user"), options.get("-password"),
				options.get("-attachDir"));
		if (options.containsKey("-seed")) {
			standIn.loadSeed(new File(options.get("-seed")));
		}
		standIn.start(Integer.parseInt(options.get("-port")), options.get("-keystore"), options.get("-storepass"));
		System.out.println("Location server stand-in listening on 127.0.0.1:" + standIn.getPort());
	}
}
