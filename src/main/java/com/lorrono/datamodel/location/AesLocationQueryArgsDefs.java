/*
 * Location query keys using the same strings as the matching AesHistoryQueryArgsDefs keys; for
 * example, FROM is fromTimeMillis. It adds FLOOR_ID_LIST, "floorIdList", and declares no
 * MAC_ADDRESS of its own.
 */
package com.lorrono.datamodel.location;

import com.lorrono.datamodel.cmn.AesObjectDefs;

public interface AesLocationQueryArgsDefs extends AesObjectDefs
{
   static final public String FROM = "fromTimeMillis";
   static final public String TO = "toTimeMillis";
   static final public String IS_COUNT_QUERY = "isCountQuery";
   static final public String FLOOR_ID = "floorId";
   static final public String FLOOR_ID_LIST = "floorIdList";
   static final public String START_INDEX = "startIndex";
   static final public String NUM_OF_RESULTS = "numOfResults";
   static final public String SORT_CRITERIA_LIST = "sortCriteriaList";
}
