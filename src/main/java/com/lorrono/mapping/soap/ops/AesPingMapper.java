/*
 * Maps an AesPing, whose only field is the area string, to and from a SOAP element. Writing adds a
 * child named by the class-name entry, lets the base class fill it, then adds area if it is set.
 * Reading applies handleObjectAttrs and copies area back.
 */
package com.lorrono.mapping.soap.ops;

import com.lorrono.datamodel.ops.AesPing;
import com.lorrono.datamodel.ops.AesPingDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public class AesPingMapper extends AbstractMapper<AesPing>
  implements AesPingDefs {

  private static final String[] NAMES = {
    "AesPing", // class name
    "area",
  };

  /**
   * These index nameMap; each equals the NAMES position plus five, so area at position 1 is 6.
   */
  private static final int CLASSNAME_IDX = 5;
  private static final int AREA_IDX = 6;

  public AesPingMapper(AesMappersInterface intf) {
    super(intf, NAMES);
  }

  @Override
  public AesPing fromElement(AesAttachmentStore attachmentMap,
                             SOAPEnvelope envelope,
                             SOAPElement element)
      throws AesMapperException {
    assert (element != null);

    AesPing obj = new AesPing();
    handleObjectAttrs(obj, envelope, element);

    String value;
    // A null area is never written, and getAttributeValue returns null for a missing attribute, so
    // null survives the round trip.
    value = element.getAttributeValue(nameMap[AREA_IDX]);
    obj.setArea(value);

    return obj;
  }

  @Override
  public void toBodyElement(AesPing obj,
                            AesAttachmentStore attachmentMap,
                            SOAPMessage message,
                            SOAPEnvelope envelope,
                            SOAPElement element)
    throws SOAPException {
      assert (envelope != null && element != null);

      generateNames(envelope);

      // Add mapper type element
      SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);
      // cont is handed on instead of element, so the base class output and the area attribute
      // share the same child.
      super.toBodyElement(obj, attachmentMap, message, envelope, cont);

      if (obj.getArea() != null)
        cont.addAttribute(nameMap[AREA_IDX], obj.getArea());
  }
}
