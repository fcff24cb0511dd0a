package com.lorrono.mapping.soap.core;

import com.lorrono.datamodel.core.AesBuilding;
import com.lorrono.datamodel.core.AesDimension;
import com.lorrono.datamodel.core.AesGroup;
import com.lorrono.datamodel.core.AesGroupDefs;
import com.lorrono.datamodel.core.AesViewImage;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import java.util.ArrayList;
import java.util.Iterator;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

/**
 * SOAP document mapper for AesGroup object.
 */
public class AesGroupMapper
   extends AbstractMapper<AesGroup>
   implements AesGroupDefs
{
   // name of elements in SOAP document
   private static final String[] NAMES =
   {
      "AesGroup",
      "name",
      "isSubGroup",
      "groupList",
      "buildingList",
      "viewImage",
      "dimension"
   };
   
   // indices of element names
   private static final int CLASSNAME_IDX = 5;
   /**
    * Each index is the position of its entry in NAMES plus five (NAMES[1], "name", is index 6), so
    * adding or reordering a name in NAMES means shifting every index after it.
    */
   private static final int NAME_IDX = 6;
   private static final int IS_SUB_GROUP_IDX = 7;
   private static final int GROUP_LIST_IDX = 8;
   private static final int BUILDING_LIST_IDX = 9;
   private static final int VIEW_IMAGE_IDX = 10;
   private static final int DIMENSION_IDX = 11;
   
   /**
    * Creates a new mapper object.
    * @param intf The mapper-generation interface from the
    * AesMappersInterface.
    */
   public AesGroupMapper(AesMappersInterface intf)
   {
      super(intf, NAMES);
   }
   
   /**
    * Generates an AesGroup corresponding to the given SOAPElement.
    * @param attachmentMap An attachment map instance that allows access
    * to the data/handler contained in the message.
    * @param envelope The SOAP envelope instance.  This is used to allow the
    * mapper to properly read the content of the document.
    * @param element The SOAP element from which to generate the 
    * appropriate object type.
    * @return An AesGroup object.
    * @throws com.lorrono.mapping.AesMapperException if an error
    * occurs.
    */
   public AesGroup fromElement(
      AesAttachmentStore attachmentMap,
      SOAPEnvelope envelope,
      SOAPElement element)
      throws AesMapperException
   {
      assert element != null;
      
      AesGroup obj = new AesGroup();
      handleObjectAttrs(obj, envelope, element);

      // process all attributes within tag
      String value = element.getAttributeValue(nameMap[NAME_IDX]);
      // The attribute is optional. When it is absent, getAttributeValue gives null and the name
      // stays null, matching toBodyElement, which omits a null name.
      obj.setName(value);
      value = element.getAttributeValue(nameMap[IS_SUB_GROUP_IDX]);
      obj.setIsSubGroup(this.parseBoolean(value));

      // process all child tags within tag
      Iterator attrs = element.getChildElements();
      while (attrs.hasNext()) {

         SOAPElement attr = (SOAPElement) attrs.next();
         String name = attr.getLocalName();
         value = attr.getValue();

         // Children are matched on local name only, so any prefix is accepted; names other than
         // the four below are ignored.
         if (name == null) {
            continue;
         } 
         // Only the first child of the viewImage wrapper is mapped. Further children are ignored,
         // and an empty wrapper leaves the image unset.
         if (name.equals("viewImage")) {
            Iterator list = attr.getChildElements();
            AbstractMapper mapper = intf.getMapper(AesViewImage.class);
            if (list.hasNext()) {
               SOAPElement el = (SOAPElement)list.next();
               AesViewImage viewImage = 
                  ((AesViewImage)mapper.fromElement(
                     attachmentMap, envelope, el));
               obj.setViewImage(viewImage);
            }
         } else if (name.equals("dimension")){
            // Same rule as viewImage: only the first child is read.
            Iterator list = attr.getChildElements();
            AbstractMapper mapper = intf.getMapper(AesDimension.class);
            if (list.hasNext()) {
               SOAPElement el = (SOAPElement)list.next();
               AesDimension dimension =
                  ((AesDimension)mapper.fromElement(
                     attachmentMap, envelope, el));
               obj.setDimension(dimension);
            }
         }else if (name.equals("groupList")) {
            // Nested groups are read by recursion on this mapper, one per child, so nesting depth
            // follows the document.
            Iterator list = attr.getChildElements();
            while (list.hasNext()) {
               SOAPElement el = (SOAPElement)list.next();
               AesGroup group = this.fromElement(attachmentMap, envelope, el);
               obj.addGroup(group);
            }
         } else if (name.equals("buildingList")) {
            Iterator list = attr.getChildElements();
            AbstractMapper mapper = intf.getMapper(AesBuilding.class);
            while (list.hasNext()) {
               SOAPElement el = (SOAPElement)list.next();
               AesBuilding building = (AesBuilding)mapper.fromElement(
                  attachmentMap, envelope, el);
               obj.addBuilding(building);
            }
         }
      }
      
      return obj;
   }
   
   /**
    * Sets the content of the SOAPElement so that it corresponds to the 
    * given AesGroup data.
    * @param obj An AesGroup object.
    * @param attachmentMap The map instance that provides control 
    * over the attachments to the message.
    * @param message The SOAP message that will contain the content.
    * @param envelope The envelope instance.
    * @param element The SOAPElement to set the content.
    * @throws javax.xml.soap.SOAPException if a SOAP exception occurs.
    */
   public void toBodyElement(
      AesGroup obj, AesAttachmentStore attachmentMap, SOAPMessage message,
      SOAPEnvelope envelope, SOAPElement element)
      throws SOAPException
   {
      assert envelope != null && element != null;
      this.generateNames(envelope);
      
      // The group's content goes into a new AesGroup child of element, not into element itself.
      // This is the shape fromElement expects for each entry of a groupList.
      SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);
      super.toBodyElement(obj, attachmentMap, message, envelope, cont);
      if (obj.getName() != null) {
         cont.addAttribute(nameMap[NAME_IDX], obj.getName());
      }
      // Only true is written; false is conveyed by leaving the attribute out.
      if (obj.getIsSubGroup()) {
         cont.addAttribute(nameMap[IS_SUB_GROUP_IDX],
            Boolean.toString(obj.getIsSubGroup()));
      }
      
      // add group list to the element
      ArrayList list = obj.getGroupList();
      // A null list writes nothing, while an empty list still writes an empty groupList element,
      // which fromElement reads back as no groups.
      if (list != null) {
         SOAPElement listElement = 
            cont.addChildElement(nameMap[GROUP_LIST_IDX]);
         Iterator iter = list.iterator();
         while (iter.hasNext()) {
            AesGroup group = (AesGroup)iter.next();
            // Recursion writes each nested group as its own AesGroup element inside groupList,
            // mirroring the recursive read.
            this.toBodyElement(
               group, attachmentMap, message, envelope, listElement);
         }
      }
      
      // add building list to the element
      list = obj.getBuildingList();
      if (list != null) {
         AbstractMapper<AesBuilding> mapper
            = intf.getMapper(AesBuilding.class);
         SOAPElement listElement = 
            cont.addChildElement(nameMap[BUILDING_LIST_IDX]);
         Iterator iter = list.iterator();
         while (iter.hasNext()) {
            AesBuilding building = (AesBuilding)iter.next();
            mapper.toBodyElement(building, attachmentMap, message, envelope, listElement);
         }
      }
      
      AesViewImage viewImage = obj.getViewImage();
      if (viewImage != null) {
            AbstractMapper<AesViewImage> mapper
         = intf.getMapper(AesViewImage.class);
            // The image is the wrapper's only child, which is what fromElement reads as the first
            // child.
            SOAPElement listElement = 
         cont.addChildElement(nameMap[VIEW_IMAGE_IDX ]);
         mapper.toBodyElement(viewImage,attachmentMap,message,envelope,listElement);
      }
      

      AesDimension dimension = obj.getDimension();
      if (dimension != null) {
         AbstractMapper<AesDimension> mapper = 
            intf.getMapper(AesDimension.class);
         SOAPElement listElement = cont.addChildElement(nameMap[DIMENSION_IDX]);
         mapper.toBodyElement(dimension, attachmentMap,message, envelope, listElement);
      }
      
   }
}
