/*
 * Converts WiredSwitch objects to and from SOAP elements, and hands nested WiredSwitchPort and
 * Device objects to the mappers that intf returns for those classes. fromElement reads scalar
 * fields from attributes and nested objects from "portList" and "device" child elements.
 * toBodyElement writes the same layout under a new "WiredSwitch" child. All names come from the
 * inherited nameMap through the index constants, so those constants and the NAMES order must
 * change together.
 */
package com.lorrono.mapping.soap.wired;

import com.lorrono.datamodel.location.Device;
import com.lorrono.datamodel.wired.WiredSwitch;
import com.lorrono.datamodel.wired.WiredSwitchDefs;
import com.lorrono.datamodel.wired.WiredSwitchPort;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;
import com.lorrono.mapping.soap.AesUIdObjectMapper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public class WiredSwitchMapper extends AesUIdObjectMapper<WiredSwitch> implements WiredSwitchDefs
{
    /**
     * Each index constant below equals an entry's position here plus 8. For example, "ipAddress"
     * is entry 1 and IPADDRESS_IDX is 9, so inserting or reordering entries shifts every later
     * constant. "@" marks names written as attributes and ">" marks nested child elements.
     */
    private static final String[] NAMES = new String[] { 
        "WiredSwitch",
        "ipAddress",  // @ IP Address
        "macAddress", // @ MAC Address
        "elin",       // @ ELIN
        "extendParentCivicData", // @ Extend Parent Civic Data
        "aesUId",                // @ AES UId
        "switchName",            // @ Switch Name
        "device",     // > Device
        "portList",   // > List<WiredSwitchPort>
    };

    private static final int CLASSNAME_IDX                = 8;
    private static final int IPADDRESS_IDX                = 9;
    private static final int MACADDRESS_IDX               = 10;
    private static final int ELIN_IDX                     = 11;
    private static final int EXTEND_PARENT_CIVIC_DATA_IDX = 12;
    private static final int AESUID_IDX                   = 13;
    private static final int SWITCH_NAME_IDX              = 14;
    private static final int DEVICE_IDX                   = 15;
    private static final int PORT_LIST_IDX                = 16;

    public WiredSwitchMapper(AesMappersInterface intf)
    {
        super(intf, NAMES);
    }

    @Override
    public WiredSwitch fromElement(AesAttachmentStore attachmentMap,
                                   SOAPEnvelope envelope,
                                   SOAPElement element)
            throws AesMapperException
    {
        assert (element != null);

        WiredSwitch obj = new WiredSwitch();

        handleObjectAttrs(obj, envelope, element);

        String value;

        // ipAddress, macAddress and elin are stored even when the attribute is absent, which
        // stores null; the later attributes are applied only when present, so otherwise the new
        // object keeps its own values.
        value = element.getAttributeValue(nameMap[IPADDRESS_IDX]);
        obj.setIpAddress(value);

        value = element.getAttributeValue(nameMap[MACADDRESS_IDX]);
        obj.setMacAddress(value);

        value = element.getAttributeValue(nameMap[ELIN_IDX]);
        obj.setElin(value);

        value = element.getAttributeValue(nameMap[EXTEND_PARENT_CIVIC_DATA_IDX]);
        if (value != null)
        {
            obj.setExtendParentCivicData(parseBoolean(value));
        }

        value = element.getAttributeValue(nameMap[AESUID_IDX]);
        if (value != null)
        {
            // toBodyElement omits aesUId when it is 0, so a zero id read back stays whatever a new
            // WiredSwitch holds.
            obj.setAesUId(parseLong(value));
        }

        value = element.getAttributeValue(nameMap[SWITCH_NAME_IDX]);
        if (value != null)
        {
            obj.setSwitchName(value);
        }

        // Children are matched by local name, not position, so "device" and "portList" may appear
        // in either order, and elements with other names are ignored.
        Iterator attrs =  element.getChildElements();

        while (attrs.hasNext()) 
        {      
            Object next = attrs.next();
            // getChildElements can also yield non-element nodes such as text, which carry no
            // mapped data.
            if (!(next instanceof SOAPElement))
            {
                continue;
            }
            SOAPElement attr = (SOAPElement) next;

            String name = attr.getLocalName();
            value = attr.getValue();

            if (name == null)
            {
                continue;
            }
            else if (name.equals("device"))
            {
                Iterator list = attr.getChildElements();

                AbstractMapper<Device> mapper = intf.getMapper(Device.class);

                // Only the first element inside "device" is mapped; further ones are ignored, and
                // an empty "device" element leaves the device unset.
                if (list.hasNext())
                {
                    SOAPElement el = (SOAPElement) list.next();
                    Device device = mapper.fromElement(attachmentMap, envelope, el);
                    obj.setDevice(device);
                }
            }
            else if (name.equals("portList"))
            {
                Iterator list = attr.getChildElements();
                AbstractMapper<WiredSwitchPort> mapper = intf.getMapper(WiredSwitchPort.class);
                List<WiredSwitchPort> pList = new ArrayList<WiredSwitchPort>();
                while (list.hasNext())
                {
                    SOAPElement el = (SOAPElement) list.next();
                    WiredSwitchPort wsp = mapper.fromElement(attachmentMap, envelope, el);
                    pList.add(wsp);
                }
                // An empty "portList" does not replace the object's list, which matches
                // toBodyElement writing no "portList" element for a null or empty list.
                if (pList.size() != 0)
                {
                    obj.setPortList(pList);
                }
            }
        }

      return obj;
   }

    @Override
    public void toBodyElement(WiredSwitch obj, AesAttachmentStore attachmentMap,
                              SOAPMessage message, SOAPEnvelope envelope,
                              SOAPElement element)
       throws SOAPException
    {
        assert ((envelope != null) && (element != null));

        generateNames(envelope);
        
        SOAPElement cont;
        // The inherited toBodyElement writes its shared data into this new "WiredSwitch" child
        // before the switch-specific attributes are added.
        cont = element.addChildElement(nameMap[CLASSNAME_IDX]);
        super.toBodyElement(obj, attachmentMap, message, envelope,  cont);  
                
        if (obj.getIpAddress() != null)
        {
            cont.addAttribute(nameMap[IPADDRESS_IDX], obj.getIpAddress());
        }
        
        if (obj.getMacAddress() != null)
        {
            cont.addAttribute(nameMap[MACADDRESS_IDX], obj.getMacAddress());
        }

        if (obj.getElin() != null)
        {
            cont.addAttribute(nameMap[ELIN_IDX], obj.getElin());
        }

        // Always written, so false appears as "false" rather than being omitted.
        cont.addAttribute(nameMap[EXTEND_PARENT_CIVIC_DATA_IDX], Boolean.toString(obj.isExtendParentCivicData()));
   
        if (obj.getAesUId() != 0L)
        {
            cont.addAttribute(nameMap[AESUID_IDX], Long.toString(obj.getAesUId()));
        }

        if (obj.getSwitchName() != null)
        {
            cont.addAttribute(nameMap[SWITCH_NAME_IDX], obj.getSwitchName());
        }
        // Ports are written before the device, which does not matter to fromElement because it
        // matches children by name. Each port mapper appends its own element inside this single
        // "portList" element.
        if ((obj.getPortList() != null) && (obj.getPortList().size() > 0))
        {
            AbstractMapper<WiredSwitchPort> mapper = intf.getMapper(WiredSwitchPort.class);
            SOAPElement listElement;
            listElement = cont.addChildElement(nameMap[PORT_LIST_IDX]);
            for (WiredSwitchPort wsp : obj.getPortList())
            {
                mapper.toBodyElement(wsp,attachmentMap, message, envelope, listElement);
            }
        }
        Device device = obj.getDevice();
        if (device != null)
        {
            AbstractMapper<Device> mapper = intf.getMapper(Device.class);
            SOAPElement listElement;
            listElement = cont.addChildElement(nameMap[DEVICE_IDX]);
            mapper.toBodyElement(device, attachmentMap, message, envelope, listElement);

        }

    } // endToBodyElement()

}
