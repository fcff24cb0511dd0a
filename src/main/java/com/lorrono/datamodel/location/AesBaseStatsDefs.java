/*
 * Constants for AesBaseStats. CLASSNAME matches its simple name and the two TYPE_ codes are values
 * for its type field. Each other string equals one of its field names, so RSSI is "rssi", not the
 * accessor spelling getRSSI.
 */
package com.lorrono.datamodel.location;

import com.lorrono.datamodel.cmn.AesObjectDefs;

public interface AesBaseStatsDefs extends AesObjectDefs
{
   static final String CLASSNAME = "AesBaseStats";

   static final int TYPE_MOBILESTATION = 0;

   static final int TYPE_TAG = 1;

   static final String MAC_ADDRESS = "macAddress";

   static final String PACKETS_SENT = "packetsSent";

   static final String PACKETS_RECV = "packetsReceived";

   static final String BYTES_SENT = "bytesSent";

   static final String BYTES_RECV = "bytesReceived";

   static final String POLICY_ERRORS = "policyErrors";

   static final String RSSI = "rssi";
   
   static final String SNR = "snr";

   static final String TYPE = "type";
   
   static final String SOURCE_TIMESTAMP = "sourceTimestamp";
}
