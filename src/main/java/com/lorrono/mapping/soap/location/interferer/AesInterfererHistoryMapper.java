/*
 * Maps AesInterfererHistory to and from SOAP. It supplies only the wrapper element name and a
 * freshly created object; all field handling is left to AesBaseHistoryMapper. On read the base
 * receives the new object, and on write it receives the new container element.
 */
package com.lorrono.mapping.soap.location.interferer;

import com.lorrono.datamodel.location.interferer.AesInterfererHistory;
import com.lorrono.datamodel.location.interferer.AesInterfererHistoryDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;
import com.lorrono.mapping.soap.location.AesBaseHistoryMapper;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public class AesInterfererHistoryMapper extends AesBaseHistoryMapper<AesInterfererHistory> implements AesInterfererHistoryDefs
  {
  /**
   * The single name here is the wrapper element written by toBodyElement. CLASSNAME_IDX locates it
   * in nameMap at index 11.
   */
  private static final String[] NAMES = new String[]
    {
    "AesInterfererHistory"
    };

  // the following define the indexes into nameMap for the NAMES entries above.
  private static final int CLASSNAME_IDX = 11;

  public AesInterfererHistoryMapper(AesMappersInterface intf)
    {
    super(intf, NAMES);
    }

  /**
   * Creates the empty target here because the base method fills the supplied instance. Its return
   * value is handed straight back to the caller.
   */
  @Override
  public AesInterfererHistory fromElement(AesAttachmentStore attachmentMap, SOAPEnvelope envelope, SOAPElement element) throws AesMapperException
    {
    assert element != null;
    AesInterfererHistory obj = new AesInterfererHistory();
    return super.fromElement(obj, attachmentMap, envelope, element);
    }

  @Override
  public void toBodyElement(AesInterfererHistory object, AesAttachmentStore attachmentMap, SOAPMessage message, SOAPEnvelope envelope, SOAPElement element) throws SOAPException
    {
    assert (envelope != null && element != null);

    // generateNames must run before nameMap is read. After that, the base class writes the fields
    // into cont rather than into element.
    generateNames(envelope);
    SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);
    super.toBodyElement(object, attachmentMap, message, envelope, cont);
    }
  }
