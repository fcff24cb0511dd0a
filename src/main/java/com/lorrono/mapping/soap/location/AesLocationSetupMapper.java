/*
 * Converts an AesLocationSetup to and from a SOAP element whose attributes hold each
 * location-tuning setting. When writing, toBodyElement adds one child element named by the class
 * entry and lets the superclass write shared data into it. It then adds an attribute only when a
 * setting differs from its default. When reading, fromElement parses those attributes back,
 * supplying or keeping defaults for the absent ones. Both directions look names up in nameMap
 * through the index constants, so NAMES, the constants and both methods must change together.
 */
package com.lorrono.mapping.soap.location;

import com.lorrono.datamodel.location.AesLocationSetup;
import com.lorrono.datamodel.location.AesLocationSetupDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public class AesLocationSetupMapper extends AbstractMapper<AesLocationSetup> implements AesLocationSetupDefs {

    /**
     * Position 0 is the element name and each later entry is the attribute for one setting. The
     * order must match the offsets added to CLASSNAME_IDX below: "avgFactor" sits at position 13,
     * so AVG_FACTOR_IDX is 5 + 13 = 18.
     */
    private static final String[] NAMES = new String[]{"AesLocationSetup",
        "enableHeatMapStore",
        "enableTimeCalc",
        "staleRSSIInMins",
        "enableOWLoc",
        "absRSSICutoffInMins",
        "rssiCutoff",
        "binSize",
        "useWallsOption",
        "enableLocFiltering",
        "enableChokepointUse",
        "staleChokepointInSecs",
        "chokepointFloorDiffUsage",
        "avgFactor",
        "interfererMergeAggressiveness",
        "movementIndividualRSSIChangeThreshold",
        "movementAggregatedRSSIChangeThreshold",
        "movementManyNewRSSIPercentThreshold",
        "movementManyMissingRSSIPercentThreshold",
        "mergeIndividualRSSIChangeThreshold",
        "mergeAggregatedRSSIChangeThreshold",
        "mergeManyNewRSSIPercentThreshold",
        "mergeManyMissingRSSIPercentThreshold",
        "useDefaultHeatmapsForNonCiscoAntennas"
    };
    /**
     * nameMap index of the element name. The setting indexes count on from it in NAMES order, so
     * inserting a name in NAMES shifts every index after it.
     */
    private static final int CLASSNAME_IDX = 5;
    private static final int ENABLE_HEATMAP_STORE_IDX = CLASSNAME_IDX + 1;
    private static final int ENABLE_TIME_CALC_IDX = CLASSNAME_IDX + 2;
    private static final int STALE_RSSI_IN_MINS_IDX = CLASSNAME_IDX + 3;
    private static final int ENABLE_OW_LOC_IDX = CLASSNAME_IDX + 4;
    private static final int ABS_RSSI_CUTOFF_IN_MINS_IDX = CLASSNAME_IDX + 5;
    private static final int RSSI_CUTOFF_IDX = CLASSNAME_IDX + 6;
    private static final int BIN_SIZE_IDX = CLASSNAME_IDX + 7;
    private static final int USE_WALLS_OPTION_IDX = CLASSNAME_IDX + 8;
    private static final int ENABLE_LOC_FILTERING_IDX = CLASSNAME_IDX + 9;
    private static final int ENABLE_CHOKEPOINT_USE_IDX = CLASSNAME_IDX + 10;
    private static final int STALE_CHOKEPOINT_IN_SECS_IDX = CLASSNAME_IDX + 11;
    private static final int CHOKEPOINT_FLOOR_DIFF_USAGE_IDX = CLASSNAME_IDX + 12;
    private static final int AVG_FACTOR_IDX = CLASSNAME_IDX + 13;
    private static final int INTERFERER_MERGE_AGGRESSIVENESS_IDX = CLASSNAME_IDX + 14;
    private static final int MOVEMENT_INDIVIDUAL_RSSI_CHANGE_THRESHOLD_IDX = CLASSNAME_IDX + 15;
    private static final int MOVEMENT_AGGREGATED_RSSI_CHANGE_THRESHOLD_IDX = CLASSNAME_IDX + 16;
    private static final int MOVEMENT_MANY_NEW_RSSI_PERCENT_TRESHOLD_IDX = CLASSNAME_IDX + 17;
    private static final int MOVEMENT_MANY_MISSING_RSSI_PERCENT_THRESHOLD_IDX = CLASSNAME_IDX + 18;
    private static final int MERGE_INDIVIDUAL_RSSI_CHANGE_THRESHOLD_IDX = CLASSNAME_IDX + 19;
    private static final int MERGE_AGGREGATED_RSSI_CHANGE_THRESHOLD_IDX = CLASSNAME_IDX + 20;
    private static final int MERGE_MANY_NEW_RSSI_PERCENT_TRESHOLD_IDX = CLASSNAME_IDX + 21;
    private static final int MERGE_MANY_MISSING_RSSI_PERCENT_THRESHOLD_IDX = CLASSNAME_IDX + 22;
    private static final int USE_DEFAULT_HEATMAPS_FOR_NON_CISCO_ANTENNAS_IDX = CLASSNAME_IDX + 23;

    public AesLocationSetupMapper(AesMappersInterface intf) {
        super(intf, NAMES);
    }

    /**
     * Builds a new AesLocationSetup from the attributes of element. The first eight settings and
     * avgFactor are parsed whether or not they are present, so their parse helpers receive null
     * when the writer skipped a false or zero value. The remaining settings are set only when
     * present, and enableChokepointUse and chokepointFloorDiffUsage get explicit defaults when
     * absent.
     */
    @Override
    public AesLocationSetup fromElement(AesAttachmentStore attachmentMap, SOAPEnvelope envelope, SOAPElement element) throws AesMapperException {
        assert (element != null);

        AesLocationSetup obj = new AesLocationSetup();
        // Shared attributes are handled before the class-specific ones.
        handleObjectAttrs(obj, envelope, element);
        // getAttributeValue returns null for a missing attribute, and that null is what the checks
        // below test.
        String value = element.getAttributeValue(nameMap[ENABLE_HEATMAP_STORE_IDX]);
        obj.setEnableHeatMapStore(parseBoolean(value));
        value = element.getAttributeValue(nameMap[ENABLE_TIME_CALC_IDX]);
        obj.setEnableTimeCalc(parseBoolean(value));
        value = element.getAttributeValue(nameMap[STALE_RSSI_IN_MINS_IDX]);
        obj.setStaleRSSIInMins(parseInt(value));
        value = element.getAttributeValue(nameMap[ENABLE_OW_LOC_IDX]);
        obj.setEnableOWLoc(parseBoolean(value));
        value = element.getAttributeValue(nameMap[ABS_RSSI_CUTOFF_IN_MINS_IDX]);
        obj.setAbsRSSICutoffInMins(parseInt(value));
        value = element.getAttributeValue(nameMap[RSSI_CUTOFF_IDX]);
        obj.setRssiCutoff(parseInt(value));
        // binSize and avgFactor are floats that the writer prints with Float.toString; for
        // example, 2.5f travels as "2.5".
        value = element.getAttributeValue(nameMap[BIN_SIZE_IDX]);
        obj.setBinSize(parseFloat(value));
        value = element.getAttributeValue(nameMap[USE_WALLS_OPTION_IDX]);
        obj.setUseWallsOption(parseInt(value));
        value = element.getAttributeValue(nameMap[AVG_FACTOR_IDX]);
        obj.setAvgFactor(parseFloat(value));
        // Left untouched when absent. The writer omits this flag only when it is true, so a new
        // AesLocationSetup must start at true for the flag to read back unchanged.
        value = element.getAttributeValue(nameMap[ENABLE_LOC_FILTERING_IDX]);
        if (value != null) {
            obj.setEnableLocFiltering(parseBoolean(value));
        }
        // Absent means true, which matches the writer: it emits this attribute only when the flag
        // is false.
        value = element.getAttributeValue(nameMap[ENABLE_CHOKEPOINT_USE_IDX]);
        if (value != null) {
            obj.setEnableChokepointUse(parseBoolean(value));
        } else {
            obj.setEnableChokepointUse(true);
        }
        // Absent leaves the object's initial value. The writer skips 60, so an unchanged 60
        // arrives as an absent attribute.
        value = element.getAttributeValue(nameMap[STALE_CHOKEPOINT_IN_SECS_IDX]);
        if (value != null) {
            obj.setStaleChokepointInSecs(parseInt(value));
        }
        // The text must be a constant name of the policy enum, or valueOf throws
        // IllegalArgumentException rather than AesMapperException. Absent maps to NEVER, the value
        // the writer leaves out.
        value = element.getAttributeValue(nameMap[CHOKEPOINT_FLOOR_DIFF_USAGE_IDX]);
        if (value != null) {
            ChokepointFloorDiffUsagePolicy policy = ChokepointFloorDiffUsagePolicy.valueOf(ChokepointFloorDiffUsagePolicy.class, value);
            obj.setChokepointFloorDiffUsage(policy);
        } else {
            obj.setChokepointFloorDiffUsage(ChokepointFloorDiffUsagePolicy.NEVER);
        }
        // Absent keeps the object's initial aggressiveness; NORMAL is the value the writer leaves
        // out.
        value = element.getAttributeValue(nameMap[INTERFERER_MERGE_AGGRESSIVENESS_IDX]);
        if (value != null) {
            InterfererMergeAggressiveness aggressiveness = InterfererMergeAggressiveness.valueOf(InterfererMergeAggressiveness.class, value);
            obj.setInterfererMergeAggressiveness(aggressiveness);
        }
        // The eight thresholds are parsed as bytes only when present. Absent ones keep the
        // object's initial values, which must equal the defaults the writer omits (5, 3, 20 and 20
        // in each of the movement and merge groups) to survive a round trip.
        value = element.getAttributeValue(nameMap[MOVEMENT_INDIVIDUAL_RSSI_CHANGE_THRESHOLD_IDX]);
        if (value != null) {
            obj.setMovementIndividualRSSIChangeThreshold(parseByte(value));
        }
        value = element.getAttributeValue(nameMap[MOVEMENT_AGGREGATED_RSSI_CHANGE_THRESHOLD_IDX]);
        if (value != null) {
            obj.setMovementAggregatedRSSIChangeThreshold(parseByte(value));
        }
        value = element.getAttributeValue(nameMap[MOVEMENT_MANY_NEW_RSSI_PERCENT_TRESHOLD_IDX]);
        if (value != null) {
            obj.setMovementManyNewRSSIPercentThreshold(parseByte(value));
        }
        value = element.getAttributeValue(nameMap[MOVEMENT_MANY_MISSING_RSSI_PERCENT_THRESHOLD_IDX]);
        if (value != null) {
            obj.setMovementManyMissingRSSIPercentThreshold(parseByte(value));
        }
        value = element.getAttributeValue(nameMap[MERGE_INDIVIDUAL_RSSI_CHANGE_THRESHOLD_IDX]);
        if (value != null) {
            obj.setMergeIndividualRSSIChangeThreshold(parseByte(value));
        }
        value = element.getAttributeValue(nameMap[MERGE_AGGREGATED_RSSI_CHANGE_THRESHOLD_IDX]);
        if (value != null) {
            obj.setMergeAggregatedRSSIChangeThreshold(parseByte(value));
        }
        value = element.getAttributeValue(nameMap[MERGE_MANY_NEW_RSSI_PERCENT_TRESHOLD_IDX]);
        if (value != null) {
            obj.setMergeManyNewRSSIPercentThreshold(parseByte(value));
        }
        value = element.getAttributeValue(nameMap[MERGE_MANY_MISSING_RSSI_PERCENT_THRESHOLD_IDX]);
        if (value != null) {
            obj.setMergeManyMissingRSSIPercentThreshold(parseByte(value));
        }
        // The writer sends this flag only when it is true; when absent, the initial value is kept.
        value = element.getAttributeValue(nameMap[USE_DEFAULT_HEATMAPS_FOR_NON_CISCO_ANTENNAS_IDX]);
        if (value != null) {
            obj.setUseDefaultHeatmapsForNonCiscoAntennas(parseBoolean(value));
        }

        return obj;
    }

    /**
     * Adds one child element named by CLASSNAME_IDX under element and writes each setting as an
     * attribute of that child. Values equal to a default are skipped, and fromElement restores or
     * keeps those defaults.
     */
    @Override
    public void toBodyElement(AesLocationSetup obj, AesAttachmentStore attachmentMap, SOAPMessage message, SOAPEnvelope envelope, SOAPElement element) throws SOAPException {

        assert (envelope != null && element != null);
        // Called before nameMap supplies the child's element name.
        generateNames(envelope);

        SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);
        // The superclass writes into the new child, not into element, so the shared data and the
        // attributes below land on the same element.
        super.toBodyElement(obj, attachmentMap, message, envelope, cont);

        // Flags that default to false and numbers that default to zero are written only when set.
        // For example, a staleRSSIInMins of 0 produces no attribute and comes back through
        // parseInt(null).
        if (obj.getEnableHeatMapStore()) {
            cont.addAttribute(nameMap[ENABLE_HEATMAP_STORE_IDX], Boolean.toString(obj.getEnableHeatMapStore()));
        }

        if (obj.getEnableTimeCalc()) {
            cont.addAttribute(nameMap[ENABLE_TIME_CALC_IDX], Boolean.toString(obj.getEnableTimeCalc()));
        }
        if (obj.getStaleRSSIInMins() != 0) {
            cont.addAttribute(nameMap[STALE_RSSI_IN_MINS_IDX], Integer.toString(obj.getStaleRSSIInMins()));
        }
        if (obj.getEnableOWLoc()) {
            cont.addAttribute(nameMap[ENABLE_OW_LOC_IDX], Boolean.toString(obj.getEnableOWLoc()));
        }
        if (obj.getAbsRSSICutoffInMins() != 0) {
            cont.addAttribute(nameMap[ABS_RSSI_CUTOFF_IN_MINS_IDX], Integer.toString(obj.getAbsRSSICutoffInMins()));
        }
        if (obj.getRssiCutoff() != 0) {
            cont.addAttribute(nameMap[RSSI_CUTOFF_IDX], Integer.toString(obj.getRssiCutoff()));
        }
        // Compared with the float literal 0.f. Since -0.0f == 0.f in Java, a negative zero is also
        // skipped.
        if (obj.getBinSize() != 0.f) {
            cont.addAttribute(nameMap[BIN_SIZE_IDX], Float.toString(obj.getBinSize()));
        }
        if (obj.getUseWallsOption() != 0) {
            cont.addAttribute(nameMap[USE_WALLS_OPTION_IDX], Integer.toString(obj.getUseWallsOption()));
        }
        // The test is inverted here: the filtering and chokepoint-use flags are written only when
        // false, because true is their default.
        if (!obj.getEnableLocFiltering()) {
            cont.addAttribute(nameMap[ENABLE_LOC_FILTERING_IDX], Boolean.toString(obj.getEnableLocFiltering()));
        }
        if (!obj.getEnableChokepointUse()) {
            cont.addAttribute(nameMap[ENABLE_CHOKEPOINT_USE_IDX], Boolean.toString(obj.getEnableChokepointUse()));
        }
        // 60 is this setting's default and the one value that is not written.
        if (obj.getStaleChokepointInSecs() != 60) {
            cont.addAttribute(nameMap[STALE_CHOKEPOINT_IN_SECS_IDX], Integer.toString(obj.getStaleChokepointInSecs()));
        }
        // equals is called on the getter result, so the policy must not be null here; fromElement
        // always sets one. The value is written through toString and read back with valueOf, so
        // toString must yield the constant name.
        if (!obj.getChokepointFloorDiffUsage().equals(ChokepointFloorDiffUsagePolicy.NEVER)) {
            cont.addAttribute(nameMap[CHOKEPOINT_FLOOR_DIFF_USAGE_IDX], obj.getChokepointFloorDiffUsage().toString());
        }
        if (obj.getAvgFactor() != 0.f) {
            cont.addAttribute(nameMap[AVG_FACTOR_IDX], Float.toString(obj.getAvgFactor()));
        }
        // NORMAL is omitted; any other constant is written through toString for fromElement's
        // valueOf.
        if (!obj.getInterfererMergeAggressiveness().equals(InterfererMergeAggressiveness.NORMAL)) {
            cont.addAttribute(nameMap[INTERFERER_MERGE_AGGRESSIVENESS_IDX], obj.getInterfererMergeAggressiveness().toString());
        }
        // Each threshold is compared with its default: 5 for individual RSSI change, 3 for
        // aggregated change and 20 for each percent threshold, in both the movement and merge
        // groups. Byte.toString writes signed text such as "-4", which parseByte reads back.
        if (obj.getMovementIndividualRSSIChangeThreshold() != 5) {
            cont.addAttribute(nameMap[MOVEMENT_INDIVIDUAL_RSSI_CHANGE_THRESHOLD_IDX], Byte.toString(obj.getMovementIndividualRSSIChangeThreshold()));
        }
        if (obj.getMovementAggregatedRSSIChangeThreshold() != 3) {
            cont.addAttribute(nameMap[MOVEMENT_AGGREGATED_RSSI_CHANGE_THRESHOLD_IDX], Byte.toString(obj.getMovementAggregatedRSSIChangeThreshold()));
        }
        if (obj.getMovementManyNewRSSIPercentThreshold() != 20) {
            cont.addAttribute(nameMap[MOVEMENT_MANY_NEW_RSSI_PERCENT_TRESHOLD_IDX], Byte.toString(obj.getMovementManyNewRSSIPercentThreshold()));
        }
        if (obj.getMovementManyMissingRSSIPercentThreshold() != 20) {
            cont.addAttribute(nameMap[MOVEMENT_MANY_MISSING_RSSI_PERCENT_THRESHOLD_IDX], Byte.toString(obj.getMovementManyMissingRSSIPercentThreshold()));
        }
        if (obj.getMergeIndividualRSSIChangeThreshold() != 5) {
            cont.addAttribute(nameMap[MERGE_INDIVIDUAL_RSSI_CHANGE_THRESHOLD_IDX], Byte.toString(obj.getMergeIndividualRSSIChangeThreshold()));
        }
        if (obj.getMergeAggregatedRSSIChangeThreshold() != 3) {
            cont.addAttribute(nameMap[MERGE_AGGREGATED_RSSI_CHANGE_THRESHOLD_IDX], Byte.toString(obj.getMergeAggregatedRSSIChangeThreshold()));
        }
        if (obj.getMergeManyNewRSSIPercentThreshold() != 20) {
            cont.addAttribute(nameMap[MERGE_MANY_NEW_RSSI_PERCENT_TRESHOLD_IDX], Byte.toString(obj.getMergeManyNewRSSIPercentThreshold()));
        }
        if (obj.getMergeManyMissingRSSIPercentThreshold() != 20) {
            cont.addAttribute(nameMap[MERGE_MANY_MISSING_RSSI_PERCENT_THRESHOLD_IDX], Byte.toString(obj.getMergeManyMissingRSSIPercentThreshold()));
        }
        // Written only when true.
        if (obj.isUseDefaultHeatmapsForNonCiscoAntennas()) {
            cont.addAttribute(nameMap[USE_DEFAULT_HEATMAPS_FOR_NON_CISCO_ANTENNAS_IDX], Boolean.toString(obj.isUseDefaultHeatmapsForNonCiscoAntennas()));
        }
    }
}   // End class deftn
