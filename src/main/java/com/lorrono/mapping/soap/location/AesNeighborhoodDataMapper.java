/*
 * Converts neighborhood data, the closest access point MAC address, marker label and access point
 * name, between the data model and SOAP attributes. Reading applies the object attributes and
 * copies the three attribute strings as they are, returning the object without a further
 * base-class step; writing creates a child element, lets AbstractMapper write its part into it,
 * then adds each of the three attributes that is not null.
 */
package com.lorrono.mapping.soap.location;

import com.lorrono.datamodel.core.AesNeighborhoodData;
import com.lorrono.datamodel.core.AesNeighborhoodDataDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public class AesNeighborhoodDataMapper extends AbstractMapper<AesNeighborhoodData>
    implements AesNeighborhoodDataDefs
{

  private static final String[] NEIGHBORHOOD_DATA_NAMES =
    {
      "AesNeighborhoodData",
      "closestApMacAddress",
      "closestMarkerLabel",
      "closestApName",
      };

  /**
   * Each index is 5 more than the entry's position in NEIGHBORHOOD_DATA_NAMES (closestApName is
   * entry 3, index 8), so adding a name means shifting the later constants.
   */
  private static final int CLASSNAME_IDX = 5;
  private static final int CLOSEST_AP_MAC_ADDRESS_IDX = 6;
  private static final int CLOSEST_MARKER_LABEL_IDX = 7;
  private static final int CLOSEST_AP_NAME_IDX = 8;

  public AesNeighborhoodDataMapper(AesMappersInterface intf)
  {
    super(intf, NEIGHBORHOOD_DATA_NAMES);
  }

  @Override
  public AesNeighborhoodData fromElement(AesAttachmentStore attachmentMap, SOAPEnvelope envelope,
      SOAPElement element) throws AesMapperException
  {
    assert (element != null);
    AesNeighborhoodData obj = new AesNeighborhoodData();
    handleObjectAttrs(obj, envelope, element);
    String
        value = element.getAttributeValue(nameMap[CLOSEST_AP_MAC_ADDRESS_IDX]);
    // An absent attribute gives null here, and null fields are skipped again when writing, so
    // absence survives a round trip.
    obj.setClosestApMacAddress(value);
    value = element.getAttributeValue(nameMap[CLOSEST_MARKER_LABEL_IDX]);
    obj.setClosestMarkerLabel(value);
    value = element.getAttributeValue(nameMap[CLOSEST_AP_NAME_IDX]);
    obj.setClosestApName(value);
    return obj;
  }

  @Override
  public void toBodyElement(AesNeighborhoodData obj, AesAttachmentStore attachmentMap, SOAPMessage message, SOAPEnvelope envelope,
      SOAPElement element) throws SOAPException
  {
    assert ((envelope != null) && (element != null));
    generateNames(envelope);
    SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);
    super.toBodyElement(obj, attachmentMap, message, envelope, cont);
    if (obj.getClosestApMacAddress() != null)
    {
      cont.addAttribute(nameMap[CLOSEST_AP_MAC_ADDRESS_IDX], obj
          .getClosestApMacAddress());
    }
    if (obj.getClosestMarkerLabel() != null)
    {
      cont.addAttribute(nameMap[CLOSEST_MARKER_LABEL_IDX], obj
          .getClosestMarkerLabel());
    }
    if (obj.getClosestApName() != null)
    {
      cont.addAttribute(nameMap[CLOSEST_AP_NAME_IDX], obj.getClosestApName());
    }
  }
}
