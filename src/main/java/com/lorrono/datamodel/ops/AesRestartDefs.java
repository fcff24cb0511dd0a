/*
 * Keys for a restart record. MODULE_NAME and WHEN match the two fields of AesRestart.
 */
package com.lorrono.datamodel.ops;

import com.lorrono.datamodel.cmn.AesObjectDefs;

public interface AesRestartDefs extends AesObjectDefs {

    public static final String CLASSNAME = "AesRestart";
    public static final String MODULE_NAME = "moduleName";
    public static final String WHEN = "when";
}
