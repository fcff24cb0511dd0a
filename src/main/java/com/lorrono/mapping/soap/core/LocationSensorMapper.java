/*
 * Converts a LocationSensor to and from a SOAP element. toBodyElement appends a LocationSensor
 * child carrying name, type, macAddress and any non-zero x, y, z as attributes, plus a Properties
 * child with one SensorProperty per property. fromElement reads the same attributes back and
 * collects SensorProperty entries from every Properties child. In both directions the superclass
 * handles the common object attributes first, through handleObjectAttrs on read and
 * super.toBodyElement on write.
 */
package com.lorrono.mapping.soap.core;

import com.lorrono.datamodel.core.LocationSensor;
import com.lorrono.datamodel.core.LocationSensorDefs;
import com.lorrono.datamodel.core.LocationSensorProperty;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public class LocationSensorMapper extends AbstractMapper<LocationSensor> implements LocationSensorDefs
{
  /**
   * Order matters: each index constant below equals the entry's position here plus 5, e.g. "name"
   * at position 1 is NAME_ATTR_IDX 6, so inserting an entry means shifting every later index.
   */
  private static final String[] NAMES =
  {
    "LocationSensor","name","type","macAddress","x","y","z","Properties","SensorProperty","propertyName","propertyValue"};

  private static final int CLASSNAME_IDX = 5;

  private static final int NAME_ATTR_IDX = 6;

  private static final int TYPE_ATTR_IDX = 7;

  private static final int MACADDRESS_ATTR_IDX = 8;

  private static final int X_ATTR_IDX = 9;

  private static final int Y_ATTR_IDX = 10;

  private static final int Z_ATTR_IDX = 11;
  
  private static final int PROPERTIES_IDX = 12;
  
  private static final int SENSOR_PROPERTY_IDX = 13;
  
  private static final int PROP_NAME_ATTR_IDX = 14;
  
  private static final int PROP_VALUE_ATTR_IDX = 15;
  

  public LocationSensorMapper(AesMappersInterface intf)
  {
    super(intf, NAMES);
  }

  public LocationSensor fromElement(AesAttachmentStore attachmentMap, SOAPEnvelope envelope, SOAPElement element)
    throws AesMapperException
  {
    LocationSensor obj = new LocationSensor();

    super.handleObjectAttrs(obj, envelope, element);

    String value = element.getAttributeValue(nameMap[NAME_ATTR_IDX]);
    obj.setName(value);

    value = element.getAttributeValue(nameMap[TYPE_ATTR_IDX]);
    // The attribute text goes to SensorTypeEnum.fromValue, the reverse of the value() call used
    // when writing.
    obj.setType(LocationSensor.SensorTypeEnum.fromValue(value));
    
    value = element.getAttributeValue(nameMap[MACADDRESS_ATTR_IDX]);
    obj.setMacAddress(parseMacAddress(value));
    
    value = element.getAttributeValue(nameMap[X_ATTR_IDX]);
    obj.setX(parseFloat(value));
    
    value = element.getAttributeValue(nameMap[Y_ATTR_IDX]);
    obj.setY(parseFloat(value));
    
    value = element.getAttributeValue(nameMap[Z_ATTR_IDX]);
    obj.setZ(parseFloat(value));
    
    // The list is created even when no Properties child exists, so the sensor always gets a
    // non-null list here.
    List<LocationSensorProperty> propList = new ArrayList<LocationSensorProperty>();
    // Every Properties child is scanned, and their SensorProperty entries are joined into one list
    // in document order; other children are ignored.
    for (Iterator<?> it = element.getChildElements(); it.hasNext();)
    {
      Object next = it.next();
      // Children that are not elements, such as text nodes, and children without a local name are
      // skipped before the name comparison.
      if(!(next instanceof SOAPElement))
        continue;
      SOAPElement child = (SOAPElement)next;
      if(null == child.getLocalName())
        continue;
      if(!child.getLocalName().equals("Properties"))
        continue;
      for (Iterator<?> i = child.getChildElements(); i.hasNext();)
      {
        Object n = i.next();
        if(!(n instanceof SOAPElement))
          continue;
        SOAPElement c = (SOAPElement)n;
        if(null == c.getLocalName())
          continue;
        if(!c.getLocalName().equals("SensorProperty"))
          continue;
        LocationSensorProperty prop = new LocationSensorProperty();
        value = c.getAttributeValue(nameMap[PROP_NAME_ATTR_IDX]);
        prop.setName(value);
        value = c.getAttributeValue(nameMap[PROP_VALUE_ATTR_IDX]);
        prop.setValue(value);
        propList.add(prop);
      }
    }
    obj.setProperties(propList);
    
    return obj;
  }

  public void toBodyElement(LocationSensor obj, AesAttachmentStore attachmentMap, SOAPMessage message, SOAPEnvelope envelope,
    SOAPElement element)
    throws SOAPException
  {
    generateNames(envelope);

    SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);

    super.toBodyElement(obj, attachmentMap, message, envelope, cont);

    //
    // Convert the variables to the attributes.
    //
    cont.addAttribute(nameMap[NAME_ATTR_IDX], obj.getName());
    // getType() must be non-null, since value() is called on it; name and macAddress are written
    // with no null check.
    cont.addAttribute(nameMap[TYPE_ATTR_IDX], obj.getType().value());
    cont.addAttribute(nameMap[MACADDRESS_ATTR_IDX], obj.getMacAddress());
    // A coordinate equal to 0.0 is left out, so on reading its attribute is absent and parseFloat
    // receives null.
    if (obj.getX()!=0.0)
    {
      cont.addAttribute(nameMap[X_ATTR_IDX], Float.toString(obj.getX()));
    }
    if (obj.getY()!=0.0)
    {
      cont.addAttribute(nameMap[Y_ATTR_IDX], Float.toString(obj.getY()));
    }
    if (obj.getZ()!=0.0)
    {
      cont.addAttribute(nameMap[Z_ATTR_IDX], Float.toString(obj.getZ()));
    }
    // A null list writes no Properties element and an empty list writes an empty one; both read
    // back as an empty list.
    if (obj.getProperties()!=null)
    {
      SOAPElement propListElmt = cont.addChildElement( nameMap[PROPERTIES_IDX] );
      for (LocationSensorProperty e : obj.getProperties())
      {
        SOAPElement entryElmt = propListElmt.addChildElement( nameMap[SENSOR_PROPERTY_IDX] );
        entryElmt.addAttribute( nameMap[PROP_NAME_ATTR_IDX], e.getName() );
        entryElmt.addAttribute(nameMap[PROP_VALUE_ATTR_IDX], e.getValue());
      }
    }
  }
}
