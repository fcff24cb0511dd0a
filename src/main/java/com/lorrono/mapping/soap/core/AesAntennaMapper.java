/*
 * Converts an AesAntenna to and from a single SOAP element that carries all of its fields as
 * attributes and has no child elements. fromElement fills a new object from the base-class
 * attributes and then reads each field, parsing numbers with the base-class parseInt and
 * parseFloat helpers. toBodyElement runs generateNames, appends the element under the given
 * parent, lets the base class add its part, and writes each field only when it is non-null or
 * non-zero.
 */
package com.lorrono.mapping.soap.core;

import com.lorrono.datamodel.core.AesAntenna;
import com.lorrono.datamodel.core.AesAntennaDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public class AesAntennaMapper extends AbstractMapper<AesAntenna> implements AesAntennaDefs {
    /**
     * Each index constant below equals its name's position here plus five, e.g. "antennaGain" at
     * position 8 is read through ANTENNA_GAIN_IDX 13.
     */
    private static final String NAMES[] = {
        "AesAntenna",
        "antennaIndex",
        "antennaType",
        "antennaMode",
        "antennaDiversity",
        "antennaPattern",
        "antennaAngle",
        "antennaElevAngle",
        "antennaGain"
    };
    
    private static final int CLASSNAME_IDX          = 5;
    private static final int ANTENNA_INDEX_IDX      = 6;        
	private static final int ANTENNA_TYPE_IDX       = 7;
	private static final int ANTENNA_MODE_IDX       = 8;	
	private static final int ANTENNA_DIVERSITY_IDX  = 9;
	private static final int ANTENNA_PATTERN_IDX    = 10;
	private static final int ANTENNA_ANGLE_IDX      = 11;
	private static final int ANTENNA_ELEV_ANGLE_IDX = 12;	
	private static final int ANTENNA_GAIN_IDX       = 13;
    
    //**************************************************************************
    public AesAntennaMapper(AesMappersInterface intf) {
        super(intf, NAMES);
    }
    
    //**************************************************************************
    @Override
    public AesAntenna fromElement(AesAttachmentStore attachmentMap,
                                  SOAPEnvelope envelope,
                                  SOAPElement element) throws AesMapperException {
        // Checked only when assertions are enabled; a null element is not caught here otherwise.
        assert(element != null);
        
    	String	        value;
        AesAntenna      obj = new AesAntenna();
        
        // Base-class attributes go onto the new object before the antenna fields are read.
        handleObjectAttrs(obj, envelope, element);
    	
        value = element.getAttributeValue(nameMap[ANTENNA_INDEX_IDX]);
    	obj.setAntennaIndex(parseInt(value));
        
        value = element.getAttributeValue(nameMap[ANTENNA_TYPE_IDX]);
    	obj.setAntennaType(parseInt(value));
        
        value = element.getAttributeValue(nameMap[ANTENNA_MODE_IDX]);
    	obj.setAntennaMode(parseInt(value));
        
        value = element.getAttributeValue(nameMap[ANTENNA_DIVERSITY_IDX]);
    	obj.setAntennaDiversity(parseInt(value));      
        
        // The pattern is kept as a plain string, while every other field here is parsed as a
        // number.
        value = element.getAttributeValue(nameMap[ANTENNA_PATTERN_IDX]);
    	obj.setAntennaPattern(value);      
        
        value = element.getAttributeValue(nameMap[ANTENNA_ANGLE_IDX]);
    	obj.setAntennaAngle(parseFloat(value));      
        
        value = element.getAttributeValue(nameMap[ANTENNA_ELEV_ANGLE_IDX]);
    	obj.setAntennaElevAngle(parseFloat(value));      
        
        // Gain is parsed as an integer while both angles are floats, matching the Integer.toString
        // and Float.toString calls in toBodyElement.
        value = element.getAttributeValue(nameMap[ANTENNA_GAIN_IDX]);
    	obj.setAntennaGain(parseInt(value));      
 
        return obj;
    }
    
    //**************************************************************************
    @Override
    public void toBodyElement(AesAntenna object,
                              AesAttachmentStore attachmentMap,
                              SOAPMessage message,
                              SOAPEnvelope envelope,
                              SOAPElement element) throws SOAPException {
        assert(envelope != null && element != null);
        // Runs before any nameMap lookup in this method.
        generateNames(envelope);
    	        
        // The base class and every attribute below write to this new child, not to element.
        SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);      
	    super.toBodyElement(object, attachmentMap, message, envelope, cont);
        
        // Zero numbers and a null pattern are omitted, so an antenna with index 0 gets no index
        // attribute and the reader sees it as absent.
        if (object.getAntennaIndex() != 0)
    		cont.addAttribute(nameMap[ANTENNA_INDEX_IDX], Integer.toString(object.getAntennaIndex()));
        
        if (object.getAntennaType() != 0)
    		cont.addAttribute(nameMap[ANTENNA_TYPE_IDX], Integer.toString(object.getAntennaType()));

        if (object.getAntennaMode() != 0)
    		cont.addAttribute(nameMap[ANTENNA_MODE_IDX], Integer.toString(object.getAntennaMode()));
        
        if (object.getAntennaDiversity() != 0)
    		cont.addAttribute(nameMap[ANTENNA_DIVERSITY_IDX], Integer.toString(object.getAntennaDiversity()));
        
        if (object.getAntennaPattern() != null)
    		cont.addAttribute(nameMap[ANTENNA_PATTERN_IDX], object.getAntennaPattern());
        
        // The float tests use != 0.0f, so an angle of -0.0f is omitted too.
        if (object.getAntennaAngle() != 0.0f)
    		cont.addAttribute(nameMap[ANTENNA_ANGLE_IDX], Float.toString(object.getAntennaAngle()));
        
        if (object.getAntennaElevAngle() != 0.0f)
    		cont.addAttribute(nameMap[ANTENNA_ELEV_ANGLE_IDX], Float.toString(object.getAntennaElevAngle()));
        
        if (object.getAntennaGain() != 0)
    		cont.addAttribute(nameMap[ANTENNA_GAIN_IDX], Integer.toString(object.getAntennaGain()));
	}
}
