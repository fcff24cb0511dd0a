/*
 * Converts a DeviceCount that holds six peak counts (wireless clients, wired clients, tags, rogue
 * access points, rogue clients and interferers) to and from attributes of one SOAP element.
 * toBodyElement writes every count, zero included, as a decimal string. fromElement reads each
 * count back through parseInt after handleObjectAttrs has set the inherited fields. generateNames
 * must run on the envelope before nameMap supplies the child element name.
 */
package com.lorrono.mapping.soap.ops;

import com.lorrono.datamodel.ops.DeviceCount;
import com.lorrono.datamodel.ops.DeviceCountDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public class DeviceCountMapper extends AbstractMapper<DeviceCount> implements DeviceCountDefs {

  private static final String[] NAMES = new String[]{
      "DeviceCount",
      "peakWirelessClientCount",
      "peakWiredClientCount",
      "peakTagCount",
      "peakRogueAPCount",
      "peakRogueClientCount",
      "peakInterfererCount",
  };
  
  /**
   * Each index is 5 plus the position in NAMES, so "peakInterfererCount", the seventh name, sits
   * at 11; the trailing comma in NAMES adds no element.
   */
  private static final int CLASSNAME_IDX                 = 5;
  private static final int PEAK_WIRELESS_COUNT_IDX       = 6;
  private static final int PEAK_WIRED_COUNT_IDX          = 7;
  private static final int PEAK_TAG_COUNT_IDX            = 8;
  private static final int PEAK_ROGUE_AP_COUNT_IDX       = 9;
  private static final int PEAK_ROGUE_CLIENT_COUNT_IDX   = 10;
  private static final int PEAK_INTERFERER_COUNT_IDX     = 11;
  
  public DeviceCountMapper(AesMappersInterface intfs) {
    super(intfs, NAMES);
  }
  
  @Override
  public void toBodyElement(DeviceCount object, AesAttachmentStore attachmentMap, SOAPMessage message, SOAPEnvelope envelope, SOAPElement element)
  throws SOAPException {
    // Unlike the read path, this also requires a non-null object, because every getter below is
    // called without a check.
    assert(envelope != null && element != null && object != null);
    generateNames(envelope);
    SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);
    // The superclass writes its attributes onto the new child cont, not onto element, so the
    // inherited attributes and the count attributes share one element.
    super.toBodyElement(object, attachmentMap, message, envelope, cont);
    
    cont.addAttribute(nameMap[PEAK_WIRELESS_COUNT_IDX], Integer.toString(object.getPeakWirelessClientCount()));
    cont.addAttribute(nameMap[PEAK_WIRED_COUNT_IDX], Integer.toString(object.getPeakWiredClientCount()));
    cont.addAttribute(nameMap[PEAK_TAG_COUNT_IDX], Integer.toString(object.getPeakTagCount()));
    cont.addAttribute(nameMap[PEAK_ROGUE_AP_COUNT_IDX], Integer.toString(object.getPeakRogueAPCount()));
    cont.addAttribute(nameMap[PEAK_ROGUE_CLIENT_COUNT_IDX], Integer.toString(object.getPeakRogueClientCount()));
    cont.addAttribute(nameMap[PEAK_INTERFERER_COUNT_IDX], Integer.toString(object.getPeakInterfererCount()));
  }
  
  @Override
  public DeviceCount fromElement(AesAttachmentStore attachmentMap, SOAPEnvelope envelope, SOAPElement element) 
  throws AesMapperException {
    assert(element != null);

    DeviceCount deviceCount = new DeviceCount();
    handleObjectAttrs(deviceCount, envelope, element);

    String value = null;
    // Attributes are looked up by name, so the read order does not need to match the write order.
    value = element.getAttributeValue(nameMap[PEAK_WIRELESS_COUNT_IDX]);
    deviceCount.setPeakWirelessClientCount(parseInt(value));
    
    value = element.getAttributeValue(nameMap[PEAK_WIRED_COUNT_IDX]);
    deviceCount.setPeakWiredClientCount(parseInt(value));
    
    value = element.getAttributeValue(nameMap[PEAK_TAG_COUNT_IDX]);
    deviceCount.setPeakTagCount(parseInt(value));
    
    value = element.getAttributeValue(nameMap[PEAK_ROGUE_AP_COUNT_IDX]);
    deviceCount.setPeakRogueAPCount(parseInt(value));
    
    value = element.getAttributeValue(nameMap[PEAK_ROGUE_CLIENT_COUNT_IDX]);
    deviceCount.setPeakRogueClientCount(parseInt(value));
    
    value = element.getAttributeValue(nameMap[PEAK_INTERFERER_COUNT_IDX]);
    deviceCount.setPeakInterfererCount(parseInt(value));
    
    return deviceCount;
  }  
}
