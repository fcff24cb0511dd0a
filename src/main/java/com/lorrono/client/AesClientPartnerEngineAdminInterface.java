/*
 * Declares the partner-engine administration operations together with the request names that
 * AesClientPartnerEngineAdminImpl passes to doRequest; every method declares AesClientException.
 */
package com.lorrono.client;

import com.lorrono.datamodel.cmn.AesOperationStatus;
import com.lorrono.datamodel.cmn.AesResult;
import com.lorrono.datamodel.partnerengine.PartnerEngineLogsTransferInfo;
import com.lorrono.datamodel.partnerengine.RegisterEngineStatus;
import com.lorrono.datamodel.partnerengine.UnregisterEngineStatus;

public interface AesClientPartnerEngineAdminInterface {

	/**
	 * Each string value is the operation name the implementation hands to doRequest, so changing a
	 * value changes the request built.
	 */
	public static final String METHOD_REGISTER_ENGINE 					= "RegisterEngine";
	public static final String METHOD_UNREGISTER_ENGINE 				= "UnregisterEngine";
	public static final String METHOD_ADD_PARTNER_ENGINE_CHANGE_LISTENER = "AddPartnerEngineChangeListener";
	public static final String METHOD_REPORT_ENGINE_STATUS 				= "ReportEngineStatus";
	public static final String METHOD_GET_PARTNER_ENGINE_INFO_LIST 		= "GetPartnerEngineInfoList";
	public static final String METHOD_DOWNLOAD_PARTNER_ENGINE_LOGS 		= "DownloadPartnerEngineLogs";
	

	/**
	 * Register and unregister take the same PartnerEngine type but return different status types.
	 */
	public RegisterEngineStatus registerEngine (com.lorrono.datamodel.partnerengine.PartnerEngine partnerengine) throws AesClientException;
	public UnregisterEngineStatus unregisterEngine (com.lorrono.datamodel.partnerengine.PartnerEngine partnerengine) throws AesClientException;
	public AesResult addPartnerEngineChangeListener (com.lorrono.datamodel.partnerengine.PartnerEngineChangeListener listener) throws AesClientException;
	public AesResult reportEngineStatus (com.lorrono.datamodel.partnerengine.PartnerEngineStatus partnerengine) throws AesClientException;
	/**
	 * Returns an AesClientResult rather than a typed list; its getCollection is null whenever it
	 * was built from an AesResult, so check getIsCollection first.
	 */
	public AesClientResult getPartnerEngineInfoList() throws AesClientException;
	public AesOperationStatus downloadPartnerEngineLogs (PartnerEngineLogsTransferInfo partnerEngineLogsTransferInfo) throws AesClientException;
}
