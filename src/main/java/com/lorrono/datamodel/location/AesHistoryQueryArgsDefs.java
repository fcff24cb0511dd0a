/*
 * Key strings whose values equal the field names of AesHistoryQueryArgs. The short names FROM and
 * TO stand for fromTimeMillis and toTimeMillis, and IS_COUNT_QUERY keeps the field spelling
 * isCountQuery.
 */
package com.lorrono.datamodel.location;

public interface AesHistoryQueryArgsDefs
{
   static final public String CLASSNAME = "AesHistoryQueryArgs";

   static final public String MAC_ADDRESS = "macAddress";

   static final public String FROM = "fromTimeMillis";

   static final public String TO = "toTimeMillis";

   static final public String IS_COUNT_QUERY = "isCountQuery";

   static final public String FLOOR_ID = "floorId";

   static final public String START_INDEX = "startIndex";

   static final public String NUM_OF_RESULTS = "numOfResults";

   static final public String SORT_CRITERIA_LIST = "sortCriteriaList";
}
