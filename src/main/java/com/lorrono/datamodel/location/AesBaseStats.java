/*
 * Holds one set of radio and traffic statistics for a device identified by its MAC address. It
 * stores signal readings (rssi, snr), byte, packet and policy-error counters, a device type and a
 * source timestamp. The values are only stored and returned; nothing here computes or checks them.
 */
package com.lorrono.datamodel.location;

import com.lorrono.datamodel.cmn.AesObject;

public class AesBaseStats extends AesObject implements AesBaseStatsDefs
{
   /**
    * AesBaseStatsDefs defines TYPE_MOBILESTATION as 0 and TYPE_TAG as 1. setType stores any int
    * without checking it, and a new or cleared object holds 0, which is the mobile-station value.
    */
   private int type;

   private String macAddress;

   private int rssi;

   private long bytesReceived;

   private long bytesSent;

   private long policyErrors;

   private long packetsReceived;

   private long packetsSent;

   private int snr;

   private long sourceTimestamp;

   @Override
   public void clear()
   {
      // Resets the inherited state first, then this class's own fields to zero or null.
      super.clear();
      type = 0;
      macAddress = null;
      rssi = 0;
      bytesReceived = 0;
      bytesSent = 0;
      policyErrors = 0;
      packetsReceived = 0;
      packetsSent = 0;
      snr = 0;
      sourceTimestamp = 0;
   }

   /**
    * The key is the MAC address string, so it is null until setMacAddress runs and becomes null
    * again after clear().
    */
   @Override
   public Object getExternalKey()
   {
      return macAddress;
   }

   public int getType()
   {
      return type;
   }

   public void setType(int type)
   {
      this.type = type;
   }

   public void setMacAddress(String macAddress)
   {
      this.macAddress = macAddress;
   }

   public String getMacAddress()
   {
       return macAddress;
   }

   public void setRSSI(int rssi)
   {
      this.rssi = rssi;
   }

   public int getRSSI()
   {
      return rssi;
   }

   public void setBytesReceived(long bytesReceived)
   {
      this.bytesReceived = bytesReceived;
   }

   public long getBytesReceived()
   {
      return bytesReceived;
   }

   public void setBytesSent(long bytesSent)
   {
      this.bytesSent = bytesSent;
   }

   public long getBytesSent()
   {
      return bytesSent;
   }

   public void setPolicyErrors(long policyErrors)
   {
      this.policyErrors = policyErrors;
   }

   public long getPolicyErrors()
   {
      return policyErrors;
   }

   public void setPacketsSent(long packetsSent)
   {
      this.packetsSent = packetsSent;
   }

   public long getPacketsSent()
   {
      return packetsSent;
   }

   public void setPacketsReceived(long packetsReceived)
   {
      this.packetsReceived = packetsReceived;
   }

   public long getPacketsReceived()
   {
      return packetsReceived;
   }

   public void setSNR(int snr)
   {
      this.snr = snr;
   }

   public int getSNR()
   {
      return snr;
   }

    public long getSourceTimestamp() {
        return sourceTimestamp;
    }

    public void setSourceTimestamp(long sourceTimestamp) {
        this.sourceTimestamp = sourceTimestamp;
    }
}
