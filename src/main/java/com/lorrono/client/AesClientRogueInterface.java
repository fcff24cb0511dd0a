/*
 * Declares the client-side contract for querying and removing rogue clients and rogue access
 * points: their details, locations, heat maps and history. Most operations come in pairs, a
 * blocking form that returns the result or throws AesClientException and a void form that takes an
 * AesClientListener instead of returning a value. Single-object calls take the rogue entity and
 * return one model object, while list calls take an AesQueryCriteria and return an
 * AesClientResult. The string constants hold operation names written in the same capitalised style
 * as the method names.
 */
package com.lorrono.client;

import com.lorrono.datamodel.cmn.AesResult;
import com.lorrono.datamodel.core.AesHeatMap;
import com.lorrono.datamodel.criteria.AesQueryCriteria;
import com.lorrono.datamodel.location.AesHistoryQueryArgs;
import com.lorrono.datamodel.location.AesRogueAP;
import com.lorrono.datamodel.location.AesRogueAPHistory;
import com.lorrono.datamodel.location.AesRogueAPLocation;
import com.lorrono.datamodel.location.AesRogueAPLocationQueryArgs;
import com.lorrono.datamodel.location.AesRogueClient;
import com.lorrono.datamodel.location.AesRogueClientHistory;
import com.lorrono.datamodel.location.AesRogueClientLocation;
import com.lorrono.datamodel.location.AesRogueClientLocationQueryArgs;
import com.lorrono.datamodel.ops.AesMobileElementLocAt;

/**
 * Implementations must provide both the blocking and the listener overloads wherever a pair is
 * declared, and those overloads differ only in their parameter lists.
 */
public interface AesClientRogueInterface {

	//ROGUE CLIENT				
	public static final String METHOD_GETROGUECLIENTINFO = "GetRogueClientInfo"; 	
	/**
	 * The rogue client names come first and the rogue AP names follow without a separate heading,
	 * despite the single heading above them. The values are plain strings, so a typo here would
	 * not be caught at compile time.
	 */
	public static final String METHOD_GETROGUECLIENTINFOLIST = "GetRogueClientInfoList";
	public static final String METHOD_GETROGUECLIENTIMAGE = "GetRogueClientImage";
	public static final String METHOD_GETROGUECLIENTIMAGELIST = "GetRogueClientImageList";
	public static final String METHOD_GETROGUECLIENTLOCATION = "GetRogueClientLocation";
	public static final String METHOD_GETROGUECLIENTLOCATIONLIST = "GetRogueClientLocationList";
	public static final String METHOD_GETROGUECLIENTHEATMAP = "GetRogueClientHeatMap";
	public static final String METHOD_GETROGUECLIENTHEATMAPLIST = "GetRogueClientHeatMapList";
	public static final String METHOD_GETROGUECLIENTHISTORY = "GetRogueClientHistory";
	public static final String METHOD_GETROGUECLIENTHISTORYLIST = "GetRogueClientHistoryList";
	public static final String METHOD_GETROGUECLIENTHISTORYLISTBYARGS = "GetRogueClientHistoryListByArgs";
	public static final String METHOD_GETROGUEAPINFO = "GetRogueAPInfo";
	public static final String METHOD_GETROGUEAPINFOLIST = "GetRogueAPInfoList";
	public static final String METHOD_GETROGUEAPIMAGE = "GetRogueAPImage";
	public static final String METHOD_GETROGUEAPIMAGELIST = "GetRogueAPImageList";
	public static final String METHOD_GETROGUEAPLOCATION = "GetRogueAPLocation";
	public static final String METHOD_GETROGUEAPLOCATIONLIST = "GetRogueAPLocationList";
	public static final String METHOD_GETROGUEAPHEATMAP = "GetRogueAPHeatMap";
	public static final String METHOD_GETROGUEAPHEATMAPLIST = "GetRogueAPHeatMapList";
	public static final String METHOD_GETROGUEAPHISTORY = "GetRogueAPHistory";
	public static final String METHOD_GETROGUEAPHISTORYLIST = "GetRogueAPHistoryList";
	public static final String METHOD_GETROGUEAPHISTORYLISTBYARGS = "GetRogueAPHistoryListByArgs";
	public static final String METHOD_DELETEROGUECLIENT = "DeleteRogueClient";
	public static final String METHOD_DELETEROGUEAP = "DeleteRogueAP";
	public static final String METHOD_GETROGUEAPLOCATIONAT = "GetRogueAPLocationAt";
	public static final String METHOD_GETROGUECLIENTLOCATIONAT = "GetRogueClientLocationAt";	
	public static final String METHOD_GETROGUEAPLOCATIONLISTBYARGS = "GetRogueAPLocationListByArgs";
	public static final String METHOD_GETROGUECLIENTLOCATIONLISTBYARGS = "GetRogueClientLocationListByArgs";
	
	/**
	 * In the listener overloads for single entities, the entity comes first and the listener
	 * second. The list overloads below reverse this order, placing the listener before the
	 * criteria, so take care when adding new pairs.
	 */
	public AesRogueClient getRogueClientInfo(AesRogueClient rogueClient) throws AesClientException;
	public void getRogueClientInfo(AesRogueClient rogueClient,AesClientListener listener);
	
	/**
	 * The blocking list form returns the generic AesClientResult rather than a typed collection,
	 * so callers must work out the element type from which method they called.
	 */
	public AesClientResult getRogueClientInfoList(AesQueryCriteria criteria) throws AesClientException;
	public void getRogueClientInfoList(AesClientListener listener,AesQueryCriteria criteria);
	
	AesHeatMap getRogueClientHeatMap(AesRogueClient rogueClient) throws AesClientException;
	public void getRogueClientHeatMap(AesRogueClient rogueClient, AesClientListener listener);
	
	AesClientResult getRogueClientHeatMapList(
			AesQueryCriteria criteria) throws AesClientException;
	public void getRogueClientHeatMapList(AesClientListener listener,AesQueryCriteria criteria);
	
	public AesRogueClientLocation getRogueClientLocation(AesRogueClient rogueClient) throws AesClientException;
	public void getRogueClientLocation(AesRogueClient rogueClient, AesClientListener listener);
	
	public AesClientResult getRogueClientLocationList(
			AesQueryCriteria criteria) throws AesClientException;
	public void getRogueClientLocationList(AesClientListener listener,AesQueryCriteria criteria);
	
	/**
	 * Only a blocking form is declared for the argument-object location query. A listener-based
	 * variant would have to be added alongside it rather than assumed.
	 */
	public AesClientResult getRogueClientLocationListByArgs(
			AesRogueClientLocationQueryArgs args) throws AesClientException;
	
	public AesRogueAP getRogueAPInfo(AesRogueAP rogueAP) throws AesClientException;
	public void getRogueAPInfo(AesRogueAP rogueAP, AesClientListener listener);
	
	public AesClientResult getRogueAPInfoList(
			AesQueryCriteria criteria) throws AesClientException;
	public void getRogueAPInfoList(AesClientListener listener,AesQueryCriteria criteria);
	
	AesHeatMap getRogueAPHeatMap(AesRogueAP rogueAP) throws AesClientException;
	public void getRogueAPHeatMap(AesRogueAP rogueAP, AesClientListener listener);
	
	AesClientResult getRogueAPHeatMapList(
			AesQueryCriteria criteria) throws AesClientException;
	public void getRogueAPHeatMapList(AesClientListener listener,AesQueryCriteria criteria);
	
	public AesRogueAPLocation getRogueAPLocation(AesRogueAP rogueAP) throws AesClientException;
	public void getRogueAPLocation(AesRogueAP rogueAP, AesClientListener listener);
	
	public AesClientResult getRogueAPLocationList(
			AesQueryCriteria criteria) throws AesClientException;
	public void getRogueAPLocationList(AesClientListener listener,AesQueryCriteria criteria);
	
	/**
	 * History lookups are keyed by AesQueryCriteria rather than by a rogue entity, unlike the
	 * info, location and heat map calls, even though they return a single AesRogueAPHistory.
	 */
	public AesRogueAPHistory getRogueAPHistory(
			AesQueryCriteria criteria) throws AesClientException;
	public void getRogueAPHistory(AesQueryCriteria criteria, AesClientListener listener);
	
	public AesClientResult getRogueAPHistoryList(AesQueryCriteria criteria)
			throws AesClientException;
	public void getRogueAPHistoryList(AesClientListener listener,AesQueryCriteria criteria);
	
	/**
	 * AesHistoryQueryArgs serves both this AP history query and the client history query further
	 * down. The client location and AP location queries, by contrast, each take their own args
	 * type.
	 */
	public AesClientResult getRogueAPHistoryListByArgs(AesHistoryQueryArgs args)
			throws AesClientException;
	public void getRogueAPHistoryListByArgs(AesClientListener listener,AesHistoryQueryArgs args);	
		
	public AesRogueClientHistory getRogueClientHistory(
			AesQueryCriteria criteria) throws AesClientException;
	public void getRogueClientHistory(AesQueryCriteria criteria, AesClientListener listener);
	
	public AesClientResult getRogueClientHistoryList(AesQueryCriteria criteria)
			throws AesClientException;
	public void getRogueClientHistoryList(AesClientListener listener,AesQueryCriteria criteria);
	
	public AesClientResult getRogueClientHistoryListByArgs(AesHistoryQueryArgs args)
			throws AesClientException;
	public void getRogueClientHistoryListByArgs(AesClientListener listener,AesHistoryQueryArgs args);	
	
	/**
	 * Deletion returns an AesResult rather than the removed object, has no listener overload, and
	 * reports failure through AesClientException.
	 */
	public AesResult deleteRogueClient(
			AesRogueClient rogueClient) throws AesClientException;
	
	public AesResult deleteRogueAP(AesRogueAP rogueAP) throws AesClientException;
	/**
	 * Both location-at lookups take the same AesMobileElementLocAt argument but return different
	 * location types, AP or client. Like the delete calls, they are declared only in blocking
	 * form.
	 */
	public AesRogueAPLocation getRogueAPLocationAt(AesMobileElementLocAt elementLocAt) throws AesClientException;
	public AesRogueClientLocation getRogueClientLocationAt(AesMobileElementLocAt elementLocAt) throws AesClientException;
	
	/**
	 * This is the AP counterpart of getRogueClientLocationListByArgs. It uses
	 * AesRogueAPLocationQueryArgs and, like that method, returns an untyped AesClientResult with
	 * no listener form.
	 */
	public AesClientResult getRogueAPLocationListByArgs(
			AesRogueAPLocationQueryArgs args) throws AesClientException;
	
}
