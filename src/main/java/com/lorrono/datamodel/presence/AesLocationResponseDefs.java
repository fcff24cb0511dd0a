/*
 * Name strings for AesLocationResponse, its properties and the fields of each per-address entry.
 * locFormat, locResolution, responseEncoding, responseBytes and locationAccuracy equal field
 * names, while macResponseList and macAddress are separate names.
 */
package com.lorrono.datamodel.presence;

/**
 *  Interface represents the definitions for AesLocationResponse.
 */
public interface AesLocationResponseDefs
{
  public static final String CLASSNAME = "AesLocationResponse";
  public static final String LOCATION_FORMAT = "locFormat";
  public static final String LOCATION_RESOLUTION = "locResolution";
  public static final String RESPONSE_ENCODING = "responseEncoding";
  public static final String MAC_RESPONSE_LIST = "macResponseList";
  public static final String MAC_ADDR = "macAddress";
  public static final String RESP_BYTES = "responseBytes";
  public static final String LOCATION_ACCURACY = "locationAccuracy";
}
