/*
 * Sends interferer queries and one update to a server through a shared AesAbstractClient, each in
 * a blocking form and, for most, a listener form. Each blocking method sends a named operation and
 * its payload with doRequest, passes the SOAP reply to handleResponse, and then converts the
 * result. Single items go through parseResponse with a target class, and list operations go
 * through parseCollectionResponse. Each listener form starts a new thread that calls the matching
 * blocking method and hands the result to the listener on that thread, so the call returns before
 * any reply arrives.
 */
package com.lorrono.client;

import com.lorrono.datamodel.cmn.AesResult;
import com.lorrono.datamodel.criteria.AesQueryCriteria;
import com.lorrono.datamodel.location.interferer.AesInterferer;
import com.lorrono.datamodel.location.interferer.AesInterfererHistory;
import com.lorrono.datamodel.location.interferer.AesInterfererLocation;
import com.lorrono.datamodel.ops.AesMobileElementLocAt;

import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public class AesClientInterfererImpl implements AesClientInterfererInterface {

	/**
	 * Every request uses this client, including requests run on the threads started here, so
	 * concurrent async calls use it at the same time.
	 */
	private AesAbstractClient client;

	/**
	 * The client is stored as given, and every method dereferences it, so it must not be null.
	 */
	public AesClientInterfererImpl(AesAbstractClient client) {
		this.client = client;
	}
	
	public void getInterfererInfo(final AesInterferer key, 
			final AesClientListener listener) {		
		// A new thread is started for each call, with no pool or limit, and it is not kept, so the
		// caller cannot join or cancel it.
		Thread t = new Thread(new Runnable() {
			public void run() {
				AesInterferer interferer = null;
				try {
					// An AesClientException is dropped and interferer stays null, so the listener
					// receives null both on failure and whenever the blocking call returns null.
					interferer = getInterfererInfo(key);
				} catch (AesClientException e) {
				}
				// This runs on the worker thread, not the caller's thread, so listener code that
				// touches shared state must allow for that.
				listener.handleResponse(interferer);
			}
		});
		t.start();		
	}
		
	public AesInterferer getInterfererInfo(AesInterferer key)
		throws AesClientException {
		SOAPMessage response = null;
		Object list = null;
		try {
			// The third argument, 5, is the same for every request in this class.
			response = client.doRequest(METHOD_GET_INTERFERER_INFO,key,
					5);
			list = client.handleResponse(response);
		} catch (SOAPException e) {
			// Only SOAPException is wrapped, and the new exception keeps the reason text but is
			// not given e as its cause.
			throw new AesClientException(client, 
					"Request to server failed, reason: " + e.getMessage());
		}
		// Conversion happens outside the try, so errors from parseResponse are not reworded as a
		// request failure.
		return (AesInterferer)client.parseResponse(list,AesInterferer.class);		
	}	
	
	public void getInterfererInfoList(final AesClientListener listener,
			final AesQueryCriteria queryCriteria) {
		Thread t = new Thread(new Runnable() {
			public void run() {
				Object coll = null;
				try {
					// The result is the collection wrapper from the blocking overload and is
					// passed on without a cast.
					coll = getInterfererInfoList(queryCriteria);
				} catch (AesClientException e) {
				}
				listener.handleResponse(coll);
			}
		});
		t.start();
	}

	public AesClientResult getInterfererInfoList(AesQueryCriteria queryCriteria)
		throws AesClientException {
		
		SOAPMessage response = null;
		Object list = null;
		try {
			response = client.doRequest(METHOD_GET_INTERFERER_INFOLIST, queryCriteria,
					5);
			list = client.handleResponse(response);
		} catch (SOAPException e) {
			throw new AesClientException(client, 
					"Request to server failed, reason: " + e.getMessage());
		}
		// List operations return the AesClientResult built by parseCollectionResponse instead of
		// casting to a model type.
		return client.parseCollectionResponse(list);
	}

	public void getInterfererLocation(
			final AesInterferer key, final AesClientListener listener) {		
		Thread t = new Thread(new Runnable() {
			public void run() {
				AesInterfererLocation lcn = null;
				try {
					lcn = getInterfererLocation(key);
				} catch (AesClientException e) {
				}
				listener.handleResponse(lcn);
			}
		});
		t.start();
	}

	public AesInterfererLocation getInterfererLocation(AesInterferer key) throws AesClientException {
		SOAPMessage response = null;
		Object list = null;
		try {
			response = client.doRequest(METHOD_GET_INTERFERER_LOCATION,key,
					5);
			list = client.handleResponse(response);			
		} catch (SOAPException e) {
			throw new AesClientException(client, 
					"Request to server failed, reason: " + e.getMessage());
		}
		
		return (AesInterfererLocation)client.parseResponse(
				list,AesInterfererLocation.class);
	}

	public void getInterfererLocationList(final AesClientListener listener,
			final AesQueryCriteria queryCriteria) {
		Thread t = new Thread(new Runnable() {
			public void run() {
				Object coll = null;
				try {
					coll = getInterfererLocationList(queryCriteria);
				} catch (AesClientException e) {
				}
				listener.handleResponse(coll);
			}
		});
		t.start();
	}

	public AesClientResult getInterfererLocationList(AesQueryCriteria queryCriteria) throws AesClientException {
		SOAPMessage response = null;
		Object list = null;
		try {
			response = client.doRequest(METHOD_GET_INTERFERER_LOCATIONLIST,queryCriteria,
					5);
			list = client.handleResponse(response);			
		} catch (SOAPException e) {
			throw new AesClientException(client, 
					"Request to server failed, reason: " + e.getMessage());
		}		
		return client.parseCollectionResponse(list);
	}

	/**
	 * The criteria comes before the listener here, while the list methods take the listener first.
	 */
	public void getInterfererHistory(final AesQueryCriteria criteria,
			final AesClientListener listener) {
		Thread t = new Thread(new Runnable() {
			public void run() {
				Object res = null;
				try {
					// The result is held as Object and passed on uncast, so the listener receives
					// an AesInterfererHistory or null.
					res = getInterfererHistory(criteria);
				} catch (AesClientException e) {
				}
				listener.handleResponse(res);
			}
		});
		t.start();
	}
	
	public AesInterfererHistory getInterfererHistory(AesQueryCriteria criteria) 
		throws AesClientException {
		
		SOAPMessage response = null;
		Object list = null;
		try {
			response = client.doRequest(METHOD_GET_INTERFERER_HISTORY,criteria,
					5);
			list = client.handleResponse(response);			
		} catch (SOAPException e) {
			throw new AesClientException(client, 
					"Request to server failed, reason: " + e.getMessage());
		}		
		return (AesInterfererHistory)client.parseResponse(
				list,AesInterfererHistory.class);
	}
	
	public void getInterfererHistoryList(final AesClientListener listener,
			final AesQueryCriteria queryCriteria) {
		Thread t = new Thread(new Runnable() {
			public void run() {				
				Object coll = null;
				try {
					coll = getInterfererHistoryList(queryCriteria);
				} catch (AesClientException e) {
				}
				listener.handleResponse(coll);
			}
		});
		t.start();
	}

	public AesClientResult getInterfererHistoryList(AesQueryCriteria queryCriteria) 
		throws AesClientException {
		SOAPMessage response = null;
		Object list = null;
		try {
			response = client.doRequest(METHOD_GET_INTERFERER_HISTORYLIST, queryCriteria, 
					5);
			list = client.handleResponse(response);			
		} catch (SOAPException e) {			
			throw new AesClientException(client, 
					"Request to server failed, reason: " + e.getMessage());
		}		
		return client.parseCollectionResponse(list);
	}

	/**
	 * This update exists only in blocking form, and the server's outcome comes back as an
	 * AesResult.
	 */
	public AesResult modifyInterferer(AesInterferer key) throws AesClientException {
		SOAPMessage response = null;
		Object list = null;
		try {
			response = client.doRequest(METHOD_MODIFY_INTERFERER, key, 
					5);
			list = client.handleResponse(response);
		} catch (SOAPException e) {			
			throw new AesClientException(client, 
					"Request to server failed, reason: " + e.getMessage());
		}

		return (AesResult)client.parseResponse(list,AesResult.class);
	}
	
	/**
	 * This method is blocking only and takes an AesMobileElementLocAt payload instead of an
	 * AesInterferer key, yet it returns the same result type as getInterfererLocation.
	 */
	public AesInterfererLocation getInterfererLocationAt(AesMobileElementLocAt interferer) throws AesClientException {
		SOAPMessage response = null;
		Object list = null;
		try {
			response = client.doRequest(METHOD_GET_INTERFERER_LOCATIONAT,interferer,
					5);
			list = client.handleResponse(response);			
		} catch (SOAPException e) {
			throw new AesClientException(client, 
					"Request to server failed, reason: " + e.getMessage());
		}
		
		return (AesInterfererLocation)client.parseResponse(
				list,AesInterfererLocation.class);
	}
}
