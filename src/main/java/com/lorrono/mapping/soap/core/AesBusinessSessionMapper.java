/*
 * Converts an AesBusinessSession to and from attributes on a single SOAP element. toBody creates a
 * top-level "Session" body element and then calls toBodyElement, which nests an AesBusinessSession
 * container under it. That container holds the shared object attributes and the session's fields.
 * fromElement reads the same attribute names back from such a container.
 */
package com.lorrono.mapping.soap.core;

import com.lorrono.datamodel.core.AesBusinessSession;
import com.lorrono.datamodel.core.AesBusinessSessionDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import javax.xml.soap.Name;
import javax.xml.soap.SOAPBody;
import javax.xml.soap.SOAPBodyElement;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public class AesBusinessSessionMapper extends AbstractMapper<AesBusinessSession> 
                                      implements AesBusinessSessionDefs
 {
  /**
   * Element and attribute names; the index constants below follow this order starting at 5, for
   * example USER_ID_IDX 7 for "userId" at position 2.
   */
  private final static String [] NAMES = {
    "AesBusinessSession",
   "id",
   "userId",
   "groupId",
   "clientIPAddress",
   "startTime",
   "lastAccessTime",
  };
  
  private final static int CLASSNAME_IDX = 5;

  private final static int ID_IDX = 6;
  private final static int USER_ID_IDX = 7;
  private final static int GROUP_ID_IDX = 8;
  private final static int CLIENT_IP_ADDRESS_IDX = 9;
  private final static int START_TIME_IDX = 10;
  private final static int LAST_ACCESS_TIME_IDX = 11;

  public AesBusinessSessionMapper(final AesMappersInterface intf)
   {
    super(intf, NAMES);
   }
  
  @Override
  public AesBusinessSession fromElement(final AesAttachmentStore         attachmentMap,
                         final SOAPEnvelope     envelope, 
                         final SOAPElement                   element)
         throws AesMapperException
   {
    assert(element != null);
    
    AesBusinessSession         obj      = new AesBusinessSession();
    String             value;

    // Shared attributes are read before the session's own fields.
    handleObjectAttrs(obj, envelope, element);

    value = element.getAttributeValue(nameMap[ID_IDX]);
    // The id is set only when its attribute is present, while the user, group and time fields are
    // parsed without a presence check.
    if (value != null) obj.setId(parseInt(value));
    
    value = element.getAttributeValue(nameMap[USER_ID_IDX]);
    obj.setUserId(parseLong(value));
    
    value = element.getAttributeValue(nameMap[GROUP_ID_IDX]);
    obj.setGroupId(parseLong(value));
    
    value = element.getAttributeValue(nameMap[CLIENT_IP_ADDRESS_IDX]);
    // The client address is stored as the raw attribute string, or null when the attribute is
    // absent.
    obj.setClientIPAddress(value);
    
    value = element.getAttributeValue(nameMap[START_TIME_IDX]);
    obj.setStartTime(parseLong(value));
    
    value = element.getAttributeValue(nameMap[LAST_ACCESS_TIME_IDX]);
    obj.setLastAccessTime(parseLong(value));

    return obj;
   }
  
  
  @Override
  public void toBody(final String                    op, 
                     final AesBusinessSession        object, 
                     final AesAttachmentStore        attachmentMap,
                     final SOAPMessage               message, 
                     final SOAPEnvelope              envelope, 
                     final SOAPBody                  body, 
                     final AesBusinessSession        session,
                     final String                    namespace)
                                throws SOAPException
   {
    Name bodyName = null;
    // With a namespace, Session is created with an empty prefix in that namespace; without one, it
    // gets a plain local name.
    if (namespace != null)
     {
      bodyName = envelope.createName("Session", "", namespace);
     }
    else
     {
      bodyName = envelope.createName("Session");
     }
    SOAPBodyElement element = body.addBodyElement(bodyName);
    // The session container goes inside Session, so the session's attributes sit one level below
    // the Session body element.
    toBodyElement(object, attachmentMap, message, envelope, element);
   }
  
  
  
  @Override
  public void toBodyElement(final AesBusinessSession       obj,
                          final AesAttachmentStore     attachmentMap,
                          final SOAPMessage                     message, 
                          final SOAPEnvelope                    envelope, 
                          final SOAPElement                     element)
              throws SOAPException
   {
    assert(envelope != null && element != null);                               
    // Names must be generated from the envelope before nameMap is indexed below.
    generateNames(envelope);
    SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);
    super.toBodyElement(obj, attachmentMap, message, envelope, cont);
    
    // A zero id is treated as unset and not written, which fromElement's presence check mirrors by
    // leaving the id untouched.
    if (obj.getId() != 0)
      cont.addAttribute(nameMap[ID_IDX], Integer.toString(obj.getId()));
    
    // Private sessions expose only their id
    if (obj.getKeepPrivate()) return;
    
    // Reached only for sessions that are not private. Each field from here on is written only when
    // it is non-zero or non-null, so a zero is conveyed by absence; for example, a group id of 0
    // produces no groupId attribute.
    if (obj.getUserId() != 0)
      cont.addAttribute(nameMap[USER_ID_IDX], Long.toString(obj.getUserId()));

    if (obj.getGroupId() != 0)
      cont.addAttribute(nameMap[GROUP_ID_IDX], Long.toString(obj.getGroupId()));

    if (obj.getClientIPAddress() != null) 
      cont.addAttribute(nameMap[CLIENT_IP_ADDRESS_IDX], obj.getClientIPAddress());

    if (obj.getStartTime() != 0)
      cont.addAttribute(nameMap[START_TIME_IDX], Long.toString(obj.getStartTime()));

    if (obj.getLastAccessTime() != 0)
      cont.addAttribute(nameMap[LAST_ACCESS_TIME_IDX], Long.toString(obj.getLastAccessTime()));
    
   }


}
