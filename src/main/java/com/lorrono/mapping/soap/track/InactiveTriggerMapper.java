/*
 * Converts InactiveTrigger objects to and from SOAP elements, with every field carried as an
 * attribute and no child elements. fromElement reads the base object attributes and then each
 * string and enum field from the element it receives. toBodyElement creates a child named for the
 * class under the given parent, lets AbstractMapper fill in the base attributes, then writes all
 * seven fields on it. The two enum fields travel as their string form and are turned back with
 * valueOf.
 */
package com.lorrono.mapping.soap.track;

import com.lorrono.datamodel.track.InactiveTrigger;
import com.lorrono.datamodel.track.InactiveTriggerDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

/**
 * SOAP message to object and object to SOAP message mapper 
 * for InactiveTrigger object.
 *
 */
public class InactiveTriggerMapper extends AbstractMapper<InactiveTrigger> 
	implements InactiveTriggerDefs {

    /**
     * Protected, so instances can only be created from this package or a subclass.
     */
    protected InactiveTriggerMapper(AesMappersInterface intf){
		super(intf, NAMES);
	}
	@Override
	public InactiveTrigger fromElement(AesAttachmentStore attachmentMap,
		SOAPEnvelope envelope, SOAPElement element) throws AesMapperException {
		assert element != null : "SOAPElement is null";
		
		InactiveTrigger trigger = new InactiveTrigger();

		super.handleObjectAttrs(trigger, envelope, element);
		
		String value = null;

		// String fields are copied as read, so a missing attribute, for which getAttributeValue
		// returns null, sets the field to null.
		value = element.getAttributeValue(nameMap[TRACK_GROUP_NAME_IDX]);
		trigger.setTrackGroupName(value);
		
		value = element.getAttributeValue(nameMap[TRACK_DEFN_NAME_IDX]);
		trigger.setTrackDefnName(value);
		
		value = element.getAttributeValue(nameMap[TRIGGER_CLASS_IDX]);
		trigger.setTriggerClass(value);
		
		value = element.getAttributeValue(nameMap[TRIGGER_PARAM_IDX]);
		trigger.setTriggerParam(value);
		
		
		// Enums are set only when the attribute is present. Enum.valueOf throws
		// IllegalArgumentException for text that names no constant, which fails the whole read.
		value = element.getAttributeValue(nameMap[TRIGGER_POSITION_IDX]);
		if(value != null) trigger.setTriggerPosition(TriggerPosition.valueOf(value));;
		
		value = element.getAttributeValue(nameMap[TRIGGER_TYPE_IDX]);
		if(value != null) trigger.setTriggerType(TriggerType.valueOf(value));;
		
		value = element.getAttributeValue(nameMap[REASON_IDX]);
		trigger.setReason(value);
		

	
		return trigger;
	}

	@Override
	public void toBodyElement(InactiveTrigger object, 
			AesAttachmentStore attachmentMap,
			SOAPMessage message, 
			SOAPEnvelope envelope, 
			SOAPElement element) throws SOAPException {
		assert envelope != null && element != null : "either envelope or element is null";

	    generateNames(envelope);
	    SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);
	    // The base attributes go on the new class-named child, not on the caller's element.
	    super.toBodyElement(object, attachmentMap, message, envelope, cont);

		cont.addAttribute(nameMap[TRACK_GROUP_NAME_IDX], 
			object.getTrackGroupName());
		cont.addAttribute(nameMap[TRACK_DEFN_NAME_IDX], 
			object.getTrackDefnName());
		cont.addAttribute(nameMap[TRIGGER_CLASS_IDX], 
			object.getTriggerClass());
		cont.addAttribute(nameMap[TRIGGER_PARAM_IDX], 
			object.getTriggerParam());
		// Position and type must be set before mapping, since toString is called on them. Their
		// text must also be a constant name for valueOf to read it back.
		cont.addAttribute(nameMap[TRIGGER_POSITION_IDX], 
			object.getTriggerPosition().toString());	
		cont.addAttribute(nameMap[TRIGGER_TYPE_IDX], 
			object.getTriggerType().toString());
		cont.addAttribute(nameMap[REASON_IDX], 
			object.getReason());

	}
	
	private static final String NAMES[] = { 
		    "InactiveTrigger",
	"trackGroupName", 
	"trackDefnName", 
	"triggerClass", 
	"triggerParam", 
	"triggerPosition", 
	"triggerType", 
	"reason"
	};
	
    /**
     * Indices into nameMap start at 5 and follow the order of NAMES.
     */
    private static final int CLASSNAME_IDX = 5
	;
	private static final int TRACK_GROUP_NAME_IDX = 6
	;
    private static final int TRACK_DEFN_NAME_IDX = 7
	;
	private static final int TRIGGER_CLASS_IDX = 8
	;
	private static final int TRIGGER_PARAM_IDX = 9
	;
	private static final int TRIGGER_POSITION_IDX = 10
	;
	private static final int TRIGGER_TYPE_IDX = 11
	;
	private static final int REASON_IDX = 12
	;
}
