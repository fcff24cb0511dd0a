/*
 * Declares the interferer operations, mostly as pairs of a blocking call that returns or throws
 * and a void call that reports to an AesClientListener, plus two blocking-only calls. The string
 * constants are the operation names that AesClientInterfererImpl passes as the first argument of
 * each request.
 */
package com.lorrono.client;

import com.lorrono.datamodel.cmn.AesResult;
import com.lorrono.datamodel.criteria.AesQueryCriteria;
import com.lorrono.datamodel.location.interferer.AesInterferer;
import com.lorrono.datamodel.location.interferer.AesInterfererHistory;
import com.lorrono.datamodel.location.interferer.AesInterfererLocation;
import com.lorrono.datamodel.ops.AesMobileElementLocAt;

public interface AesClientInterfererInterface {
	/**
	 * Interface fields are implicitly public static final. Each value must match an operation name
	 * the server accepts, and AesClientInterfererImpl uses each one in exactly one method.
	 */
	final String METHOD_GET_INTERFERER_INFO = "GetInterfererInfo";
	final String METHOD_GET_INTERFERER_INFOLIST = "GetInterfererInfoList";
	final String METHOD_GET_INTERFERER_LOCATION = "GetInterfererLocation";
	final String METHOD_GET_INTERFERER_LOCATIONLIST = "GetInterfererLocationList";
	final String METHOD_GET_INTERFERER_HISTORY = "GetInterfererHistory";
	final String METHOD_GET_INTERFERER_HISTORYLIST = "GetInterfererHistoryList";
	final String METHOD_MODIFY_INTERFERER = "ModifyInterferer";
	final String METHOD_GET_INTERFERER_LOCATIONAT = "GetInterfererLocationAt";    
		
	/**
	 * This async form returns at once, and the listener later receives the result of the blocking
	 * overload, or null on failure.
	 */
	void getInterfererInfo(AesInterferer key, AesClientListener listener);
	AesInterferer getInterfererInfo(AesInterferer key) 
		throws AesClientException;
		
	
	/**
	 * The list overloads take the listener first, while the single-item overloads take the key or
	 * criteria first.
	 */
	public void getInterfererInfoList(AesClientListener listener, AesQueryCriteria queryCriteria);
	public AesClientResult getInterfererInfoList(AesQueryCriteria queryCriteria)
		throws AesClientException;
	
	void getInterfererLocation(AesInterferer key, 
			AesClientListener listener); 
	AesInterfererLocation getInterfererLocation(AesInterferer key) throws AesClientException;
	
	void getInterfererLocationList(AesClientListener listener,
			AesQueryCriteria queryCriteria); 
	AesClientResult getInterfererLocationList(AesQueryCriteria queryCriteria) throws AesClientException;
	
	void getInterfererHistory(AesQueryCriteria criteria,
			AesClientListener listener);
	AesInterfererHistory getInterfererHistory(AesQueryCriteria criteria) 
		throws AesClientException;
	
	void getInterfererHistoryList(AesClientListener listener,
			AesQueryCriteria queryCriteria); 
	AesClientResult getInterfererHistoryList(AesQueryCriteria queryCriteria) 
		throws AesClientException;
	
	AesResult modifyInterferer(AesInterferer key) throws AesClientException;
	AesInterfererLocation getInterfererLocationAt(AesMobileElementLocAt interferer) 
		throws AesClientException;		
}
