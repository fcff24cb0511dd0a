/*
 * Callback contract for delivering one tracking notification; an implementation may report failure
 * by throwing AesClientException.
 */
package com.lorrono.client;

public interface AesClientNotifyInterface {
	public void notify(com.lorrono.datamodel.track.AesNotification notification) throws AesClientException;	
}
