/*
 * Location record for an interferer: the inherited info object is exposed typed as AesInterferer,
 * and the description is the fixed label "Interferer".
 */
package com.lorrono.datamodel.location.interferer;

import com.lorrono.datamodel.location.AesBaseLocation;

public class AesInterfererLocation  extends AesBaseLocation implements AesInterfererLocationDefs
{
    public AesInterferer getInterfererInfo()
    {
        // Unchecked cast: if info holds any other type this throws ClassCastException, and a null
        // info returns null.
        return (AesInterferer)info;
    }

    @Override
    public String getDescription()
    {
        return "Interferer";
    }
}
