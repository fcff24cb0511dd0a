/*
 * Base for a device's location record keyed by its MAC address. It holds a floor identity and
 * weight, x/y/z coordinates with a units code, latitude and longitude split into degrees, minutes
 * and seconds, a confidence factor, timestamps and status. It also holds area names, RSSI
 * readings, civic and neighborhood data, and a list of detecting controllers. Nearly all members
 * are plain accessors. clear() resets the position, identity, lists and neighborhood data.
 * addToDetectingControllers() normalises a comma separated controller list before storing it.
 */
package com.lorrono.datamodel.location;

import com.lorrono.datamodel.cmn.AesObject;
import com.lorrono.datamodel.core.AesCivicAddress;
import com.lorrono.datamodel.core.AesNeighborhoodData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.StringTokenizer;

public abstract class AesBaseLocation extends AesObject implements
        AesBaseLocationDefs
{
   protected String                macAddress;

   protected long                  floorId;

   protected long                  floorAesUId;
   /**
    * clear() resets units to 0, the value of UNITS_FEET in AesBaseLocationDefs.
    */
   protected int                   units;
   protected float                 x;
   protected float                 y;
   protected float                 z;
   protected int                   minLastHeardSecs;
   protected float                 confidenceFactor;
   protected long                  sourceTimestamp;
   protected String                simpleHierarchy;
   protected String                fullHierarchy;
   /**
    * The NETWORK_STATUS_* constants in AesBaseLocationDefs are 0, 1 and 2; nothing here checks the
    * stored value against them.
    */
   protected int                   networkStatus;
   protected int                   floorWeight;

   protected float                 latDegs;
   protected float                 latMins;
   protected float                 latSecs;
   protected float                 longDegs;
   protected float                 longMins;
   protected float                 longSecs;
   protected float                 altitude;

   protected Object[]              floorHierarchy;
   protected AesObject             info;

   protected ArrayList<String>     areaList;
   protected ArrayList<AesBaseRSSI> rssiList;
   protected AesCivicAddress       civicAddress;
   protected String                detectingControllers;

   /**
    * Unlike the other fields this one is private, so subclasses reach it only through its getter
    * and setter.
    */
   private AesNeighborhoodData    neighborhoodData;
   protected byte                 reason;

   protected long                  firstActiveAt;
   /**
    * Starts false on construction and is set back to false by clear().
    */
   protected boolean               absenceNotificationLimitReached = false;

   protected AesBaseLocation()
   {
   }

   @Override
   public void clear()
   {
      // Resets identity, position, the hierarchy array, info and the area and RSSI lists.
      // confidenceFactor, sourceTimestamp, the hierarchy strings, networkStatus, floorWeight,
      // civicAddress, reason and firstActiveAt keep their values.
      super.clear();
      macAddress = null;
      units = 0;
      floorId = 0;
      floorAesUId = 0;
      floorHierarchy = null;
      x = y = z = 0.0f;
      altitude = 0.0f;
      latDegs = latMins = latSecs = 0.0f;
      longDegs = longMins = longSecs = 0.0f;
      minLastHeardSecs = 0;
      info = null;
      // The lists are handed to the inherited clearList rather than set to null here, so this
      // record still refers to the same list objects afterwards.
      clearList(areaList);
      clearList(rssiList);
      this.detectingControllers = null;
      // neighborhoodData is cleared in place when it has been set.
      if (neighborhoodData != null)
      {
         neighborhoodData.clear();
      }
      absenceNotificationLimitReached = false;
   }

   @Override
   public final Object getExternalKey()
   {
      // Null after clear() until setMacAddress is called again.
      return macAddress;
   }

   public void setFloorId(long floorId)
   {
      this.floorId = floorId;
   }

   public long getFloorId()
   {
      return floorId;
   }

   public void setFloorAesUId(long floorAesUId)
   {
      this.floorAesUId = floorAesUId;
   }

   public long getFloorAesUId()
   {
      return floorAesUId;
   }
   
   public void setFloorWeight(int floorWeight)
   {
      this.floorWeight = floorWeight;
   }

   public int getFloorWeight()
   {
      return floorWeight;
   }

   /**
    * Stores the caller's array itself, so later changes the caller makes to it show through
    * getFloorHierarchy.
    */
   public void setFloorHierarchy(Object[] floorHierarchy)
   {
      this.floorHierarchy = floorHierarchy;
   }

   public Object[] getFloorHierarchy()
   {
      return floorHierarchy;
   }

   public void setX(float x)
   {
      this.x = x;
   }

   public float getX()
   {
      return x;
   }

   public void setY(float y)
   {
      this.y = y;
   }

   public float getY()
   {
      return y;
   }

   public void setZ(float z)
   {
      this.z = z;
   }

   public float getZ()
   {
      return z;
   }

   public void setMinLastHeardSecs(int minLastHeardSecs)
   {
      this.minLastHeardSecs = minLastHeardSecs;
   }

   public int getMinLastHeardSecs()
   {
      return minLastHeardSecs;
   }

   public void setConfidenceFactor(float confidenceFactor)
   {
      this.confidenceFactor = confidenceFactor;
   }

   public float getConfidenceFactor()
   {
      return confidenceFactor;
   }

   public float getAltitude()
   {
      return altitude;
   }

   public void setAltitude(float altitude)
   {
      this.altitude = altitude;
   }

   public float getLatDegs()
   {
      return latDegs;
   }

   public void setLatDegs(float latDegs)
   {
      this.latDegs = latDegs;
   }

   public float getLatMins()
   {
      return latMins;
   }

   public void setLatMins(float latMins)
   {
      this.latMins = latMins;
   }

   public float getLatSecs()
   {
      return latSecs;
   }

   public void setLatSecs(float latSecs)
   {
      this.latSecs = latSecs;
   }

   public float getLongDegs()
   {
      return longDegs;
   }

   public void setLongDegs(float longDegs)
   {
      this.longDegs = longDegs;
   }

   public float getLongMins()
   {
      return longMins;
   }

   public void setLongMins(float longMins)
   {
      this.longMins = longMins;
   }

   public float getLongSecs()
   {
      return longSecs;
   }

   public void setLongSecs(float longSecs)
   {
      this.longSecs = longSecs;
   }

   public void setMacAddress(String macAddress)
   {
      this.macAddress = macAddress;
   }

   public String getMacAddress()
   {
      return macAddress;
   }

   public int getUnits()
   {
      return units;
   }

   public void setUnits(int units)
   {
      this.units = units;
   }

   public AesObject getInfo()
   {
      return info;
   }

   public void setInfo(AesObject info)
   {
      this.info = info;
   }

   public String getDescription()
   {
      // The base version has no description and returns null; callers must allow for that.
      return null;
   }

   public void setAreaList(ArrayList<String> areaList)
   {
      this.areaList = areaList;
   }

   public ArrayList<String> getAreaList()
   {
      return areaList;
   }

   /**
    * Names are appended as given, so the same area can appear more than once and null is accepted.
    */
   public void addArea(String areaName)
   {
      if (areaList == null)
      {
         areaList = new ArrayList<String>();
      }
      areaList.add(areaName);
   }

   public void deleteArea(String areaName)
   {
      try
      {
         // On a list that was never created, the caught NullPointerException makes this a no-op;
         // otherwise only the first equal name is removed.
         areaList.remove(areaName);
      } catch (NullPointerException e) {}
   }

   public void setRssiList(ArrayList<AesBaseRSSI> rssiList)
   {
      this.rssiList = rssiList;
   }

   public ArrayList<AesBaseRSSI> getRssiList()
   {
      return rssiList;
   }

   /**
    * The reading is appended without setParent being called, and duplicates are kept.
    */
   public void addRssi(AesBaseRSSI rssi)
   {
      if (rssiList == null)
      {
         rssiList = new ArrayList<AesBaseRSSI>();
      }
      rssiList.add(rssi);
   }

   public void deleteRssi(AesBaseRSSI rssi)
   {
      try
      {
         rssiList.remove(rssi);
      } 
      catch (NullPointerException e) {}
   }

   public long getSourceTimestamp()
   {
      return sourceTimestamp;
   }

   public void setSourceTimestamp(long sourceTimestamp)
   {
      this.sourceTimestamp = sourceTimestamp;
   }

   public String getFullHierarchy()
   {
      return fullHierarchy;
   }

   public void setFullHierarchy(String fullHierarchy)
   {
      this.fullHierarchy = fullHierarchy;
   }

   public String getSimpleHierarchy()
   {
      return simpleHierarchy;
   }

   public void setSimpleHierarchy(String simpleHierarchy)
   {
      this.simpleHierarchy = simpleHierarchy;
   }

   public int getNetworkStatus()
   {
      return networkStatus;
   }

   public void setNetworkStatus(int networkStatus)
   {
      this.networkStatus = networkStatus;
   }

   public String getDetectingControllers()
   {
      return detectingControllers;
   }

   public void setDetectingControllers(String detectingControllers)
   {
      this.detectingControllers = detectingControllers;
   }

   /**
    * Splits the comma separated controller IPs and drops duplicates. When more
    * than one IP remains, they are sorted and joined into a new comma
    * separated string; otherwise the given string is kept as is. The result
    * is set as the new detecting controller value.
    * 
    * @param unsortedControllers - the comma separated controller IPs
    */
   public void addToDetectingControllers(StringBuilder unsortedControllers)
   {
      // The assert runs only with assertions enabled; otherwise a null argument fails with
      // NullPointerException at toString() below.
      assert unsortedControllers != null;
      // StringTokenizer skips empty pieces, so "a,,b," yields just a and b. Tokens are not
      // trimmed, so " a" and "a" count as different.
      StringTokenizer token = new StringTokenizer(unsortedControllers.toString(), ",");
      ArrayList<String> tempControllerList = new ArrayList<String>(3);
      while(token.hasMoreTokens())
      {
         String contIp = token.nextToken();
         // contains() compares with equals, so each distinct token is kept once, in first-seen
         // order.
         if(!tempControllerList.contains(contIp))
         {
            tempControllerList.add(contIp);
         }  
      }
      StringBuilder sortedControllers = new StringBuilder(4);
      if(tempControllerList.size() > 1)
      {
         Collections.sort(tempControllerList);
         for(String ip : tempControllerList)
         {
            sortedControllers.append(ip).append(",");
         }
      }
      else
      {
         sortedControllers = unsortedControllers;
      }

      // Only the resulting string is stored; the builder passed in is neither kept nor modified.
      setDetectingControllers(sortedControllers.toString());
   }

   public AesNeighborhoodData getNeighborhoodData()
   {
      return neighborhoodData;
   }

   /**
    * clear() empties the object set here rather than dropping it, so the same neighborhood object
    * stays attached across clears.
    */
   public void setNeighborhoodData(AesNeighborhoodData neighborhoodData)
   {
      this.neighborhoodData = neighborhoodData;
   }

   public AesCivicAddress getCivicAddress()
   {
      return civicAddress;
   }

   public void setCivicAddress(AesCivicAddress civicAddress)
   {
      this.civicAddress = civicAddress;
   }

   public byte getReason()
   {
      return reason;
   }

   public void setReason(byte reason)
   {
      this.reason = reason;
   }

   public long getFirstActiveAt()
   {
      return firstActiveAt;
   }

   public void setFirstActiveAt(long firstActiveAt)
   {
      this.firstActiveAt = firstActiveAt;
   }

   public boolean isAbsenceNotificationLimitReached()
   {
      return absenceNotificationLimitReached;
   }

   public void setAbsenceNotificationLimitReached(boolean absenceNotificationLimitReached)
   {
      this.absenceNotificationLimitReached = absenceNotificationLimitReached;
   }
}
