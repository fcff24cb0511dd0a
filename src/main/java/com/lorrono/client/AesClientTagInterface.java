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

/**
 * Operations on location tags. Each query comes in two forms: a blocking form that throws
 * AesClientException, and a listener form that returns at once. The listener form delivers its
 * result, or null on failure, from a background thread. Add, modify, delete, location-at, the two
 * ByArgs location query and the asset call have a blocking form only.
 */
public interface AesClientTagInterface {


	/**
	 * These strings are the operation names sent to the server, so each must exactly match a
	 * server operation. Renaming a constant is safe, but editing its value is not.
	 */
	public static final String METHOD_GETTAGINFO = "GetTagInfo"; //$NON-NLS-1$
	public static final String METHOD_GETTAGINFOLIST = "GetTagInfoList"; //$NON-NLS-1$
	public static final String METHOD_GETTAGSTATS = "GetTagStats"; //$NON-NLS-1$
	public static final String METHOD_GETTAGSTATSLIST = "GetTagStatsList"; //$NON-NLS-1$
	public static final String METHOD_GETTAGLOCATION = "GetTagLocation"; //$NON-NLS-1$
	public static final String METHOD_GETTAGLOCATIONLIST = "GetTagLocationList"; //$NON-NLS-1$
	public static final String METHOD_GETTAGHEATMAP = "GetTagHeatMap"; //$NON-NLS-1$
	public static final String METHOD_GETTAGHEATMAPLIST = "GetTagHeatMapList"; //$NON-NLS-1$
	/**
	 * The two image operations are declared but have no methods in this interface.
	 */
	public static final String METHOD_GETTAGIMAGE = "GetTagImage"; //$NON-NLS-1$
	public static final String METHOD_GETTAGIMAGELIST = "GetTagImageList"; //$NON-NLS-1$
	public static final String METHOD_GETTAGHISTORY = "GetTagHistory"; //$NON-NLS-1$
	public static final String METHOD_GETTAGHISTORYLIST = "GetTagHistoryList"; //$NON-NLS-1$
	public static final String METHOD_GETTAGHISTORYLISTBYARGS = "GetTagHistoryListByArgs"; //$NON-NLS-1$
	public static final String METHOD_DELETETAG = "DeleteTag"; //$NON-NLS-1$
	public static final String METHOD_ADDTAG = "AddTag"; //$NON-NLS-1$
	public static final String METHOD_MODIFYTAG = "ModifyTag"; //$NON-NLS-1$
	/**
	 * The telemetry names do not follow the constant names, which end in FORTELEM. The string
	 * values are what the server sees.
	 */
	public static final String METHOD_GETTAGINFOLISTFORTELEM = "GetTagInfoListForTelemetry"; //$NON-NLS-1$
	public static final String METHOD_GETTAGLOCATIONLISTFORTELEM = "GetTagLocationListForTelemetry"; //$NON-NLS-1$
	public static final String METHOD_GETTAGLOCATIONAT = "GetTagLocationAt"; //$NON-NLS-1$
	public static final String METHOD_GETTAGLOCATIONLISTBYARGS = "GetTagLocationListByArgs"; //$NON-NLS-1$
	public static final String METHOD_ADD_TAG_ASSET_INFO = "AddTagAssetInfo"; //$NON-NLS-1$
	
	/**
	 * The key under which addTagAssetInfo sends the tag's MAC address.
	 */
	public static final String PARAM_MAC_ADDRESS = "macAddress"; //$NON-NLS-1$
	
	/**
	 * This method passes the AesTag information obtained for the specified
	 * AesTag Object to the listener, or null if the request failed.
	 */
	public void getTagInfo(final AesTag key, final AesClientListener listener);

	/**
	 * This method returns the AesTag information obtained from the specified
	 * AesTag Object
	 * 
	 * @return An AesTag Object containing detailed information.
	 */
	public AesTag getTagInfo(final AesTag key) throws AesClientException;
    
    /**
     * This method passes a list of AesTag objects meeting the criteria
     * specified in the Query Object to the listener.
     * 
     * @param queryCriteria
     */
    public void getTagInfoList(final AesClientListener listener, final AesQueryCriteria queryCriteria);
    
    /**
     * This method passes a list of AesTag objects meeting the criteria
     * specified in the Query Object to the listener.
     * 
     * @param queryCriteria
     */
    public void getTagInfoListForTelemetry(final AesClientListener listener, final AesQueryCriteria queryCriteria);

    /**
     * This method returns a list of AesTag objects meeting the criteria
     * specified in the Query Object
     * 
     * @param queryCriteria
     * @return An Object of AesTag Objects.
     */
    public AesClientResult getTagInfoList(final AesQueryCriteria queryCriteria) throws AesClientException;

    /**
     * This method returns a list of AesTag objects meeting the criteria
     * specified in the Query Object
     * 
     * @param queryCriteria
     * @return An Object of AesTag Objects.
     */
    public AesClientResult getTagInfoListForTelemetry(final AesQueryCriteria queryCriteria) throws AesClientException;

    /**
     * This method passes the statistics for the specified AesTag Object
     * to the listener.
     */
    public void getTagStats(final AesTag key, final AesClientListener listener);

    /**
     * This method returns the statistics for the specified AesTag Object
     * 
     * @return An AesBaseStats Object containing statistical information.
     */
    public AesBaseStats getTagStats(final AesTag key) throws AesClientException;
    
    /**
     * This method passes a list of tag statistics meeting the criteria
     * specified in the Query Object to the listener.
     * 
     * @param queryCriteria
     */
    public void getTagStatsList(final AesClientListener listener, final AesQueryCriteria queryCriteria);
    
    /**
     * This method returns a list of tag statistics meeting the criteria
     * specified in the Query Object
     * 
     * @param queryCriteria
     * @return An Object of tag statistics Objects
     */
    public AesClientResult getTagStatsList(final AesQueryCriteria queryCriteria) throws AesClientException;
    
    /**
     * This method passes the current location for the specified AesTag
     * Object to the listener.
     */
    public void getTagLocation(final AesTag key, final AesClientListener listener);

    /**
     * This method returns the current location for the specified AesTag Object
     * 
     * @return An AesTagLocation Object.
     */
    public AesTagLocation getTagLocation(final AesTag key) throws AesClientException;
    
    /**
     * This method passes a list of AesTag Objects and their locations meeting
     * the criteria specified in the Query Object to the listener.
     * 
     * @param queryCriteria
     */
    public void getTagLocationList(final AesClientListener listener, final AesQueryCriteria queryCriteria);
    
    /**
     * This method passes a list of AesTag Objects and their locations meeting
     * the criteria specified in the Query Object to the listener.
     * 
     * @param queryCriteria
     */
    public void getTagLocationListForTelemetry(final AesClientListener listener, final AesQueryCriteria queryCriteria);

    /**
     * This method returns a list of AesTag Objects and their locations meeting
     * the criteria specified in the Query Object
     * 
     * @param queryCriteria
     * @return An Object of AesTag Objects with their location.
     */
    public AesClientResult getTagLocationList(final AesQueryCriteria queryCriteria) throws AesClientException;

    /**
     * This method returns a list of AesTag Objects and their locations meeting
     * the criteria specified in the Query Object
     * 
     * @param queryCriteria
     * @return An Object of AesTag Objects with their location.
     */
    public AesClientResult getTagLocationListForTelemetry(final AesQueryCriteria queryCriteria) throws AesClientException;
    
    /**
     * This method passes the current heat map for the specified AesTag
     * Object to the listener.
     */
    public void getTagHeatMap( final AesTag key, final AesClientListener listener);

    /**
     * This method returns the current heat map for the specified AesTag Object
     * 
     * @return An AesHeatMap Object.
     */
    public AesHeatMap getTagHeatMap( final AesTag key) throws AesClientException;

    /**
     * This method passes a list of AesTag Objects and their heat maps meeting
     * the criteria specified in the Query Object to the listener.
     * 
     * @param queryCriteria
     */
    public void getTagHeatMapList( final AesClientListener listener, final AesQueryCriteria queryCriteria);

    /**
     * This method returns a list of AesTag Objects and their heat maps meeting
     * the criteria specified in the Query Object
     * 
     * @param queryCriteria
     * @return An Object of AesTag Objects with their heat map.
     */
    public AesClientResult getTagHeatMapList( final AesQueryCriteria queryCriteria) throws AesClientException;
    
    /**
     * This method passes the AesTagHistory information matching the specified
     * query criteria to the listener.
     * 
     * @param criteria
     */
    public void getTagHistory(final AesQueryCriteria criteria, final AesClientListener listener);
    
    /**
     * This method returns the AesTagHistory information matching the specified
     * query criteria
     * 
     * @param criteria
     * @return An AesTagHistory Object.
     */
    public AesTagHistory getTagHistory(final AesQueryCriteria criteria) throws AesClientException;
    
    /**
     * This method passes a list of AesTag Objects and their histories meeting
     * the criteria specified in the Query Object to the listener.
     * 
     * @param queryCriteria
     */
    public void getTagHistoryList( final AesClientListener listener, final AesQueryCriteria queryCriteria);

    /**
     * This method returns a list of AesTag Objects and their histories meeting
     * the criteria specified in the Query Object
     * 
     * @param queryCriteria
     * @return An Object of AesTag Objects with their histories.
     */
    public AesClientResult getTagHistoryList( final AesQueryCriteria queryCriteria) throws AesClientException;

    /**
	 * This method requests that a new AesTag be added.
	 * 
	 * @param key
	 *            AesTag Object
	 * @return Result of the request
	 */
	public AesResult addTag( final AesTag key) throws AesClientException;

	/**
	 * This method requests that an existing AesTag be modified.
	 * 
	 * @param key
	 *            AesTag Object
	 * @return Result of the request
	 */
	public AesResult modifyTag( final AesTag key) throws AesClientException;

	/**
	 * This method requests that an existing AesTag be deleted.
	 * 
	 * @param key
	 *            AesTag Object
	 * @return Result of the request
	 */
	public AesResult deleteTag( final AesTag key) throws AesClientException;
    
    /**
     * Gets the location of a tag at a given point in time.
     *
     * @param tag
     * @return An AesTagLocation Object.
     */
    public AesTagLocation getTagLocationAt( final AesMobileElementLocAt tag) throws AesClientException;

    /**
     * This method passes a list of AesTagHistory objects meeting the criteria
     * specified in the AesHistoryQueryArgs object to the listener.
     * 
     * @param queryArgs
     */
    public void getTagHistoryListByArgs( final AesClientListener listener, final AesHistoryQueryArgs queryArgs);

    /**
     * This method returns a list of AesTagHistory objects meeting the criteria
     * specified in the AesHistoryQueryArgs object
     * 
     * @param queryArgs
     * @return An Object of AesTagHistory objects
     */
    public AesClientResult getTagHistoryListByArgs( final AesHistoryQueryArgs queryArgs) throws AesClientException;
    
    /**
     * This method returns a list of AesTagLocations meeting
     * the criteria specified in the AesTagLocationQueryArgs object
     *
     * @param queryArgs
     * @return An Object of AesTagLocation Objects.
     */
    public AesClientResult getTagLocationListByArgs( final AesTagLocationQueryArgs queryArgs) throws AesClientException;
    
    /**
	 * This method adds asset information to a tag.
	 *
	 * @param session (AesBusinessSession) the session
	 * @param asset (AesAsset) supply all of the fields to identify the asset
	 * @param tagMacAddress (String MAC address) identifies the tag to be
	 * associated with the asset 
	 *
	 * @throws AesClientException
	 *
	 * @return AesResult - result of the request.
	 */
    public AesResult addTagAssetInfo( final AesBusinessSession session, final AesAsset asset, final String tagMacAddress) throws AesClientException;
}
