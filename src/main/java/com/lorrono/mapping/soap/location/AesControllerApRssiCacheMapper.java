/*
 * Converts an AesControllerApRssiCache to and from a SOAP element tree four levels deep. The cache
 * element carries summary attributes, and each controllerEntry child carries a controller address,
 * update mode and count. Each mobileNodeEntry under a controllerEntry carries a MAC address, and
 * each apRssiKey under that carries one string in its value attribute. fromElement walks the tree
 * top-down, building each level's list and attaching it to its parent only when the list is
 * non-empty; toBodyElement rebuilds the same tree from the object. Both methods find their
 * attribute and element names through the inherited nameMap, using the index constants below.
 */
package com.lorrono.mapping.soap.location;

import com.lorrono.datamodel.location.AesControllerApRssiCache;
import com.lorrono.datamodel.location.AesControllerApRssiCache.ControllerEntry;
import com.lorrono.datamodel.location.AesControllerApRssiCache.MobileNodeEntry;
import com.lorrono.datamodel.location.AesControllerApRssiCacheDefs;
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

public class AesControllerApRssiCacheMapper extends AbstractMapper<AesControllerApRssiCache> implements AesControllerApRssiCacheDefs {

    /**
     * Element and attribute names in a fixed order, where each *_IDX constant below is this array
     * position plus five: "totalHandoffCount" sits at 4 and TOTAL_HANDOFF_COUNT_IDX is 9. Adding
     * or reordering a name therefore means shifting every constant after it.
     */
    private static final String []NAMES = {
        //  0 
        "AesControllerApRssiCache",
        //  1 
        "overallAvgLocpMessageHandoffDelay",
        //  2 
        "overallMaxLocpMessageHandoffDelay",
        //  3
        "overallMinLocpMessageHandoffDelay",
        //  4 
        "totalHandoffCount",
        //  5 
        "latencyCalcDuration",
        //  6 
        "controllerEntryCount",        
        //  7 
        "controllerEntry",
        //  8 
        "controllerIpAddress",
        //  9 
        "updateMode",
        //  10 
        "mobileNodeEntryCount",        
        //  11 
        "mobileNodeEntry",
        //  12 
        "macAddress",        
        //  13 
        "apRssiKey",
        //  14 
        "value",
    };

    // 0 -  the class name value ...
    private static final int CLASSNAME_IDX = 5;
    /**
     * The plus-five offset continues in array order: 6 pairs with NAMES[1], and the last constant,
     * 19, pairs with NAMES[14], "value".
     */
    private static final int OVERALL_AVG_LOCP_MSG_HANDOFF_DELAY_IDX = 6;
    private static final int OVERALL_MAX_LOCP_MSG_HANDOFF_DELAY_IDX = 7;
    private static final int OVERALL_MIN_LOCP_MSG_HANDOFF_DELAY_IDX = 8;
    private static final int TOTAL_HANDOFF_COUNT_IDX                = 9;
    private static final int LATENCY_CALC_DURATION_IDX              = 10;
    private static final int CONTROLLER_ENTRY_COUNT_IDX             = 11;
    private static final int CONTROLLER_ENTRY_IDX                   = 12;
    private static final int CONTROLLER_IP_ADDRESS_IDX              = 13;
    private static final int UPDATE_MODE_IDX                        = 14;
    private static final int MOBILE_NODE_ENTRY_COUNT_IDX            = 15;
    private static final int MOBILE_NODE_ENTRY_IDX                  = 16;
    private static final int MACADDRESS_IDX                         = 17;
    private static final int AP_RSSI_KEY_IDX                        = 18;
    private static final int AP_RSSI_KEY_VALUE_IDX                  = 19;
 
    /**
     * Protected, so only this package or a subclass can create it; NAMES is passed up together
     * with intf.
     */
    protected AesControllerApRssiCacheMapper(AesMappersInterface intf) {
        super(intf,NAMES);
    }
    
    /**
     * Reads the summary attributes from element, then scans its children for controllerEntry, each
     * of those for mobileNodeEntry, and each of those for apRssiKey; children with any other local
     * name are skipped at every level.
     */
    @Override
    @SuppressWarnings("unchecked")
    public AesControllerApRssiCache fromElement(AesAttachmentStore attachmentMap, SOAPEnvelope envelope, SOAPElement element) throws AesMapperException{
        // Checked only when assertions are enabled; without them a null element fails at the first
        // attribute read.
        assert (element != null) : "SOAPElement is null";
        
        AesControllerApRssiCache cache = new AesControllerApRssiCache();
        
        // Base-class attributes are read before this class's own, onto the same cache object.
        super.handleObjectAttrs(cache, envelope, element);
        
        String value;
        
        value = element.getAttributeValue(nameMap[OVERALL_AVG_LOCP_MSG_HANDOFF_DELAY_IDX]);
        cache.setOverallAvgLocpMessageHandoffDelay(parseFloat(value));
        
        value = element.getAttributeValue(nameMap[OVERALL_MAX_LOCP_MSG_HANDOFF_DELAY_IDX]);
        cache.setOverallMaxLocpMessageHandoffDelay(parseFloat(value));
        
        value = element.getAttributeValue(nameMap[OVERALL_MIN_LOCP_MSG_HANDOFF_DELAY_IDX]);
        cache.setOverallMinLocpMessageHandoffDelay(parseFloat(value));
        
        value = element.getAttributeValue(nameMap[TOTAL_HANDOFF_COUNT_IDX]);
        cache.setTotalHandoffCount(parseInt(value));
        
        value = element.getAttributeValue(nameMap[LATENCY_CALC_DURATION_IDX]);
        cache.setLatencyCalcDuration(parseLong(value));
        
        // The stored count is the attribute as sent and is not compared with the number of
        // controllerEntry children found below.
        value = element.getAttributeValue(nameMap[CONTROLLER_ENTRY_COUNT_IDX]);
        cache.setControllerEntryCount(parseInt(value));
        
        List<ControllerEntry> entries = new ArrayList<ControllerEntry>();
        Iterator it = element.getChildElements();
        
        while(it.hasNext()){
            SOAPElement child = (SOAPElement)it.next();
            
            // Children are matched on literal local names rather than through nameMap, so any
            // namespace prefix is ignored here.
            if((child.getLocalName()!= null) && (child.getLocalName().equals("controllerEntry"))){
                
                ControllerEntry entry = new ControllerEntry();
                
                value = child.getAttributeValue(nameMap[CONTROLLER_IP_ADDRESS_IDX]);
                entry.setControllerIpAddress(value);
                
                value = child.getAttributeValue(nameMap[UPDATE_MODE_IDX]);
                entry.setUpdateMode(value);
                
                // As with controllerEntryCount, this count is taken as sent, not derived from the
                // mobileNodeEntry children.
                value = child.getAttributeValue(nameMap[MOBILE_NODE_ENTRY_COUNT_IDX]);
                entry.setMobileNodeEntryCount(parseInt(value));
                
                List<MobileNodeEntry> mobileNodeEntries = new ArrayList<MobileNodeEntry>();
                Iterator iter = child.getChildElements();
                
                while(iter.hasNext()){
                    SOAPElement elmt = (SOAPElement)iter.next();
                    
                    if((elmt.getLocalName()!= null ) && (elmt.getLocalName().equals("mobileNodeEntry"))){                        
                        
                        MobileNodeEntry m = new MobileNodeEntry();
                        
                        
                        value = elmt.getAttributeValue(nameMap[MACADDRESS_IDX]);
                        m.setMacAddress(value);
                        
                        // Each apRssiKey child contributes its value attribute in document order;
                        // an apRssiKey without that attribute adds a null entry, because
                        // getAttributeValue returns null for a missing attribute.
                        List<String> apRssiKeys = new ArrayList<String>();
                        Iterator iterator = elmt.getChildElements();
                        
                        while(iterator.hasNext()){
                            SOAPElement elt = (SOAPElement)iterator.next();
                            
                            if((elt.getLocalName()!= null ) && (elt.getLocalName().equals("apRssiKey"))){                                
                                
                                value = elt.getAttributeValue(nameMap[AP_RSSI_KEY_VALUE_IDX]);
                                apRssiKeys.add(value);                                
                            }
                        }
                        
                        // An empty list is never set, so a mobile node with no apRssiKey children
                        // keeps whatever MobileNodeEntry holds by default; the two outer lists
                        // below follow the same rule.
                        if(!apRssiKeys.isEmpty()){
                            m.setApRssiKeys(apRssiKeys);
                        }
                        
                        mobileNodeEntries.add(m);
                    }
                }  
                
                if(!mobileNodeEntries.isEmpty()){
                    entry.setMobileNodeEntries(mobileNodeEntries);
                }
                
                entries.add(entry);
            }
        }                      
         
        if(!entries.isEmpty()){
            cache.setControllerEntries(entries);
        }        
        return cache;    
    }
    
    /**
     * Writes a new class element under element and fills it; the caller's element serves only as
     * the parent.
     */
    @Override
    public void toBodyElement(AesControllerApRssiCache obj, AesAttachmentStore attachmentMap, SOAPMessage message, SOAPEnvelope envelope, SOAPElement element) throws SOAPException{
        assert ((envelope != null) &&  (element != null)) : "either envelope or element is null";

        // nameMap is read only after this call in this method.
        generateNames(envelope);                                                                              
        SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);   
        
        // Base-class attributes go onto cont, the new class element, not onto the parent.
        super.toBodyElement(obj, attachmentMap, message, envelope, cont);        
        
        // Each numeric field is written only when non-zero, so a zero leaves its attribute out
        // entirely and a reader sees the same absence as for a field never set; for example,
        // totalHandoffCount 0 yields no totalHandoffCount attribute.
        if(obj.getOverallAvgLocpMessageHandoffDelay()!= 0.0f){
            cont.addAttribute(nameMap[OVERALL_AVG_LOCP_MSG_HANDOFF_DELAY_IDX],String.valueOf(obj.getOverallAvgLocpMessageHandoffDelay()));
        }

        if(obj.getOverallMaxLocpMessageHandoffDelay()!= 0.0f){
            cont.addAttribute(nameMap[OVERALL_MAX_LOCP_MSG_HANDOFF_DELAY_IDX],String.valueOf(obj.getOverallMaxLocpMessageHandoffDelay()));
        }
        
        if(obj.getOverallMinLocpMessageHandoffDelay()!= 0.0f){
            cont.addAttribute(nameMap[OVERALL_MIN_LOCP_MSG_HANDOFF_DELAY_IDX],String.valueOf(obj.getOverallMinLocpMessageHandoffDelay()));
        }
        
        if(obj.getTotalHandoffCount()!= 0){
            cont.addAttribute(nameMap[TOTAL_HANDOFF_COUNT_IDX],String.valueOf(obj.getTotalHandoffCount()));
        }
        
        if(obj.getLatencyCalcDuration()!= 0){
            cont.addAttribute(nameMap[LATENCY_CALC_DURATION_IDX],String.valueOf(obj.getLatencyCalcDuration()));
        }
        
        if(obj.getControllerEntryCount()!= 0){
            cont.addAttribute(nameMap[CONTROLLER_ENTRY_COUNT_IDX],String.valueOf(obj.getControllerEntryCount()));
        }
        
        if(obj.getControllerEntries()!= null){
            
            // Each ControllerEntry becomes one controllerEntry child, written in list order, and
            // its mobile nodes and their apRssiKey values nest below it exactly as fromElement
            // reads them.
            for(ControllerEntry e : obj.getControllerEntries()){
            
                SOAPElement entryElmt = cont.addChildElement(nameMap[CONTROLLER_ENTRY_IDX]);
                
                entryElmt.addAttribute(nameMap[CONTROLLER_IP_ADDRESS_IDX],e.getControllerIpAddress());
                entryElmt.addAttribute(nameMap[UPDATE_MODE_IDX],e.getUpdateMode());
                
                // mobileNodeEntryCount follows the same zero-omission rule and is written as
                // stored, not from the size of the list.
                if(e.getMobileNodeEntryCount()!= 0){
                    entryElmt.addAttribute(nameMap[MOBILE_NODE_ENTRY_COUNT_IDX],String.valueOf(e.getMobileNodeEntryCount()));                
                }
                
                if(e.getMobileNodeEntries() != null){
                    
                    for(MobileNodeEntry m : e.getMobileNodeEntries()){
                        SOAPElement mElmt = entryElmt.addChildElement(nameMap[MOBILE_NODE_ENTRY_IDX]);
                        mElmt.addAttribute(nameMap[MACADDRESS_IDX], m.getMacAddress());
                        
                        // A null key list writes no apRssiKey children; otherwise each key becomes
                        // its own apRssiKey element, with the string in its value attribute.
                        if(m.getApRssiKeys() != null){
                            for(String v : m.getApRssiKeys()){
                                SOAPElement aElmt = mElmt.addChildElement(nameMap[AP_RSSI_KEY_IDX]);
                                aElmt.addAttribute(nameMap[AP_RSSI_KEY_VALUE_IDX], v);
                            }
                        }
                    }
                }
            }
        }
    }
    
}
