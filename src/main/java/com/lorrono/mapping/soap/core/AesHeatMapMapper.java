/*
 * Converts an AesHeatMap to and from a SOAP element: grid geometry, a flattened byte grid of bin
 * values, location and antenna flags, and an optional floor hierarchy. toBodyElement writes
 * scalars as attributes of a new child element, the byte grid as one comma-separated attribute,
 * and each hierarchy entry as its own child element alongside a count attribute. fromElement reads
 * them back, and must set the bin counts before the grid, because the grid's size check and array
 * length come from them. The hierarchy count is likewise read before the child elements are
 * collected.
 */
package com.lorrono.mapping.soap.core;

import com.lorrono.datamodel.core.AesHeatMap;
import com.lorrono.datamodel.core.AesHeatMapDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import java.util.Iterator;
import java.util.StringTokenizer;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public class AesHeatMapMapper extends AbstractMapper<AesHeatMap> implements AesHeatMapDefs {
    /**
     * The trailing numbers count entries from 1, and the matching index constant is that number
     * plus 4. For example, "type" at 2 is TYPE_IDX 6 and "isDefaultHeatmap" at 21 is
     * IS_DEFAULT_HEATMAP_IDX 25.
     */
    private static final String[] NAMES =
        new String[] {"AesHeatMap",        // 1
                      "type",              // 2
                      "binSize",           // 3
                      "xBinCount",         // 4
                      "yBinCount",         // 5
                      "startX",            // 6
                      "startY",            // 7
                      "mapInfo",           // 8
                      "locationX",         // 9
                      "locationY",         // 10
                      "locationZ",         // 11
                      "ifType",            // 12
                      "floorId",           // 13
                      "floorHierarchy",    // 14
                      "elem",              // 15
                      "size",              // 16
                      "isOptAntenna",      // 17
                      "stdDevInDB",        // 18
                      "sweepClientPower",  // 19
                      "macAddress",        // 20
                      "isDefaultHeatmap"   // 21
                      };
    
    /**
     * These constants keep the same order as NAMES, with the class-name entry at 5, so adding a
     * name means shifting none of the earlier ones.
     */
    private static final int CLASSNAME_IDX = 5;
    private static final int TYPE_IDX = 6;
    private static final int BIN_SIZE_IDX = 7;
    private static final int X_BIN_COUNT_IDX = 8;
    private static final int Y_BIN_COUNT_IDX = 9;
    private static final int START_X_IDX = 10;
    private static final int START_Y_IDX = 11;
    private static final int MAP_INFO_IDX = 12;
    private static final int LOCATION_X_IDX = 13;
    private static final int LOCATION_Y_IDX = 14;
    private static final int LOCATION_Z_IDX = 15;
    private static final int IF_TYPE_IDX = 16;
    private static final int FLOOR_ID_IDX = 17;
    private static final int FLOOR_HIERARCHY_IDX = 18;
    private static final int ELEMENT_IDX = 19;
    private static final int HIERARCHY_SIZE_IDX = 20;
    private static final int IS_OPT_ANTENNA_IDX = 21;
    private static final int STD_DEV_IN_DB_IDX = 22;
    private static final int SWEEP_CLIENT_POWER_IDX = 23;
    private static final int MAC_ADDRESS_IDX = 24;
    private static final int IS_DEFAULT_HEATMAP_IDX = 25;

    public AesHeatMapMapper(AesMappersInterface intf) {
        super(intf, NAMES);
    }
    
    @Override
    public AesHeatMap fromElement(AesAttachmentStore attachmentMap, SOAPEnvelope envelope, SOAPElement element) throws AesMapperException {
        assert (element != null);

        String value;
               
        AesHeatMap obj = new AesHeatMap();
        // The shared object attributes are read before the heat-map fields.
        handleObjectAttrs(obj, envelope, element);
        
        value = element.getAttributeValue(nameMap[TYPE_IDX]);
        obj.setType(parseInt(value));
        
        value = element.getAttributeValue(nameMap[MAC_ADDRESS_IDX]);
        obj.setMacAddress(value);
        
        value = element.getAttributeValue(nameMap[IS_DEFAULT_HEATMAP_IDX]);
        obj.setDefaultHeatmap(parseBoolean(value));
        
        value = element.getAttributeValue(nameMap[BIN_SIZE_IDX]);
        obj.setBinSize(parseFloat(value));
        
        value = element.getAttributeValue(nameMap[START_X_IDX]);
        obj.setStartX(parseFloat(value));
        
        value = element.getAttributeValue(nameMap[START_Y_IDX]);
        obj.setStartY(parseFloat(value));
        
        // The bin counts are stored on obj before the map info is read, since isMapInfoSizeValid
        // and the array length below take them from obj.
        value = element.getAttributeValue(nameMap[X_BIN_COUNT_IDX]);
        obj.setXBinCount(parseInt(value));
        
        value = element.getAttributeValue(nameMap[Y_BIN_COUNT_IDX]);
        obj.setYBinCount(parseInt(value));
        
        value = element.getAttributeValue(nameMap[MAP_INFO_IDX]);
        // A missing attribute or a failed size check leaves mapInfo unset, so the grid is dropped
        // as a whole rather than partly read.
        if (value != null && isMapInfoSizeValid(obj, value)) {
            byte[] mapInfo;
            StringTokenizer tokenizer;
            int totalSize;
            int i;

            // The check above bounds this product by the string length, so the int multiplication
            // cannot overflow and the count is never negative. For 3 by 2 bins the array holds 6
            // bytes.
            totalSize = obj.getXBinCount() * obj.getYBinCount();
            mapInfo = new byte[totalSize];
            
            // The writer ends every value with a comma, and StringTokenizer skips empty tokens, so
            // "1,-2," yields just "1" and "-2".
            tokenizer = new StringTokenizer(value, ",");
            
            // If there are fewer tokens than bins, the remaining bytes stay 0; tokens beyond
            // totalSize are ignored.
            for (i = 0; (i < totalSize) && (tokenizer.hasMoreTokens()); ++i) {
                String token = tokenizer.nextToken();
                mapInfo[i] = parseByte(token);
            }
            
            obj.setMapInfo(mapInfo);
        }
        
        value = element.getAttributeValue(nameMap[LOCATION_X_IDX]);
        obj.setLocationX(parseFloat(value));
        
        value = element.getAttributeValue(nameMap[LOCATION_Y_IDX]);
        obj.setLocationY(parseFloat(value));
        
        value = element.getAttributeValue(nameMap[LOCATION_Z_IDX]);
        obj.setLocationZ(parseFloat(value));
         
        value = element.getAttributeValue(nameMap[IF_TYPE_IDX]);
        obj.setIfType(parseInt(value));
        
        value = element.getAttributeValue(nameMap[FLOOR_ID_IDX]);
        obj.setFloorId(parseLong(value));
        
        value = element.getAttributeValue(nameMap[IS_OPT_ANTENNA_IDX]);
        obj.setIsOptAntenna(parseBoolean(value));
        
        value = element.getAttributeValue(nameMap[STD_DEV_IN_DB_IDX]);
        obj.setStdDevInDB(parseFloat(value));
        
        value = element.getAttributeValue(nameMap[SWEEP_CLIENT_POWER_IDX]);
        obj.setSweepClientPower(parseBoolean(value));
        
        value = element.getAttributeValue(nameMap[HIERARCHY_SIZE_IDX]);
        // The size attribute says how many hierarchy children to expect. Zero or less means no
        // array is made and no hierarchy is collected.
        int size = parseInt(value);
        Object[] hierarchy = null;
        
        if (size > 0)
            hierarchy = new Object[size];
        
        if (hierarchy != null) {
            int idx = 0;
                
            // Only children whose local name is "floorHierarchy" count, each giving its element
            // attribute in document order.
            for (Iterator attrs = element.getChildElements(); attrs.hasNext();) {
                SOAPElement attr = (SOAPElement) attrs.next();
                String name;

                name = attr.getLocalName();
                value = attr.getValue();
               
                if (name == null) {
                    continue;
                }

                if (name.equals("floorHierarchy")) {
                    if (hierarchy != null && idx < hierarchy.length) {
                        value = attr.getAttributeValue(nameMap[ELEMENT_IDX]);
                        hierarchy[idx] = value;
                        idx++;
                        
                        // The hierarchy is set only once exactly size entries are collected. Fewer
                        // matching children leave it unset, and extra ones past size are skipped.
                        if (idx == size)
                            obj.setFloorHierarchy(hierarchy);
                    }
                }
            }
        }
        
        return obj;
    }

    /**
     * Rejects negative counts and any grid with more bins than the attribute has characters. The
     * counts are widened to long so that, for example, 100000 by 100000 is compared as 10000000000
     * instead of overflowing an int.
     */
    private static boolean isMapInfoSizeValid(AesHeatMap obj, String mapInfoValue) {
        long xCount = obj.getXBinCount();
        long yCount = obj.getYBinCount();

        if (xCount < 0 || yCount < 0) {
            return false;
        }
        // every serialized bin takes at least one character in the attribute value
        return xCount * yCount <= mapInfoValue.length();
    }
    
    @Override
    public void toBodyElement(AesHeatMap obj, AesAttachmentStore attachmentMap, SOAPMessage message, SOAPEnvelope envelope,
            SOAPElement element) throws SOAPException {
        assert (envelope != null && element != null);
        
        SOAPElement cont;

        generateNames(envelope);
        
        cont = element.addChildElement(nameMap[CLASSNAME_IDX]);
        
        super.toBodyElement(obj, attachmentMap, message, envelope, cont);

        // These three attributes are written even when zero or false. Most numeric fields below
        // are left out at zero, and the two flags are written only when true.
        cont.addAttribute(nameMap[MAC_ADDRESS_IDX], obj.getMacAddress());
        cont.addAttribute(nameMap[IS_DEFAULT_HEATMAP_IDX], Boolean.toString(obj.isDefaultHeatmap()));
        cont.addAttribute(nameMap[TYPE_IDX], Integer.toString(obj.getType()));
        
        if (obj.getBinSize() != 0) {
            cont.addAttribute(nameMap[BIN_SIZE_IDX], Float.toString(obj.getBinSize()));
        }
        if (obj.getStartX() != 0) {
            cont.addAttribute(nameMap[START_X_IDX], Float.toString(obj.getStartX()));
        }
        if (obj.getStartY() != 0) {
            cont.addAttribute(nameMap[START_Y_IDX], Float.toString(obj.getStartY()));
        }
        if (obj.getXBinCount() != 0) {
            cont.addAttribute(nameMap[X_BIN_COUNT_IDX], Integer.toString(obj.getXBinCount()));
        }
        if (obj.getYBinCount() != 0) {
            cont.addAttribute(nameMap[Y_BIN_COUNT_IDX], Integer.toString(obj.getYBinCount()));
        }
        if (obj.getMapInfo() != null) {
            StringBuffer buffer = new StringBuffer();
            byte[] mapInfo = obj.getMapInfo();
            
            // Every byte is followed by a comma, including the last, so {1, -2} becomes "1,-2,",
            // and an empty array gives an empty attribute value.
            for (int i = 0; i < mapInfo.length; i++) {
                buffer.append(mapInfo[i]);
                buffer.append(",");
            }
            
            cont.addAttribute(nameMap[MAP_INFO_IDX], buffer.toString());
        }
        
        if (obj.getLocationX() != 0) {
            cont.addAttribute(nameMap[LOCATION_X_IDX], Float.toString(obj.getLocationX()));
        }
        if (obj.getLocationY() != 0) {
            cont.addAttribute(nameMap[LOCATION_Y_IDX], Float.toString(obj.getLocationY()));
        }
        if (obj.getLocationZ() != 0) {
            cont.addAttribute(nameMap[LOCATION_Z_IDX], Float.toString(obj.getLocationZ()));
        }
        if (obj.getStdDevInDB() != 0) {
            cont.addAttribute(nameMap[STD_DEV_IN_DB_IDX], Float.toString(obj.getStdDevInDB()));
        }
        if (obj.getIsOptAntenna()) {
            cont.addAttribute(nameMap[IS_OPT_ANTENNA_IDX], Boolean.toString(obj.getIsOptAntenna()));
        }
        if (obj.getSweepClientPower()) {
            cont.addAttribute(nameMap[SWEEP_CLIENT_POWER_IDX], Boolean.toString(obj.getSweepClientPower()));
        }
        
        // ifType is always written, even when it is 0.
        cont.addAttribute(nameMap[IF_TYPE_IDX], Integer.toString(obj.getIfType()));
        
        // The hierarchy is written only when floorId is nonzero, so a hierarchy on an object whose
        // floorId is 0 is not serialized.
        if (obj.getFloorId() != 0) {
            cont.addAttribute(nameMap[FLOOR_ID_IDX], Long.toString(obj.getFloorId()));
            Object[] hierarchy = obj.getFloorHierarchy();
            
            if (hierarchy != null) {
                    // The count is the array length, which the reader uses to size its array and
                    // to decide when the hierarchy is complete.
                    cont.addAttribute(nameMap[HIERARCHY_SIZE_IDX], Integer.toString(hierarchy.length));
                    for (int i = 0; i < hierarchy.length; i++) {
                        SOAPElement hierarchyEl;
                        
                        hierarchyEl = cont.addChildElement(nameMap[FLOOR_HIERARCHY_IDX]);
                        // String.valueOf turns a null entry into the text "null".
                        hierarchyEl.addAttribute(nameMap[ELEMENT_IDX], String.valueOf(hierarchy[i]));
                    }
            }
        }
    }
}
