/*
 * Holds web listener options: whether plain HTTP and HTTPS are used and the port for each. Both
 * protocols default to on, with ports 80 and 443, through field initializers. The class has no
 * clear() override, so those initializers are the only place its defaults are set.
 */
package com.lorrono.datamodel.ops;

import com.lorrono.datamodel.cmn.AesObject;

/**
 ** File: AesHttpOptions.java
 **
 ** CLASS: AesHttpOptions
 **/
public class AesHttpOptions extends AesObject implements AesHttpOptionsDefs {

    private boolean useHttp = true;
    private boolean useHttps = true;
    private int httpPort = 80;
    private int httpsPort = 443;

    public AesHttpOptions() {
    }

    /**
     * isUseHttp and getUseHttp return the same field, so callers may use either name.
     */
    public boolean isUseHttp() {
        return useHttp;
    }

    public boolean getUseHttp() {
        return useHttp;
    }

    public void setUseHttp( boolean useHttp ) {
        this.useHttp = useHttp;
    }

    public boolean isUseHttps() {
        return useHttps;
    }

    public boolean getUseHttps() {
        return useHttps;
    }

    public void setUseHttps( boolean useHttps ) {
        this.useHttps = useHttps;
    }

    public int getHttpPort() {
        return httpPort;
    }

    /**
     * Ports are stored as given, with no range check.
     */
    public void setHttpPort( int httpPort ) {
        this.httpPort = httpPort;
    }

    public int getHttpsPort() {
        return httpsPort;
    }

    public void setHttpsPort( int httpsPort ) {
        this.httpsPort = httpsPort;
    }
}
