/*
 * Holds which slice of LOCP target statistics to return and how to order it. The constructor and
 * clear() set the same defaults field by field, so a cleared object reads exactly like a new one,
 * and both must be kept in step when a field is added. The getters and setters are plain: nothing
 * checks that the sort column names a real column or that the page bounds make sense.
 */
package com.lorrono.datamodel.ops;

import com.lorrono.datamodel.cmn.AesObject;

/**
 * Paging and sorting parameters for a filtered LOCP statistics query: which page of targets
 * (start index and view length) and which column to sort them on, in which direction.
 **/
public class AesFilteredLocpStatsParams extends AesObject implements AesFilteredLocpStatsParamsDefs
{
   private boolean ascending;
   private int startIndex;
   /**
    * Number of targets per page; with startIndex 20 and viewLength 10 the page covers targets 20
    * to 29.
    */
   private int viewLength;
   /**
    * Column to sort on, one of the AesLocpSessionTargetStatsComparator names; null sorts by IP
    * address.
    */
   private String orderBy;

   /**
    * Sets the defaults that the mapper keeps for absent attributes: descending, no sort column
    * (so by IP address), first index 0. The mapper writes isAscending only when true and orderBy
    * only when set, so false and null are the defaults that read back unchanged.
    */
   public AesFilteredLocpStatsParams()
   {
      super();
      ascending = false;
      startIndex = 0;
      // A view length of 0 is the default, and this class gives it no special meaning.
      viewLength = 0;
      orderBy = null;
   }

    /** {@inheritDoc} */
   public void clear()
   {
      // Back to the constructor defaults.
      super.clear();
      ascending = false;
      startIndex = 0;
      viewLength = 0;
      orderBy = null;
   }

   /**
    * Whether the targets are sorted in ascending order.
    * @return true for ascending, false for descending.
    */
   public boolean isAscending()
   {
      return(ascending);
   }

   /**
    * Set the sort direction.
    * @param newVal		true for ascending, false for descending
    */
   public void setAscending(boolean newVal)
   {
      this.ascending = newVal;
   }

   /**
    * Get the index of the first target of the page.
    * @return start index.
    */
   public int getStartIndex()
   {
      return(startIndex);
   }

   /**
    * Set the index of the first target of the page.
    * @param newVal		start index
    */
   public void setStartIndex(int newVal)
   {
      this.startIndex = newVal;
   }

   /**
    * Get the number of targets in the page.
    * @return view length.
    */
   public int getViewLength()
   {
      return(viewLength);
   }

   /**
    * Set the number of targets in the page.
    * @param newVal		view length
    */
   public void setViewLength(int newVal)
   {
      this.viewLength = newVal;
   }

   /**
    * Get the column to sort on.
    * @return column name, or null to sort by IP address.
    */
   public String getOrderBy()
   {
      return(orderBy);
   }

   /**
    * Set the column to sort on.
    * @param newVal		column name, e.g. "targetType" or "ipAddress"
    */
   public void setOrderBy(String newVal)
   {
      // Any string is stored, and a name that is not among the comparator names is not rejected
      // here.
      this.orderBy = newVal;
   }
}
