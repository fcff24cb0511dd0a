/*
 * Converts an AesServerAuthInfo object to and from a SOAP element whose attributes carry a MAC
 * address, a key hash and a certificate type. Reading creates a new object, lets the base mapper
 * fill in the shared object attributes, and then parses each attribute into its field. Writing
 * adds a named child element under the container and lets the base mapper write the shared
 * attributes. It then adds each field that is set, leaving out null values and a zero certType.
 * Names come from the inherited nameMap through index constants that follow the base mapper's own
 * names.
 */
package com.lorrono.mapping.soap.ops;

import com.lorrono.datamodel.ops.AesServerAuthInfo;
import com.lorrono.datamodel.ops.AesServerAuthInfoDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public class AesServerAuthInfoMapper
       extends AbstractMapper<AesServerAuthInfo>
       implements AesServerAuthInfoDefs
{
   //--------------------------------------------------------------------------
   private static final String [] NAMES =
   {
      "AesServerAuthInfo",           // 0
      "macAddress",                  // 1
      "keyHash",                     // 2
      "certType",                    // 3
   };

   //--------------------------------------------------------------------------
   // Positions in nameMap, where the base mapper's names come ahead of NAMES
   private static final int CLASSNAME_IDX       = 5;
   /**
    * Each index is 5 plus the position in NAMES, so macAddress at NAMES[1] is 6 and certType at
    * NAMES[3] is 8; adding a name to NAMES needs a matching constant.
    */
   private static final int MACADDRESS_IDX      = 6;
   private static final int KEYHASH_IDX         = 7;        
   private static final int CERTTYPE_IDX        = 8;        

   //--------------------------------------------------------------------------
   public AesServerAuthInfoMapper(
      AesMappersInterface intf)
   {
      super(intf,NAMES);
   }

   //--------------------------------------------------------------------------
   public AesServerAuthInfo fromElement(
      AesAttachmentStore attachmentMap,
      SOAPEnvelope env,
      SOAPElement elem)
   throws AesMapperException
   {
      AesServerAuthInfo ret = new AesServerAuthInfo();

      handleObjectAttrs(ret,env,elem);

      // An absent attribute gives null from getAttributeValue, and that null is stored as the MAC
      // address.
      String tmp = elem.getAttributeValue(nameMap[MACADDRESS_IDX]);
      ret.setMacAddress(tmp);

      tmp = elem.getAttributeValue(nameMap[KEYHASH_IDX]);
      // The key hash arrives as text and is turned back into bytes by parseByteArray, the
      // counterpart of stringifyByteArray in toBodyElement.
      ret.setKeyHash(parseByteArray(tmp));

      tmp = elem.getAttributeValue(nameMap[CERTTYPE_IDX]);
      // certType is written only when it is nonzero, so an element without this attribute stands
      // for certType 0.
      ret.setCertType(parseInt(tmp));

      return ret;
   }

   //--------------------------------------------------------------------------

   public void toBodyElement(
      AesServerAuthInfo o,
      AesAttachmentStore attachmentMap,
      SOAPMessage resp,
      SOAPEnvelope env,
      SOAPElement cont)
   throws SOAPException
   {
      // Runs before any nameMap lookup, with the envelope the names are built for.
      generateNames(env);

      SOAPElement elem = cont.addChildElement(nameMap[CLASSNAME_IDX]);

      // The shared object attributes go onto the new element first, and the auth-specific
      // attributes are added after them.
      super.toBodyElement(o,attachmentMap,resp,env,elem);

      if (o.getMacAddress() != null)
         elem.addAttribute(nameMap[MACADDRESS_IDX],o.getMacAddress());

      // The bytes are written as text by stringifyByteArray, whose output fromElement reads back
      // with parseByteArray.
      if (o.getKeyHash() != null)
         elem.addAttribute(nameMap[KEYHASH_IDX],stringifyByteArray(o.getKeyHash()));

      // Zero counts as unset here: certType 0 adds no attribute, while certType 3 adds "3".
      if (o.getCertType() != 0)
         elem.addAttribute(nameMap[CERTTYPE_IDX],String.valueOf(o.getCertType()));
   }

}
