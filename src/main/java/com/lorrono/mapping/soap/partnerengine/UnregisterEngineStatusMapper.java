/*
 * Converts between an UnregisterEngineStatus object and a SOAP element carrying it as attributes.
 * fromElement reads engineName, status and description off an element, and toBodyElement adds a
 * child element and writes the same three attributes onto it. Both directions hand the element to
 * the superclass for the common object attributes. Attribute names come from the inherited
 * nameMap, which toBodyElement fills for the envelope through generateNames before any lookup.
 */
package com.lorrono.mapping.soap.partnerengine;

import com.lorrono.datamodel.partnerengine.RegisterEngineStatus;
import com.lorrono.datamodel.partnerengine.UnregisterEngineStatus;
import com.lorrono.datamodel.partnerengine.UnregisterEngineStatusDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public class UnregisterEngineStatusMapper extends AbstractMapper<UnregisterEngineStatus> implements UnregisterEngineStatusDefs {
    /**
     * Each *_IDX below is the name's position here plus 5: the class name at 0 becomes 5 and
     * description at 3 becomes 8. A new name needs its own index in the same order.
     */
    private static final String NAMES[] = { "UnregisterEngineStatus", "engineName", "status", "description" };

    private static final int CLASSNAME_IDX = 5;
    private static final int ENGINE_NAME_ATTR_IDX = 6;
    private static final int STATUS_ATTR_IDX = 7;
    private static final int DESCRIPTION_ATTR_IDX = 8;

    public UnregisterEngineStatusMapper(AesMappersInterface intf) {
        super(intf, NAMES);
    }

    @Override
    public UnregisterEngineStatus fromElement(AesAttachmentStore attachmentMap, SOAPEnvelope envelope, SOAPElement element) throws AesMapperException {
        UnregisterEngineStatus obj = new UnregisterEngineStatus();
        super.handleObjectAttrs(obj, envelope, element);
        String value;

        value = element.getAttributeValue(nameMap[ENGINE_NAME_ATTR_IDX]);
        // engineName is the only mandatory attribute. Without it, reading stops with
        // AesMapperException and no object is returned; status and description are taken as found.
        if (value == null) {
            throw new AesMapperException("Attribute engineName is a mandatory attribute");
        } else {
            obj.setEngineName(value);
        }

        value = element.getAttributeValue(nameMap[STATUS_ATTR_IDX]);
        // Status values share the RegisterEngineStatus enum, so both register and unregister
        // results use one set of codes.
        obj.setStatus(RegisterEngineStatus.StatusEnum.fromValue(value));

        value = element.getAttributeValue(nameMap[DESCRIPTION_ATTR_IDX]);
        obj.setDescription(value);
        
        return obj;
    }

    @Override
    public void toBodyElement(UnregisterEngineStatus obj, AesAttachmentStore attachmentMap, SOAPMessage message, SOAPEnvelope envelope, SOAPElement element) throws SOAPException {
        generateNames(envelope);
        SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);
        super.toBodyElement(obj, attachmentMap, message, envelope, cont);
        cont.addAttribute(nameMap[ENGINE_NAME_ATTR_IDX], obj.getEngineName());
        // getStatus() must be non-null here, because value() is called on it directly.
        cont.addAttribute(nameMap[STATUS_ATTR_IDX], obj.getStatus().value());
        cont.addAttribute(nameMap[DESCRIPTION_ATTR_IDX], obj.getDescription());
    }
}

// vim:et:ai:ts=4:sw=4:sts=4
