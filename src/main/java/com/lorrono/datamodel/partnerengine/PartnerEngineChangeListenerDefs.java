package com.lorrono.datamodel.partnerengine;

import com.lorrono.datamodel.cmn.AesObjectDefs;

/**
 * Defines the structure of a Partner Engine Change Listener class
 */
public interface PartnerEngineChangeListenerDefs extends AesObjectDefs {
	/**
	 * Class name string for the listener object.
	 */
	public static final String CLASSNAME = "PartnerEngineChangeListener";

	public static final String ENGINE_NAME_ATTR = "engineName";
	/**
	 * Unlike the other constants this name has no _ATTR suffix, though it is used the same way for
	 * the transport attribute.
	 */
	public static final String TRANSPORT = "transport";

}
