/*
 * Maps AesInterfererKey to and from SOAP attributes. The key is built from an AP MAC address, a
 * slot id and a device id. The other interferer mappers in this package reach this mapper through
 * intf.getMapper(AesInterfererKey.class) to read and write their nested deviceKey content.
 */
package com.lorrono.mapping.soap.location.interferer;

import com.lorrono.datamodel.location.interferer.AesInterfererKey;
import com.lorrono.datamodel.location.interferer.AesInterfererKeyDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public class AesInterfererKeyMapper extends AbstractMapper<AesInterfererKey> implements AesInterfererKeyDefs
  {
  /**
   * Local names in the same order as the index constants, starting at 5. For example, ifSlotId is
   * NAMES[2] and sits at index 7.
   */
  private static final String[] NAMES = new String[]
    {
    "AesInterfererKey", "apMacAddress", "ifSlotId", "deviceId"
    };

  // the following define the indexes into nameMap for the NAMES entries above.
  private static final int CLASSNAME_IDX = 5;
  private static final int AP_MACADDRESS_IDX = 6;
  private static final int IF_SLOT_ID_IDX = 7;
  private static final int DEVICE_ID_IDX = 8;
  

  public AesInterfererKeyMapper(AesMappersInterface intf)
    {
    super(intf, NAMES);
    }

  /**
   * Reads the three key fields from attributes of element after the common attributes have been
   * applied. The slot id is parsed as a byte and the device id as an int, and child elements are
   * ignored.
   */
  @Override
  public AesInterfererKey fromElement(AesAttachmentStore attachmentMap, SOAPEnvelope envelope, SOAPElement element) throws AesMapperException
    {
    assert element != null;
    AesInterfererKey obj = new AesInterfererKey();
    handleObjectAttrs(obj, envelope, element);

    String value;

    value = element.getAttributeValue(nameMap[AP_MACADDRESS_IDX]);
    obj.setApMacAddress(value);
    value = element.getAttributeValue(nameMap[IF_SLOT_ID_IDX]);
    obj.setIfSlotId(parseByte(value));
    value = element.getAttributeValue(nameMap[DEVICE_ID_IDX]);
    obj.setDeviceId(parseInt(value));
    
    return obj;
    }

  @Override
  public void toBodyElement(AesInterfererKey obj, AesAttachmentStore attachmentMap, SOAPMessage message, SOAPEnvelope envelope, SOAPElement element) throws SOAPException
    {
    assert (envelope != null && element != null);

    generateNames(envelope);
    SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);
    super.toBodyElement(obj, attachmentMap, message, envelope, cont);

    // Unlike the other mappers here, this one writes all three attributes with no null or zero
    // check. A slot id or device id of 0 is therefore still written as "0".
    cont.addAttribute(nameMap[AP_MACADDRESS_IDX], obj.getApMacAddress());
    cont.addAttribute(nameMap[IF_SLOT_ID_IDX], Byte.toString(obj.getIfSlotId()));        
    cont.addAttribute(nameMap[DEVICE_ID_IDX], Integer.toString(obj.getDeviceId()));     
    }
  }
