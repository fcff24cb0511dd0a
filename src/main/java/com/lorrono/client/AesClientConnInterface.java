package com.lorrono.client;

import com.lorrono.datamodel.cmn.AesObject;
import com.lorrono.datamodel.cmn.AesResult;

/**
 * The connection lifecycle is connect, then login, then operations, then logout and disconnect.
 * After disconnect, connect and login must run again.
 */
public interface AesClientConnInterface {

    /**
     *
     * Performs automatic selection of connection mechanism for the AES. The AES server will
     * determine whether the server is using NON-Secure or Secure connection, and whether the server
     * is using sniff port or non-sniff port.
     *
     * @throws AesClientException if an internal error occurs.
     */
    public abstract void connect() throws AesClientException;

    /**
     *
     * Disconnects this client session with the server. All subsequent AES operations invoked from
     * this client will require the invocation of the connect method and successful
     * authentication
     * as described under the connect() method.
     */
    public abstract void disconnect();

    /**
     *
     * Initiates the login operation (authentication) with the AESAdminServer for this client.All
     * operations from the client must be done after invoking this login method.
     *
     * @return AesObject object which is either of type AesBusinessSession (OK) or of Aes
     *         Fault(Fail)
     * @throws AesClientException if an internal error occurs. The AesClientException has failure
     * reasons for finer grained classification of failure.
     */
    public abstract AesObject login() throws AesClientException;

    /**
     *
     * Invokes the logout operation for this client. This is required to be invoked in order to log
     * out of
     * a currently logged in session.
     *
     * @return AesResult AesResult.OK if the logout was successful.
     *
     * @throws AesClientException if an internal error occurs.
     */
    public abstract AesResult logout() throws AesClientException;

    /**
     *
     * Provides a method for checking if the AES is alive. The client must call this method
     * periodically. If no connection is alive,the implementation should close and
     * automatically reestablish the connection . This must be a synchronous request,
     * the client MUST be blocked on this request.
     *
     * @return AesResult AesResult.OK if the ping operation was successful.
     *
     * @throws AesClientException if an internal error occurs.
     */
    public abstract AesResult ping() throws AesClientException;

}
