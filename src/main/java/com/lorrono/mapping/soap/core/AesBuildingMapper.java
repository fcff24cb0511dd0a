/*
 * Converts an AesBuilding to and from a SOAP element tree. toBodyElement writes one container
 * element. The superclass adds the shared object attributes to it, then this class adds the name
 * attribute and child wrapper elements for floors, view image, dimension, GPS markers and civic
 * address. The mapper that intf returns for each nested type fills its wrapper. fromElement goes
 * the other way: it reads the shared attributes and the name, then walks the children by local
 * name and passes each wrapper's contents to the same per-type mappers. Element and attribute
 * names come from nameMap, looked up with the index constants, and toBodyElement calls
 * generateNames before any lookup.
 */
package com.lorrono.mapping.soap.core;

import com.lorrono.datamodel.core.AesBuilding;
import com.lorrono.datamodel.core.AesBuildingDefs;
import com.lorrono.datamodel.core.AesCivicAddress;
import com.lorrono.datamodel.core.AesCivicAddressField;
import com.lorrono.datamodel.core.AesCivicAddressFieldDefs;
import com.lorrono.datamodel.core.AesDimension;
import com.lorrono.datamodel.core.AesFloor;
import com.lorrono.datamodel.core.AesGPSMarker;
import com.lorrono.datamodel.core.AesViewImage;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;
import com.lorrono.mapping.soap.AesUIdObjectMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public class AesBuildingMapper extends
    AesUIdObjectMapper <AesBuilding>
        implements AesBuildingDefs
        
{
  /**
   * Local names of the building element, its name attribute and its child wrappers, in the same
   * order as the index constants below.
   */
  private final static String [] NAMES = {
    "AesBuilding",
    "name",
    "floorList",
    "viewImage",
    "dimension",
    "civicAddress",
    "gpsMarkerList", 
    
  };
  /**
   * The constants follow NAMES order starting at 8, for example NAME_IDX 9 for "name" at position
   * 1, so a new name needs a constant in the matching position.
   */
  private final static int CLASSNAME_IDX     =  8;
  private final static int NAME_IDX          =  9; 
  private final static int FLOOR_LIST_IDX    = 10;
  private final static int VIEW_IMAGE_IDX    = 11;
  private final static int DIMENSION_IDX     = 12;
  private final static int CIVIC_ADDRESS_IDX = 13;
  private final static int GPS_MARKER_LIST_IDX  = 14;
  
  /**
   * intf is kept by the superclass and used later through getMapper to reach the mappers for
   * nested types.
   */
  public AesBuildingMapper(final AesMappersInterface intf)
   {
    super(intf, NAMES);
   }

  

  @Override
  public AesBuilding fromElement(final AesAttachmentStore                  attachmentMap,
                                 final SOAPEnvelope                        envelope, 
                                 final SOAPElement                         element)
             throws AesMapperException
   {
    assert(element != null);
    
    AesBuilding         obj            = new AesBuilding();
    Iterator<?>         attrs;
    Iterator<?>         list;
    String              value;
    String              name;
    SOAPElement         el;
    SOAPElement         attr;
    AesCivicAddress     addr;

    // Shared attributes are read first, then the building's own name attribute, which stays null
    // when absent.
    handleObjectAttrs(obj, envelope, element);

    value = element.getAttributeValue(nameMap[NAME_IDX]);
    obj.setName(value);

    // Loop through child elements adding them to the object
    //
    for (attrs = element.getChildElements(); attrs.hasNext(); ) 
     {
      Object child = attrs.next();
      // Text and other non-element nodes, such as whitespace between tags, are skipped.
      if (!(child instanceof SOAPElement)) continue;
      attr  = (SOAPElement) child;
      name  = attr.getLocalName();
      value = attr.getValue();

      if (name == null) continue;
      
      // A child's local name picks its branch, and names that match none of the branches below are
      // ignored.
      if (name.equals("dimension")) 
       {
        AesDimension dimension;
        AbstractMapper<AesDimension> mapper;
        
        list   = attr.getChildElements();
        mapper = intf.getMapper(AesDimension.class);
        // Only the first child of the dimension wrapper is mapped, and any further children are
        // ignored; an empty wrapper leaves the dimension unset.
        if (list.hasNext())
         {
          el = (SOAPElement) list.next();
          dimension = mapper.fromElement(attachmentMap, envelope, el);
          obj.setDimension(dimension);
         }
        continue;
       }
      if (name.equals("viewImage")) 
       {
        AesViewImage viewImage;
        AbstractMapper<AesViewImage> mapper;
        
        list   = attr.getChildElements();
        mapper = intf.getMapper(AesViewImage.class);
        // Same rule as the dimension: only the first child of the wrapper is used.
        if (list.hasNext())
         {
          el = (SOAPElement) list.next();
          viewImage = mapper.fromElement(attachmentMap, envelope, el);
          obj.setViewImage(viewImage);
         }
        continue;
       }
      if (name.equals("floorList")) 
       {
        AesFloor floor;
        AbstractMapper<AesFloor> mapper;
        
        list   = attr.getChildElements();
        mapper = intf.getMapper(AesFloor.class);
        // Every child becomes a floor, appended in document order.
        while (list.hasNext())
         {
          el = (SOAPElement) list.next();
          floor = mapper.fromElement(attachmentMap, envelope, el);
          obj.addFloor(floor);
         }
        continue;
       }
      if (name.equals("civicAddress")) 
       {
        AesCivicAddressField civicField;
        AbstractMapper<AesCivicAddressField> mapper;
        
        list   = attr.getChildElements();
        mapper = intf.getMapper(AesCivicAddressField.class);
        // The address is built and set even when the wrapper is empty, which gives an address with
        // an empty field map.
        addr   = new AesCivicAddress();
        
        HashMap<AesCivicAddressFieldDefs.Field, AesCivicAddressField> 
                fieldMap = new HashMap<AesCivicAddressFieldDefs.Field, AesCivicAddressField>();
        while (list.hasNext())
         {
          el = (SOAPElement) list.next();
          civicField = mapper.fromElement(attachmentMap, envelope, el);
          // Fields are keyed by their field type, so when two children have the same type only the
          // later one is kept.
          fieldMap.put(civicField.getField(), civicField);
         }
        addr.setFieldMap(fieldMap);
        obj.setCivicAddress(addr);
        continue;
       }
      if (name.equals("gpsMarkerList")) 
       {
        AesGPSMarker gps;
        AbstractMapper<AesGPSMarker> mapper;
        List<AesGPSMarker> markerList = new ArrayList<AesGPSMarker>();
        
        list   = attr.getChildElements();
        mapper = intf.getMapper(AesGPSMarker.class);
        while (list.hasNext())
         {
          el = (SOAPElement) list.next();
          gps = mapper.fromElement(attachmentMap, envelope, el);
          markerList.add(gps);
         }
        // An empty wrapper never calls setGPSMarkerList, so the marker list keeps whatever a new
        // AesBuilding starts with.
        if (markerList.size() != 0) obj.setGPSMarkerList(markerList);
       }
     }

    return obj;
  }

  
  
  @Override
  public void toBodyElement(final AesBuilding                 obj,
                            final AesAttachmentStore          attachmentMap,
                            final SOAPMessage                 message, 
                            final SOAPEnvelope                envelope, 
                            final SOAPElement                 element)
              throws SOAPException
   {
    assert(envelope != null && element != null);                               
    // nameMap is filled from the envelope here, before any of the name lookups below.
    generateNames(envelope);
    // All of the building's output goes under this container, which is appended to the caller's
    // element; super then writes the shared attributes onto it.
    SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);
    super.toBodyElement(obj, attachmentMap, message, envelope, cont);
    if (obj.getName() != null) cont.addAttribute(nameMap[NAME_IDX], obj.getName());

    ArrayList<AesFloor> list = obj.getFloorList();
    // A null floor list produces no wrapper, but a non-null empty list still produces an empty
    // floorList element.
    if (list != null)
     {
      AbstractMapper<AesFloor> mapper;
      mapper = intf.getMapper(AesFloor.class);
      SOAPElement listElement = cont.addChildElement(nameMap[FLOOR_LIST_IDX]);
      for (Iterator<AesFloor> iter = list.iterator(); iter.hasNext(); )
       {
        AesFloor floor = iter.next();
        // Each call to the floor mapper appends that floor's element inside the shared wrapper.
        mapper.toBodyElement(floor, attachmentMap, message, envelope, listElement);
       }
     }
    AesViewImage viewImage = obj.getViewImage();
    if (viewImage != null)
     {
      AbstractMapper<AesViewImage> mapper;
      mapper = intf.getMapper(AesViewImage.class);
      SOAPElement listElement = cont.addChildElement(nameMap[VIEW_IMAGE_IDX]);
      mapper.toBodyElement(viewImage, attachmentMap, message, envelope, listElement);
     }
    AesDimension dimension = obj.getDimension();
    if (dimension != null)
     {
      AbstractMapper<AesDimension> mapper;
      mapper = intf.getMapper(AesDimension.class);
      SOAPElement listElement = cont.addChildElement(nameMap[DIMENSION_IDX]);
      mapper.toBodyElement(dimension, attachmentMap, message, envelope, listElement);
     }
    // Wrappers are written in the order floors, view image, dimension, GPS markers, civic address;
    // fromElement matches them by name, so it does not depend on this order.
    if (obj.getGPSMarkerList() != null)
     {
      AbstractMapper<AesGPSMarker> mapper;
      mapper = intf.getMapper(AesGPSMarker.class);
      SOAPElement listElement = cont.addChildElement(nameMap[GPS_MARKER_LIST_IDX]);
      for (AesGPSMarker marker : obj.getGPSMarkerList())
       {
        mapper.toBodyElement(marker, attachmentMap, message, envelope, listElement);
       }
     }
    if (obj.getCivicAddress() != null)
     {
      HashMap<AesCivicAddressFieldDefs.Field, AesCivicAddressField> fieldMap = obj.getCivicAddress().getFieldMap();
      // An address with no fields is not written at all, whereas fromElement sets an address for
      // any civicAddress wrapper it finds.
      if (fieldMap.size() != 0)
       {
        AbstractMapper<AesCivicAddressField> mapper;
        mapper = intf.getMapper(AesCivicAddressField.class);
        SOAPElement childElement = cont.addChildElement(nameMap[CIVIC_ADDRESS_IDX]);
        // Fields are written in HashMap iteration order, which follows neither insertion nor field
        // type.
        for (AesCivicAddressField civicField : fieldMap.values())
         {
          mapper.toBodyElement(civicField, attachmentMap, message, envelope, childElement);
         }
       }
     }

   }

 }
