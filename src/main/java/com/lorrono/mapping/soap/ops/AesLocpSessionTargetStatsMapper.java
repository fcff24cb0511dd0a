/*
 * Converts a session target statistics object to and from a SOAP element. toBodyElement writes one
 * class element holding the key, byte counts and descriptive fields as attributes. It adds child
 * containers for message statistics and service status entries, plus one child per supported
 * capability, and fromElement reads the same layout back. Nested entries go to whichever mapper
 * intf returns for their class, so each container's children must be in the form that mapper
 * writes. fromElement throws when the target key attribute is absent.
 */
package com.lorrono.mapping.soap.ops;

import com.lorrono.common.logging.AesLogImpl;
import com.lorrono.datamodel.ops.AesLocpMessageStats;
import com.lorrono.datamodel.ops.AesLocpSessionServiceStatus;
import com.lorrono.datamodel.ops.AesLocpSessionTargetStats;
import com.lorrono.datamodel.ops.AesLocpSessionTargetStatsDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public class 
    AesLocpSessionTargetStatsMapper 
extends AbstractMapper<AesLocpSessionTargetStats> 
implements AesLocpSessionTargetStatsDefs
{
    /**
     * Order matters: the first entry is the class element name, and the last two name the
     * capability count attribute and the attribute that holds each capability value.
     */
    private static final String[] NAMES = 
    { 
        // classname
        "AesLocpSessionTargetStats",
        // attributes
        "targetKey",
        "totalBytesReceived",
        "totalBytesSent",
        "extraInfo",
        // child element/content
        "messageStats",
        "targetType",
        "svcStatusList",
        "modelNumber",
        "version",
        "MACaddr",
        "udi",
        "serialNumber",
        "supportedCap",
        "size",
        "elem"
    };
    /**
     * Each constant is its NAMES position plus 5, so NAMES[0] pairs with 5 and NAMES[15] ("elem")
     * with 20; inserting a name shifts every constant after it.
     */
    private static final int CLASSNAME_IDX = 5;
    private static final int TARGET_KEY_ATTR_IDX = 6;
    private static final int TOTAL_BYTES_RECEIVED_ATTR_IDX = 7;
    private static final int TOTAL_BYTES_SENT_ATTR_IDX = 8;
    private static final int EXTRA_INFO_ATTR_IDX = 9;
    private static final int MESSAGE_STATS_ATTR_IDX = 10;
    private static final int TARGET_TYPE_IDX = 11;
    private static final int SERVICE_STATS_ATTR_IDX = 12;
    private static final int MODEL_NUMBER_IDX = 13;
    private static final int VERSION_IDX = 14;
    private static final int MAC_ADDRESS_IDX = 15;
    private static final int UDI_IDX = 16;
    private static final int SERIAL_NUM_IDX = 17;
    private static final int SUPPORTED_CAPABILITIES_IDX = 18;
    private static final int SUPPORTED_CAPABILITIES_SIZE_IDX = 19;
    private static final int ELEMENT_IDX = 20;
    
    public 
    AesLocpSessionTargetStatsMapper
    (
        AesMappersInterface intf
    )
    {
        // Passes NAMES to the base class; the index constants above address nameMap in the same
        // order.
        super( intf, NAMES );
    }
    
    /**
     * Builds a new object from an element laid out as toBodyElement writes it: base-class
     * attributes, this class's attributes, the two nested lists and the capability children.
     */
    @Override
    public AesLocpSessionTargetStats
    fromElement
    (
        AesAttachmentStore attachmentMap, 
        SOAPEnvelope envelope, 
        SOAPElement element
    ) throws AesMapperException
    {
        assert( element != null ) : "SOAPElement is null";
        
        AesLocpSessionTargetStats
            targetStats = new AesLocpSessionTargetStats();
        
        // handle class attributes
        // i.e. private class members & others
        super.handleObjectAttrs( targetStats, envelope, element );
        
        // The target key is required, so an element without it is rejected with AesMapperException
        // instead of producing an object that has no key.
        String value = 
            element.getAttributeValue( nameMap[ TARGET_KEY_ATTR_IDX ] );
        if( value != null )
        {
            targetStats.setTargetKey( value );
        }
        else
        {
            throw new AesMapperException
                (
                    "The Target Key attribute for AesLocpSessionTargetStats is missing"
                );
        }
                
        // Byte counts are optional because toBodyElement omits them when zero; when one is absent
        // the setter is not called and the object keeps its constructed value.
        value = element.getAttributeValue(
                nameMap[ TOTAL_BYTES_RECEIVED_ATTR_IDX ] );
        if ( value != null )
        {
            targetStats.setTotalBytesReceived(parseLong( value ) );
        }
        
        value = element.getAttributeValue(
                nameMap[ TOTAL_BYTES_SENT_ATTR_IDX ] );
        if ( value != null )
        {
            targetStats.setTotalBytesSent( parseLong( value ) );
        }
        
        // Unlike the other optional attributes, extraInfo is set even when absent, so a missing
        // attribute stores null.
        value = element.getAttributeValue( nameMap[ EXTRA_INFO_ATTR_IDX  ] );

        targetStats.setExtraInfo( value );
                
        // Only the two list containers are handled in this pass; every other child, including
        // supportedCap elements, is skipped here and read by the capability passes below.
        for( Iterator it = element.getChildElements();
            it.hasNext(); )
        {
            SOAPElement
                child = (SOAPElement) it.next();
            
            String
                childName = child.getLocalName();
            
            if( childName == null )
                continue;
            
            // Each child of the messageStats container becomes one entry in document order. An
            // empty container gives an empty list, while no container leaves the list unset.
            if( childName.equals( "messageStats" ) )
            {
                List<AesLocpMessageStats>
                    msgStats = new ArrayList<AesLocpMessageStats>();

                Iterator i = child.getChildElements();

                // The mapper is looked up once per container and reused for every entry; an
                // exception it throws propagates and aborts the whole read.
                AbstractMapper<AesLocpMessageStats> mapper = 
                    intf.getMapper( AesLocpMessageStats.class );
                
                while( i.hasNext() )
                {
                    SOAPElement
                        el = (SOAPElement) i.next();

                    AesLocpMessageStats
                        stats = mapper.fromElement( attachmentMap, envelope, el );
                    
                    msgStats.add( stats );
                }
                targetStats.setMessageStats( msgStats );
            }
            
            // Same scheme as messageStats, applied to service status entries.
            if( childName.equals( "svcStatusList" ) )
            {
                List<AesLocpSessionServiceStatus>
                    svcStats = new ArrayList<AesLocpSessionServiceStatus>();

                Iterator i = child.getChildElements();

                AbstractMapper<AesLocpSessionServiceStatus> mapper = 
                    intf.getMapper( AesLocpSessionServiceStatus.class );
                
                while( i.hasNext() )
                {
                    SOAPElement
                        el = (SOAPElement) i.next();

                    AesLocpSessionServiceStatus
                        stats = mapper.fromElement( attachmentMap, envelope, el );
                    
                    svcStats.add( stats );
                }
                targetStats.setSvcStatusList( svcStats );
            }
            
        }

        // These descriptive fields are attributes on the element itself, so reading them after the
        // child loop does not change the result; each is set only when present.
        value = element.getAttributeValue(nameMap[TARGET_TYPE_IDX]);
        if (value != null) {
            targetStats.setTargetType(value);
        }
       
        value = element.getAttributeValue(nameMap[MODEL_NUMBER_IDX]);
        if (value != null) {
            targetStats.setModelNumber(value);
        }
        
        value = element.getAttributeValue(nameMap[VERSION_IDX]);
        if (value != null) {
            targetStats.setVersion(value);
        }
        
        value = element.getAttributeValue(nameMap[MAC_ADDRESS_IDX]);
        if (value != null) {
            targetStats.setMACaddr(value);
        }
        
        value = element.getAttributeValue(nameMap[UDI_IDX]);
        if (value != null) {
            targetStats.setUdi(value);
        }
        
        value = element.getAttributeValue(nameMap[SERIAL_NUM_IDX]);
        if (value != null) {
            targetStats.setSerialNumber(value);
        }
        
        // toBodyElement writes this count only when the capability array is non-null, and here it
        // decides how large the array will be.
        value = element.getAttributeValue(nameMap[SUPPORTED_CAPABILITIES_SIZE_IDX]);

            /////////// special handling for arrays ///////////
            int size = parseInt(value);
            String[] supportedCap =  null;
            
            // The first pass counts supportedCap children, skipping non-element nodes, so the
            // array is allocated only when the element holds at least the announced number of
            // them.
            int capCount = 0;
            for (Iterator caps = element.getChildElements(); caps.hasNext(); ) {
                Object node = caps.next();
                if (node instanceof SOAPElement
                        && "supportedCap".equals(((SOAPElement) node).getLocalName())) {
                    ++capCount;
                }
            }
            
            // Example: size 3 with 3 supportedCap children allocates 3 slots and fills them all;
            // size 2 with 3 children fills the first 2 and ignores the third; size 4 with 3
            // children, or size 0, leaves the array null and the field unset.
            if (size > 0 && size <= capCount) {
                supportedCap = new String[size];
            }
            int idx = 0;
            // The second pass copies each supportedCap child's elem attribute into the next slot
            // in document order; other children fall through untouched.
            for (Iterator attrs = element.getChildElements(); attrs.hasNext(); ) {
                SOAPElement attr = (SOAPElement) attrs.next();
                String name = attr.getLocalName();
                value = attr.getValue();
                if (name == null) continue;
                if (name.equals("supportedCap")) {
                    if (supportedCap != null) {
                        if (idx < supportedCap.length) {
                            value = attr.getAttributeValue(nameMap[ELEMENT_IDX]);
                            supportedCap[idx] = value;
                            // The array is stored only once its last slot is filled, and the
                            // allocation check above ensures that an allocated array always
                            // reaches that point.
                            if (++idx == size) targetStats.setSupportedCap(supportedCap);
                        }
                    }
                    continue;
                }           
            }
            //////////////////////////////////////////////////

        return( targetStats );
    }
    
    /**
     * Appends one class element under the given parent and fills it in the layout fromElement
     * expects.
     */
    @Override
    public void
    toBodyElement
    (
        AesLocpSessionTargetStats 
            obj, 
        AesAttachmentStore 
            attachmentMap, 
        SOAPMessage 
            message, 
        SOAPEnvelope 
            envelope, 
        SOAPElement 
            element
    ) throws SOAPException
    {
        assert( envelope != null && element != null ) : "either envelope or element is null";
        
        // generate namespace unique strings for ns0 ns1 etc for the names
        // created in the arrays
        generateNames( envelope );
        
        // All fields go onto this new child element, not onto the parent passed in.
        SOAPElement
            cont = element.addChildElement( nameMap[ CLASSNAME_IDX ] );
        
        // add the class private members
        // as attributes to the classname 
        // that will be sent
        super.toBodyElement
        ( 
            obj, attachmentMap, 
            message, 
            envelope, 
            cont 
        );
        
        // The key is written unconditionally, since fromElement rejects an element without it.
        cont.addAttribute
        (
            nameMap[ TARGET_KEY_ATTR_IDX ], obj.getTargetKey()
        );
        
        // if > 0 add other attributes
        if( obj.getTotalBytesReceived() > 0l )
            cont.addAttribute
            (
                nameMap[ TOTAL_BYTES_RECEIVED_ATTR_IDX ], 
                String.valueOf( obj.getTotalBytesReceived() ) 
            );
        
        // As with received bytes above, a count of zero or less is omitted, so zero is never sent.
        if( obj.getTotalBytesSent() > 0l )
            cont.addAttribute
            (
                nameMap[ TOTAL_BYTES_SENT_ATTR_IDX ], 
                String.valueOf( obj.getTotalBytesSent() ) 
            );
        
        
        if( obj.getExtraInfo() != null )
            cont.addAttribute( nameMap[ EXTRA_INFO_ATTR_IDX ], 
                obj.getExtraInfo() );
        
        // A null list writes no container, while an empty list writes an empty one; on reading,
        // these come back as an unset list and an empty list respectively.
        List<AesLocpMessageStats>
            msgStats = obj.getMessageStats();
        
        if( msgStats != null )
        {
            AesLocpMessageStatsMapper
                mapper = (AesLocpMessageStatsMapper) 
                    intf.getMapper( AesLocpMessageStats.class );
    
            // Each entry's mapper adds its own element under this container, one per list item.
            SOAPElement
                elmt = cont.addChildElement( nameMap[ MESSAGE_STATS_ATTR_IDX ] );
            
            for( AesLocpMessageStats stats : msgStats )
            {
                mapper.toBodyElement
                (
                    stats, 
                    attachmentMap, 
                    message, 
                    envelope, 
                    elmt
                );
            }
        }
        
        // Target type is written between the two nested lists, but because it is an attribute its
        // position does not affect reading.
        if (obj.getTargetType() != null) {
            cont.addAttribute(nameMap[TARGET_TYPE_IDX], obj.getTargetType()); 
        }
        
        List<AesLocpSessionServiceStatus>
            svcStats = obj.getSvcStatusList();
        
        if( svcStats != null )
        {
            AesLocpSessionServiceStatusMapper
                mapper = (AesLocpSessionServiceStatusMapper) 
                    intf.getMapper( AesLocpSessionServiceStatus.class );
    
            SOAPElement
                elmt = cont.addChildElement( nameMap[ SERVICE_STATS_ATTR_IDX ] );
            
            for( AesLocpSessionServiceStatus stats : svcStats )
            {
                mapper.toBodyElement
                (
                    stats, 
                    attachmentMap, 
                    message, 
                    envelope, 
                    elmt
                );
            }
        }
        
        // The remaining descriptive fields are written only when non-null, which mirrors the
        // presence checks in fromElement.
        if( obj.getModelNumber() != null )
            cont.addAttribute( nameMap[ MODEL_NUMBER_IDX ], 
                obj.getModelNumber() );
        
        if( obj.getVersion() != null )
            cont.addAttribute( nameMap[ VERSION_IDX ], 
                obj.getVersion() );
     
        if( obj.getMACaddr() != null )
            cont.addAttribute( nameMap[ MAC_ADDRESS_IDX ], 
                obj.getMACaddr() );
               
        if( obj.getUdi() != null )
            cont.addAttribute( nameMap[ UDI_IDX ], 
                obj.getUdi() );
        
        if( obj.getSerialNumber() != null )
            cont.addAttribute( nameMap[ SERIAL_NUM_IDX ], 
                obj.getSerialNumber() );
        
        // The count attribute lets fromElement size its array before reading. An empty array
        // writes a count of 0 and no children, which fromElement reads back as no capabilities at
        // all.
        String[] supportedCap = obj.getSupportedCap();
        if (supportedCap != null) {
            cont.addAttribute(nameMap[SUPPORTED_CAPABILITIES_SIZE_IDX], Integer.toString(supportedCap.length));
            for (int i = 0; i < supportedCap.length; ++i) {
                // Writes one supportedCap child per entry, with the value held in its elem
                // attribute rather than as element text.
                SOAPElement sce = cont.addChildElement(nameMap[SUPPORTED_CAPABILITIES_IDX]);
                sce.addAttribute(nameMap[ELEMENT_IDX], supportedCap[i]);
                // Each written capability is also sent to the shared trace logger.
                AesLogImpl.getInstance().trace1(4096, "SUPPORTED CAPABILITIES" + supportedCap[i]);
            }
        }  

    }
}
