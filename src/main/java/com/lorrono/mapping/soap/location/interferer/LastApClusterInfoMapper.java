/*
 * Converts a LastApClusterInfo to and from one SOAP element whose attributes hold the MAC address,
 * severity and duty cycle. toBodyElement adds the element, lets the superclass write into it, then
 * adds only non-default attributes; fromElement creates a fresh object, applies the common
 * attributes and reads the three fields back.
 */
package com.lorrono.mapping.soap.location.interferer;

import com.lorrono.datamodel.location.interferer.LastApClusterInfo;
import com.lorrono.datamodel.location.interferer.LastApClusterInfoDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

/**
 * LastApClusterInfoMapper
 * Converts LastApClusterInfo.java to XML and back
 */
public class LastApClusterInfoMapper extends AbstractMapper<LastApClusterInfo> implements LastApClusterInfoDefs {
    private static final String[] NAMES = {
        "LastKnownApClusterInformation",
        "macAddress",
        "severity",
        "dutyCycle",
    };
    // Indexes continue after the names of the superclass mapper
    private static final int CLASSNAME_IDX = 5;
    /**
     * The attribute indexes are fixed offsets from CLASSNAME_IDX and follow NAMES order:
     * "macAddress" at 6, "severity" at 7, "dutyCycle" at 8.
     */
    private static final int MACADDRESS_IDX = CLASSNAME_IDX + 1;//6
    private static final int SEVERITY_IDX = CLASSNAME_IDX + 2;//7
    private static final int DUTYCYCLE_IDX = CLASSNAME_IDX + 3;//8

    /**
     * Constructor
     */
    public LastApClusterInfoMapper(final AesMappersInterface intf){
        super(intf, NAMES);
    }
    
    /**
     * From the SOAP object to the application object
     */
    public LastApClusterInfo fromElement(AesAttachmentStore attachmentMap,SOAPEnvelope envelope,SOAPElement element) throws AesMapperException
    {
        assert(element != null);
        LastApClusterInfo obj = new LastApClusterInfo();
        handleObjectAttrs(obj,envelope,element);
        String value;
        // Unlike the write side, nothing is checked for presence: a missing macAddress attribute
        // makes getAttributeValue return null, which is stored as is, and a missing severity or
        // dutyCycle hands null to parseShort.
        value = element.getAttributeValue(nameMap[MACADDRESS_IDX]);
        obj.setMacAddress(value);
        value = element.getAttributeValue(nameMap[SEVERITY_IDX]);
        obj.setSeverity(parseShort(value));
        value = element.getAttributeValue(nameMap[DUTYCYCLE_IDX]);
        obj.setDutyCycle(parseShort(value));
        return obj;
    }
    
    /**
     * From the application object to the SOAP object
     */
    public void toBodyElement(LastApClusterInfo obj,AesAttachmentStore attachmentMap,SOAPMessage message,SOAPEnvelope envelope,SOAPElement element) throws SOAPException{
        assert (envelope != null && element != null);
        generateNames(envelope);
        SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);
        super.toBodyElement(obj,attachmentMap,message,envelope,cont);
        //only writes values that differ from the defaults (null or empty, 0)
        if(obj.getMacAddress() != null && !obj.getMacAddress().isEmpty()){
            cont.addAttribute(nameMap[MACADDRESS_IDX],obj.getMacAddress());
        }
        if(obj.getSeverity() != 0){
            // Example: severity 3 is written as severity="3"; severity 0 writes nothing, so
            // reading it back passes null to parseShort.
            cont.addAttribute(nameMap[SEVERITY_IDX],Short.toString(obj.getSeverity()));
        }
        if(obj.getDutyCycle() != 0){
            cont.addAttribute(nameMap[DUTYCYCLE_IDX],Short.toString(obj.getDutyCycle()));
        }
    }
}
