/*
 * Converts LicensingUsageCounts, which wraps a LocationLicenseUsage with one LicenseUsage for tags
 * and one for other elements, to and from SOAP. Writing adds a child element holding a
 * usage-counts container. The container has one usage-count element per non-null usage, which
 * carries the element kind and its three counts as attributes. A response element follows, and its
 * code is always "Success". Reading walks the element's children; inside each
 * LicensingElementUsageCount, a LicensingElement child picks which usage the later count children
 * fill.
 */
package com.lorrono.mapping.soap.ops;

import com.lorrono.datamodel.ops.LicenseUsage;
import com.lorrono.datamodel.ops.LicensingUsageCounts;
import com.lorrono.datamodel.ops.LicensingUsageCountsDefs;
import com.lorrono.datamodel.ops.LocationLicenseUsage;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import java.util.Iterator;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public class LicensingUsageCountsMapper extends AbstractMapper<LicensingUsageCounts> implements LicensingUsageCountsDefs {

  private static final String[] NAMES = new String[]
      { "LicensingUsageCounts", "xmlns", "LicensingElementUsageCounts", "LicensingElementUsageCount", "LicensingElement",
        "LicensedCount", "UnlicensedCount", "TransientLicenseCount", "LicenseResponse", "ResponseCode", "ResponseMessage" };
  
  /**
   * Each index is 5 plus the position in NAMES, so "ResponseMessage", the eleventh name, is at 15,
   * and "xmlns" is at 6.
   */
  private static final int CLASSNAME_IDX                        = 5;
  private static final int XML_NS_IDX                           = 6;
  private static final int LICENSING_ELEMENT_USAGE_COUNTS_IDX   = 7;
  private static final int LICENSING_ELEMENT_USAGE_COUNT_IDX    = 8;
  private static final int LICENSING_ELEMENT_IDX                = 9;
  private static final int LICENSED_COUNT_IDX                   = 10;
  private static final int UNLICENSED_COUNT_IDX                 = 11;
  private static final int TRANSIENT_LICENSE_COUNT_IDX          = 12;
  private static final int LICENSE_RESPONSE_IDX                 = 13;
  private static final int RESPONSE_CODE_IDX                    = 14;
  private static final int RESPONSE_MESSAGE_IDX                 = 15;
  
  public LicensingUsageCountsMapper(AesMappersInterface intf) {
    super(intf, NAMES);
  }
  
  @Override
  public LicensingUsageCounts fromElement(AesAttachmentStore attachmentMap, SOAPEnvelope envelope, SOAPElement element) 
  throws AesMapperException {
    String value = null;
    LicensingUsageCounts obj = new LicensingUsageCounts();
    // The LocationLicenseUsage is attached before parsing, so the returned object always has one,
    // even when element has no children.
    LocationLicenseUsage locationLicenseUsage = new LocationLicenseUsage();
    obj.setLocationLicenseUsage(locationLicenseUsage);

    handleObjectAttrs(obj, envelope, element);
    
    for (Iterator usageCountsIter = element.getChildElements(); usageCountsIter.hasNext();) {      
      SOAPElement usageCount = (SOAPElement) usageCountsIter.next();
      String name = usageCount.getLocalName();
      if (name == null)
        continue;
      
      // Both usages are created and set on locationLicenseUsage for each child with a local name,
      // before that name is compared.
      LicenseUsage tagUsage = new LicenseUsage();
      LicenseUsage elemUsage = new LicenseUsage();
      locationLicenseUsage.setTagLicenseUsage(tagUsage);
      locationLicenseUsage.setElementLicenseUsage(elemUsage);
      // usage starts as null for each child, so count children that come before the
      // LicensingElement child are read but not stored.
      LicenseUsage usage = null;
      
      if (name.equals("LicensingElementUsageCount")) {
        // the LicensingElement child selects which usage the following counts apply to
        for (Iterator usageCountIter = usageCount.getChildElements(); usageCountIter.hasNext();) {
          SOAPElement licElement = (SOAPElement) usageCountIter.next();
          String licName = licElement.getLocalName();
          if (licName == null)
            continue;
          if (licName.equals("LicensingElement")) {
            value = licElement.getNodeValue();
            if (value == null)
              continue;
            // Kind matching ignores case, so "tag" and "TAG" both select tagUsage; any other text
            // leaves usage as it was.
            if (value.equalsIgnoreCase("Tag")) {
              usage = tagUsage;
            } else if (value.equalsIgnoreCase("OtherElement")) {
              usage = elemUsage;
            }
          } else if (licName.equalsIgnoreCase("LicensedCount")) {
            // The text is parsed only once a usage has been chosen; Integer.parseInt throws
            // NumberFormatException on null or non-numeric text.
            value = licElement.getNodeValue();
            if (usage != null) {
              usage.setTrackedUsageCount(Integer.parseInt(value));
            }
          } else if (licName.equalsIgnoreCase("UnlicensedCount")) {
            value = licElement.getNodeValue();
            if (usage != null) {
              usage.setUntrackedUsageCount(Integer.parseInt(value));
            }
          } else if (licName.equalsIgnoreCase("TransientLicenseCount")) {
            value = licElement.getNodeValue();
            if (usage != null) {
              usage.setTransientLicenseCount(Integer.parseInt(value));
            }
          }
        }
      }
      
    }
    
    return obj;
  }
  
  @Override
  public void toBodyElement(LicensingUsageCounts obj, AesAttachmentStore attachmentMap, SOAPMessage message, SOAPEnvelope envelope, SOAPElement element)
  throws SOAPException {
    assert(envelope != null && element != null);
    generateNames(envelope);
    SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);
    super.toBodyElement(obj, attachmentMap, message, envelope, cont);

    // Every count goes into this single container, with one usage-count child for each non-null
    // usage.
    SOAPElement usageCounts = cont.addChildElement(nameMap[LICENSING_ELEMENT_USAGE_COUNTS_IDX]);
    
    // getLocationLicenseUsage is dereferenced without a check, so obj must carry one; fromElement
    // always sets it.
    LocationLicenseUsage locationLicenseUsage = obj.getLocationLicenseUsage();
    
    LicenseUsage tagUsage = locationLicenseUsage.getTagLicenseUsage();
    if (tagUsage != null) {
      SOAPElement licElement = usageCounts.addChildElement(nameMap[LICENSING_ELEMENT_USAGE_COUNT_IDX]);
      // The kind text "Tag" is the same value the reader tests for; "" + int gives the decimal
      // form, so a count of 12 is written as "12".
      licElement.addAttribute(nameMap[LICENSING_ELEMENT_IDX], "Tag");
      licElement.addAttribute(nameMap[LICENSED_COUNT_IDX], "" + tagUsage.getTrackedUsageCount());
      licElement.addAttribute(nameMap[UNLICENSED_COUNT_IDX], "" + tagUsage.getUntrackedUsageCount());
      licElement.addAttribute(nameMap[TRANSIENT_LICENSE_COUNT_IDX], "" + tagUsage.getTransientLicenseCount());
    }
  
    LicenseUsage elemUsage = locationLicenseUsage.getElementLicenseUsage();
    if (elemUsage != null) {
      SOAPElement licElement = usageCounts.addChildElement(nameMap[LICENSING_ELEMENT_USAGE_COUNT_IDX]);
      licElement.addAttribute(nameMap[LICENSING_ELEMENT_IDX], "OtherElement");
      licElement.addAttribute(nameMap[LICENSED_COUNT_IDX], "" + elemUsage.getTrackedUsageCount());
      licElement.addAttribute(nameMap[UNLICENSED_COUNT_IDX], "" + elemUsage.getUntrackedUsageCount());
      licElement.addAttribute(nameMap[TRANSIENT_LICENSE_COUNT_IDX], "" + elemUsage.getTransientLicenseCount());
    }
    
    // The response element is added after the counts, with code "Success" and an empty message
    // whatever the usage values are.
    SOAPElement response = cont.addChildElement(nameMap[LICENSE_RESPONSE_IDX]);
    response.addAttribute(nameMap[RESPONSE_CODE_IDX], "Success");
    response.addAttribute(nameMap[RESPONSE_MESSAGE_IDX], "");
  }

}
