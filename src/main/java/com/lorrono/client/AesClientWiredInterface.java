/*
 * Contract for the wired-switch client. There is one METHOD_ operation name per method, each
 * passed to doRequest, and every method is synchronous and reports failure as AesClientException.
 */
package com.lorrono.client;

import com.lorrono.datamodel.cmn.AesResult;
import com.lorrono.datamodel.criteria.AesQueryCriteria;
import com.lorrono.datamodel.location.Device;
import com.lorrono.datamodel.wired.WiredParams;
import com.lorrono.datamodel.wired.WiredSwitch;

import java.util.List;

public interface AesClientWiredInterface {

	/**
	 * Values go out unchanged as request operation names, so editing one changes what the server
	 * is asked to run.
	 */
	public final static String METHOD_GETWIREDSWITCH = "GetWiredSwitch";
	public final static String METHOD_DELETEWIREDSWITCH = "DeleteWiredSwitch";
	public final static String METHOD_ADDWIREDSWITCH = "AddWiredSwitch";
	public final static String METHOD_MODIFYWIREDSWITCH = "ModifyWiredSwitch";
	public final static String METHOD_GETWIREDSWITCHLIST = "GetWiredSwitchList";
	public final static String METHOD_GETWIREDPARAMS = "GetWiredParams";
	public final static String METHOD_SETWIREDPARAMS = "SetWiredParams";
	public final static String METHOD_GETDEVICESBYSWITCHIPADDRESS = "GetDevicesBySwitchIpAddress";
	public final static String METHOD_GETWIREDSWITCHPORTS = "GetWiredSwitchPorts";
	
	public WiredSwitch getWiredSwitch(WiredSwitch key) 
			throws AesClientException;
	
	public AesResult addWiredSwitch(WiredSwitch wswitch) 
			throws AesClientException;
	
	public AesResult modifyWiredSwitch(WiredSwitch wswitch) 
			throws AesClientException;
	
	public AesResult deleteWiredSwitch(WiredSwitch wswitch) 
			throws AesClientException;
	
	public AesClientResult getWiredSwitchList(AesQueryCriteria criteria) 
			throws AesClientException;
	
	public WiredParams getWiredParams() 
			throws AesClientException;
	
	public AesResult setWiredParams(WiredParams wparams) 
			throws AesClientException;
	
	/**
	 * The implementation builds this list from the collection reply and returns an empty list
	 * rather than null when there are no devices.
	 */
	public List<Device> getDevicesBySwitchIpAddress(String ipAddress) 
			throws AesClientException;
	
	public AesClientResult getWiredSwitchPorts(AesQueryCriteria queryCriteria) 
			throws AesClientException;
}
