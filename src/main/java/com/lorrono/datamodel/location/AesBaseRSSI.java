package com.lorrono.datamodel.location;

import com.lorrono.datamodel.cmn.AesObject;

/**
 * One signal reading of a device as heard by one AP radio slot and antenna.
 */
public class AesBaseRSSI extends AesObject implements AesBaseRSSIDefs
{
   private String   macAddress;
   private String   apMacAddress;
   private int      apIfSlotId;
   private int      antennaIndex;
   private int      rssi;
   private int      lastHeardSecs;
   private long     apIfObjectId;

   @Override
   public void clear()
   {
      super.clear();
      macAddress = null;
      apMacAddress = null;
      apIfSlotId = 0;
      rssi = 0;
      lastHeardSecs = 0;
      // Every field is reset, including antennaIndex.
      apIfObjectId = 0;
      antennaIndex = 0;
   }

   public void setMacAddress(String macAddress)
   {
      this.macAddress = macAddress;
   }

   public String getMacAddress()
   {
      return macAddress;
   }

   public void setAPMacAddress(String apMacAddress)
   {
      this.apMacAddress = apMacAddress;
   }

   public String getAPMacAddress()
   {
      return apMacAddress;
   }

   public long getAPIfObjectId()
   {
      return apIfObjectId;
   }

   public void setAPIfObjectId(long apIfObjectId)
   {
      this.apIfObjectId = apIfObjectId;
   }

   public int getAPIfSlotId()
   {
      return apIfSlotId;
   }

   public void setAPIfSlotId(int apIfSlotId)
   {
      this.apIfSlotId = apIfSlotId;
   }

   public void setAntennaIndex(int antennaIndex)
   {
      this.antennaIndex = antennaIndex;
   }

   public int getAntennaIndex()
   {
      return antennaIndex;
   }

   public void setRSSI(int rssi)
   {
      this.rssi = rssi;
   }

   public int getRSSI()
   {
      return rssi;
   }

   /**
    * Compares upto given percentage with the other one
    * @param otherRSSI
    * @param percent
    * @return true if within the percentage range otherwise false
    */
   public boolean withinRSSIPercent(int otherRSSI, float percent)
   {
      // The tolerance is a percent of the magnitude of this object's own rssi, on either side. For
      // rssi -60 and percent 10 it is 6.0.
      float val = (percent * (float)Math.abs(rssi)) / 100.0f;
      return (rssi >= otherRSSI - val && rssi <= otherRSSI + val) ? true : false; 
   }

   
   public void setLastHeardSecs(int lastHeardSecs)
   {
      this.lastHeardSecs = lastHeardSecs;
   }

   public int getLastHeardSecs()
   {
      return lastHeardSecs;
   }

   /**
    * Used to display values of this object as comma seperated.
    * @param buffer
    * @param includeHeader
    * @return The user provided or newly created buffer.
    */
   public StringBuffer displayString(StringBuffer buffer, boolean includeHeader)
   {
      // If the caller passes null, a new buffer is created and returned.
      if(buffer == null)
      {
         buffer = new StringBuffer();
      }
      if (includeHeader)
      {
         // The header columns follow the same order as the row below.
         buffer.append(MAC_ADDRESS)
               .append(",").append(AP_MAC_ADDRESS)
               .append(",").append(AP_IF_SLOT_ID)
               .append(",").append(ANTENNA_INDEX)
               .append(",").append(RSSI)
               .append(",").append(LAST_HEARD_SECS).append("\n");   
      }
      // The row has no trailing newline, and null MAC addresses print as "null".
      buffer.append(macAddress)
            .append(",").append(apMacAddress)
            .append(",").append(apIfSlotId)
            .append(",").append(antennaIndex)
            .append(",").append(rssi)
            .append(",").append(lastHeardSecs);
      return buffer;
   }
}
