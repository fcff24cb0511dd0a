/*
 * Adds the AesInterfererLocation class-name constant to the base location constants.
 */
package com.lorrono.datamodel.location.interferer;

import com.lorrono.datamodel.location.AesBaseLocationDefs;

public interface AesInterfererLocationDefs extends AesBaseLocationDefs
{
    public static final String CLASSNAME = "AesInterfererLocation";
}
