/*
 * Converts AesHistoryQueryArgs to and from one SOAP element. The time range, MAC address, floor
 * id, paging values and a count-query flag are attributes, and the sort criteria are child
 * elements of a single sortCriteriaList wrapper. In both directions, each sort criterion is
 * converted by whatever mapper intf returns for SortColumnCriteria. When writing, zero numbers and
 * a null MAC address are left out, while isCountQuery is always written.
 */
package com.lorrono.mapping.soap.location;

import com.lorrono.datamodel.criteria.SortColumnCriteria;
import com.lorrono.datamodel.location.AesHistoryQueryArgs;
import com.lorrono.datamodel.location.AesHistoryQueryArgsDefs;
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

public class AesHistoryQueryArgsMapper extends AbstractMapper<AesHistoryQueryArgs> implements AesHistoryQueryArgsDefs {

    /* This class maps the getter and setter methods of the AesHistoryQueryArgs class, to an xml structure. 
     */
    private static final String []NAMES = {
        "AesHistoryQueryArgs",                     // 0
        "fromTimeMillis",                       // 1
        "toTimeMillis",                         // 2
        "macAddress",                           // 3
        "floorId",                              // 4
        "startIndex",                           // 5
        "numOfResults",                         // 6
        "isCountQuery",                         // 7
        "sortCriteriaList",                     // 8    
    };

    // 0 -  the class name value ...
    private static final int CLASSNAME_IDX = 5;
    
    // The order of these indices must match the order of the above strings
    private static final int FROM_IDX            = 6;
    /**
     * The plus-five offset continues: "toTimeMillis" at 2 is 7, and "sortCriteriaList" at 8 is 13.
     */
    private static final int TO_IDX              = 7;
    private static final int MAC_ADDRESS_IDX     = 8;
    private static final int FLOOR_ID_IDX       = 9;
    private static final int START_INDEX_IDX      = 10;
    private static final int NUM_OF_RESULTS_IDX      = 11;
    private static final int IS_COUNT_QUERY_IDX      = 12;
    private static final int SORT_CRITERIA_LIST_IDX      = 13;

    /**
     * Protected; NAMES and intf go to the base class, and intf is later used to find the
     * SortColumnCriteria mapper.
     */
    protected AesHistoryQueryArgsMapper(AesMappersInterface intf) {
        super(intf, NAMES);
    }

    /**
     * Reads every attribute, then collects sort criteria from any sortCriteriaList child; other
     * children are ignored.
     */
    @Override
    public AesHistoryQueryArgs fromElement(AesAttachmentStore attachmentMap, SOAPEnvelope envelope,SOAPElement element) throws AesMapperException {
        assert (element != null);
        AesHistoryQueryArgs obj = new AesHistoryQueryArgs();
        handleObjectAttrs(obj, envelope, element);
        
        String value;
        
        value = element.getAttributeValue(nameMap[FROM_IDX]);
        obj.setFromTimeMillis(parseLong(value));
        
        value = element.getAttributeValue(nameMap[TO_IDX]);
        obj.setToTimeMillis(parseLong(value));
        
        value = element.getAttributeValue(nameMap[MAC_ADDRESS_IDX]);
        obj.setMacAddress(value);
        
        value = element.getAttributeValue(nameMap[FLOOR_ID_IDX]);
        obj.setFloorId(parseLong(value));
        
        value = element.getAttributeValue(nameMap[START_INDEX_IDX]);
        obj.setStartIndex(parseInt(value));
        
        value = element.getAttributeValue(nameMap[NUM_OF_RESULTS_IDX]);
        obj.setNumOfResults(parseInt(value));
        
        value = element.getAttributeValue(nameMap[IS_COUNT_QUERY_IDX]);
        obj.setCountQuery(parseBoolean(value));
        
        // The list is created even when no sortCriteriaList child exists and is always set below,
        // so a parsed object never has a null sort list; several sortCriteriaList children would
        // all feed this one list.
        List<SortColumnCriteria> criteriaList = new ArrayList<SortColumnCriteria>();
        Iterator<SOAPElement> attrs = element.getChildElements();

        while(attrs.hasNext()){
            SOAPElement attr = attrs.next();
            // getNodeName returns the qualified name, prefix included, so only an unprefixed
            // sortCriteriaList element matches.
            String name = attr.getNodeName();

            if (name != null && name.equals("sortCriteriaList")) {

                SortColumnCriteria sortCriteria;
                Iterator list = attr.getChildElements();

                // Every child of the wrapper is handed to the SortColumnCriteria mapper with no
                // name check, and the results are kept in document order.
                while (list.hasNext()) {
                    SOAPElement el = (SOAPElement) list.next();
                    AbstractMapper mapper = intf.getMapper(SortColumnCriteria.class);

                    sortCriteria = (SortColumnCriteria) mapper.fromElement(attachmentMap, envelope, el);
                    criteriaList.add(sortCriteria);
                }
            }
        }

        obj.setSortCriteriaList(criteriaList);
        return obj;
    }
    
    @Override
    public void toBodyElement(AesHistoryQueryArgs obj, AesAttachmentStore attachmentMap, SOAPMessage message, SOAPEnvelope envelope, SOAPElement element) throws SOAPException{
        assert ((envelope != null) &&  (element != null));
        SortColumnCriteria sortCriteria;
        AbstractMapper mapper;

        // nameMap is read only after this call in this method.
        generateNames(envelope);                                                                                        
        SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);        
        // Base-class attributes go onto the new class element cont.
        super.toBodyElement(obj, attachmentMap, message, envelope, cont);
        
        // Zero times, floor id, start index and result count are omitted; for example, a
        // startIndex of 0 writes nothing, and reading the element back passes the missing value
        // through parseInt.
        if (obj.getFromTimeMillis()!= 0) {
            cont.addAttribute(nameMap[FROM_IDX], Long.toString(obj.getFromTimeMillis()));
        }
        
         if (obj.getToTimeMillis()!= 0) {
            cont.addAttribute(nameMap[TO_IDX], Long.toString(obj.getToTimeMillis()));
        }
         
        if (obj.getMacAddress()!= null) {
            cont.addAttribute(nameMap[MAC_ADDRESS_IDX], obj.getMacAddress());
        }
        
        if (obj.getFloorId()!= 0) {
            cont.addAttribute(nameMap[FLOOR_ID_IDX], Long.toString(obj.getFloorId()));
        }
        
        if (obj.getStartIndex()!= 0) {
            cont.addAttribute(nameMap[START_INDEX_IDX], Integer.toString(obj.getStartIndex()));
        }
        
        if (obj.getNumOfResults()!= 0) {
            cont.addAttribute(nameMap[NUM_OF_RESULTS_IDX], Integer.toString(obj.getNumOfResults()));
        }
        
        // Written even when false, unlike the fields that are omitted at zero.
        cont.addAttribute( nameMap [IS_COUNT_QUERY_IDX], Boolean.toString(obj.isCountQuery()));

        // The wrapper appears only for a non-empty list; a null or empty list writes nothing and
        // is read back as an empty list.
        if (obj.getSortCriteriaList() != null && !obj.getSortCriteriaList().isEmpty()) {

            SOAPElement listElement = cont.addChildElement(nameMap[SORT_CRITERIA_LIST_IDX]);
            Iterator iter = obj.getSortCriteriaList().iterator();

            while (iter.hasNext()) {
               sortCriteria = (SortColumnCriteria) iter.next();
               // Each criterion is written by the mapper that intf supplies, with listElement as
               // its parent element.
               mapper = intf.getMapper(SortColumnCriteria.class);
               mapper.toBodyElement(sortCriteria, attachmentMap, message, envelope, listElement);
            }
        }
    }
}
