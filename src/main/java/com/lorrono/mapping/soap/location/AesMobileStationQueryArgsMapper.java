/*
 * Maps mobile station location query arguments to and from SOAP, with the element named by the
 * AesMobileStationQueryArgs entry while the object type is AesMobileStationLocationQueryArgs. The
 * location query-args base mapper does the field work in both directions; this class only creates
 * the object, applies its object attributes, and wraps the written output in its own child
 * element.
 */
package com.lorrono.mapping.soap.location;

import com.lorrono.datamodel.location.AesMobileStationLocationQueryArgs;
import com.lorrono.datamodel.location.AesMobileStationQueryArgsDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public class AesMobileStationQueryArgsMapper extends
    AesLocationQueryArgsMapper<AesMobileStationLocationQueryArgs> implements
    AesMobileStationQueryArgsDefs
{

  private static final String[] NAMES = {
    "AesMobileStationQueryArgs"
  };

  /**
   * Position of the wrapper name in nameMap; written output goes into a child element with this
   * name.
   */
  private static final int CLASSNAME_IDX = 13;

  public AesMobileStationQueryArgsMapper(AesMappersInterface intf)
  {
    super(intf, NAMES);
  }

  @Override
  public AesMobileStationLocationQueryArgs fromElement(AesAttachmentStore attachmentMap, SOAPEnvelope envelope, SOAPElement element)
      throws AesMapperException
  {
    assert (element != null);
    AesMobileStationLocationQueryArgs obj = new AesMobileStationLocationQueryArgs();
    handleObjectAttrs(obj, envelope, element);
    return super.fromElement(obj, attachmentMap, envelope, element);
  }

  @Override
  public void toBodyElement(AesMobileStationLocationQueryArgs obj, AesAttachmentStore attachmentMap, SOAPMessage message,
      SOAPEnvelope envelope, SOAPElement element) throws SOAPException
  {
    assert ((envelope != null) && (element != null));
    generateNames(envelope);
    SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);
    super.toBodyElement(obj, attachmentMap, message, envelope, cont);
  }

}
