package com.lorrono.client;

import com.lorrono.datamodel.criteria.AesQueryCriteria;
import com.lorrono.datamodel.location.AesHistoryQueryArgs;
import com.lorrono.datamodel.location.Device;
import com.lorrono.datamodel.location.DeviceHistory;
import com.lorrono.datamodel.location.Location;

/**
 * <p>
 * Interface encapsulating the promised device services.
 * </p>
 */
public interface DeviceInterface {
  /**
   * constants for the service method names and parameters - starting with the relative parameters
   **/
  String PARAM_NAME_MACADDRESS = "MacAddress";
  /**
   * These names are sent as request keys, so they have to match the service's parameter names
   * exactly, including case.
   */
  String PARAM_NAME_IPADDRESS = "IpAddress";
  String PARAM_NAME_USERNAME = "UserName";
  String PARAM_NAME_SERIALNUMBER = "SerialNumber";

  /**
   * These values are used as the service method names in requests, so renaming one changes which
   * remote operation is called. The "Mac" and "IpAddress" spellings here differ from the Java
   * method names.
   */
  String METHOD_GETDEVICEBYMAC = "GetDeviceByMac";
  String METHOD_GETDEVICEBYIPADDRESS = "GetDeviceByIpAddress";
  String METHOD_GETDEVICEBYUSERNAME = "GetDeviceByUserName";
  String METHOD_GETDEVICEBYSERIALNUMBER = "GetDeviceBySerialNumber";
  String METHOD_GETDEVICELIST = "GetDeviceList";
  String METHOD_GETDEVICELOCATIONBYMAC = "GetDeviceLocationByMac";
  String METHOD_GETDEVICELOCATIONBYIPADDRESS = "GetDeviceLocationByIpAddress";
  String METHOD_GETDEVICELOCATIONBYUSERNAME = "GetDeviceLocationByUserName";
  String METHOD_GETDEVICELOCATIONBYSERIALNUMBER = "GetDeviceLocationBySerialNumber";
  String METHOD_GETDEVICEHISTORYBYMAC = "GetDeviceHistoryByMac";
  String METHOD_GETDEVICEHISTORYBYIPADDRESS = "GetDeviceHistoryByIpAddress";
  String METHOD_GETDEVICEHISTORYBYUSERNAME = "GetDeviceHistoryByUserName";
  String METHOD_GETDEVICEHISTORYBYSERIALNUMBER = "GetDeviceHistoryBySerialNumber";
  String METHOD_GETGLOBALDEVICEBYMAC = "GetGlobalDeviceByMac";
  String METHOD_GETGLOBALDEVICEBYIPADDRESS = "GetGlobalDeviceByIpAddress";
  String METHOD_GETGLOBALDEVICEBYUSERNAME = "GetGlobalDeviceByUserName";
  String METHOD_GETGLOBALDEVICEBYSERIALNUMBER = "GetGlobalDeviceBySerialNumber";
  /**
   * The global list service takes the same AesQueryCriteria type as GetDeviceList.
   */
  String METHOD_GETGLOBALDEVICELIST = "GetGlobalDeviceList";
  String METHOD_GETGLOBALDEVICELOCATIONBYMAC = "GetGlobalDeviceLocationByMac";
  String METHOD_GETGLOBALDEVICELOCATIONBYIPADDRESS = "GetGlobalDeviceLocationByIpAddress";
  String METHOD_GETGLOBALDEVICELOCATIONBYUSERNAME = "GetGlobalDeviceLocationByUserName";
  String METHOD_GETGLOBALDEVICELOCATIONBYSERIALNUMBER = "GetGlobalDeviceLocationBySerialNumber";
  /**
   * This service is called with an AesHistoryQueryArgs object rather than a single named
   * parameter.
   */
  String METHOD_GETDEVICEHISTORYLISTBYARGS = "GetDeviceHistoryListByArgs";

  
  /**
   * Each single-key lookup throws AesClientException when the request fails.
   */
  Device getDeviceByMAC(String mac) throws AesClientException;

  Device getDeviceByIPAddress(String ipAddress) throws AesClientException;

  Device getDeviceByUserName(String userName) throws AesClientException;

  Device getDeviceBySerialNumber(String serialNumber) throws AesClientException;

  /**
   * Returns a collection wrapper built from the query criteria. How paging or filtering applies
   * depends on the criteria object.
   */
  AesClientResult getDeviceList(AesQueryCriteria queryCriteria) throws AesClientException;

  Location getDeviceLocationByMAC(String mac) throws AesClientException;

  Location getDeviceLocationByIPAddress(String ipAddress) throws AesClientException;

  Location getDeviceLocationByUserName(String userName) throws AesClientException;

  Location getDeviceLocationBySerialNumber(String serialNumber) throws AesClientException;

  DeviceHistory getDeviceHistoryByMAC(String macAddress) throws AesClientException;

  DeviceHistory getDeviceHistoryByIPAddress(String ipAddress) throws AesClientException;

  DeviceHistory getDeviceHistoryByUserName(String userName) throws AesClientException;

  DeviceHistory getDeviceHistoryBySerialNumber(String serialNumber) throws AesClientException;

  /**
   * Global lookups mirror the plain device lookups above but call the GetGlobal services.
   */
  Device getGlobalDeviceByMAC(String mac) throws AesClientException;

  Device getGlobalDeviceByIPAddress(String ipAddress) throws AesClientException;

  Device getGlobalDeviceByUserName(String userName) throws AesClientException;

  Device getGlobalDeviceBySerialNumber(String serialNumber) throws AesClientException;

  AesClientResult getGlobalDeviceList(AesQueryCriteria queryCriteria) throws AesClientException;

  Location getGlobalDeviceLocationByMAC(String mac) throws AesClientException;

  Location getGlobalDeviceLocationByIPAddress(String ipAddress) throws AesClientException;

  Location getGlobalDeviceLocationByUserName(String userName) throws AesClientException;

  Location getGlobalDeviceLocationBySerialNumber(String serialNumber) throws AesClientException;

  /**
   * A method for getting device history data according to the GetDeviceHistoryListByArgs service, which gets as
   * parameter an object which contains all the arguments which can be used in the service, using this methods user do
   * not have to know what all the arguments are, instead user fills up a data object according to the use. See supported
   * arguments at: AesHistoryQueryArgs class
   * 
   * @param aesHistoryQueryArgs criteria for filtering the results
   * @return resulting collection of device history data
   * 
   * @throws AesClientException when the request to the server fails
   */
  AesClientResult getDeviceHistoryListByArgs(AesHistoryQueryArgs aesHistoryQueryArgs) throws AesClientException;

}
