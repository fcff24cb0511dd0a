/*
 * Sends rogue-client and rogue-access-point queries and delete requests to a server as SOAP
 * operations through the wrapped AesAbstractClient, then turns each reply into data-model objects.
 * Every blocking method follows one chain: client.doRequest with an operation name and a request
 * object, then client.handleResponse on the reply, then either parseResponse into one model class
 * or parseCollectionResponse into an AesClientResult. A SOAPException anywhere in that chain is
 * rethrown as AesClientException carrying the failure message. Many blocking methods also have a
 * listener overload that runs them on a new thread and passes the result, or null on failure, to
 * AesClientListener.handleResponse. The only state is the wrapped client, set in the constructor
 * and shared by every call.
 */
package com.lorrono.client;

import com.lorrono.datamodel.cmn.AesResult;
import com.lorrono.datamodel.core.AesHeatMap;
import com.lorrono.datamodel.criteria.AesQueryCriteria;
import com.lorrono.datamodel.location.AesHistoryQueryArgs;
import com.lorrono.datamodel.location.AesMobileStationLocation;
import com.lorrono.datamodel.location.AesRogueAP;
import com.lorrono.datamodel.location.AesRogueAPHistory;
import com.lorrono.datamodel.location.AesRogueAPLocation;
import com.lorrono.datamodel.location.AesRogueAPLocationQueryArgs;
import com.lorrono.datamodel.location.AesRogueClient;
import com.lorrono.datamodel.location.AesRogueClientHistory;
import com.lorrono.datamodel.location.AesRogueClientLocation;
import com.lorrono.datamodel.location.AesRogueClientLocationQueryArgs;
import com.lorrono.datamodel.ops.AesMobileElementLocAt;

import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public class AesClientRogueImpl implements AesClientRogueInterface {

	/**
	 * Used by every method for sending, unwrapping and parsing; it is never checked for null, so a
	 * null given to the constructor shows up only as a NullPointerException at the first request.
	 */
	private AesAbstractClient client;
	
	public AesClientRogueImpl(AesAbstractClient client) {
		this.client = client;
	}
	
	/**
	 * Returns as soon as the worker thread starts; the listener then runs on that worker thread,
	 * not the caller's, so listener code touching shared state must arrange its own hand-off. Each
	 * call creates its own thread, so results of two calls may arrive in either order.
	 */
	public void getRogueClientInfo(final AesRogueClient key, final AesClientListener listener){
		Thread t = new Thread(new Runnable(){
			public void run() {
				AesRogueClient tag = null;
				try {
					tag = getRogueClientInfo(key);
				} catch (AesClientException e) {
				}
				// When the request throws AesClientException, tag stays null and the listener
				// receives null with no exception details.
				listener.handleResponse(tag);
			}
			
		});
		t.start();
	}

	/**
	 * Blocking form: sends the key as the body of GetRogueClientInfo and asks parseResponse to
	 * build an AesRogueClient from what handleResponse extracted.
	 */
	public AesRogueClient getRogueClientInfo(AesRogueClient key)
	throws AesClientException {
		Object list = null;
		try {
			// Only SOAPException is caught below; any other exception from doRequest or
			// handleResponse propagates to the caller unchanged.
			SOAPMessage response = client.doRequest("GetRogueClientInfo", key, 5);
			list = client.handleResponse(response);
		} catch (SOAPException e) {
			// The caught SOAPException is not attached as the cause; only its getMessage() text
			// survives, and a null message yields the text "reason: null".
			throw new AesClientException(client, "Request to server failed, reason: "
					+ e.getMessage());
		}
		// The cast sits outside the try, so if parseResponse returned some other type the
		// resulting ClassCastException would reach the caller unwrapped.
		return (AesRogueClient)client.parseResponse(list, AesRogueClient.class);
	}
	
	/**
	 * Same threading contract as the single-item listener methods; the listener receives the
	 * AesClientResult typed only as Object.
	 */
	public void getRogueClientInfoList(AesClientListener listener,
			AesQueryCriteria queryCriteria) {
		Thread t = new Thread(new Runnable(){
			public void run() {
				Object coll = null;
				try {
					// queryCriteria is not declared final, so this capture compiles only while the
					// parameter is effectively final; assigning to it anywhere in the method would
					// stop the class compiling.
					coll = getRogueClientInfoList(queryCriteria);
				} catch (AesClientException e) {
				}
				listener.handleResponse(coll);
			}
			
		});
		t.start();
	}


	/**
	 * Differs from the single-item queries only in the last step: parseCollectionResponse wraps
	 * the unwrapped reply in an AesClientResult instead of casting it to one model class.
	 */
	public AesClientResult getRogueClientInfoList(AesQueryCriteria queryCriteria)
	throws AesClientException {
		Object list = null;
		try {
			SOAPMessage response = client.doRequest("GetRogueClientInfoList", queryCriteria, 5);
			list = client.handleResponse(response);
		} catch (SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: "
					+ e.getMessage());
		}
		return client.parseCollectionResponse(list);
	}
	
	/**
	 * Runs the heat-map query on a fresh thread; on AesClientException the listener receives null.
	 */
	public void getRogueClientHeatMap(final AesRogueClient key, final AesClientListener listener){
		Thread t = new Thread(new Runnable(){
			public void run() {
				AesHeatMap map = null;
				try {
					map = getRogueClientHeatMap(key);
				} catch (AesClientException e) {
				}
				listener.handleResponse(map);
			}
			
		});
		t.start();
	}
	
	/**
	 * One AesRogueClient key yields one AesHeatMap, parsed from the GetRogueClientHeatMap reply.
	 */
	public AesHeatMap getRogueClientHeatMap(AesRogueClient key)
	throws AesClientException {
		Object list = null;
		try {
			SOAPMessage response = client.doRequest("GetRogueClientHeatMap", key, 5);
			list = client.handleResponse(response);
		} catch (SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: "
					+ e.getMessage());
		}
		return (AesHeatMap)client.parseResponse(list, AesHeatMap.class);
	}
	
	public void getRogueClientHeatMapList(AesClientListener listener,
			AesQueryCriteria queryCriteria){
		Thread t = new Thread(new Runnable(){
			public void run() {
				Object coll = null;
				try {
					coll = getRogueClientHeatMapList(queryCriteria);
				} catch (AesClientException e) {
				}
				listener.handleResponse(coll);
			}
			
		});
		t.start();
	}


	/**
	 * Collection variant of the client heat-map query, driven by generic AesQueryCriteria.
	 */
	public AesClientResult getRogueClientHeatMapList(AesQueryCriteria queryCriteria)
	throws AesClientException {
		Object list = null;
		try {
			SOAPMessage response = client.doRequest("GetRogueClientHeatMapList", queryCriteria, 5);
			list = client.handleResponse(response);
		} catch (SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: "
					+ e.getMessage());
		}
		return client.parseCollectionResponse(list);
	}
	
	/**
	 * The thread is named t1 because t already names the rogue-client parameter that the Runnable
	 * captures.
	 */
	public void getRogueClientLocation(final AesRogueClient t, final AesClientListener listener){
		Thread t1 = new Thread(new Runnable(){
			@Override
			public void run() {
				AesRogueClientLocation lcn = null;
				try {
					// This t is the captured method parameter, not the thread.
					lcn = getRogueClientLocation(t); 
				} catch (AesClientException e) {
				}
				listener.handleResponse(lcn);
			}
		});
		
		t1.start();
	}
	
	/**
	 * Maps a rogue client to its AesRogueClientLocation through the GetRogueClientLocation
	 * operation.
	 */
	public AesRogueClientLocation getRogueClientLocation(AesRogueClient t) throws AesClientException{
		Object list = null;
		try {
			SOAPMessage response = client.doRequest("GetRogueClientLocation", t, 5);
			list = client.handleResponse(response);
		} catch (SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: "
					+ e.getMessage());
		}
		AesRogueClientLocation m = (AesRogueClientLocation)client.parseResponse(list, AesRogueClientLocation.class);
		return m;
	}
	
	/**
	 * Asynchronous list form; as elsewhere, a failed request reaches the listener as null.
	 */
	public void getRogueClientLocationList(AesClientListener listener, AesQueryCriteria queryCriteria){
		Thread t = new Thread(new Runnable(){
			
			public void run(){
				Object coll = null;
				try {
					coll = getRogueClientLocationList(queryCriteria);
				} catch (AesClientException e) {
				}
				listener.handleResponse(coll);
				
			}
		});
		
		t.start();
		
	}
	
	/**
	 * Location list selected by generic AesQueryCriteria; compare the ByArgs variant below, which
	 * takes a dedicated argument type.
	 */
	public AesClientResult getRogueClientLocationList(AesQueryCriteria queryCriteria)
	throws AesClientException{
		Object list = null;
		try {
			SOAPMessage response = client.doRequest("GetRogueClientLocationList", queryCriteria, 5);
			list = client.handleResponse(response);
		} catch (SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: "
					+ e.getMessage());
		}
		return client.parseCollectionResponse(list);
	}
	
	/**
	 * Has no listener overload; it sends AesRogueClientLocationQueryArgs under
	 * GetRogueClientLocationListByArgs and returns the same AesClientResult shape as the
	 * criteria-based list.
	 */
	public AesClientResult getRogueClientLocationListByArgs(
			AesRogueClientLocationQueryArgs queryArgs) throws AesClientException {
		Object list = null;
		try {
			SOAPMessage response = client.doRequest("GetRogueClientLocationListByArgs",
					queryArgs, 5);
			list = client.handleResponse(response);
		} catch (SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: "
					+ e.getMessage());
		}
		AesClientResult result = client.parseCollectionResponse(list);
		return result;
	}
	
	public void getRogueAPInfo(final AesRogueAP tag, final AesClientListener listener){
		Thread t = new Thread(new Runnable(){
			public void run() {
				// The result is named tag1 because a local named tag would shadow the captured
				// parameter inside run(), and the call would then pass that null local instead of
				// the requested AP.
				AesRogueAP tag1 = null;
				try {
					tag1 = getRogueAPInfo(tag);
				} catch (AesClientException e) {
				}
				listener.handleResponse(tag1);
			}
			
		});
		t.start();
	}

	/**
	 * Access-point counterpart of getRogueClientInfo: sends the AP under GetRogueAPInfo and parses
	 * the reply as AesRogueAP.
	 */
	public AesRogueAP getRogueAPInfo(AesRogueAP tag)
	throws AesClientException {
		Object list = null;
		try {
			SOAPMessage response = client.doRequest("GetRogueAPInfo", tag, 5);
			list = client.handleResponse(response);
		} catch (SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: "
					+ e.getMessage());
		}
		AesRogueAP tag1 = (AesRogueAP)client.parseResponse(list, AesRogueAP.class);
		return tag1;
	}
	
	public void getRogueAPInfoList(AesClientListener listener,
			AesQueryCriteria queryCriteria){
		Thread t = new Thread(new Runnable(){
			public void run() {
				Object coll = null;
				try {
					coll = getRogueAPInfoList(queryCriteria);
				} catch (AesClientException e) {
				}
				listener.handleResponse(coll);
			}
			
		});
		t.start();
	}


	/**
	 * List of rogue APs matching the criteria, returned as an AesClientResult.
	 */
	public AesClientResult getRogueAPInfoList(AesQueryCriteria queryCriteria)
	throws AesClientException {
		Object list = null;
		try {
			SOAPMessage response = client.doRequest("GetRogueAPInfoList", queryCriteria, 5);
			list = client.handleResponse(response);
		} catch (SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: "
					+ e.getMessage());
		}
		AesClientResult result = client.parseCollectionResponse(list);
		return result;	
		}

	/**
	 * Runs getRogueAPHeatMap on its own thread and always calls the listener once, with the map or
	 * null.
	 */
	public void getRogueAPHeatMap(final AesRogueAP key, final AesClientListener listener){
		Thread t = new Thread(new Runnable(){
			public void run() {
				AesHeatMap map = null;
				try {
					map = getRogueAPHeatMap(key);
				} catch (AesClientException e) {
				}
				listener.handleResponse(map);
			}
			
		});
		t.start();
	}

	/**
	 * One AesRogueAP key yields one AesHeatMap from the GetRogueAPHeatMap reply.
	 */
	public AesHeatMap getRogueAPHeatMap(AesRogueAP key)
	throws AesClientException {
		Object list = null;
		try {
			SOAPMessage response = client.doRequest("GetRogueAPHeatMap", key, 5);
			list = client.handleResponse(response);
		} catch (SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: "
					+ e.getMessage());
		}
		return (AesHeatMap)client.parseResponse(list, AesHeatMap.class);
	}

	public void getRogueAPHeatMapList(AesClientListener listener,
			AesQueryCriteria queryCriteria){
		Thread t = new Thread(new Runnable(){
			public void run() {
				Object coll = null;
				try {
					coll = getRogueAPHeatMapList(queryCriteria);
				} catch (AesClientException e) {
				}
				listener.handleResponse(coll);
			}
			
		});
		t.start();
	}


	/**
	 * Collection variant of the AP heat-map query.
	 */
	public AesClientResult getRogueAPHeatMapList(AesQueryCriteria queryCriteria)
	throws AesClientException {
		Object list = null;
		try {
			SOAPMessage response = client.doRequest("GetRogueAPHeatMapList", queryCriteria, 5);
			list = client.handleResponse(response);
		} catch (SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: "
					+ e.getMessage());
		}
		return client.parseCollectionResponse(list);
	}

	/**
	 * As in the client version, t1 avoids a clash with the captured parameter t.
	 */
	public void getRogueAPLocation(final AesRogueAP t, final AesClientListener listener){
		Thread t1 = new Thread(new Runnable(){
			@Override
			public void run() {
				AesRogueAPLocation lcn = null;
				try {
					lcn = getRogueAPLocation(t); 
				} catch (AesClientException e) {
				}
				listener.handleResponse(lcn);
			}
		});
		
		t1.start();
	}
	
	/**
	 * Maps one rogue AP to its AesRogueAPLocation through GetRogueAPLocation.
	 */
	public AesRogueAPLocation getRogueAPLocation(AesRogueAP t) throws AesClientException{
		Object list = null;
		try {
			SOAPMessage response = client.doRequest("GetRogueAPLocation", t, 5);
			list = client.handleResponse(response);
		} catch (SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: "
					+ e.getMessage());
		}
		AesRogueAPLocation m = (AesRogueAPLocation)client.parseResponse(list, AesRogueAPLocation.class);
		return m;
	}
	
	public void getRogueAPLocationList(AesClientListener listener,
			AesQueryCriteria queryCriteria){
		Thread t = new Thread(new Runnable(){
			public void run() {
				Object coll = null;
				try {
					coll = getRogueAPLocationList(queryCriteria);
				} catch (AesClientException e) {
				}
				listener.handleResponse(coll);
			}
			
		});
		t.start();
	}


	/**
	 * Criteria-based AP location list; see getRogueAPLocationListByArgs for the
	 * dedicated-arguments form.
	 */
	public AesClientResult getRogueAPLocationList(AesQueryCriteria queryCriteria)
	throws AesClientException {
		Object list = null;
		try {
			SOAPMessage response = client.doRequest("GetRogueAPLocationList", queryCriteria, 5);
			list = client.handleResponse(response);
		} catch (SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: "
					+ e.getMessage());
		}
		return client.parseCollectionResponse(list);
	}

	/**
	 * History queries take AesQueryCriteria even for the single-object form; the listener receives
	 * an AesRogueAPHistory or null.
	 */
	public void getRogueAPHistory(final AesQueryCriteria cr, final AesClientListener listener){
				Thread t = new Thread(new Runnable(){
			public void run() {
				AesRogueAPHistory res = null;
				try {
					res = getRogueAPHistory(cr);
				} catch (AesClientException e) {
				}
				listener.handleResponse(res);
			}
		});
		t.start();
	}
	
	/**
	 * Unlike the list methods, the reply is parsed into a single AesRogueAPHistory object rather
	 * than a collection.
	 */
	public AesRogueAPHistory getRogueAPHistory(AesQueryCriteria cr) throws AesClientException{
		Object list = null;
		try {
			SOAPMessage response = client.doRequest("GetRogueAPHistory", cr, 5);
			list = client.handleResponse(response);
		} catch (SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: "
					+ e.getMessage());
		}
		AesRogueAPHistory res = (AesRogueAPHistory)client.parseResponse(list, AesRogueAPHistory.class);
		return res;
	}
	
	public void getRogueAPHistoryList(AesClientListener listener,
			AesQueryCriteria queryCriteria){
		Thread t = new Thread(new Runnable(){
			public void run() {
				Object coll = null;
				try {
					coll = getRogueAPHistoryList(queryCriteria);
				} catch (AesClientException e) {
				}
				listener.handleResponse(coll);
			}
			
		});
		t.start();
	}


	/**
	 * Returns many history records as an AesClientResult for the same criteria type.
	 */
	public AesClientResult getRogueAPHistoryList(AesQueryCriteria queryCriteria)
	throws AesClientException {
		Object list = null;
		try {
			SOAPMessage response = client.doRequest("GetRogueAPHistoryList", queryCriteria, 5);
			list = client.handleResponse(response);
		} catch (SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: "
					+ e.getMessage());
		}
		return client.parseCollectionResponse(list);
	}
	
	/**
	 * On AesClientException the listener still receives null; the exception's message is not
	 * passed on.
	 */
	public void getRogueAPHistoryListByArgs(AesClientListener listener,
			AesHistoryQueryArgs queryArgs){
		Thread t = new Thread(new Runnable(){
			public void run() {
				Object coll = null;
				try {
					coll = getRogueAPHistoryListByArgs(queryArgs);
				} catch (AesClientException e) {
					AesResult res = new AesResult(false, e.getMessage());	
				}
				listener.handleResponse(coll);
			}
		});
		t.start();
	}


	/**
	 * Same chain as the criteria-based history list, but the request body is an
	 * AesHistoryQueryArgs sent under GetRogueAPHistoryListByArgs.
	 */
	public AesClientResult getRogueAPHistoryListByArgs(AesHistoryQueryArgs queryArgs)
	throws AesClientException {
		Object list = null;
		try {
			SOAPMessage response = client.doRequest("GetRogueAPHistoryListByArgs", queryArgs, 5);
			list = client.handleResponse(response);
		} catch (SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: "
					+ e.getMessage());
		}
		return client.parseCollectionResponse(list);
	}
	
	/**
	 * Client counterpart of the AP history listener method; null reaches the listener on failure.
	 */
	public void getRogueClientHistory(final AesQueryCriteria cr, final AesClientListener listener){
		Thread t = new Thread(new Runnable(){
			public void run() {
				AesRogueClientHistory res = null;
				try {
					res = getRogueClientHistory(cr);
				} catch (AesClientException e) {
				}
				listener.handleResponse(res);
			}
		});
		t.start();
	}
	
	/**
	 * The reply is parsed as one AesRogueClientHistory object.
	 */
	public AesRogueClientHistory getRogueClientHistory(AesQueryCriteria cr) throws AesClientException{
		Object list = null;
		try {
			SOAPMessage response = client.doRequest("GetRogueClientHistory", cr, 5);
			list = client.handleResponse(response);
		} catch (SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: "
					+ e.getMessage());
		}
		AesRogueClientHistory res = (AesRogueClientHistory)client.parseResponse(list, AesRogueClientHistory.class);
		return res;
	}

	public void getRogueClientHistoryList(AesClientListener listener,
			AesQueryCriteria queryCriteria){
		Thread t = new Thread(new Runnable(){
			public void run() {
				Object coll = null;
				try {
					coll = getRogueClientHistoryList(queryCriteria);
				} catch (AesClientException e) {
				}
				listener.handleResponse(coll);
			}
			
		});
		t.start();
	}


	/**
	 * Collection form of the rogue-client history query.
	 */
	public AesClientResult getRogueClientHistoryList(AesQueryCriteria queryCriteria)
	throws AesClientException {
		Object list = null;
		try {
			SOAPMessage response = client.doRequest("GetRogueClientHistoryList", queryCriteria, 5);
			list = client.handleResponse(response);
		} catch (SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: "
					+ e.getMessage());
		}
		return client.parseCollectionResponse(list);
	}

	/**
	 * As with the AP variant, a failure delivers null to the listener and drops the exception
	 * message.
	 */
	public void getRogueClientHistoryListByArgs(AesClientListener listener,
			AesHistoryQueryArgs queryArgs){
		Thread t = new Thread(new Runnable(){
			public void run() {
				Object coll = null;
				try {
					coll = getRogueClientHistoryListByArgs(queryArgs);
				} catch (AesClientException e) {
					AesResult res = new AesResult(false, e.getMessage());	
				}
				listener.handleResponse(coll);
			}
		});
		t.start();
	}


	/**
	 * Sends AesHistoryQueryArgs under GetRogueClientHistoryListByArgs and returns the parsed
	 * collection.
	 */
	public AesClientResult getRogueClientHistoryListByArgs(AesHistoryQueryArgs queryArgs)
	throws AesClientException {
		Object list = null;
		try {
			SOAPMessage response = client.doRequest("GetRogueClientHistoryListByArgs", queryArgs, 5);
			list = client.handleResponse(response);
		} catch (SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: "
					+ e.getMessage());
		}
		return client.parseCollectionResponse(list);
	}

	/**
	 * The delete outcome comes back as an AesResult parsed from the reply; only failures raised
	 * while sending or unwrapping surface as AesClientException.
	 */
	public AesResult deleteRogueAP(AesRogueAP t) throws AesClientException {
		Object list = null;
		try {
			SOAPMessage response = client.doRequest("DeleteRogueAP", t, 5);
			list = client.handleResponse(response);
		} catch (SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: "
					+ e.getMessage());
		}	
		AesResult m = (AesResult)client.parseResponse(list, AesResult.class);
		return m;
	}
	
	@Override
	public AesResult deleteRogueClient(AesRogueClient t) throws AesClientException {
		Object list = null;
		try {
			SOAPMessage response = client.doRequest("DeleteRogueClient", t, 5);
			list = client.handleResponse(response);
		} catch (SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: "
					+ e.getMessage());
		}	
		AesResult m = (AesResult)client.parseResponse(list, AesResult.class);
		return m;
	}

	@Override
	public AesRogueClientLocation getRogueClientLocationAt(AesMobileElementLocAt rogueClient) throws AesClientException {
		SOAPMessage response = null;
		Object list = null;
		try {
			response = client.doRequest("GetRogueClientLocationAt",
					rogueClient, 5);
			list = client.handleResponse(response);
		} catch (SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: "
					+ e.getMessage());
		}
		return (AesRogueClientLocation)client.parseResponse(list, AesRogueClientLocation.class);
	}

	@Override
	public AesRogueAPLocation getRogueAPLocationAt(AesMobileElementLocAt rogueAP) throws AesClientException {
		SOAPMessage response = null;
		Object list = null;
		try {
			response = client.doRequest("GetRogueAPLocationAt",
					rogueAP, 5);
			list = client.handleResponse(response);
		} catch (SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: "
					+ e.getMessage());
		}
		return (AesRogueAPLocation)client.parseResponse(list, AesRogueAPLocation.class);
	}

	@Override
	public AesClientResult getRogueAPLocationListByArgs(AesRogueAPLocationQueryArgs queryArgs) throws AesClientException {
		Object list = null;
		try {
			SOAPMessage response = client.doRequest("GetRogueAPLocationListByArgs",
					queryArgs, 5);
			list = client.handleResponse(response);
		} catch (SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: "
					+ e.getMessage());
		}
		AesClientResult result = client.parseCollectionResponse(list);
		return result;
	}
}
