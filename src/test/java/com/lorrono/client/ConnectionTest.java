package com.lorrono.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lorrono.datamodel.cmn.AesResult;
import com.lorrono.datamodel.core.AesBusinessSession;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileInputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.security.KeyStore;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPMessage;

import org.junit.jupiter.api.Test;

import standin.LocationServerStandIn;

/**
 * Connect, log in, ping, log out and disconnect with MseClient and AesClient, over HTTP and
 * HTTPS, and the error paths of the connection.
 */
class ConnectionTest extends StandInTest {

	/**
	 * Caps the time for calls that might block on a failed handshake or a lost server, so a hang
	 * fails the test instead of stalling the run.
	 */
	private static final Duration NO_HANG = Duration.ofSeconds(20);

	@Test
	void mseClientSessionRoundTrip() throws Exception {
		String base = "http://127.0.0.1:" + standIn.getPort();
		// MseClient picks a path by operation: Login goes to /aaa/, Ping to /admin/ and GetStation
		// to /location/.
		assertEquals(base + "/aaa/", client.getServer("Login").toString());
		assertEquals(base + "/admin/", client.getServer("Ping").toString());
		assertEquals(base + "/location/", client.getServer("GetStation").toString());
		SOAPMessage request = client.buildRequest("Ping", null, null);
		String namespace = ((SOAPElement) request.getSOAPBody().getChildElements().next()).getNamespaceURI();
		// Checks only the namespace suffix of the body's first child element.
		assertTrue(namespace.endsWith("/mse/types"), namespace);

		AesBusinessSession session = (AesBusinessSession) client.login();
		assertEquals(session.getId(), client.getBusinessSessionId());
		assertTrue(client.ping().getResult());
		// pingRaw returns the shared OK constant itself rather than an equal copy.
		assertSame(AesResult.OK, client.pingRaw());
		assertTrue(client.logout().getResult());
		client.disconnect();
		assertNotConnected(client);
	}

	@Test
	void aesClientSessionRoundTrip() throws Exception {
		AesClient aes = new AesClient("127.0.0.1", "admin", "secret", false, standIn.getPort(),
				new File(dir, "aes").getPath(), null, "soap");
		aes.connect();
		// With the extra "soap" argument, this AesClient sends Login to /soap.
		assertEquals("http://127.0.0.1:" + standIn.getPort() + "/soap", aes.getServer("Login").toString());
		assertTrue(aes.login() instanceof AesBusinessSession);
		assertTrue(aes.ping().getResult());
		assertSame(AesResult.OK, aes.pingRaw());
		assertTrue(aes.logout().getResult());
		aes.disconnect();
		assertNotConnected(aes);
	}

	@Test
	void httpsWithSuppliedTrustManager() throws Exception {
		LocationServerStandIn https = startHttps();
		try {
			for (AesClient c : httpsClients(https, trustManager())) {
				c.connect();
				assertTrue(c.login() instanceof AesBusinessSession);
				assertTrue(c.ping().getResult());
				assertTrue(c.logout().getResult());
				c.disconnect();
			}
		} finally {
			https.stop();
		}
	}

	@Test
	void httpsWithPlatformTrustRefusesSelfMadeCertificate() throws Exception {
		LocationServerStandIn https = startHttps();
		try {
			// A null trust manager leaves the platform default in place, which does not trust the
			// generated certificate, so login must throw, and throw within NO_HANG.
			for (AesClient c : httpsClients(https, null)) {
				c.connect();
				assertTimeoutPreemptively(NO_HANG, () -> assertThrows(AesClientException.class, c::login));
			}
		} finally {
			https.stop();
		}
	}

	@Test
	void requestsWithoutTimeoutsGoToTheirEndpoints() throws Exception {
		// The handler runs on the server's threads while the test thread reads the list
		// afterwards, so a thread-safe list is used.
		List<String> paths = new CopyOnWriteArrayList<>();
		HttpServer recorder = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		recorder.createContext("/", exchange -> {
			paths.add(exchange.getRequestURI().getPath());
			// Answers every request with status 500 and no body, so each call fails after its path
			// has been recorded.
			exchange.sendResponseHeaders(500, -1);
			exchange.close();
		});
		recorder.start();
		try {
			MseClient c = new MseClient("127.0.0.1", "admin", "secret", false, recorder.getAddress().getPort(),
					new File(dir, "recorded").getPath(), null);
			c.connect();
			// Even with timeouts disallowed, login and ping must still reach /aaa/ and /admin/ in
			// that order, as the recorded paths show.
			c.setAllowTimeouts(false);
			assertThrows(AesClientException.class, c::login);
			assertThrows(AesClientException.class, c::ping);
			assertEquals(Arrays.asList("/aaa/", "/admin/"), paths);
		} finally {
			recorder.stop(0);
		}
	}

	@Test
	void malformedServerAddressFailsAtConnect() {
		String attachments = new File(dir, "malformed").getPath();
		// "[bad" cannot be parsed as a host, so both client kinds must fail at connect with the
		// invalid-URL message, within five seconds.
		for (AesClient c : new AesClient[] {
				new MseClient("[bad", "admin", "secret", false, standIn.getPort(), attachments, null),
				new AesClient("[bad", "admin", "secret", false, standIn.getPort(), attachments, null) }) {
			AesClientException e = assertTimeoutPreemptively(Duration.ofSeconds(5), () -> assertThrows(AesClientException.class, c::connect));
			assertTrue(e.getMessage().contains("Invalid URL for the server"), e.getMessage());
		}
	}

	@Test
	void wrongPasswordIsRefused() throws Exception {
		MseClient wrong = new MseClient("127.0.0.1", "admin", "wrong", false, standIn.getPort(),
				new File(dir, "wrong").getPath(), null);
		wrong.connect();
		AesClientException e = assertThrows(AesClientException.class, wrong::login);
		assertTrue(e.getMessage().contains("Login failed for user admin"), e.getMessage());
	}

	@Test
	void operationBeforeConnectFails() throws Exception {
		MseClient fresh = new MseClient("127.0.0.1", "admin", "secret", false, standIn.getPort(),
				new File(dir, "fresh").getPath(), null);
		// Without connect, login fails at once with the not-established message.
		AesClientException e = assertThrows(AesClientException.class, fresh::login);
		assertTrue(e.getMessage().startsWith("Server connection not established"), e.getMessage());
		assertNotConnected(fresh);
	}

	@Test
	void pingRawWhereNothingListensFails() throws Exception {
		int port;
		// A free port is found and its socket closed at once, so nothing listens on that port.
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		AesClient nobody = new AesClient("127.0.0.1", "admin", "secret", false, port,
				new File(dir, "nobody").getPath(), null);
		// pingRaw reports the failure as the FAIL constant instead of throwing.
		assertSame(AesResult.FAIL, nobody.pingRaw());
	}

	@Test
	void requestToServerThatWentAwayFails() throws Exception {
		AesClient aes = new AesClient("127.0.0.1", "admin", "secret", false, standIn.getPort(),
				new File(dir, "aes").getPath(), null);
		aes.connect();
		standIn.stop();
		Logger saaj = Logger.getLogger("com.sun.xml.messaging.saaj.client.p2p");
		// Turns off the SAAJ client logger for the many expected send failures. The null level set
		// afterwards makes it inherit its parent's level again.
		saaj.setLevel(Level.OFF);
		// Many requests, each with its runner's own failure: a runner that posted its result
		// before saving the exception let some of them end with no response and no exception.
		assertTimeoutPreemptively(NO_HANG, () -> {
			for (int i = 0; i < 200; i++) {
				for (AesAbstractClient c : new AesAbstractClient[] { client, aes }) {
					// Both the inherited client and this AesClient must throw, with a message
					// ending in the send-failure text.
					AesClientException e = assertThrows(AesClientException.class, c::ping);
					assertTrue(e.getMessage().endsWith("Message send failed"), e.getMessage());
				}
			}
		});
		saaj.setLevel(null);
	}

	/**
	 * Ping is used to probe the state because it needs a connection, and without one it fails with
	 * the not-established message.
	 */
	private static void assertNotConnected(AesAbstractClient c) {
		AesClientException e = assertThrows(AesClientException.class, c::ping);
		assertTrue(e.getMessage().startsWith("Server connection not established"), e.getMessage());
	}

	/**
	 * Both client kinds share the HTTPS port, the attachment directory and the given trust
	 * manager, which may be null.
	 */
	private AesClient[] httpsClients(LocationServerStandIn https, X509TrustManager tm) {
		String attachments = new File(dir, "https").getPath();
		return new AesClient[] {
				new MseClient("127.0.0.1", "admin", "secret", true, https.getPort(), attachments, tm),
				new AesClient("127.0.0.1", "admin", "secret", true, https.getPort(), attachments, tm) };
	}

	/**
	 * A stand-in serving HTTPS with a key store made by the JDK's keytool for 127.0.0.1.
	 */
	private LocationServerStandIn startHttps() throws Exception {
		File keyStore = new File(dir, "standin.p12");
		Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool",
				"-genkeypair", "-alias", "standin", "-keyalg", "RSA", "-keysize", "2048",
				"-validity", "2", "-dname", "CN=127.0.0.1", "-ext", "SAN=ip:127.0.0.1",
				"-storetype", "PKCS12", "-keystore", keyStore.getPath(), "-storepass", "changeit")
				.inheritIO().start();
		assertEquals(0, keytool.waitFor());
		LocationServerStandIn https = new LocationServerStandIn("admin", "secret", new File(dir, "server").getPath());
		https.start(0, keyStore.getPath(), "changeit");
		return https;
	}

	private X509TrustManager trustManager() throws Exception {
		// Loads the key store that startHttps wrote and builds a trust manager from it with the
		// default algorithm. The first manager returned is cast to X509TrustManager.
		KeyStore ks = KeyStore.getInstance("PKCS12");
		try (FileInputStream in = new FileInputStream(new File(dir, "standin.p12"))) {
			ks.load(in, "changeit".toCharArray());
		}
		TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
		tmf.init(ks);
		return (X509TrustManager) tmf.getTrustManagers()[0];
	}
}
