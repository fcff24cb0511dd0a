/*
 * Maps mobile station history objects between SOAP elements and the data model, adding only a
 * wrapper element name to what the history base mapper does. Reading creates an empty object and
 * lets the base class fill and return it; writing adds a named child under the given element and
 * has the base class write into that child.
 */
package com.lorrono.mapping.soap.location;

import com.lorrono.datamodel.location.AesMobileStationHistory;
import com.lorrono.datamodel.location.AesMobileStationHistoryDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public class AesMobileStationHistoryMapper extends
    AesBaseHistoryMapper<AesMobileStationHistory> implements
    AesMobileStationHistoryDefs
{

  private static final String[] NAMES = {
    "AesMobileStationHistory"
  };

  /**
   * Position of this class's wrapper name in nameMap, used as the name of the child element
   * created when writing.
   */
  private static final int CLASSNAME_IDX = 11;

  public AesMobileStationHistoryMapper(AesMappersInterface intf)
  {
    super(intf, NAMES);
  }

  @Override
  public AesMobileStationHistory fromElement(AesAttachmentStore attachmentMap, SOAPEnvelope envelope,
      SOAPElement element) throws AesMapperException
  {
    assert (element != null);
    AesMobileStationHistory obj = new AesMobileStationHistory();
    return super.fromElement(obj, attachmentMap, envelope, element);
  }

  @Override
  public void toBodyElement(AesMobileStationHistory object, AesAttachmentStore attachmentMap, SOAPMessage message, SOAPEnvelope envelope,
      SOAPElement element) throws SOAPException
  {
    assert ((envelope != null) && (element != null));
    // nameMap is read on the next line, so the names for this envelope are generated first.
    generateNames(envelope);
    SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);
    super.toBodyElement(object, attachmentMap, message, envelope, cont);
  }

}
