/*
 * Holds latency statistics together with a two-level list of cached entries: ControllerEntry
 * objects, each holding a controller IP address, an update mode and a list of MobileNodeEntry
 * objects, which in turn hold a MAC address and a list of AP RSSI key strings. Alongside this sit
 * the overall minimum, average and maximum handoff delays, a total handoff count and a latency
 * calculation duration. Every member is a plain getter or setter, and no value is derived from
 * another.
 */
package com.lorrono.datamodel.location;

import com.lorrono.datamodel.cmn.AesObject;

import java.util.List;

/**
 * Unlike the other AesObject subclasses here, it passes itself as AesObject's type argument.
 */
public class AesControllerApRssiCache extends AesObject<AesControllerApRssiCache>
      implements AesControllerApRssiCacheDefs
{
   /**
    * One mobile node under a controller. apRssiKeys is stored by reference, so later changes to
    * the caller's list are visible through getApRssiKeys.
    */
   public static class MobileNodeEntry
   {
      private String macAddress;
      private List<String> apRssiKeys;
      
      public List<String> getApRssiKeys()
      {
         return this.apRssiKeys;
      }
      
      public void setApRssiKeys(List<String> apRssiKeys)
      {
         this.apRssiKeys = apRssiKeys;
      }
      
      public String getMacAddress()
      {
         return this.macAddress;
      }
      
      public void setMacAddress(String macAddress)
      {
         this.macAddress = macAddress;
      }
   }
   
   public static class ControllerEntry
   {
      private String controllerIpAddress;
      private String updateMode;
      private List<MobileNodeEntry> mobileNodeEntries;
      /**
       * Kept separately from mobileNodeEntries, and neither setter updates the other. A list of
       * three entries with a count never set still reports 0, so callers must set both.
       */
      private int mobileNodeEntryCount;
      
      public String getControllerIpAddress()
      {
         return this.controllerIpAddress;
      }
      
      public void setControllerIpAddress(String controllerIpAddress)
      {
         this.controllerIpAddress = controllerIpAddress;
      }
      
      public List<MobileNodeEntry> getMobileNodeEntries()
      {
         return this.mobileNodeEntries;
      }
      
      public void setMobileNodeEntries(List<MobileNodeEntry> mobileNodeEntries)
      {
         this.mobileNodeEntries = mobileNodeEntries;
      }
      
      public String getUpdateMode()
      {
         return this.updateMode;
      }
      
      public void setUpdateMode(String updateMode)
      {
         this.updateMode = updateMode;
      }

      public int getMobileNodeEntryCount()
      {
         return this.mobileNodeEntryCount;
      }

      public void setMobileNodeEntryCount(int mobileNodeEntryCount)
      {
         this.mobileNodeEntryCount = mobileNodeEntryCount;
      }  
   }
   
   /**
    * Null until setControllerEntries is called; the list is held by reference, not copied.
    */
   private List<ControllerEntry> controllerEntries;
   /**
    * The three overall delay values are independent floats, and nothing here enforces min <= avg
    * <= max.
    */
   private float overallAvgLocpMessageHandoffDelay;
   private float overallMinLocpMessageHandoffDelay;
   private float overallMaxLocpMessageHandoffDelay;
   /**
    * Like mobileNodeEntryCount, this count is not tied to controllerEntries.size() and must be set
    * by the caller.
    */
   private int controllerEntryCount;
   private int totalHandoffCount;
   private long latencyCalcDuration;

   public List<ControllerEntry> getControllerEntries()
   {
      return this.controllerEntries;
   }
   
   public void setControllerEntries(List<ControllerEntry> controllerEntries)
   {
      this.controllerEntries = controllerEntries;
   }

   public float getOverallAvgLocpMessageHandoffDelay()
   {
      return overallAvgLocpMessageHandoffDelay;
   }

   public void setOverallAvgLocpMessageHandoffDelay(float overallAvgLocpMessageHandoffDelay)
   {
      this.overallAvgLocpMessageHandoffDelay = overallAvgLocpMessageHandoffDelay;
   }

   public float getOverallMaxLocpMessageHandoffDelay()
   {
      return overallMaxLocpMessageHandoffDelay;
   }

   public void setOverallMaxLocpMessageHandoffDelay(float overallMaxLocpMessageHandoffDelay)
   {
      this.overallMaxLocpMessageHandoffDelay = overallMaxLocpMessageHandoffDelay;
   }

   public int getControllerEntryCount()
   {
      return controllerEntryCount;
   }

   public void setControllerEntryCount(int controllerEntryCount)
   {
      this.controllerEntryCount = controllerEntryCount;
   }

   public int getTotalHandoffCount()
   {
      return totalHandoffCount;
   }

   public void setTotalHandoffCount(int totalHandoffCount)
   {
      this.totalHandoffCount = totalHandoffCount;
   }

   public long getLatencyCalcDuration()
   {
      return latencyCalcDuration;
   }

   public void setLatencyCalcDuration(long latencyCalcDuration)
   {
      this.latencyCalcDuration = latencyCalcDuration;
   }

   public float getOverallMinLocpMessageHandoffDelay()
   {
      return overallMinLocpMessageHandoffDelay;
   }

   public void setOverallMinLocpMessageHandoffDelay(float overallMinLocpMessageHandoffDelay)
   {
      this.overallMinLocpMessageHandoffDelay = overallMinLocpMessageHandoffDelay;
   }
}
