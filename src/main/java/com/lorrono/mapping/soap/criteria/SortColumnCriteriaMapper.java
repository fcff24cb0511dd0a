package com.lorrono.mapping.soap.criteria;

import com.lorrono.datamodel.criteria.SortColumnCriteria;
import com.lorrono.datamodel.criteria.SortColumnCriteriaDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

// TODO: i18n
// TODO: traverse all elements after parsing attributes and log an unhandled exception for any element that wasn't handled

/**
 * This class handles the conversion of the
 * SortColumnCriteria object to and from xml
 */
public class SortColumnCriteriaMapper extends AbstractMapper<SortColumnCriteria>
   implements SortColumnCriteriaDefs
{

   /**
    * Names are appended after the base names; the *_IDX constants start at offset 5.
    */
   private static final String[] NAMES =
   {
      "SortColumnCriteria",
      "sortColumn",
      "isDescending"
   };

   private static final int CLASSNAME_IDX = 5;
   private static final int SORT_COLUMN_IDX = 6;
   private static final int IS_DESCENDING_IDX = 7;

   /**
    * Constructor SortColumnCriteriaMapper.
    * @param intf
    */
   public SortColumnCriteriaMapper(
         AesMappersInterface intf)
   {
      super(intf, NAMES);
   }

   /**
    * Method fromElement.
    * @param attachmentMap
    * @param envelope
    * @param element
    * @return SortColumnCriteria
    * @throws AesMapperException
    */
   @Override
   public SortColumnCriteria fromElement(
         AesAttachmentStore attachmentMap,
         SOAPEnvelope envelope,
         SOAPElement element)
         throws AesMapperException
   {
      // Reads a single sort column and its direction. A missing sortColumn leaves the column null,
      // and a missing isDescending reads as false.
      assert element != null;

      SortColumnCriteria obj = new SortColumnCriteria();
      handleObjectAttrs(obj, envelope, element);

      String value;
      value = element.getAttributeValue(nameMap[SORT_COLUMN_IDX]);
      obj.setSortColumn(value);

      value = element.getAttributeValue(nameMap[IS_DESCENDING_IDX]);
      obj.setIsDescending(parseBoolean(value));

      return obj;
   }

   /**
    * Method toBodyElement.
    * @param obj
    * @param attachmentMap
    * @param message
    * @param envelope
    * @param element
    * @throws SOAPException
    */
   @Override
   public void toBodyElement(
         SortColumnCriteria obj,
         AesAttachmentStore attachmentMap,
         SOAPMessage message,
         SOAPEnvelope envelope,
         SOAPElement element)
         throws SOAPException
   {
      assert envelope != null && element != null;

      generateNames(envelope);

      SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);
      super.toBodyElement(obj, attachmentMap, message, envelope, cont);

      // Attributes are omitted for a null column or ascending order; fromElement reads the missing
      // ones back as null and false.
      if (obj.getSortColumn() != null)
      {
         cont.addAttribute(
            nameMap[SORT_COLUMN_IDX],
            obj.getSortColumn());
      }

      if (obj.getIsDescending())
      {
         cont.addAttribute(
            nameMap[IS_DESCENDING_IDX],
            Boolean.toString(obj.getIsDescending()));
      }
   }

}
