/*
 * Client for wired-switch operations, using the same request pattern as the tracking client. Each
 * method sends one named operation through the shared AesAbstractClient with an optional payload,
 * runs the reply through handleResponse, then parses it into a typed object or an AesClientResult.
 * Only SOAPException is caught and turned into AesClientException with its message; anything else
 * propagates unchanged. getDevicesBySwitchIpAddress is the one method that reshapes the reply,
 * copying the parsed collection into a fresh list of Device.
 */
package com.lorrono.client;

import com.lorrono.datamodel.cmn.AesResult;
import com.lorrono.datamodel.criteria.AesQueryCriteria;
import com.lorrono.datamodel.location.Device;
import com.lorrono.datamodel.wired.WiredParams;
import com.lorrono.datamodel.wired.WiredSwitch;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public class AesClientWiredImpl implements AesClientWiredInterface {

	/**
	 * Set once in the constructor and used by every call.
	 */
	private AesAbstractClient client;

	public AesClientWiredImpl(AesAbstractClient client) {
		this.client = client;
	}
	
	/**
	 * The key object is sent as the request payload; the cast to WiredSwitch assumes parseResponse
	 * returns that class.
	 */
	public WiredSwitch getWiredSwitch(WiredSwitch key) 
			throws AesClientException {
		Object list = null;
		try {
			SOAPMessage response = client.doRequest(METHOD_GETWIREDSWITCH, 
					key, 5);
			list = client.handleResponse(response);
		} catch (SOAPException e) {
			throw new AesClientException(client, 
					"Request to server failed, reason: " + e.getMessage());
		}
		return (WiredSwitch) client.parseResponse(list, WiredSwitch.class);
	}

	public AesResult addWiredSwitch(WiredSwitch wswitch) 
			throws AesClientException {
		Object list = null;
		try {
			SOAPMessage response = client.doRequest(METHOD_ADDWIREDSWITCH, 
					wswitch, 5);
			list = client.handleResponse(response);
		} catch (SOAPException e) {
			throw new AesClientException(client, 
					"Request to server failed, reason: " + e.getMessage());
		}
		return (AesResult) client.parseResponse(list, AesResult.class);
	}

	public AesResult modifyWiredSwitch(WiredSwitch wswitch) 
			throws AesClientException {
		Object list = null;
		try {
			SOAPMessage response = client.doRequest(METHOD_MODIFYWIREDSWITCH, 
					wswitch, 5);
			list = client.handleResponse(response);
		} catch (SOAPException e) {
			throw new AesClientException(client, 
					"Request to server failed, reason: " + e.getMessage());
		}
		return (AesResult) client.parseResponse(list, AesResult.class);
	}

	public AesResult deleteWiredSwitch(WiredSwitch wswitch) 
			throws AesClientException {
		Object list = null;
		try {
			SOAPMessage response = client.doRequest(METHOD_DELETEWIREDSWITCH, 
					wswitch, 5);
			list = client.handleResponse(response);
		} catch (SOAPException e) {
			throw new AesClientException(client, 
					"Request to server failed, reason: " + e.getMessage());
		}
		return (AesResult) client.parseResponse(list, AesResult.class);
	}

	public AesClientResult getWiredSwitchList(AesQueryCriteria criteria) 
			throws AesClientException {
		Object list = null;
		try {
			SOAPMessage response = client.doRequest(METHOD_GETWIREDSWITCHLIST, 
					criteria, 5);
			list = client.handleResponse(response);
		} catch (SOAPException e) {
			throw new AesClientException(client, 
					"Request to server failed, reason: " + e.getMessage());
		}
		// The collection reply is returned as parsed, without copying or filtering.
		return client.parseCollectionResponse(list);
	}

	/**
	 * No payload, so the two-argument doRequest overload is used.
	 */
	public WiredParams getWiredParams() throws AesClientException {
		Object list = null;
		try {
			SOAPMessage response = client.doRequest(METHOD_GETWIREDPARAMS, 5);
			list = client.handleResponse(response);
		} catch (SOAPException e) {
			throw new AesClientException(client, 
					"Request to server failed, reason: " + e.getMessage());
		}
		return (WiredParams) client.parseResponse(list, WiredParams.class);
	}

	public AesResult setWiredParams(WiredParams wparams) 
			throws AesClientException {
		Object list = null;
		try {
			SOAPMessage response = client.doRequest(METHOD_SETWIREDPARAMS, 
					wparams, 5);
			list = client.handleResponse(response);
		} catch (SOAPException e) {
			throw new AesClientException(client, 
					"Request to server failed, reason: " + e.getMessage());
		}
		return (AesResult) client.parseResponse(list, AesResult.class);
	}

	/**
	 * The address goes in a one-entry map under the literal key IpAddress; HashMap accepts a null
	 * value, so a null ipAddress is sent as a null entry.
	 */
	public List<Device> getDevicesBySwitchIpAddress(String ipAddress) 
			throws AesClientException {
		Object list = null;
		try {
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("IpAddress", ipAddress);
			SOAPMessage response = client.doRequest(METHOD_GETDEVICESBYSWITCHIPADDRESS, 
					map, 5);
			list = client.handleResponse(response);			
		} catch (SOAPException e) {
			throw new AesClientException(client, 
					"Request to server failed, reason: " + e.getMessage());
		}	
		
		// The list exists before parsing, so callers get an empty list, never null, when the reply
		// has no devices.
		List<Device> deviceList = new ArrayList<Device>();
		AesClientResult result = client.parseCollectionResponse(list);
		// A null result, a null collection or an empty collection all leave deviceList empty.
		if (result != null) {
			Collection<Device> dList = result.getCollection();
			if (dList != null && dList.size() > 0) {
				// Elements are copied in iteration order into the new list, so later changes to
				// the returned list do not touch the parsed result.
				Iterator<Device> iter = dList.iterator();
				while (iter.hasNext()) 
					deviceList.add(iter.next());					
			}
		}
		return deviceList;
	}
	
	/**
	 * Uses obj instead of list for the parsed reply; the steps are the same as in the other list
	 * operations.
	 */
	public AesClientResult getWiredSwitchPorts(AesQueryCriteria queryCriteria)
			throws AesClientException {
		Object obj = null;
		try {
			SOAPMessage response = client.doRequest(METHOD_GETWIREDSWITCHPORTS,
					queryCriteria, 5);
			obj = client.handleResponse(response);
		} catch (SOAPException e) {
			throw new AesClientException(client,
					"Request to server failed, reason: " + e.getMessage());
		}
		return client.parseCollectionResponse(obj);
	}
}
