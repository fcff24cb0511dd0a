/*
 * Records one failure: the failed entity's key, a message, a time as a long, and a count. All are
 * plain fields with getters and setters and no checks.
 */
package com.lorrono.datamodel.core;

import com.lorrono.datamodel.cmn.AesObject;

public class HeatmapFailureData extends AesObject<HeatmapFailureData> {

	private static final long serialVersionUID = -2329939967689384677L;

	private String failedEntityKey;

	private String failureMessage;

	/**
	 * This class fixes no unit for this value, and it is 0 until set.
	 */
	private long failureTime;

	private int failedCount;

	public HeatmapFailureData() {

	}

	public String getFailedEntityKey() {
		return failedEntityKey;
	}

	public void setFailedEntityKey(String failedEntityKey) {
		this.failedEntityKey = failedEntityKey;
	}

	public String getFailureMessage() {
		return failureMessage;
	}

	public void setFailureMessage(String failureMessage) {
		this.failureMessage = failureMessage;
	}

	public long getFailureTime() {
		return failureTime;
	}

	public void setFailureTime(long failureTime) {
		this.failureTime = failureTime;
	}

	public int getFailedCount() {
		return failedCount;
	}

	public void setFailedCount(int failedCount) {
		this.failedCount = failedCount;
	}


}
