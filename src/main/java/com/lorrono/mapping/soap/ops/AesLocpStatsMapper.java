/*
 * Converts the top-level protocol statistics object to and from a SOAP element. toBodyElement
 * writes counts, queue figures and notification totals as attributes on a class element. It wraps
 * the session target entries in a sessionTargetStats container and hands each entry to the session
 * target mapper, and fromElement reverses this. The four device counts are written only when
 * positive and the remaining figures always, while fromElement parses every attribute whether or
 * not it is present.
 */
package com.lorrono.mapping.soap.ops;

import com.lorrono.datamodel.ops.AesLocpSessionTargetStats;
import com.lorrono.datamodel.ops.AesLocpStats;
import com.lorrono.datamodel.ops.AesLocpStatsDefs;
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

public class AesLocpStatsMapper 
extends AbstractMapper<AesLocpStats> 
implements AesLocpStatsDefs
{
    /**
     * Order matters: the index constants below address these names starting from 5.
     */
    private static final String[] NAMES = 
    { 
        // classname
        "AesLocpStats",
        // attributes
        "controllerCount",
        "switchCount",
        "inactiveControllerCount",
        "inactiveSwitchCount",
        // child element/content
        "sessionTargetStats",
        "nmspCurrentQueueSize",
        "nmspNotificationsDropped",
        "reachableFromServer",
        "totalMeasurementNotificationsReceived",
        "totalElementMeasurementsReceived",
        "totalStatisticsCalcDuration",
        "totalSpectrumNotificationsReceived",
        "totalSpectrumMeasurementsReceived",
        "totalAttachmentNotificationsReceived",
        "totalElementAttachmentsReceived",
    };
    
    /**
     * Each constant is its NAMES position plus 5; for example, controllerCount at NAMES[1] is 6
     * and totalStatisticsCalcDuration at NAMES[11] is 16.
     */
    private static final int CLASSNAME_IDX = 5;
    private static final int CONTROLLER_COUNT_ATTR_IDX = 6;
    private static final int SWITCH_COUNT_ATTR_IDX = 7;
    private static final int INACTIVE_CONTROLLER_COUNT_ATTR_IDX = 8;
    private static final int INACTIVE_SWITCH_COUNT_ATTR_IDX = 9;
    private static final int SESSION_TARGET_STATS_ATTR_IDX = 10;
    private static final int NMSP_CURRENT_QUEUE_SIZE_IDX = 11;
    private static final int NMSP_NOTIFICATIONS_DROPPED_IDX = 12;
    private static final int REACHABLE_FROM_SERVER_IDX = 13;
    private static final int TOTAL_MEASUREMENT_NOTIFICATIONS_RECEIVED_IDX = 14;
    private static final int TOTAL_ELEMENT_MEASUREMENTS_RECEIVED_IDX = 15;
    private static final int TOTAL_STATISTICS_CALC_DURATION_IDX = 16;
    private static final int TOTAL_SPECTRUM_NOTIFICATIONS_RECEIVED_IDX = 17;
    private static final int TOTAL_SPECTRUM_MEASUREMENTS_RECEIVED_IDX = 18;
    private static final int TOTAL_ATTACHMENT_NOTIFICATIONS_RECEIVED_IDX = 19;
    private static final int TOTAL_ELEMENT_ATTACHMENTS_RECEIVED_IDX = 20;
    
    public 
    AesLocpStatsMapper
    (
        AesMappersInterface intf
    )
    {
        super( intf, NAMES );
    }
    
    /**
     * Reads the base attributes, then every scalar attribute, then the session target entries.
     */
    @Override
    public AesLocpStats
    fromElement
    (
        AesAttachmentStore attachmentMap, 
        SOAPEnvelope envelope,
        SOAPElement element 
    ) throws AesMapperException
    { 
        assert( element != null ) : "SOAPElement is null in AesLocpStatsMapper.fromElement";
        
        AesLocpStats
            locpStats = new AesLocpStats();

        // handle class attributes
        // i.e. private class members & others
        super.handleObjectAttrs( locpStats, envelope, element );
        
        // No presence check precedes these parses. When toBodyElement omitted a zero count, value
        // is null here, and the result is whatever the base parseInt returns for null.
        String
            value = element.getAttributeValue(
                nameMap[ CONTROLLER_COUNT_ATTR_IDX ] );
        locpStats.setControllerCount( 
            parseInt( value )
        );
        
        value = element.getAttributeValue(
                nameMap[ SWITCH_COUNT_ATTR_IDX ] );
        locpStats.setSwitchCount( 
            parseInt( value )
        );
        
        value = element.getAttributeValue(
            nameMap[ INACTIVE_CONTROLLER_COUNT_ATTR_IDX ] );
        locpStats.setInactiveControllerCount( 
            parseInt( value )
        );
        
        value = element.getAttributeValue(
                nameMap[ INACTIVE_SWITCH_COUNT_ATTR_IDX ] );
        locpStats.setInactiveSwitchCount( 
            parseInt( value )
        );
        
        value = element.getAttributeValue(
                nameMap[ NMSP_CURRENT_QUEUE_SIZE_IDX ] );
        locpStats.setNmspCurrentQueueSize( 
            parseLong( value )
        );
        
        value = element.getAttributeValue(
                nameMap[ NMSP_NOTIFICATIONS_DROPPED_IDX ] );
        locpStats.setNmspNotificationsDropped( 
            parseLong( value )
        );
        
        // Reads the flag that toBodyElement always writes with Boolean.toString.
        value = element.getAttributeValue(
                nameMap[ REACHABLE_FROM_SERVER_IDX ] );
        locpStats.setReachableFromServer( 
            parseBoolean( value )
        );

        value = element.getAttributeValue(
                nameMap[ TOTAL_MEASUREMENT_NOTIFICATIONS_RECEIVED_IDX ] );
        locpStats.setTotalMeasurementNotificationsReceived( 
            parseLong( value )
        );
        
        value = element.getAttributeValue(
                nameMap[ TOTAL_ELEMENT_MEASUREMENTS_RECEIVED_IDX ] );
        locpStats.setTotalElementMeasurementsReceived( 
            parseLong( value )
        );
        
        value = element.getAttributeValue(
                nameMap[ TOTAL_SPECTRUM_NOTIFICATIONS_RECEIVED_IDX ] );
        locpStats.setTotalSpectrumNotificationsReceived( 
            parseLong( value )
        );
                
        value = element.getAttributeValue(
                nameMap[ TOTAL_SPECTRUM_MEASUREMENTS_RECEIVED_IDX ] );
        locpStats.setTotalSpectrumMeasurementsReceived( 
            parseLong( value )
        );
        
        value = element.getAttributeValue(
                nameMap[ TOTAL_ATTACHMENT_NOTIFICATIONS_RECEIVED_IDX ] );
        locpStats.setTotalAttachmentNotificationsReceived( 
            parseLong( value )
        );
        
        value = element.getAttributeValue(
                nameMap[ TOTAL_ELEMENT_ATTACHMENTS_RECEIVED_IDX ] );
        locpStats.setTotalElementAttachmentsReceived( 
            parseLong( value )
        );
        
        // The calculation duration is read last although its index sits in the middle; attributes
        // are fetched by name, so the order of these reads is free.
        value = element.getAttributeValue(
                nameMap[ TOTAL_STATISTICS_CALC_DURATION_IDX ] );
        locpStats.setTotalStatisticsCalcDuration( 
            parseLong( value )
        );
        
        // Only the sessionTargetStats child is handled; any other child is skipped.
        for( Iterator it = element.getChildElements();
            it.hasNext(); )
        {
            SOAPElement
                child = (SOAPElement) it.next();
            
            String
                childName = child.getLocalName();
            
            if( childName == null )
                continue;
            
            // Each child of the container becomes one entry in document order. An empty container
            // yields an empty list, and no container leaves the list unset.
            if( childName.equals( "sessionTargetStats" ) )
            {
                List<AesLocpSessionTargetStats>
                    targetStats = new ArrayList<AesLocpSessionTargetStats>();

                Iterator i = child.getChildElements();

                // toBodyElement casts this same lookup to AesLocpSessionTargetStatsMapper, so an
                // entry lacking targetKey throws AesMapperException and abandons the whole stats
                // object.
                AbstractMapper<AesLocpSessionTargetStats> mapper = 
                    intf.getMapper( AesLocpSessionTargetStats.class );
                
                while( i.hasNext() )
                {
                    SOAPElement
                        el = (SOAPElement) i.next();

                    AesLocpSessionTargetStats
                        stats = mapper.fromElement( attachmentMap, envelope, el );
                    
                    targetStats.add( stats );
                }
                locpStats.setSessionTargetStats( targetStats );
            }
            
        }
        
        return( locpStats );       
    }
    
    /**
     * Appends one class element under the parent and writes the object onto it in the layout
     * fromElement reads.
     */
    @Override
    public void
    toBodyElement
    (
        AesLocpStats 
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
        
        // Fields are attached to this new child, not to the parent element.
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
        
        // if > 0 add other attributes
        if( obj.getControllerCount() > 0 )
        cont.addAttribute
        (
            nameMap[ CONTROLLER_COUNT_ATTR_IDX ],
            String.valueOf( obj.getControllerCount() )
        );
        
        // As with controllerCount above, a count of zero or less is skipped and so is not sent.
        if( obj.getSwitchCount() > 0 )
        cont.addAttribute
        (
            nameMap[ SWITCH_COUNT_ATTR_IDX ],
            String.valueOf( obj.getSwitchCount() )
        );
        
        if( obj.getInactiveControllerCount() > 0 )
        cont.addAttribute
        (
            nameMap[ INACTIVE_CONTROLLER_COUNT_ATTR_IDX ],
            String.valueOf( obj.getInactiveControllerCount() )
        );
        
        if( obj.getInactiveSwitchCount() > 0 )
        cont.addAttribute
        (
            nameMap[ INACTIVE_SWITCH_COUNT_ATTR_IDX ],
            String.valueOf( obj.getInactiveSwitchCount() )
        );
        
        List<AesLocpSessionTargetStats>
            targetStatsList = obj.getSessionTargetStats();
        
        // A null list writes no container, while an empty list writes an empty container that
        // reads back as an empty list.
        if( targetStatsList != null )
        {
            AesLocpSessionTargetStatsMapper
                mapper = (AesLocpSessionTargetStatsMapper) 
                    intf.getMapper( AesLocpSessionTargetStats.class );
    
            SOAPElement
                elmt = cont.addChildElement( nameMap[ SESSION_TARGET_STATS_ATTR_IDX ] );
            
            for( AesLocpSessionTargetStats stats : targetStatsList )
            {
                // Each entry adds its own class element under the container, always carrying its
                // target key.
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
         
      // From here on every figure is written regardless of its value, so zero totals and a false
      // reachability flag are sent explicitly.
      cont.addAttribute( nameMap[ NMSP_CURRENT_QUEUE_SIZE_IDX ], 
        Long.toString( obj.getNmspCurrentQueueSize() ) );
      
      cont.addAttribute( nameMap[ NMSP_NOTIFICATIONS_DROPPED_IDX ], 
        Long.toString( obj.getNmspNotificationsDropped() ) );
      
       
       cont.addAttribute( nameMap[ REACHABLE_FROM_SERVER_IDX ], 
        Boolean.toString( obj.isReachableFromServer() ) );
       
       cont.addAttribute
        (
            nameMap[ TOTAL_MEASUREMENT_NOTIFICATIONS_RECEIVED_IDX ],
            String.valueOf( obj.getTotalMeasurementNotificationsReceived() )
        );
       
       cont.addAttribute
        (
            nameMap[ TOTAL_ELEMENT_MEASUREMENTS_RECEIVED_IDX ],
            String.valueOf( obj.getTotalElementMeasurementsReceived() )
        );
       
       cont.addAttribute
        (
            nameMap[ TOTAL_SPECTRUM_NOTIFICATIONS_RECEIVED_IDX ],
            String.valueOf( obj.getTotalSpectrumNotificationsReceived() )
        );
       
        cont.addAttribute
        (
            nameMap[ TOTAL_SPECTRUM_MEASUREMENTS_RECEIVED_IDX ],
            String.valueOf( obj.getTotalSpectrumMeasurementsReceived() )
        );
        
        cont.addAttribute
        (
            nameMap[ TOTAL_ATTACHMENT_NOTIFICATIONS_RECEIVED_IDX ],
            String.valueOf( obj.getTotalAttachmentNotificationsReceived() )
        );
        
        cont.addAttribute
        (
            nameMap[ TOTAL_ELEMENT_ATTACHMENTS_RECEIVED_IDX ],
            String.valueOf( obj.getTotalElementAttachmentsReceived() )
        );
        
        cont.addAttribute
        (
            nameMap[ TOTAL_STATISTICS_CALC_DURATION_IDX ],
            String.valueOf( obj.getTotalStatisticsCalcDuration() )
        ); 
    }
}
