/*
 * Converts an AesRestart object to and from a SOAP element that carries a module name and a
 * restart time as attributes. Reading creates a new object, lets the base mapper fill in the
 * shared object attributes, and then copies the two attributes across. Writing adds a named child
 * element under the container, lets the base mapper write the shared attributes, and then adds
 * only the fields that are not null. Both directions look up names in the inherited nameMap
 * through the index constants below.
 */
package com.lorrono.mapping.soap.ops;

import com.lorrono.datamodel.ops.AesRestart;
import com.lorrono.datamodel.ops.AesRestartDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public class AesRestartMapper
       extends AbstractMapper<AesRestart>
       implements AesRestartDefs
{
   //--------------------------------------------------------------------------
   private static final String [] NAMES =
   {
      "AesRestart",                  // 0
      "moduleName",                  // 1
      "when"                         // 2
   };

   //--------------------------------------------------------------------------
   // Positions in nameMap, where the base mapper's names come ahead of NAMES
   private static final int CLASSNAME_IDX           = 5;
   /**
    * Each index is 5 plus the position in NAMES: moduleName at NAMES[1] is 6 and when at NAMES[2]
    * is 7, so reordering NAMES means changing these constants as well.
    */
   private static final int MODULE_NAME_IDX         = 6;
   private static final int WHEN_IDX                = 7;

   //--------------------------------------------------------------------------
   public AesRestartMapper(
      AesMappersInterface intf)
   {
      super(intf,NAMES);
   }

   //--------------------------------------------------------------------------
   public AesRestart fromElement(
      AesAttachmentStore attachmentMap,
      SOAPEnvelope env,
      SOAPElement elem)
   throws AesMapperException
   {
      assert(elem != null);
      AesRestart ret = new AesRestart();

      handleObjectAttrs(ret,env,elem);

      // getAttributeValue gives null when the attribute is absent, and that null is stored as the
      // module name unchanged.
      String tmp = elem.getAttributeValue(nameMap[MODULE_NAME_IDX]);
      ret.setModuleName(tmp);

      tmp = elem.getAttributeValue(nameMap[WHEN_IDX]);
      // parseDate has to read the decimal getTime() text that toBodyElement writes for this
      // attribute.
      ret.setWhen(parseDate(tmp));

      return ret;
   }

   //--------------------------------------------------------------------------
   public void toBodyElement(
      AesRestart o,
      AesAttachmentStore attachmentMap,
      SOAPMessage resp,
      SOAPEnvelope env,
      SOAPElement cont)
   throws SOAPException
   {
      assert(env != null && cont != null);
      // Runs before nameMap is indexed, so it is given the envelope the names are built for.
      generateNames(env);

      SOAPElement elem = cont.addChildElement(nameMap[CLASSNAME_IDX]);

      // The base mapper writes the shared object attributes onto the new element before the
      // restart-specific ones are added.
      super.toBodyElement(o,attachmentMap,resp,env,elem);
      
      // Null fields are left out rather than written empty, so reading the element back gives null
      // for them again.
      if (o.getModuleName() != null)
         elem.addAttribute(nameMap[MODULE_NAME_IDX],o.getModuleName());

      if (o.getWhen() != null)
         elem.addAttribute(nameMap[WHEN_IDX],Long.toString(o.getWhen().getTime()));
   }

   //--------------------------------------------------------------------------
}
