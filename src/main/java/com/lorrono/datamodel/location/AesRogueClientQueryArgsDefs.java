/*
 * Supplies the CLASSNAME string for rogue client query arguments.
 */
package com.lorrono.datamodel.location;

public interface AesRogueClientQueryArgsDefs extends AesLocationQueryArgsDefs {

	public static final String CLASSNAME = "AesRogueClientQueryArgs";

}
