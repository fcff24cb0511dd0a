/*
 * Callback that receives an async request's result, or null after a failure.
 */
package com.lorrono.client;

public interface AesClientListener {
	void handleResponse(Object object);
}
