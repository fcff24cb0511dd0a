/*
 * Names the AesHttpOptions type and its four property keys, each equal to the matching field name.
 */
package com.lorrono.datamodel.ops;

import com.lorrono.datamodel.cmn.AesObjectDefs;

/**
 ** file: AesHttpOptionsDefs.java
 **
 ** CLASS: AesHttpOptionsDefs
 **/
public interface AesHttpOptionsDefs extends AesObjectDefs {
    final String CLASSNAME = "AesHttpOptions";

    final String USE_HTTP = "useHttp";
    final String USE_HTTPS = "useHttps";
    final String HTTP_PORT = "httpPort";
    final String HTTPS_PORT = "httpsPort";
}
