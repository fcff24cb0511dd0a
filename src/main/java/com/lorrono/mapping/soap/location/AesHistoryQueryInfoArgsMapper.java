/*
 * Converts AesHistoryQueryInfoArgs to and from one SOAP element. The time range, MAC address,
 * status, IP address, username, paging values and a count-query flag are attributes, and the sort
 * criteria sit inside a sortCriteriaList wrapper. fromElement reads every attribute and hands each
 * wrapper child to the SortColumnCriteria mapper from intf; toBodyElement does the reverse through
 * the same mapper. Status and isCountQuery are always written, while the other numbers are skipped
 * at zero and the strings at null.
 */
package com.lorrono.mapping.soap.location;

import com.lorrono.datamodel.criteria.SortColumnCriteria;
import com.lorrono.datamodel.location.AesHistoryQueryInfoArgs;
import com.lorrono.datamodel.location.AesHistoryQueryInfoArgsDefs;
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

public class AesHistoryQueryInfoArgsMapper extends AbstractMapper<AesHistoryQueryInfoArgs> implements AesHistoryQueryInfoArgsDefs {

    /* This class maps the getter and setter methods of the AesHistoryQueryInfoArgs class, to an xml structure. 
     */
    private static final String []NAMES = {
        "AesHistoryQueryInfoArgs",                 // 0
        "fromTimeMillis",                          // 1
        "toTimeMillis",                            // 2
        "macAddress",                              // 3
        "status",                                  // 4    
        "ipAddress",                               // 5    
        "username",                                // 6
        "startIndex",                              // 7
        "numOfResults",                            // 8
        "isCountQuery",                            // 9
        "sortCriteriaList",                        // 10
    };

    // 0 -  the class name value ...
    private static final int CLASSNAME_IDX = 5;
    
    // The order of these indices must match the order of the above strings
    private static final int FROM_IDX                 = 6;
    /**
     * The plus-five offset continues: "username" at 6 is USERNAME_IDX 11, and "sortCriteriaList"
     * at 10 is 15.
     */
    private static final int TO_IDX                   = 7;
    private static final int MAC_ADDRESS_IDX          = 8;
    private static final int STATUS_IDX               = 9;
    private static final int IP_ADDRESS_IDX           = 10;
    private static final int USERNAME_IDX             = 11;
    private static final int START_INDEX_IDX          = 12;
    private static final int NUM_OF_RESULTS_IDX       = 13;
    private static final int IS_COUNT_QUERY_IDX       = 14;
    private static final int SORT_CRITERIA_LIST_IDX   = 15;

    /**
     * Protected; intf is passed up and is later used to find the SortColumnCriteria mapper.
     */
    protected AesHistoryQueryInfoArgsMapper(AesMappersInterface intf) {
        super(intf, NAMES);
    }

    /**
     * Reads each attribute through nameMap, then builds the sort list from sortCriteriaList
     * children.
     */
    @Override
    public AesHistoryQueryInfoArgs fromElement(AesAttachmentStore attachmentMap, SOAPEnvelope envelope,SOAPElement element) throws AesMapperException {
        assert (element != null);
        AesHistoryQueryInfoArgs obj = new AesHistoryQueryInfoArgs();
        handleObjectAttrs(obj, envelope, element);
        
        String value;
        
        value = element.getAttributeValue(nameMap[FROM_IDX]);
        obj.setFromTimeMillis(parseLong(value));
        
        value = element.getAttributeValue(nameMap[TO_IDX]);
        obj.setToTimeMillis(parseLong(value));
        
        value = element.getAttributeValue(nameMap[MAC_ADDRESS_IDX]);
        obj.setMacAddress(value);
        
        // status is parsed as an int, and because toBodyElement always writes it, a status of 0 is
        // sent explicitly rather than dropped.
        value = element.getAttributeValue(nameMap[STATUS_IDX]);
        obj.setStatus(parseInt(value));
        
        value = element.getAttributeValue(nameMap[IP_ADDRESS_IDX]);
        obj.setIpAddress(value);
        
        value = element.getAttributeValue(nameMap[USERNAME_IDX]);
        obj.setUsername(value);
        
        value = element.getAttributeValue(nameMap[START_INDEX_IDX]);
        obj.setStartIndex(parseInt(value));
        
        value = element.getAttributeValue(nameMap[NUM_OF_RESULTS_IDX]);
        obj.setNumOfResults(parseInt(value));
        
        value = element.getAttributeValue(nameMap[IS_COUNT_QUERY_IDX]);
        obj.setCountQuery(parseBoolean(value));
        
        // Always set below, so the parsed sort list is empty, not null, when no wrapper is
        // present; entries from several wrappers would be merged in document order.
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

                // Every wrapper child goes to the mapper without a name check, and the mapper is
                // fetched from intf on each pass.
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
    public void toBodyElement(AesHistoryQueryInfoArgs obj, AesAttachmentStore attachmentMap, SOAPMessage message, SOAPEnvelope envelope, SOAPElement element) throws SOAPException{
        assert ((envelope != null) &&  (element != null));
        SortColumnCriteria sortCriteria;
        AbstractMapper mapper;

        // nameMap is read only after this call in this method.
        generateNames(envelope);                                                                                        
        SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);        
        // Base-class attributes go onto the new class element cont.
        super.toBodyElement(obj, attachmentMap, message, envelope, cont);
        
        // A zero time is omitted: fromTimeMillis 0 writes no attribute, and a reader then gets
        // whatever parseLong makes of the missing value.
        if (obj.getFromTimeMillis() != 0) {
            cont.addAttribute(nameMap[FROM_IDX], Long.toString(obj.getFromTimeMillis()));
        }
        
         if (obj.getToTimeMillis() != 0) {
            cont.addAttribute(nameMap[TO_IDX], Long.toString(obj.getToTimeMillis()));
        }
         
        // Null strings (MAC address, IP address, username) produce no attribute rather than an
        // empty one.
        if (obj.getMacAddress() != null) {
            cont.addAttribute(nameMap[MAC_ADDRESS_IDX], obj.getMacAddress());
        }
        
        // Written unconditionally, so status 0 appears as "0", unlike startIndex and numOfResults.
        cont.addAttribute(nameMap[STATUS_IDX], Integer.toString(obj.getStatus()));
        
        if (obj.getIpAddress() != null) {
            cont.addAttribute(nameMap[IP_ADDRESS_IDX], obj.getIpAddress());
        }
        
        if (obj.getUsername() != null) {
            cont.addAttribute(nameMap[USERNAME_IDX], obj.getUsername());
        }
        
        if (obj.getStartIndex() != 0) {
            cont.addAttribute(nameMap[START_INDEX_IDX], Integer.toString(obj.getStartIndex()));
        }
        
        if (obj.getNumOfResults() != 0) {
            cont.addAttribute(nameMap[NUM_OF_RESULTS_IDX], Integer.toString(obj.getNumOfResults()));
        }
        
        // Always written, as "true" or "false".
        cont.addAttribute( nameMap [IS_COUNT_QUERY_IDX], Boolean.toString(obj.isCountQuery()));

        // The wrapper is written only for a non-empty list; a null or empty list both come back as
        // an empty list after reading.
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
