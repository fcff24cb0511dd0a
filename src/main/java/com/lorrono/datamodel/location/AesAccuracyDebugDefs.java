/*
 * Key strings for AesAccuracyDebug; each value equals the name of the matching field in that
 * class, and CLASSNAME equals its simple class name.
 */
package com.lorrono.datamodel.location;

import com.lorrono.datamodel.cmn.AesObjectDefs;

public interface AesAccuracyDebugDefs extends AesObjectDefs
{
   public static final String CLASSNAME         = "AesAccuracyDebug";
   
   public static final String MAC_ADDRESS       = "macAddress";
   public static final String X                 = "x";
   public static final String Y                 = "y";
   public static final String FLOOR_ID          = "floorId";
   public static final String ACCURACY_TEST_NAME= "accuracyTest";
   
}
