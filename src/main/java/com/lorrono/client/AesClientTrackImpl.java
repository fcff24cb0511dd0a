/*
 * Client-side wrapper for the tracking operations. Each synchronous method sends one named SOAP
 * operation through the shared AesAbstractClient, optionally with a payload object, and turns the
 * reply into a typed object or a collection result. Every call takes the same three steps:
 * doRequest, then handleResponse, then parseResponse or parseCollectionResponse. Only
 * SOAPException is caught, and it is rewrapped as AesClientException carrying the client and the
 * failure message. The two listener overloads run the matching synchronous call on a fresh thread
 * and hand its result, or null on failure, to the listener; the only state is the client passed in
 * at construction.
 */
package com.lorrono.client;

import com.lorrono.datamodel.cmn.AesResult;
import com.lorrono.datamodel.criteria.AesQueryCriteria;
import com.lorrono.datamodel.track.AesDestDefn;
import com.lorrono.datamodel.track.AesEventStatisticsRequest;
import com.lorrono.datamodel.track.AesEventStatisticsResponse;
import com.lorrono.datamodel.track.AesGenericNotification;
import com.lorrono.datamodel.track.AesNotification;
import com.lorrono.datamodel.track.AesTrackGroup;
import com.lorrono.datamodel.track.AesTrackInfo;

import java.util.HashMap;

import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public class AesClientTrackImpl implements AesClientTrackInterface {

	/**
	 * Shared transport used by every method; it is set once in the constructor and never checked
	 * for null, so a null client fails with NullPointerException on the first call.
	 */
	private AesAbstractClient client;

	public AesClientTrackImpl(AesAbstractClient client) {
		this.client = client;
	}
		
	/**
	 * Sends the operation with no payload through the two-argument doRequest overload and casts
	 * the parsed reply to AesTrackInfo; the cast assumes parseResponse returns an instance of the
	 * class it is given.
	 */
	public AesTrackInfo getTrackInfo() throws AesClientException {	
		Object list = null;
		try {
			SOAPMessage response = client.doRequest(METHOD_GETTRACKINFO, 5);
			list = client.handleResponse(response);
		} catch (SOAPException e) {
			// Only the SOAPException's message text goes into the new exception; the exception
			// object itself is not passed on as a cause.
			throw new AesClientException(client, 
					"Request to server failed, reason: " + e.getMessage());
		}
		return (AesTrackInfo) client.parseResponse(list, AesTrackInfo.class);
	}
	
	public AesResult setTrackInfo(AesTrackInfo obj)
			throws AesClientException {
		Object list = null;
		try {
			// Unlike the other calls, the operation name is a literal here; the interface declares
			// no constant for SetTrackInfo.
			SOAPMessage response = client.doRequest("SetTrackInfo", obj, 5);
			list = client.handleResponse(response);
		} catch (SOAPException e) {
			throw new AesClientException(client, 
					"Request to server failed, reason: " + e.getMessage());
		}
		return (AesResult) client.parseResponse(list, AesResult.class);	
	}
	
	/**
	 * Starts one new thread per call and returns at once, so the listener is invoked on that
	 * background thread, not on the caller's.
	 */
	public void getTrackGroupInfo(final AesTrackGroup key,
			final AesClientListener listener) {
		Thread t = new Thread(new Runnable() {
			public void run() {
				AesTrackGroup stn = null;
				try {
					stn = getTrackGroupInfo(key);
				} catch (AesClientException e) {
					stn = null;
				}
				// Any unchecked exception thrown by the call ends the thread before this line, and
				// the listener is then never called.
				listener.handleResponse(stn);
			}
		});
		t.start();
	}
	
	/**
	 * Synchronous form, also used by the listener overload; the key is sent whole as the payload
	 * and the reply is parsed as AesTrackGroup.
	 */
	public AesTrackGroup getTrackGroupInfo(AesTrackGroup key)
			throws AesClientException {
		Object list = null;
		try {
			SOAPMessage response = client.doRequest(METHOD_GETTRACKGROUPINFO, key, 5);
			list = client.handleResponse(response);
		} catch (SOAPException e) {
			throw new AesClientException(client,
					"Request to server failed, reason: " + e.getMessage());
		}
		return (AesTrackGroup) client.parseResponse(list, AesTrackGroup.class);
	}
	
	/**
	 * Add, modify and delete each send the whole group as the payload and parse the reply as
	 * AesResult.
	 */
	public AesResult addTrackGroup(AesTrackGroup key)
			throws AesClientException {
		Object list = null;
		try {
			SOAPMessage response = client.doRequest(METHOD_ADDTRACKGROUP, key, 5);
			list = client.handleResponse(response);
		} catch (SOAPException e) {
			throw new AesClientException(client, 
					"Request to server failed, reason: " + e.getMessage());
		}
		return (AesResult) client.parseResponse(list, AesResult.class);		
	}
	
	public AesResult modifyTrackGroup(AesTrackGroup key)
			throws AesClientException {
		Object list = null;
		try {
			SOAPMessage response = client.doRequest(METHOD_MODIFYTRACKGROUP, key, 5);
			list = client.handleResponse(response);
		} catch (SOAPException e) {
			throw new AesClientException(client,
					"Request to server failed, reason: " + e.getMessage());
		}
		return (AesResult) client.parseResponse(list, AesResult.class);	
	}
	
	public AesResult deleteTrackGroup(AesTrackGroup key)
			throws AesClientException {
		Object list = null;
		try {
			SOAPMessage response = client.doRequest(METHOD_DELETETRACKGROUP, key, 5);
			list = client.handleResponse(response);
		} catch (SOAPException e) {
			throw new AesClientException(client, 
					"Request to server failed, reason: " + e.getMessage());
		}
		return (AesResult) client.parseResponse(list, AesResult.class);	
	}
	
	public AesResult fireTestEvent(AesNotification key)
			throws AesClientException {
		Object list = null;
		try {
			SOAPMessage response = client.doRequest(METHOD_FIRETESTEVENT, key, 5);
			list = client.handleResponse(response);
		} catch (SOAPException e) {
			throw new AesClientException(client, 
					"Request to server failed, reason: " + e.getMessage());
		}
		return (AesResult) client.parseResponse(list, AesResult.class);	
	}
	
	/**
	 * Same pattern as the single-group listener overload, but the listener comes first in the
	 * arguments and receives the AesClientResult typed only as Object.
	 */
	public void getTrackGroupInfoList(final AesClientListener listener,
			final AesQueryCriteria queryCriteria) {
		Thread t = new Thread(new Runnable() {
			public void run() {
				Object coll = null;
				try {
					coll = getTrackGroupInfoList(queryCriteria);
				} catch (AesClientException e) {
					coll = null;
				}
				listener.handleResponse(coll);
			}
		});
		t.start();
	}
	
	public AesClientResult getTrackGroupInfoList(AesQueryCriteria queryCriteria)
			throws AesClientException {
		Object list = null;
		try {
			SOAPMessage response = client.doRequest(METHOD_GETTRACKGROUPINFOLIST, 
					queryCriteria, 5);
			list = client.handleResponse(response);
		} catch (SOAPException e) {
			throw new AesClientException(client,
					"Request to server failed, reason: " + e.getMessage());
		}
		// List operations return the AesClientResult from parseCollectionResponse directly instead
		// of casting to a data class.
		return client.parseCollectionResponse(list);
	}
	
	public AesResult setGenericNotification(AesGenericNotification notification)
			throws AesClientException {
		Object list = null;
		try {
			SOAPMessage response = client.doRequest(METHOD_SET_GENERIC_NOTIFICATION, 
					notification, 5);
			list = client.handleResponse(response);
		} catch (SOAPException e) {
			throw new AesClientException(client,
					"Request to server failed, reason: " + e.getMessage());
		}
		return (AesResult) client.parseResponse(list, AesResult.class);
	}
	
	public AesGenericNotification getGenericNotification()
			throws AesClientException {
		Object list = null;
		try {
			SOAPMessage response = client.doRequest(METHOD_GET_GENERIC_NOTIFICATION, 5);
			list = client.handleResponse(response);
		} catch (SOAPException e) {
			throw new AesClientException(client,
					"Request to server failed, reason: " + e.getMessage());
		}
		return (AesGenericNotification) client.parseResponse(list, 
				AesGenericNotification.class);
	}
	
	public AesClientResult getEventDestinationList(
			AesQueryCriteria queryCriteria) throws AesClientException {
		Object list = null;
		try {
			SOAPMessage response = client.doRequest(METHOD_GET_EVENT_DESTINATION_LIST, 
					queryCriteria, 5);
			list = client.handleResponse(response);
		} catch (SOAPException e) {
			throw new AesClientException(client,
					"Request to server failed, reason: " + e.getMessage());
		}
		return client.parseCollectionResponse(list);
	}
	
	public AesResult addEventDestination(AesDestDefn destination) 
			throws AesClientException {
		Object list = null;
		try {
			SOAPMessage response = client.doRequest(METHOD_ADD_EVENT_DESTINATION,
					destination, 5);
			list = client.handleResponse(response);
		} catch (SOAPException e) {
			throw new AesClientException(client,
					"Request to server failed, reason: " + e.getMessage());
		}
		return (AesResult) client.parseResponse(list, AesResult.class);
	}

	public AesResult deleteEventDestination(AesDestDefn destination) 
			throws AesClientException {
		Object list = null;
		try {
			SOAPMessage response = client.doRequest(METHOD_DELETE_EVENT_DESTINATION,
					destination, 5);
			list = client.handleResponse(response);
		} catch (SOAPException e) {
			throw new AesClientException(client,
					"Request to server failed, reason: " + e.getMessage());
		}
		return (AesResult) client.parseResponse(list, AesResult.class);
	}
	
	public AesResult modifyEventDestination(AesDestDefn destination) 
			throws AesClientException {
		Object list = null;
		try {
			SOAPMessage response = client.doRequest(METHOD_MODIFY_EVENT_DESTINATION,
					destination, 5);
			list = client.handleResponse(response);
		} catch (SOAPException e) {
			throw new AesClientException(client,
					"Request to server failed, reason: " + e.getMessage());
		}
		return (AesResult) client.parseResponse(list, AesResult.class);
	}
	
	public AesDestDefn getEventDestination(
			AesDestDefn destination) throws AesClientException {
		Object list = null;
		try {
			SOAPMessage response = client.doRequest(METHOD_GET_EVENT_DESTINATION,
					destination, 5);
			list = client.handleResponse(response);
		} catch (SOAPException e) {
			throw new AesClientException(client, 
					"Request to server failed, reason: " + e.getMessage());
		}
		return (AesDestDefn) client.parseResponse(list, AesDestDefn.class);
	}
	
	public AesEventStatisticsResponse getEventStatistics(
			AesEventStatisticsRequest statsRequest) throws AesClientException {
		Object list = null;
		try {
			SOAPMessage response = client.doRequest(METHOD_GET_EVENT_STATS,
					statsRequest, 5);
			list = client.handleResponse(response);
		} catch (SOAPException e) {
			throw new AesClientException(client,
					"Request to server failed, reason: " + e.getMessage());
		}
		return (AesEventStatisticsResponse) client.parseResponse(list, 
				AesEventStatisticsResponse.class);
	}
	
	/**
	 * When destIp is null an empty parameter map is still sent and destPort is ignored; otherwise
	 * both entries are added as strings, so a destPort of 8080 goes out as "8080" under
	 * DestinationPort.
	 */
	public AesResult resetEventStatistics(
			String destIp, int destPort) throws AesClientException {
		Object list = null;
		try {			
			HashMap<String, String> map = new HashMap<String, String>();
			if ( destIp != null ) {
				map.put(PARAM_NAME_DEST_IP, destIp);
				// Integer.toString applies no range check, so a zero or negative port is sent
				// unchanged.
				map.put(PARAM_NAME_DEST_PORT,Integer.toString(destPort));
			}
			SOAPMessage response = client.doRequest(METHOD_RESET_EVENT_STATS, map, 5);
			list = client.handleResponse(response);
		} catch (SOAPException e) {
			// This is the only failure message here that names its operation in the prefix.
			throw new AesClientException(client,
					"ResetEventStatistics Request to server failed, reason: " + 
					e.getMessage());
		}
		return (AesResult) client.parseResponse(list, AesResult.class);		
	}
	public AesClientResult getInactiveTriggerList() throws AesClientException {
		Object list = null;
		try {			
			// Passes an explicit null payload through the three-argument doRequest, not the
			// two-argument overload that getTrackInfo uses.
			SOAPMessage response = client.doRequest(METHOD_GET_INACTIVE_TRIGGER_LIST, null, 5);
			list = client.handleResponse(response);
		} catch (SOAPException e) {
			throw new AesClientException(client,
					 "Request to server failed, reason: " + 
					e.getMessage());
		}
		return client.parseCollectionResponse(list);	
	}
		
}
