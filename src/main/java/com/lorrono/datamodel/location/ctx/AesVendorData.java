/*
 * Holds one vendor data element: a vendor id, an element id, a raw byte payload, and the time and
 * sequence number of its last receipt. Every field is a plain get/set pair with no validation or
 * defaults beyond Java's zero and null.
 */
package com.lorrono.datamodel.location.ctx;

import com.lorrono.datamodel.cmn.AesObject;

import java.util.Date;

/**
 * The object is used to represent Vendor data.
 *
 */
public class AesVendorData extends AesObject implements AesVendorDataDefs {

	private int vendorId;
	
	private short elementId;
	
	private byte[] data;
	
	private Date lastReceivedTime;

	private int lastReceivedSeqNum;
	
	public int getLastReceivedSeqNum() {
		return lastReceivedSeqNum;
	}

	public void setLastReceivedSeqNum(int lastReceivedSeqNum) {
		this.lastReceivedSeqNum = lastReceivedSeqNum;
	}
	
	public void setVendorId(int vendorId) {
		this.vendorId = vendorId;
	}

	public int getVendorId() {
		return vendorId;
	}

	public void setElementId(short elementId) {
		this.elementId = elementId;
	}

	public short getElementId() {
		return elementId;
	}

	/**
	 * Keeps the caller's array reference as is, so later writes to that array show through
	 * getData.
	 */
	public void setData(byte[] data) {
		this.data = data;
	}

	public byte[] getData() {
		return data;
	}

	public void setLastReceivedTime(Date lastReceivedTime) {
		this.lastReceivedTime = lastReceivedTime;
	}

	public Date getLastReceivedTime() {
		return lastReceivedTime;
	}
}
