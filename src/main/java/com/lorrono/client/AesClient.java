package com.lorrono.client;

import com.lorrono.common.logging.AesLogImpl;
import com.lorrono.common.threadpool.AesThreadPool;
import com.lorrono.common.util.AesConstants;
import com.lorrono.common.util.VectorCallBackImpl;
import com.lorrono.datamodel.cmn.AesObject;
import com.lorrono.datamodel.cmn.AesResult;
import com.lorrono.datamodel.core.AesBusinessSession;
import com.lorrono.datamodel.ops.AesLogin;
import com.lorrono.datamodel.ops.AesServerInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URL;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.Enumeration;
import java.util.concurrent.Future;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;
import javax.xml.soap.SOAPConnectionFactory;
import javax.xml.soap.SOAPMessage;

/**
 * This is the base class for AES Client applications.
 * Subclasses may override any methods they require.
 */
public class AesClient extends AesAbstractClient {

    /**
     * Constant for the NBI port of the server. This constant is used to specify the port
     * number
     * when establishing a connection with the AES server.
     *
     */
    public static final int AES_SERVER_PORT = 8001;
    /**
     * Constant for the server port used during Async operations. This constant is used to
     * specify the port number
     * used during Async Operations with the AES server.
     *
     */
    public static final int AES_LISTENER_PORT = 8005;
    private static final int CONNECT_POLL_INTERVAL_MS = 250;
    private static final int CONNECT_POLL_COUNT = 60;
    private static final int FIVE_SECONDS_IN_MILLISECONDS = 5000;
    protected String userName;
    protected String password;
    protected String endpointAddress;
    protected int port;
    protected boolean useHTTPS;
    protected String urlPath;
    protected String keystorePassword;
    protected String keystoreDir;
    protected String trustKeystoreFile;
    protected String trustKeystoreDir;
    protected String keystoreFile;
    protected String keystoreType;
    protected String algorithm;
    /**
     *
     * Constructor to initialize the AesClient.
     *
     * @param endPointAddress Address of the AES server
     * @param userName UserName of the client
     * @param password Password of the client
     * @param useHTTPS flag to specify whether to use HTTP (false) or HTTPS (true) for the client
     * communication
     * @param port The Port that the client will use when establishing a connection with the AES
     * server
     * @param attachmentDir The Directory that will be used by the client for upload/download of
     * files to/from the
     * Server
     * @param trustManager The trustmanager that will be used to trust server
     * @param urlPath : The server path to connect as part of the URL, may be null.
     *
     */
    public AesClient(final String endPointAddress, final String userName, final String password, final boolean useHTTPS, final int port,
            final String attachmentDir, final X509TrustManager trustManager, final String urlPath) {

        super(attachmentDir, trustManager);
        this.endpointAddress = endPointAddress;
        this.userName = userName;
        this.password = password;
        this.port = port;
        this.useHTTPS = useHTTPS;
        this.urlPath = urlPath;

    }

    public AesClient(final String endPointAddress, final String userName, final String password, final boolean useHTTPS, final int port,
            final String attachmentDir, final X509TrustManager trustManager) {

        this(endPointAddress, userName, password, useHTTPS, port, attachmentDir, trustManager, null);

    }

    /**
     *
     * Constructor to initialize the AesClient.
     *
     * @param endPointAddress Address of the AES server
     * @param userName UserName of the client
     * @param password Password of the client
     * @param useHTTPS flag to specify whether to use HTTP (false) or HTTPS (true) for the client
     * communication
     * @param attachmentDir The Directory that will be used by the client for upload/download of
     * files to/from the
     * Server
     */
    public AesClient(final String endPointAddress, final String userName, final String password, final boolean useHTTPS,
            final String attachmentDir) {

        this(endPointAddress, userName, password, useHTTPS, AES_SERVER_PORT, attachmentDir, null, null);

    }

    /**
     * Server IP address to which the client is connecting to.
     *
     * @return String Server IP address to which the client is connecting to.
     */
    public String getServerIPAddress() {
        return this.endpointAddress;
    }

    /**
     *
     * Returns the DNS Host name that this client was configured with.
     *
     * @return Return DNS Host name String that this client was configured with.
     */
    public String getEndPointAddress() {
        return this.endpointAddress;
    }

    /**
     *
     * Returns the port with which the client communicates with the Server.
     *
     * @return Return the port with which the client communicates with the Server
     */
    public int getPort() {
        return this.port;
    }

    /**
     *
     * Returns whether or not the client uses HTTPS.
     *
     * @return The value of flag to specify whether to use HTTP (false) or HTTPS (true) for the
     * client communication
     */
    public boolean getUseHTTPS() {
        return this.useHTTPS;
    }

    /**
     *
     * Returns the UrlPath with which this client was constructed
     *
     * @return: this returns null if the url path was not passed in at the time of creation of the
     * client
     */
    public String getUrlPath() {
        return this.urlPath;
    }

    /**
     * Sets up the SOAP connection and the server URL on a pool thread and waits for it with a
     * bounded timeout.
     */
    @Override
    public synchronized void connect(final boolean usePingPort) throws AesClientException {
        // The callback waits for exactly one result. The two other arguments are the helper's own
        // settings and are passed through unchanged.
        final VectorCallBackImpl cb = new VectorCallBackImpl(1, CONNECT_POLL_COUNT, CONNECT_POLL_INTERVAL_MS);
        ConnectRunner runner = null;
        Future<?> task = null;
        try {
            // The runner captures this client and the flag. It writes the connection state back
            // into this client from a pool thread.
            runner = new ConnectRunner(this, usePingPort, cb);
            task = AesThreadPool.getInstance().submitTask(runner);
            // Blocks until the runner reports a result or the callback helper stops waiting by its
            // own rules.
            cb.waitForResult();
        } catch (final Exception e) {
            // A failure to submit or to wait is only logged here. The caller then learns the
            // outcome only from the check below.
            AesLogImpl.getInstance().throwing(256, "ServerConnThread", "run", e);
        } finally {
            // The task is cancelled in every case, so a runner still blocked in TLS or SOAP setup
            // does not outlive this call.
            if (task != null) {
                task.cancel(true);
            }
        }
        // The runner's exception is rethrown only when exactly one callback came back. Without a
        // callback the method throws as well.
        if (cb.getCallBacksReceived() != 1) {
            throw new AesClientException(this, "Connection to server did not complete in time.");
        }
        if (runner.getException() != null) {
            AesLogImpl.getInstance().throwing(512, "AesClient", "connect", runner.getException());
            throw runner.getException();
        }
    }

    /**
     * Call back for connect() which is to be executed in Blocking Mode with a timeout value. This
     * call back
     * encapsulates the AesClientException which is thrown when there is an exception So
     * availability of this
     * object implies that an exception was thrown
     *
     */
    class ConnectRunner implements Runnable {

        boolean usePingPort;
        VectorCallBackImpl cb;
        AesClientException clientExc;
        AesClient client;

        ConnectRunner(final AesClient owner, final boolean usePingPort, final VectorCallBackImpl cb) {

            this.client = owner;
            this.usePingPort = usePingPort;
            this.cb = cb;
        }

        @Override
        public void run() {

            // Stays plain HTTP unless the HTTPS branch below completes.
            String protocol = "http";
            TrustManager[] trustManagers = null;
            try {
                if (AesClient.this.useHTTPS) {
                    /**
                     * step 1 - Instantiate the SSL Context (sc)
                     */
                    final SSLContext sc = SSLContext.getInstance("TLS");
                    /**
                     * step 2- Instantiate KeyManager
                     */
                    KeyManager[] km = null;
                    // A client key store is used only when the password, directory and file name
                    // are all set and the file exists. Otherwise the key manager array stays null
                    // and no client certificate is offered.
                    if ((AesClient.this.keystorePassword != null) && (AesClient.this.keystoreDir != null) && (AesClient.this.keystoreFile != null)) {
                        // Example: directory "/opt/ks" and file "client.jks" give
                        // "/opt/ks/client.jks" on a system whose separator is "/".
                        final String ksFile = AesClient.this.keystoreDir + File.separator + AesClient.this.keystoreFile;
                        final File keyFile = new File(ksFile);
                        if (keyFile.exists()) {
                            /**
                             * returns an array of key manager in order to specify their
                             * certificates for SSL authentication
                             */
                            km = createKeyManagers(ksFile, AesClient.this.keystorePassword);
                        }
                    }
                    /**
                     * step 3- Instantiate the SSL trustmanager if none was supplied
                     */
                    if (null == AesClient.this.trustManager) {
                        // When no trust manager was supplied, a new one is created and stored back
                        // on the client. Later connects then reuse it instead of creating another.
                        final TrustManager tm = new AesClientTrustManager();
                        AesClient.this.trustManager = (AesClientTrustManager)tm;
                    }
                    trustManagers = new TrustManager[] { AesClient.this.trustManager };
                    sc.init(km, trustManagers, new SecureRandom());
                    //make HTTPS URL connection use our SC
                    final SSLSocketFactory ssf = sc.getSocketFactory();
                    // This replaces the JVM-wide default factory, so it affects every
                    // HttpsURLConnection opened in the process, not only this client's.
                    HttpsURLConnection.setDefaultSSLSocketFactory(ssf);
                    AesLogImpl.getInstance().info(
                            512,
                            new Object[] { "AesClient", "ConnectRunner::run", " DefaultSocketFactory set as -" + ssf });
                    protocol = "https";
                }
                // Any earlier SOAP connection is closed before a new one is made, so reconnecting
                // never leaves two connections open.
                if (AesClient.this.serverConn != null) {
                    AesClient.this.serverConn.close();
                    AesClient.this.serverConn = null;
                }
                // The factory is created once and kept for later connects.
                if (AesClient.this.scFactory == null) {
                    AesClient.this.scFactory = SOAPConnectionFactory.newInstance();
                }
                AesClient.this.serverConn = AesClient.this.scFactory.createConnection();
            } catch (final Throwable se) {
                // Any Throwable, including errors, ends the run here with a false result.
                // connect() then rethrows this exception.
                this.clientExc = new AesClientException(this.client, "Failed to initialize SOAP connection: " + se.getMessage());
                this.cb.addResult(false);
                return;
            }
            try {
                final StringBuffer url = new StringBuffer();
                url.append(protocol);
                url.append("://");
                url.append(AesClient.this.endpointAddress);
                url.append(":");
                url.append(AesClient.this.port);
                if (AesClient.this.urlPath != null) {
                    if (AesClient.this.urlPath.startsWith("/")) {
                        url.append(AesClient.this.urlPath);
                    } else {
                        url.append("/" + AesClient.this.urlPath);
                    }
                }
                // The logged URL holds host, port and path only. It carries no credentials.
                AesLogImpl.getInstance().info(4096, new Object[] { "AesClient: URL is " + url.toString() });
                // The server URL is set only after the SOAP connection was created above.
                AesClient.this.server = new URL(url.toString());
                this.cb.addResult(AesConstants.TRUE_BOOLEAN);
            } catch (final Throwable se) {
                // A malformed URL records the exception and adds a false callback result.
                this.clientExc = new AesClientException(this.client, "Invalid URL for the server " + se.getLocalizedMessage());
                this.cb.addResult(false);
            }

        }

        /**
         * keystoreType and algorithm come from the setters. They must be set before connect() when
         * a client key store is used, because the JDK getInstance calls reject null names.
         */
        private KeyManager[] createKeyManagers(final String keyStoreFileName, final String keyStorePassword)
                throws CertificateException, IOException, KeyStoreException, NoSuchAlgorithmException, UnrecoverableKeyException {
            final InputStream inputStream = new FileInputStream(keyStoreFileName);
            final KeyStore keyStore = KeyStore.getInstance(AesClient.this.keystoreType);
            // The same password both unlocks the store and recovers the keys. This requires the
            // store password and the key password to match.
            keyStore.load(inputStream, keyStorePassword == null ? null : keyStorePassword.toCharArray());
            final KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(AesClient.this.algorithm);
            keyManagerFactory.init(keyStore, (keyStorePassword == null ? null : keyStorePassword.toCharArray()));
            final KeyManager[] managers = keyManagerFactory.getKeyManagers();

            return managers;
        }

        @SuppressWarnings ("unused")
        private void printKeystoreInfo(final KeyStore keystore) throws KeyStoreException {
            // Logs provider, type, size and every alias of the key store, one line per alias.
            AesLogImpl.getInstance().info(128, new Object[] { "Provider : ", keystore.getProvider().getName() });
            AesLogImpl.getInstance().info(128, new Object[] { "Type : ", keystore.getType() });
            AesLogImpl.getInstance().info(128, new Object[] { "Size : ", keystore.size() });
            for (@SuppressWarnings ("rawtypes")
            Enumeration en = keystore.aliases(); en.hasMoreElements();) {
                AesLogImpl.getInstance().info(128, new Object[] { "Alias: ", en.nextElement() });
            }
        }

        /**
         * A non-null value means the run failed.
         */
        AesClientException getException() {
            return this.clientExc;
        }

    }

    /**
     * Logs in to the server over an already established connection.
     *
     * @return AesObject The login response from the server.
     * @throws AesClientException
     */
    @Override
    public AesObject login() throws AesClientException {
        // connect() must have succeeded first. Otherwise there is no SOAP connection to send the
        // login over.
        if (this.serverConn == null) {
            throw new AesClientException(this, "Server connection not established, operation failed.");
        }
        // The session is cleared first, so a failed login leaves this client without a session
        // rather than with a stale one.
        this.session = null;
        final AesLogin obj = new AesLogin();
        obj.setUserName(this.userName);
        obj.setPassword(this.password);
        Object list = null;
        // System.out is process-wide. While the request runs, every thread's standard output goes
        // to the dummy stream.
        final PrintStream ps = System.out;
        try {
            System.setOut(this.dummyOut);
            final SOAPMessage response = doRequest("Login", obj, 1);
            list = handleResponse(response);
        } catch (final Exception e) {
            AesLogImpl.getInstance().throwing(512, "AesClient", "login", e);
            logTroubleShootingInformation();
            // Any request failure becomes an AesClientException after diagnostics are logged.
            throw new AesClientException(this, "Request to server failed, reason: " + e.getMessage());
        } finally {
            // The captured output is discarded and the real stream restored, whether the request
            // succeeded or failed.
            this.dummyB.reset();
            System.setOut(ps);
        }
        // A response that does not parse as a session yields null. This is returned to the caller
        // after diagnostics, not thrown.
        this.session = (AesBusinessSession)parseResponse(list, AesBusinessSession.class);
        if (this.session == null) {
            logTroubleShootingInformation();
        } else {
            AesLogImpl.getInstance().info(512,
                    new Object[] { "AesClient", " Login to "+this.endpointAddress+" success " });
        }
        return this.session;
    }

    /**
     * Diagnostics only. Every failure inside is caught and logged, so this method never throws to
     * login().
     */
    private void logTroubleShootingInformation() {
        try {
            AesLogImpl.getInstance().error(512, new Object[] { "AesClient", "login", " Server IP: " + this.endpointAddress });
            try {
                final AesResult res = this.pingRaw();
                AesLogImpl.getInstance().info(512, new Object[] { "AesClient", "login", "Raw Ping to " + this.endpointAddress + " " + (res == AesResult.OK ? " SUCCESS" : " FAIL") });
            } catch (final Throwable tpr) {
                AesLogImpl.getInstance().throwing(512, "AesClient", "login:: raw ping", tpr);
            }
            //If HTTPS then try opening a connection
            if (this.useHTTPS) {
                try {
                    // The Login endpoint URL is only opened, never connected or read. This step
                    // checks that a connection object can be built with the current defaults.
                    final URL url = new URL(this.getServer("Login").toString());
                    AesLogImpl.getInstance().info(
                            512,
                            new Object[] { "AesClient::login", " Opening HTTPS URL connection to " + url.toString() });
                    url.openConnection();
                    AesLogImpl.getInstance().info(
                            512,
                            new Object[] { "AesClient::login", " Successfully opened URL connection to " + url.toString() });
                } catch (final Throwable tpr) {
                    AesLogImpl.getInstance().throwing(512, "AesClient", "login:: https connection", tpr);
                }
                // Logs the process-wide HTTPS defaults, including the factory set by connect().
                AesLogImpl.getInstance().info(512,
                        new Object[] { "AesClient::login", " HTTPSURLConnection HostNameVerifier -" + HttpsURLConnection.getDefaultHostnameVerifier() });
                AesLogImpl.getInstance().info(512,
                        new Object[] { "AesClient::login", " HTTPSURLConnection DefaultSSLFactory -" + HttpsURLConnection.getDefaultSSLSocketFactory() });
            }
        } catch (final Throwable t) {
            AesLogImpl.getInstance().throwing(512, "AesClient", "login:: troubleshooting", t);
        }
    }

    /**
     * Sends a ping to the target host. It is recommended to run this method from a separate thread
     * if a GUI is used.
     *
     * @return AesResult For the ping request
     * @throws AesClientException
     */
    @Override
    public AesResult pingRaw() throws AesClientException {
        try {
            AesLogImpl.getInstance().trace3(512, "Server Ping", this.endpointAddress, Integer.toString(this.port));
            // Only checks that a TCP connection to the configured host and port opens within five
            // seconds. No request is sent.
            final Socket s = new Socket();
            s.connect(new InetSocketAddress(this.endpointAddress, this.port), FIVE_SECONDS_IN_MILLISECONDS);
            s.close();
            return AesResult.OK;
        } catch (final Exception e) {
            // Any failure, including a timeout or an unresolvable host, is reported as FAIL and
            // never thrown.
            return AesResult.FAIL;
        }
    }

    /**
     * Get the Client version. All subclasses should override this
     * method and suitably compute this information.
     *
     * @return String First part of the version, identifying the client
     */
    @Override
    public String getClientVersion() {
        // This fixed string identifies the client version.
        return "2.1"; //$NON-NLS-1$
    }

    /**
     *
     * @param serverInfo
     * @return boolean - Also see the usage of the same in AbstractClient
     */
    @Override
    public boolean isCompatibleVersion(final AesServerInfo serverInfo) {
        // Every server version is accepted.
        return true;
    }

    public String getKeystorePassword() {
        return this.keystorePassword;
    }

    public void setKeystorePassword(final String keystorePassword) {
        this.keystorePassword = keystorePassword;
    }

    public String getAlgorithm() {
        return this.algorithm;
    }

    public void setAlgorithm(final String algorithm) {
        this.algorithm = algorithm;
    }

    public String getKeystoreDir() {
        return this.keystoreDir;
    }

    public void setKeystoreDir(final String keystoreDir) {
        this.keystoreDir = keystoreDir;
    }

    public String getKeystoreFile() {
        return this.keystoreFile;
    }

    public void setKeystoreFile(final String keystoreFile) {
        this.keystoreFile = keystoreFile;
    }

    public String getKeystoreType() {
        return this.keystoreType;
    }

    public void setKeystoreType(final String keystoreType) {
        this.keystoreType = keystoreType;
    }

    public String getTrustKeystoreDir() {
        return this.trustKeystoreDir;
    }

    public void setTrustKeystoreDir(final String trustKeystoreDir) {
        this.trustKeystoreDir = trustKeystoreDir;
    }

    public String getTrustKeystoreFile() {
        return this.trustKeystoreFile;
    }

    public void setTrustKeystoreFile(final String trustKeystoreFile) {
        this.trustKeystoreFile = trustKeystoreFile;
    }
}
