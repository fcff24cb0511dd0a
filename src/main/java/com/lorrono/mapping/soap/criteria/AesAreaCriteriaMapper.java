/*
 * Maps AesAreaCriteria to an AesAreaCriteria SOAP element. Its areaRef attribute names a coverage
 * area either by numeric object id or by external key, and is-ext-key tells the two apart. Reading
 * passes both attribute strings to intf.lookupRef with AesCoverageArea.class, and the returned
 * AesRef becomes the area reference.
 */
package com.lorrono.mapping.soap.criteria;

import com.lorrono.datamodel.cmn.AesRef;
import com.lorrono.datamodel.core.AesCoverageArea;
import com.lorrono.datamodel.criteria.AesAreaCriteria;
import com.lorrono.datamodel.criteria.AesAreaCriteriaDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesCriteriaMapper;
import com.lorrono.mapping.soap.AesMappersInterface;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public class AesAreaCriteriaMapper extends AesCriteriaMapper<AesAreaCriteria> implements AesAreaCriteriaDefs
{
  private static final String[] NAMES =
  {
    "AesAreaCriteria", "areaRef", "is-ext-key"};
  /**
   * These indices equal the NAMES positions plus 7, e.g. "areaRef" at position 1 is AREA_REF_IDX
   * 8.
   */
  private static final int CLASSNAME_IDX = 7;

  private static final int AREA_REF_IDX = 8;

  private static final int IS_EXTERNAL_KEY_IDX = 9;


  public AesAreaCriteriaMapper(AesMappersInterface intf)
  {
    super(intf, NAMES);
  }

  public AesAreaCriteria fromElement(AesAttachmentStore attachmentMap, SOAPEnvelope envelope, SOAPElement element)
    throws AesMapperException
  {
    assert (element != null);
    AesAreaCriteria obj = new AesAreaCriteria();
    handleObjectAttrs(obj, envelope, element);

    String value = element.getAttributeValue(nameMap[AREA_REF_IDX]);

    String type = element.getAttributeValue(nameMap[IS_EXTERNAL_KEY_IDX]);

    // If the element has neither attribute, both type and value are null here.
    AesRef area = intf.lookupRef(null, AesCoverageArea.class, type, value);
    obj.setAreaRef(area);

    return obj;
  }

  public void toBodyElement(AesAreaCriteria obj, AesAttachmentStore attachmentMap, SOAPMessage message, SOAPEnvelope envelope,
    SOAPElement element)
    throws SOAPException
  {
    assert ((envelope != null) && (element != null));

    generateNames(envelope);

    SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);

    super.toBodyElement(obj, attachmentMap, message, envelope, cont);

    // A null reference writes neither attribute.
    if (obj.getAreaRef()!=null)
    {
      AesRef areaRef = obj.getAreaRef();
      // An object id of 0 selects the key form. Id 42 gives is-ext-key="false" and areaRef="42",
      // while id 0 gives is-ext-key="true" and the key's toString() text.
      if(areaRef.getObjectId()!=0L)
      {
        cont.addAttribute(nameMap[IS_EXTERNAL_KEY_IDX], "false");
        cont.addAttribute(nameMap[AREA_REF_IDX], Long.toString(areaRef.getObjectId()));
      }
      else
      {
        cont.addAttribute(nameMap[IS_EXTERNAL_KEY_IDX], "true");
        cont.addAttribute(nameMap[AREA_REF_IDX], areaRef.getKey().toString());
      }

    }
  }
}
