/*
 * Converts a location object to and from a SOAP element, as the base for typed location mappers.
 * Reading fills an object the caller supplies. Plain fields come from attributes. Then one pass
 * over the child elements rebuilds the floor hierarchy, areas, a nested info object, RSSI readings
 * and neighbourhood data, handing nested types to mappers fetched from the shared
 * AesMappersInterface. Writing emits the same attributes and children, mostly skipping zero or
 * null values, then hands over to the superclass. Both directions look names up in nameMap through
 * the index constants below, and subclasses add their own names at construction.
 */
package com.lorrono.mapping.soap.location;

import com.lorrono.datamodel.cmn.AesObject;
import com.lorrono.datamodel.core.AesNeighborhoodData;
import com.lorrono.datamodel.location.AesBaseLocation;
import com.lorrono.datamodel.location.AesBaseLocationDefs;
import com.lorrono.datamodel.location.AesBaseRSSI;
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

/**
 * Location mapping between {@link AesBaseLocation} and SOAPElement.
 */
public abstract class AesBaseLocationMapper<T extends AesBaseLocation> extends AbstractMapper<T>
                    implements AesBaseLocationDefs {
    /**
     * Names shared by every location mapper. The entry at position p is reached through the
     * constant p + 5. For example, macAddress at position 0 uses MAC_ADDRESS_IDX 5, and
     * firstActiveAt at position 32 uses FIRST_ACTIVE_AT_IDX 37. Inserting or reordering a name
     * therefore shifts every constant after it.
     */
    protected static final String[] NAMES = {
        "macAddress", "floorId", "floorHierarchy", "elem", "size", "units", "x", "y", "z", "altitude",
        "latDegs", "latMins", "latSecs", "longDegs", "longMins", "longSecs",
        "info", "areaList", "areaSize", "area",
        "minLastHeardSecs", "rssiList", "confidenceFactor", "sourceTimestamp", "simpleHierarchy", "fullHierarchy",
        "detectingControllers", "networkStatus", "floorWeight", "neighborhoodData", "reason", "floorAesUId",
        "firstActiveAt"};
    protected static final int MAC_ADDRESS_IDX   =  5;
    protected static final int FLOOR_ID_IDX      =  6;
    protected static final int FLOOR_HIERARCHY_IDX =  7;
    protected static final int ELEMENT_IDX       =  8;
    protected static final int HIERARCHY_SIZE_IDX =  9;
    protected static final int UNITS_IDX         = 10;
    protected static final int X_IDX             = 11;
    protected static final int Y_IDX             = 12;
    protected static final int Z_IDX             = 13;
    protected static final int ALTITUDE_IDX      = 14;
    protected static final int LAT_DEGREES_IDX   = 15;
    protected static final int LAT_MINUTES_IDX   = 16;
    protected static final int LAT_SECONDS_IDX   = 17;
    protected static final int LONG_DEGREES_IDX  = 18;
    protected static final int LONG_MINUTES_IDX  = 19;
    protected static final int LONG_SECONDS_IDX  = 20;
    protected static final int INFO_IDX          = 21;
    protected static final int AREA_LIST_IDX     = 22;
    protected static final int AREA_SIZE_IDX     = 23;
    protected static final int AREA_IDX          = 24;
    protected static final int MIN_LAST_HEARD_SECS_IDX = 25;
    protected static final int RSSI_LIST_IDX     = 26;
    protected static final int CONFIDENCE_FACTOR_IDX = 27;
    protected static final int SOURCE_TIMESTAMP_IDX = 28;
    protected static final int SIMPLE_HIERARCHY_IDX = 29;
    protected static final int FULL_HIERARCHY_IDX = 30;
    protected static final int DETECTING_CONTROLLERS_IDX = 31;
    protected static final int NETWORK_STATUS_IDX = 32;
    protected static final int FLOOR_WEIGHT_IDX = 33;
    protected static final int NEIGHBORHOOD_DATA_IDX = 34;
    protected static final int REASON_IDX        = 35;
    protected static final int FLOOR_AESUID_IDX  = 36;
    protected static final int FIRST_ACTIVE_AT_IDX = 37;

    /**
     * Highest index this class uses, 37 here; it is tied to the last constant so that it follows a
     * name added at the end.
     */
    protected static final int LAST_IDX          = FIRST_ACTIVE_AT_IDX;

    /**
     * Subclass names are joined to the base NAMES through concat before the superclass sees them,
     * so a subclass passes only its own extra names.
     */
    public AesBaseLocationMapper(AesMappersInterface intf, String[] names) {
        super(intf, concat(NAMES, names));
    }

    /**
     * @see {@link AbstractMapper#fromElement(AesAttachmentStore, SOAPEnvelope, SOAPElement)}
     */
    public T fromElement(T obj, AesAttachmentStore attachmentMap, SOAPEnvelope envelope, SOAPElement element)
    throws AesMapperException {
        // Fills obj in place and returns it. Unlike the RSSI and stats mappers, this method does
        // not create the instance, so the concrete subclass supplies the right type. Shared object
        // attributes are handled first, then every scalar attribute, and only then the child
        // elements.
        assert (element != null);

        handleObjectAttrs(obj, envelope, element);

        // Strings are stored as read; numeric attributes go through the inherited parse helpers.
        String value = element.getAttributeValue(nameMap[MAC_ADDRESS_IDX]);
        obj.setMacAddress(value);

        value = element.getAttributeValue(nameMap[FLOOR_ID_IDX]);
        obj.setFloorId(parseLong(value));

        value = element.getAttributeValue(nameMap[FLOOR_AESUID_IDX]);
        obj.setFloorAesUId(parseLong(value));

        value = element.getAttributeValue(nameMap[UNITS_IDX]);
        obj.setUnits(parseInt(value));

        value = element.getAttributeValue(nameMap[X_IDX]);
        obj.setX(parseFloat(value));

        value = element.getAttributeValue(nameMap[Y_IDX]);
        obj.setY(parseFloat(value));

        value = element.getAttributeValue(nameMap[Z_IDX]);
        obj.setZ(parseFloat(value));

        value = element.getAttributeValue(nameMap[ALTITUDE_IDX]);
        obj.setAltitude(parseFloat(value));

        value = element.getAttributeValue(nameMap[LAT_DEGREES_IDX]);
        obj.setLatDegs(parseFloat(value));

        value = element.getAttributeValue(nameMap[LAT_MINUTES_IDX]);
        obj.setLatMins(parseFloat(value));

        value = element.getAttributeValue(nameMap[LAT_SECONDS_IDX]);
        obj.setLatSecs(parseFloat(value));

        value = element.getAttributeValue(nameMap[LONG_DEGREES_IDX]);
        obj.setLongDegs(parseFloat(value));

        value = element.getAttributeValue(nameMap[LONG_MINUTES_IDX]);
        obj.setLongMins(parseFloat(value));

        value = element.getAttributeValue(nameMap[LONG_SECONDS_IDX]);
        obj.setLongSecs(parseFloat(value));

        value = element.getAttributeValue(nameMap[MIN_LAST_HEARD_SECS_IDX]);
        obj.setMinLastHeardSecs(parseInt(value));

        value = element.getAttributeValue(nameMap[CONFIDENCE_FACTOR_IDX]);
        obj.setConfidenceFactor(parseFloat(value));

        value = element.getAttributeValue(nameMap[SOURCE_TIMESTAMP_IDX]);
        obj.setSourceTimestamp(parseLong(value));

        value = element.getAttributeValue(nameMap[SIMPLE_HIERARCHY_IDX]);
        obj.setSimpleHierarchy(value);

        value = element.getAttributeValue(nameMap[FULL_HIERARCHY_IDX]);
        obj.setFullHierarchy(value);

        value = element.getAttributeValue(nameMap[DETECTING_CONTROLLERS_IDX]);
        obj.setDetectingControllers(value);

        value = element.getAttributeValue(nameMap[NETWORK_STATUS_IDX]);
        obj.setNetworkStatus(parseInt(value));

        value = element.getAttributeValue(nameMap[FLOOR_WEIGHT_IDX]);
        obj.setFloorWeight(parseInt(value));

        value = element.getAttributeValue(nameMap[REASON_IDX]);
        obj.setReason(parseByte(value));

        value = element.getAttributeValue(nameMap[FIRST_ACTIVE_AT_IDX]);
        obj.setFirstActiveAt(parseLong(value));

        // The declared hierarchy length is read before the child loop because it bounds how many
        // floorHierarchy children are kept. When it is 0 or less, no list is created and those
        // children are ignored.
        value = element.getAttributeValue(nameMap[HIERARCHY_SIZE_IDX]);
        int size = parseInt(value);
        ArrayList<Object> hierarchy = null;
        if (size > 0) {
            hierarchy = new ArrayList<Object>();
        }

        // Children are matched by local name against fixed literals, so a namespace prefix does
        // not change the match. Text nodes and unknown names pass through with no effect.
        Iterator<?> attrs = element.getChildElements();
        while (attrs.hasNext()) {
            Object child = attrs.next();
            if (!(child instanceof SOAPElement)) {
                continue;
            }
            SOAPElement attr = (SOAPElement) child;
            String name = attr.getLocalName();
            value = attr.getValue();

            if (name == null) {
                continue;
            }

            // Collects one elem value per floorHierarchy child and stores the array only once
            // exactly size entries exist. With size 3, the third child triggers setFloorHierarchy
            // and a fourth is ignored; if only two arrive, the hierarchy is never set.
            if (name.equals("floorHierarchy")) {
                if (null != hierarchy && hierarchy.size() < size) {
                    value = attr.getAttributeValue(nameMap[ELEMENT_IDX]);
                    hierarchy.add(value);

                    if (hierarchy.size() == size) {
                        obj.setFloorHierarchy(hierarchy.toArray());
                    }
                }
            }
            else if (name.equals("info")) {
                // Only the first child of info is mapped, and its mapper is looked up by that
                // child's local name.
                Iterator<?> list = attr.getChildElements();
                if (list.hasNext()) {
                    SOAPElement el = (SOAPElement) list.next();
                    @SuppressWarnings({ "unchecked" })
                    AbstractMapper<AesObject> mapper =
                                (AbstractMapper<AesObject>) intf.getMapper(el.getLocalName());
                    AesObject info = mapper.fromElement(attachmentMap, envelope, el);
                    obj.setInfo(info);
                }
            }
            else if (name.equals("areaList")) {
                // Each areaList child carries a single area, so the number of areas follows the
                // number of children rather than the areaSize attribute.
                value = attr.getAttributeValue(nameMap[AREA_IDX]);
                obj.addArea(value);
            }
            else if (name.equals("rssiList")) {
                // One rssiList element holds every reading. The RSSI mapper is fetched once and
                // given each element child in order, and each reading it returns is appended to
                // obj.
                Iterator<?> list = attr.getChildElements();
                AbstractMapper<AesBaseRSSI> mapper =
                    intf.getMapper(AesBaseRSSI.class);
                while (list.hasNext()) {
                    Object entry = list.next();
                    if (!(entry instanceof SOAPElement)) {
                        continue;
                    }
                    SOAPElement el = (SOAPElement) entry;
                    AesBaseRSSI rssi = mapper.fromElement(attachmentMap, envelope, el);
                    obj.addRssi(rssi);
                }
            }
            else if (name.equals("neighborhoodData")) {
                // As with info, only the first child is read, but here always with the
                // AesNeighborhoodData mapper rather than one chosen by name.
                Iterator<?> list = attr.getChildElements();
                AbstractMapper<AesNeighborhoodData> mapper =
                    intf.getMapper(AesNeighborhoodData.class);
                if (list.hasNext()) {
                    SOAPElement el = (SOAPElement) list.next();
                    AesNeighborhoodData neighborhoodData = mapper.fromElement(attachmentMap, envelope, el);
                    obj.setNeighborhoodData(neighborhoodData);
                }
            }
        }

        return obj;
    }

    /**
     * @see {@link AbstractMapper#toBodyElement(Object, AesAttachmentStore, SOAPMessage,    \
     *      SOAPEnvelope, SOAPElement)}
     */
    @Override
    public void toBodyElement(T obj, AesAttachmentStore attachmentMap,
                SOAPMessage message, SOAPEnvelope envelope, SOAPElement element)
    throws SOAPException {
        // Writes a sparse form: most fields are emitted only when non-zero or non-null, so a zero
        // value and an absent attribute look alike to a reader. x, y and reason are always
        // written.
        assert (envelope != null && element != null);

        if (obj.getMacAddress() != null) {
            element.addAttribute(nameMap[MAC_ADDRESS_IDX], obj.getMacAddress());
        }
        // The floor hierarchy is written only together with a non-zero floorId, even if an array
        // is set. Its length goes into the size attribute, which the reader uses to know when the
        // list is complete.
        if (obj.getFloorId() != 0L) {
            element.addAttribute(nameMap[FLOOR_ID_IDX], Long.toString(obj.getFloorId()));
            Object[] hierarchy = obj.getFloorHierarchy();
            if (hierarchy != null) {
                element.addAttribute(nameMap[HIERARCHY_SIZE_IDX], Integer.toString(hierarchy.length));

                // One floorHierarchy child per entry, each holding the entry's toString in elem;
                // the reader rebuilds the array from these in document order.
                for (int i = 0; i < hierarchy.length; i++) {
                    SOAPElement hierarchyEl = element.addChildElement(nameMap[FLOOR_HIERARCHY_IDX]);
                    hierarchyEl.addAttribute(nameMap[ELEMENT_IDX], hierarchy[i].toString());
                }
            }
        }
        if (obj.getFloorAesUId() != 0L) {
            element.addAttribute(nameMap[FLOOR_AESUID_IDX], Long.toString(obj.getFloorAesUId()));
        }

        // Areas use the same shape: an areaSize count plus one areaList child per area. An empty
        // list still writes areaSize 0.
        ArrayList<String> areaList = obj.getAreaList();
        if (areaList != null) {
            element.addAttribute(nameMap[AREA_SIZE_IDX], Integer.toString(areaList.size()));

            for (int i = 0; i < areaList.size(); i++) {
                SOAPElement areaListEl = element.addChildElement(nameMap[AREA_LIST_IDX]);
                areaListEl.addAttribute(nameMap[AREA_IDX], areaList.get(i).toString());
            }
        }

        if (obj.getUnits() != 0) {
            element.addAttribute(nameMap[UNITS_IDX], Integer.toString(obj.getUnits()));
        }
        // x and y are always present, so a point at 0,0 still carries them, in Float.toString form
        // such as 0.0.
        element.addAttribute(nameMap[X_IDX], Float.toString(obj.getX()));
        element.addAttribute(nameMap[Y_IDX], Float.toString(obj.getY()));
        if (obj.getZ() != 0.0f) {
            element.addAttribute(nameMap[Z_IDX], Float.toString(obj.getZ()));
        }
        if (obj.getMinLastHeardSecs() != 0) {
            element.addAttribute(nameMap[MIN_LAST_HEARD_SECS_IDX], Integer.toString(obj.getMinLastHeardSecs()));
        }
        if (obj.getConfidenceFactor() != 0.0f) {
            element.addAttribute(nameMap[CONFIDENCE_FACTOR_IDX], Float.toString(obj.getConfidenceFactor()));
        }
        if (obj.getAltitude() != 0.0f) {
            element.addAttribute(nameMap[ALTITUDE_IDX], Float.toString(obj.getAltitude()));
        }
        // Latitude and longitude parts are compared with int 0, which promotes to 0.0f, so this is
        // the same zero test as for altitude.
        if (obj.getLatDegs() != 0) {
            element.addAttribute(nameMap[LAT_DEGREES_IDX], Float.toString(obj.getLatDegs()));
        }
        if (obj.getLatMins() != 0) {
            element.addAttribute(nameMap[LAT_MINUTES_IDX], Float.toString(obj.getLatMins()));
        }
        if (obj.getLatSecs() != 0) {
            element.addAttribute(nameMap[LAT_SECONDS_IDX], Float.toString(obj.getLatSecs()));
        }
        if (obj.getLongDegs() != 0) {
            element.addAttribute(nameMap[LONG_DEGREES_IDX], Float.toString(obj.getLongDegs()));
        }
        if (obj.getLongMins() != 0) {
            element.addAttribute(nameMap[LONG_MINUTES_IDX], Float.toString(obj.getLongMins()));
        }
        if (obj.getLongSecs() != 0) {
            element.addAttribute(nameMap[LONG_SECONDS_IDX], Float.toString(obj.getLongSecs()));
        }
        if (obj.getSourceTimestamp() != 0L) {
            element.addAttribute(nameMap[SOURCE_TIMESTAMP_IDX], Long.toString(obj.getSourceTimestamp()));
        }
        if (obj.getSimpleHierarchy() != null) {
            element.addAttribute(nameMap[SIMPLE_HIERARCHY_IDX], obj.getSimpleHierarchy());
        }
        if (obj.getFullHierarchy() != null) {
            element.addAttribute(nameMap[FULL_HIERARCHY_IDX], obj.getFullHierarchy());
        }
        if (obj.getDetectingControllers() != null) {
            element.addAttribute(nameMap[DETECTING_CONTROLLERS_IDX], obj.getDetectingControllers());
        }
        if (obj.getNetworkStatus() != 0) {
            element.addAttribute(nameMap[NETWORK_STATUS_IDX], Integer.toString(obj.getNetworkStatus()));
        }
        if (obj.getFloorWeight() != 0) {
            element.addAttribute(nameMap[FLOOR_WEIGHT_IDX], Integer.toString(obj.getFloorWeight()));
        }
        if (obj.getFirstActiveAt() != 0L) {
            element.addAttribute(nameMap[FIRST_ACTIVE_AT_IDX], Long.toString(obj.getFirstActiveAt()));
        }
        // reason is written even when 0, so the reader always finds a byte value to parse.
        element.addAttribute(nameMap[REASON_IDX], Byte.toString(obj.getReason()));

        // The nested mapper is picked by the info object's runtime class and writes into a new
        // info child. Reading instead resolves the mapper by the local name of that child's first
        // child, so the two sides stay matched only while that mapper writes one child named for
        // its type.
        AesObject info = obj.getInfo();
        if (info != null) {
            SOAPElement infoEl = element.addChildElement(nameMap[INFO_IDX]);

            @SuppressWarnings({ "unchecked" })
            AbstractMapper<AesObject> mapper = (AbstractMapper<AesObject>) intf.getMapper(info.getClass());

            mapper.toBodyElement(info, attachmentMap, message, envelope, infoEl);
        }

        // A non-null list always produces an rssiList element, empty when the list is empty. Each
        // call to the RSSI mapper appends its own AesBaseRSSI child inside it.
        ArrayList<AesBaseRSSI> list = obj.getRssiList();
        if (list != null) {
            AbstractMapper<AesBaseRSSI> mapper = intf.getMapper(AesBaseRSSI.class);

            SOAPElement listElement = element.addChildElement(nameMap[RSSI_LIST_IDX]);
            Iterator<AesBaseRSSI> iter = list.iterator();
            while (iter.hasNext()) {
                AesBaseRSSI rssi = iter.next();
                mapper.toBodyElement(rssi, attachmentMap, message, envelope, listElement);
            }
        }
        // Neighbourhood data gets its own container child, matching the reader, which maps the
        // first child of that container.
        AesNeighborhoodData neighborhoodData = obj.getNeighborhoodData();
        if (neighborhoodData != null) {
            AbstractMapper<AesNeighborhoodData> mapper = intf.getMapper(AesNeighborhoodData.class);

            SOAPElement listElement = element.addChildElement(nameMap[NEIGHBORHOOD_DATA_IDX]);
            mapper.toBodyElement(neighborhoodData, attachmentMap, message, envelope, listElement);
        }

        // The superclass runs last, after every location attribute and child has been added to
        // element.
        super.toBodyElement(obj, attachmentMap, message, envelope, element);
    }
}
