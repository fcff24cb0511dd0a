/*
 * Supplies the class-name constant for AesInterfererHistory on top of the inherited history
 * constants.
 */
package com.lorrono.datamodel.location.interferer;

import com.lorrono.datamodel.location.AesBaseHistoryDefs;

public interface AesInterfererHistoryDefs extends AesBaseHistoryDefs
{
	public static final String	CLASSNAME	= "AesInterfererHistory";
}
