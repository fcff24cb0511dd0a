/*
 * Declares the presence operations, which read and set the capability and request a location,
 * along with the names AesClientPresenceImpl passes to doRequest; each method declares
 * AesClientException.
 */
package com.lorrono.client;

import com.lorrono.datamodel.cmn.AesResult;
import com.lorrono.datamodel.presence.AesCapability;
import com.lorrono.datamodel.presence.AesLocationRequest;
import com.lorrono.datamodel.presence.AesLocationResponse;

public interface AesClientPresenceInterface {

	public static final String METHOD_GET_CAPABILITY = "GetCapability";
	public static final String METHOD_SET_CAPABILITY = "SetCapability";
	public static final String METHOD_GET_LOCATION   = "GetLocation";
	
	public AesCapability getPresenceCapability() throws AesClientException;
	
	public AesResult setPresenceCapability(AesCapability capability) throws AesClientException;
	
	public AesLocationResponse getLocation(AesLocationRequest request) throws AesClientException;
}
