/*
 * Converts AesTriggerMovement objects to and from SOAP elements, on top of the shared trigger
 * handling in AesTriggerMapper. fromElement reads the scalar fields from attributes of the element
 * it is given. It then walks that element's children, collecting refFloor entries into a floor
 * hierarchy and passing every other named child to the base handler. toBodyElement works the other
 * way: it adds a child named for the class under the given parent, lets the base class fill it,
 * then writes non-zero, non-null fields as attributes and each hierarchy entry as a refFloor
 * child. Both sides depend on nameMap and the index constants below.
 */
package com.lorrono.mapping.soap.track;

import com.lorrono.datamodel.core.AesFloor;
import com.lorrono.datamodel.track.AesTriggerMovement;
import com.lorrono.datamodel.track.AesTriggerMovementDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import java.util.Iterator;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

/**
 * SOAP message to object and object to SOAP message mapper
 * for AesTriggerMovement object.
 *
 */
public class AesTriggerMovementMapper extends AesTriggerMapper<AesTriggerMovement> 
	implements AesTriggerMovementDefs {

	public AesTriggerMovementMapper(AesMappersInterface intf){
		super(intf, NAMES);
	}
	@Override
	public AesTriggerMovement fromElement(AesAttachmentStore attachmentMap,
		SOAPEnvelope envelope, SOAPElement element) throws AesMapperException {
		assert element != null;
		
		AesTriggerMovement obj = new AesTriggerMovement();
	
		handleObjectAttrs(obj, envelope, element);
	
		String value = element.getAttributeValue(nameMap[DISTANCE_IDX]);
		obj.setDistance(parseFloat(value));;
	

		value = element.getAttributeValue(nameMap[FIRE_ON_IDX]);
		obj.setFireOn(parseInt(value));;
	

		value = element.getAttributeValue(nameMap[TYPE_IDX]);
		obj.setType(parseInt(value));;
	

		value = element.getAttributeValue(nameMap[REF_X_IDX]);
		obj.setRefX(parseFloat(value));;
	

		value = element.getAttributeValue(nameMap[REF_Y_IDX]);
		obj.setRefY(parseFloat(value));;
	

		value = element.getAttributeValue(nameMap[REF_FLOOR_ID_IDX]);
		// This refFloorID value is provisional: a complete refFloor hierarchy read below replaces
		// it with an id looked up from that hierarchy.
		obj.setRefFloorId(parseLong(value));;
	

		value = element.getAttributeValue(nameMap[REF_PARAM_IDX]);
		obj.setRefParam(value);;
	


		value = element.getAttributeValue(nameMap[REF_FLOOR_SIZE_IDX]);
		int size = parseInt(value);
		Object[] hierarchy = null; 
		if (size > 0) {
			// The array takes the smaller of the declared size and the actual number of refFloor
			// children, so it never outgrows the data; for example, size 3 with two children gives
			// length 2.
			hierarchy = new Object[Math.min(size, countChildElements(element, "refFloor"))];
		} 
		// With no positive size, refFloor children are skipped below and the refFloorID attribute
		// parsed above stands.

		int idx = 0;
		@SuppressWarnings("unchecked")
		Iterator<SOAPElement> attrs = (Iterator<SOAPElement>) element.getChildElements();
		while (attrs.hasNext()){
		    SOAPElement attr = attrs.next();
		    String name = attr.getLocalName();
		    value = attr.getValue();
		    if (name == null) {
		        continue;
		    }else if (name.equals("refFloor")) {
				// Extra refFloor children beyond the array are ignored; for example, size 2 with
				// three children keeps only the first two.
				if (hierarchy == null || idx >= hierarchy.length) {
					continue;
				}
				value = attr.getAttributeValue(nameMap[ELEMENT_IDX]);
				hierarchy[idx] = value;
				idx++;
				// The lookup runs only when exactly size entries were collected. With size 3 and
				// only two children, idx stops at 2, no lookup happens and refFloor stays unset.
				if (idx == size) {
					// Resolves the collected hierarchy values, which arrive as attribute strings,
					// to a floor id through intf; both the id and the hierarchy are then stored on
					// the object.
					long floorId = intf.lookupId(null, AesFloor.class, hierarchy);
					obj.setRefFloorId(floorId);
					obj.setRefFloor(hierarchy);
				}

		    }else {
		        // Every other named child goes to the base class with its local name and text
		        // value.
		        super.handleObjectAttrs(obj, name, value, envelope, attr);
		    }
		}
		return obj;
	}

	/**
	 * Counts direct children with the given local name, skipping nodes that are not SOAPElements,
	 * such as text.
	 */
	private static int countChildElements(SOAPElement element, String localName) {
		int count = 0;
		Iterator<?> children = element.getChildElements();
		while (children.hasNext()) {
			Object child = children.next();
			if (child instanceof SOAPElement
					&& localName.equals(((SOAPElement) child).getLocalName())) {
				count++;
			}
		}
		return count;
	}

	@Override
	public void toBodyElement(AesTriggerMovement obj, 
			AesAttachmentStore attachmentMap,
			SOAPMessage message, 
			SOAPEnvelope envelope, 
			SOAPElement element) throws SOAPException {
		assert envelope != null && element != null;

	    // Called before nameMap is read below.
	    generateNames(envelope);

	    // Fields go on a new child named for the class, so the caller's element becomes its parent
	    // rather than the object's own element.
	    SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);
		super.toBodyElement(obj, attachmentMap, message, envelope, cont);
	
		// Zero-valued numbers and a null refParam are not written at all.
		if (obj.getDistance() != 0) {
			cont.addAttribute(nameMap[DISTANCE_IDX], 
				Float.toString(obj.getDistance()));
		}
	
		if (obj.getFireOn() != 0) {
			cont.addAttribute(nameMap[FIRE_ON_IDX], 
				Integer.toString(obj.getFireOn()));
		}
	
		if (obj.getType() != 0) {
			cont.addAttribute(nameMap[TYPE_IDX], 
				Integer.toString(obj.getType()));
		}
	
		if (obj.getRefX() != 0) {
			cont.addAttribute(nameMap[REF_X_IDX], 
				Float.toString(obj.getRefX()));
		}
	
		if (obj.getRefY() != 0) {
			cont.addAttribute(nameMap[REF_Y_IDX], 
				Float.toString(obj.getRefY()));
		}
	
		if (obj.getRefParam() != null) {
			cont.addAttribute(nameMap[REF_PARAM_IDX], 
				obj.getRefParam());
		}
	
		// A non-zero floor id is written together with its hierarchy if one exists. With a zero id
		// the hierarchy alone is written, which lets a reader resolve the id from it.
		if (obj.getRefFloorId() != 0) {
			cont.addAttribute(nameMap[REF_FLOOR_ID_IDX], 
				Long.toString(obj.getRefFloorId()));
		
			Object hierarchy[] = obj.getRefFloor();
			if(hierarchy != null){
				// refFloorSize equals the array length and one refFloor child follows per entry,
				// which is the pairing fromElement needs to reach idx == size and do the lookup.
				cont.addAttribute(nameMap[REF_FLOOR_SIZE_IDX],
						Integer.toString(hierarchy.length));

			    for (int i = 0; i < hierarchy.length; i++){
					SOAPElement hierarchyEl = cont.addChildElement(nameMap[REF_FLOOR_IDX]);
					hierarchyEl.addAttribute(nameMap[ELEMENT_IDX], hierarchy[i].toString());
			    }
			}
		} else if (obj.getRefFloor() != null) {
			Object hierarchy[] = obj.getRefFloor();
			cont.addAttribute(nameMap[REF_FLOOR_SIZE_IDX],
					Integer.toString(hierarchy.length));

			for (int i = 0; i < hierarchy.length; i++){
				SOAPElement hierarchyEl = cont.addChildElement(nameMap[REF_FLOOR_IDX]);
				hierarchyEl.addAttribute(nameMap[ELEMENT_IDX], hierarchy[i].toString());
			}
		}
		
	}
	
	/**
	 * Element and attribute names in the same order as the index constants below, starting with
	 * the class element name.
	 */
	private static final String NAMES[] = { 
		    "AesTriggerMovement",
	"distance", 
	"fireOn", 
	"type", 
	"refX", 
	"refY", 
	"refFloorID", 
	"refParam", 
	"refFloor", 
	"refFloorSize", 
	"element"
	};
	
    /**
     * The constants run consecutively from 13 in the same order as NAMES, so a new name needs a
     * new constant in the matching position.
     */
    private static final int CLASSNAME_IDX = 13
	;
    private static final int DISTANCE_IDX = 14
	;
    private static final int FIRE_ON_IDX = 15
	;
    private static final int TYPE_IDX = 16
	;
    private static final int REF_X_IDX = 17
	;
    private static final int REF_Y_IDX = 18
	;
    private static final int REF_FLOOR_ID_IDX = 19
	;
    private static final int REF_PARAM_IDX = 20
	;
    private static final int REF_FLOOR_IDX = 21
	;
    private static final int REF_FLOOR_SIZE_IDX = 22
	;
    private static final int ELEMENT_IDX = 23
	;

}
