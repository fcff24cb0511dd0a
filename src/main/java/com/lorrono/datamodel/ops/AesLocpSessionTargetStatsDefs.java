/*
 * Constant keys for a session target's statistics record: its class name, attribute names for the
 * target key, byte totals, extra info and message stats, and field names describing the target
 * such as type, service list, model, version, MAC address, supported capabilities, UDI and serial
 * number.
 */
package com.lorrono.datamodel.ops;

public interface AesLocpSessionTargetStatsDefs {

  public static final String CLASSNAME = "AesLocpSessionTargetStats";
  public static final String TARGET_KEY_ATTR = "targetKey";
  public static final String TOTAL_BYTES_RECEIVED_ATTR = "totalBytesReceived";
  public static final String TOTAL_BYTES_SENT_ATTR = "totalBytesSent";
  public static final String EXTRA_INFO_ATTR = "extraInfo";
  
  public static final String MESSAGE_STATS_ATTR = "messageStats";
  
  public static final String TARGET_TYPE = "targetType";
  public static final String SERVICE_STATS_ATTR = "svcStatusList";
  public static final String MODEL_NUMBER = "modelNumber";
  public static final String VERSION = "version";
  public static final String MAC_ADDRESS = "MACaddr";
  public static final String SUPPORTED_CAPABILITIES = "supportedCap";
  public static final String SUPPORTED_CAPABILITIES_SIZE = "size";
  public static final String ELEMENT = "elem";
  public static final String UDI = "udi";
  public static final String SERIAL_NUMBER = "serialNumber";
  
}
