package com.lorrono.datamodel.partnerengine;

import com.lorrono.datamodel.cmn.AesObject;
import com.lorrono.datamodel.track.AesTransport;

/**
 * Pairs an engine name with the transport through which change notices for that engine are
 * reached.
 */
public class PartnerEngineChangeListener extends AesObject<PartnerEngineChangeListener>
		implements PartnerEngineChangeListenerDefs {
	private String engineName;
	private AesTransport transport;
	/**
	 * @return the transport
	 */
	public AesTransport getTransport() {
		return transport;
	}
	/**
	 * @param transport the transport to set
	 */
	public void setTransport(AesTransport transport) {
		this.transport = transport;
	}
	/**
	 * @return the engineName
	 */
	public String getEngineName() {
		return engineName;
	}
	/**
	 * @param engineName the engineName to set
	 */
	public void setEngineName(String engineName) {
		this.engineName = engineName;
	}
}
