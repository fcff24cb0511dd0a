/*
 * Adds the database parameters class name and its password key to the shared object keys.
 */
package com.lorrono.datamodel.ops;

import com.lorrono.datamodel.cmn.AesObjectDefs;

public interface AesDatabaseParamsDefs extends AesObjectDefs
{
    public static final String CLASSNAME = "AesDatabaseParams";
    public static final String PASSWORD = "password";
}
