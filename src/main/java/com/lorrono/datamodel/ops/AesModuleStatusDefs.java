/*
 * Attribute keys for a module status record. MODULE_NAME, STATE and START_TIME match the field
 * names in AesModuleStatus.
 */
package com.lorrono.datamodel.ops;

import com.lorrono.datamodel.cmn.AesObjectDefs;

public interface AesModuleStatusDefs extends AesObjectDefs {

  public static final String CLASSNAME = "AesModuleStatus";
  public static final String MODULE_NAME = "moduleName";
  public static final String STATE = "state";
  public static final String START_TIME = "startTime";
}
