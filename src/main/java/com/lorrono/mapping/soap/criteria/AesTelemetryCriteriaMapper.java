/*
 * Converts an AesTelemetryCriteria to and from a SOAP element that carries an operator, a
 * telemetry field, a case flag and a typed match value. The operator is written twice, as its
 * string value and as an integer code from XSDOperator. On reading, the string is preferred and
 * the code is used when the string is absent. The match value travels as text together with its
 * class name: strings and byte arrays go through stringifyByteArray on write and parseByteArray on
 * read, strings as UTF-16BE bytes, while the number types use toString and the matching parse
 * method.
 */
package com.lorrono.mapping.soap.criteria;

import com.lorrono.datamodel.criteria.AesTelemetryCriteria;
import com.lorrono.datamodel.criteria.AesTelemetryCriteriaDefs;
import com.lorrono.datamodel.location.ctx.AesTransientTelemDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesCriteriaMapper;
import com.lorrono.mapping.soap.AesMappersInterface;

import java.util.Iterator;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

// TODO: i18n
// TODO: traverse all elements after parsing attributes and log an unhandled exception for any element that wasn't handled

/**
 * This class handles the
 * conversion of the containees
 * of the AesTelemetryCriteria
 * object to and from xml
 */
public class AesTelemetryCriteriaMapper extends AesCriteriaMapper<AesTelemetryCriteria>
   implements AesTelemetryCriteriaDefs
{

   /**
    * As in the other criteria mappers, each index constant equals the position of its name here
    * plus seven; for example OPERATOR_IDX 8 matches "operator" and _OPERATOR_IDX 13 matches
    * "_operator".
    */
   private static final String[] NAMES =
   {
      "AesTelemetryCriteria",
      "operator",
      "telemField",
      "telemValue",
      "valueClass",
      "caseInsensitive",
      "_operator"
   };

   private static final int CLASSNAME_IDX = 7;
   private static final int OPERATOR_IDX = 8;
   private static final int TELEM_FIELD_IDX = 9;
   private static final int TELEM_VALUE_IDX = 10;
   private static final int VALUE_CLASS_IDX = 11;
   private static final int CASE_INSENSITIVE_IDX = 12;
   private static final int _OPERATOR_IDX = 13;

   /**
    * Constructor AesTelemetryCriteriaMapper.
    * @param intf
    */
   public AesTelemetryCriteriaMapper(
         AesMappersInterface intf)
   {
      super(intf, NAMES);
   }

   /**
    * Method fromElement.
    * @param attachmentMap
    * @param envelope
    * @param element
    * @return AesTelemetryCriteria
    * @throws AesMapperException
    */
   @Override
   public AesTelemetryCriteria fromElement(
         AesAttachmentStore attachmentMap,
         SOAPEnvelope envelope,
         SOAPElement element)
         throws AesMapperException
   {
      assert element != null;

      AesTelemetryCriteria obj = new AesTelemetryCriteria();
      handleObjectAttrs(obj, envelope, element);

      String value;
      value = element.getAttributeValue(nameMap[OPERATOR_IDX]);
      // When the string form is absent, the integer code is parsed and mapped back to an operator
      // string through XSDOperator before Operator.fromValue is applied.
      if (value == null)
      {
         // check for XSD enumeration value
         int val = parseInt(element.getAttributeValue(nameMap[_OPERATOR_IDX]));
         value = AesTelemetryCriteriaDefs.XSDOperator.getMappedValue(val);
      }
      obj.setOperator(AesTelemetryCriteriaDefs.Operator.fromValue(value));

      value = element.getAttributeValue(nameMap[TELEM_FIELD_IDX]);
      // The attribute must hold the exact name of a TelemField constant. Enum.valueOf throws for
      // an unknown name or a missing attribute, and nothing in this method catches it.
      obj.setTelemField(Enum.valueOf(AesTransientTelemDefs.TelemField.class, value));

      value = element.getAttributeValue(nameMap[CASE_INSENSITIVE_IDX]);
      obj.setCaseInsensitive(parseBoolean(value));

      value = element.getAttributeValue(nameMap[TELEM_VALUE_IDX]);
      String valueClass = element.getAttributeValue(nameMap[VALUE_CLASS_IDX]);
      // The match value is decoded only when both the value and its class name are present;
      // otherwise telemValue is left unset.
      if (value != null && valueClass != null)
      {
         try
         {
            // valueClass must be a fully qualified name that is compared by class identity. For
            // example, "java.lang.Long" with value "42" yields a Long of 42.
            Class c = Class.forName(valueClass);
            Object matchValue = null;
            if (c == Integer.class)
            {
               matchValue = parseInt(value);
            }
            else if (c == Long.class)
            {
               matchValue = parseLong(value);
            }
            else if (c == Float.class)
            {
               matchValue = parseFloat(value);
            }
            else if (c == Double.class)
            {
               matchValue = parseDouble(value);
            }
            else if (c == Byte.class)
            {
               matchValue = parseByte(value);
            }
            else if (c == byte[].class)
            {
               matchValue = parseByteArray(value);
            }
            else if (c == String.class)
            {
               // For strings the attribute holds an encoded byte array, and the bytes are decoded
               // as UTF-16BE to mirror how toBodyElement encodes them.
               byte[] bytes = parseByteArray(value);
               if (bytes != null)
               {
                  matchValue = new String(bytes, 0, bytes.length, "UTF-16BE");
               }
            }
            // A class not listed above leaves matchValue null, and that null is still stored.
            obj.setTelemValue(matchValue);
         }
         catch (Exception e)
         {
            // A failed class lookup or parse is printed, telemValue keeps whatever it had, and
            // reading continues with the child elements.
            e.printStackTrace();
         }
      }

      // Every child element goes to the superclass handler, since this class reads only attributes
      // itself.
      Iterator attrs = element.getChildElements();
      while (attrs.hasNext())
      {
         SOAPElement attr = (SOAPElement)attrs.next();
         String name = attr.getLocalName();
         value = attr.getValue();
         super.handleObjectAttrs(obj, name, value, envelope, attr);
      }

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
         AesTelemetryCriteria obj,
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

      if (obj.getOperator() != null)
      {
         // Both operator forms are written so that a reader can use either the string or the
         // integer code.
         cont.addAttribute(
            nameMap[OPERATOR_IDX],
            obj.getOperator().value());
         // write the enumeration integer-equivalent as well
         String mappedValue = obj.getOperator().value();
         cont.addAttribute(
            nameMap[_OPERATOR_IDX],
            Integer.toString(AesTelemetryCriteriaDefs.XSDOperator.getOwnValue(mappedValue)));
      }

      if (obj.getTelemField() != null)
      {
         cont.addAttribute(
            nameMap[TELEM_FIELD_IDX],
            obj.getTelemField().toString());
      }

      if (obj.getCaseInsensitive())
      {
         cont.addAttribute(
            nameMap[CASE_INSENSITIVE_IDX],
            Boolean.toString(obj.getCaseInsensitive()));
      }

      // fromElement decodes the value only when this class name is present as well, so a value
      // written without it is not read back.
      if (obj.getValueClass() != null)
      {
         cont.addAttribute(
            nameMap[VALUE_CLASS_IDX],
            obj.getValueClass());
      }

      Object value = obj.getTelemValue();
      if (value != null)
      {
         if (value.getClass() == String.class)
         {
            try
            {
               // A String is encoded as UTF-16BE bytes and then stringified; "ab" becomes the
               // bytes 00 61 00 62. If encoding fails, the exception is swallowed and the
               // attribute is left out.
               cont.addAttribute(
                  nameMap[TELEM_VALUE_IDX],
                  stringifyByteArray(((String)value).getBytes("UTF-16BE")));
            }
            catch (Exception e)
            {
            }
         }
         else if (value.getClass() == byte[].class)
         {
            cont.addAttribute(
               nameMap[TELEM_VALUE_IDX],
               stringifyByteArray((byte[])value));
         }
         else
         {
            // Other types use toString; a Long of 42 is written as "42" and parsed back with
            // parseLong when valueClass is "java.lang.Long".
            cont.addAttribute(
               nameMap[TELEM_VALUE_IDX],
               value.toString());
         }
      }
   }

}
