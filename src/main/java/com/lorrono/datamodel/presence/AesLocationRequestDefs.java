/*
 * Supplies the Requestor enum and the name strings for AesLocationRequest's class and properties.
 * The property strings equal that class's field names.
 */
package com.lorrono.datamodel.presence;

/**
 *  Interface represents the definitions for AesLocationRequest.
 */
public interface AesLocationRequestDefs
{
  public static enum Requestor {
    NORTHBOUND,
    SOUTHBOUND
  };

  public static final String CLASSNAME = "AesLocationRequest";
  public static final String MAC_LIST = "macList";
  public static final String LOCATION_FORMAT = "locFormat";
  public static final String LOCATION_RESOLUTION = "locResolution";
  public static final String RESPONSE_ENCODING = "responseEncoding";
  public static final String REQUESTOR = "requestor";
}
