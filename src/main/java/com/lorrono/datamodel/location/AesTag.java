/*
 * Holds the state of a tag, extending AesMacEntity with descriptive fields such as asset, type,
 * battery and telemetry, plus two histories fed by incoming packets. Emergencies and chokepoint
 * encounters are kept newest first, and each is trimmed to five entries whenever a batch is merged
 * into an existing list, with older entries marked inactive. addEmergency, addEmergencies and
 * addChokepointEncounters compare an incoming batch with the list head by time, sequence and
 * fragment number, drop batches judged stale, and trace each change through AesLogImpl. The set
 * methods rebuild a list by sorted insertion.
 */
package com.lorrono.datamodel.location;

import com.lorrono.common.logging.AesLogImpl;
import com.lorrono.datamodel.cmn.AesObject;
import com.lorrono.datamodel.cmn.AesRef;
import com.lorrono.datamodel.core.AesAsset;
import com.lorrono.datamodel.core.AesMacEntity;
import com.lorrono.datamodel.location.ctx.AesBatteryInfo;
import com.lorrono.datamodel.location.ctx.AesChokepointEncounter;
import com.lorrono.datamodel.location.ctx.AesChokepointEncounterDefs;
import com.lorrono.datamodel.location.ctx.AesEmergency;
import com.lorrono.datamodel.location.ctx.AesTelemetry;
import com.lorrono.datamodel.location.ctx.AesVendorData;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AesTag extends AesMacEntity implements AesTagDefs {

	private AesAsset asset;
	/**
	 * Kept as an int, unlike the string timestamps of AesRogueClient; clear() resets it to 0.
	 */
	private int lastReported;
	private int type;
	private int version;
	private AesRef switchRef;
	private int timeInterval;
	private int batteryStatus;
	private ArrayList<AesTelemetry> telemetryList;
	private AesBatteryInfo batteryInfo;
	private AesVendorData vendorData;
	/**
	 * Newest first by received time; created in the constructor and never reassigned, so it is
	 * never null, and setEmergencyList clears it in place.
	 */
	private ArrayList<AesEmergency> sortedEmergencyList;
	/**
	 * Newest first by timestamp, with equal timestamps ordered by encounter index; like the
	 * emergency list it is created once and never null.
	 */
	private ArrayList<AesChokepointEncounter> sortedChokepointList;
	/**
	 * Latest encounter of PERIMETER type; reset by setChokepointEncounterList and, when bit 0 of
	 * propertiesMask is set, by each accepted batch.
	 */
	private AesChokepointEncounter perimeterChokepointEncounter;
	/**
	 * Bit 0 flags perimeter chokepoint support; other bits are stored but not read here.
	 */
	private int propertiesMask;
	private Date lastBeaconTime;
	private int lastBeaconSeqNum;

	/**
	 * Both lists start empty here, so later code can call size() and get(0) without null checks.
	 */
	public AesTag() {
		sortedEmergencyList = new ArrayList<AesEmergency>();
		sortedChokepointList = new ArrayList<AesChokepointEncounter>();
	}

	/**
	 * Resets the scalar report fields and the switch reference after the inherited clear; the two
	 * lists, the perimeter encounter, the mask, the asset and the other objects keep their values.
	 */
	public void clear() {
		super.clear();
		lastReported = 0;
		batteryStatus = 0;
		timeInterval = 0;
		type = 0;
		switchRef = null;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setVersion(int version) {
		this.version = version;
	}

	public int getVersion() {
		return version;
	}

	public void setAsset(AesAsset asset) {
		this.asset = asset;
	}

	public AesAsset getAsset() {
		return asset;
	}

	public void setLastReported(int lastReported) {
		this.lastReported = lastReported;
	}

	public int getLastReported() {
		return lastReported;
	}

	public void setPropertiesMask(int properties) {
		this.propertiesMask = properties;
	}

	public int getPropertiesMask() {
		return propertiesMask;
	}

	// Bit 0 of the properties mask marks perimeter chokepoint support.
	public void setRecognizesPerimeterCPs(boolean recognizes) {
		// Only bit 0 changes: mask 6 becomes 7 when set and returns to 6 when cleared.
		if (recognizes)
			propertiesMask |= 1;
		else
			propertiesMask &= ~1;
	}

	public boolean getRecognizesPerimeterCPs() {
		// Tests bit 0 alone, so masks 1 and 3 give true and 2 gives false.
		return ((propertiesMask & 1) == 1);
	}

	public void setLastBeaconTime(Date lastBeaconTime) {
		this.lastBeaconTime = lastBeaconTime;
	}

	public Date getLastBeaconTime() {
		return lastBeaconTime;
	}

	public void setBatteryStatus(int battery) {
		batteryStatus = battery;
	}

	public int getBatteryStatus() {
		return batteryStatus;
	}

	public void setTimeInterval(int timeInterval) {
		this.timeInterval = timeInterval;
	}

	public int getTimeInterval() {
		return timeInterval;
	}

	public void setSwitchRef(AesRef ref) {
		switchRef = ref;
	}

	public AesRef getSwitchRef() {
		return switchRef;
	}

	public void setTelemetryList(ArrayList<AesTelemetry> telemetries) {
		telemetryList = telemetries;
	}

	public ArrayList<AesTelemetry> getTelemetryList() {
		return telemetryList;
	}

	/**
	 * Returns the internal list itself, not a copy, so changes made through it skip the ordering,
	 * deactivation and pruning done here.
	 */
	public List<AesEmergency> getEmergencyList() {
		return sortedEmergencyList;
	}

	// We maintain the list of emergencies sorted by received time.
	// The first element in the list is the latest received emergency so far.
	public void addEmergency(AesEmergency emergency) {
		// The first emergency is stored without any ordering check, deactivation or pruning.
		if (sortedEmergencyList.size() == 0) {
			sortedEmergencyList.add(emergency);
		} else {
			Date timestamp = emergency.getLastReceivedTime();
			AesEmergency head = sortedEmergencyList.get(0);
			// An emergency older than the head is dropped without a log entry; an equal timestamp
			// counts as new, and unlike addEmergencies no sequence or fragment test is made.
			if (timestamp.compareTo(head.getLastReceivedTime()) >= 0) {
				// Example: head A is active with reason R; a newer B with reason R replaces A,
				// while a newer C with another reason goes in front of A and A is deactivated
				// below.
				if (head.getIsActive()
						&& emergency.getReason() == head.getReason()) {
					// The new emergency replaces the active one with the same reason
					sortedEmergencyList.remove(0);
				}
				sortedEmergencyList.add(0, emergency);
				// Every entry behind the new head is marked inactive, so at most the head is
				// active after this call.
				deactivateEmergencies(1);
				// Keeps the five newest entries.
				pruneList(sortedEmergencyList, 5);
			}
		}
	}

	/**
	 * Merges the emergencies of one packet; when the history already has entries the batch must be
	 * non-empty, because its first element is read for the staleness test.
	 */
	public void addEmergencies(List<AesEmergency> emergencies) {
		if (sortedEmergencyList.size() == 0) {
			// An empty history takes the batch in its given order, with no sorting, deactivation
			// or pruning.
			sortedEmergencyList.addAll(emergencies);
		} else {
			AesEmergency lastEmergency = sortedEmergencyList
					.get(0);
			// The first emergency of the batch stands for the whole packet in the staleness test.
			AesEmergency currEmergency = emergencies.get(0);
			Date lastPacketTime = lastEmergency.getLastReceivedTime();
			int lastSeq = lastEmergency.getLastReceivedSeqNum();
			// With an earlier time the packet is rejected when the sequence is behind by less than
			// 100 (30 after 50), is above 4000 while the last is below 100 with a gap over 100
			// (4090 after 10), or repeats with a smaller fragment; 10 after 4090 and 300 after 50
			// are accepted.
			int currSeq = currEmergency.getLastReceivedSeqNum();
			// Ignore the packet only when both its time stamp and its
			// sequence (or fragment) number are older than the last one seen.
			if ((currEmergency.getLastReceivedTime().compareTo(lastPacketTime) >= 0)
					|| !((currSeq < lastSeq && Math.abs(lastSeq - currSeq) < 100)
							|| (currSeq > 4000
									&& lastSeq < 100 && Math.abs(lastSeq - currSeq) > 100)
							|| (currEmergency.getLastReceivedSeqNum() == lastEmergency
									.getLastReceivedSeqNum() && currEmergency
									.getFragmentNumber() < lastEmergency
									.getFragmentNumber()))) {
				// Each emergency is pushed to the head in turn, so the batch ends up reversed:
				// input E1, E2, E3 leaves E3 first.
				for (int i = 0; i < emergencies.size(); i++) {
					AesEmergency emergency = emergencies.get(i);
					boolean found = false;
					// Only the leading run of active entries is searched, and the first active one
					// with the same reason is removed, so a later batch entry can also replace an
					// earlier one from the same batch.
					for (int j = 0; j < sortedEmergencyList.size(); j++) {
						AesEmergency existingEmergency = sortedEmergencyList
								.get(j);
						if (!existingEmergency.getIsActive())
							break;
						if (existingEmergency.getReason() == emergency
								.getReason()) {
							sortedEmergencyList.remove(existingEmergency);
							AesLogImpl.getInstance().trace(
									4096,
									new Object[] {
											"Removing existing Emergency",
											existingEmergency.getReasonString()
													+ "-"
													+ existingEmergency
															.getLastReceivedSeqNum()
													+ "-"
													+ existingEmergency
															.getFragmentNumber(),
											"from sorted list for tag mac:",
											macAddress });
							found = true;
							break;
						}
					}

					// Add all emergencies in the current packet to the beginning of
					// the sorted list.
					sortedEmergencyList.add(0, emergency);
					AesLogImpl.getInstance().trace(4096,
							new Object[] {
									"Adding Emergency",
									emergency.getReasonString()
											+ "-"
											+ emergency
													.getLastReceivedSeqNum()
											+ "-"
											+ emergency.getFragmentNumber(),
									"to sorted list for tag mac:", macAddress });
				}
				// The first emergencies.size() entries keep their active flag; every entry behind
				// them is marked inactive.
				deactivateEmergencies(emergencies.size());
				// Entries are written as reason-sequence-fragment triples with no separator
				// between entries, for the trace only.
				StringBuilder tmpList = new StringBuilder();
				for (AesEmergency emer : sortedEmergencyList) {
					tmpList.append(emer.getReasonString()).append("-")
							.append(emer.getLastReceivedSeqNum()).append("-")
							.append(emer.getFragmentNumber());
				}
				AesLogImpl.getInstance().trace(4096,
						new Object[] {
								"Emergencies before pruing for tag mac: ",
								macAddress, tmpList });

				pruneList(sortedEmergencyList, 5);
				tmpList = new StringBuilder();
				for (AesEmergency emer : sortedEmergencyList) {
					tmpList.append(emer.getReasonString()).append("-")
							.append(emer.getLastReceivedSeqNum()).append("-")
							.append(emer.getFragmentNumber());
				}

				AesLogImpl.getInstance().trace(4096,
						new Object[] {
								"Emergencies after pruing for tag mac: ",
								macAddress, tmpList });
			} else {
				// A stale packet leaves the list unchanged and is logged at error level with the
				// time, sequence and fragment of both packets.
				AesLogImpl
						.getInstance()
						.error(4096,
								new Object[] {
										"Last Emergency (Timestamp, Sequence, Fragment): (",
										lastPacketTime.toString(),
										lastEmergency.getLastReceivedSeqNum(),
										lastEmergency.getFragmentNumber(),
										") Current Emergency (Timestamp, Sequence, Fragment): (",
										currEmergency.getLastReceivedTime(),
										currEmergency.getLastReceivedSeqNum(),
										currEmergency.getFragmentNumber(),
										") for tag mac:", macAddress });
			}
		}
	}

	/**
	 * Removes entries from the tail, the oldest end of both lists, down to index 5, so the five
	 * newest remain; for example eight entries lose indexes 7, 6 and 5. Each removal is traced
	 * with its chokepoint MAC or emergency details.
	 */
	private <T extends AesObject> void pruneList(List<T> list, int maxSize) {
		if (list.size() > maxSize) {
			for (int i = list.size() - 1; i >= 5; --i) {
				T entry = list.remove(i);
				if (entry instanceof AesChokepointEncounter) {
					AesLogImpl
							.getInstance()
							.trace(4096,
									new Object[] {
											"Removing cp entry from the list:",
											((AesChokepointEncounter) entry)
													.getChokepointMac(),
											"for tag mac:", macAddress });
				} else if (entry instanceof AesEmergency) {
					AesEmergency emergency = (AesEmergency) entry;
					AesLogImpl.getInstance().trace(4096,
							new Object[] {
									"Removing Emergency",
									emergency.getReasonString() + "-"
											+ emergency.getLastReceivedSeqNum()
											+ "-"
											+ emergency.getFragmentNumber(),
									"from sorted list for tag mac:", macAddress });
				}
			}
		}
	}

	/**
	 * Only clears the active flag from startingIndex to the end; the entries stay in the list.
	 */
	private void deactivateEmergencies(int startingIndex) {
		for (int i = startingIndex; i < sortedEmergencyList.size(); ++i) {
			AesEmergency emergency = sortedEmergencyList.get(i);
			emergency.setIsActive(false);
		}
	}

	/**
	 * Marks every stored emergency inactive, the head included.
	 */
	public void deactivateAllEmergencies() {
		this.deactivateEmergencies(0);
	}

	/**
	 * Head of the newest-first list, or null when no emergency is stored.
	 */
	public AesEmergency getLastEmergency() {
		if (sortedEmergencyList.size() == 0) {
			return null;
		}
		return sortedEmergencyList.get(0);
	}

	/**
	 * Replaces the history, and null leaves it empty; entries are sorted by time but neither
	 * pruned nor deactivated, so more than five may remain.
	 */
	public void setEmergencyList(List<AesEmergency> emergencies) {
		sortedEmergencyList.clear();
		if (emergencies == null) {
			return;
		}
		for (AesEmergency emergency : emergencies) {
			this.insertEmergency(emergency);
		}
	}

	/**
	 * Inserts before the first entry with a strictly earlier time, so equal times keep arrival
	 * order: with times 10 and 8 stored, 9 goes between them and another 8 goes last.
	 */
	private void insertEmergency(AesEmergency emergency) {
		Date emDate = emergency.getLastReceivedTime();
		for (int i = 0; i < sortedEmergencyList.size(); ++i) {
			Date listDate = sortedEmergencyList.get(i).getLastReceivedTime();
			if (emDate.compareTo(listDate) > 0) {
				sortedEmergencyList.add(i, emergency);
				return;
			}
		}
		sortedEmergencyList.add(emergency);
	}

	/**
	 * Merges one beacon's encounters; uses the same staleness test as addEmergencies but on
	 * getTimestamp, and a non-empty history needs a non-empty batch because its first element is
	 * read.
	 */
	public void addChokepointEncounters(
			List<AesChokepointEncounter> chokepoints) {
		// An empty history is rebuilt through setChokepointEncounterList, which sorts and prunes
		// but deactivates nothing.
		if (sortedChokepointList.size() == 0) {
			setChokepointEncounterList(chokepoints);
		} else {
			AesChokepointEncounter lastEncounter = sortedChokepointList
					.get(0);
			AesChokepointEncounter currFirstEncounter = chokepoints
					.get(0);
			Date lastPacketTime = lastEncounter.getTimestamp();
			int lastSeq = lastEncounter.getLastReceivedSeqNum();
			int currSeq = currFirstEncounter.getLastReceivedSeqNum();
			/*
			 * Ignore the packet only when both its time stamp and its
			 * sequence (or fragment) number are older than the last one seen.
			 */
			if ((currFirstEncounter.getTimestamp().compareTo(lastPacketTime) >= 0)
					|| !((currSeq < lastSeq && Math.abs(lastSeq - currSeq) < 100)
							|| (currSeq > 4000
									&& lastSeq < 100 && Math.abs(lastSeq - currSeq) > 100)
							|| (currFirstEncounter.getLastReceivedSeqNum() == lastEncounter
									.getLastReceivedSeqNum() && currFirstEncounter
									.getFragmentNumber() < lastEncounter
									.getFragmentNumber()))) {
				// Built before any change, the map holds the previous beacon: the head and every
				// entry sharing its exact timestamp, keyed by chokepoint MAC.
				Map<String, AesChokepointEncounter> lastBeaconMap = this
						.getLastBeaconEncounterMap();
				// If perimeter chokepoint support is available then reset here
				if (this.getRecognizesPerimeterCPs()) {
					// Cleared per batch only when bit 0 is set; otherwise the old perimeter
					// encounter stays until a batch supplies a PERIMETER one.
					this.perimeterChokepointEncounter = null;
				}
				AesChokepointEncounter beaconPerimEnc = null;
				for (int i = 0; i < chokepoints.size(); ++i) {
					AesChokepointEncounter encounter = chokepoints
							.get(i);
					// Remove the last received record for the same chokepoint
					// if not already removed
					AesChokepointEncounter existingEnc = lastBeaconMap
							.get(encounter.getChokepointMac());
					// The old record survives only when it was out of range and the new one is in
					// range; in range followed by out of range, or the same status twice, removes
					// it.
					if (existingEnc != null
							&& (existingEnc.getInRange() == encounter
									.getInRange() || (existingEnc.getInRange() && !encounter
									.getInRange()))) {
						// We can delete inrange or same status records from the
						// list.
						sortedChokepointList.remove(existingEnc);
						AesLogImpl
								.getInstance()
								.trace(4096,
										new Object[] {
												"Removing existing chokepoint",
												existingEnc.getChokepointMac(),
												"from sorted list for tag mac:",
												macAddress });

					}

					// Inserting at i keeps the batch in received order at the head; index i is
					// valid because i encounters were inserted just before it.
					sortedChokepointList.add(i, encounter);
					AesLogImpl.getInstance().trace(4096,
							new Object[] {
									"Adding chokepoint to sorted list: (cp mac, pos) ",
									encounter.getChokepointMac(), i,
									"for tag mac:", macAddress });
					// The first PERIMETER encounter in the batch becomes the perimeter encounter.
					if (beaconPerimEnc == null
							&& encounter
									.getIsPerimeter()
									.equals(AesChokepointEncounterDefs.PerimeterType.PERIMETER)) {
						beaconPerimEnc = encounter;
					}
				} // for
				if (beaconPerimEnc != null) {
					this.perimeterChokepointEncounter = beaconPerimEnc;
				}
				StringBuilder tmpList = new StringBuilder();
				for (AesChokepointEncounter enc : sortedChokepointList) {
					tmpList.append(enc.getChokepointMac());
				}
				AesLogImpl.getInstance().trace(4096,
						new Object[] {
								"Chokepoint List before pruning for tag mac:",
								macAddress, tmpList });
				pruneList(sortedChokepointList, 5);
				tmpList = new StringBuilder();
				for (AesChokepointEncounter enc : sortedChokepointList) {
					tmpList.append(enc.getChokepointMac());
				}
				AesLogImpl.getInstance().trace(4096,
						new Object[] {
								"Chokepoint List after pruning for tag mac:",
								macAddress, tmpList });
				// Runs after pruning; every surviving entry behind the batch is set out of range
				// and inactive, so getInRangeChokepointEncounter can then only return an encounter
				// from this batch.
				deactivateChokepointEncounters(chokepoints.size());
			} else {
				// A stale beacon changes nothing and is logged at error level.
				AesLogImpl
						.getInstance()
						.error(4096,
								new Object[] {
										"Last Chokepoint Encounter (Timestamp, Sequence, Fragment): (",
										lastPacketTime.toString(),
										lastEncounter.getLastReceivedSeqNum(),
										lastEncounter.getFragmentNumber(),
										") Current Chokepoint Encounter (Timestamp, Sequence, Fragment): ",
										currFirstEncounter.getTimestamp()
												.toString(),
										currFirstEncounter
												.getLastReceivedSeqNum(),
										currFirstEncounter.getFragmentNumber(),
										") for mac:", macAddress });
			}
		}
	}

	/**
	 * Sets every stored encounter out of range and inactive.
	 */
	public void deactivateAllChokepointEncounters() {
		deactivateChokepointEncounters(0);
	}

	private void deactivateChokepointEncounters(int startingIndex) {
		for (int i = startingIndex; i < sortedChokepointList.size(); ++i) {
			AesChokepointEncounter encounter = sortedChokepointList
					.get(i);
			encounter.setInRange(false);
			encounter.setIsActive(false);
		}
	}

	/**
	 * The list must be non-empty. Timestamps are matched with Date.equals, that is to the
	 * millisecond, the scan stops at the first different one, and a repeated MAC keeps the later
	 * entry.
	 */
	private Map<String, AesChokepointEncounter> getLastBeaconEncounterMap() {
		Date lastPacketTime = sortedChokepointList.get(0).getTimestamp();
		Map<String, AesChokepointEncounter> lastBeaconMap = new HashMap<String, AesChokepointEncounter>();
		for (AesChokepointEncounter encounter : sortedChokepointList) {
			if (!lastPacketTime.equals(encounter.getTimestamp()))
				break;
			lastBeaconMap.put(encounter.getChokepointMac(), encounter);
		}
		return lastBeaconMap;
	}

	// Sort by reported time. The last chokepoint encounter would be the first
	// in the list. If the chokepoint encounters have the same timestamp, the
	// encounter index is used for the sort order.

	private void insertChokepointEncounter(AesChokepointEncounter encounter) {
		Date encDate = encounter.getTimestamp();
		for (int i = 0; i < sortedChokepointList.size(); ++i) {
			Date listDate = sortedChokepointList.get(i).getTimestamp();
			int compare = encDate.compareTo(listDate);
			/*
			 * An encounter without an index (-1) is placed after the ones
			 * with the same timestamp.
			 */
			if (compare > 0) {
				sortedChokepointList.add(i, encounter);
				return;
			} else if (compare == 0) {
				// Among equal timestamps lower indexes come first: with indexes 1 and 3 stored,
				// index 2 goes between them, while index -1 passes them and lands before the next
				// older entry or at the end.
				if ((encounter.getIndex() != -1)
						&& (encounter.getIndex() < sortedChokepointList.get(i)
								.getIndex())) {
					sortedChokepointList.add(i, encounter);
					return;
				}
			}

		}
		// Reached when the encounter is newer than no entry and beats no equal-time entry on
		// index.
		sortedChokepointList.add(encounter);
	}

	/**
	 * Returns the first in-range entry, which is the newest one since the list is newest first, or
	 * null when none is in range.
	 */
	public AesChokepointEncounter getInRangeChokepointEncounter() {
		if (sortedChokepointList.size() == 0) {
			return null;
		}
		for (AesChokepointEncounter encounter : sortedChokepointList) {
			if (encounter.getInRange()) {
				return encounter;
			}
		}
		return null;
	}

	/**
	 * Newest encounter, or null when the list is empty.
	 */
	public AesChokepointEncounter getLastChokepointEncounter() {
		if (sortedChokepointList.size() == 0) {
			return null;
		}
		return sortedChokepointList.get(0);
	}

	public void setLastPerimeterChokepointEncounter(AesChokepointEncounter enc) {
		this.perimeterChokepointEncounter = enc;
	}

	public AesChokepointEncounter getLastPerimeterChokepointEncounter() {
		return this.perimeterChokepointEncounter;
	}

	/**
	 * Rebuilds the history: null leaves it empty; otherwise each encounter is sorted in, the
	 * newest PERIMETER one is recorded and the list is trimmed to five, with active and in-range
	 * flags left as given.
	 */
	public void setChokepointEncounterList(
			List<AesChokepointEncounter> encounters) {
		sortedChokepointList.clear();
		this.perimeterChokepointEncounter = null;
		if (encounters == null) {
			return;
		}
		for (AesChokepointEncounter encounter : encounters) {
			this.insertChokepointEncounter(encounter);
		}
		// The scan runs newest first, so the first PERIMETER match is the most recent one.
		for (AesChokepointEncounter encounter : sortedChokepointList) {
			if (encounter
					.getIsPerimeter()
					.equals(AesChokepointEncounterDefs.PerimeterType.PERIMETER)) {
				this.perimeterChokepointEncounter = encounter;
				break;
			}
		}
		pruneList(sortedChokepointList, 5);
	}

	public void setBatteryInfo(AesBatteryInfo b) {
		batteryInfo = b;
	}

	public AesBatteryInfo getBatteryInfo() {
		return this.batteryInfo;
	}

	public void setVendorData(AesVendorData vendorData) {
		this.vendorData = vendorData;
	}

	public AesVendorData getVendorData() {
		return vendorData;
	}

	/**
	 * Returns the internal list itself, not a copy.
	 */
	public List<AesChokepointEncounter> getChokepointEncounterList() {
		return sortedChokepointList;
	}

	/**
	 * No field is copied here; copying is left to the inherited clone.
	 */
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}

	public int getLastBeaconSeqNum() {
		return lastBeaconSeqNum;
	}

	public void setLastBeaconSeqNum(int lastBeaconSeqNum) {
		this.lastBeaconSeqNum = lastBeaconSeqNum;
	}
}
