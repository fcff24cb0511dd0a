/*
 * Reports the outcome of unregistering one Partner Engine: the engine's name, a status of the type
 * RegisterEngineStatus uses and a free-text description. All members are plain accessors with no
 * checks. Any field that was never set reads as null.
 */
package com.lorrono.datamodel.partnerengine;

import com.lorrono.datamodel.cmn.AesObject;

/**
 * This class represents the unregistration status of a Partner Engine object. The status takes
 * the same values as RegisterEngineStatus.
 */
public class UnregisterEngineStatus extends AesObject<UnregisterEngineStatus> implements UnregisterEngineStatusDefs {
    private String engineName;
    /**
     * Either a RegisterEngineStatus.StatusEnum constant or a placeholder; getEnum() is null for a
     * status not declared there.
     */
    private RegisterEngineStatus.Status<?> status;
    private String description;

	/**
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}
	/**
	 * @param description the description to set
	 */
	public void setDescription(String description) {
		this.description = description;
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
	/**
	 * @return the status
	 */
	public RegisterEngineStatus.Status<?> getStatus() {
		return status;
	}
	/**
	 * @param status the status to set
	 */
	public void setStatus(RegisterEngineStatus.Status<?> status) {
		// Null is accepted and returned unchanged by getStatus.
		this.status = status;
	}
}
