/*
 * Converts an AesAPInterface to and from a SOAP element that holds slot, channel, transmit power
 * and antenna settings as attributes, plus an optional nested list of extra antennas.
 * toBodyElement adds the class-named element under the caller's element, lets the base mapper add
 * its shared attributes, and writes each setting only when it differs from its absence marker. It
 * then hands each optional antenna to the mapper registered for AesAntenna inside an
 * optAntennaList child. fromElement reads the same attributes from the class-named element, scans
 * its element children for that list, and rebuilds each antenna with the same AesAntenna mapper.
 * Integer and float settings use 0 as the absence marker, except antenna mode and diversity, which
 * use -1; the pattern uses null.
 */
package com.lorrono.mapping.soap.core;

import com.lorrono.datamodel.core.AesAPInterface;
import com.lorrono.datamodel.core.AesAPInterfaceDefs;
import com.lorrono.datamodel.core.AesAntenna;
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

public class AesAPInterfaceMapper extends AbstractMapper<AesAPInterface>
                                  implements AesAPInterfaceDefs
{
    /**
     * Local names for the class element, its attributes and the list child; CLASSNAME_IDX through
     * OPT_ANTENNA_LIST_IDX run from 5 to 19 in the same order as this array.
     */
    private static final String NAMES[] = {
        "AesAPInterface",
        "ifSlotId",
        "ifSlotType",
        "channelAssignment",
        "channelNumber",
        "txPowerControl",
        "txPowerLevel",
        "antennaType",
        "antennaMode",
        "antennaDiversity",
        "antennaPattern",
        "antennaAngle",
        "antennaElevAngle",
        "antennaGain",
        "optAntennaList",
    };

    private static final int CLASSNAME_IDX                = 5;
    private static final int IF_SLOT_ID_IDX               = 6;
    private static final int IF_SLOT_TYPE_IDX             = 7;
    private static final int CHANNEL_ASSIGNMENT_IDX       = 8;
    private static final int CHANNEL_NUMBER_IDX           = 9;
    private static final int TX_POWER_CONTROL_IDX         = 10;
    private static final int TX_POWER_LEVEL_IDX           = 11;
    private static final int ANTENNA_TYPE_IDX             = 12;
    private static final int ANTENNA_MODE_IDX             = 13;
    private static final int ANTENNA_DIVERSITY_IDX        = 14;
    private static final int ANTENNA_PATTERN_IDX          = 15;
    private static final int ANTENNA_ANGLE_IDX            = 16;
    private static final int ANTENNA_ELEV_ANGLE_IDX       = 17;
    private static final int ANTENNA_GAIN_IDX             = 18;
    private static final int OPT_ANTENNA_LIST_IDX         = 19;

    public AesAPInterfaceMapper(AesMappersInterface intf) {
        super(intf, NAMES);
    }

    @Override
    public AesAPInterface fromElement(AesAttachmentStore attachmentMap,
                                      SOAPEnvelope envelope,
                                      SOAPElement  element)
        throws AesMapperException
    {
        // Checked only when the JVM runs with assertions enabled.
        assert (element != null);

        String value;
        AesAPInterface obj = new AesAPInterface();

        handleObjectAttrs(obj, envelope, element);

        // Interface Slot Id (optional)
        value = element.getAttributeValue(nameMap[IF_SLOT_ID_IDX]);
        // toBodyElement writes this and the following integer and float attributes only when
        // non-zero, so a missing attribute here means the writer held 0.
        obj.setIfSlotId(parseInt(value));
        // Interface Slot Type (optional)
        value = element.getAttributeValue(nameMap[IF_SLOT_TYPE_IDX]);
        obj.setIfSlotType(parseInt(value));
        // Channel Assignment (optional)
        value = element.getAttributeValue(nameMap[CHANNEL_ASSIGNMENT_IDX]);
        obj.setChannelAssignment(parseInt(value));
        // Channel Number (optional)
        value = element.getAttributeValue(nameMap[CHANNEL_NUMBER_IDX]);
        obj.setChannelNumber(parseInt(value));
        // Tx Power Control (optional)
        value = element.getAttributeValue(nameMap[TX_POWER_CONTROL_IDX]);
        obj.setTxPowerControl(parseInt(value));
        // Tx Power Level (optional)
        value = element.getAttributeValue(nameMap[TX_POWER_LEVEL_IDX]);
        obj.setTxPowerLevel(parseInt(value));
        // Antenna Type (optional)
        value = element.getAttributeValue(nameMap[ANTENNA_TYPE_IDX]);
        obj.setAntennaType(parseInt(value));
        // Antenna Mode (optional)
        value = element.getAttributeValue(nameMap[ANTENNA_MODE_IDX]);
        // Mode and diversity use -1 as their absence marker, matching the -1 checks in
        // toBodyElement, so 0 is a real value. Example: mode 0 is written as "0" and read back as
        // 0, while mode -1 writes nothing and the null attribute becomes -1 here.
        obj.setAntennaMode(value == null ? -1 : parseInt(value));
        // Antenna Diversity (optional)
        value = element.getAttributeValue(nameMap[ANTENNA_DIVERSITY_IDX]);
        obj.setAntennaDiversity(value == null ? -1 : parseInt(value));
        // Antenna Pattern (optional)
        value = element.getAttributeValue(nameMap[ANTENNA_PATTERN_IDX]);
        obj.setAntennaPattern(value);
        // Antenna Angle (optional)
        value = element.getAttributeValue(nameMap[ANTENNA_ANGLE_IDX]);
        obj.setAntennaAngle(parseFloat(value));
        // Antenna Elevation Angle (optional)
        value = element.getAttributeValue(nameMap[ANTENNA_ELEV_ANGLE_IDX]);
        obj.setAntennaElevAngle(parseFloat(value));
        // Antenna Gain (optional)
        value = element.getAttributeValue(nameMap[ANTENNA_GAIN_IDX]);
        obj.setAntennaGain(parseInt(value));

        // Antenna List (optional)
        Iterator attrs = element.getChildElements();

        // Scans every child, so several list elements would each append their antennas; text nodes
        // such as whitespace fail the instanceof check and are skipped.
        while (attrs.hasNext()) {
            Object next = attrs.next();
            if (!(next instanceof SOAPElement)) {
                continue;
            }
            SOAPElement attr = (SOAPElement)next;
            String name = attr.getLocalName();
            value = attr.getValue();

            if (name != null) {
                // Matched by local name against a literal, the same text as the NAMES entry
                // toBodyElement uses for the list element; other children are ignored.
                if (name.equals("optAntennaList")) {
                    Iterator list = attr.getChildElements();

                    // Looked up once per list element and reused for every antenna inside it.
                    AbstractMapper mapper = intf.getMapper(AesAntenna.class);

                    while (list.hasNext()) {
                        // Every child of the list is cast directly, so the list is expected to
                        // hold only antenna elements, as toBodyElement writes it.
                        SOAPElement el = (SOAPElement)list.next();
                        AesAntenna antenna = (AesAntenna)mapper.fromElement(
                                                               attachmentMap,
                                                               envelope, el);
                        // Antennas are appended in document order, which is the order of the list
                        // toBodyElement iterated.
                        obj.addOptAntenna(antenna);
                    }
                }
            }
        }
        return obj;
    }

    @Override
    public void toBodyElement(AesAPInterface object,
                              AesAttachmentStore attachmentMap,
                              SOAPMessage message,
                              SOAPEnvelope envelope,
                              SOAPElement  element)
        throws SOAPException
    {
        assert (envelope != null && element != null);

        generateNames(envelope);

        SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);

        // Passing cont rather than element puts the base attributes on the same element as the
        // settings below, where fromElement reads them through handleObjectAttrs.
        super.toBodyElement(object, attachmentMap, message, envelope, cont);

        // Interface Slot Id (optional)
        if (object.getIfSlotId() != 0) {
            // Zero is the absence marker for this and the following integer settings, so a 0
            // produces no attribute.
            cont.addAttribute(nameMap[IF_SLOT_ID_IDX],
                              Integer.toString(object.getIfSlotId()));
        }
        // Interface Slot Type (optional)
        if (object.getIfSlotType() != 0) {
            cont.addAttribute(nameMap[IF_SLOT_TYPE_IDX],
                              Integer.toString(object.getIfSlotType()));
        }
        // Channel Assignment (optional)
        if (object.getChannelAssignment() != 0) {
            cont.addAttribute(nameMap[CHANNEL_ASSIGNMENT_IDX],
                              Integer.toString(object.getChannelAssignment()));
        }
        // Channel Number (optional)
        if (object.getChannelNumber() != 0) {
            cont.addAttribute(nameMap[CHANNEL_NUMBER_IDX],
                              Integer.toString(object.getChannelNumber()));
        }
        // Tx Power Control (optional)
        if (object.getTxPowerControl() != 0) {
            cont.addAttribute(nameMap[TX_POWER_CONTROL_IDX],
                              Integer.toString(object.getTxPowerControl()));
        }
        // Tx Power Level (optional)
        if (object.getTxPowerLevel() != 0) {
            cont.addAttribute(nameMap[TX_POWER_LEVEL_IDX],
                              Integer.toString(object.getTxPowerLevel()));
        }
        // Antenna Type (optional)
        if (object.getAntennaType() != 0) {
            cont.addAttribute(nameMap[ANTENNA_TYPE_IDX],
                              Integer.toString(object.getAntennaType()));
        }
        // Antenna Mode (optional)
        if (object.getAntennaMode() != -1) {
            // Unlike the settings above, mode and diversity are skipped only at -1, so a 0 here is
            // written out.
            cont.addAttribute(nameMap[ANTENNA_MODE_IDX],
                              Integer.toString(object.getAntennaMode()));
        }
        // Antenna Diversity (optional)
        if (object.getAntennaDiversity() != -1) {
            cont.addAttribute(nameMap[ANTENNA_DIVERSITY_IDX],
                              Integer.toString(object.getAntennaDiversity()));
        }
        // Antenna Pattern (optional)
        if (object.getAntennaPattern() != null) {
            // A null pattern writes no attribute, and fromElement then stores the null it reads.
            cont.addAttribute(nameMap[ANTENNA_PATTERN_IDX],
                              object.getAntennaPattern());
        }
        // Antenna Angle (optional)
        if (object.getAntennaAngle() != 0) {
            // Float settings also use 0 as the absence marker; a non-zero angle such as 12.5 is
            // written as the Float.toString text "12.5", which fromElement passes to parseFloat.
            cont.addAttribute(nameMap[ANTENNA_ANGLE_IDX],
                              Float.toString(object.getAntennaAngle()));
        }
        // Antenna Elevation Angle (optional)
        if (object.getAntennaElevAngle() != 0) {
            cont.addAttribute(nameMap[ANTENNA_ELEV_ANGLE_IDX],
                              Float.toString(object.getAntennaElevAngle()));
        }
        // Antenna Gain (optional)
        if (object.getAntennaGain() != 0) {
            cont.addAttribute(nameMap[ANTENNA_GAIN_IDX],
                              Integer.toString(object.getAntennaGain()));
        }
        // List of optional antennas (optional)
        ArrayList list = object.getOptAntennaList();
        // A null or empty list writes no list element at all, so fromElement adds no antennas and
        // the object keeps its initial list.
        if (list != null && list.size() > 0) {
            AbstractMapper<AesAntenna> mapper = intf.getMapper(AesAntenna.class);

            // A single container element holds all antennas, and each mapper call adds its own
            // child under it; fromElement finds this container by its local name.
            SOAPElement listElement =
               cont.addChildElement(nameMap[OPT_ANTENNA_LIST_IDX]);

            Iterator iter = list.iterator();
            while (iter.hasNext()) {
                AesAntenna obs = (AesAntenna)iter.next();
                mapper.toBodyElement(obs, attachmentMap,
                                     message, envelope, listElement);
            }
        }
     }
}
