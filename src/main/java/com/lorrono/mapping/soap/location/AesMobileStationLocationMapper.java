/*
 * Converts mobile station location objects to and from SOAP elements on top of the location base
 * mapper. On reading, the object attributes are applied to a fresh object before the base mapper
 * fills the rest and returns it; on writing, all content goes into a new child element named by
 * this class's wrapper entry.
 */
package com.lorrono.mapping.soap.location;

import com.lorrono.datamodel.location.AesMobileStationLocation;
import com.lorrono.datamodel.location.AesMobileStationLocationDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public class AesMobileStationLocationMapper extends
    AesBaseLocationMapper<AesMobileStationLocation> implements
    AesMobileStationLocationDefs
{

  private static final String[] NAMES = {
    "AesMobileStationLocation"
  };

  private static final int CLASSNAME_IDX = 38;

  public AesMobileStationLocationMapper(AesMappersInterface intf)
  {
    super(intf, NAMES);
  }

  @Override
  public AesMobileStationLocation fromElement(AesAttachmentStore attachmentMap, SOAPEnvelope envelope, SOAPElement element)
      throws AesMapperException
  {
    assert (element != null);
    AesMobileStationLocation obj = new AesMobileStationLocation();
    // Applied first; the base mapper then fills the remaining fields on the same object and
    // returns it.
    handleObjectAttrs(obj, envelope, element);
    return super.fromElement(obj, attachmentMap, envelope, element);
  }

  @Override
  public void toBodyElement(AesMobileStationLocation obj, AesAttachmentStore attachmentMap, SOAPMessage message, SOAPEnvelope envelope,
      SOAPElement element) throws SOAPException
  {
    assert ((envelope != null) && (element != null));
    generateNames(envelope);
    // All base-class output lands inside this wrapper rather than directly under the caller's
    // element.
    SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);
    super.toBodyElement(obj, attachmentMap, message, envelope, cont);
  }

}
