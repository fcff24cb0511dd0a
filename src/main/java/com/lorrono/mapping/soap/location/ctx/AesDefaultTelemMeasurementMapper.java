/*
 * Converts AesDefaultTelemMeasurement, a measurement class plus one value, to and from SOAP
 * elements in two layouts, an old one and a corrected one. The layouts differ only in which
 * nameMap indices name the element and its two attributes. Depending on two system properties,
 * toBodyElement writes a corrected child, an old child or both, and puts the class name and the
 * value on each child it created. fromElement prefers the corrected class attribute, falls back to
 * the old attributes, loads the class by name and rebuilds the value for String, Short, Integer,
 * Long and Float. String values travel as the UTF-16BE bytes of the text, turned to and from text
 * by the base class helpers.
 */
package com.lorrono.mapping.soap.location.ctx;

import com.lorrono.datamodel.location.ctx.AesDefaultTelemMeasurement;
import com.lorrono.datamodel.location.ctx.AesDefaultTelemMeasurementDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

/**
 * Mapper for AesDefaultTelemMeasurement
 *
 */
public class AesDefaultTelemMeasurementMapper extends AbstractMapper<AesDefaultTelemMeasurement> 
                                              implements AesDefaultTelemMeasurementDefs
{

  private static final String NAMES[] =
  {
    "AesDefaultTelemMeasurement",
    "measurementClass",
    "measurementObj"
  };
  /**
   * The old-layout indices look up nameMap positions 0 to 2 directly.
   */
  private static final int CLASSNAME_IDX            = 0;
  private static final int MEASUREMENT_CLASS_IDX    = 1;
  private static final int MEASUREMENT_OBJ_IDX      = 2;
  
  /**
   * The corrected indices add 5 to each NAMES position, the offset the other mappers use, so
   * "measurementClass" at NAMES[1] is used as nameMap[6].
   */
  private static final int CORRECTED_CLASSNAME_IDX         = 5;
  private static final int CORRECTED_MEASUREMENT_CLASS_IDX = 6;
  private static final int CORRECTED_MEASUREMENT_OBJ_IDX   = 7;

  // System properties selecting which telemetry xml formats are written.
  //
  // "send-new-telemetry-format-xml" : the new (corrected) format is sent unless the
  //                                   property equals (ignore case) "false".
  //
  // "send-old-telemetry-format-xml" : the old format is sent unless the
  //                                   property equals (ignore case) "false".
  //
  // The system property is read on each mapping call, so changes take effect
  // without a restart.
  private static final String SEND_OLD_TELEMETRY_FORMAT_XML   = "send-old-telemetry-format-xml";
  private static final String SEND_NEW_TELEMETRY_FORMAT_XML   = "send-new-telemetry-format-xml";
  
  private static final String FALSE_STRING                    = "false";
  


  public AesDefaultTelemMeasurementMapper(AesMappersInterface intf)
  {
    super(intf, NAMES);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public AesDefaultTelemMeasurement fromElement(AesAttachmentStore attachmentMap,
                                                SOAPEnvelope envelope,
                                                SOAPElement element)
    throws AesMapperException
  {
    // Any exception below, whether from Class.forName, a number parser or the string decoding, is
    // turned into an AesMapperException in the catch block.
    try
    {
      String value = null;
      
      // regenerate defaults
      super.generateNames(envelope);
      
      Class measurementClass = null;
      
      // The presence of the corrected class attribute decides the layout, and the value is then
      // read from that same layout, so the two layouts are never mixed.
      value = element.getAttributeValue(nameMap[CORRECTED_MEASUREMENT_CLASS_IDX]);
      if (value != null)
      {
        // we have the corrected xml - use it
        measurementClass = Class.forName(value);
        value = element.getAttributeValue(nameMap[CORRECTED_MEASUREMENT_OBJ_IDX]);
      }
      else
      {
        // we don't have the corrected xml - use the uncorrected xml
        value = element.getAttributeValue(nameMap[MEASUREMENT_CLASS_IDX]);
        // Without a corrected class attribute, the old class attribute must name a loadable class;
        // otherwise forName throws and the catch block rethrows the failure as an
        // AesMapperException.
        measurementClass = Class.forName(value);
        value = element.getAttributeValue(nameMap[MEASUREMENT_OBJ_IDX]);
      }
         
      AesDefaultTelemMeasurement telemMeasurement = new AesDefaultTelemMeasurement(measurementClass);
      
      Object measurementObj = null;
      
      if (measurementClass != null)
      {
        // Classes are compared by identity, so only String and these exact wrapper classes get a
        // value; any other class leaves measurementObj null.
        if (measurementClass == String.class)
        {
          if (value != null)
          {
            // The base class turns the text back into bytes, which are then decoded as UTF-16BE;
            // for example, the bytes 0x00 0x41 give "A".
            byte[] bytes = parseByteArray(value);
            if ((bytes != null))
            {
              // string bytes are UTF-16 big endian
              measurementObj = new String(bytes, 0, bytes.length, "UTF-16BE");
            }
          }
          
        }
        else if (measurementClass == Short.class)
        {
          // A missing value makes these standard parsers throw, and the catch block converts the
          // exception.
          measurementObj = Short.parseShort(value);
        }
        else if (measurementClass == Integer.class)
        {
          measurementObj = Integer.parseInt(value);
        }
        else if (measurementClass == Long.class)
        {
          measurementObj = Long.parseLong(value);
        }
        else if (measurementClass == Float.class)
        {
          measurementObj = Float.parseFloat(value);
        }
        
      }

      telemMeasurement.setMeasurementObject(measurementObj);

      return telemMeasurement;
    }
    catch (Exception e)
    {
      // An AesMapperException is rethrown as is; any other exception is replaced by a new
      // AesMapperException that receives only its message.
      if (e instanceof AesMapperException)
      {
        throw (AesMapperException)e;
      }
      
      throw new AesMapperException(e.getMessage());
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void toBodyElement(AesDefaultTelemMeasurement obj, AesAttachmentStore attachmentMap,
      SOAPMessage message, SOAPEnvelope envelope,
      SOAPElement element) throws SOAPException
  {
    assert((envelope != null) && (element != null));
    SOAPElement cont1 = null;
    SOAPElement cont2 = null;

    generateNames(envelope);
    
    // Each layout is written unless its property equals "false" in any letter case; with both set
    // to "false", no child is added and the attribute steps below find no container.
    boolean newFormat = true;
    boolean oldFormat = true;
    
    String newFormatStr = System.getProperty(SEND_NEW_TELEMETRY_FORMAT_XML);
    if (newFormatStr != null)
    {
      if (newFormatStr.equalsIgnoreCase(FALSE_STRING))
      {
        newFormat = false;
      }
    }
    
    String oldFormatStr = System.getProperty(SEND_OLD_TELEMETRY_FORMAT_XML);
    if (oldFormatStr != null)
    {
      if (oldFormatStr.equalsIgnoreCase(FALSE_STRING))
      {
        oldFormat = false;
      }
    }

    // The corrected child is added before the old one, so when both are written they appear in
    // that order under element.
    if (newFormat)
    {
      // new format
      cont1 = element.addChildElement(nameMap[CORRECTED_CLASSNAME_IDX]);
      super.toBodyElement(obj, attachmentMap, message, envelope, cont1);
    }
    
    if (oldFormat)
    {
      // old format for backward compatibility
      cont2 = element.addChildElement(nameMap[CLASSNAME_IDX]);
      super.toBodyElement(obj, attachmentMap, message, envelope, cont2);
    }
    
    
    // Class.getName gives the binary name, such as java.lang.Integer, which is the form
    // Class.forName in fromElement takes.
    if (obj.getMeasurementClass() != null)
    {
      if (cont1 != null)
      {
        cont1.addAttribute(nameMap[CORRECTED_MEASUREMENT_CLASS_IDX], obj.getMeasurementClass().getName());
      }
      
      if (cont2 != null)
      {
        cont2.addAttribute(nameMap[MEASUREMENT_CLASS_IDX], obj.getMeasurementClass().getName());
      }
    }
    
    if (obj.getMeasurementObject() != null)
    {
      // Strings are not written as plain text: "A" becomes the UTF-16BE bytes 0x00 0x41 before
      // stringifyByteArray, and fromElement reverses both steps.
      if (obj.getMeasurementClass() == String.class)
      {
        String unicodeString = (String)obj.getMeasurementObject();
        
        try
        {
          byte[] bytes = unicodeString.getBytes("UTF-16BE");
          String strValue = stringifyByteArray(bytes);
          
          if (cont1 != null)
          {
            cont1.addAttribute(nameMap[CORRECTED_MEASUREMENT_OBJ_IDX], strValue);
          }
          
          if (cont2 != null)
          {
            cont2.addAttribute(nameMap[MEASUREMENT_OBJ_IDX], strValue);
          }
        }
        catch (Exception e)
        {
          // An encoding failure is reported as a SOAPException that carries only the original
          // message.
          throw new SOAPException(e.getMessage());
        }
      }
      else
      {
        // Number classes use toString, so Integer 42 gives "42", which the matching parse call in
        // fromElement reads back.
        if (cont1 != null)
        {
          cont1.addAttribute(nameMap[CORRECTED_MEASUREMENT_OBJ_IDX], obj.getMeasurementObject().toString());
        }
        
        if (cont2 != null)
        {
          cont2.addAttribute(nameMap[MEASUREMENT_OBJ_IDX], obj.getMeasurementObject().toString());
        }
      }
    }
    
  }
}
