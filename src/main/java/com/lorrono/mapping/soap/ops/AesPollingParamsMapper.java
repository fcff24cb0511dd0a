/*
 * Converts an AesPollingParams object to and from a SOAP element whose attributes carry polling
 * intervals, enable flags, limits, active counts and not-tracked counts. fromElement builds a
 * fresh object, lets the superclass apply shared object attributes, then looks up each value by
 * name through the inherited nameMap and parses it into a setter. toBodyElement adds a child
 * container, lets the superclass write into it, then adds attributes only for values that differ
 * from their zero, false or 100 defaults. Rogue data exists in a combined form and in separate AP
 * and client forms: reading lets the split limit flags clear the combined flag, and writing
 * derives combined values from the split ones.
 */
package com.lorrono.mapping.soap.ops;

import com.lorrono.datamodel.ops.AesPollingParams;
import com.lorrono.datamodel.ops.AesPollingParamsDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

/**
 * Mapper between the AesPollingParams instance and the SOAP entity.
 */
public class AesPollingParamsMapper extends AbstractMapper<AesPollingParams>
		implements AesPollingParamsDefs {

	/**
	 * Entry zero is the container element name and the rest are attribute names; the array goes to
	 * the superclass constructor, and the *_IDX constants below depend on these positions, so a
	 * new name must be appended at the end together with a matching constant.
	 */
	private static final String[] NAMES = {
		"AesPollingParams",
		"apPollIntervalInSecs",
		"stationPollIntervalInSecs",
		"roguePollIntervalInSecs",
		"tagPollIntervalInSecs",
		"apPollEnabled",
		"stationPollEnabled",
		"roguePollEnabled",
		"tagPollEnabled",
		"statsPollIntervalInSecs",
		"statsPollEnabled",
		"retryCount",
		"timeoutInSecs",
		"pollingLevel",
		"sysPollIntervalInMins",
		"sysPollEnabled",
		"excludeAdHocPollEnabled",
		"stationLimitValue",
		"rogueLimitValue",
		"tagLimitValue",
		"stationLimitEnabled",
		"rogueLimitEnabled",
		"tagLimitEnabled",
		"stationActiveValue",
		"tagActiveValue",
		"rogueActiveValue",
		"stationsNotTracked",
		"tagsNotTracked",
		"roguesNotTracked",
		"interfererPollEnabled",
		"interfererLimitValue",
		"interfererLimitEnabled",
		"interfererActiveValue",
		"interferersNotTracked",
		"wiredClientPollEnabled",
		"wiredClientLimitValue",
		"wiredClientLimitEnabled",
		"wiredClientActiveValue",
		"wiredClientsNotTracked",
		"nlsMaxLimitValue",
		"rogueAPPollIntervalInSecs",
		"rogueAPPollEnabled",
		"rogueAPLimitValue",
		"rogueAPLimitEnabled",
		"rogueAPActiveValue",
		"rogueAPsNotTracked",
		"rogueClientPollIntervalInSecs",
		"rogueClientPollEnabled",
		"rogueClientLimitValue",
		"rogueClientLimitEnabled",
		"rogueClientActiveValue",
		"rogueClientsNotTracked"
	};

	/**
	 * The trailing comments in fromElement show index 6 yielding "apPollIntervalInSecs", which is
	 * NAMES[1], so each constant is its NAMES position plus five; this one, 5, maps to NAMES[0],
	 * the container element name. A name appended at NAMES[52] would need constant 57.
	 */
	private static final int CLASSNAME_IDX = 5;
	private static final int AP_POLL_INT_IN_SECS_IDX = 6;
	private static final int STATION_POLL_INT_IN_SECS_IDX = 7;
	private static final int ROGUE_POLL_INT_IN_SECS_IDX = 8;
	private static final int TAG_POLL_INT_IN_SECS_IDX = 9;
	private static final int AP_POLL_ENABLED_IDX = 10;
	private static final int STATION_POLL_ENABLED_IDX = 11;
	private static final int ROGUE_POLL_ENABLED_IDX = 12;
	private static final int TAG_POLL_ENABLED_IDX = 13;
	private static final int STATS_POLL_INT_IN_SECS_IDX = 14;
	private static final int STATS_POLL_ENABLED_IDX = 15;
	private static final int RETRY_COUNT_IDX = 16;
	private static final int TIMEOUT_IN_SECS_IDX = 17;
	private static final int POLLING_LEVEL_IDX = 18;
	private static final int SYS_POLL_INT_IN_MINS_IDX = 19;
	private static final int SYS_POLL_ENABLED_IDX = 20;
	private static final int EXCLUDE_ADHOC_POLL_ENABLED_IDX = 21;
	private static final int STATION_LIMIT_VALUE_IDX = 22;
	private static final int ROGUE_LIMIT_VALUE_IDX = 23;
	private static final int TAG_LIMIT_VALUE_IDX = 24;
	private static final int STATION_LIMIT_ENABLED_IDX = 25;
	private static final int ROGUE_LIMIT_ENABLED_IDX = 26;
	private static final int TAG_LIMIT_ENABLED_IDX = 27;
	private static final int STATION_ACTIVE_VALUE_IDX = 28;
	private static final int TAG_ACTIVE_VALUE_IDX = 29;
	private static final int ROGUE_ACTIVE_VALUE_IDX = 30;
	private static final int STATIONS_NOT_TRACKED_IDX = 31;
	private static final int TAGS_NOT_TRACKED_IDX = 32;
	private static final int ROGUES_NOT_TRACKED_IDX = 33;
	private static final int INTERFERER_POLL_ENABLED_IDX = 34;
	private static final int INTERFERER_LIMIT_VALUE_IDX = 35;
	private static final int INTERFERER_LIMIT_ENABLED_IDX = 36;
	private static final int INTERFERER_ACTIVE_VALUE_IDX = 37;
	private static final int INTERFERERS_NOT_TRACKED_IDX = 38;
	private static final int WIREDCLIENT_POLL_ENABLED_IDX = 39;
	private static final int WIREDCLIENT_LIMIT_VALUE_IDX = 40;
	private static final int WIREDCLIENT_LIMIT_ENABLED_IDX = 41;
	private static final int WIREDCLIENT_ACTIVE_VALUE_IDX = 42;
	private static final int WIREDCLIENTS_NOT_TRACKED_IDX = 43;
	private static final int NLS_MAX_LIMIT_VALUE_IDX = 44;
	private static final int ROGUE_AP_POLL_INT_IN_SECS_IDX = 45;
	private static final int ROGUE_AP_POLL_ENABLED_IDX = 46;
	private static final int ROGUE_AP_LIMIT_VALUE_IDX = 47;
	private static final int ROGUE_AP_LIMIT_ENABLED_IDX = 48;
	private static final int ROGUE_AP_ACTIVE_VALUE_IDX = 49;
	private static final int ROGUE_APS_NOT_TRACKED_IDX = 50;
	private static final int ROGUE_CLIENT_POLL_INT_IN_SECS_IDX = 51;
	private static final int ROGUE_CLIENT_POLL_ENABLED_IDX = 52;
	private static final int ROGUE_CLIENT_LIMIT_VALUE_IDX = 53;
	private static final int ROGUE_CLIENT_LIMIT_ENABLED_IDX = 54;
	private static final int ROGUE_CLIENT_ACTIVE_VALUE_IDX = 55;
	private static final int ROGUE_CLIENTS_NOT_TRACKED_IDX = 56;


	/**
	 * C'tor.
	 * 
	 * @param intf AesMappersInterface instance
	 */
	public AesPollingParamsMapper(AesMappersInterface intf) {
		// The fixed NAMES table is the only input this mapper adds; it keeps no per-call state of
		// its own, so all conversion state lives in the arguments and the inherited nameMap.
		super(intf, NAMES);
	}


	/* (non-Javadoc)
	 * @see com.lorrono.mapping.soap.AbstractMapper#fromElement(com.lorrono.mapping.soap.AesAttachmentStore, javax.xml.soap.SOAPEnvelope, javax.xml.soap.SOAPElement)
	 */
	@Override
	public AesPollingParams fromElement(
			AesAttachmentStore attachmentMap,
			SOAPEnvelope envelope,
			SOAPElement element)
	throws AesMapperException {
		// Assertions only run when the JVM is started with -ea; otherwise a null element is not
		// caught here and fails at its first use.
		assert(element != null);

		// create the parameter object to be filled in
		AesPollingParams obj = new AesPollingParams();

		// set object attributes
		handleObjectAttrs(obj, envelope, element);

		// A single variable is reused for every attribute; each value is handed to its setter
		// before the next lookup overwrites it.
		String value;

		// SOAPElement.getAttributeValue returns null for an absent attribute, and in this first
		// group the result goes to parseInt with no null check, so a missing interval becomes
		// whatever parseInt gives for null, unlike the guarded rogue values further down.
		value = element.getAttributeValue(nameMap[AP_POLL_INT_IN_SECS_IDX]); // "apPollIntervalInSecs"
		obj.setAPPollIntervalInSecs(parseInt(value));
		value = element.getAttributeValue(nameMap[STATION_POLL_INT_IN_SECS_IDX]); // "stationPollIntervalInSecs"
		obj.setStationPollIntervalInSecs(parseInt(value));
		value = element.getAttributeValue(nameMap[TAG_POLL_INT_IN_SECS_IDX]); // "tagPollIntervalInSecs"
		obj.setTagPollIntervalInSecs(parseInt(value));
		value = element.getAttributeValue(nameMap[STATS_POLL_INT_IN_SECS_IDX]); // "statsPollIntervalInSecs"
		obj.setStatsPollIntervalInSecs(parseInt(value));
		value = element.getAttributeValue(nameMap[SYS_POLL_INT_IN_MINS_IDX]); // "sysPollIntervalInMins"
		obj.setSysPollIntervalInMins(parseInt(value));

		// Enable flags go through parseBoolean unguarded, here and for every rogue flag below;
		// toBodyElement omits false flags, so false reaches this point as an absent attribute.
		value = element.getAttributeValue(nameMap[AP_POLL_ENABLED_IDX]); // "apPollEnabled"
		obj.setAPPollEnabled(parseBoolean(value));
		value = element.getAttributeValue(nameMap[STATION_POLL_ENABLED_IDX]); // "stationPollEnabled"
		obj.setStationPollEnabled(parseBoolean(value));
		value = element.getAttributeValue(nameMap[TAG_POLL_ENABLED_IDX]); // "tagPollEnabled"
		obj.setTagPollEnabled(parseBoolean(value));
		value = element.getAttributeValue(nameMap[STATS_POLL_ENABLED_IDX]); // "statsPollEnabled"
		obj.setStatsPollEnabled(parseBoolean(value));
		value = element.getAttributeValue(nameMap[SYS_POLL_ENABLED_IDX]); // "sysPollEnabled"
		obj.setSysPollEnabled(parseBoolean(value));
		// No range check is made on retry count, timeout or polling level; whatever parseInt
		// returns is stored as is.
		value = element.getAttributeValue(nameMap[RETRY_COUNT_IDX]); // "retryCount"
		obj.setRetryCount(parseInt(value));
		value = element.getAttributeValue(nameMap[TIMEOUT_IN_SECS_IDX]); // "timeoutInSecs"
		obj.setTimeoutInSecs(parseInt(value));
		value = element.getAttributeValue(nameMap[POLLING_LEVEL_IDX]); // "pollingLevel"
		obj.setPollingLevel(parseInt(value));
		value = element.getAttributeValue(nameMap[EXCLUDE_ADHOC_POLL_ENABLED_IDX]); // "excludeAdHocPollEnabled"
		obj.setExcludeAdHocPollEnabled(parseBoolean(value));
		value = element.getAttributeValue(nameMap[STATION_LIMIT_VALUE_IDX]); // "stationLimitValue"
		obj.setStationLimitValue(parseInt(value));
		value = element.getAttributeValue(nameMap[TAG_LIMIT_VALUE_IDX]); // "tagLimitValue"
		obj.setTagLimitValue(parseInt(value));
		value = element.getAttributeValue(nameMap[STATION_LIMIT_ENABLED_IDX]); // "stationLimitEnabled"
		obj.setStationLimitEnabled(parseBoolean(value));
		value = element.getAttributeValue(nameMap[TAG_LIMIT_ENABLED_IDX]); // "tagLimitEnabled"
		obj.setTagLimitEnabled(parseBoolean(value));

		// Active and not-tracked counts for stations and tags are read unguarded, like the limits
		// above.
		value = element.getAttributeValue(nameMap[STATION_ACTIVE_VALUE_IDX]); // "stationActiveValue"
		obj.setStationActiveValue(parseInt(value));
		value = element.getAttributeValue(nameMap[TAG_ACTIVE_VALUE_IDX]); // "tagActiveValue"
		obj.setTagActiveValue(parseInt(value));
		value = element.getAttributeValue(nameMap[STATIONS_NOT_TRACKED_IDX]); // "stationsNotTracked"
		obj.setStationsNotTracked(parseInt(value));
		value = element.getAttributeValue(nameMap[TAGS_NOT_TRACKED_IDX]); // "tagsNotTracked"
		obj.setTagsNotTracked(parseInt(value));

		// The interferer attributes are read in a different order than NAMES lists them; lookups
		// go by name, so the attribute order in the element has no effect on what is read.
		value = element.getAttributeValue(nameMap[INTERFERER_ACTIVE_VALUE_IDX]); // "interfererActiveValue"
		obj.setInterfererActiveValue(parseInt(value));
		value = element.getAttributeValue(nameMap[INTERFERER_LIMIT_ENABLED_IDX]); // "interfererLimitEnabled"
		obj.setInterfererLimitEnabled(parseBoolean(value));
		value = element.getAttributeValue(nameMap[INTERFERER_LIMIT_VALUE_IDX]); // "interfererLimitValue"
		obj.setInterfererLimitValue(parseInt(value));
		value = element.getAttributeValue(nameMap[INTERFERERS_NOT_TRACKED_IDX]); // "interferersNotTracked"
		obj.setInterferersNotTracked(parseInt(value));
		value = element.getAttributeValue(nameMap[INTERFERER_POLL_ENABLED_IDX]); // "interfererPollEnabled"
		obj.setInterfererPollEnabled(parseBoolean(value));

		// wired client attributes
		value = element.getAttributeValue(nameMap[WIREDCLIENT_ACTIVE_VALUE_IDX]); // "wiredClientActiveValue"
		// The five wired client values follow the same pattern: integers through parseInt and
		// flags through parseBoolean, none of them null-checked.
		obj.setWiredClientActiveValue(parseInt(value));
		value = element.getAttributeValue(nameMap[WIREDCLIENT_LIMIT_ENABLED_IDX]); // "wiredClientLimitEnabled"
		obj.setWiredClientLimitEnabled(parseBoolean(value));
		value = element.getAttributeValue(nameMap[WIREDCLIENT_LIMIT_VALUE_IDX]); // "wiredClientLimitValue"
		obj.setWiredClientLimitValue(parseInt(value));
		value = element.getAttributeValue(nameMap[WIREDCLIENTS_NOT_TRACKED_IDX]); // "wiredClientsNotTracked"
		obj.setWiredClientsNotTracked(parseInt(value));
		value = element.getAttributeValue(nameMap[WIREDCLIENT_POLL_ENABLED_IDX]); // "wiredClientPollEnabled"
		obj.setWiredClientPollEnabled(parseBoolean(value));

		// optional attribute, only set when present
		value = element.getAttributeValue(nameMap[NLS_MAX_LIMIT_VALUE_IDX]); // "nlsMaxLimitValue"
		// When absent, the object keeps the value it was constructed with; toBodyElement leaves
		// this attribute out only when the value is 100, so that case round-trips only if the
		// object starts at 100.
		if (value != null)
		{
			obj.setNlsMaxLimitValue(parseInt(value));
		}

		// rogue attributes; numeric values are optional
		value = element.getAttributeValue(nameMap[ROGUE_POLL_INT_IN_SECS_IDX]); // "roguePollIntervalInSecs"
		if (value != null)
		{
			obj.setRoguePollIntervalInSecs(parseInt(value));
		}
		value = element.getAttributeValue(nameMap[ROGUE_POLL_ENABLED_IDX]); // "roguePollEnabled"
		// The poll flag is parsed whether or not present, while the rogue numbers around it are
		// set only when present.
		obj.setRoguePollEnabled(parseBoolean(value));
		value = element.getAttributeValue(nameMap[ROGUE_LIMIT_VALUE_IDX]); // "rogueLimitValue"
		if (value != null)
		{
			obj.setRogueLimitValue(parseInt(value));
		}
		value = element.getAttributeValue(nameMap[ROGUE_LIMIT_ENABLED_IDX]); // "rogueLimitEnabled"
		// This stores the combined flag from the element, but the AP and client checks below can
		// still clear it, so this read must stay before them for their override to be the last
		// write.
		obj.setRogueLimitEnabled(parseBoolean(value));
		value = element.getAttributeValue(nameMap[ROGUE_ACTIVE_VALUE_IDX]); // "rogueActiveValue"
		if (value != null)
		{
			obj.setRogueActiveValue(parseInt(value));
		}
		value = element.getAttributeValue(nameMap[ROGUES_NOT_TRACKED_IDX]); // "roguesNotTracked"
		if (value != null)
		{
			obj.setRoguesNotTracked(parseInt(value));
		}

		// The AP group mirrors the combined group: numbers are set only when present, and the flag
		// is always parsed.
		value = element.getAttributeValue(nameMap[ROGUE_AP_POLL_INT_IN_SECS_IDX]); // "rogueAPPollIntervalInSecs"
		if (value != null)
		{
			obj.setRogueAPPollIntervalInSecs(parseInt(value));
		}
		value = element.getAttributeValue(nameMap[ROGUE_AP_POLL_ENABLED_IDX]); // "rogueAPPollEnabled"
		obj.setRogueAPPollEnabled(parseBoolean(value));
		value = element.getAttributeValue(nameMap[ROGUE_AP_LIMIT_VALUE_IDX]); // "rogueAPLimitValue"
		if (value != null)
		{
			obj.setRogueAPLimitValue(parseInt(value));
		}
		value = element.getAttributeValue(nameMap[ROGUE_AP_LIMIT_ENABLED_IDX]); // "rogueAPLimitEnabled"
		obj.setRogueAPLimitEnabled(parseBoolean(value));
		// the combined rogue limit is switched off when the AP limit is enabled
		if (obj.isRogueAPLimitEnabled())
		{
			// For example, rogueLimitEnabled="true" with rogueAPLimitEnabled="true" leaves the
			// object with the AP flag true and the combined flag false.
			obj.setRogueLimitEnabled(false);
		}
		value = element.getAttributeValue(nameMap[ROGUE_AP_ACTIVE_VALUE_IDX]); // "rogueAPActiveValue"
		if (value != null)
		{
			obj.setRogueAPActiveValue(parseInt(value));
		}
		value = element.getAttributeValue(nameMap[ROGUE_APS_NOT_TRACKED_IDX]); // "rogueAPsNotTracked"
		if (value != null)
		{
			obj.setRogueAPsNotTracked(parseInt(value));
		}
		// The client group follows the same guarded pattern as the AP group.
		value = element.getAttributeValue(nameMap[ROGUE_CLIENT_POLL_INT_IN_SECS_IDX]); // "rogueClientPollIntervalInSecs"
		if (value != null)
		{
			obj.setRogueClientPollIntervalInSecs(parseInt(value));
		}
		value = element.getAttributeValue(nameMap[ROGUE_CLIENT_POLL_ENABLED_IDX]); // "rogueClientPollEnabled"
		obj.setRogueClientPollEnabled(parseBoolean(value));
		value = element.getAttributeValue(nameMap[ROGUE_CLIENT_LIMIT_VALUE_IDX]); // "rogueClientLimitValue"
		if (value != null)
		{
			obj.setRogueClientLimitValue(parseInt(value));
		}
		value = element.getAttributeValue(nameMap[ROGUE_CLIENT_LIMIT_ENABLED_IDX]); // "rogueClientLimitEnabled"
		obj.setRogueClientLimitEnabled(parseBoolean(value));
		// the combined rogue limit is switched off when the client limit is enabled
		if (obj.isRogueClientLimitEnabled())
		{
			// This runs even when the AP check above already cleared the flag; the element's
			// combined value survives only when both the AP and client limit flags parse false.
			obj.setRogueLimitEnabled(false);
		}
		value = element.getAttributeValue(nameMap[ROGUE_CLIENT_ACTIVE_VALUE_IDX]); // "rogueClientActiveValue"
		if (value != null)
		{
			obj.setRogueClientActiveValue(parseInt(value));
		}
		value = element.getAttributeValue(nameMap[ROGUE_CLIENTS_NOT_TRACKED_IDX]); // "rogueClientsNotTracked"
		if (value != null)
		{
			obj.setRogueClientsNotTracked(parseInt(value));
		}

		// A new object is built on every call, so callers get no shared instance.
		return obj;
	}

	/* (non-Javadoc)
	 * @see com.lorrono.mapping.soap.AbstractMapper#toBodyElement(java.lang.Object, com.lorrono.mapping.soap.AesAttachmentStore, javax.xml.soap.SOAPMessage, javax.xml.soap.SOAPEnvelope, javax.xml.soap.SOAPElement)
	 */
	@Override
	public void toBodyElement(AesPollingParams obj,
			AesAttachmentStore attachmentMap,
			SOAPMessage message,
			SOAPEnvelope envelope,
			SOAPElement element)
	throws SOAPException {
		// Only envelope and element are asserted; obj is first dereferenced by the superclass call
		// and the getters below.
		assert(envelope != null && element != null);

		// nameMap is read in this method only after this call, whereas fromElement reads nameMap
		// without making it.
		generateNames(envelope);

		// add container element
		SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);
		// The superclass receives the new container rather than the outer element, so whatever it
		// writes lands on the AesPollingParams child, matching handleObjectAttrs reading from the
		// element in fromElement.
		super.toBodyElement(obj, attachmentMap, message, envelope, cont);

		// add attributes
		int i;
		// i and b are reused for every integer and flag written below.
		boolean b;

		// A zero integer is left out entirely, so fromElement later sees null from
		// getAttributeValue for it rather than "0".
		i = obj.getAPPollIntervalInSecs();
		if (i != 0) cont.addAttribute(nameMap[AP_POLL_INT_IN_SECS_IDX], Integer.toString(i));
		i = obj.getStationPollIntervalInSecs();
		if (i != 0) cont.addAttribute(nameMap[STATION_POLL_INT_IN_SECS_IDX], Integer.toString(i));
		i = obj.getTagPollIntervalInSecs();
		if (i != 0) cont.addAttribute(nameMap[TAG_POLL_INT_IN_SECS_IDX], Integer.toString(i));
		i = obj.getStatsPollIntervalInSecs();
		if (i != 0) cont.addAttribute(nameMap[STATS_POLL_INT_IN_SECS_IDX], Integer.toString(i));
		i = obj.getSysPollIntervalInMins();
		if (i != 0) cont.addAttribute(nameMap[SYS_POLL_INT_IN_MINS_IDX], Integer.toString(i));

		// Only true flags are written; interfererPollEnabled is grouped here even though NAMES
		// lists it later, which changes only the attribute order in the element.
		b = obj.getAPPollEnabled();
		if (b) cont.addAttribute(nameMap[AP_POLL_ENABLED_IDX], Boolean.toString(b));
		b = obj.getSysPollEnabled();
		if (b) cont.addAttribute(nameMap[SYS_POLL_ENABLED_IDX], Boolean.toString(b));
		b = obj.getStationPollEnabled();
		if (b) cont.addAttribute(nameMap[STATION_POLL_ENABLED_IDX], Boolean.toString(b));
		b = obj.getTagPollEnabled();
		if (b) cont.addAttribute(nameMap[TAG_POLL_ENABLED_IDX], Boolean.toString(b));
		b = obj.getInterfererPollEnabled();
		if (b) cont.addAttribute(nameMap[INTERFERER_POLL_ENABLED_IDX], Boolean.toString(b));
		b = obj.getStatsPollEnabled();
		if (b) cont.addAttribute(nameMap[STATS_POLL_ENABLED_IDX], Boolean.toString(b));

		i = obj.getRetryCount();
		if (i != 0) cont.addAttribute(nameMap[RETRY_COUNT_IDX], Integer.toString(i));
		i = obj.getTimeoutInSecs();
		if (i != 0) cont.addAttribute(nameMap[TIMEOUT_IN_SECS_IDX], Integer.toString(i));
		i = obj.getPollingLevel();
		if (i != 0) cont.addAttribute(nameMap[POLLING_LEVEL_IDX], Integer.toString(i));

		b = obj.getExcludeAdHocPollEnabled();
		if (b) cont.addAttribute(nameMap[EXCLUDE_ADHOC_POLL_ENABLED_IDX], Boolean.toString(b));

		i = obj.getStationLimitValue();
		if (i != 0) cont.addAttribute(nameMap[STATION_LIMIT_VALUE_IDX], Integer.toString(i));
		i = obj.getTagLimitValue();
		if (i != 0) cont.addAttribute(nameMap[TAG_LIMIT_VALUE_IDX], Integer.toString(i));
		i = obj.getInterfererLimitValue();
		if (i != 0) cont.addAttribute(nameMap[INTERFERER_LIMIT_VALUE_IDX], Integer.toString(i));

		// only written when it differs from 100
		i = obj.getNlsMaxLimitValue();
		// Unlike the other integers, zero is written here, for example a limit of 0 produces "0",
		// while 100 produces no attribute.
		if (i != 100) cont.addAttribute(nameMap[NLS_MAX_LIMIT_VALUE_IDX], Integer.toString(i));

		b = obj.getStationLimitEnabled();
		if (b) cont.addAttribute(nameMap[STATION_LIMIT_ENABLED_IDX], Boolean.toString(b));
		b = obj.getTagLimitEnabled();
		if (b) cont.addAttribute(nameMap[TAG_LIMIT_ENABLED_IDX], Boolean.toString(b));
		b = obj.getInterfererLimitEnabled();
		if (b) cont.addAttribute(nameMap[INTERFERER_LIMIT_ENABLED_IDX], Boolean.toString(b));
		i = obj.getStationActiveValue();
		if (i != 0) cont.addAttribute(nameMap[STATION_ACTIVE_VALUE_IDX], Integer.toString(i));
		i = obj.getTagActiveValue();
		if (i != 0) cont.addAttribute(nameMap[TAG_ACTIVE_VALUE_IDX], Integer.toString(i));
		i = obj.getInterfererActiveValue();
		if (i != 0) cont.addAttribute(nameMap[INTERFERER_ACTIVE_VALUE_IDX], Integer.toString(i));

		i = obj.getStationsNotTracked();
		if (i != 0) cont.addAttribute(nameMap[STATIONS_NOT_TRACKED_IDX], Integer.toString(i));
		i = obj.getTagsNotTracked();
		if (i != 0) cont.addAttribute(nameMap[TAGS_NOT_TRACKED_IDX], Integer.toString(i));
		i = obj.getInterferersNotTracked();
		if (i != 0) cont.addAttribute(nameMap[INTERFERERS_NOT_TRACKED_IDX], Integer.toString(i));

		b = obj.getWiredClientPollEnabled();
		if (b) cont.addAttribute(nameMap[WIREDCLIENT_POLL_ENABLED_IDX], Boolean.toString(b));

		b = obj.getWiredClientLimitEnabled();
		if (b) cont.addAttribute(nameMap[WIREDCLIENT_LIMIT_ENABLED_IDX], Boolean.toString(b));

		i = obj.getWiredClientLimitValue();
		if (i != 0) cont.addAttribute(nameMap[WIREDCLIENT_LIMIT_VALUE_IDX], Integer.toString(i));

		i = obj.getWiredClientActiveValue();
		if (i != 0) cont.addAttribute(nameMap[WIREDCLIENT_ACTIVE_VALUE_IDX], Integer.toString(i));

		i = obj.getWiredClientsNotTracked();
		if (i != 0) cont.addAttribute(nameMap[WIREDCLIENTS_NOT_TRACKED_IDX], Integer.toString(i));

		// The AP and client intervals are written separately further down; no sum is derived for
		// the combined interval.
		i = obj.getRoguePollIntervalInSecs();
		if (i != 0)
		{
			// The guard tests the combined rogue interval, and the text written is that same
			// combined interval.
			cont.addAttribute(nameMap[ROGUE_POLL_INT_IN_SECS_IDX], Integer.toString(i));
		}

		b = obj.getRoguePollEnabled();
		if (b)
		{
			// When the combined poll flag is true, the AP and client poll flags are also written
			// as "true" whatever their own values, so rogueAPPollEnabled false with
			// roguePollEnabled true still reads back as AP enabled.
			cont.addAttribute(nameMap[ROGUE_POLL_ENABLED_IDX], Boolean.toString(b));
			cont.addAttribute(nameMap[ROGUE_AP_POLL_ENABLED_IDX], Boolean.toString(b));
			cont.addAttribute(nameMap[ROGUE_CLIENT_POLL_ENABLED_IDX], Boolean.toString(b));
		}

		// The stored combined limit is written here; the AP and client branches below also add
		// rogueLimitValue as their sum when either split limit is nonzero.
		i = obj.getRogueLimitValue();
		if (i != 0) cont.addAttribute(nameMap[ROGUE_LIMIT_VALUE_IDX], Integer.toString(i));

		// The combined flag is written from its own value here and also added by the AP and client
		// limit branches below when either of those flags is true.
		b = obj.getRogueLimitEnabled();
		if (b) cont.addAttribute(nameMap[ROGUE_LIMIT_ENABLED_IDX], Boolean.toString(b));

		// combined rogue values fall back to the sum of the AP and client values
		i = obj.getRogueActiveValue();
		if (i != 0){
			cont.addAttribute(nameMap[ROGUE_ACTIVE_VALUE_IDX], Integer.toString(i));
		} else {
			// For example, a combined value of 0 with AP 3 and client 4 writes "7"; when all three
			// are 0 this writes "0", so this attribute is written even when every value is zero.
			cont.addAttribute(nameMap[ROGUE_ACTIVE_VALUE_IDX], Integer.toString(obj.getRogueAPActiveValue() + obj.getRogueClientActiveValue()));
		}

		i = obj.getRoguesNotTracked();
		if (i != 0){
			cont.addAttribute(nameMap[ROGUES_NOT_TRACKED_IDX], Integer.toString(i));
		} else {
			// For example, a combined value of 0 with 2 APs and 5 clients not tracked writes "7";
			// the same always-written rule applies as for the active value.
			cont.addAttribute(nameMap[ROGUES_NOT_TRACKED_IDX], Integer.toString(obj.getRogueAPsNotTracked() + obj.getRogueClientsNotTracked()));
		}

		// The AP interval is written on its own and feeds no combined value.
		i = obj.getRogueAPPollIntervalInSecs();
		if (i != 0){
			cont.addAttribute(nameMap[ROGUE_AP_POLL_INT_IN_SECS_IDX], Integer.toString(i));
		}

		b = obj.isRogueAPPollEnabled();
		if (b) cont.addAttribute(nameMap[ROGUE_AP_POLL_ENABLED_IDX], Boolean.toString(b));

		i = obj.getRogueAPLimitValue();
		if (i != 0){
			cont.addAttribute(nameMap[ROGUE_AP_LIMIT_VALUE_IDX], Integer.toString(i));
			// For example, an AP limit of 50 and a client limit of 20 adds rogueLimitValue "70"
			// under the combined name after the stored value written earlier.
			cont.addAttribute(nameMap[ROGUE_LIMIT_VALUE_IDX], Integer.toString(obj.getRogueAPLimitValue() + obj.getRogueClientLimitValue()));
		}

		b = obj.isRogueAPLimitEnabled();
		if (b){
			cont.addAttribute(nameMap[ROGUE_AP_LIMIT_ENABLED_IDX], Boolean.toString(b));

			// On the write side an enabled AP limit also sets the combined flag to "true", whereas
			// fromElement clears the combined flag when it reads the AP limit as enabled.
			cont.addAttribute(nameMap[ROGUE_LIMIT_ENABLED_IDX], Boolean.toString(b));
		}

		i = obj.getRogueAPActiveValue();
		if (i != 0){
			cont.addAttribute(nameMap[ROGUE_AP_ACTIVE_VALUE_IDX], Integer.toString(i));
			// With AP 3 and client 4 this also adds rogueActiveValue "7", the same sum the
			// fallback above computes.
			cont.addAttribute(nameMap[ROGUE_ACTIVE_VALUE_IDX], Integer.toString(obj.getRogueAPActiveValue() + obj.getRogueClientActiveValue()));
		}

		i = obj.getRogueAPsNotTracked();
		if (i != 0){
			cont.addAttribute(nameMap[ROGUE_APS_NOT_TRACKED_IDX], Integer.toString(i));
			// The combined not-tracked attribute is also added as the AP plus client sum whenever
			// the AP count is nonzero.
			cont.addAttribute(nameMap[ROGUES_NOT_TRACKED_IDX], Integer.toString(obj.getRogueAPsNotTracked() + obj.getRogueClientsNotTracked()));
		}


		i = obj.getRogueClientPollIntervalInSecs();
		if (i != 0){
			cont.addAttribute(nameMap[ROGUE_CLIENT_POLL_INT_IN_SECS_IDX], Integer.toString(i));
		}

		b = obj.isRogueClientPollEnabled();
		if (b) cont.addAttribute(nameMap[ROGUE_CLIENT_POLL_ENABLED_IDX], Boolean.toString(b));

		i = obj.getRogueClientLimitValue();
		if (i != 0){
			cont.addAttribute(nameMap[ROGUE_CLIENT_LIMIT_VALUE_IDX], Integer.toString(i));
			// The same AP plus client sum as the AP branch is added here, so the combined limit is
			// added with the sum when either split limit is nonzero.
			cont.addAttribute(nameMap[ROGUE_LIMIT_VALUE_IDX], Integer.toString(obj.getRogueAPLimitValue() + obj.getRogueClientLimitValue()));
		}

		b = obj.isRogueClientLimitEnabled();
		if (b){
			cont.addAttribute(nameMap[ROGUE_CLIENT_LIMIT_ENABLED_IDX], Boolean.toString(b));

			// An enabled client limit adds the combined flag "true" just as the AP branch does.
			cont.addAttribute(nameMap[ROGUE_LIMIT_ENABLED_IDX], Boolean.toString(b));
		}

		i = obj.getRogueClientActiveValue();
		if (i != 0){
			cont.addAttribute(nameMap[ROGUE_CLIENT_ACTIVE_VALUE_IDX], Integer.toString(i));
			// The combined value is set to the client count only when the AP count is zero; for
			// example, AP 0 and client 4 gives "4", which equals the sum 0+4. When the AP count is
			// nonzero, the AP branch already added the sum.
			if (obj.getRogueAPActiveValue() ==0) {
				cont.addAttribute(nameMap[ROGUE_ACTIVE_VALUE_IDX], Integer.toString(i));
			}
		}

		i = obj.getRogueClientsNotTracked();
		if (i != 0){
			cont.addAttribute(nameMap[ROGUE_CLIENTS_NOT_TRACKED_IDX], Integer.toString(i));
			// This mirrors the active-value case: with 0 APs and 6 clients not tracked the
			// combined attribute becomes "6", and a nonzero AP count leaves the sum added by the
			// AP branch.
			if (obj.getRogueAPsNotTracked() ==0) {
				cont.addAttribute(nameMap[ROGUES_NOT_TRACKED_IDX], Integer.toString(i));
			}

		}
	}
}
