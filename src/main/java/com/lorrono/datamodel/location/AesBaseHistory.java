/*
 * Base for per-device history records keyed by a MAC address over a from/to time span, with a
 * reason byte and three child lists: info entities, stats and locations. Each add method creates
 * its list on first use and makes this history the child's parent. The matching delete method
 * removes the first equal element. clear() drops the address and dates and hands each list to the
 * inherited clearList.
 */
package com.lorrono.datamodel.location;

import com.lorrono.datamodel.cmn.AesObject;
import com.lorrono.datamodel.core.AesMacEntity;

import java.util.ArrayList;
import java.util.Date;

public abstract class AesBaseHistory extends AesObject implements
        AesBaseHistoryDefs
{
   protected String     macAddress;
   protected Date       from;
   protected Date       to;
   /**
    * The three lists are raw ArrayLists and stay null until an add or set call. Setters store the
    * caller's list itself, so later adds go into that same list.
    */
   protected ArrayList  infoList;
   protected ArrayList  statsList;
   protected ArrayList  locationList;
   protected byte       reason;

   @Override
   public void clear()
   {
      super.clear();
      macAddress = null;
      from = null;
      to = null;
      clearList(infoList);
      clearList(statsList);
      clearList(locationList);
   }

   public void setMacAddress(String macAddress)
   {
      this.macAddress = macAddress;
   }

   public String getMacAddress()
   {
      return macAddress;
   }

   public Date getFrom()
   {
      return from;
   }

   public void setFrom(Date from)
   {
      this.from = from;
   }

   public Date getTo()
   {
      return to;
   }

   public void setTo(Date to)
   {
      this.to = to;
   }

   public void setInfoList(ArrayList infoList)
   {
      this.infoList = infoList;
   }

   public ArrayList getInfoList()
   {
      return infoList;
   }

   public void addInfo(AesMacEntity info)
   {
      if (infoList == null)
      {
         infoList = new ArrayList();
      }
      // A null info throws NullPointerException here, after the list may already have been created
      // but before anything is added.
      info.setParent(this);
      infoList.add(info);
   }

   public void deleteInfo(AesMacEntity info)
   {
      try
      {
         // If no info was ever added, the list is null and the caught NullPointerException makes
         // the call a no-op.
         infoList.remove(info);
      } catch (NullPointerException e) {}
   }

   public void setStatsList(ArrayList statsList)
   {
      this.statsList = statsList;
   }

   public ArrayList getStatsList()
   {
      return statsList;
   }

   public void addStats(AesBaseStats stats)
   {
      if (statsList == null)
      {
         statsList = new ArrayList();
      }
      stats.setParent(this);
      statsList.add(stats);
   }

   public void deleteStats(AesBaseStats stats)
   {
      try
      {
         statsList.remove(stats);
      } 
      catch (NullPointerException e) {}
   }

   public void setLocationList(ArrayList locationList)
   {
      this.locationList = locationList;
   }

   public ArrayList getLocationList()
   {
      return locationList;
   }

   public void addLocation(AesBaseLocation location)
   {
      if (locationList == null)
      {
         locationList = new ArrayList();
      }
      location.setParent(this);
      locationList.add(location);
   }

   public void deleteLocation(AesBaseLocation location)
   {
      try
      {
         locationList.remove(location);
      } 
      catch (NullPointerException e) {}
   }

   public byte getReason()
   {
      return reason;
   }

   public void setReason(byte reason)
   {
      this.reason = reason;
   }
}
