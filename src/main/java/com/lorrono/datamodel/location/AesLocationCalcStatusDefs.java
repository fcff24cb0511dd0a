/*
 * Key strings equal to the AesLocationCalcStatus field names; for example, MIN_CALC_TIME is
 * minCalcTimeInMsecs.
 */
package com.lorrono.datamodel.location;

import com.lorrono.datamodel.cmn.AesObjectDefs;

public interface AesLocationCalcStatusDefs extends AesObjectDefs
{
   static final String CLASSNAME = "AesLocationCalcStatus";

   static final String MIN_CALC_TIME = "minCalcTimeInMsecs";

   static final String MAX_CALC_TIME = "maxCalcTimeInMsecs";

   static final String AVG_CALC_TIME = "avgCalcTimeInMsecs";

   static final String TOTAL_CALCS = "totalCalcs";
}
