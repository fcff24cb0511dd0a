/*
 * Maps SeAssignmentInfo to a SeAssignmentInfo SOAP element with three attributes, and back. aesUId
 * is written as a decimal long, and the resource type and service engine id are written as the
 * integers returned by their value() methods. Reading reverses this with parseLong, parseInt and
 * the CommonDefs fromValue lookups, after the superclass has handled the common object attributes.
 */
package com.lorrono.mapping.soap.core;

import com.lorrono.datamodel.cmn.CommonDefs;
import com.lorrono.datamodel.core.SeAssignmentInfo;
import com.lorrono.datamodel.core.SeAssignmentInfoDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public class SeAssignmentInfoMapper extends AbstractMapper<SeAssignmentInfo> implements SeAssignmentInfoDefs
{
  private static final String[] NAMES =
  {
    "SeAssignmentInfo", "aesUId", "resourceType", "serviceId"};
  /**
   * Indices are the NAMES positions plus 5, e.g. "aesUId" at position 1 is AESUID_IDX 6.
   */
  private static final int CLASSNAME_IDX = 5;

  private static final int AESUID_IDX = 6;

  private static final int RESOURCE_TYPE_IDX = 7;

  private static final int SERVICE_ID_IDX = 8;

  public SeAssignmentInfoMapper(AesMappersInterface intf)
  {
    super(intf, NAMES);
  }

  public SeAssignmentInfo fromElement(AesAttachmentStore attachmentMap, SOAPEnvelope envelope, SOAPElement element)
    throws AesMapperException
  {
    assert (element != null);
    SeAssignmentInfo obj = new SeAssignmentInfo();
    handleObjectAttrs(obj, envelope, element);

    String value = element.getAttributeValue(nameMap[AESUID_IDX]);
    obj.setAesUId(parseLong(value));

    value = element.getAttributeValue(nameMap[RESOURCE_TYPE_IDX]);
    // The attribute holds the enum's integer code: a type whose value() is 3 is written as "3" and
    // read back through parseInt and fromValue(3).
    obj.setResourceType(CommonDefs.ServiceResourceType.fromValue(parseInt(value)));

    value = element.getAttributeValue(nameMap[SERVICE_ID_IDX]);
    obj.setServiceId(CommonDefs.ServiceEngineId.fromValue(parseInt(value)));

    return obj;
  }

  public void toBodyElement(SeAssignmentInfo obj, AesAttachmentStore attachmentMap, SOAPMessage message, SOAPEnvelope envelope,
    SOAPElement element)
    throws SOAPException
  {
    assert ((envelope != null) && (element != null));

    generateNames(envelope);

    SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);

    super.toBodyElement(obj, attachmentMap, message, envelope, cont);

    cont.addAttribute(nameMap[AESUID_IDX], Long.toString(obj.getAesUId()));
    // All three attributes are written unconditionally, so getResourceType() and getServiceId()
    // must be non-null or value() throws NullPointerException.
    cont.addAttribute(nameMap[RESOURCE_TYPE_IDX], Integer.toString(obj.getResourceType().value()));
    cont.addAttribute(nameMap[SERVICE_ID_IDX], Integer.toString(obj.getServiceId().value()));

  }
}
