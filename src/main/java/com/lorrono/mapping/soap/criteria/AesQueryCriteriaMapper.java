/*
 * Converts an AesQueryCriteria to and from a SOAP element. fromElement reads the paging and count
 * attributes, then walks the child elements by local name. It hands sort criteria and sort columns
 * to mappers fetched from intf, and resolves each container hierarchy to an id through
 * intf.lookupId. toBodyElement writes the same data under one new child element that it adds
 * itself. Element and attribute names are read from nameMap through the index constants, but the
 * three child names that fromElement dispatches on are compared as literal strings.
 */
package com.lorrono.mapping.soap.criteria;

import com.lorrono.common.logging.AesLogImpl;
import com.lorrono.datamodel.core.AesBuilding;
import com.lorrono.datamodel.core.AesCoverageArea;
import com.lorrono.datamodel.core.AesFloor;
import com.lorrono.datamodel.core.AesNetworkDesign;
import com.lorrono.datamodel.criteria.AesQueryCriteria;
import com.lorrono.datamodel.criteria.AesQueryCriteriaDefs;
import com.lorrono.datamodel.criteria.AesSortCriteria;
import com.lorrono.datamodel.criteria.SortColumnCriteria;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesCriteriaMapper;
import com.lorrono.mapping.soap.AesMappersInterface;

import java.util.ArrayList;
import java.util.Iterator;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

// TODO: i18n
// TODO: traverse all elements after parsing attributes and log an unhandled exception for any element that wasn't handled

/**
 * This class handles the
 * conversion of the containees (sortCriteria, sort columns, containers)
 * of the AesQueryCriteria
 * object to and from xml
 */
public class AesQueryCriteriaMapper extends AesCriteriaMapper<AesQueryCriteria>
   implements AesQueryCriteriaDefs
{

   /**
    * Each index constant below equals the position of its name in this array plus seven:
    * CLASSNAME_IDX 7 matches "AesQueryCriteria" at position 0, and SORT_COLUMN_CRITERIA_LIST_IDX
    * 18 matches "sortColumnCriteriaList" at position 11.
    */
   private static final String[] NAMES =
   {
      "AesQueryCriteria",
      "sortCriteria",
      "startIndex",
      "numOfResults",
      "isCountQuery",
      "containList",
      "size",
      "containEl",
      "hierEl",
      "val",
      "containCl",
      "sortColumnCriteriaList"
   };

   /**
    * Adding or reordering a name means keeping this plus-seven pairing for every constant; moving
    * one entry in NAMES shifts which string each later index reads.
    */
   private static final int CLASSNAME_IDX = 7;
   private static final int SORT_CRITERIA_IDX = 8;
   private static final int START_INDEX_IDX = 9;
   private static final int NUM_OF_RESULTS_IDX = 10;
   private static final int IS_COUNT_QUERY_IDX = 11;
   private static final int CONTAIN_LIST_IDX = 12;
   private static final int CONTAIN_SIZE_IDX = 13;
   private static final int CONTAIN_ELEMENT_IDX = 14;
   private static final int HIERARCHY_ELEMENT_IDX = 15;
   private static final int HIERARCHY_VALUE_IDX = 16;
   private static final int CONTAIN_CLASS_IDX = 17;
   private static final int SORT_COLUMN_CRITERIA_LIST_IDX = 18;
   public AesQueryCriteriaMapper(
         AesMappersInterface intf)
   {
      super(intf, NAMES);
   }

   @Override
   public AesQueryCriteria fromElement(
         AesAttachmentStore attachmentMap,
         SOAPEnvelope envelope,
         SOAPElement element)
         throws AesMapperException
   {
      assert element != null;
      AesQueryCriteria obj = new AesQueryCriteria();
      // The superclass reads its own attributes from the whole element before this class reads
      // startIndex, numOfResults and isCountQuery.
      handleObjectAttrs(obj, envelope, element);
      String value;
      value = element.getAttributeValue(nameMap[START_INDEX_IDX]);
      obj.setStartIndex(parseInt(value));

      value = element.getAttributeValue(nameMap[NUM_OF_RESULTS_IDX]);
      // toBodyElement omits numOfResults when it is 0 but writes any other value as is, so a
      // stored -1 is written as "-1" and read back as -1.
      int val = parseInt(value);
      // set to -1 if zero
      obj.setNumOfResults(val == 0? -1 : val);

      value = element.getAttributeValue(nameMap[IS_COUNT_QUERY_IDX]);
      obj.setIsCountQuery(parseBoolean(value));

      // Child elements are dispatched by local name, and each handled branch ends in continue. A
      // name matching none of the three falls through to the superclass handler together with the
      // child's text value.
      Iterator<SOAPElement> attrs = element.getChildElements();
      while (attrs.hasNext())
      {
         SOAPElement attr = attrs.next();
         String name = attr.getLocalName();
         value = attr.getValue();

         if (name == null)
         {
            continue;
         }

         if (name.equals("sortCriteria"))
         {
            Iterator<SOAPElement> list = attr.getChildElements();
            AbstractMapper<AesSortCriteria> mapper = intf.getMapper(AesSortCriteria.class);
            // Only the first child of sortCriteria is mapped and later children are ignored; an
            // empty sortCriteria element leaves the field unset.
            if (list.hasNext())
            {
               SOAPElement el = list.next();
               AesSortCriteria sortCriteria = mapper.fromElement(attachmentMap, envelope, el);
               obj.setSortCriteria(sortCriteria);
            }
            continue;
         }
         else if (name.equals("containList"))
         {
            // Each child of containList is one container entry. Its class name comes from the
            // containCl attribute and its value count from the size attribute.
            Iterator<SOAPElement> cattrs = attr.getChildElements();
            while (cattrs.hasNext())
            {
               SOAPElement cattr = cattrs.next();
               value = cattr.getAttributeValue(nameMap[CONTAIN_SIZE_IDX]);
               String hierClass = cattr.getAttributeValue(nameMap[CONTAIN_CLASS_IDX]);
               // Entries with a blank class name or a size of zero or less are skipped before any
               // values are read or looked up.
               if (hierClass == null || hierClass.trim().length() == 0)
                  continue;
               int size = parseInt(value);
               if (size <= 0)
                  continue;
               ArrayList<Object> hierValues = new ArrayList<Object>();
               Iterator<SOAPElement> hattrs = cattr.getChildElements();
               // At most size values are taken, in document order. With size 2 and three hierEl
               // children only the first two are used; with size 5 and three children the
               // hierarchy holds three.
               while (hattrs.hasNext() && hierValues.size() < size)
               {
                  SOAPElement hattr = hattrs.next();
                  value = hattr.getAttributeValue(nameMap[HIERARCHY_VALUE_IDX]);
                  hierValues.add(value);
               }
               Object[] hierarchy = hierValues.toArray();

               // containerId stays 0 for any class name not listed below, which sends the entry to
               // the not-found branch. AesGroup and AesNetworkDesign both resolve against
               // AesNetworkDesign. For example, "AesFloor" with three values passes a
               // three-element array as the lookup path.
               long containerId = 0;
               if (hierClass.equals("AesCoverageArea"))
               {
                  containerId = intf.lookupId(null, AesCoverageArea.class, hierarchy);
               }
               else if (hierClass.equals("AesFloor"))
               {
                  containerId = intf.lookupId(null, AesFloor.class, hierarchy);
               }
               else if (hierClass.equals("AesBuilding"))
               {
                  containerId = intf.lookupId(null, AesBuilding.class, hierarchy);
               }
               else if (hierClass.equals("AesGroup") || hierClass.equals("AesNetworkDesign"))
               {
                  containerId = intf.lookupId(null, AesNetworkDesign.class, hierarchy);
               }

               // A zero id counts as not found. The class name and the values are logged with code
               // 2048, each value followed by a comma (two values A and B give "A,B,"). The entry
               // is then dropped instead of failing the whole parse.
               if (containerId == 0)
               {
                  StringBuffer buffer = new StringBuffer();
                  for (int k = 0; k < hierarchy.length; k++)
                  {
                     buffer.append(hierarchy[k]);
                     buffer.append(',');
                  }
                  AesLogImpl.getInstance().error3(2048, "Query criteria contains unknown object, failed to find", hierClass, buffer.toString());
                  continue;
               }

               // The stored hierarchy holds the val attribute strings as read, not the original
               // value types.
               obj.addContainer(hierClass, hierarchy, containerId);
            }
            continue;
         }
         else if (name.equals("sortColumnCriteriaList"))
         {
            Iterator<?> list = attr.getChildElements();
            while (list.hasNext())
            {
               // Each child of the list is mapped in document order and appended, so the order of
               // sort columns is kept.
               SOAPElement el = (SOAPElement)list.next();
               @SuppressWarnings("unchecked")
               AbstractMapper<SortColumnCriteria> mapper =
                  intf.getMapper(SortColumnCriteria.class);
               SortColumnCriteria sortCriteria = mapper.fromElement(attachmentMap, envelope, el);
               obj.addSortColumnCriteria(sortCriteria);
            }
            continue;
         }
         else
         {
            super.handleObjectAttrs(obj, name, value, envelope, attr);
         }
      }

      return obj;
   }

   @Override
   public void toBodyElement(
         AesQueryCriteria obj,
         AesAttachmentStore attachmentMap,
         SOAPMessage message,
         SOAPEnvelope envelope,
         SOAPElement element)
         throws SOAPException
   {
      assert envelope != null && element != null;

      // generateNames is called with the envelope before this method reads nameMap for the first
      // time.
      generateNames(envelope);

      // All output goes under this new child. The superclass writes its attributes onto that child
      // as well, not onto the element passed in.
      SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);
      super.toBodyElement(obj, attachmentMap, message, envelope, cont);

      // startIndex, numOfResults and isCountQuery are written only when they differ from 0, 0 and
      // false respectively.
      if (obj.getStartIndex() != 0)
      {
         cont.addAttribute(
            nameMap[START_INDEX_IDX],
            Integer.toString(obj.getStartIndex()));
      }

      if (obj.getNumOfResults() != 0)
      {
         cont.addAttribute(
            nameMap[NUM_OF_RESULTS_IDX],
            Integer.toString(obj.getNumOfResults()));
      }

      if (obj.getIsCountQuery())
      {
         cont.addAttribute(
            nameMap[IS_COUNT_QUERY_IDX],
            Boolean.toString(obj.getIsCountQuery()));
      }

      AesSortCriteria sortCriteria = obj.getSortCriteria();
      if (sortCriteria != null)
      {
         AbstractMapper<AesSortCriteria> mapper = intf.getMapper(AesSortCriteria.class);
         // The sort criteria mapper adds its own element inside this wrapper, which is the single
         // child that fromElement maps back.
         SOAPElement listElement = cont.addChildElement(nameMap[SORT_CRITERIA_IDX]);
         mapper.toBodyElement(sortCriteria, attachmentMap, message, envelope, listElement);
      }

      // write out the sortColumnCriteriaList
      if (obj.getSortColumnCriteriaList() != null &&
          !obj.getSortColumnCriteriaList().isEmpty())
      {
         // A null or empty list writes nothing. Otherwise one wrapper holds every column element,
         // added in list order.
         SOAPElement listElement = cont.addChildElement(nameMap[SORT_COLUMN_CRITERIA_LIST_IDX]);
         Iterator iter = obj.getSortColumnCriteriaList().iterator();
         while (iter.hasNext())
         {
            SortColumnCriteria sCriteria = (SortColumnCriteria)iter.next();
            @SuppressWarnings("unchecked")
            AbstractMapper<SortColumnCriteria> mapper =
               intf.getMapper(SortColumnCriteria.class);
            mapper.toBodyElement(sCriteria, attachmentMap, message, envelope, listElement);
         }
      }

      // The two lists run in parallel: the hierarchy at index i is written with the class name at
      // index i of containClassList.
      ArrayList containList = obj.getContainList();
      ArrayList containClassList = obj.getContainClassList();
      if (containList != null && containList.size() > 0)
      {
         SOAPElement containListEl = cont.addChildElement(nameMap[CONTAIN_LIST_IDX]);
         for (int i = 0; i < containList.size(); i++)
         {
            Object[] hierarchy = (Object[]) containList.get(i);
            // size is written as the hierarchy length so that fromElement reads back every value;
            // a two-level hierarchy gives size "2" and two hierEl children.
            SOAPElement containElement = containListEl.addChildElement(nameMap[CONTAIN_ELEMENT_IDX]);
            containElement.addAttribute(
               nameMap[CONTAIN_SIZE_IDX],
               Integer.toString(hierarchy.length));

            containElement.addAttribute(
               nameMap[CONTAIN_CLASS_IDX],
               (String)containClassList.get(i));

            for (int j = 0; j < hierarchy.length; j++)
            {
               SOAPElement hierarchyEl = containElement.addChildElement(nameMap[HIERARCHY_ELEMENT_IDX]);
               // Values are written with toString, so after a round trip each hierarchy entry is a
               // String whatever its original type.
               hierarchyEl.addAttribute(
                  nameMap[HIERARCHY_VALUE_IDX],
                  hierarchy[j].toString());
            }
         }
      }
   }

}
