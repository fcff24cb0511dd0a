/*
 * Contract for the tracking client, together with the wire names it uses. The METHOD_ strings are
 * the operation names handed to doRequest, and the two PARAM_NAME_ keys label the address and port
 * entries of the reset-statistics request map. Most operations are synchronous and throw
 * AesClientException. The two methods that take an AesClientListener return immediately and report
 * through the listener instead.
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

public interface AesClientTrackInterface {
	
	/**
	 * Map keys written by resetEventStatistics; both are sent only when an address is given.
	 */
	final public static String PARAM_NAME_DEST_IP = "DestinationIpAddress";
	final public static String PARAM_NAME_DEST_PORT = "DestinationPort";	

	/**
	 * Each value is passed unchanged as the operation name of a request, so editing a value
	 * changes what is sent on the wire.
	 */
	public final static String METHOD_GETTRACKINFO = "GetTrackInfo";
	public final static String METHOD_GETTRACKGROUPINFO = "GetTrackGroupInfo";
	public final static String METHOD_GETTRACKGROUPINFOLIST = "GetTrackGroupInfoList";
	public final static String METHOD_DELETETRACKGROUP = "DeleteTrackGroup";
	public final static String METHOD_ADDTRACKGROUP = "AddTrackGroup";	
	public final static String METHOD_MODIFYTRACKGROUP = "ModifyTrackGroup";
	public final static String METHOD_FIRETESTEVENT = "FireTestEvent";
	public final static String METHOD_GET_GENERIC_NOTIFICATION = "GetGenericNotification";
	public final static String METHOD_SET_GENERIC_NOTIFICATION = "SetGenericNotification";
	public final static String METHOD_GET_EVENT_DESTINATION = "GetEventDestination";
	public final static String METHOD_ADD_EVENT_DESTINATION = "AddEventDestination";
	public final static String METHOD_MODIFY_EVENT_DESTINATION = "ModifyEventDestination";
	public final static String METHOD_DELETE_EVENT_DESTINATION = "DeleteEventDestination";
	public final static String METHOD_GET_EVENT_DESTINATION_LIST = "GetEventDestinationList";	
	public final static String METHOD_GET_EVENT_STATS = "GetEventStatistics";
	public final static String METHOD_RESET_EVENT_STATS = "ResetEventStatistics";
	public final static String METHOD_GET_INACTIVE_TRIGGER_LIST = "GetInactiveTriggerList";
	
	public AesTrackInfo getTrackInfo() throws AesClientException;
	
	public AesResult setTrackInfo(AesTrackInfo trackInfo) 
			throws AesClientException;
	
	public AesTrackGroup getTrackGroupInfo(AesTrackGroup key) 
			throws AesClientException;
	
	/**
	 * Returns at once; the result, or null on failure, arrives later through the listener.
	 */
	public void getTrackGroupInfo(final AesTrackGroup key, 
			final AesClientListener listener);
	
	public AesClientResult getTrackGroupInfoList(AesQueryCriteria queryCriteria) 
			throws AesClientException;
	
	/**
	 * The listener comes first here, the reverse of the single-group overload.
	 */
	public void getTrackGroupInfoList(final AesClientListener listener,
			final AesQueryCriteria queryCriteria);
	
	public AesResult addTrackGroup(AesTrackGroup key) 
			throws AesClientException;
	
	public AesResult modifyTrackGroup(AesTrackGroup key) 
			throws AesClientException;
	
	public AesResult deleteTrackGroup(AesTrackGroup key) 
			throws AesClientException;
	
	public AesResult fireTestEvent(AesNotification key) 
			throws AesClientException;
	
	public AesGenericNotification getGenericNotification() 
			throws AesClientException;
	
	public AesResult setGenericNotification(AesGenericNotification notification)
			throws AesClientException;
    
    public AesDestDefn getEventDestination(AesDestDefn destination) 
    		throws AesClientException;
    
    public AesClientResult getEventDestinationList(AesQueryCriteria queryCriteria) 
    		throws AesClientException;
    
    public AesResult addEventDestination(AesDestDefn destination) 
    		throws AesClientException;
    
    public AesResult modifyEventDestination(AesDestDefn destination) 
    		throws AesClientException;
    
    public AesResult deleteEventDestination(AesDestDefn destination) 
    		throws AesClientException;
    
    public AesEventStatisticsResponse getEventStatistics(
    		AesEventStatisticsRequest statsRequest) throws AesClientException;
    
    /**
     * destPort is only used when destIp is non-null.
     */
    public AesResult resetEventStatistics(String destIp, int destPort) 
    		throws AesClientException;  
    public AesClientResult getInactiveTriggerList() throws AesClientException;
}
