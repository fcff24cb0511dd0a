/*
 * Supplies the CLASSNAME string for rogue client history records.
 */
package com.lorrono.datamodel.location;

public interface AesRogueClientHistoryDefs extends AesBaseHistoryDefs {

	public static final String CLASSNAME = "AesRogueClientHistory";

}
