/*
 * Carries the filters and paging for one history info query as a mutable bean, which a caller
 * fills through setters before handing it on. Nothing is defaulted beyond Java's field defaults.
 * An unset MAC address, IP address or user name reads as null, and an unset status, start index or
 * result count reads as 0. The sort list is held by reference, so changes to the list passed in
 * show through getSortCriteriaList.
 */
package com.lorrono.datamodel.location;

import com.lorrono.datamodel.cmn.AesObject;
import com.lorrono.datamodel.criteria.SortColumnCriteria;

import java.util.List;

/**
 * Arguments for a history info query: a time range, a device MAC, a status, an IP address, a
 * user name, and paging. Unlike AesHistoryQueryArgs there is no floor. isCountQuery asks for a
 * count instead of rows.
 */
public class AesHistoryQueryInfoArgs extends AesObject implements AesHistoryQueryInfoArgsDefs
{
   /**
    * Milliseconds. Nothing here checks that fromTimeMillis <= toTimeMillis.
    */
   private long fromTimeMillis;

   /**
    * End of the time range, in the same milliseconds as fromTimeMillis; it is 0 when never set.
    */
   private long toTimeMillis;

   private String macAddress;

   /**
    * Status filter as a bare int; it is 0 when never set, and no constants for it are defined in
    * this class.
    */
   private int status;

   private String ipAddress;

   /**
    * Spelled username here, unlike userName in AesGuestUser; the getter and setter follow this
    * spelling.
    */
   private String username;

   /**
    * startIndex and numOfResults page through the results. Both default to 0, and nothing here
    * checks their range.
    */
   private int startIndex;

   /**
    * Both are plain ints, so a caller computing a start index as page times size, for example 3 *
    * 20 = 60, gets an int that is stored unchecked.
    */
   private int numOfResults;

   /**
    * The accessors are isCountQuery() and setCountQuery(), so JavaBeans introspection names this
    * property countQuery, not isCountQuery.
    */
   private boolean isCountQuery;

   /**
    * Null until set; the list is neither copied nor checked for null entries.
    */
   private List<SortColumnCriteria> sortCriteriaList;

   /**
    * @return fromTimeMillis
    */
   public long getFromTimeMillis()
   {
      return fromTimeMillis;
   }

   /**
    * @param fromTimeMillis fromTimeMillis to set
    */
   public void setFromTimeMillis(long fromTimeMillis)
   {
      this.fromTimeMillis = fromTimeMillis;
   }

   /**
    * @return toTimeMillis
    */
   public long getToTimeMillis()
   {
      return toTimeMillis;
   }

   /**
    * @param toTimeMillis toTimeMillis to set
    */
   public void setToTimeMillis(long toTimeMillis)
   {
      this.toTimeMillis = toTimeMillis;
   }

   /**
    * @return macAddress
    */
   public String getMacAddress()
   {
      return macAddress;
   }

   /**
    * @param macAddress macAddress to set
    */
   public void setMacAddress(String macAddress)
   {
      this.macAddress = macAddress;
   }

   /**
    * @return status
    */
   public int getStatus()
   {
      return status;
   }

   /**
    * @param status status to set
    */
   public void setStatus(int status)
   {
      this.status = status;
   }

   /**
    * @return ipAddress
    */
   public String getIpAddress()
   {
      return ipAddress;
   }

   /**
    * @param ipAddress ipAddress to set
    */
   public void setIpAddress(String ipAddress)
   {
      this.ipAddress = ipAddress;
   }

   /**
    * @return username
    */
   public String getUsername()
   {
      return username;
   }

   /**
    * @param username username to set
    */
   public void setUsername(String username)
   {
      this.username = username;
   }

   /**
    * @return startIndex
    */
   public int getStartIndex()
   {
      return startIndex;
   }

   /**
    * @param startIndex startIndex to set
    */
   public void setStartIndex(int startIndex)
   {
      this.startIndex = startIndex;
   }

   /**
    * @return numOfResults
    */
   public int getNumOfResults()
   {
      return numOfResults;
   }

   /**
    * @param numOfResults numOfResults to set
    */
   public void setNumOfResults(int numOfResults)
   {
      this.numOfResults = numOfResults;
   }

   /**
    * @return isCountQuery
    */
   public boolean isCountQuery()
   {
      return isCountQuery;
   }

   /**
    * @param isCountQuery isCountQuery to set
    */
   public void setCountQuery(boolean isCountQuery)
   {
      this.isCountQuery = isCountQuery;
   }

   /**
    * @return list of criteria for sorting
    */
   public List<SortColumnCriteria> getSortCriteriaList()
   {
      return this.sortCriteriaList;
   }

   /**
    * @param orderByList list of criteria for sorting
    */
   public void setSortCriteriaList(List<SortColumnCriteria> orderByList)
   {
      // The parameter is named orderByList but it fills sortCriteriaList; the reference is kept,
      // not copied.
      this.sortCriteriaList = orderByList;
   }
}
