/*
 * Converts a track definition to and from SOAP. Scalar settings such as name, priority, enabled
 * flag, start and end time and two masks are attributes. A list of destination definitions and a
 * single trigger are nested child elements. Decoding reads the attributes, then walks the
 * children: destDefnList entries go through the AesDestDefn mapper, and each trigger child goes
 * through the mapper found by its element name. Encoding writes only values that differ from zero,
 * false, null or, for the day mask, 0x7F. It then writes the destination list and the trigger,
 * picking the trigger's mapper by its runtime class.
 */
package com.lorrono.mapping.soap.track;

import com.lorrono.datamodel.track.AesDestDefn;
import com.lorrono.datamodel.track.AesTrackDefn;
import com.lorrono.datamodel.track.AesTrackDefnDefs;
import com.lorrono.datamodel.track.AesTrigger;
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

public class AesTrackDefnMapper 
	extends AbstractMapper<AesTrackDefn> 
	implements AesTrackDefnDefs {

	private static final String[] NAMES = {	"AesTrackDefn",
											"name",
											"destDefnList",
											"priority",
											"enabled",
											"startHour",
											"startMinute",
											"endHour",
											"endMinute",
											"trigger",
											"dayMask",
	                                        "infoMask"
	};
	
	/**
	 * These indices continue after the base class's five names and must follow the order of NAMES,
	 * so adding a name means shifting every later index.
	 */
	private static final int CLASSNAME_IDX = 5;
	private static final int NAME_IDX = 6;
	private static final int DEST_DEFN_LIST_IDX = 7;
	private static final int PRIORITY_IDX = 8;
	private static final int ENABLED_IDX = 9;
	private static final int START_HOUR_IDX = 10;
	private static final int START_MINUTE_IDX = 11;
	private static final int END_HOUR_IDX = 12;
	private static final int END_MINUTE_IDX = 13;
	private static final int TRIGGER_IDX = 14;
	private static final int DAY_MASK_IDX = 15;
    private static final int INFO_MASK_IDX = 16;
	
	//--------------------------------------------------------------
	// Constructor
	//--------------------------------------------------------------
	public AesTrackDefnMapper(AesMappersInterface intf) {
		super(intf,NAMES);
	}
	
	//--------------------------------------------------------------
	// Methods implementing abstract interface of AbstractMapper
	//--------------------------------------------------------------
	@Override
	public AesTrackDefn fromElement(
			AesAttachmentStore attachmentMap, SOAPEnvelope envelope, SOAPElement element)
	    	throws AesMapperException {
		assert(element != null);
		AesTrackDefn obj = new AesTrackDefn();
		handleObjectAttrs(obj,envelope,element);

		String value;
		
		value = element.getAttributeValue(nameMap[NAME_IDX]);
		obj.setName(value);
		
		value = element.getAttributeValue(nameMap[PRIORITY_IDX]);
		obj.setPriority(parseInt(value));
		
		value = element.getAttributeValue(nameMap[ENABLED_IDX]);
		obj.setEnabled(parseBoolean(value));

		// Zero start and end values are never written by the encoder, so on decode they come back
		// as a null attribute passed to parseInt.
		value = element.getAttributeValue(nameMap[START_HOUR_IDX]);
		obj.setStartHour(parseInt(value));

		value = element.getAttributeValue(nameMap[START_MINUTE_IDX]);
		obj.setStartMinute(parseInt(value));

		value = element.getAttributeValue(nameMap[END_HOUR_IDX]);
		obj.setEndHour(parseInt(value));

		value = element.getAttributeValue(nameMap[END_MINUTE_IDX]);
		obj.setEndMinute(parseInt(value));

		value = element.getAttributeValue(nameMap[DAY_MASK_IDX]);
		// dayMask and infoMask are set only when present, so when they are absent the model keeps
		// the values it was constructed with.
		if (value != null) 
				obj.setDayMask(parseInt(value));
		
		value = element.getAttributeValue(nameMap[INFO_MASK_IDX]);
		if (value != null)
				obj.setInfoMask(parseInt(value));
		
		// The two recognised children are handled in the order they appear, and unknown names are
		// ignored.
		Iterator attrs = element.getChildElements();

		while(attrs.hasNext()) {
			SOAPElement attr = (SOAPElement) attrs.next();

			String name = attr.getLocalName();
			value = attr.getValue();

			if (name==null) {
				continue;
			} else if (name.equals("destDefnList")) {
				// Destination List
				Iterator list = attr.getChildElements();
				AbstractMapper mapper = intf.getMapper(AesDestDefn.class);
				while(list.hasNext()) {
					SOAPElement el = (SOAPElement) list.next();
					AesDestDefn defn = (AesDestDefn) mapper.fromElement(attachmentMap,envelope,el);
					// Definitions are appended in document order, the same order in which the
					// encoder writes them.
					obj.addDestDefn(defn);
				}
			} else if (name.equals("trigger")) {
				// Trigger, mapped by the element name of each child
				Iterator list = attr.getChildElements();
				while(list.hasNext()) {
					SOAPElement el = (SOAPElement) list.next();
					// The trigger's concrete type is not fixed, so the mapper is looked up by the
					// child's local name rather than by a class.
					AbstractMapper mapper = intf.getMapper(el.getLocalName());
					AesTrigger trigger = (AesTrigger)mapper.fromElement(attachmentMap,envelope,el);
					// Each child replaces the previous trigger, so if there are several children
					// the last one is kept.
					obj.setTrigger(trigger);
				}
			}
		}
		
		return obj;
	}

	@Override
	public void toBodyElement(
			AesTrackDefn obj, AesAttachmentStore attachmentMap, SOAPMessage message, SOAPEnvelope envelope, SOAPElement element) 
			throws SOAPException {
		assert(envelope != null && element != null);
		generateNames(envelope);

		SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);

		super.toBodyElement(obj,attachmentMap,message,envelope,cont);


		if (obj.getName() != null) {
			cont.addAttribute(nameMap[NAME_IDX], obj.getName());
		}
		
		if (obj.getPriority() != 0) {
			cont.addAttribute(nameMap[PRIORITY_IDX], Integer.toString(obj.getPriority()));
		}
		
		if (obj.getEnabled()) {
			cont.addAttribute(nameMap[ENABLED_IDX], Boolean.toString(obj.getEnabled()));
		}
		
		if (obj.getStartHour() != 0) {
			cont.addAttribute(nameMap[START_HOUR_IDX], Integer.toString(obj.getStartHour()));
		}
		if (obj.getStartMinute() != 0) {
			cont.addAttribute(nameMap[START_MINUTE_IDX], Integer.toString(obj.getStartMinute()));
		}
		if (obj.getEndHour() != 0) {
			cont.addAttribute(nameMap[END_HOUR_IDX], Integer.toString(obj.getEndHour()));
		}
		if (obj.getEndMinute() != 0) {
			cont.addAttribute(nameMap[END_MINUTE_IDX], Integer.toString(obj.getEndMinute()));
		}
		
		// 0x7F (127, the low seven bits set) is the only day mask that is not written, and 0 is
		// written. The decoder restores 0x7F only if the model's default is already 0x7F.
		if (obj.getDayMask() != 0x7F) {
			cont.addAttribute(nameMap[DAY_MASK_IDX], Integer.toString(obj.getDayMask()));
		}

		if (obj.getInfoMask() != 0 ) {	
			cont.addAttribute(nameMap[INFO_MASK_IDX], Integer.toString(obj.getInfoMask()));
		}
		
		
		ArrayList list = obj.getDestDefnList();
		
		// A non-null but empty list still writes an empty destDefnList element, which decodes to
		// no additions.
		if (list != null) {
			
			AbstractMapper<AesDestDefn> mapper = intf.getMapper(AesDestDefn.class);
			SOAPElement listElement = cont.addChildElement(nameMap[DEST_DEFN_LIST_IDX]);
			Iterator iter = list.iterator();
			
			while(iter.hasNext()) {
				AesDestDefn defn = (AesDestDefn) iter.next();
				mapper.toBodyElement(defn,attachmentMap,message,envelope,listElement);
			}
		}
		
		AesTrigger trigger = obj.getTrigger();
		
		if (trigger != null) {
			// The runtime class selects the mapper; the element that mapper writes must carry a
			// local name that getMapper(String) resolves when the track definition is read back.
			AbstractMapper mapper = intf.getMapper(trigger.getClass());	
			SOAPElement listElement = cont.addChildElement(nameMap[TRIGGER_IDX]);
			mapper.toBodyElement(trigger,attachmentMap,message,envelope,listElement);			
		}
	}
}
