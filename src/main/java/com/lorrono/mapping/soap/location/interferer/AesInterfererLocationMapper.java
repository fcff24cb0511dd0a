/*
 * Maps AesInterfererLocation to and from SOAP by supplying its element name and a fresh object.
 * The location fields themselves are read and written by AesBaseLocationMapper.
 */
package com.lorrono.mapping.soap.location.interferer;

import com.lorrono.datamodel.location.interferer.AesInterfererLocation;
import com.lorrono.datamodel.location.interferer.AesInterfererLocationDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;
import com.lorrono.mapping.soap.location.AesBaseLocationMapper;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public class AesInterfererLocationMapper extends AesBaseLocationMapper<AesInterfererLocation> implements AesInterfererLocationDefs
  {
  /**
   * This single name is the wrapper element for a location, and CLASSNAME_IDX places it at index
   * 38 in nameMap.
   */
  private static final String[] NAMES = new String[]
    {
    "AesInterfererLocation"
    };

  // the following define the indexes into nameMap for the NAMES entries above.
  private static final int CLASSNAME_IDX = 38;

  public AesInterfererLocationMapper(AesMappersInterface intf)
    {
    super(intf, NAMES);
    }

  /**
   * Applies handleObjectAttrs to the new object before handing it to the base fromElement. The
   * base then fills the object and returns it.
   */
  @Override
  public AesInterfererLocation fromElement(AesAttachmentStore attachmentMap, SOAPEnvelope envelope, SOAPElement element) throws AesMapperException
    {
    assert element != null;
    AesInterfererLocation obj = new AesInterfererLocation();
    handleObjectAttrs(obj, envelope, element);
    return super.fromElement(obj, attachmentMap, envelope, element);
    }

  @Override
  public void toBodyElement(AesInterfererLocation obj, AesAttachmentStore attachmentMap, SOAPMessage message, SOAPEnvelope envelope, SOAPElement element) throws SOAPException
    {
    assert (envelope != null && element != null);

    // Names are generated first so that nameMap is ready. The base class then writes into the new
    // AesInterfererLocation element, not into element.
    generateNames(envelope);
    SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);
    super.toBodyElement(obj, attachmentMap, message, envelope, cont);
    }
  }
