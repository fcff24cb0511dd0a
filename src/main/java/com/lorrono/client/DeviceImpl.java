/*
 * Implements the device lookups of DeviceInterface as remote SOAP calls made through one shared
 * AesAbstractClient, which is the class's only state and is set once by the constructor. Each
 * single-device method puts its one lookup value into a fresh map, keyed by one of the interface's
 * parameter-name constants, and calls doRequest with the matching method-name constant. It then
 * passes the reply to handleResponse and converts the result with parseResponse. The list and
 * history-list methods send a criteria object instead of a map and convert with
 * parseCollectionResponse. A SOAPException from the request or reply handling is rethrown as an
 * AesClientException.
 */
package com.lorrono.client;

import com.lorrono.datamodel.criteria.AesQueryCriteria;
import com.lorrono.datamodel.location.AesHistoryQueryArgs;
import com.lorrono.datamodel.location.Device;
import com.lorrono.datamodel.location.DeviceHistory;
import com.lorrono.datamodel.location.Location;

import java.util.HashMap;

import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

/**
 * <p>
 * Class encapsulating services specific to the device functionality.
 * </p>
 */
public class DeviceImpl implements DeviceInterface {
  /** this member is a hook for accessing the parent client. **/
  private AesAbstractClient client;

  /**
   * Construct the instance, with the following params:
   * 
   * @param client     the parent client used for the requests
   */
  public DeviceImpl(AesAbstractClient client) {
    // Every method dereferences this field, so a null client is not caught here; it surfaces as a
    // NullPointerException on the first lookup, outside the SOAPException handler.
    this.client = client;
  }

  /**
   * Sends one parameter to the server method GetDeviceByMac, the map {"MacAddress" -> mac}, and
   * converts the reply to a Device.
   */
  public Device getDeviceByMAC(String mac) throws AesClientException {
    Object response = null;
    try {
      // A new map is built on each call, so no parameters carry over between calls. HashMap
      // accepts a null value, so a null mac is sent as a null entry rather than rejected here.
      HashMap<String, String> params = new HashMap<String, String>();
      params.put(PARAM_NAME_MACADDRESS, mac); // 'MacAddress'

      // Both the request and the reply handling sit inside the try because either may throw
      // SOAPException. The trailing argument is 5 in every method of this class.
      SOAPMessage resp = client.doRequest(METHOD_GETDEVICEBYMAC, params, 5);
      response = client.handleResponse(resp);
    } catch (SOAPException e) {
      // Only the message text of the SOAPException is copied into the new exception, which also
      // carries the client.
      throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
    }
    // The conversion sits outside the try. The method declares only AesClientException, so
    // parseResponse cannot throw a checked SOAPException, and any AesClientException it raises
    // reaches the caller unchanged. Passing Device.class gives parseResponse the expected result
    // class, and the cast relies on it.
    return (Device) client.parseResponse(response, Device.class);
  }


  /**
   * Same steps as getDeviceByMAC, but the single parameter is keyed "IpAddress" and the server
   * method is GetDeviceByIpAddress.
   */
  public Device getDeviceByIPAddress(String ipAddress) throws AesClientException {
    Object response = null;
    try {
      HashMap<String, String> params = new HashMap<String, String>();
      params.put(PARAM_NAME_IPADDRESS, ipAddress); // 'IpAddress'

      SOAPMessage resp = client.doRequest(METHOD_GETDEVICEBYIPADDRESS, params, 5);
      response = client.handleResponse(resp);
    } catch (SOAPException e) {
      throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
    }
    return (Device) client.parseResponse(response, Device.class);
  }


  /**
   * Same steps as getDeviceByMAC, with the user name sent under "UserName" to GetDeviceByUserName.
   */
  public Device getDeviceByUserName(String userName) throws AesClientException {
    Object response = null;
    try {
      HashMap<String, String> params = new HashMap<String, String>();
      params.put(PARAM_NAME_USERNAME, userName); // 'UserName'

      SOAPMessage resp = client.doRequest(METHOD_GETDEVICEBYUSERNAME, params, 5);
      response = client.handleResponse(resp);
    } catch (SOAPException e) {
      throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
    }
    return (Device) client.parseResponse(response, Device.class);
  }


  /**
   * Same steps as getDeviceByMAC, with the serial number sent under "SerialNumber" to
   * GetDeviceBySerialNumber.
   */
  public Device getDeviceBySerialNumber(String serialNumber) throws AesClientException {
    Object response = null;
    try {
      HashMap<String, String> params = new HashMap<String, String>();
      params.put(PARAM_NAME_SERIALNUMBER, serialNumber); // 'SerialNumber'

      SOAPMessage resp = client.doRequest(METHOD_GETDEVICEBYSERIALNUMBER, params, 5);
      response = client.handleResponse(resp);
    } catch (SOAPException e) {
      throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
    }
    return (Device) client.parseResponse(response, Device.class);
  }


  /**
   * Passes the criteria object to doRequest as a whole instead of building a parameter map. The
   * reply is handled the same way as in the single-device methods.
   */
  public AesClientResult getDeviceList(AesQueryCriteria queryCriteria) throws AesClientException {
    Object response = null;
    try {
      SOAPMessage resp = client.doRequest(METHOD_GETDEVICELIST, queryCriteria, 5);
      response = client.handleResponse(resp);
    } catch (SOAPException e) {
      throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
    }
    // parseCollectionResponse already returns an AesClientResult, so no cast is needed. Unlike
    // parseResponse, it takes no expected class.
    return client.parseCollectionResponse(response);
  }


  /**
   * Looks up a location by MAC address through GetDeviceLocationByMac. The request half matches
   * getDeviceByMAC; only the conversion differs.
   */
  public Location getDeviceLocationByMAC(String mac) throws AesClientException {
    Object response = null;
    try {
      HashMap<String, String> params = new HashMap<String, String>();
      params.put(PARAM_NAME_MACADDRESS, mac); // 'MacAddress'

      SOAPMessage resp = client.doRequest(METHOD_GETDEVICELOCATIONBYMAC, params, 5);
      response = client.handleResponse(resp);
    } catch (SOAPException e) {
      throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
    }
    // No expected class: parseResponse accepts only that exact class, and a wired device's
    // location comes back as a WiredStationLocation, a subclass of Location. A failed result
    // still throws.
    return (Location) client.parseResponse(response, null);
  }


  public Location getDeviceLocationByIPAddress(String ipAddress) throws AesClientException {
    Object response = null;
    try {
      HashMap<String, String> params = new HashMap<String, String>();
      params.put(PARAM_NAME_IPADDRESS, ipAddress); // 'IpAddress'

      SOAPMessage resp = client.doRequest(METHOD_GETDEVICELOCATIONBYIPADDRESS, params, 5);
      response = client.handleResponse(resp);
    } catch (SOAPException e) {
      throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
    }
    // Passes null as in getDeviceLocationByMAC. The cast to Location accepts any subclass, so this
    // cast is the only type check applied to the result here.
    return (Location) client.parseResponse(response, null);
  }


  public Location getDeviceLocationByUserName(String userName) throws AesClientException {
    Object response = null;
    try {
      HashMap<String, String> params = new HashMap<String, String>();
      params.put(PARAM_NAME_USERNAME, userName); // 'UserName'

      SOAPMessage resp = client.doRequest(METHOD_GETDEVICELOCATIONBYUSERNAME, params, 5);
      response = client.handleResponse(resp);
    } catch (SOAPException e) {
      throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
    }
    // Null expected class, for the same reason as the other location lookups.
    return (Location) client.parseResponse(response, null);
  }


  public Location getDeviceLocationBySerialNumber(String serialNumber) throws AesClientException {
    Object response = null;
    try {
      HashMap<String, String> params = new HashMap<String, String>();
      params.put(PARAM_NAME_SERIALNUMBER, serialNumber); // 'SerialNumber'

      SOAPMessage resp = client.doRequest(METHOD_GETDEVICELOCATIONBYSERIALNUMBER, params, 5);
      response = client.handleResponse(resp);
    } catch (SOAPException e) {
      throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
    }
    // Null expected class, for the same reason as the other location lookups.
    return (Location) client.parseResponse(response, null);
  }


  /**
   * History lookup keyed by MAC address, sent to GetDeviceHistoryByMac. Unlike the location
   * lookups, it names an exact result class.
   */
  public DeviceHistory getDeviceHistoryByMAC(String macAddress) throws AesClientException {
    Object response = null;
    try {
      HashMap<String, String> params = new HashMap<String, String>();
      params.put(PARAM_NAME_MACADDRESS, macAddress); // 'MacAddress'

      SOAPMessage resp = client.doRequest(METHOD_GETDEVICEHISTORYBYMAC, params, 5);
      response = client.handleResponse(resp);
    } catch (SOAPException e) {
      throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
    }
    // DeviceHistory.class is passed, so the result is checked against that class rather than left
    // open as in the location methods.
    return (DeviceHistory) client.parseResponse(response, DeviceHistory.class);
  }


  public DeviceHistory getDeviceHistoryByIPAddress(String ipAddress) throws AesClientException {
    Object response = null;
    try {
      HashMap<String, String> params = new HashMap<String, String>();
      params.put(PARAM_NAME_IPADDRESS, ipAddress); // 'IpAddress'

      SOAPMessage resp = client.doRequest(METHOD_GETDEVICEHISTORYBYIPADDRESS, params, 5);
      response = client.handleResponse(resp);
    } catch (SOAPException e) {
      throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
    }
    // Same conversion as getDeviceHistoryByMAC.
    return (DeviceHistory) client.parseResponse(response, DeviceHistory.class);
  }


  public DeviceHistory getDeviceHistoryByUserName(String userName) throws AesClientException {
    Object response = null;
    try {
      HashMap<String, String> params = new HashMap<String, String>();
      params.put(PARAM_NAME_USERNAME, userName); // 'UserName'

      SOAPMessage resp = client.doRequest(METHOD_GETDEVICEHISTORYBYUSERNAME, params, 5);
      response = client.handleResponse(resp);
    } catch (SOAPException e) {
      throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
    }
    // Same conversion as getDeviceHistoryByMAC.
    return (DeviceHistory) client.parseResponse(response, DeviceHistory.class);
  }


  public DeviceHistory getDeviceHistoryBySerialNumber(String serialNumber) throws AesClientException {
    Object response = null;
    try {
      HashMap<String, String> params = new HashMap<String, String>();
      params.put(PARAM_NAME_SERIALNUMBER, serialNumber); // 'SerialNumber'

      SOAPMessage resp = client.doRequest(METHOD_GETDEVICEHISTORYBYSERIALNUMBER, params, 5);
      response = client.handleResponse(resp);
    } catch (SOAPException e) {
      throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
    }
    // Same conversion as getDeviceHistoryByMAC.
    return (DeviceHistory) client.parseResponse(response, DeviceHistory.class);
  }


  /**
   * The global variants differ from their plain counterparts only in the server method name they
   * send, here GetGlobalDeviceByMac. Parameters, error wrapping and conversion are identical to
   * getDeviceByMAC.
   */
  public Device getGlobalDeviceByMAC(String mac) throws AesClientException {
    Object response = null;
    try {
      HashMap<String, String> params = new HashMap<String, String>();
      params.put(PARAM_NAME_MACADDRESS, mac); // 'MacAddress'

      SOAPMessage resp = client.doRequest(METHOD_GETGLOBALDEVICEBYMAC, params, 5);
      response = client.handleResponse(resp);
    } catch (SOAPException e) {
      throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
    }
    return (Device) client.parseResponse(response, Device.class);
  }


  /**
   * Global counterpart of getDeviceByIPAddress, sent to GetGlobalDeviceByIpAddress.
   */
  public Device getGlobalDeviceByIPAddress(String ipAddress) throws AesClientException {
    Object response = null;
    try {
      HashMap<String, String> params = new HashMap<String, String>();
      params.put(PARAM_NAME_IPADDRESS, ipAddress); // 'IpAddress'

      SOAPMessage resp = client.doRequest(METHOD_GETGLOBALDEVICEBYIPADDRESS, params, 5);
      response = client.handleResponse(resp);
    } catch (SOAPException e) {
      throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
    }
    return (Device) client.parseResponse(response, Device.class);
  }


  /**
   * Global counterpart of getDeviceByUserName, sent to GetGlobalDeviceByUserName.
   */
  public Device getGlobalDeviceByUserName(String userName) throws AesClientException {
    Object response = null;
    try {
      HashMap<String, String> params = new HashMap<String, String>();
      params.put(PARAM_NAME_USERNAME, userName); // 'UserName'

      SOAPMessage resp = client.doRequest(METHOD_GETGLOBALDEVICEBYUSERNAME, params, 5);
      response = client.handleResponse(resp);
    } catch (SOAPException e) {
      throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
    }
    return (Device) client.parseResponse(response, Device.class);
  }


  /**
   * Global counterpart of getDeviceBySerialNumber, sent to GetGlobalDeviceBySerialNumber.
   */
  public Device getGlobalDeviceBySerialNumber(String serialNumber) throws AesClientException {
    Object response = null;
    try {
      HashMap<String, String> params = new HashMap<String, String>();
      params.put(PARAM_NAME_SERIALNUMBER, serialNumber); // 'SerialNumber'

      SOAPMessage resp = client.doRequest(METHOD_GETGLOBALDEVICEBYSERIALNUMBER, params, 5);
      response = client.handleResponse(resp);
    } catch (SOAPException e) {
      throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
    }
    return (Device) client.parseResponse(response, Device.class);
  }


  /**
   * Global counterpart of getDeviceList. The criteria object is sent whole to GetGlobalDeviceList.
   */
  public AesClientResult getGlobalDeviceList(AesQueryCriteria queryCriteria) throws AesClientException {
    Object response = null;
    try {
      SOAPMessage resp = client.doRequest(METHOD_GETGLOBALDEVICELIST, queryCriteria, 5);
      response = client.handleResponse(resp);
    } catch (SOAPException e) {
      throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
    }
    return client.parseCollectionResponse(response);
  }


  /**
   * Global counterpart of getDeviceLocationByMAC. It keeps the null expected class, so subclass
   * results are returned as Location.
   */
  public Location getGlobalDeviceLocationByMAC(String mac) throws AesClientException {
    Object response = null;
    try {
      HashMap<String, String> params = new HashMap<String, String>();
      params.put(PARAM_NAME_MACADDRESS, mac); // 'MacAddress'

      SOAPMessage resp = client.doRequest(METHOD_GETGLOBALDEVICELOCATIONBYMAC, params, 5);
      response = client.handleResponse(resp);
    } catch (SOAPException e) {
      throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
    }
    // Null expected class, as in the other location lookups.
    return (Location) client.parseResponse(response, null);
  }


  public Location getGlobalDeviceLocationByIPAddress(String ipAddress) throws AesClientException {
    Object response = null;
    try {
      HashMap<String, String> params = new HashMap<String, String>();
      params.put(PARAM_NAME_IPADDRESS, ipAddress); // 'IpAddress'

      SOAPMessage resp = client.doRequest(METHOD_GETGLOBALDEVICELOCATIONBYIPADDRESS, params, 5);
      response = client.handleResponse(resp);
    } catch (SOAPException e) {
      throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
    }
    // Null expected class, as in the other location lookups.
    return (Location) client.parseResponse(response, null);
  }


  public Location getGlobalDeviceLocationByUserName(String userName) throws AesClientException {
    Object response = null;
    try {
      HashMap<String, String> params = new HashMap<String, String>();
      params.put(PARAM_NAME_USERNAME, userName); // 'UserName'

      SOAPMessage resp = client.doRequest(METHOD_GETGLOBALDEVICELOCATIONBYUSERNAME, params, 5);
      response = client.handleResponse(resp);
    } catch (SOAPException e) {
      throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
    }
    // Null expected class, as in the other location lookups.
    return (Location) client.parseResponse(response, null);
  }


  public Location getGlobalDeviceLocationBySerialNumber(String serialNumber) throws AesClientException {
    Object response = null;
    try {
      HashMap<String, String> params = new HashMap<String, String>();
      params.put(PARAM_NAME_SERIALNUMBER, serialNumber); // 'SerialNumber'

      SOAPMessage resp = client.doRequest(METHOD_GETGLOBALDEVICELOCATIONBYSERIALNUMBER, params, 5);
      response = client.handleResponse(resp);
    } catch (SOAPException e) {
      throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
    }
    // Null expected class, as in the other location lookups.
    return (Location) client.parseResponse(response, null);
  }

  /**
   * {@inheritDoc}
   *
   * @see DeviceInterface#getDeviceHistoryListByArgs
   */
  public AesClientResult getDeviceHistoryListByArgs(AesHistoryQueryArgs aesHistoryQueryArgs) throws AesClientException {
    Object response = null;
    try {
      // The argument object goes to doRequest in one piece, so the fields the caller fills on
      // AesHistoryQueryArgs decide what the server receives. No per-argument map is built here.
      SOAPMessage resp = client.doRequest(METHOD_GETDEVICEHISTORYLISTBYARGS, aesHistoryQueryArgs, 5);
      response = client.handleResponse(resp);
    } catch (SOAPException e) {
      throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
    }
    // History records come back as a collection, so this uses the same collection conversion as
    // the two list methods.
    return client.parseCollectionResponse(response);
  }
}
