/*
 * Keys for a ping record: its class name and the database and area attributes.
 */
package com.lorrono.datamodel.ops;

import com.lorrono.datamodel.cmn.AesObjectDefs;

public interface AesPingDefs extends AesObjectDefs {

  public static final String CLASSNAME = "AesPing";
  public static final String DATABASE 	= "database";
  public static final String AREA 	= "area";
}
