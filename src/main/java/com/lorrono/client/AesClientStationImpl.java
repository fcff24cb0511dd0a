/*
 * Turns each station operation into one remote call through a shared AesAbstractClient and
 * converts the reply into a typed object. Every blocking method follows the same three steps:
 * doRequest with an operation name, a payload and the argument 5, then handleResponse on the
 * returned SOAPMessage, then either parseResponse for a single typed object or
 * parseCollectionResponse for an AesClientResult. A SOAPException from the first two steps is
 * rethrown as an AesClientException carrying the client and the cause's message. Each listener
 * overload starts a new thread that calls its blocking twin and passes the outcome to the
 * listener, or null when that call threw.
 */
package com.lorrono.client;

import com.lorrono.datamodel.cmn.AesResult;
import com.lorrono.datamodel.core.AesAsset;
import com.lorrono.datamodel.core.AesBusinessSession;
import com.lorrono.datamodel.core.AesHeatMap;
import com.lorrono.datamodel.criteria.AesQueryCriteria;
import com.lorrono.datamodel.location.AesBaseStats;
import com.lorrono.datamodel.location.AesHistoryQueryArgs;
import com.lorrono.datamodel.location.AesHistoryQueryInfoArgs;
import com.lorrono.datamodel.location.AesLocationImage;
import com.lorrono.datamodel.location.AesMobileStation;
import com.lorrono.datamodel.location.AesMobileStationHistory;
import com.lorrono.datamodel.location.AesMobileStationLocation;
import com.lorrono.datamodel.location.AesMobileStationLocationQueryArgs;
import com.lorrono.datamodel.ops.AesMobileElementLocAt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

/**
 * Holds no state besides the client, so one instance can serve many calls; the listener overloads
 * use that same client from the threads they start.
 */
public class AesClientStationImpl implements AesClientStationInterface {

	/**
	 * Every request, response handling and parse step goes through this one client; it is set once
	 * in the constructor and is also handed to every AesClientException built here.
	 */
	private AesAbstractClient client;

	/**
	 * Stores the reference without checking it; a null client surfaces only as a
	 * NullPointerException on the first request.
	 */
	public AesClientStationImpl(AesAbstractClient client) {
		this.client = client;
	}

	/**
	 * Sends the raw list as the payload under the literal name "UpdateStationLocation", which has
	 * no constant in AesClientStationInterface and no declaration there, so callers reach this
	 * method only through this class; the reply is parsed as an AesResult.
	 */
	public AesResult updateStationLocation(ArrayList sendList)
			throws AesClientException {
		SOAPMessage response = null;
		Object list = null;
		AesResult result = null;
		try {

			// The third argument 5 is passed unchanged by every request in this class; only the
			// operation name and the payload vary between methods.
			response = client.doRequest(
					"UpdateStationLocation", sendList, 5);
			list = client.handleResponse(response);
		} catch (SOAPException e) {
			throw new AesClientException(client,
					"Request to server failed, reason: " + e.getMessage());
		}
		// Parsing sits outside the try block, so anything parseResponse throws reaches the caller
		// without the "Request to server failed" wrapping; the cast relies on the parser returning
		// an object of the class it was given.
		result = (AesResult) client.parseResponse(list, AesResult.class);

		return result;
	}

	/**
	 * Returns as soon as the thread is started; the listener is called on that new thread, not the
	 * caller's, and receives null if getStationInfo(key) threw, because the exception is caught
	 * and dropped.
	 */
	@Override
	public void getStationInfo(final AesMobileStation key,
			final AesClientListener listener) {
		// A fresh thread is created for every call, so many concurrent requests mean as many
		// threads, all sharing the one client.
		Thread t = new Thread(new Runnable() {
			public void run() {
				AesMobileStation stn = null;
				try {
					stn = getStationInfo(key);
				} catch (AesClientException e) {

				}
				// Runs whether or not the request succeeded; stn is still null after a caught
				// exception.
				listener.handleResponse(stn);
			}
		});

		t.start();
	}

	/**
	 * Sends the station object itself as the lookup key and casts the parsed reply to
	 * AesMobileStation.
	 */
	@Override
	public AesMobileStation getStationInfo(AesMobileStation key)
			throws AesClientException {
		SOAPMessage response = null;
		Object list = null;
		AesMobileStation stn = null;
		try {

			response = client.doRequest(
					AesClientStationInterface.METHOD_GETSTATIONINFO, key, 5);
			list = client.handleResponse(response);
		} catch (SOAPException e) {
			throw new AesClientException(client,
					"Request to server failed, reason: " + e.getMessage());
		}
		stn = (AesMobileStation) client.parseResponse(list,
				AesMobileStation.class);

		return stn;
	}

	/**
	 * Same request, handling and parse sequence as updateStationLocation, with the station as the
	 * payload and an AesResult as the reply.
	 */
	@Override
	public AesResult addStation(AesMobileStation key)
			throws AesClientException {
		SOAPMessage response = null;
		Object list = null;
		AesResult result = null;
		try {

			response = client.doRequest(
					AesClientStationInterface.METHOD_ADDSTATION, key, 5);
			list = client.handleResponse(response);
		} catch (SOAPException e) {
			throw new AesClientException(client,
					"Request to server failed, reason: " + e.getMessage());
		}
		result = (AesResult) client.parseResponse(list, AesResult.class);

		return result;
	}

	/**
	 * Differs from addStation only in the operation name sent; the whole station object is the
	 * payload.
	 */
	@Override
	public AesResult modifyStation(AesMobileStation key)
			throws AesClientException {
		SOAPMessage response = null;
		Object list = null;
		AesResult result = null;
		try {

			response = client
					.doRequest(
							AesClientStationInterface.METHOD_MODIFYSTATION, key, 5);
			list = client.handleResponse(response);
		} catch (SOAPException e) {
			throw new AesClientException(client,
					"Request to server failed, reason: " + e.getMessage());
		}
		result = (AesResult) client.parseResponse(list, AesResult.class);

		return result;
	}

	/**
	 * Sends the full station object even though the operation is named for notes; the server side
	 * decides which fields it reads.
	 */
	@Override
	public AesResult modifyStationNotes(AesMobileStation key)
			throws AesClientException {
		SOAPMessage response = null;
		Object list = null;
		AesResult result = null;
		try {

			response = client.doRequest(
					AesClientStationInterface.METHOD_MODIFYSTATIONNOTES, key, 5);
			list = client.handleResponse(response);
		} catch (SOAPException e) {
			throw new AesClientException(client,
					"Request to server failed, reason: " + e.getMessage());
		}
		result = (AesResult) client.parseResponse(list, AesResult.class);

		return result;
	}

	/**
	 * Same shape as modifyStation, sent under the refresh operation name.
	 */
	@Override
	public AesResult refreshStation(AesMobileStation key)
			throws AesClientException {
		SOAPMessage response = null;
		Object list = null;
		AesResult result = null;
		try {

			response = client
					.doRequest(
							AesClientStationInterface.METHOD_REFRESHSTATION, key, 5);
			list = client.handleResponse(response);
		} catch (SOAPException e) {
			throw new AesClientException(client,
					"Request to server failed, reason: " + e.getMessage());
		}
		result = (AesResult) client.parseResponse(list, AesResult.class);

		return result;
	}

	/**
	 * The station object identifies what to delete; the outcome comes back as an AesResult rather
	 * than as an exception.
	 */
	@Override
	public AesResult deleteStation(AesMobileStation key)
			throws AesClientException {
		SOAPMessage response = null;
		Object list = null;
		AesResult result = null;
		try {

			response = client
					.doRequest(
							AesClientStationInterface.METHOD_DELETESTATION, key, 5);
			list = client.handleResponse(response);
		} catch (SOAPException e) {
			throw new AesClientException(client,
					"Request to server failed, reason: " + e.getMessage());
		}
		result = (AesResult) client.parseResponse(list, AesResult.class);

		return result;

	}

	/**
	 * The listener receives an AesBaseStats, or null when getStationStats(key) threw an
	 * AesClientException.
	 */
	@Override
	public void getStationStats(final AesMobileStation key,
			final AesClientListener listener) {

		Thread t = new Thread(new Runnable() {
			public void run() {
				AesBaseStats stats = null;
				try {
					stats = getStationStats(key);
				} catch (AesClientException e) {

				}
				listener.handleResponse(stats);
			}
		});

		t.start();
	}

	/**
	 * Parses the reply as AesBaseStats; failures before parsing become AesClientException as
	 * elsewhere in this class.
	 */
	@Override
	public AesBaseStats getStationStats(AesMobileStation key)
			throws AesClientException {
		SOAPMessage response = null;
		Object list = null;
		AesBaseStats stats = null;
		try {

			response = client.doRequest(
					AesClientStationInterface.METHOD_GETSTATIONSTATS, key, 5);
			list = client.handleResponse(response);
		} catch (SOAPException e) {
			throw new AesClientException(client,
					"Request to server failed, reason: " + e.getMessage());
		}
		stats = (AesBaseStats) client.parseResponse(list, AesBaseStats.class);

		return stats;
	}

	/**
	 * Takes the listener first and the criteria second, the reverse of the single-station
	 * overloads that take the key first.
	 */
	@Override
	public void getStationStatsList(final AesClientListener listener,
			final AesQueryCriteria queryCriteria) {

		Thread t = new Thread(new Runnable() {
			public void run() {
				AesClientResult coll = null;
				try {
					coll = getStationStatsList(queryCriteria);
				} catch (AesClientException e) {

				}

				listener.handleResponse(coll);
			}
		});

		t.start();

	}

	/**
	 * List queries send the criteria object and return what parseCollectionResponse builds, with
	 * no cast, since that method already yields an AesClientResult.
	 */
	@Override
	public AesClientResult getStationStatsList(AesQueryCriteria queryCriteria)
			throws AesClientException {

		SOAPMessage response = null;
		Object list = null;
		AesClientResult results = null;
		try {

			response = client.doRequest(
					AesClientStationInterface.METHOD_GETSTATIONSTATSLIST,
					queryCriteria, 5);
			list = client.handleResponse(response);
		} catch (SOAPException e) {
			throw new AesClientException(client,
					"Request to server failed, reason: " + e.getMessage());
		}

		results = client.parseCollectionResponse(list);

		return results;

	}

	/**
	 * The listener gets the station's location, or null after a failed call.
	 */
	@Override
	public void getStationLocation(final AesMobileStation key,
			final AesClientListener listener) {

		Thread t = new Thread(new Runnable() {
			public void run() {
				AesMobileStationLocation lcn = null;
				try {
					lcn = getStationLocation(key);
				} catch (AesClientException e) {

				}
				listener.handleResponse(lcn);
			}
		});

		t.start();

	}

	/**
	 * Casts the parsed reply to AesMobileStationLocation; the request payload is the station used
	 * as a key.
	 */
	@Override
	public AesMobileStationLocation getStationLocation(AesMobileStation key)
			throws AesClientException {

		SOAPMessage response = null;
		Object list = null;
		AesMobileStationLocation lcn = null;
		try {

			response = client.doRequest(
					AesClientStationInterface.METHOD_GETSTATIONLOCATION,
					key, 5);
			list = client.handleResponse(response);
		} catch (SOAPException e) {
			throw new AesClientException(client,
					"Request to server failed, reason: " + e.getMessage());
		}
		lcn = (AesMobileStationLocation) client.parseResponse(list,
				AesMobileStationLocation.class);

		return lcn;

	}

	/**
	 * A caught AesClientException leaves coll null, which is then passed to the listener.
	 */
	@Override
	public void getStationLocationList(final AesClientListener listener,
			final AesQueryCriteria queryCriteria) {

		Thread t = new Thread(new Runnable() {
			public void run() {
				AesClientResult coll = null;
				try {
					coll = getStationLocationList(queryCriteria);
				} catch (AesClientException e) {

				}
				listener.handleResponse(coll);
			}
		});

		t.start();
	}

	/**
	 * Same collection flow as getStationStatsList under a different operation name.
	 */
	@Override
	public AesClientResult getStationLocationList(AesQueryCriteria queryCriteria)
			throws AesClientException {

		SOAPMessage response = null;
		Object list = null;
		AesClientResult results = null;
		try {
			response = client
					.doRequest(
							AesClientStationInterface.METHOD_GETSTATIONLOCATIONLIST,
							queryCriteria, 5);
			list = client.handleResponse(response);
		} catch (SOAPException e) {
			throw new AesClientException(client,
					"Request to server failed, reason: " + e.getMessage());
		}

		results = client.parseCollectionResponse(list);

		return results;

	}

	/**
	 * Sends the typed query arguments in place of generic criteria; this class offers no listener
	 * overload for it.
	 */
	@Override
	public AesClientResult getStationLocationListByArgs(
			AesMobileStationLocationQueryArgs queryArgs)
					throws AesClientException {

		SOAPMessage response = null;
		Object list = null;
		AesClientResult results = null;
		try {
			response = client.doRequest(
					AesClientStationInterface.METHOD_GETSTATIONLOCATIONLISTBYARGS,
					queryArgs, 5);
			list = client.handleResponse(response);
		} catch (SOAPException e) {
			throw new AesClientException(client,
					"Request to server failed, reason: " + e.getMessage());
		}

		results = client.parseCollectionResponse(list);

		return results;

	}

	/**
	 * The listener gets the heat map, or null when the blocking call threw.
	 */
	@Override
	public void getStationHeatMap(final AesMobileStation key,
			final AesClientListener listener) {

		Thread t = new Thread(new Runnable() {
			public void run() {
				AesHeatMap map = null;
				try {
					map = getStationHeatMap(key);
				} catch (AesClientException e) {

				}
				listener.handleResponse(map);
			}
		});

		t.start();

	}

	/**
	 * Casts the parsed reply to AesHeatMap.
	 */
	@Override
	public AesHeatMap getStationHeatMap(AesMobileStation key)
			throws AesClientException {

		SOAPMessage response = null;
		Object list = null;
		AesHeatMap map = null;
		try {

			response = client.doRequest(
					AesClientStationInterface.METHOD_GETSTATIONHEATMAP, key, 5);
			list = client.handleResponse(response);
		} catch (SOAPException e) {
			throw new AesClientException(client,
					"Request to server failed, reason: " + e.getMessage());
		}
		map = (AesHeatMap) client.parseResponse(list, AesHeatMap.class);

		return map;

	}

	/**
	 * Listener variant of the heat map list query; failures reach the listener as null.
	 */
	@Override
	public void getStationHeatMapList(final AesClientListener listener,
			final AesQueryCriteria queryCriteria) {

		Thread t = new Thread(new Runnable() {
			public void run() {
				AesClientResult lotChar = null;
				try {
					lotChar = getStationHeatMapList(queryCriteria);
				} catch (AesClientException e) {

				}
				listener.handleResponse(lotChar);
			}
		});

		t.start();

	}

	/**
	 * Returns the collection built by parseCollectionResponse for the heat map list operation.
	 */
	@Override
	public AesClientResult getStationHeatMapList(AesQueryCriteria queryCriteria)
			throws AesClientException {

		SOAPMessage response = null;
		Object list = null;
		AesClientResult results = null;
		try {
			response = client.doRequest(
					AesClientStationInterface.METHOD_GETSTATIONHEATMAPLIST,
					queryCriteria, 5);
			list = client.handleResponse(response);
		} catch (SOAPException e) {
			throw new AesClientException(client,
					"Request to server failed, reason: " + e.getMessage());
		}

		results = client.parseCollectionResponse(list);

		return results;
	}

	/**
	 * Unlike the other single-item lookups, the key here is an AesLocationImage, and the reply is
	 * parsed into that same type.
	 */
	@Override
	public void getStationImage(final AesLocationImage key,
			final AesClientListener listener) {

		Thread t = new Thread(new Runnable() {
			public void run() {
				AesLocationImage image = null;
				try {
					image = getStationImage(key);
				} catch (AesClientException e) {

				}
				listener.handleResponse(image);
			}
		});

		t.start();

	}

	/**
	 * The request payload and the parsed reply share the AesLocationImage type.
	 */
	@Override
	public AesLocationImage getStationImage(AesLocationImage key)
			throws AesClientException {

		SOAPMessage response = null;
		Object list = null;
		AesLocationImage image = null;
		try {

			response = client.doRequest(
					AesClientStationInterface.METHOD_GETSTATIONIMAGE, key, 5);
			list = client.handleResponse(response);
		} catch (SOAPException e) {
			throw new AesClientException(client,
					"Request to server failed, reason: " + e.getMessage());
		}
		image = (AesLocationImage) client.parseResponse(list,
				AesLocationImage.class);

		return image;
	}

	/**
	 * The listener gets the image collection, or null after a failure.
	 */
	@Override
	public void getStationImageList(final AesClientListener listener,
			final AesQueryCriteria queryCriteria) {

		Thread t = new Thread(new Runnable() {
			public void run() {
				AesClientResult collection = null;
				try {
					collection = getStationImageList(queryCriteria);
				} catch (AesClientException e) {

				}
				listener.handleResponse(collection);
			}
		});

		t.start();


	}

	/**
	 * Same collection flow as the other list queries, under the image list operation name.
	 */
	@Override
	public AesClientResult getStationImageList(AesQueryCriteria queryCriteria)
			throws AesClientException {

		SOAPMessage response = null;
		Object list = null;
		AesClientResult results = null;
		try {
			response = client.doRequest(
					AesClientStationInterface.METHOD_GETSTATIONIMAGELIST,
					queryCriteria, 5);
			list = client.handleResponse(response);
		} catch (SOAPException e) {
			throw new AesClientException(client,
					"Request to server failed, reason: " + e.getMessage());
		}

		results = client.parseCollectionResponse(list);

		return results;

	}

	/**
	 * Takes the criteria first and the listener second, unlike the other criteria-based listener
	 * overloads, which take the listener first.
	 */
	@Override
	public void getStationHistory(final AesQueryCriteria criteria,
			final AesClientListener listener) {


		Thread t = new Thread(new Runnable() {
			public void run() {
				AesMobileStationHistory res = null;
				try {
					res = getStationHistory(criteria);
				} catch (AesClientException e) {

				}
				listener.handleResponse(res);
			}
		});

		t.start();
	}

	/**
	 * Although it takes query criteria, the reply is parsed as one AesMobileStationHistory object
	 * rather than as a collection.
	 */
	@Override
	public AesMobileStationHistory getStationHistory(
			AesQueryCriteria queryCriteria) throws AesClientException {

		SOAPMessage response = null;
		Object list = null;
		AesMobileStationHistory history = null;
		try {

			response = client.doRequest(
					AesClientStationInterface.METHOD_GETSTATIONHISTORY,
					queryCriteria, 5);
			list = client.handleResponse(response);
		} catch (SOAPException e) {
			throw new AesClientException(client,
					"Request to server failed, reason: " + e.getMessage());
		}
		history = (AesMobileStationHistory) client.parseResponse(list,
				AesMobileStationHistory.class);

		return history;
	}

	/**
	 * The listener gets the history collection, or null when the call threw.
	 */
	@Override
	public void getStationHistoryList(final AesClientListener listener,
			final AesQueryCriteria queryCriteria) {

		Thread t = new Thread(new Runnable() {
			public void run() {
				AesClientResult coll = null;
				try {
					coll = getStationHistoryList(queryCriteria);
				} catch (AesClientException e) {

				}

				listener.handleResponse(coll);
			}
		});

		t.start();

	}

	/**
	 * Returns the collection built from the history list reply.
	 */
	@Override
	public AesClientResult getStationHistoryList(AesQueryCriteria queryCriteria)
			throws AesClientException {

		SOAPMessage response = null;
		Object list = null;
		AesClientResult results = null;
		try {
			response = client.doRequest(
					AesClientStationInterface.METHOD_GETSTATIONHISTORYLIST,
					queryCriteria, 5);
			list = client.handleResponse(response);
		} catch (SOAPException e) {
			throw new AesClientException(client,
					"Request to server failed, reason: " + e.getMessage());
		}

		results = client.parseCollectionResponse(list);

		return results;

	}

	/**
	 * The listener receives null whenever the blocking call throws.
	 */
	@Override
	public void getStationHistoryListByArgs(final AesClientListener listener,
			final AesHistoryQueryArgs aesHistoryQueryArgs) {


		Thread t = new Thread(new Runnable() {
			public void run() {
				AesClientResult coll = null;
				try {
					coll = getStationHistoryListByArgs(aesHistoryQueryArgs);
				} catch (AesClientException e) {
					new AesResult(false, e.getMessage());
				}
				listener.handleResponse(coll);
			}
		});

		t.start();

	}

	/**
	 * Sends the history query arguments as the payload and parses the reply as a collection.
	 */
	@Override
	public AesClientResult getStationHistoryListByArgs(
			AesHistoryQueryArgs aesHistoryQueryArgs) throws AesClientException {

		SOAPMessage response = null;
		Object list = null;
		AesClientResult results = null;
		try {
			response = client.doRequest(
					AesClientStationInterface.METHOD_GETSTATIONHISTORYLISTBYARGS,
					aesHistoryQueryArgs, 5);
			list = client.handleResponse(response);
		} catch (SOAPException e) {
			throw new AesClientException(client,
					"Request to server failed, reason: " + e.getMessage());
		}

		results = client.parseCollectionResponse(list);

		return results;

	}

	/**
	 * The listener receives null whenever the blocking call throws.
	 */
	@Override
	public void getStationHistoryListByInfoArgs(
			final AesClientListener listener,
			final AesHistoryQueryInfoArgs aesHistoryQueryInfoArgs) {

		Thread t = new Thread(new Runnable() {
			public void run() {
				AesClientResult coll = null;
				try {
					coll = getStationHistoryListByInfoArgs(aesHistoryQueryInfoArgs);
				} catch (AesClientException e) {
					new AesResult(false, e.getMessage());
				}
				listener.handleResponse(coll);
			}
		});

		t.start();

	}

	/**
	 * Same as the ByArgs variant but with the info-args payload and its own operation name.
	 */
	@Override
	public AesClientResult getStationHistoryListByInfoArgs(
			AesHistoryQueryInfoArgs aesHistoryQueryInfoArgs) throws AesClientException {

		SOAPMessage response = null;
		Object list = null;
		AesClientResult results = null;
		try {
			response = client.doRequest(
					AesClientStationInterface.METHOD_GETSTATIONHISTORYLISTBYINFOARGS,
					aesHistoryQueryInfoArgs, 5);
			list = client.handleResponse(response);
		} catch (SOAPException e) {
			throw new AesClientException(client,
					"Request to server failed, reason: " + e.getMessage());
		}

		results = client.parseCollectionResponse(list);

		return results;

	}

	/**
	 * Builds the payload as a two-entry map instead of a model object; a new map per call means
	 * nothing is shared between concurrent callers.
	 */
	public AesClientResult getStationMacListFromHistoryByKeyValuePair(String key,
			String value) throws AesClientException{

		SOAPMessage response = null;
		Object list = null;
		AesClientResult results = null;
		try {
			// For key "k" and value "v" the payload becomes {"Key"="k", "Value"="v"}; HashMap
			// accepts null for either argument, so nulls are sent on to the client as they are.
			HashMap<String, String> map = new HashMap<String, String>();
			map.put(PARAM_NAME_KEY, key);
			map.put(PARAM_NAME_VALUE, value);
			// The constant names resolve without qualification because this class implements the
			// interface that declares them.
			response = client.doRequest(METHOD_GETSTATIONMACLISTFROMHISTORYBYKEYVALUEPAIR, map, 5);
			list = client.handleResponse(response);
		} catch (SOAPException e) {
			throw new AesClientException(client,
					"Request to server failed, reason: " + e.getMessage());
		}
		results = client.parseCollectionResponse(list);

		return results;
	}

	/**
	 * The listener gets the info collection, or null when getStationInfoList threw.
	 */
	@Override
	public void getStationInfoList(final AesClientListener listener,
			final AesQueryCriteria queryCriteria) {
		Thread t = new Thread(new Runnable() {
			public void run() {
				AesClientResult coll = null;

				try {
					coll = getStationInfoList(queryCriteria);
				} catch (AesClientException e) {

				}
				listener.handleResponse(coll);

			}

		});
		t.start();
	}

	/**
	 * Collection query for station info, built the same way as the other list queries.
	 */
	@Override
	public AesClientResult getStationInfoList(AesQueryCriteria queryCriteria)
			throws AesClientException {

		SOAPMessage response = null;
		Object list = null;
		AesClientResult results = null;
		try {

			response = client.doRequest(
					AesClientStationInterface.METHOD_GETSTATIONINFOLIST,
					queryCriteria, 5);
			list = client.handleResponse(response);
		} catch (SOAPException e) {
			throw new AesClientException(client,
					"Request to server failed, reason: " + e.getMessage());
		}

		results = client.parseCollectionResponse(list);

		return results;

	}

	public AesMobileStationLocation getMobileStationLocationAt(
			AesMobileElementLocAt station) throws AesClientException {

		SOAPMessage response = null;
		Object list = null;
		AesMobileStationLocation result = null;
		try {
			response = client.doRequest(
					AesClientStationInterface.METHOD_GETMOBILESTATIONLOCATIONAT,
					station, 5);
			list = client.handleResponse(response);
		} catch (SOAPException e) {
			throw new AesClientException(client,
					"Request to server failed, reason: " + e.getMessage());
		}

		result = (AesMobileStationLocation) client.parseResponse(list,
				AesMobileStationLocation.class);

		return result;
	}

	/**
	 * Shares the query argument type with getStationLocationListByArgs but sends a different
	 * operation name; the reply is parsed as a collection.
	 */
	public AesClientResult getGuestUserLocationListByArgs(
			AesMobileStationLocationQueryArgs queryArgs)
					throws AesClientException {

		SOAPMessage response = null;
		Object list = null;
		AesClientResult results = null;
		try {
			response = client.doRequest(
					AesClientStationInterface.METHOD_GETGUESTUSERLOCATIONLISTBYARGS,
					queryArgs, 5);
			list = client.handleResponse(response);
		} catch (SOAPException e) {
			throw new AesClientException(client,
					"Request to server failed, reason: " + e.getMessage());
		}

		results = client.parseCollectionResponse(list);

		return results;

	}

	/**
	 * Wraps the MAC address in a one-entry map under "macAddress" and sends it together with the
	 * asset through the four-argument doRequest, so this request carries two payload objects; the
	 * reply is parsed as an AesResult.
	 */
	public AesResult addStationAssetInfo(AesBusinessSession session, AesAsset asset,
			String stationMacAddress) throws AesClientException {
		SOAPMessage response = null;
		Object list = null;
		AesResult results = null;
		try {
			Map<String, String> key = new HashMap<String, String>();
			key.put(PARAM_MAC_ADDRESS, stationMacAddress);
			response = client
					.doRequest(
							AesClientStationInterface.METHOD_ADD_STATION_ASSET_INFO,
							key, asset, 5);
			list = client.handleResponse(response);
		} catch (SOAPException e) {
			throw new AesClientException(client,
					"Request to server failed, reason: " + e.getMessage());
		}
		results = (AesResult) client.parseResponse(list, AesResult.class);
		return results;
	}

}
