package com.lorrono.datamodel.ops;

import com.lorrono.datamodel.cmn.AesObjectDefs;

/**
 * This interface defines the command for Cfg Shutdown messages.
 **/
public interface AesShutdownDefs extends AesObjectDefs
{
	/** This class's unqualified name. */
	String CLASSNAME = "AesShutdown";

	/**
	 * AesShutdown fields identified by these TLV object names.
	 */
	String WHEN			= "when";
	/**
	 * Keys for the when and halt fields.
	 */
	String HALT			= "halt";
}
