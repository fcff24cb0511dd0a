/*
 * Key strings for AesHistoryQueryInfoArgs. It shares the MAC address, time range, count, paging
 * and sort keys with AesHistoryQueryArgsDefs and adds status, ipAddress and username. USERNAME is
 * "username", which differs in case from AesGuestUserDefs's "userName".
 */
package com.lorrono.datamodel.location;

public interface AesHistoryQueryInfoArgsDefs
{
   static final public String CLASSNAME = "AesHistoryQueryInfoArgs";

   static final public String MAC_ADDRESS = "macAddress";

   static final public String FROM = "fromTimeMillis";

   static final public String TO = "toTimeMillis";

   static final public String STATUS = "status";

   static final public String IS_COUNT_QUERY = "isCountQuery";

   static final public String IP_ADDRESS = "ipAddress";

   static final public String USERNAME = "username";

   static final public String START_INDEX = "startIndex";

   static final public String NUM_OF_RESULTS = "numOfResults";

   static final public String SORT_CRITERIA_LIST = "sortCriteriaList";
}
