/*
 * Carries the answer to a location request: a map from MAC address to a LocationResponseValue,
 * plus the format, resolution and encoding used. Each LocationResponseValue holds encoded response
 * bytes and an accuracy figure. Responses are added one per address and read back by address or
 * all at once.
 */
package com.lorrono.datamodel.presence;

import com.lorrono.datamodel.cmn.AesObject;

import java.util.HashMap;

/**
 * Class represents an LocationResponse object.
 */
public class AesLocationResponse
   extends AesObject
   implements AesLocationResponseDefs
{
  private HashMap<String, LocationResponseValue> macResponseMap;

  private AesCapabilityDefs.LocationFormat locFormat =
        AesCapabilityDefs.LocationFormat.CISCO;

  private AesCapabilityDefs.LocationResolution locResolution =
        AesCapabilityDefs.LocationResolution.XY;

  private AesCapabilityDefs.ResponseEncoding responseEncoding =
        AesCapabilityDefs.ResponseEncoding.ASCII;

  public AesLocationResponse()
  {
    // The map is created here so that addResponse works right after construction.
    macResponseMap = new HashMap<String, LocationResponseValue>();
  }

  public void setResponses(HashMap<String, LocationResponseValue> macResponseMap)
  {
    // Replaces the map by reference. Passing null makes addResponse, getResponse and
    // getResponseCount throw NullPointerException.
    this.macResponseMap = macResponseMap;
  }

  public HashMap<String, LocationResponseValue> getAllResponses()
  {
    return macResponseMap;
  }

  public void addResponse(String macAddress,
                          LocationResponseValue locValue)
  {
    // A second response for the same address replaces the first, so the count does not grow.
    macResponseMap.put(macAddress, locValue);
  }

  public LocationResponseValue getResponse(String macAddress)
  {
    // Null when no response was stored for that address.
    LocationResponseValue locResponse = macResponseMap.get(macAddress);
    return locResponse;
  }

  public int getResponseCount()
  {
    return macResponseMap.size();
  }

  // SetLocationFormat
  public void setLocationFormat(AesCapabilityDefs.LocationFormat locFormat)
  {
    this.locFormat = locFormat;
  }

  // GetLocationFormat
  public AesCapabilityDefs.LocationFormat getLocationFormat()
  {
    return locFormat;
  }

  // SetLocationResolution
  public void setLocationResolution(AesCapabilityDefs.LocationResolution locResolution)
  {
    this.locResolution = locResolution;
  }

  // GetLocationResolution
  public AesCapabilityDefs.LocationResolution getLocationResolution()
  {
    return locResolution;
  }

  // SetResponseEncoding
  public void setResponseEncoding(AesCapabilityDefs.ResponseEncoding responseEncoding)
  {
    this.responseEncoding = responseEncoding;
  }

  // GetResponseEncoding
  public AesCapabilityDefs.ResponseEncoding getResponseEncoding()
  {
    return responseEncoding;
  }

  /**
   * This class represents the location response stored for one MAC address.
   */
  public static class LocationResponseValue
  {
    /**
     * Held by reference, so the setter's caller and later getters share the same array.
     */
    private byte[] responseBytes;
    /**
     * Zero until set.
     */
    private int locationAccuracy;
    
    // Get location accuracy.
    public int getLocationAccuracy()
    {
      return locationAccuracy;
    }
    
    // Set location accuracy.
    public void setLocationAccuracy(int locAccuracy)
    {
      this.locationAccuracy = locAccuracy;
    }
        
    // Get the location response object as bytes.
    public byte[] getResponseBytes()
    {
      return responseBytes;
    }

    // Set the location response object as bytes.
    public void setResponseBytes(byte[] respBytes)
    {
      this.responseBytes = respBytes;
    }
  }

  @Override
  public Object clone() throws CloneNotSupportedException
  {
    return super.clone();
  }
  
}
