package com.lorrono.mapping.soap.track;

import com.lorrono.datamodel.core.AesBuilding;
import com.lorrono.datamodel.core.AesCoverageArea;
import com.lorrono.datamodel.core.AesFloor;
import com.lorrono.datamodel.core.AesNetworkDesign;
import com.lorrono.datamodel.track.AesTriggerContainment;
import com.lorrono.datamodel.track.AesTriggerContainmentDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import java.util.Iterator;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

@SuppressWarnings("unchecked")
public class AesTriggerContainmentMapper extends AesTriggerMapper<AesTriggerContainment>
        implements AesTriggerContainmentDefs {

    private static final String[] NAMES = {
        "AesTriggerContainment",
        "containerId",
        "container",
        "element",
        "containerSize",
        "containerType",
        "isIn",};

    // Indices of the soap xml element/attribute names
    private static final int CLASSNAME_IDX = RECURRING_COUNT_IDX + 2;
    private static final int CONTAINER_ID_IDX = CLASSNAME_IDX + 1;
    private static final int CONTAINER_IDX = CONTAINER_ID_IDX + 1;
    private static final int ELEMENT_IDX = CONTAINER_IDX + 1;
    private static final int CONTAINER_SIZE_IDX = ELEMENT_IDX + 1;
    private static final int CONTAINER_TYPE_IDX = CONTAINER_SIZE_IDX + 1;
    /**
     * Indices run 14 to 19 in NAMES order; "container" and "element" are sub-element and attribute
     * names rather than trigger attributes.
     */
    private static final int IS_IN_IDX = CONTAINER_TYPE_IDX + 1;

    /**
     * Constructor.
     *
     * @param intf An instance of the mappers interface.
     */
    public AesTriggerContainmentMapper(AesMappersInterface intf) {
        // Initialize parent class with this mapper's names
        super(intf, NAMES);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public AesTriggerContainment fromElement(
            AesAttachmentStore attachmentMap, SOAPEnvelope envelope, SOAPElement element)
            throws AesMapperException {
        assert (element != null);

        // Create the aes object and setup its common attributes
        AesTriggerContainment obj = new AesTriggerContainment();
        handleObjectAttrs(obj, envelope, element);

        // Setup this object's attributes
        String value = element.getAttributeValue(nameMap[CONTAINER_ID_IDX]);
        // The id read here may be replaced below by one looked up from a completed container
        // hierarchy.
        obj.setContainerId(parseLong(value));

        value = element.getAttributeValue(nameMap[CONTAINER_TYPE_IDX]);
        obj.setContainerType(parseInt(value));

        value = element.getAttributeValue(nameMap[IS_IN_IDX]);
        obj.setIsIn(parseBoolean(value));

        // Prepare for processing of the 'container' object
        value = element.getAttributeValue(nameMap[CONTAINER_SIZE_IDX]);
        int size = parseInt(value);
        // The hierarchy can only be completed when enough 'container' elements exist
        Object[] hierarchy = null;
        // The hierarchy is built only when size is positive and at least size 'container'
        // children exist; otherwise every 'container' child is skipped.
        if (size > 0 && size <= countContainerElements(element)) {
            hierarchy = new Object[size];
        }
        // Children fill the array in document order, the order toBodyElement writes them.
        int idx = 0;

        // Handle all sub-elements
        Iterator attrs = element.getChildElements();
        while (attrs.hasNext()) {
            SOAPElement attr = (SOAPElement) attrs.next();
            String name = attr.getLocalName();
            value = attr.getValue();
            if (name == null) {
                continue;
            }
            if (name.equals("container")) {
                // Once idx reaches size, extra 'container' children beyond size are ignored.
                if (hierarchy == null || idx < 0 || idx >= hierarchy.length) {
                    continue;
                }
                value = attr.getAttributeValue(nameMap[ELEMENT_IDX]);
                hierarchy[idx] = value;
                idx++;

                // Lookup waits until every slot is filled, which happens on the last expected
                // 'container'.
                if (idx < size) {
                    continue;
                }

                // Determine the containerId from the completed hierarchy
                // according to the container type
                long containerId = 0;
                // Types 0 to 3 select floor, coverage area, building and network design; any other
                // type sets the id to 0.
                switch (obj.getContainerType()) {
                    case 0:
                        containerId = intf.lookupId(null, AesFloor.class, hierarchy);
                        break;
                    case 1:
                        containerId = intf.lookupId(
                                null, AesCoverageArea.class, hierarchy);
                        break;
                    case 2:
                        containerId = intf.lookupId(null, AesBuilding.class, hierarchy);
                        break;
                    case 3:
                        containerId = intf.lookupId(
                                null, AesNetworkDesign.class, hierarchy);
                        break;
                    default:
                        break;
                }
                obj.setContainerId(containerId);
                obj.setContainer(hierarchy);
                continue;
            }
            super.handleObjectAttrs(obj, name, value, envelope, attr);
        }
        return obj;
    }

    /**
     * Counts the 'container' sub-elements of the given element.
     *
     * @param element The element whose children are counted.
     * @return The number of 'container' sub-elements.
     */
    private static int countContainerElements(SOAPElement element) {
        // Non-SOAPElement children, such as text nodes, are excluded from the count.
        int count = 0;
        Iterator children = element.getChildElements();
        while (children.hasNext()) {
            Object child = children.next();
            if (child instanceof SOAPElement
                    && "container".equals(((SOAPElement) child).getLocalName())) {
                count++;
            }
        }
        return count;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void toBodyElement(AesTriggerContainment obj, AesAttachmentStore attachmentMap,
            SOAPMessage message, SOAPEnvelope envelope, SOAPElement element)
            throws SOAPException {
        assert (envelope != null && element != null);
        generateNames(envelope);

        // Create the top-most element to hold all of this trigger's data
        SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);

        // Add this element's attributes
        super.toBodyElement(obj, attachmentMap, message, envelope, cont);

        // Type 0 is omitted on write; the reader's parse of the missing attribute must give 0 for
        // floor containers to round-trip.
        if (obj.getContainerType() != 0) {
            cont.addAttribute(nameMap[CONTAINER_TYPE_IDX],
                    Integer.toString(obj.getContainerType()));
        }
        // Only true is written; false is conveyed by the attribute's absence.
        if (obj.getIsIn()) {
            cont.addAttribute(nameMap[IS_IN_IDX], Boolean.toString(obj.getIsIn()));
        }
        if (obj.getContainerId() != 0) {
            cont.addAttribute(nameMap[CONTAINER_ID_IDX],
                    Long.toString(obj.getContainerId()));

            // Add the container object (if specified)
            Object[] hierarchy = obj.getContainer();
            if (hierarchy != null) {
                cont.addAttribute(nameMap[CONTAINER_SIZE_IDX],
                        Integer.toString(hierarchy.length));
                for (int i = 0; i < hierarchy.length; i++) {
                    SOAPElement hierarchyEl = cont.addChildElement(nameMap[CONTAINER_IDX]);
                    // Every hierarchy entry must be non-null, since toString is called on each.
                    hierarchyEl.addAttribute(nameMap[ELEMENT_IDX], hierarchy[i].toString());
                }
            }
        } else if (obj.getContainer() != null) {
            // With no id, the hierarchy alone is written so the reader can resolve the id by
            // lookup.
            Object[] hierarchy = obj.getContainer();
            cont.addAttribute(nameMap[CONTAINER_SIZE_IDX],
                    Integer.toString(hierarchy.length));
            for (int i = 0; i < hierarchy.length; i++) {
                SOAPElement hierarchyEl = cont.addChildElement(nameMap[CONTAINER_IDX]);
                hierarchyEl.addAttribute(nameMap[ELEMENT_IDX], hierarchy[i].toString());
            }
        }
    }
}
