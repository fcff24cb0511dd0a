/*
 * Gathers the arguments that location queries share in one abstract base, which subclasses extend
 * with their own filters. Callers fill it through setters, and nothing is validated or defaulted
 * beyond Java's field defaults. Both lists read as null, and the times, start index and result
 * count read as 0, until set. Both lists are held by reference, so later changes to a list passed
 * in show through its getter.
 */
package com.lorrono.datamodel.location;

import com.lorrono.datamodel.cmn.AesObject;
import com.lorrono.datamodel.criteria.SortColumnCriteria;

import java.util.List;

/**
 * Base of the location query arguments (mobile station, tag, rogue AP and rogue client): a time
 * range, a list of floor IDs, and paging. isCountQuery asks for a count instead of rows.
 */
public abstract class AesLocationQueryArgs extends AesObject implements AesLocationQueryArgsDefs
{
   /**
    * Milliseconds. Nothing here checks that fromTimeMillis <= toTimeMillis.
    */
   private long fromTimeMillis;

   private long toTimeMillis;

   /**
    * Null means no floor list was given and an empty list means a list with no IDs; this class
    * treats neither case specially.
    */
   private List<Long> floorIds;

   /**
    * startIndex and numOfResults page through the results. Both default to 0, and nothing here
    * checks their range.
    */
   private int startIndex;

   private int numOfResults;

   /**
    * The accessors are isCountQuery() and setCountQuery(), so JavaBeans introspection names this
    * property countQuery.
    */
   private boolean isCountQuery;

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
    * @return floorIds, the IDs of the floors to query
    */
   public List<Long> getFloorIds()
   {
      return floorIds;
   }

   /**
    * @param floorIds floor IDs to set
    */
   public void setFloorIds(List<Long> floorIds)
   {
      // Stores the caller's list itself; its entries are Long objects and may include null, since
      // nothing checks them.
      this.floorIds = floorIds;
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
      this.sortCriteriaList = orderByList;
   }
}
