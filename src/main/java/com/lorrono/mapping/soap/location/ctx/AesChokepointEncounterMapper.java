/*
 * Converts AesChokepointEncounter to and from a SOAP element. toBodyElement writes each field as
 * an attribute only when it differs from a default: the MAC and timestamp when non-null, inRange
 * when true, isPerimeter when not UNKNOWN, isActive when false, and the floor id and index when
 * not -1. fromElement always reads the MAC, timestamp and inRange. It sets the last four fields
 * only when their attribute is present, so an omitted attribute leaves whatever value a new
 * AesChokepointEncounter starts with.
 */
package com.lorrono.mapping.soap.location.ctx;

import com.lorrono.datamodel.location.ctx.AesChokepointEncounter;
import com.lorrono.datamodel.location.ctx.AesChokepointEncounterDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import java.util.Date;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

/**
 * Mapper for AesChokepointEncounter
 *
 */
public class AesChokepointEncounterMapper
  extends AbstractMapper<AesChokepointEncounter>
  implements AesChokepointEncounterDefs
{

  // Names
  private static final String[] NAMES = new String[] {
    "AesChokepointEncounter",
    "chokepointMac",
    "timestamp",
    "inRange",
    "isPerimeter",
    "isActive",
    "assocFloorId",
    "index"
  };

  // name indices
  private static final int CLASSNAME_IDX        = 5;
  /**
   * Each index is the NAMES position plus 5, so "chokepointMac" at NAMES[1] is used as nameMap[6].
   */
  private static final int CHOKEPOINT_MAC_IDX   = 6;
  private static final int TIMESTAMP_IDX        = 7;
  private static final int IN_RANGE_IDX         = 8;
  private static final int IS_PERIMETER_IDX     = 9;
  private static final int IS_ACTIVE_IDX        = 10;
  private static final int ASSOC_FLOOR_ID_IDX   = 11;
  private static final int INDEX_IDX            = 12;


  /**
   * Ctor.
   *
   * @param intf Interface to parent mapper. Cannot be null.
   */
  public AesChokepointEncounterMapper(AesMappersInterface intf)
  {
    super(intf, NAMES);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public AesChokepointEncounter fromElement(
      AesAttachmentStore attachmentMap,
      SOAPEnvelope envelope,
      SOAPElement element)
    throws AesMapperException
  {
    assert(element != null);

    AesChokepointEncounter encounter = new AesChokepointEncounter();

    // common object attributes
    super.handleObjectAttrs(encounter, envelope, element);

    // The MAC is kept as the raw attribute text, so a missing attribute sets null.
    String value = element.getAttributeValue(nameMap[CHOKEPOINT_MAC_IDX]);
    encounter.setChokepointMac(value);

    value = element.getAttributeValue(nameMap[TIMESTAMP_IDX]);
    // The timestamp is epoch milliseconds. An absent timestamp is read back as null.
    encounter.setTimestamp(value != null ? new Date(parseLong(value)) : null);

    value = element.getAttributeValue(nameMap[IN_RANGE_IDX]);
    // inRange is parsed even when absent; toBodyElement writes it only when true, so an absent
    // attribute stands for false as far as the writer is concerned.
    encounter.setInRange(parseBoolean(value));

    value = element.getAttributeValue(nameMap[IS_PERIMETER_IDX]);
    if (value != null)
    {
      // valueOf needs the exact constant name, so text that matches no PerimeterType constant
      // throws IllegalArgumentException out of this method.
      PerimeterType isPerimeter = Enum.valueOf(PerimeterType.class, value);
      encounter.setIsPerimeter(isPerimeter);
    }

    value = element.getAttributeValue(nameMap[IS_ACTIVE_IDX]);
    if (value != null)
    {
      encounter.setIsActive(parseBoolean(value));
    }

    value = element.getAttributeValue(nameMap[ASSOC_FLOOR_ID_IDX]);
    if (value != null)
    {
      encounter.setAssocFloorId(parseLong(value));
    }

    value = element.getAttributeValue(nameMap[INDEX_IDX]);
    if (value != null)
    {
      // parseShort matches the short index; toBodyElement writes it with Short.toString, so 3
      // travels as "3".
      encounter.setIndex(parseShort(value));
    }
    
    return encounter;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void toBodyElement(
      AesChokepointEncounter object,
      AesAttachmentStore attachmentMap,
      SOAPMessage message,
      SOAPEnvelope envelope,
      SOAPElement element)
    throws SOAPException
  {
    assert ((envelope != null) && (element != null));

    // Names must exist for this envelope before nameMap is indexed below.
    generateNames(envelope);

    SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);
    super.toBodyElement(object, attachmentMap, message, envelope, cont);

    if (object.getChokepointMac() != null)
    {
      cont.addAttribute(nameMap[CHOKEPOINT_MAC_IDX], object.getChokepointMac());
    }
    
    if (object.getTimestamp() != null)
    {
      cont.addAttribute(nameMap[TIMESTAMP_IDX],
                        Long.toString(object.getTimestamp().getTime()));
    }

    // Only true is written; false is the value that is left out.
    if (object.getInRange() != false)
    {
      cont.addAttribute(nameMap[IN_RANGE_IDX],
                        Boolean.toString(object.getInRange()));
    }

    if (object.getIsPerimeter() != PerimeterType.UNKNOWN)
    {
      cont.addAttribute(nameMap[IS_PERIMETER_IDX],
                        object.getIsPerimeter().toString());
    }

    // The default here is the reverse of inRange: isActive is written only when false, so an
    // active encounter carries no attribute and fromElement does not call setIsActive.
    if (object.getIsActive() != true)
    {
      cont.addAttribute(nameMap[IS_ACTIVE_IDX],
                        Boolean.toString(object.getIsActive()));
    }

    // -1 marks an unset floor id or index: a floor id of 42 is written as "42", while -1 produces
    // no attribute.
    if (object.getAssocFloorId() != -1)
    {
      cont.addAttribute(nameMap[ASSOC_FLOOR_ID_IDX],
                        Long.toString(object.getAssocFloorId()));
    }

    if (object.getIndex() != -1)
    {
      cont.addAttribute(nameMap[INDEX_IDX],
                        Short.toString(object.getIndex()));
    }
    
  }

}
