/*
 * Converts AesAPInterferer objects to and from SOAP elements. fromElement reads the scalar fields
 * from attributes of the given element, then decodes the nested device key through the mapper that
 * intf returns for AesInterfererKey. toBodyElement works the other way: it adds an AesAPInterferer
 * child element, lets the base class write the shared content into it, adds attributes for the set
 * fields, and finally adds a deviceKey wrapper. All attribute and element names are looked up in
 * nameMap through the index constants below, and toBodyElement calls generateNames(envelope)
 * before it reads nameMap.
 */
package com.lorrono.mapping.soap.location.interferer;

import com.lorrono.datamodel.location.interferer.AesAPInterferer;
import com.lorrono.datamodel.location.interferer.AesAPInterfererDefs;
import com.lorrono.datamodel.location.interferer.AesInterfererKey;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import java.util.Iterator;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public class AesAPInterfererMapper extends AbstractMapper<AesAPInterferer> implements AesAPInterfererDefs
  {
  /**
   * Local names this mapper contributes. The index constants below follow this order, so a new
   * name must be appended here and given the next index.
   */
  private static final String[] NAMES = new String[]
    {
    "AesAPInterferer", "deviceKey", "detectingController", "clusterMac", "dutyCycle", "severity", 
    "signature", "firstDetectedTime", "lastReportedTime", "deviceType"
    };

  // the following define the indexes into nameMap for the NAMES entries above.
  private static final int CLASSNAME_IDX = 5;
  /**
   * Each index is 5 plus the position of its name in NAMES. For example, deviceKey is NAMES[1] and
   * so sits at index 6.
   */
  private static final int DEVICE_KEY_IDX = 6;
  private static final int DETECTING_CONTROLLER_IDX = 7;
  private static final int CLUSTER_MAC_IDX = 8;
  private static final int DUTY_CYCLE_IDX = 9;
  private static final int SEVERITY_IDX = 10;
  private static final int SIGNATURE_IDX = 11;
  private static final int FIRST_DETECTED_TIME_IDX = 12;
  private static final int LAST_REPORTED_TIME_IDX = 13;
  private static final int DEVICE_TYPE_IDX = 14;
  
  public AesAPInterfererMapper(AesMappersInterface intf)
    {
    super(intf, NAMES);
    }

  /**
   * Builds a fresh AesAPInterferer. Common object attributes are applied first through
   * handleObjectAttrs. Next, each scalar attribute is parsed into its field's type. Last, the
   * first child of a deviceKey child element is mapped as the key.
   */
  @Override
  public AesAPInterferer fromElement(AesAttachmentStore attachmentMap, SOAPEnvelope envelope, SOAPElement element) throws AesMapperException
    {
    assert element != null;
    AesAPInterferer obj = new AesAPInterferer();
    handleObjectAttrs(obj, envelope, element);

    String value;
    value = element.getAttributeValue(nameMap[DETECTING_CONTROLLER_IDX]);
    obj.setDetectingController(value);
    value = element.getAttributeValue(nameMap[CLUSTER_MAC_IDX]);
    obj.setClusterMac(value);
    value = element.getAttributeValue(nameMap[DUTY_CYCLE_IDX]);
    obj.setDutyCycle(parseShort(value));
    value = element.getAttributeValue(nameMap[SEVERITY_IDX]);
    obj.setSeverity(parseShort(value));
    value = element.getAttributeValue(nameMap[SIGNATURE_IDX]);
    obj.setSignature(parseByteArray(value));
    value = element.getAttributeValue(nameMap[FIRST_DETECTED_TIME_IDX]);
    obj.setFirstDetectedTime(parseLong(value));
    value = element.getAttributeValue(nameMap[LAST_REPORTED_TIME_IDX]);
    obj.setLastReportedTime(parseLong(value));
    value = element.getAttributeValue(nameMap[DEVICE_TYPE_IDX]);
    // The device type travels as its integer value, and fromValue turns that value back into the
    // enum.
    obj.setDeviceType(InterfererDeviceType.fromValue(parseInt(value)));
    
    // Children are matched on the literal local name deviceKey, not on nameMap, and every other
    // child is skipped. Inside the wrapper only the first grandchild is decoded, so an empty
    // deviceKey element leaves the key unset.
    for (Iterator attrs = element.getChildElements(); attrs.hasNext();)
      {
      SOAPElement attr = (SOAPElement) attrs.next();
      String name = attr.getLocalName();
      value = attr.getValue();
      if (name == null)
        continue;
      else if(!name.equals("deviceKey"))
        continue;
      else
        {
        Iterator list = attr.getChildElements();
        AbstractMapper mapper = intf.getMapper(AesInterfererKey.class);
        if (list.hasNext())
          {
          SOAPElement el = (SOAPElement) list.next();
          AesInterfererKey deviceKey = (AesInterfererKey) mapper.fromElement(attachmentMap, envelope, el);
          obj.setDeviceKey(deviceKey);
          }
        continue;
        }
      }     
    return obj;
    }

  /**
   * Writes obj as a new child of element. All attributes and nested elements go into that child
   * (cont), never into element itself.
   */
  @Override
  public void toBodyElement(AesAPInterferer obj, AesAttachmentStore attachmentMap, SOAPMessage message, SOAPEnvelope envelope, SOAPElement element) throws SOAPException
    {
    assert (envelope != null && element != null);

    generateNames(envelope);
    SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);
    super.toBodyElement(obj, attachmentMap, message, envelope, cont);
    
    // Null references and zero numbers are treated as unset and left out. As a result, a duty
    // cycle, severity or time that really is 0 produces no attribute at all.
    if(obj.getDetectingController() != null)
        cont.addAttribute(nameMap[DETECTING_CONTROLLER_IDX], obj.getDetectingController());
    if(obj.getClusterMac() != null)
        cont.addAttribute(nameMap[CLUSTER_MAC_IDX], obj.getClusterMac());
    if(obj.getDutyCycle() != 0)
        cont.addAttribute(nameMap[DUTY_CYCLE_IDX], Short.toString(obj.getDutyCycle()));
    if(obj.getSeverity() != 0)
        cont.addAttribute(nameMap[SEVERITY_IDX], Short.toString(obj.getSeverity()));
    if(obj.getSignature()!= null)
        cont.addAttribute(nameMap[SIGNATURE_IDX], stringifyByteArray(obj.getSignature()));
    if(obj.getFirstDetectedTime() != 0)
        cont.addAttribute(nameMap[FIRST_DETECTED_TIME_IDX], Long.toString(obj.getFirstDetectedTime()));
    if(obj.getLastReportedTime() != 0)
        cont.addAttribute(nameMap[LAST_REPORTED_TIME_IDX], Long.toString(obj.getLastReportedTime()));
   if(obj.getDeviceType() != null)
        cont.addAttribute(nameMap[DEVICE_TYPE_IDX], Integer.toString(obj.getDeviceType().value()));
    
    // The key is written in two levels: a deviceKey element is added here, and the key mapper then
    // adds its own element inside it. This matches the wrapper-then-first-child lookup in
    // fromElement.
    AesInterfererKey deviceKey = obj.getDeviceKey();
    if (deviceKey != null)
      {
      AbstractMapper<AesInterfererKey> mapper = intf.getMapper(AesInterfererKey.class);
      SOAPElement listElement = cont.addChildElement(nameMap[DEVICE_KEY_IDX]);
      mapper.toBodyElement(deviceKey, attachmentMap, message, envelope, listElement);
      }
    }
  }
