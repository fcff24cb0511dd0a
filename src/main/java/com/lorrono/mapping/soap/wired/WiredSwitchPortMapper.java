/*
 * Converts WiredSwitchPort objects to and from SOAP elements, and hands an optional nested
 * Location to the mapper that intf returns for Location. fromElement reads the port's fields from
 * attributes of the given element and the location from its "location" child. toBodyElement writes
 * the same layout under a new "WiredSwitchPort" child of the target element. Names come from the
 * inherited nameMap through the index constants, which follow the NAMES order offset by 5.
 */
package com.lorrono.mapping.soap.wired;

import com.lorrono.common.logging.AesLogImpl;
import com.lorrono.datamodel.location.Location;
import com.lorrono.datamodel.wired.WiredSwitchPort;
import com.lorrono.datamodel.wired.WiredSwitchPortDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import java.util.Iterator;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public class WiredSwitchPortMapper extends AbstractMapper<WiredSwitchPort> implements WiredSwitchPortDefs
{
    /**
     * Each index constant is the entry's position here plus 5. For example, "slotNumber" is entry
     * 2 and SLOT_NUMBER_IDX is 7, so reordering entries requires renumbering the constants.
     */
    private static final String[] NAMES = new String[] { 
        "WiredSwitchPort",
        "ipAddress",        // @ IP Address
        "slotNumber",       // @ Slot number
        "portNumber",       // @ Port Number
        "portIpAddress",    // @ Port IP Address
        "useParentCivicData", //@ Use Parent Civic Data
        "extendParentCivicData", //@ Extend Parent Civic Data
        "moduleNumber",     // @ Module number
        "portType",         // @ Port type
        "location",         // *> Location
    };

    private static final int CLASSNAME_IDX                = 5;
    private static final int IPADDRESS_IDX                = 6;
    private static final int SLOT_NUMBER_IDX              = 7;
    private static final int PORT_NUMBER_IDX              = 8;
    private static final int PORT_IP_ADDRESS_IDX          = 9;
    private static final int USE_PARENT_CIVIC_DATA_IDX    = 10;
    private static final int EXTEND_PARENT_CIVIC_DATA_IDX = 11;
    private static final int MODULE_NUMBER_IDX            = 12;
    private static final int PORT_TYPE_IDX                = 13;
    private static final int LOCATION_IDX                 = 14;

    public WiredSwitchPortMapper(AesMappersInterface intf)
    {
        super(intf, NAMES);
    }

    @Override
    public WiredSwitchPort fromElement(AesAttachmentStore attachmentMap,
                                   SOAPEnvelope envelope,
                                   SOAPElement element)
            throws AesMapperException
    {
        assert (element != null);

        WiredSwitchPort obj = new WiredSwitchPort();

        // Inherited object attributes are applied before the port's own fields.
        handleObjectAttrs(obj, envelope, element);

        String value;

        value = element.getAttributeValue(nameMap[IPADDRESS_IDX]);
        obj.setIpAddress(value);

        // Slot, port and module numbers, port type and useParentCivicData are parsed from whatever
        // getAttributeValue returned, including null when the attribute is absent; only
        // extendParentCivicData is checked for null first.
        value = element.getAttributeValue(nameMap[SLOT_NUMBER_IDX]);
        obj.setSlotNumber(parseShort(value));

        value = element.getAttributeValue(nameMap[PORT_NUMBER_IDX]);
        obj.setPortNumber(parseShort(value));

        value = element.getAttributeValue(nameMap[PORT_IP_ADDRESS_IDX]);
        obj.setPortIpAddress(value);

        value = element.getAttributeValue(nameMap[USE_PARENT_CIVIC_DATA_IDX]);
        obj.setUseParentCivicData(parseBoolean(value));

        value = element.getAttributeValue(nameMap[EXTEND_PARENT_CIVIC_DATA_IDX]);
        if (value != null)
        {
            obj.setExtendParentCivicData(parseBoolean(value));
        }

        value = element.getAttributeValue(nameMap[MODULE_NUMBER_IDX]);
        obj.setModuleNumber(parseShort(value));

        value = element.getAttributeValue(nameMap[PORT_TYPE_IDX]);
        obj.setPortType(parseByte(value));

        Iterator attrs =  element.getChildElements();

        // Only a child named "location" is mapped, and other children are ignored. Only the first
        // element inside it becomes the Location.
        while (attrs.hasNext()) 
        {      
            SOAPElement attr = (SOAPElement) attrs.next();

            String name = attr.getLocalName();
            value = attr.getValue();

            if ((name != null) && (name.equals("location")))
            {
                Iterator list = attr.getChildElements();

                AbstractMapper<Location> mapper = intf.getMapper(Location.class);

                if (list.hasNext())
                {
                    SOAPElement el = (SOAPElement) list.next();
                    Location location = mapper.fromElement(attachmentMap, envelope, el);
                    obj.setLocation(location);
                }
            }
        }

      return obj;
   }

    @Override
    public void toBodyElement(WiredSwitchPort obj, AesAttachmentStore attachmentMap,
                              SOAPMessage message, SOAPEnvelope envelope,
                              SOAPElement element)
       throws SOAPException
    {
        try
        {
            assert ((envelope != null) && (element != null));

            generateNames(envelope);
        
            SOAPElement cont;
            // All port data goes inside this new "WiredSwitchPort" child; when WiredSwitchMapper
            // writes a port, element is its "portList" element.
            cont = element.addChildElement(nameMap[CLASSNAME_IDX]);
            super.toBodyElement(obj, attachmentMap, message, envelope,  cont);  
                    
            if (obj.getIpAddress() != null)
            {
                cont.addAttribute(nameMap[IPADDRESS_IDX], obj.getIpAddress());
            }
            // Zero counts as unset and is omitted for the slot, port and module numbers and the
            // port type. For example, slot 0 produces no attribute, while port 24 becomes "24".
            if (obj.getSlotNumber() != 0)
            {
                cont.addAttribute(nameMap[SLOT_NUMBER_IDX], Short.toString(obj.getSlotNumber()));
            }
            if (obj.getPortNumber() != 0)
            {
                cont.addAttribute(nameMap[PORT_NUMBER_IDX], Short.toString(obj.getPortNumber()));
            }
            if (obj.getPortIpAddress() != null)
            {
                cont.addAttribute(nameMap[PORT_IP_ADDRESS_IDX], obj.getPortIpAddress());
            }
            if (obj.getModuleNumber() != 0)
            {
                cont.addAttribute(nameMap[MODULE_NUMBER_IDX], Short.toString(obj.getModuleNumber()));
            }
            if (obj.getPortType() != 0)
            {
                cont.addAttribute(nameMap[PORT_TYPE_IDX], Byte.toString(obj.getPortType()));
            }

            // Both civic-data flags are always written, false included, unlike the numeric fields.
            cont.addAttribute(nameMap[USE_PARENT_CIVIC_DATA_IDX], Boolean.toString(obj.isUseParentCivicData()));
            cont.addAttribute(nameMap[EXTEND_PARENT_CIVIC_DATA_IDX], Boolean.toString(obj.isExtendParentCivicData()));

            Location location = obj.getLocation();
            // "location" wraps the single element the Location mapper writes, which fromElement
            // later reads as the first child.
            if (obj.getLocation() != null)
            {
                AbstractMapper<Location> mapper = intf.getMapper(Location.class);
                SOAPElement listElement;
                listElement = cont.addChildElement(nameMap[LOCATION_IDX]);
                mapper.toBodyElement(location, attachmentMap, message, envelope, listElement);
            }
        }
        catch (RuntimeException e)
        {
            // A RuntimeException from any step above is logged with the exception and rethrown
            // unchanged, so callers still receive it; a SOAPException passes through without this
            // log entry.
            AesLogImpl.getInstance().info(2048, new Object[] { e });
            throw e;
        }
    } // endToBodyElement()

}
