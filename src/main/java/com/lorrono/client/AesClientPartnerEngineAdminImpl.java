/*
 * Sends partner-engine administration requests through a shared AesAbstractClient. Every method
 * follows the same path: doRequest builds the request from the interface's operation name, the
 * payload if there is one, and the argument 5; handleResponse turns that request into a reply;
 * then parseResponse or parseCollectionResponse converts the reply. A SOAPException from the first
 * two steps is rethrown as AesClientException with its message. The parse step runs after the try
 * block, so that catch does not cover it.
 */
package com.lorrono.client;

import com.lorrono.datamodel.cmn.AesOperationStatus;
import com.lorrono.datamodel.cmn.AesResult;
import com.lorrono.datamodel.partnerengine.PartnerEngineLogsTransferInfo;
import com.lorrono.datamodel.partnerengine.RegisterEngineStatus;
import com.lorrono.datamodel.partnerengine.UnregisterEngineStatus;

import javax.xml.soap.SOAPMessage;

public class AesClientPartnerEngineAdminImpl implements AesClientPartnerEngineAdminInterface 
{
	/**
	 * Set once by the constructor and used by every request; the class keeps no other state
	 * between calls.
	 */
	private AesAbstractClient client;
	public AesClientPartnerEngineAdminImpl(AesAbstractClient aesclient) 
	{
		client = aesclient;
    }
	
	@Override
	public RegisterEngineStatus registerEngine(
			com.lorrono.datamodel.partnerengine.PartnerEngine partnerengine)
			throws AesClientException {
		Object _reply = null;
		Object result = null;
		try
		{
			// The partner engine object is the request payload. The same call shape repeats in
			// each method below, with only the name and payload changed.
			SOAPMessage request = client.doRequest(METHOD_REGISTER_ENGINE, partnerengine, 5);
			_reply = client.handleResponse(request);
		}
		catch (javax.xml.soap.SOAPException ex)
		{
			// Only the SOAPException's message is carried over, because ex itself is not passed to
			// the new exception.
			throw new AesClientException(client, "Request to server failed, reason: "+ex.getMessage());
		}
		
		// The cast below assumes parseResponse returned a RegisterEngineStatus or null; any other
		// type would raise ClassCastException here.
		result = client.parseResponse(_reply,RegisterEngineStatus.class);
		
		return (RegisterEngineStatus) result;
	}

	@Override
	public UnregisterEngineStatus unregisterEngine(
			com.lorrono.datamodel.partnerengine.PartnerEngine partnerengine)
			throws AesClientException {
		Object _reply = null;
		Object result = null;
		try
		{
			SOAPMessage request = client.doRequest(METHOD_UNREGISTER_ENGINE, partnerengine, 5);
			_reply = client.handleResponse(request);
		}
		catch (javax.xml.soap.SOAPException ex)
		{
			throw new AesClientException(client, "Request to server failed, reason: "+ex.getMessage());
		}
		
		result = client.parseResponse(_reply,UnregisterEngineStatus.class);
		
		
		return (UnregisterEngineStatus) result;
	}

	@Override
	public AesResult addPartnerEngineChangeListener(
			com.lorrono.datamodel.partnerengine.PartnerEngineChangeListener listener)
			throws AesClientException {
		Object _reply = null;
		Object result = null;
		try
		{
			// The listener object is passed as the payload, and this method keeps no reference to
			// it.
			SOAPMessage request = client.doRequest(METHOD_ADD_PARTNER_ENGINE_CHANGE_LISTENER, listener, 5);
			_reply = client.handleResponse(request);
		}
		catch (javax.xml.soap.SOAPException ex)
		{
			throw new AesClientException(client, "Request to server failed, reason: "+ex.getMessage());
		}
		
		result = client.parseResponse(_reply,AesResult.class);
		
		
		return (AesResult) result;
	}

	@Override
	public AesResult reportEngineStatus(
			com.lorrono.datamodel.partnerengine.PartnerEngineStatus partnerengine)
			throws AesClientException {
		Object _reply = null;
		Object result = null;
		try
		{
			SOAPMessage request = client.doRequest(METHOD_REPORT_ENGINE_STATUS, partnerengine, 5);
			_reply = client.handleResponse(request);
		}
		catch (javax.xml.soap.SOAPException ex)
		{
			throw new AesClientException(client, "Request to server failed, reason: "+ex.getMessage());
		}
		
		result = client.parseResponse(_reply,AesResult.class);
		
		
		return (AesResult) result;
	}

	@Override
	public AesOperationStatus downloadPartnerEngineLogs(
			PartnerEngineLogsTransferInfo logsTransferInfo)
			throws AesClientException {
		Object _reply = null;
		Object result = null;
		try
		{
			SOAPMessage request = client.doRequest(METHOD_DOWNLOAD_PARTNER_ENGINE_LOGS, logsTransferInfo, 5);
			_reply = client.handleResponse(request);
		}
		catch (javax.xml.soap.SOAPException ex)
		{
			throw new AesClientException(client, "Request to server failed, reason: "+ex.getMessage());
		}
		
		result = client.parseResponse(_reply,AesOperationStatus.class);
		
		
		return (AesOperationStatus) result;
	}

	@Override
	public AesClientResult getPartnerEngineInfoList()
			throws AesClientException {
		AesClientResult result = null;
		Object _reply = null;
		try
		{
			// Uses the doRequest overload without a payload, because this operation takes no
			// argument.
			SOAPMessage request = client.doRequest(METHOD_GET_PARTNER_ENGINE_INFO_LIST, 5);
			_reply = client.handleResponse(request);
		}
		catch (javax.xml.soap.SOAPException ex)
		{
			throw new AesClientException(client, "Request to server failed, reason: "+ex.getMessage());
		}
		
		// The reply goes to parseCollectionResponse instead, and its AesClientResult is returned
		// without a cast.
		result = client.parseCollectionResponse(_reply);
		return result;
	}

	
}
