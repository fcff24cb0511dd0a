package com.lorrono.client;

import com.lorrono.common.logging.AesLogImpl;
import com.lorrono.common.threadpool.AesThreadPool;
import com.lorrono.common.util.VectorCallBackImpl;

import java.net.MalformedURLException;
import java.net.URL;
import java.security.SecureRandom;
import java.util.HashSet;
import java.util.concurrent.Future;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;
import javax.xml.soap.SOAPConnectionFactory;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

/**
 * MSE client that routes each SOAP request to one of three endpoints under the same host and port:
 * aaa, admin or location. The endpoints stay null until connect has built them.
 */
public class MseClient extends AesClient {
    private URL aaaEndpoint      = null;
    private URL adminEndpoint    = null;
    private URL locationEndpoint = null;

    // MSE endpoint default http and ssl ports
    private static final int DEFAULT_HTTP_PORT = 80;
    private static final int DEFAULT_HTTPS_PORT = 443;

    // Platform host name verifier, captured before any default is set by this class
    private static final HostnameVerifier PLATFORM_HOSTNAME_VERIFIER =
            HttpsURLConnection.getDefaultHostnameVerifier();

    // Supported AAA operations
    private static final String AAA_OP_LOGIN          = "Login";
    private static final String AAA_OP_LOGOUT         = "Logout";
    private static final String AAA_OP_ADDUSER        = "AddUser";
    private static final String AAA_OP_ADDUSERGROUP   = "AddUserGroup";
    private static final String AAA_OP_ADDHOSTACCESS  = "AddHostAccess";
    private static final String AAA_OP_DELETEUSER      = "DeleteUser";
    private static final String AAA_OP_DELETEUSERGROUP = "DeleteUserGroup";
    private static final String AAA_OP_DELETEHOSTACCESS = "DeleteHostAccess";
    private static final String AAA_OP_GETUSER         = "GetUser";
    private static final String AAA_OP_GETUSERGROUP    = "GetUserGroup";
    private static final String AAA_OP_GETHOSTACCESS   = "GetHostAccess";
    private static final String AAA_OP_GETUSERLIST     = "GetUserList";
    private static final String AAA_OP_GETUSERGROUPLIST = "GetUserGroupList";
    private static final String AAA_OP_GETHOSTACCESSLIST = "GetHostAccessList";

    // Supported Admin operations
    private static final String ADMIN_OP_BACKUPDATABASE  = "BackupDatabase";
    private static final String ADMIN_OP_DOWNLOADIMAGE   = "DownloadImage";
    private static final String ADMIN_OP_GETSYSTEMLOGS   = "GetSystemLogs";
    private static final String ADMIN_OP_PING            = "Ping";
    private static final String ADMIN_OP_RESTART         = "Restart";
    private static final String ADMIN_OP_RESTOREDATABASE = "RestoreDatabase";
    private static final String ADMIN_OP_SETHTTPOPTIONS  = "SetHttpOptions";
    private static final String ADMIN_OP_SETSERVERINFO   = "SetServerInfo";
    private static final String ADMIN_OP_SHUTDOWN        = "Shutdown";

    // SOAP namespace for MSE
    private static final String MSE_NAMESPACE =  "http://cisco.com/mse/types";

    // URL path for individual MSE service endpoints
    private static final String AAA_ENDPOINT_URI_PATH      =  "/aaa/";
    private static final String ADMIN_ENDPOINT_URI_PATH    =  "/admin/";
    private static final String LOCATION_ENDPOINT_URI_PATH =  "/location/";

    /**
     * Creates a client for the given server and port
     * @param serverIPAddress String containing the IP address of the AES
     * @param userName String containing the User Name
     * @param password String containing the password
     * @param useHTTPS Boolean indicating whether HTTPS should be used
     * @param trustManager PROVIDED IF USING X509 certificates Otherwise pass in a null value : X509TrustManager
     */
    public MseClient(String   serverIPAddress,
                     String   userName,
                     String   password,
                     boolean  useHTTPS,
                     int      port,
                     String   attachmentDir,
                     X509TrustManager trustManager) {
        super(serverIPAddress, userName, password, useHTTPS, port, attachmentDir, trustManager);
        initOperationSets();
    }

    public MseClient(String serverIPAddress,
            String   userName,
            String   password,
            boolean  useHTTPS,
            String   attachmentDir) {
        // 8001 is the port used when none is given. The second initOperationSets call changes
        // nothing, because the sets are already filled by the constructor it delegates to.
        this(serverIPAddress, userName, password, useHTTPS, 8001, attachmentDir, null);
        initOperationSets();
    }

    @Override
    public SOAPMessage runRequest(String requestName, SOAPMessage request, int minsToWait) throws SOAPException {
        // reset timeout value for infinite timeout
        if (minsToWait == WAIT_TIME_FOREVER)
            minsToWait = Integer.MAX_VALUE;

        // The wait count is minsToWait*4*60, paired with the 250 passed to the callback. For
        // example, 2 minutes gives 480.
        int  waitCount = minsToWait*4*60;
        // create callback object to wait for the response
        AesLogImpl.getInstance().trace2(128, "Send request", getServer());
        // The callback expects exactly one result. The runner posts one result on success and a
        // null result on SOAPException, so a failure wakes the caller early instead of running out
        // the wait.
        VectorCallBackImpl cb = new VectorCallBackImpl(1, waitCount, 250);

        Future<?> task = null;
        MseRequestRunner runner = null;

        // Issue the request in a separate thread and wait for response
        try {
            runner = new MseRequestRunner(requestName, request, cb);
            task = AesThreadPool.getInstance().submitTask(runner);

            cb.waitForResult();

        } catch (Exception e) {
            AesLogImpl.getInstance().throwing(256, "ServerConnThread", "run", e);

        } finally {
            // Cancel the running server connection'ish thread
            if (task != null)
                task.cancel(true);
        }

        // Check the outcome of the request
        if (cb.getCallBacksReceived() == 1) {
            // If any exception encountered while issuing the request. Throw that excpetion
            // for the upper layers to see.
            if (runner.getException() != null) {
                // runner is non-null here, because only the runner can post the single callback.
                AesLogImpl.getInstance().throwing(512, "MseClient", "runRequest", runner.getException());
                throw runner.getException();
            }

            // Return the result
            return runner.getResponse();
        } else {
            // No callback means the wait ran out, or the wait itself threw and was only logged
            // above. Both cases end as this timeout.
            throw new SOAPException("Client-side request timeout, waited: " + minsToWait + " mins for a response");
        }
    }

    class MseRequestRunner implements Runnable {
        SOAPMessage    request;
        SOAPMessage    response;
        VectorCallBackImpl cb;
        SOAPException e;
        String requestName;

        MseRequestRunner(String      requestName,
                         SOAPMessage request,
                         VectorCallBackImpl cb) {
            this.request = request;
            this.cb      = cb;
            this.requestName = requestName;
        }

        public void run() {
            try {
                // getServer(requestName) picks the aaa, admin or location endpoint for this
                // request.
                response = getServerConn().call(request, getServer(requestName));
                cb.addResult(response);

            } catch (SOAPException se) {
                // Save the exception here so that the caller can throw that
                // (before the result is posted, as the caller reads it as soon as it wakes)
                e = se;

                // Add null result due to the exception, so that the call waiting for
                // response returns immediately instead of timing out. In the call
                // block check for the exception.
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
     * Starts the AES connection.  This must be called before anything else.
     * @throws AesClientException If there is an issue with the connecting to the server
     */
    @Override
    public synchronized void connect(boolean usePingPort) throws AesClientException {
        // create callback object to wait for connect response
        VectorCallBackImpl cb = new VectorCallBackImpl(1, 60, 250);

        Future<?> task = null;
        MseConnectRunner runner = null;

        // Issue the connect in a separate thread and wait for a response
        try {
            runner  = new MseConnectRunner(this, usePingPort, cb);
            task = AesThreadPool.getInstance().submitTask(runner);

            cb.waitForResult();

        } catch (Exception e) {
            AesLogImpl.getInstance().throwing(256, "ServerConnThread", "run", e);

        } finally {
            // Cancel the running server connection'ish thread
            if (task != null)
                task.cancel(true);
        }

        // Check the outcome of the connect operation
        if (cb.getCallBacksReceived() == 1) {
            // If any exception encountered while connecting throw that excpetion
            // for the upper layers to see
            if (runner.getException() != null) {
                // A result arrived and the runner recorded an exception.
                // If no result arrives, connect throws a timeout below.
                AesLogImpl.getInstance().throwing(512, "MseClient", "connect", runner.getException());
                throw runner.getException();
            }
        } else {
            throw new AesClientException(this, "Client-side connect timeout");
        }
    }

    class MseConnectRunner implements Runnable {
        boolean  usePingPort;
        VectorCallBackImpl cb;
        AesClientException clientExc;
        AesClient  client;

        MseConnectRunner(AesClient aesClient, boolean usePingPort, VectorCallBackImpl cb) {
            client = aesClient;
            this.usePingPort = usePingPort;
            this.cb        = cb;
        }

        public void run() {
            String protocol = "http";
            try {
                if (useHTTPS) {
                    // if no trust manager is provided use the default
                    if (trustManager == null){
                        // The default trust manager is stored in the shared field, so later
                        // connects reuse it.
                        trustManager = new AesClientTrustManager();
                    }

                    // create socket factory
                    SSLContext sc = SSLContext.getInstance("TLS");
                    sc.init(null, new TrustManager[] {trustManager}, new SecureRandom());
                    SSLSocketFactory ssf = sc.getSocketFactory();

                    HttpsURLConnection.setDefaultSSLSocketFactory(ssf);
                    AesLogImpl.getInstance().info(512, new Object[] {"AesClient", "MseConnectRunner::run", " DefaultSocketFactory set as -"+ssf});

                    protocol = "https";
                }

                // Any earlier connection is closed before a new one is created, so a reconnect
                // replaces the connection rather than keeping two.
                if (serverConn != null) {
                    serverConn.close();
                    serverConn = null;
                }

                // The factory is created on first connect and reused afterwards.
                if (scFactory == null)
                    scFactory = SOAPConnectionFactory.newInstance();

                // Log host name checks and delegate them to the platform verifier
                HostnameVerifier hv = new HostnameVerifier() {
                    @Override
                    public boolean verify(String urlHostName, SSLSession session) {
                        AesLogImpl.getInstance().info(512, new Object[] {"",
                                "URL Host:" + urlHostName + " vs. Session Peer: "
                                        + session.getPeerHost() });
                        // This calls the verifier captured when the class loaded, not the current
                        // default. The line below makes this object the default, so a lookup at
                        // call time would return this object and recurse.
                        return PLATFORM_HOSTNAME_VERIFIER.verify(urlHostName, session);
                    }

                    @Override
                    public String toString() {
                        StringBuffer buf = new StringBuffer("");
                        buf.append(super.toString());
                        buf.append(" :: CustomHostnameVerfier ");
                        return buf.toString();
                    }
                };

                // The default verifier and the default SSL socket factory set above are
                // process-wide. They apply to every HttpsURLConnection opened later in the JVM,
                // not only to this client's.
                HttpsURLConnection.setDefaultHostnameVerifier(hv);
                AesLogImpl.getInstance().info(512, new Object[] {"AesClient", "MseConnectRunner::run", " DefaultHostnameVerifier set as -"+hv});

                serverConn = scFactory.createConnection();

            } catch (Throwable se) {
                AesLogImpl.getInstance().throwing(512, "MseClient", "ConnectRunner::run", se);
                clientExc = new AesClientException(client, "Failed to initialize SOAP connection: "+ se.getMessage());
                // clientExc is assigned before the result is posted, because the waiting caller
                // reads getException as soon as it wakes.
                cb.addResult(new Boolean(false));
                return;
            }

            try {
                // Set the server endpoint
                StringBuffer url = new StringBuffer();
                url.append(protocol);
                url.append("://");
                url.append(endpointAddress);
                url.append(":");
                url.append(port);
                server = new URL(url.toString());

                // URL for individual MSE endpoints
                aaaEndpoint = new URL(url.toString()+AAA_ENDPOINT_URI_PATH);
                adminEndpoint = new URL(url.toString()+ADMIN_ENDPOINT_URI_PATH);
                locationEndpoint = new URL(url.toString()+LOCATION_ENDPOINT_URI_PATH);

                // Success
                cb.addResult(new Boolean(true));

            } catch (MalformedURLException se) {
                AesLogImpl.getInstance().throwing(512, "MseClient", "ConnectRunner::run", se);
                clientExc = new AesClientException(client, "Invalid URL for the server");
                cb.addResult(new Boolean(false));

            } catch (Throwable t) {
                AesLogImpl.getInstance().throwing(512, "MseClient", "ConnectRunner::run", t);
                clientExc = new AesClientException(client, t);
                cb.addResult(new Boolean(false));
            }
        }

        AesClientException getException() {
            return clientExc;
        }
    }


    /**
     * These sets are static, so all instances share them. They are filled once, by the first
     * instance that finds them null.
     */
    private static  HashSet<String> aaaOps = null;
    private static HashSet<String> adminOps = null;

    private void initOperationSets() {
        if (aaaOps == null) {
            aaaOps = new HashSet<String>();
            aaaOps.add(AAA_OP_LOGIN);
            aaaOps.add(AAA_OP_LOGOUT);
            aaaOps.add(AAA_OP_ADDUSER);
            aaaOps.add(AAA_OP_ADDUSERGROUP);
            aaaOps.add(AAA_OP_ADDHOSTACCESS);
            aaaOps.add(AAA_OP_DELETEUSER);
            aaaOps.add(AAA_OP_DELETEUSERGROUP);
            aaaOps.add(AAA_OP_DELETEHOSTACCESS);
            aaaOps.add(AAA_OP_GETUSER);
            aaaOps.add(AAA_OP_GETUSERGROUP);
            aaaOps.add(AAA_OP_GETHOSTACCESS);
            aaaOps.add(AAA_OP_GETUSERLIST);
            aaaOps.add(AAA_OP_GETUSERGROUPLIST);
            aaaOps.add(AAA_OP_GETHOSTACCESSLIST);
        }

        if (adminOps == null) {
            adminOps = new HashSet<String>();
            // DownloadImage, GetSystemLogs and SetServerInfo are not added. getServer therefore
            // sends them to the location endpoint.
            adminOps.add(ADMIN_OP_PING);
            adminOps.add(ADMIN_OP_BACKUPDATABASE);
            adminOps.add(ADMIN_OP_RESTART);
            adminOps.add(ADMIN_OP_RESTOREDATABASE);
            adminOps.add(ADMIN_OP_SETHTTPOPTIONS);
            adminOps.add(ADMIN_OP_SHUTDOWN);
        }
    }

    private HashSet<String> getAAAOps() {
       if (aaaOps == null) {
             initOperationSets();
       }
       return aaaOps;
    }

    private HashSet<String> getAdminOps() {
        if (adminOps == null) {
            initOperationSets();
        }
        return adminOps;

    }

    /**
     * Retrieves the appropriate MSE URL endpoint to send the SOAP request to
     */
    @Override
    public final URL getServer(String requestName) {
        // AAA names are checked first, then admin names. Any other name goes to the location
        // endpoint, and the result is null if connect has not built the URLs.
        if (getAAAOps().contains(requestName)) {
            return aaaEndpoint;
        }
        else if (getAdminOps().contains(requestName)) {
            return adminEndpoint;
        }

        return locationEndpoint;
    }

    @Override
    public String  getNamespace() {
        return  MSE_NAMESPACE;
    }

    /**
     * Retrieves the business session ID
     */
    public int getBusinessSessionId() {
        // session is inherited from AesClient.
        return session.getId();
    }


    public URL getAaaEndpoint() {
        return aaaEndpoint;
    }

    public URL getAdminEndpoint() {
        return adminEndpoint;
    }

    public URL getLocationEndpoint() {
        return locationEndpoint;
    }

}
