/*
 * Key strings for AesAccuracyTest, each equal to the name of the field it stands for, plus that
 * class's simple name.
 */
package com.lorrono.datamodel.location;

import com.lorrono.datamodel.cmn.AesObjectDefs;

public interface AesAccuracyTestDefs extends AesObjectDefs
{
   String CLASSNAME       = "AesAccuracyTest";

   String ACCURACY_TEST   = "accuracyTest";
   String LOC_SERVER      = "locServer";
   String VERSION         = "version";
   String LBS_START_TIME  = "lbsStartTime";
}
