/*
 * Declares the station client contract: the operation-name strings that implementations pass to
 * the transport, the map keys used when a payload is built as a map, and the operations
 * themselves. Most read operations come in pairs, a blocking method that returns a parsed result
 * or throws AesClientException and a void overload taking an AesClientListener; write and
 * argument-based operations exist only in blocking form.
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

/**
 * Fields declared in an interface are implicitly public, static and final, so the mixed modifiers
 * below all produce the same kind of constant.
 */
public interface AesClientStationInterface {
	
	/**
	 * Map keys for getStationMacListFromHistoryByKeyValuePair: the key argument is stored under
	 * "Key" and the value argument under "Value".
	 */
	public static final String PARAM_NAME_KEY = "Key";
	public static final String PARAM_NAME_VALUE = "Value";

	/**
	 * Operation names sent as the first argument of doRequest; editing one of these strings
	 * changes the name every request using it sends to the server.
	 */
	public String METHOD_GETSTATIONINFO = "GetStationInfo";
	public String METHOD_GETSTATIONINFOLIST = "GetStationInfoList";
	public String METHOD_GETSTATIONSTATS = "GetStationStats";
	public String METHOD_GETSTATIONSTATSLIST = "GetStationStatsList";
	public String METHOD_GETSTATIONLOCATION = "GetStationLocation";
	public String METHOD_GETSTATIONLOCATIONLIST = "GetStationLocationList";
	public String METHOD_GETSTATIONLOCATIONLISTBYARGS = "GetStationLocationListByArgs";
	public final static String METHOD_GETGUESTUSERLOCATIONLISTBYARGS = "GetGuestUserLocationListByArgs";
	public String METHOD_GETSTATIONHEATMAP = "GetStationHeatMap";
	public String METHOD_GETSTATIONHEATMAPLIST = "GetStationHeatMapList";
	public String METHOD_GETSTATIONIMAGE = "GetStationImage";
	public String METHOD_GETSTATIONIMAGELIST = "GetStationImageList";
	public String METHOD_GETSTATIONHISTORY = "GetStationHistory";
	public String METHOD_GETSTATIONHISTORYLIST = "GetStationHistoryList";
	public String METHOD_GETSTATIONHISTORYLISTBYARGS = "GetStationHistoryListByArgs";
	public String METHOD_GETSTATIONHISTORYLISTBYINFOARGS = "GetStationHistoryListByInfoArgs";
	public static String METHOD_GETSTATIONMACLISTFROMHISTORYBYKEYVALUEPAIR = "GetStationMacListFromHistoryByKeyValuePair";
	public String METHOD_DELETESTATION = "DeleteStation";
	public String METHOD_ADDSTATION = "AddStation";
	public String METHOD_MODIFYSTATION = "ModifyStation";
	public String METHOD_REFRESHSTATION = "RefreshStation";
	public String METHOD_MODIFYSTATIONNOTES = "ModifyStationNotes";
	public String METHOD_GETMOBILESTATIONLOCATIONAT = "GetMobileStationLocationAt";
	public static final String METHOD_ADD_STATION_ASSET_INFO = "AddStationAssetInfo";

	/**
	 * Map key under which addStationAssetInfo sends the station MAC address.
	 */
	public static final String PARAM_MAC_ADDRESS = "macAddress";


	/**
	 * Blocking and listener overloads share one name and differ only in parameters; the blocking
	 * form throws, while the implementation in this package reports listener failures as a null
	 * result.
	 */
	public AesMobileStation getStationInfo(AesMobileStation key)
			throws AesClientException;

	public void getStationInfo(AesMobileStation key,
			AesClientListener listener);

	/**
	 * List operations return an AesClientResult collection rather than a typed model object.
	 */
	public AesClientResult getStationInfoList(AesQueryCriteria queryCriteria)
			throws AesClientException;

	public void getStationInfoList(AesClientListener listener,
			AesQueryCriteria queryCriteria);

	public AesMobileStationHistory getStationHistory(
			AesQueryCriteria queryCriteria) throws AesClientException;

	/**
	 * The criteria comes before the listener here, the reverse of the other criteria-based
	 * listener overloads.
	 */
	public void getStationHistory(final AesQueryCriteria criteria,
			final AesClientListener listener);

	public AesClientResult getStationHistoryList(AesQueryCriteria queryCriteria)
			throws AesClientException;

	public void getStationHistoryList(AesClientListener listener,
			AesQueryCriteria queryCriteria);

	public AesClientResult getStationHistoryListByArgs(
			AesHistoryQueryArgs aesHistoryQueryArgs) throws AesClientException;

	public void getStationHistoryListByArgs(final AesClientListener listener,
			final AesHistoryQueryArgs aesHistoryQueryArgs);

	public AesClientResult getStationHistoryListByInfoArgs(
			AesHistoryQueryInfoArgs aesHistoryQueryInfoArgs)
			throws AesClientException;

	public void getStationHistoryListByInfoArgs(final AesClientListener listener,
			final AesHistoryQueryInfoArgs aesHistoryQueryInfoArgs);

	/**
	 * Blocking only; the key and value are sent under PARAM_NAME_KEY and PARAM_NAME_VALUE.
	 */
	public AesClientResult getStationMacListFromHistoryByKeyValuePair(String key, String value) throws AesClientException;

	public AesMobileStationLocation getStationLocation(AesMobileStation key)
			throws AesClientException;

	public void getStationLocation(AesMobileStation key,
			AesClientListener listener);

	public AesClientResult getStationLocationList(AesQueryCriteria queryCriteria)
			throws AesClientException;

	/**
	 * Has no listener overload, unlike getStationLocationList.
	 */
	public AesClientResult getStationLocationListByArgs(
			AesMobileStationLocationQueryArgs queryArgs)
			throws AesClientException;

	public void getStationLocationList(AesClientListener listener,
			AesQueryCriteria queryCriteria);

	public AesHeatMap getStationHeatMap(AesMobileStation key)
			throws AesClientException;

	public void getStationHeatMap(AesMobileStation key,
			AesClientListener listener);

	public AesClientResult getStationHeatMapList(AesQueryCriteria queryCriteria)
			throws AesClientException;

	public void getStationHeatMapList(AesClientListener listener,
			AesQueryCriteria queryCriteria);

	public AesLocationImage getStationImage(AesLocationImage key)
			throws AesClientException;

	public void getStationImage(AesLocationImage key,
			AesClientListener listener);

	public AesClientResult getStationImageList(AesQueryCriteria queryCriteria)
			throws AesClientException;

	public void getStationImageList(AesClientListener listener,
			AesQueryCriteria queryCriteria);

	public AesBaseStats getStationStats(AesMobileStation key)
			throws AesClientException;

	public void getStationStats(AesMobileStation key, AesClientListener listener);

	public AesClientResult getStationStatsList(AesQueryCriteria queryCriteria)
			throws AesClientException;

	public void getStationStatsList(AesClientListener listener,
			AesQueryCriteria queryCriteria);

	/**
	 * Write operations return an AesResult and have no listener overloads.
	 */
	public AesResult addStation(AesMobileStation key) throws AesClientException;

	public AesResult modifyStation(AesMobileStation key)
			throws AesClientException;

	public AesResult modifyStationNotes(AesMobileStation key)
			throws AesClientException;

	public AesResult refreshStation(AesMobileStation key)
			throws AesClientException;

	public AesResult deleteStation(AesMobileStation key)
			throws AesClientException;

	/**
	 * Blocking only; returns one location for the given location-at argument.
	 */
	public AesMobileStationLocation getMobileStationLocationAt(
			AesMobileElementLocAt station) throws AesClientException;

	public AesClientResult getGuestUserLocationListByArgs(
			AesMobileStationLocationQueryArgs queryArgs)
			throws AesClientException;

	/**
	 * Blocking only; the asset and the station MAC address travel in the same request.
	 */
	public AesResult addStationAssetInfo(AesBusinessSession session, AesAsset asset,
			String stationMacAddress) throws AesClientException;

}
