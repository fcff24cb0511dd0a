/*
 * Describes a location request: the MAC addresses to locate and the single location format,
 * resolution and response encoding wanted. It also records whether the request is northbound or
 * southbound. Unlike AesCapability, it holds one enum value per setting rather than masks.
 */
package com.lorrono.datamodel.presence;

import com.lorrono.datamodel.cmn.AesObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Class represents an AesLocationRequest object.
 */
public class AesLocationRequest
    extends AesObject
    implements AesLocationRequestDefs
{
  /**
   * May become null through setMacList; addMacAddress and removeMac both guard against that.
   */
  private List<String> macList = new ArrayList<String>();

  private AesCapabilityDefs.LocationFormat locFormat =
        AesCapabilityDefs.LocationFormat.CISCO;

  private AesCapabilityDefs.LocationResolution locResolution =
        AesCapabilityDefs.LocationResolution.XY;

  private AesCapabilityDefs.ResponseEncoding responseEncoding =
        AesCapabilityDefs.ResponseEncoding.ASCII;

  private AesLocationRequestDefs.Requestor requestor =
    AesLocationRequestDefs.Requestor.NORTHBOUND;

  public AesLocationRequest()
  {
  }

  // SetMacList
  public void setMacList(List<String> macList)
  {
    // Stores the caller's list itself, so later changes to that list show up here.
    this.macList = macList;
  }

  // GetMacList
  public List<String> getMacList()
  {
    // Returns the live list, not a copy.
    return macList;
  }

  // AddMacAddress
  public void addMacAddress(String macAddress)
  {
    if (macList == null)
    {
      // Builds a new empty list when a null one was set, so adding still succeeds.
      macList = new ArrayList<String>();
    }

    // Duplicates are not checked, so the same address can appear twice.
    macList.add(macAddress);
  }

  // RemoveMac
  public void removeMac(String macAddress)
  {
    if (macList != null)
    {
      // Removes only the first equal entry; an absent address changes nothing.
      macList.remove(macAddress);
    }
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

  // SetRequestor
  public void setRequestor(AesLocationRequestDefs.Requestor requestor)
  {
    this.requestor = requestor;
  }

  // GetRequestor
  public AesLocationRequestDefs.Requestor getRequestor()
  {
    return requestor;
  }

}
