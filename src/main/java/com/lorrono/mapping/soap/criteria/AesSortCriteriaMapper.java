package com.lorrono.mapping.soap.criteria;

import com.lorrono.datamodel.criteria.AesSortCriteria;
import com.lorrono.datamodel.criteria.AesSortCriteriaDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import java.util.ArrayList;
import java.util.StringTokenizer;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

// TODO: i18n
// TODO: traverse all elements after parsing attributes and log an unhandled exception for any element that wasn't handled

/**
 * This class handles the
 * conversion of the AesSortCriteria
 * object to and from xml
 */
public class AesSortCriteriaMapper extends AbstractMapper<AesSortCriteria>
   implements AesSortCriteriaDefs
{

   /**
    * As in the other mappers, these names are appended after the base names; the *_IDX constants
    * start at offset 5.
    */
   private static final String[] NAMES =
   {
      "AesSortCriteria",
      "sortColumns",
      "isDescending"
   };

   private static final int CLASSNAME_IDX = 5;
   private static final int SORT_COLUMNS_IDX = 6;
   private static final int IS_DESCENDING_IDX = 7;

	/**
	 * Constructor AesSortCriteriaMapper.
	 * @param intf
	 */
	public AesSortCriteriaMapper(AesMappersInterface intf)
	{
		super(intf, NAMES);
	}

	/**
	 * Method fromElement.
	 * @param attachmentMap
	 * @param envelope
	 * @param element
	 * @return AesSortCriteria
	 * @throws AesMapperException
	 */
	@Override
	public AesSortCriteria fromElement(
		AesAttachmentStore attachmentMap,
		SOAPEnvelope envelope,
		SOAPElement element)
		throws AesMapperException
	{
		// Sort columns arrive as a single comma-separated attribute. StringTokenizer drops empty
		// tokens, so the trailing comma written by toBodyElement adds no empty column.
		assert element != null;

		AesSortCriteria obj = new AesSortCriteria();
		handleObjectAttrs(obj, envelope, element);

    	String value;

		value = element.getAttributeValue(nameMap[SORT_COLUMNS_IDX]);
		if (value != null)
     {
        // A column name that contains a comma would be split into two columns on reading.
        StringTokenizer tokenizer = new StringTokenizer(value, ",");
        while (tokenizer.hasMoreTokens())
        {
           String token = tokenizer.nextToken();
           obj.addSortColumn(token);
        }
     }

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
		AesSortCriteria obj,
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

      // Each column is followed by a comma, e.g. [a, b] becomes "a,b,". An empty list is written
      // as "".
      if (obj.getSortColumns() != null)
      {
         StringBuffer buffer = new StringBuffer();
         ArrayList sortColumns  = obj.getSortColumns();
         for (int i = 0; i < sortColumns.size(); i++)
         {
            buffer.append(sortColumns.get(i));
            buffer.append(",");
         }
         cont.addAttribute(nameMap[SORT_COLUMNS_IDX], buffer.toString());
      }

      // isDescending is written only when true; when absent, the reader yields false.
      if (obj.getIsDescending())
      {
		   cont.addAttribute(nameMap[IS_DESCENDING_IDX], Boolean.toString(obj.getIsDescending()));
      }

	}

}
