/*
 * Records an interferer's last AP cluster as a MAC address and two short readings, with each
 * setter placed before its getter. clear() nulls the address and zeroes both readings.
 */
package com.lorrono.datamodel.location.interferer;

import com.lorrono.datamodel.cmn.AesObject;

/**
 * Last known AP cluster of an interferer: the cluster MAC, with the severity and duty cycle
 * reported for it.
 */
public class LastApClusterInfo extends AesObject implements LastApClusterInfoDefs {

	private String macAddress;

	/**
	 * Severity and duty cycle are shorts with no range check, so a value such as 200 is stored as
	 * given.
	 */
	private short severity;

	private short dutyCycle;

	@Override
	public void clear()
	{
		super.clear();
		macAddress = null;
		severity = 0;
		dutyCycle = 0;
	}

	public void setMacAddress(String macAddress) {
		this.macAddress = macAddress;
	}

	public String getMacAddress() {
		return macAddress;
	}

	public void setSeverity(short severity) {
		this.severity = severity;
	}

	public short getSeverity() {
		return severity;
	}

	public void setDutyCycle(short dutyCycle) {
		this.dutyCycle = dutyCycle;
	}

	public short getDutyCycle() {
		return dutyCycle;
	}
}
