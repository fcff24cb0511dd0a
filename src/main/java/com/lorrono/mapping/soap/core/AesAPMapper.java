/*
 * Converts an AesAP access point to and from a SOAP element, carrying its scalar fields as
 * attributes and its interface list as a nested child element. fromElement builds a new AesAP from
 * the base-class attributes, then from its own attributes, then walks the children to decode each
 * apInterfaceList entry with the mapper that intf returns for AesAPInterface. toBodyElement runs
 * generateNames on the envelope, appends one child element for the object, lets the base class
 * fill it, and then adds attributes and the list, handing each interface to that same mapper. Both
 * directions look up every name through nameMap using the index constants below.
 */
package com.lorrono.mapping.soap.core;

import com.lorrono.datamodel.core.AesAP;
import com.lorrono.datamodel.core.AesAPDefs;
import com.lorrono.datamodel.core.AesAPInterface;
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

public class AesAPMapper extends AbstractMapper<AesAP> implements AesAPDefs {
    /**
     * Names handed to the base-class constructor; each index constant below equals its name's
     * position here plus five, e.g. "ipAddress" at position 2 pairs with IP_ADDRESS_IDX 7, so a
     * new entry needs a constant that keeps that offset.
     */
    private static final String NAMES[] = {
        "AesAP",
        "name",
        "ipAddress",
        "numOfSlots",
        "macAddress",
        "angle",
        "x",
        "y",
        "switchName",                               
        "apInterfaceList",
        "z",
        "apType",
        "apMode"
    };
    
    private static final int CLASSNAME_IDX	        = 5;
    private static final int NAME_IDX               = 6;
    private static final int IP_ADDRESS_IDX         = 7;
    private static final int NUM_OF_SLOTS_IDX       = 8;
    private static final int MAC_ADDRESS_IDX        = 9;
    private static final int ANGLE_IDX              = 10;
    private static final int X_IDX                  = 11;
    private static final int Y_IDX                  = 12;
    private static final int SWITCH_NAME_IDX        = 13;    
    private static final int AP_INTERFACE_LIST_IDX  = 14;
    private static final int Z_IDX        	        = 15;
    private static final int AP_TYPE_IDX            = 16;
    private static final int AP_MODE_IDX            = 17;
    
    //**************************************************************************
    public AesAPMapper(AesMappersInterface intf) {
        super(intf, NAMES);
    }
    
    //**************************************************************************
    @Override
    public AesAP fromElement(AesAttachmentStore attachmentMap,
                             SOAPEnvelope envelope,
                             SOAPElement element) throws AesMapperException {
        // Checked only when the JVM runs with assertions enabled; otherwise a null element is not
        // caught here.
        assert(element != null);
        
    	String	        value;
        SOAPElement     attr;
        String          name;
        
        AesAP  obj = new AesAP();
        // Base-class attributes are applied to the fresh object before any field specific to AesAP
        // is read.
        handleObjectAttrs(obj, envelope, element);
        
    	//	Handle attributes
    	value = element.getAttributeValue(nameMap[NAME_IDX]);
        obj.setName(value);        

    	value = element.getAttributeValue(nameMap[IP_ADDRESS_IDX]);
        obj.setIPAddress(value);
        
    	// toBodyElement writes this and the other numeric attributes only when non-zero, so an
    	// absent attribute here corresponds to a zero on the writing side.
    	value = element.getAttributeValue(nameMap[NUM_OF_SLOTS_IDX]);
        obj.setNumOfSlots(parseInt(value));

        value = element.getAttributeValue(nameMap[MAC_ADDRESS_IDX]);
        // A value that parseMacAddress rejects with IllegalArgumentException skips setMacAddress,
        // and the remaining attributes are still read.
        try {
            obj.setMacAddress(parseMacAddress(value));
        } catch (IllegalArgumentException e) {
            // Ignore it
        }

    	value = element.getAttributeValue(nameMap[ANGLE_IDX]);
        obj.setAngle(parseFloat(value));
        
    	value = element.getAttributeValue(nameMap[X_IDX]);
        obj.setX(parseFloat(value));
        
    	value = element.getAttributeValue(nameMap[Y_IDX]);
        obj.setY(parseFloat(value));        

        value = element.getAttributeValue(nameMap[Z_IDX]);
        obj.setZ(parseFloat(value));
 
        value = element.getAttributeValue(nameMap[SWITCH_NAME_IDX]);
        obj.setSwitchName(value);
        
        value = element.getAttributeValue(nameMap[AP_TYPE_IDX]);
        obj.setAPType(parseInt(value));
        
        // The mode travels as the integer from ApMode.value(), as toBodyElement writes it, and is
        // turned back into an ApMode by fromValue.
        value = element.getAttributeValue(nameMap[AP_MODE_IDX]);
        obj.setApMode(ApMode.fromValue(parseInt(value)));
        
        //  Handle child elements
    	Iterator attrs = element.getChildElements();
		// Only children named apInterfaceList are acted on; any other child element is passed
		// over.
		while (attrs.hasNext()) {
			// Children that are not SOAPElements, such as whitespace text, are skipped.
			Object child = attrs.next();
			if (!(child instanceof SOAPElement))
				continue;
			attr = (SOAPElement) child;
            name = attr.getLocalName();
            value = attr.getValue();
            
            if (name == null)
                continue;
            
            // Fill ap interface list
            if (name.equals("apInterfaceList")) {        
                Iterator list = attr.getChildElements();
                // The mapper is fetched once per apInterfaceList element and reused for every
                // entry inside it.
                AbstractMapper un = intf.getMapper(AesAPInterface.class);
                
                while (list.hasNext()) {
                    Object item = list.next();
                    if (!(item instanceof SOAPElement))
                        continue;
                    SOAPElement el = (SOAPElement) item;
                    // Each entry becomes an AesAPInterface appended in document order, so the
                    // object's list keeps the order of the message.
                    AesAPInterface apIntf = (AesAPInterface) un.fromElement(attachmentMap,
                                                                       envelope,
                                                                       el);
                    obj.addAPInterface(apIntf);
                }
            }               
            
		}
        
        return obj;
    }
    
    //**************************************************************************
    @Override
    public void toBodyElement(AesAP obj,
                              AesAttachmentStore attachmentMap,
                              SOAPMessage message,
                              SOAPEnvelope envelope,
                              SOAPElement element) throws SOAPException {
        assert(envelope != null && element != null);
        // Runs before any nameMap lookup in this method.
        generateNames(envelope);
    	        
        // Everything below is attached to this new child rather than to element, so element itself
        // gains only the one AesAP child.
        SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);        
	    super.toBodyElement(obj, attachmentMap, message, envelope, cont);
			
        //  Add attributes
        
		if (obj.getName() != null)
			cont.addAttribute(nameMap[NAME_IDX], obj.getName());

		if (obj.getIPAddress() != null)
			cont.addAttribute(nameMap[IP_ADDRESS_IDX], obj.getIPAddress());

		if (obj.getMacAddress() != null)
			cont.addAttribute(nameMap[MAC_ADDRESS_IDX], obj.getMacAddress());
        
        if (obj.getSwitchName() != null)
            cont.addAttribute(nameMap[SWITCH_NAME_IDX], obj.getSwitchName());
        
        // Numbers are written only when non-zero, as strings are only when non-null; floats
        // compare with 0.0f, so a value of -0.0f is left out as well.
        if (obj.getNumOfSlots() != 0)
            cont.addAttribute(nameMap[NUM_OF_SLOTS_IDX], Integer.toString(obj.getNumOfSlots()));
        
        if (obj.getAngle() != 0.0f)
            cont.addAttribute(nameMap[ANGLE_IDX], Float.toString(obj.getAngle()));
           
        if (obj.getX() != 0.0f)
            cont.addAttribute(nameMap[X_IDX], Float.toString(obj.getX()));
           
        if (obj.getY() != 0.0f)
            cont.addAttribute(nameMap[Y_IDX], Float.toString(obj.getY()));
           
        if (obj.getZ() != 0.0f)
            cont.addAttribute(nameMap[Z_IDX], Float.toString(obj.getZ()));
                    
        if (obj.getAPType() != 0)
            cont.addAttribute(nameMap[AP_TYPE_IDX], Integer.toString(obj.getAPType()));

        // Unlike the other numeric fields, the mode is tested for null and written as its integer
        // value().
        if (obj.getApMode() != null)
            cont.addAttribute(nameMap[AP_MODE_IDX], Integer.toString(obj.getApMode().value()));
        
        //  Add child elements
        
        ArrayList list = obj.getAPInterfaceList();
        // A non-null list always produces the list element, even when it holds no entries; a null
        // list produces none.
        if (list != null) {
            AbstractMapper<AesAPInterface> interfaceMapper = intf.getMapper(AesAPInterface.class);
            SOAPElement listElement = cont.addChildElement(nameMap[AP_INTERFACE_LIST_IDX]);
            
            Iterator iter = list.iterator();
            while (iter.hasNext()) {
                AesAPInterface obs = (AesAPInterface) iter.next();
                // Each call gets listElement as its parent, so the interfaces nest under the list
                // element in list order.
                interfaceMapper.toBodyElement(obs, attachmentMap, message, envelope, listElement);
            }            
        }
	}
}
