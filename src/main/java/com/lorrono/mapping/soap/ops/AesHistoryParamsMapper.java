/*
 * Converts an AesHistoryParams settings object to and from attributes on one SOAP element, one
 * attribute per setting. fromElement lets the base class fill the shared fields through
 * handleObjectAttrs, then looks up each attribute by name in nameMap and parses it into an int,
 * short or boolean setter. toBodyElement calls generateNames first, adds a child element named by
 * nameMap[CLASSNAME_IDX], lets the superclass write the base fields into that child, and then
 * appends the attributes. Many settings are written only when non-zero or true, so missing
 * attributes are normal input for fromElement. The combined rogue settings are linked to the
 * separate rogue AP and rogue client settings in both directions.
 */
package com.lorrono.mapping.soap.ops;

import com.lorrono.datamodel.ops.AesHistoryParams;
import com.lorrono.datamodel.ops.AesHistoryParamsDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

/**
 * AesHistoryParams Object
 * Helper class to persist AesHistoryParams object to XML.
 * 
 */
public class AesHistoryParamsMapper extends AbstractMapper<AesHistoryParams>
		implements AesHistoryParamsDefs {
	/**
	 * Attribute names, with the element name at position 0; the index constants below depend on
	 * this order, so a new name must be appended at the end, with its constant added to match.
	 */
	private static final String[] NAMES = { "AesHistoryParams", // 0
			"apHistoryIntervalInMins", // 1
			"stationHistoryIntervalInMins", // 2
			"rogueHistoryIntervalInMins", // 3
			"tagHistoryIntervalInMins", // 4
			"apHistoryEnabled", // 5
			"stationHistoryEnabled", // 6
			"rogueHistoryEnabled", // 7
			"tagHistoryEnabled", // 8
			"archiveLenInDays", // 9
			"pruneHour", // 10
			"pruneMinute", // 11
			"pruneIntervalInMsecs", // 12
			"historyTrackingEnabled", // 13
			"rogueHistoryTrackingEnabled", // 14
			"stationHistoryTrackingEnabled", // 15
			"tagHistoryTrackingEnabled", // 16
			"trackFloorChangeTransitions", // 17
			"movementAreaSpec", // 18
			"wiredStationHistoryIntervalInMins", // 19
			"wiredStationHistoryEnabled", // 20
            "wiredStationHistoryTrackingEnabled",
            "interfererHistoryTrackingEnabled", //22
            "rogueAPHistoryIntervalInMins", // 23
            "rogueAPHistoryEnabled", // 24
            "rogueAPHistoryTrackingEnabled", // 25
            "rogueClientHistoryIntervalInMins", // 26
            "rogueClientHistoryEnabled", // 27
            "rogueClientHistoryTrackingEnabled" // 28
	};

	/**
	 * Each constant is its NAMES position plus 5: CLASSNAME_IDX 5 pairs with position 0,
	 * AP_HISTORY_INT_IN_MINS_IDX 6 with "apHistoryIntervalInMins" at 1, and
	 * ROGUE_CLIENT_HISTORY_TRACKING_ENABLED_IDX 33 with the last entry at 28; values below 5 are
	 * not used in this class.
	 */
	private static final int CLASSNAME_IDX = 5;
	private static final int AP_HISTORY_INT_IN_MINS_IDX = 6;
	private static final int STATION_HISTORY_INT_IN_MINS_IDX = 7;
	private static final int ROGUE_HISTORY_INT_IN_MINS_IDX = 8;
	private static final int TAG_HISTORY_INT_IN_MINS_IDX = 9;
	private static final int AP_HISTORY_ENABLED_IDX = 10;
	private static final int STATION_HISTORY_ENABLED_IDX = 11;
	private static final int ROGUE_HISTORY_ENABLED_IDX = 12;
	private static final int TAG_HISTORY_ENABLED_IDX = 13;
	private static final int ARCHIVE_LEN_IN_DAYS_IDX = 14;
	private static final int PRUNE_HOUR_IDX = 15;
	private static final int PRUNE_MINUTE_IDX = 16;
	private static final int PRUNE_INTERVAL_IN_MSECS_IDX = 17;
	/**
	 * Index 18 is NAMES position 13, "historyTrackingEnabled", so the accuracy setting is read and
	 * written under that attribute name.
	 */
	private static final int HISTORY_ACCURACY_ENABLED_IDX = 18;
	private static final int ROGUE_HISTORY_TRACKING_ENABLED_IDX = 19;
	private static final int STATION_HISTORY_TRACKING_ENABLED_IDX = 20;
	private static final int TAG_HISTORY_TRACKING_ENABLED_IDX = 21;
	private static final int TRACK_FLOOR_CHANGE_TRANSITIONS_IDX = 22;
	private static final int MOVEMENT_AREA_SPEC_IDX = 23;
	private static final int WIREDSTATION_HISTORY_INT_IN_MINS_IDX = 24;
	private static final int WIREDSTATION_HISTORY_ENABLED_IDX = 25;
    private static final int WIREDSTATION_HISTORY_TRACKING_ENABLED_IDX = 26;
    private static final int INTERFERER_HISTORY_TRACKING_ENABLED_IDX = 27;

    /**
     * The rogue AP and rogue client groups, NAMES positions 23 to 28, each with an interval, an
     * enabled flag and a tracking flag.
     */
    private static final int ROGUE_AP_HISTORY_INT_IN_MINS_IDX = 28;
    private static final int ROGUE_AP_HISTORY_ENABLED_IDX = 29;
    private static final int ROGUE_AP_HISTORY_TRACKING_ENABLED_IDX = 30;
    private static final int ROGUE_CLIENT_HISTORY_INT_IN_MINS_IDX = 31;
    private static final int ROGUE_CLIENT_HISTORY_ENABLED_IDX = 32;
    private static final int ROGUE_CLIENT_HISTORY_TRACKING_ENABLED_IDX = 33;


	/**
	 * Constructor
	 */
	public AesHistoryParamsMapper(AesMappersInterface intf) {
		// Hands NAMES to AbstractMapper, which fills the nameMap array that every *_IDX lookup in
		// this class indexes into.
		super(intf, NAMES);
	}

	/**
	 * Unbox AesHistoryParams object
	 * 
	 * @param envelope
	 *            - XML payload
	 * @param element
	 *            - Root element of Soap message implementation.
	 * @return Boxed AesHistoryParams object
	 * @throws AesMapperException
	 */
	@Override
	public AesHistoryParams fromElement(AesAttachmentStore attachmentMap,
			SOAPEnvelope envelope, SOAPElement element)
			throws AesMapperException {
		// Should never get null
		assert element != null;
		// Create base class object to start
		AesHistoryParams obj = new AesHistoryParams();
		// Add fields from base class
		handleObjectAttrs(obj, envelope, element);
		// Set values on object that are from attributtes
		String value = element.getAttributeValue(nameMap[AP_HISTORY_INT_IN_MINS_IDX]);
		// Each setting follows the same two steps: fetch the attribute string by its mapped name,
		// which is null when the attribute is absent, and pass it through the base-class parser
		// that matches the setter's type.
		obj.setAPHistoryIntervalInMins(parseInt(value));
		value = element.getAttributeValue(nameMap[STATION_HISTORY_INT_IN_MINS_IDX]);
		obj.setStationHistoryIntervalInMins(parseInt(value));
		value = element.getAttributeValue(nameMap[TAG_HISTORY_INT_IN_MINS_IDX]);
		obj.setTagHistoryIntervalInMins(parseInt(value));
		value = element.getAttributeValue(nameMap[AP_HISTORY_ENABLED_IDX]);
		obj.setAPHistoryEnabled(parseBoolean(value));
		value = element.getAttributeValue(nameMap[STATION_HISTORY_ENABLED_IDX]);
		obj.setStationHistoryEnabled(parseBoolean(value));
		value = element.getAttributeValue(nameMap[TAG_HISTORY_ENABLED_IDX]);
		obj.setTagHistoryEnabled(parseBoolean(value));
		value = element.getAttributeValue(nameMap[ARCHIVE_LEN_IN_DAYS_IDX]);
		obj.setArchiveLenInDays(parseInt(value));
		value = element.getAttributeValue(nameMap[PRUNE_HOUR_IDX]);
		obj.setPruneHour(parseInt(value));
		value = element.getAttributeValue(nameMap[PRUNE_MINUTE_IDX]);
		obj.setPruneMinute(parseInt(value));
		value = element.getAttributeValue(nameMap[PRUNE_INTERVAL_IN_MSECS_IDX]);
		obj.setPruneIntervalInMsecs(parseInt(value));
		value = element.getAttributeValue(nameMap[HISTORY_ACCURACY_ENABLED_IDX]);
		obj.setHistoryAccuracyEnabled(parseBoolean(value));
		value = element.getAttributeValue(nameMap[STATION_HISTORY_TRACKING_ENABLED_IDX]);
		obj.setStationHistoryTrackingEnabled(parseBoolean(value));
		value = element.getAttributeValue(nameMap[TAG_HISTORY_TRACKING_ENABLED_IDX]);
		obj.setTagHistoryTrackingEnabled(parseBoolean(value));
		value = element
				.getAttributeValue(nameMap[TRACK_FLOOR_CHANGE_TRANSITIONS_IDX]);
		obj.setTrackFloorChangeTrasitions(parseBoolean(value));
		value = element.getAttributeValue(nameMap[MOVEMENT_AREA_SPEC_IDX]);
		// The movement area spec is parsed as a short; toBodyElement writes it back through
		// Integer.toString.
		obj.setMovementAreaSpec(parseShort(value));
		value = element
				.getAttributeValue(nameMap[WIREDSTATION_HISTORY_INT_IN_MINS_IDX]);
		// Only this interval has an explicit default for an absent attribute, so an element
		// without it yields 720 instead of whatever parseInt returns for null.
		if (value == null) {
			// Attribute absent: use a default of 720 minutes
			obj.setWiredStationHistoryIntervalInMins(720);
		} else {
			obj.setWiredStationHistoryIntervalInMins(parseInt(value));
		}
		value = element.getAttributeValue(nameMap[WIREDSTATION_HISTORY_ENABLED_IDX]);
		obj.setWiredStationHistoryEnabled(parseBoolean(value));
		value = element.getAttributeValue(nameMap[WIREDSTATION_HISTORY_TRACKING_ENABLED_IDX]);
        obj.setWiredStationHistoryTrackingEnabled(parseBoolean(value));
        value = element.getAttributeValue(nameMap[INTERFERER_HISTORY_TRACKING_ENABLED_IDX]);
        obj.setInterfererHistoryTrackingEnabled(parseBoolean(value));

        // A present combined rogue interval is copied into the rogue AP and rogue client intervals
        // as well; this must run before the per-type reads below so that their own values win.
        // Example: rogue "30" and rogue AP "15" with no client attribute give rogue 30, AP 15,
        // client 30.
        value = element.getAttributeValue(nameMap[ROGUE_HISTORY_INT_IN_MINS_IDX]);
        if (value != null) {
			obj.setRogueHistoryIntervalInMins(parseInt(value));
			obj.setRogueAPHistoryIntervalInMins(parseInt(value));
			obj.setRogueClientHistoryIntervalInMins(parseInt(value));
		}
		value = element.getAttributeValue(nameMap[ROGUE_HISTORY_ENABLED_IDX]);
		obj.setRogueHistoryEnabled(parseBoolean(value));
		value = element
				.getAttributeValue(nameMap[ROGUE_HISTORY_TRACKING_ENABLED_IDX]);
		obj.setRogueHistoryTrackingEnabled(parseBoolean(value));

        // Overrides the AP interval spread from the combined value, but only when the AP attribute
        // is present; otherwise the spread value stays.
        value = element
				.getAttributeValue(nameMap[ROGUE_AP_HISTORY_INT_IN_MINS_IDX]);
        if ( value != null )
            obj.setRogueAPHistoryIntervalInMins(parseInt(value));
        value = element.getAttributeValue(nameMap[ROGUE_AP_HISTORY_ENABLED_IDX]);
        obj.setRogueAPHistoryEnabled(parseBoolean(value));
        value = element
				.getAttributeValue(nameMap[ROGUE_AP_HISTORY_TRACKING_ENABLED_IDX]);
        obj.setRogueAPHistoryTrackingEnabled(parseBoolean(value));
        value = element
				.getAttributeValue(nameMap[ROGUE_CLIENT_HISTORY_INT_IN_MINS_IDX]);
        // Same override for the client interval; without either attribute the client interval is
        // left as the AesHistoryParams constructor set it.
        if ( value != null )
            obj.setRogueClientHistoryIntervalInMins(parseInt(value));
        value = element.getAttributeValue(nameMap[ROGUE_CLIENT_HISTORY_ENABLED_IDX]);
        obj.setRogueClientHistoryEnabled(parseBoolean(value));
        value = element
				.getAttributeValue(nameMap[ROGUE_CLIENT_HISTORY_TRACKING_ENABLED_IDX]);
        obj.setRogueClientHistoryTrackingEnabled(parseBoolean(value));

		return obj;
	}

	/**
	 * Boxes up the object into a SOAP Mail object
	 * 
	 * @param object
	 *            - the instance to box up
	 * @param envelope
	 *            - SOAP Envelope, used to generate names.
	 * @param element
	 *            - parent element data will get appended to.
	 */
	@Override
	public void toBodyElement(AesHistoryParams object,
			AesAttachmentStore attachmentMap, SOAPMessage message,
			SOAPEnvelope envelope, SOAPElement element) throws SOAPException {
		// Should never get null instances
		assert envelope != null && element != null;
		AesHistoryParams obj = object;
		// Prepares name mapping
		generateNames(envelope);
		// Creates the base element for this instance
		SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);
		// Adds the base class fields.
		super.toBodyElement(object, attachmentMap, message, envelope, cont);

		// Add member values that are not default values.
		if (obj.getAPHistoryIntervalInMins() != 0) {
			// Intervals, archive length and prune timing are written only when non-zero, so a zero
			// value produces no attribute at all.
			cont.addAttribute(
					nameMap[AesHistoryParamsMapper.AP_HISTORY_INT_IN_MINS_IDX],
					Integer.toString(obj.getAPHistoryIntervalInMins()));
		}
		if (obj.getStationHistoryIntervalInMins() != 0) {
			cont.addAttribute(
					nameMap[AesHistoryParamsMapper.STATION_HISTORY_INT_IN_MINS_IDX],
					Integer.toString(obj.getStationHistoryIntervalInMins()));
		}
		if (obj.getTagHistoryIntervalInMins() != 0) {
			cont.addAttribute(
					nameMap[AesHistoryParamsMapper.TAG_HISTORY_INT_IN_MINS_IDX],
					Integer.toString(obj.getTagHistoryIntervalInMins()));
		}
		// These enabled flags are written only when true; false is expressed by leaving the
		// attribute out.
		if (obj.getAPHistoryEnabled()) {
			cont.addAttribute(
					nameMap[AesHistoryParamsMapper.AP_HISTORY_ENABLED_IDX],
					Boolean.toString(obj.getAPHistoryEnabled()));
		}
		if (obj.getStationHistoryEnabled()) {
			cont.addAttribute(
					nameMap[AesHistoryParamsMapper.STATION_HISTORY_ENABLED_IDX],
					Boolean.toString(obj.getStationHistoryEnabled()));
		}
		if (obj.getTagHistoryEnabled()) {
			cont.addAttribute(
					nameMap[AesHistoryParamsMapper.TAG_HISTORY_ENABLED_IDX],
					Boolean.toString(obj.getTagHistoryEnabled()));
		}
		if (obj.getArchiveLenInDays() != 0) {
			cont.addAttribute(
					nameMap[AesHistoryParamsMapper.ARCHIVE_LEN_IN_DAYS_IDX],
					Integer.toString(obj.getArchiveLenInDays()));
		}
		if (obj.getPruneHour() != 0) {
			cont.addAttribute(
					nameMap[AesHistoryParamsMapper.PRUNE_HOUR_IDX],
					Integer.toString(obj.getPruneHour()));
		}
		if (obj.getPruneMinute() != 0) {
			cont.addAttribute(
					nameMap[AesHistoryParamsMapper.PRUNE_MINUTE_IDX],
					Integer.toString(obj.getPruneMinute()));
		}
		if (obj.getPruneIntervalInMsecs() != 0) {
			cont.addAttribute(
					nameMap[AesHistoryParamsMapper.PRUNE_INTERVAL_IN_MSECS_IDX],
					Integer.toString(obj.getPruneIntervalInMsecs()));
		}

		// From here on several flags are written every time, false included, unlike the enabled
		// flags above that appear only when true.
		cont.addAttribute(
				nameMap[AesHistoryParamsMapper.HISTORY_ACCURACY_ENABLED_IDX],
				Boolean.toString(obj.isHistoryAccuracyEnabled()));
		cont.addAttribute(
				nameMap[AesHistoryParamsMapper.STATION_HISTORY_TRACKING_ENABLED_IDX],
				Boolean.toString(obj.isStationHistoryTrackingEnabled()));
		cont.addAttribute(
				nameMap[AesHistoryParamsMapper.TAG_HISTORY_TRACKING_ENABLED_IDX],
				Boolean.toString(obj.isTagHistoryTrackingEnabled()));
		cont.addAttribute(
				nameMap[AesHistoryParamsMapper.TRACK_FLOOR_CHANGE_TRANSITIONS_IDX],
				Boolean.toString(obj.isTrackFloorChangeTrasitions()));
		// The short spec widens to int for Integer.toString; zero is omitted like the other
		// numbers.
		if (obj.getMovementAreaSpec() != 0) {
			cont.addAttribute(
					nameMap[AesHistoryParamsMapper.MOVEMENT_AREA_SPEC_IDX],
					Integer.toString(obj.getMovementAreaSpec()));
		}
		// A zero interval is omitted, and fromElement turns a missing attribute into 720, so a
		// stored 0 reads back as 720.
		if (obj.getWiredStationHistoryIntervalInMins() != 0) {
			cont.addAttribute(
					nameMap[AesHistoryParamsMapper.WIREDSTATION_HISTORY_INT_IN_MINS_IDX],
					Integer.toString(obj.getWiredStationHistoryIntervalInMins()));
		}
		// The wired station enabled, wired tracking and interferer tracking flags are always
		// written, whatever their value.
		cont.addAttribute(
				nameMap[AesHistoryParamsMapper.WIREDSTATION_HISTORY_ENABLED_IDX],
				Boolean.toString(obj.isWiredStationHistoryEnabled()));
        cont.addAttribute(
                nameMap[AesHistoryParamsMapper.WIREDSTATION_HISTORY_TRACKING_ENABLED_IDX],
                Boolean.toString(obj.isWiredStationHistoryTrackingEnabled()));
        cont.addAttribute(
                nameMap[AesHistoryParamsMapper.INTERFERER_HISTORY_TRACKING_ENABLED_IDX],
                Boolean.toString(obj.isInterfererHistoryTrackingEnabled()));


        if (obj.getRogueHistoryIntervalInMins() != 0) {
			cont.addAttribute(
					nameMap[AesHistoryParamsMapper.ROGUE_HISTORY_INT_IN_MINS_IDX],
					Integer.toString(obj.getRogueAPHistoryIntervalInMins()));
		}
		// When the combined rogue enabled flag is true, "true" goes out under the combined, rogue
		// AP and rogue client names; when false, none of the three is written here.
		if (obj.getRogueHistoryEnabled()) {
			cont.addAttribute(
					nameMap[AesHistoryParamsMapper.ROGUE_HISTORY_ENABLED_IDX],
					Boolean.toString(obj.getRogueHistoryEnabled()));
			cont.addAttribute(
					nameMap[AesHistoryParamsMapper.ROGUE_AP_HISTORY_ENABLED_IDX],
					Boolean.toString(obj.getRogueHistoryEnabled()));
			cont.addAttribute(
					nameMap[AesHistoryParamsMapper.ROGUE_CLIENT_HISTORY_ENABLED_IDX],
					Boolean.toString(obj.getRogueHistoryEnabled()));
		}
		// The same three-way mirroring for the combined rogue tracking flag, again only when it is
		// true.
		if (obj.isRogueHistoryTrackingEnabled()) {
			cont.addAttribute(
					nameMap[AesHistoryParamsMapper.ROGUE_HISTORY_TRACKING_ENABLED_IDX],
					Boolean.toString(obj.isRogueHistoryTrackingEnabled()));
			cont.addAttribute(
					nameMap[AesHistoryParamsMapper.ROGUE_AP_HISTORY_TRACKING_ENABLED_IDX],
					Boolean.toString(obj.isRogueHistoryTrackingEnabled()));
			cont.addAttribute(
					nameMap[AesHistoryParamsMapper.ROGUE_CLIENT_HISTORY_TRACKING_ENABLED_IDX],
					Boolean.toString(obj.isRogueHistoryTrackingEnabled()));
		}

		// A non-zero AP interval is written under its own name and under the combined rogue name,
		// which fromElement spreads to all three rogue intervals before applying per-type
		// overrides.
		if ( obj.getRogueAPHistoryIntervalInMins() != 0 ) {
		    cont.addAttribute(nameMap[AesHistoryParamsMapper.ROGUE_AP_HISTORY_INT_IN_MINS_IDX],
		            Integer.toString(obj.getRogueAPHistoryIntervalInMins()));
		    cont.addAttribute(nameMap[AesHistoryParamsMapper.ROGUE_HISTORY_INT_IN_MINS_IDX],
                    Integer.toString(obj.getRogueAPHistoryIntervalInMins()));
		}

        // Written only when true, so it may repeat the mirrored value from the combined enabled
        // block above.
        if ( obj.isRogueAPHistoryEnabled() ) {
            cont.addAttribute(nameMap[AesHistoryParamsMapper.ROGUE_AP_HISTORY_ENABLED_IDX],
                    Boolean.toString(obj.isRogueAPHistoryEnabled()));
        }

        // The AP tracking flag is always written, false included, unlike the AP enabled flag.
        cont.addAttribute(nameMap[AesHistoryParamsMapper.ROGUE_AP_HISTORY_TRACKING_ENABLED_IDX],
                    Boolean.toString(obj.isRogueAPHistoryTrackingEnabled()));

        // A zero client interval is omitted; on reading, the client interval then takes the
        // combined rogue value if that attribute is present.
        if ( obj.getRogueClientHistoryIntervalInMins() != 0 ) {
            cont.addAttribute(nameMap[AesHistoryParamsMapper.ROGUE_CLIENT_HISTORY_INT_IN_MINS_IDX],
                    Integer.toString(obj.getRogueClientHistoryIntervalInMins()));
        }

        // Written only when true, like the AP enabled flag.
        if ( obj.isRogueClientHistoryEnabled() ) {
            cont.addAttribute(nameMap[AesHistoryParamsMapper.ROGUE_CLIENT_HISTORY_ENABLED_IDX],
                    Boolean.toString(obj.isRogueClientHistoryEnabled()));
        }

        // The client tracking flag is always written, false included, and is the last attribute
        // this method adds.
        cont.addAttribute(nameMap[AesHistoryParamsMapper.ROGUE_CLIENT_HISTORY_TRACKING_ENABLED_IDX],
                Boolean.toString(obj.isRogueClientHistoryTrackingEnabled()));

    }
}
