/*
 * Converts an AesMailServer to and from a SOAP element whose attributes carry its eight fields.
 * toBodyElement appends a child element named by the class-name entry, passes that child to the
 * base class, then adds one attribute for each field that holds a non-default value. fromElement
 * goes the other way: handleObjectAttrs takes the common part, then each field is read back by
 * name. Both directions look names up in nameMap through the index constants, so the constants
 * must stay in step with NAMES.
 */
package com.lorrono.mapping.soap.ops;

import com.lorrono.datamodel.ops.AesMailServer;
import com.lorrono.datamodel.ops.AesMailServerDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public class AesMailServerMapper extends AbstractMapper<AesMailServer>
  implements AesMailServerDefs {

  /**
   * Entries follow the same order as the index constants below; the first names the wrapper
   * element and the rest name attributes.
   */
  private static final String[] NAMES = {
    "AesMailServer", // class name
    "profileName",
    "server",
    "sender",
    "recipient",
    "type",
    "useAuth",
    "authName",
    "authPassword"
  };

  /**
   * Each index equals the entry's position in NAMES plus five, e.g. "server" at position 2 maps to
   * 7; a name appended to NAMES would take the next free index, 14.
   */
  private static final int CLASSNAME_IDX = 5;
  private static final int PROFILE_NAME_IDX = 6;
  private static final int SERVER_IDX = 7;
  private static final int SENDER_IDX = 8;
  private static final int RECIPIENT_IDX = 9;
  private static final int TYPE_IDX = 10;
  private static final int USE_AUTH_IDX = 11;
  private static final int AUTH_NAME_IDX = 12;
  private static final int AUTH_PASSWORD_IDX = 13;

  public AesMailServerMapper(AesMappersInterface intf) {
    super(intf, NAMES);
  }

  @Override
  public AesMailServer fromElement(AesAttachmentStore attachmentMap,
                                   SOAPEnvelope envelope,
                                   SOAPElement element)
    throws AesMapperException {
      assert (element != null);

      AesMailServer obj = new AesMailServer();
      handleObjectAttrs(obj, envelope, element);

      String value;
      // getAttributeValue returns null for a missing attribute, and the writer skips null strings,
      // so a null string field survives the round trip unchanged.
      value = element.getAttributeValue(nameMap[PROFILE_NAME_IDX]);
      obj.setProfileName(value);

      value = element.getAttributeValue(nameMap[SERVER_IDX]);
      obj.setServer(value);

      value = element.getAttributeValue(nameMap[SENDER_IDX]);
      obj.setSender(value);

      value = element.getAttributeValue(nameMap[RECIPIENT_IDX]);
      obj.setRecipient(value);

      value = element.getAttributeValue(nameMap[TYPE_IDX]);
      // type is written only when non-zero and useAuth only when true, so when these attributes
      // are absent the result depends on how parseInt and parseBoolean treat a null value.
      obj.setType(parseInt(value));

      value = element.getAttributeValue(nameMap[USE_AUTH_IDX]);
      obj.setUseAuth(parseBoolean(value));

      value = element.getAttributeValue(nameMap[AUTH_NAME_IDX]);
      obj.setAuthName(value);

      value = element.getAttributeValue(nameMap[AUTH_PASSWORD_IDX]);
      obj.setAuthPassword(value);

      return obj;
    }

    @Override
    public void toBodyElement(AesMailServer obj,
                              AesAttachmentStore attachmentMap,
                              SOAPMessage message,
                              SOAPEnvelope envelope,
                              SOAPElement element)
      throws SOAPException {
        assert (envelope != null && element != null);

        // nameMap is read right after this call; fromElement reads it without calling
        // generateNames first.
        generateNames(envelope);

        // Add mapper type element
        SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);
        // cont, not element, is passed on, so whatever the base class adds lands on the same child
        // as the field attributes below.
        super.toBodyElement(obj, attachmentMap, message, envelope, cont);

        if (obj.getProfileName() != null)
          cont.addAttribute(nameMap[PROFILE_NAME_IDX], obj.getProfileName());
        if (obj.getServer() != null)
          cont.addAttribute(nameMap[SERVER_IDX], obj.getServer());
        if (obj.getSender() != null)
          cont.addAttribute(nameMap[SENDER_IDX], obj.getSender());
        if (obj.getRecipient() != null)
          cont.addAttribute(nameMap[RECIPIENT_IDX], obj.getRecipient());
        // Default values are left out: type 3 becomes the text "3", while a type of 0 or a useAuth
        // of false adds no attribute at all.
        if (obj.getType() != 0)
          cont.addAttribute(nameMap[TYPE_IDX],
          Integer.toString(obj.getType()));
        if (obj.getUseAuth())
          cont.addAttribute(nameMap[USE_AUTH_IDX],
          Boolean.toString(obj.getUseAuth()));
        if (obj.getAuthName() != null)
          cont.addAttribute(nameMap[AUTH_NAME_IDX], obj.getAuthName());
        if (obj.getAuthPassword() != null)
          cont.addAttribute(nameMap[AUTH_PASSWORD_IDX], obj.getAuthPassword());
      }
}
