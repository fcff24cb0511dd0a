/*
 * Names the logout record's class and adds no attribute keys beyond AesObjectDefs.
 */
package com.lorrono.datamodel.ops;

import com.lorrono.datamodel.cmn.AesObjectDefs;

public interface AesLogoutDefs extends AesObjectDefs {

    public static final String CLASSNAME = "AesLogout";
}
