/*
 * Supplies the CLASSNAME string for rogue AP locations, on top of the base location definitions.
 */
package com.lorrono.datamodel.location;

public interface AesRogueAPLocationDefs extends AesBaseLocationDefs {

	public static final String CLASSNAME = "AesRogueAPLocation";

}
