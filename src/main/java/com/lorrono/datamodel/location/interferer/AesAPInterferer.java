/*
 * Holds one detected interferer record, identified by its deviceKey. Alongside the key it carries
 * the detecting controller, a cluster MAC, the device type, duty cycle, severity, signature bytes,
 * first and last times, RSSI and antenna id. Identity rests on the key: equals and hashCode
 * delegate to deviceKey when it is set, and getString renders it.
 */
package com.lorrono.datamodel.location.interferer;

import com.lorrono.datamodel.cmn.AesObject;

/**
 * The AP interferer object
 */
public class AesAPInterferer extends AesObject implements AesAPInterfererDefs {

	private AesInterfererKey deviceKey;

	private String detectingController;

	private String clusterMac;

	private InterfererDeviceType deviceType;

	private short dutyCycle;

	private short severity;

	private byte[] signature;

	private long firstDetectedTime;

	private long lastReportedTime;

	private int rssi;

	private byte antennaId;


	/**
	 * Resets the key, both strings, the signature, duty cycle, severity and both times after the
	 * superclass state. deviceType, rssi and antennaId are left untouched, so they keep earlier
	 * values until set again.
	 */
	@Override
	public void clear()
	{
		super.clear();
		deviceKey = null;
		detectingController = null;
		clusterMac = null;
		dutyCycle = 0;
		severity = 0;
		signature = null;
		firstDetectedTime = 0;
		lastReportedTime = 0;		
	}

	public void setDeviceKey(AesInterfererKey deviceKey) {
		this.deviceKey = deviceKey;
	}

	public AesInterfererKey getDeviceKey() {
		return deviceKey;
	}

	public void setDetectingController(String detectingController) {
		this.detectingController = detectingController;
	}

	public String getDetectingController() {
		return detectingController;
	}

	public void setClusterMac(String clusterMac) {
		this.clusterMac = clusterMac;
	}

	public String getClusterMac() {
		return clusterMac;
	}

	public void setDutyCycle(short dutyCycle) {
		this.dutyCycle = dutyCycle;
	}

	public short getDutyCycle() {
		return dutyCycle;
	}

	public void setSeverity(short severity) {
		this.severity = severity;
	}

	public short getSeverity() {
		return severity;
	}

	/**
	 * Stores the caller's array reference without copying it.
	 */
	public void setSignature(byte[] signature) {
		this.signature = signature;
	}

	public byte[] getSignature() {
		return signature;
	}

	public void setFirstDetectedTime(long firstDetectedTime) {
		this.firstDetectedTime = firstDetectedTime;
	}

	public long getFirstDetectedTime() {
		return firstDetectedTime;
	}

	public void setLastReportedTime(long lastReportedTime) {
		this.lastReportedTime = lastReportedTime;
	}

	public long getLastReportedTime() {
		return lastReportedTime;
	}

	/**
	 * @return Returns the deviceType.
	 */
	public InterfererDeviceType getDeviceType() {
		return deviceType;
	}

	/**
	 * @param deviceType The deviceType to set.
	 */
	public void setDeviceType(InterfererDeviceType deviceType) {
		this.deviceType = deviceType;
	}

	public void setRssi(int rssi) {
		this.rssi = rssi;
	}

	public int getRssi() {
		return rssi;
	}

	public void setAntennaId(byte antennaId) {
		this.antennaId = antennaId;
	}

	public byte getAntennaId() {
		return antennaId;
	}

    /**
     * @param  o The Object to compare
     * @return Returns true if the device keys match
     */
    @Override
    public boolean equals(Object o) {
        try
        {
        	// An argument of another class makes this cast throw ClassCastException, and the catch
        	// below turns that into false. A null argument casts without error and goes to
        	// super.equals.
        	AesAPInterferer compareAPIntf = (AesAPInterferer) o;
        	// Without a key on this object the comparison falls back to the superclass, even when
        	// the other object has a key.
        	if ((compareAPIntf != null)&&(this.deviceKey != null))
        		return this.deviceKey.equals(compareAPIntf.getDeviceKey());
        	else
        		return super.equals(o);
        }
        catch(Exception e)
        {
            return false;
        }
    }

    /**
     * @return Returns a hashCode for the Object
     */
    @Override
    public int hashCode()
    {
        // Every keyless object hashes to 0. Otherwise the key's own hash is used, so records with
        // equal keys hash alike.
        if(deviceKey == null)
          return 0;
      
        return deviceKey.hashCode();
    }

    /**
     * @return the device key as a string, or an empty string if there is no key
     */
    public String getString() {
        if (deviceKey != null)
            return deviceKey.getString();
        return "";
    }
}
