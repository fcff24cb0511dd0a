/*
 * Maps AesMacAddressCriteria to an AesMacAddressCriteria SOAP element with optional macAddress and
 * addressMask attributes, and reads them back. Both values are copied as plain strings, with no
 * parsing or format check in either direction. The superclass handles the common object attributes
 * first.
 */
package com.lorrono.mapping.soap.criteria;

import com.lorrono.datamodel.criteria.AesMacAddressCriteria;
import com.lorrono.datamodel.criteria.AesMacAddressCriteriaDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesCriteriaMapper;
import com.lorrono.mapping.soap.AesMappersInterface;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public class AesMacAddressCriteriaMapper extends AesCriteriaMapper<AesMacAddressCriteria> implements AesMacAddressCriteriaDefs
{
  private static final String[] NAMES =
  {
    "AesMacAddressCriteria", "macAddress", "addressMask"};
  /**
   * Indices equal the NAMES positions plus 7, e.g. "macAddress" at position 1 is MAC_ADDRESS_IDX
   * 8.
   */
  private static final int CLASSNAME_IDX = 7;

  private static final int MAC_ADDRESS_IDX = 8;

  private static final int ADDRESS_MASK_IDX = 9;

  public AesMacAddressCriteriaMapper(AesMappersInterface intf)
  {
    super(intf, NAMES);
  }

  public AesMacAddressCriteria fromElement(AesAttachmentStore attachmentMap, SOAPEnvelope envelope, SOAPElement element)
    throws AesMapperException
  {
    assert (element != null);
    AesMacAddressCriteria obj = new AesMacAddressCriteria();
    handleObjectAttrs(obj, envelope, element);

    String value = element.getAttributeValue(nameMap[MAC_ADDRESS_IDX]);
    // An absent attribute yields null from getAttributeValue, and the setter receives that null as
    // it is.
    obj.setMacAddress(value);

    value = element.getAttributeValue(nameMap[ADDRESS_MASK_IDX]);
    obj.setAddressMask(value);

    return obj;
  }

  public void toBodyElement(AesMacAddressCriteria obj, AesAttachmentStore attachmentMap, SOAPMessage message, SOAPEnvelope envelope,
    SOAPElement element)
    throws SOAPException
  {
    assert ((envelope != null) && (element != null));

    generateNames(envelope);

    SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);

    super.toBodyElement(obj, attachmentMap, message, envelope, cont);

    // Null fields are not written, and on reading an absent attribute gives null, so a null value
    // keeps its state through a round trip.
    if (obj.getMacAddress() != null)
    {
      cont.addAttribute(nameMap[MAC_ADDRESS_IDX], obj.getMacAddress());
    }

    if (obj.getAddressMask() != null)
    {
      cont.addAttribute(nameMap[ADDRESS_MASK_IDX], obj.getAddressMask());
    }
  }
}
