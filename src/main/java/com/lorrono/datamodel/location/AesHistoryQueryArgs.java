package com.lorrono.datamodel.location;

import com.lorrono.datamodel.cmn.AesObject;
import com.lorrono.datamodel.criteria.SortColumnCriteria;

import java.util.List;

/**
 * Arguments for a history query: a time range, a device MAC, a floor, and paging. isCountQuery
 * asks for a count instead of rows.
 */
public class AesHistoryQueryArgs extends AesObject implements AesHistoryQueryArgsDefs
{
   /**
    * Milliseconds. Nothing here checks that fromTimeMillis <= toTimeMillis.
    */
   private long fromTimeMillis;

   private long toTimeMillis;

   private String macAddress;

   private long floorId;

   /**
    * startIndex and numOfResults page through the results. Both default to 0, and nothing here
    * checks their range.
    */
   private int startIndex;

   private int numOfResults;

   private boolean isCountQuery;

   private List<SortColumnCriteria> sortCriteriaList;

   /**
    * @return floorId
    */
   public long getFloorId()
   {
      return floorId;
   }

   /**
    * @param floorId Floor Id to set
    */
   public void setFloorId(long floorId)
   {
      this.floorId = floorId;
   }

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
      this.sortCriteriaList = orderByList;
   }
}
