package com.lorrono.client;

import com.lorrono.common.util.AesException;

/**
 * Exception thrown when exceptions occur at the client side.
 * 
 */
public class AesClientException extends AesException {

    /** Version. */
    private static final long serialVersionUID = 4325027306032450523L;
    
    /** Client that threw this exception. */
    private AesAbstractClient client;

    /**
     * Instantiates a new AES client exception.
     *
     * @param client the client
     * @param reason the reason
     */
    public AesClientException(AesAbstractClient client, String reason) {
        // Only the reason text is kept. No cause is attached.
        super(reason);
        this.client = client;
    }    

    /**
     * Instantiates a new AES client exception.
     *
     * @param client the client
     * @param exc the source exception
     */
    public AesClientException(AesAbstractClient client, Exception exc) {
        // The message is copied from the wrapped exception, so a null exc throws
        // NullPointerException while this exception is being built.
        super(exc.getMessage(), exc);
        this.client = client;
    }

    /**
     * Instantiates a new AES client exception.
     *
     * @param client the client
     * @param t the source throwable
     */
    public AesClientException(AesAbstractClient client, Throwable t) {
        // The message is copied from the wrapped throwable. A null t throws NullPointerException
        // here.
        super(t.getMessage(), t);
        this.client = client;
    }

    /**
     * Gets the client that threw this exception.
     *
     * @return client that threw this exception
     */
    public AesAbstractClient getClient() {
        // May be null if the exception was created with a null client.
        return client;
    }

}
