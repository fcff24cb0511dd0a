/*
 * Wraps a SOAP client with typed calls for tags: their info, stats, locations, heat maps and
 * histories, plus adding, changing and deleting tags and linking asset data to a tag. Each
 * blocking method sends one named request through the shared client's doRequest, turns the reply
 * into an intermediate object with handleResponse, and then converts that object. Single results
 * go through parseResponse with a target class; lists go through parseCollectionResponse. Each
 * listener overload starts a new thread that runs the matching blocking method and hands its
 * result, or null on AesClientException, to the listener.
 */
package com.lorrono.client;

import com.lorrono.datamodel.cmn.AesResult;
import com.lorrono.datamodel.core.AesAsset;
import com.lorrono.datamodel.core.AesBusinessSession;
import com.lorrono.datamodel.core.AesHeatMap;
import com.lorrono.datamodel.criteria.AesQueryCriteria;
import com.lorrono.datamodel.location.AesBaseStats;
import com.lorrono.datamodel.location.AesHistoryQueryArgs;
import com.lorrono.datamodel.location.AesTag;
import com.lorrono.datamodel.location.AesTagHistory;
import com.lorrono.datamodel.location.AesTagLocation;
import com.lorrono.datamodel.location.AesTagLocationQueryArgs;
import com.lorrono.datamodel.ops.AesMobileElementLocAt;

import java.util.HashMap;
import java.util.Map;

import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

/**
 * Holds no state of its own apart from the client, so every call depends only on its arguments and
 * on that client.
 */
public class AesClientTagImpl implements AesClientTagInterface {

	/**
	 * All requests, including those from concurrently started listener threads, go through this
	 * one client instance; any sharing rules are those of AesAbstractClient.
	 */
	private AesAbstractClient client;
	
	/**
	 * The client must be set before any call, because every method dereferences it without a null
	 * check.
	 */
	public AesClientTagImpl(AesAbstractClient client) {
		this.client = client;
	}
	
	@Override
	public void getTagInfo(final AesTag key, final AesClientListener listener) {
		// A fresh thread is created and started for every call, with no pool and no way to join
		// it, so the method returns at once and ordering between several such calls is not fixed.
		Thread t = new Thread(new Runnable() {
			
			@Override
			public void run() {
				AesTag tag = null;
				try {
					// Only AesClientException is caught here; any other exception thrown by the
					// blocking call ends the thread before the listener is invoked.
					tag = getTagInfo(key);
				} catch (AesClientException e) {
				}
				// The listener runs on the background thread, not the caller's, and receives null
				// both when the request fails and when parsing yields null, so it cannot tell
				// those cases apart.
				listener.handleResponse(tag);
			}
		});
		t.start();
	}

	@Override
	public AesTag getTagInfo(final AesTag key) throws AesClientException {

		Object list = null;
		try {
			// The method-name constant picks the server operation and the tag is the request
			// payload; the third argument is the same literal 5 used by every request in this
			// class.
			SOAPMessage response = client.doRequest(METHOD_GETTAGINFO, key, 5);
			list = client.handleResponse(response);
		} catch (SOAPException e) {
			// Only the SOAPException text is kept in the new exception; the original exception is
			// not attached as its cause.
			throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
		}
		// The cast depends on parseResponse returning an instance of the class passed to it, here
		// AesTag.
		return (AesTag) client.parseResponse(list, AesTag.class);
	}

	@Override
	public void getTagInfoList(final AesClientListener listener, final AesQueryCriteria queryCriteria) {
		Thread t = new Thread(new Runnable() {
			
			@Override
			public void run() {
				
				Object coll = null;
				try {
					coll = getTagInfoList(queryCriteria);
				} catch (AesClientException e) {
				}
				// The listener gets the AesClientResult as a plain Object, or null if the request
				// failed.
				listener.handleResponse(coll);
			}
		});
		t.start();

	}

	@Override
	public void getTagInfoListForTelemetry(final AesClientListener listener, final AesQueryCriteria queryCriteria) {
		Thread t = new Thread(new Runnable() {
			
			@Override
			public void run() {
				
				Object coll = null;
				try {
					coll = getTagInfoListForTelemetry(queryCriteria);
				} catch (AesClientException e) {
				}
				listener.handleResponse(coll);
			}
		});
		t.start();

	}
	
	@Override
	public AesClientResult getTagInfoList(final AesQueryCriteria queryCriteria) throws AesClientException {
		Object list = null;
		try {
			SOAPMessage response = client.doRequest(METHOD_GETTAGINFOLIST, queryCriteria, 5);
			list = client.handleResponse(response);
		} catch (SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
		}
		return client.parseCollectionResponse(list);
	}

	@Override
	public AesClientResult getTagInfoListForTelemetry(final AesQueryCriteria queryCriteria) throws AesClientException {
		Object list = null;
		try {
			SOAPMessage response = client.doRequest(METHOD_GETTAGINFOLISTFORTELEM, queryCriteria, 5);
			list = client.handleResponse(response);
		} catch (SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
		}
		return client.parseCollectionResponse(list);
	}

	@Override
	public void getTagStats( final AesTag key, final AesClientListener listener) {
		Thread t = new Thread(new Runnable() {
			
			@Override
			public void run() {
				AesBaseStats stats = null;
				try {
					stats =  getTagStats(key);
				} catch (AesClientException e) {
				}
				listener.handleResponse(stats);
			}
		});
		t.start();
	}

	@Override
	public AesBaseStats getTagStats(final AesTag key) throws AesClientException {
    	Object list = null;
		try {
			SOAPMessage response = client.doRequest(METHOD_GETTAGSTATS, key, 5);
			list = client.handleResponse(response);
		} catch (SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
		}
		return (AesBaseStats) client.parseResponse(list, AesBaseStats.class);
	}

	@Override
	public void getTagStatsList(final AesClientListener listener, final AesQueryCriteria queryCriteria) {
		Thread t = new Thread(new Runnable() {
			
			@Override
			public void run() {
				
				Object coll = null;
				try {
					coll =  getTagStatsList(queryCriteria);
				} catch (AesClientException e) {
				}
				listener.handleResponse(coll);
			}
		});
		t.start();

	}

	@Override
	public AesClientResult getTagStatsList(final AesQueryCriteria queryCriteria) throws AesClientException {
		Object list = null;
		try {
			SOAPMessage response = client.doRequest(METHOD_GETTAGSTATSLIST, queryCriteria, 5);
			list = client.handleResponse(response);
		} catch (SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
		}
		return client.parseCollectionResponse(list);
	}

	@Override
	public void getTagLocation( final AesTag key, final AesClientListener listener) {
		Thread t = new Thread(new Runnable() {
			
			@Override
			public void run() {
				AesTagLocation lcn =  null;
				try {
					lcn = getTagLocation(key);
				} catch (AesClientException e) {
				}
				listener.handleResponse(lcn);
			}
		});
		t.start();

	}

	@Override
	public AesTagLocation getTagLocation( final AesTag key) throws AesClientException {
    	Object list = null;
		try {
			SOAPMessage response = client.doRequest(METHOD_GETTAGLOCATION, key, 5);
			list = client.handleResponse(response);
		} catch (SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
		}
		return (AesTagLocation) client.parseResponse(list, AesTagLocation.class);
	}

	@Override
	public void getTagLocationList(final AesClientListener listener,
			final AesQueryCriteria queryCriteria) {
		Thread t = new Thread(new Runnable() {
			
			@Override
			public void run() {
				
				Object coll = null;
				try {
					coll = getTagLocationList(queryCriteria);
				} catch (AesClientException e) {
				}
				listener.handleResponse(coll);
			}
		});
		t.start();
	}

	@Override
	public void getTagLocationListForTelemetry(final AesClientListener listener,
			final AesQueryCriteria queryCriteria) {
		Thread t = new Thread(new Runnable() {
			
			@Override
			public void run() {
				
				Object coll = null;
				try {
					coll = getTagLocationListForTelemetry(queryCriteria);
				} catch (AesClientException e) {
				}
				listener.handleResponse(coll);
			}
		});
		t.start();
	}
	
	@Override
	public AesClientResult getTagLocationList(final AesQueryCriteria queryCriteria) throws AesClientException {
		Object list = null;
		try {
			SOAPMessage response = client.doRequest(METHOD_GETTAGLOCATIONLIST, queryCriteria, 5);
			list = client.handleResponse(response);
		} catch (SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
		}
		return client.parseCollectionResponse(list);
	}

	@Override
	public AesClientResult getTagLocationListForTelemetry(
			final AesQueryCriteria queryCriteria) throws AesClientException {
		Object list = null;
		try {
			SOAPMessage response = client.doRequest(METHOD_GETTAGLOCATIONLISTFORTELEM, queryCriteria, 5);
			list = client.handleResponse(response);
		} catch (SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
		}
		return client.parseCollectionResponse(list);
	}

	@Override
	public void getTagHeatMap(final AesTag key, final AesClientListener listener) {
		Thread t = new Thread(new Runnable() {
			
			@Override
			public void run() {
				AesHeatMap map =  null;
				try {
					map = getTagHeatMap(key);
				} catch (AesClientException e) {
				}
				listener.handleResponse(map);
			}
		});
		t.start();

	}

	@Override
	public AesHeatMap getTagHeatMap(final AesTag key) throws AesClientException {
    	Object list = null;
		try {
			SOAPMessage response = client.doRequest(METHOD_GETTAGHEATMAP, key, 5);
			list = client.handleResponse(response);
		} catch (SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
		}
		return (AesHeatMap) client.parseResponse(list, AesHeatMap.class);
	}

	@Override
	public void getTagHeatMapList(final AesClientListener listener, final AesQueryCriteria queryCriteria) {
		Thread t = new Thread(new Runnable() {
			
			@Override
			public void run() {
				
				Object coll = null;
				try {
					coll = getTagHeatMapList(queryCriteria);
				} catch (AesClientException e) {
				}
				listener.handleResponse(coll);
			}
		});
		t.start();

	}

	@Override
	public AesClientResult getTagHeatMapList( final AesQueryCriteria queryCriteria) throws AesClientException {
		Object list = null;
		try {
			SOAPMessage response = client.doRequest(METHOD_GETTAGHEATMAPLIST, queryCriteria, 5);
			list = client.handleResponse(response);
		} catch (SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
		}
		return client.parseCollectionResponse(list);
	}
	
	@Override
	public void getTagHistory( final AesQueryCriteria criteria, final AesClientListener listener) {
		Thread t = new Thread(new Runnable() {
			
			@Override
			public void run() {
				Object res =  null;
				try {
					res = getTagHistory(criteria);
				} catch (AesClientException e) {
				}
				listener.handleResponse(res);
			}
		});
		t.start();

	}

	@Override
	public AesTagHistory getTagHistory( final AesQueryCriteria criteria) throws AesClientException {
    	Object list = null;
		try {
			SOAPMessage response = client.doRequest(METHOD_GETTAGHISTORY, criteria, 5);
			list = client.handleResponse(response);
		} catch (SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
		}
		// A reply that parseResponse cannot map to AesTagHistory surfaces here either as whatever
		// parseResponse throws or as a ClassCastException from the cast.
		return (AesTagHistory) client.parseResponse(list, AesTagHistory.class);
	}

	@Override
	public void getTagHistoryList( final AesClientListener listener,
			final AesQueryCriteria queryCriteria) {
		Thread t = new Thread(new Runnable() {
			
			@Override
			public void run() {
				
				Object coll = null;
				try {
					coll = getTagHistoryList(queryCriteria);
				} catch (AesClientException e) {
				}
				listener.handleResponse(coll);
			}
		});
		t.start();

	}

	@Override
	public AesClientResult getTagHistoryList( final AesQueryCriteria queryCriteria) throws AesClientException {
		Object list = null;
		try {
			SOAPMessage response = client.doRequest(METHOD_GETTAGHISTORYLIST, queryCriteria, 5);
			list = client.handleResponse(response);
		} catch (SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
		}
		return client.parseCollectionResponse(list);
	}

	@Override
	public AesResult addTag( final AesTag key) throws AesClientException {
		Object list = null;
		try {
			SOAPMessage response = client.doRequest(METHOD_ADDTAG, key, 5);
			list = client.handleResponse(response);
		} catch (SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
		}
		return (AesResult) client.parseResponse(list, AesResult.class);
	}

	@Override
	public AesResult modifyTag( final AesTag key) throws AesClientException {
		Object list = null;
		try {
			SOAPMessage response = client.doRequest(METHOD_MODIFYTAG, key, 5);
			list = client.handleResponse(response);
		} catch (SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
		}
		return (AesResult) client.parseResponse(list, AesResult.class);
	}

	/**
	 * The whole tag object is sent as the delete payload, not only an identifier.
	 */
	@Override
	public AesResult deleteTag( final AesTag key) throws AesClientException {
		Object list = null;
		try {
			SOAPMessage response = client.doRequest(METHOD_DELETETAG, key, 5);
			list = client.handleResponse(response);
		} catch (SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
		}
		return (AesResult) client.parseResponse(list, AesResult.class);
	}

	@Override
	public AesTagLocation getTagLocationAt( final AesMobileElementLocAt tag) throws AesClientException {
		SOAPMessage response = null;
		Object list = null;
		try {
			response = client.doRequest(METHOD_GETTAGLOCATIONAT, tag, 5);
			list = client.handleResponse(response);
		} catch (SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
		}
		return (AesTagLocation) client.parseResponse(list, AesTagLocation.class);
	}

	@Override
	public void getTagHistoryListByArgs( final AesClientListener listener, final AesHistoryQueryArgs queryArgs) {
		Thread t = new Thread(new Runnable() {

			@Override
			public void run() {

				Object coll =  null;
				try {
					coll = getTagHistoryListByArgs(queryArgs);
				} catch (AesClientException e) {
					// The AesResult built from the exception message is not passed on, so the
					// listener still receives the null left in coll.
					AesResult result = new AesResult(false, e.getMessage());
				}
				listener.handleResponse(coll);
			}
		});
		t.start();

	}

	@Override
	public AesClientResult getTagHistoryListByArgs( final AesHistoryQueryArgs queryArgs) throws AesClientException {
		Object list = null;
		try {
			SOAPMessage response = client.doRequest(METHOD_GETTAGHISTORYLISTBYARGS, queryArgs, 5);
			list = client.handleResponse(response);
		} catch (SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
		}
		return client.parseCollectionResponse(list);
	}

	@Override
	public AesClientResult getTagLocationListByArgs( final AesTagLocationQueryArgs queryArgs) throws AesClientException {
		Object list = null;
		try {
			SOAPMessage response = client.doRequest(METHOD_GETTAGLOCATIONLISTBYARGS, queryArgs, 5);
			list = client.handleResponse(response);
		} catch (SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
		}
		return client.parseCollectionResponse(list);
	}

	@Override
	public AesResult addTagAssetInfo( final AesBusinessSession session, final AesAsset asset, final String tagMacAddress) throws AesClientException {
		Object list = null;
		try {
			// The MAC address travels as a one-entry map under PARAM_MAC_ADDRESS; for example, a
			// tag with MAC address M produces the map {macAddress: M}.
			Map<String, String> key = new HashMap<>();
			key.put(PARAM_MAC_ADDRESS, tagMacAddress);
			
			// This is the only call in the class that uses the four-argument doRequest, passing
			// the key map and the asset as separate parts of a single request.
			SOAPMessage response = client.doRequest(METHOD_ADD_TAG_ASSET_INFO, key, asset, 5);
			list = client.handleResponse(response);
		} catch (SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
		}
		// The server's answer is parsed into an AesResult, matching the add, modify and delete
		// calls.
		return (AesResult) client.parseResponse(list, AesResult.class);
	}

}
