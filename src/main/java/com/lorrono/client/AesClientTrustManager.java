package com.lorrono.client;

import com.lorrono.common.logging.AesLogImpl;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Delegates every certificate decision to the platform's default X509 trust manager and logs each
 * call first.
 */
public class AesClientTrustManager implements X509TrustManager {

    /**
     * Cached delegate; null until the first successful getDefaultTrustManager call, then reused.
     */
    private X509TrustManager defaultTrustManager;

    /**
     * Synchronized, so concurrent first calls build the delegate only once. A null KeyStore makes
     * the factory use the default trust store. If no X509 manager is found, the method throws
     * IllegalStateException and leaves the field null, so the lookup runs again on the next call.
     */
    private synchronized X509TrustManager getDefaultTrustManager() {
        if (defaultTrustManager == null) {
            try {
                TrustManagerFactory tmf = TrustManagerFactory.getInstance(
                        TrustManagerFactory.getDefaultAlgorithm());
                tmf.init((KeyStore) null);
                // The factory can return several managers; the first X509TrustManager in the array
                // is taken.
                for (TrustManager tm : tmf.getTrustManagers()) {
                    if (tm instanceof X509TrustManager) {
                        defaultTrustManager = (X509TrustManager) tm;
                        break;
                    }
                }
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(
                        "Unable to initialise default trust manager", e);
            }
            if (defaultTrustManager == null) {
                throw new IllegalStateException(
                        "No default X509TrustManager available");
            }
        }
        return defaultTrustManager;
    }

    public X509Certificate[] getAcceptedIssuers() {
        AesLogImpl.getInstance().info(512,new Object[] {"",
                "In  AesClientTrustManager getAcceptedIssuers ", " returning" });
        return getDefaultTrustManager().getAcceptedIssuers();
    }

    public void checkClientTrusted(X509Certificate[] certs, String authType) {
        AesLogImpl.getInstance().info(512,
                new Object[] {"",
                "In  AesClientTrustManager checkClientTrusted (arg1,arg0): ", 
                authType,
                new ArrayDumper<X509Certificate>("Client Cert", certs)}
        );
        try {
            getDefaultTrustManager().checkClientTrusted(certs, authType);
        } catch (CertificateException e) {
            // The checked CertificateException is converted to an unchecked IllegalStateException,
            // with the CertificateException kept as the cause; callers catching
            // CertificateException will not see it.
            throw new IllegalStateException(
                    "Client certificate not trusted: " + e.getMessage(), e);
        }
    }

    public void checkServerTrusted(X509Certificate[] certs, String authType) {
        AesLogImpl.getInstance().info(512,
                new Object[] {"",
                "In  AesClientTrustManager checkServerTrusted (arg1,arg0): ",
                authType,
                new ArrayDumper<X509Certificate>("Server Cert", certs)}
        );
        try {
            getDefaultTrustManager().checkServerTrusted(certs, authType);
        } catch (CertificateException e) {
            throw new IllegalStateException(
                    "Server certificate not trusted: " + e.getMessage(), e);
        }
    }
    
    @Override
	public String toString() {
    	StringBuffer buf = new StringBuffer();
    	buf.append(super.toString())
    		.append(" :: AesClientTrustManager ");
		return buf.toString();
	}

	/**
	 * Log argument whose toString prints msg, a colon and then each element on its own line, so
	 * the text is built only when toString is called; a null arr makes toString throw
	 * NullPointerException.
	 */
	public static class ArrayDumper<E> {
        E[] arr;
        String msg;
        
        public ArrayDumper(String msg, E[] arr) {
            this.arr = arr;
            this.msg = msg;
        }
        
        @Override
		public String toString() {
            StringBuffer buf = new StringBuffer(msg);
            buf.append(":\n");
            for (E e : arr) {
                buf.append(e).append("\n");
            }
            return buf.toString();
		}
    }

}
