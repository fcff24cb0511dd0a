/*
 * Maps an AesGuestUser to and from a single SOAP element holding the base-class attributes plus
 * userName and controllerIpAddress. Both strings are written only when non-null. On reading, an
 * absent attribute comes back as null, so a null value survives a round trip unchanged.
 */
package com.lorrono.mapping.soap.location;

import com.lorrono.datamodel.location.AesGuestUser;
import com.lorrono.datamodel.location.AesGuestUserDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public class AesGuestUserMapper extends AbstractMapper<AesGuestUser> implements AesGuestUserDefs {

    /**
     * Each position here plus five gives the matching index constant: "userName" at 1 maps to
     * USERNAME_IDX 6.
     */
    private static final String []NAMES = {
        "AesGuestUser",                     // 0
        "userName",                         // 1
        "controllerIpAddress",             // 2    
    };

    // 0 -  the class name value ...
    private static final int CLASSNAME_IDX = 5;
        
    // The order of these indices must match the order of the above strings
    private static final int USERNAME_IDX = 6;
    private static final int CONTROLLER_IP_ADDRESS_IDX = 7;

    public AesGuestUserMapper(AesMappersInterface intf) {
        super(intf, NAMES);
    }

    @Override
    public AesGuestUser fromElement(AesAttachmentStore attachmentMap, SOAPEnvelope envelope, SOAPElement element) throws AesMapperException {
        assert (element != null);

        AesGuestUser obj = new AesGuestUser();
        handleObjectAttrs(obj, envelope, element);

        String value;

        value = element.getAttributeValue(nameMap[USERNAME_IDX]);
        obj.setUserName(value);

        value = element.getAttributeValue(nameMap[CONTROLLER_IP_ADDRESS_IDX]);
        obj.setControllerIpAddress(value);

        return obj;
    }

    @Override
    public void toBodyElement(AesGuestUser obj, AesAttachmentStore attachmentMap, SOAPMessage message, SOAPEnvelope envelope, SOAPElement element) throws SOAPException {
        assert ((envelope != null) &&  (element != null));

        // nameMap is read only after this call in this method.
        generateNames(envelope);

        // The guest user element is created under element, and base attributes are written onto it
        // before the two strings.
        SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);

        super.toBodyElement(obj, attachmentMap, message, envelope, cont);

        // A null field produces no attribute rather than an empty one.
        if (obj.getUserName() != null) {
            cont.addAttribute(nameMap[USERNAME_IDX], obj.getUserName());
        }

        if (obj.getControllerIpAddress() != null) {
            cont.addAttribute(nameMap[CONTROLLER_IP_ADDRESS_IDX], obj.getControllerIpAddress());
        }
    }
}
