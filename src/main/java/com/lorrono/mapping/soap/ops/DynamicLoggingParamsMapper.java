/*
 * Converts DynamicLoggingParams, an enabled flag plus an address string, to and from attributes on
 * a SOAP element. Reading sets each field only when its attribute is present, so a missing
 * attribute leaves the value the new object was constructed with. Writing leaves out a false flag
 * and a null address.
 */
package com.lorrono.mapping.soap.ops;

import com.lorrono.datamodel.ops.DynamicLoggingParams;
import com.lorrono.datamodel.ops.DynamicLoggingParamsDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public class DynamicLoggingParamsMapper extends AbstractMapper<DynamicLoggingParams> implements DynamicLoggingParamsDefs {
  
  private static final String[] NAMES = new String[]
      { "DynamicLoggingParams", "dynamicLoggingEnabled", "dynamicLoggingAddrString" };
  
  /**
   * Each index is 5 plus the position in NAMES: the enabled flag is at 6 and the address string is
   * at 7.
   */
  private static final int CLASSNAME_IDX                   = 5;
  private static final int DYNAMIC_LOGGING_ENABLED_IDX     = 6;
  private static final int DYNAMIC_LOGGING_ADDR_STR_IDX   = 7;

  public DynamicLoggingParamsMapper(AesMappersInterface intf) {
    super(intf, NAMES);
  }
  
  @Override
  public DynamicLoggingParams fromElement(AesAttachmentStore attachmentMap, SOAPEnvelope envelope, SOAPElement element) 
  throws AesMapperException {
    assert(element != null);
    
    String value;
    DynamicLoggingParams obj = new DynamicLoggingParams();
    handleObjectAttrs(obj, envelope, element);
    
    // An absent flag is never passed to parseBoolean, so the field keeps its constructed value
    // instead of being set from null.
    value = element.getAttributeValue(nameMap[DYNAMIC_LOGGING_ENABLED_IDX]);
    if (value != null)
      obj.setDynamicLoggingEnabled(parseBoolean(value));
    
    value = element.getAttributeValue(nameMap[DYNAMIC_LOGGING_ADDR_STR_IDX]);
    if (value != null)
       obj.setDynamicLoggingAddrString(value);
    
    return obj;
  }
  
  @Override
  public void toBodyElement(DynamicLoggingParams obj, AesAttachmentStore attachmentMap, SOAPMessage message, SOAPEnvelope envelope, SOAPElement element)
  throws SOAPException {
    assert(envelope != null && element != null);
    generateNames(envelope);
    SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);
    super.toBodyElement(obj, attachmentMap, message, envelope, cont);
    
    // The flag is written only when it is true, so the attribute always reads "true" when present;
    // false is conveyed by its absence.
    if (obj.isDynamicLoggingEnabled())
    {
    	cont.addAttribute(nameMap[DYNAMIC_LOGGING_ENABLED_IDX], Boolean.toString(obj.isDynamicLoggingEnabled()));
    }
    if (obj.getDynamicLoggingAddrString() != null)
    {
       cont.addAttribute(nameMap[DYNAMIC_LOGGING_ADDR_STR_IDX], obj.getDynamicLoggingAddrString());
    }
  }
}
