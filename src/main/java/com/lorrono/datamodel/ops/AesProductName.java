/*
 * Default product name and version strings, held as interface constants.
 */
package com.lorrono.datamodel.ops;

public interface AesProductName {

  public static final String DEF_PRODUCT_NAME     = "Cisco Systems Server Engine";
  public static final String DEF_PRODUCT_VERSION  = "1.0.0";
}
