/*
 * Converts MseServiceInfo (a service's name, version, type, admin status and operation status) to
 * and from attributes of a SOAP element. The two strings are copied as read, and the three numeric
 * fields go through parseInt. Writing adds a child element, lets the superclass write its
 * attributes on it, and then writes all five fields without skipping any default value.
 */
package com.lorrono.mapping.soap.ops;

import com.lorrono.datamodel.ops.MseServiceInfo;
import com.lorrono.datamodel.ops.MseServiceInfoDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public class MseServiceInfoMapper extends AbstractMapper<MseServiceInfo> implements MseServiceInfoDefs {
   
  private static final String[] NAMES = new String[]
      { "MseServiceInfo", "serviceName", "serviceVersion", "serviceType", "adminStatus", "operationStatus" };
  
  /**
   * Each index is 5 plus the position in NAMES, with "serviceName" at 6 up to "operationStatus" at
   * 10.
   */
  private static final int CLASSNAME_IDX          = 5;
  private static final int SERVICE_NAME_IDX       = 6;
  private static final int SERVICE_VERSION_IDX    = 7;
  private static final int SERVICE_TYPE_IDX       = 8;
  private static final int ADMIN_STATUS_IDX       = 9;
  private static final int OPERATION_STATUS_IDX   = 10;
  
  public MseServiceInfoMapper(AesMappersInterface intf) {
    super(intf, NAMES);
  }
  
  @Override
  public MseServiceInfo fromElement(AesAttachmentStore attachmentMap, SOAPEnvelope envelope, SOAPElement element) 
  throws AesMapperException {
    assert(element != null);

    MseServiceInfo obj = new MseServiceInfo();
    handleObjectAttrs(obj, envelope, element);

    String value;
    value = element.getAttributeValue(nameMap[SERVICE_NAME_IDX]);
    obj.setServiceName(value);
    
    value = element.getAttributeValue(nameMap[SERVICE_VERSION_IDX]);
    obj.setServiceVersion(value);
    
    value = element.getAttributeValue(nameMap[SERVICE_TYPE_IDX]);
    // The service type and both statuses are parsed as integers through the inherited parseInt,
    // while the version stays a string.
    obj.setServiceType(parseInt(value));

    value = element.getAttributeValue(nameMap[ADMIN_STATUS_IDX]);
    obj.setAdminStatus(parseInt(value));
    
    value = element.getAttributeValue(nameMap[OPERATION_STATUS_IDX]);
    obj.setOperationStatus(parseInt(value));
    
    return obj;
  }
  
  @Override
  public void toBodyElement(MseServiceInfo object, AesAttachmentStore attachmentMap, SOAPMessage message, SOAPEnvelope envelope, SOAPElement element)
  throws SOAPException {
    assert(envelope != null && element != null);
    // obj is a second name for object, not a copy, so both refer to the same instance.
    MseServiceInfo obj = object;
    generateNames(envelope);
    SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);
    super.toBodyElement(object, attachmentMap, message, envelope, cont);

    cont.addAttribute(nameMap[SERVICE_NAME_IDX], obj.getServiceName());
    cont.addAttribute(nameMap[SERVICE_VERSION_IDX], obj.getServiceVersion());
    // The integer fields are written even when zero, so an adminStatus of 0 becomes "0" and each
    // attribute appears on every written element.
    cont.addAttribute(nameMap[SERVICE_TYPE_IDX], Integer.toString(obj.getServiceType()));
    cont.addAttribute(nameMap[ADMIN_STATUS_IDX], Integer.toString(obj.getAdminStatus()));
    cont.addAttribute(nameMap[OPERATION_STATUS_IDX], Integer.toString(obj.getOperationStatus()));
  }

}
