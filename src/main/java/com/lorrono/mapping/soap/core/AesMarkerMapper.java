/*
 * Converts an AesMarker, which holds a text label and x, y coordinates, to and from a SOAP
 * element. toBodyElement adds a child named by the class-name entry, has the superclass write the
 * shared attributes onto it, and then adds label, x and y. fromElement reads them back after
 * handleObjectAttrs.
 */
package com.lorrono.mapping.soap.core;

import com.lorrono.datamodel.core.AesMarker;
import com.lorrono.datamodel.core.AesMarkerDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public class AesMarkerMapper extends AbstractMapper<AesMarker> implements AesMarkerDefs {
    /**
     * Indices 5 to 8 pair with these names in order, so a new name needs a constant at the
     * matching position.
     */
    private static final String[] NAMES = new String[] {"AesMarker", "label", "x", "y"};
    private static final int CLASSNAME_IDX = 5;
    private static final int LABEL_IDX = 6;
    private static final int X_IDX = 7;
    private static final int Y_IDX = 8;

    public AesMarkerMapper(AesMappersInterface intf) {
        super(intf, NAMES);
    }
    
    @Override
    public AesMarker fromElement(AesAttachmentStore attachmentMap, SOAPEnvelope envelope, SOAPElement element) throws AesMapperException {
        assert (element != null);

        String value;
               
        AesMarker obj = new AesMarker();
        handleObjectAttrs(obj, envelope, element);
        
        value = element.getAttributeValue(nameMap[LABEL_IDX]);
        // The label is stored as read, so an absent attribute sets it to null.
        obj.setLabel(value);
        
        value = element.getAttributeValue(nameMap[X_IDX]);
        obj.setX(parseFloat(value));
        
        value = element.getAttributeValue(nameMap[Y_IDX]);
        obj.setY(parseFloat(value));
        
        return obj;
    }

    @Override
    public void toBodyElement(AesMarker obj, AesAttachmentStore attachmentMap, SOAPMessage message, SOAPEnvelope envelope, SOAPElement element) throws SOAPException {
        assert (envelope != null && element != null);
        
        SOAPElement cont;

        generateNames(envelope);
        
        cont = element.addChildElement(nameMap[CLASSNAME_IDX]);
        
        super.toBodyElement(obj, attachmentMap, message, envelope, cont);

        // The label is written whatever its value, while x and y are left out when they equal
        // zero, which includes -0.0.
        cont.addAttribute(nameMap[LABEL_IDX], obj.getLabel());
        if (obj.getX() != 0) {
            cont.addAttribute(nameMap[X_IDX], Float.toString(obj.getX()));
        }
        if (obj.getY() != 0) {
            cont.addAttribute(nameMap[Y_IDX], Float.toString(obj.getY()));
        }
    }
}
