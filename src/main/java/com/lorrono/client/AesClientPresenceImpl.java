/*
 * Sends presence requests through a shared AesAbstractClient. Each method builds a request with
 * doRequest from the interface's operation name, any payload and the argument 5, runs it through
 * handleResponse, and parses the reply into the expected type. A SOAPException raised while
 * sending becomes an AesClientException with its message, and parsing happens outside the try.
 */
package com.lorrono.client;

import com.lorrono.datamodel.cmn.AesResult;
import com.lorrono.datamodel.presence.AesCapability;
import com.lorrono.datamodel.presence.AesLocationRequest;
import com.lorrono.datamodel.presence.AesLocationResponse;

import javax.xml.soap.SOAPMessage;

public class AesClientPresenceImpl implements AesClientPresenceInterface 
{
	private AesAbstractClient client;
	public AesClientPresenceImpl(AesAbstractClient aesclient) {
		client = aesclient;
    }

	public AesCapability getPresenceCapability() throws AesClientException {
		Object _reply = null;
		Object result = null;
		try
		{
			// No payload here, so this uses the doRequest overload that takes only the name and
			// the numeric argument.
			SOAPMessage request = client.doRequest(METHOD_GET_CAPABILITY, 5);
			_reply = client.handleResponse(request);
		}
		catch (javax.xml.soap.SOAPException ex)
		{
			throw new AesClientException(client, "Request to server failed, reason: "+ex.getMessage());
		}
		
		result = client.parseResponse(_reply,AesCapability.class);
		return (AesCapability)result;
		
	}

	public AesResult setPresenceCapability(AesCapability capability)
			throws AesClientException {
		Object _reply = null;
		Object result = null;
		try
		{
			SOAPMessage request = client.doRequest(METHOD_SET_CAPABILITY,capability, 5);
			_reply = client.handleResponse(request);
		}
		catch (javax.xml.soap.SOAPException ex)
		{
			throw new AesClientException(client, "Request to server failed, reason: "+ex.getMessage());
		}
		
		result = client.parseResponse(_reply,AesResult.class);
		return (AesResult)result;
	}

	public AesLocationResponse getLocation(AesLocationRequest request)
			throws AesClientException {
		Object _reply = null;
		Object result = null;
		try
		{
			// The local is named _request because the parameter already uses request; the
			// parameter is the payload.
			SOAPMessage _request = client.doRequest(METHOD_GET_LOCATION, request, 5);
			_reply = client.handleResponse(_request);
		}
		catch (javax.xml.soap.SOAPException ex)
		{
			throw new AesClientException(client, "Request to server failed, reason: "+ex.getMessage());
		}
		
		// The cast assumes parseResponse returned an AesLocationResponse or null.
		result = client.parseResponse(_reply,AesLocationResponse.class);
		return (AesLocationResponse)result;
	}

}
