/*
 * Supplies the CLASSNAME string for rogue client locations.
 */
package com.lorrono.datamodel.location;

public interface AesRogueClientLocationDefs extends AesBaseLocationDefs {

	public static final String CLASSNAME = "AesRogueClientLocation";

}
