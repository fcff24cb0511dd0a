/*
 * Supplies the CLASSNAME string for rogue AP query arguments, on top of the location query
 * definitions.
 */
package com.lorrono.datamodel.location;

public interface AesRogueAPQueryArgsDefs extends AesLocationQueryArgsDefs {

	public static final String CLASSNAME = "AesRogueAPQueryArgs";

}
