/*
 * Holds tag calculation statistics: counters for tasks after calculation, sequence ids, raw
 * locations, non-CCX tags and timing, plus one average. Each value starts at zero and is only
 * stored and returned; nothing here computes, increments or checks them, so callers work out each
 * value and set it. A setter replaces the value rather than adding to it.
 */
package com.lorrono.datamodel.location;

import com.lorrono.datamodel.cmn.AesObject;

public class TagCalculationStatistics extends AesObject<TagCalculationStatistics> implements TagCalculationStatisticsDefs {
	/**
	 * Fixed serialization id; if instances go through Java serialization, changing it makes
	 * streams written before unreadable.
	 */
	private static final long serialVersionUID = 3917108256005148507L;
	
	/**
	 * The three post-calculation task counts are int, unlike the long totals below; an int that
	 * passes 2147483647 wraps to a negative value.
	 */
	private int droppedTagsPostCalcTaskCount = 0;
	private int pendingTagsPostCalcTaskCount = 0;
	private int completedTagsPostCalcTaskCount = 0;
	/**
	 * Running totals held as long, so they go far past int range before wrapping.
	 */
	private long totalTagsProcessedInPostCalc = 0;
	private long pendingTagCalculationsSequenceIds = 0;
	private long totalCompletedTagSequenceIdsReceived = 0;
	private long totalTagsSentForCalculation = 0;
	private long totalRawTagLocationsReceived = 0;
	private long totalStatisticsCalcDuration = 0;
	/**
	 * Stored as given; it is not derived here from the total duration or counts, so it can
	 * disagree with them if callers do not keep them in step.
	 */
	private double averageTagCalculationTime = 0;
	private long totalNonCCXTags = 0;
	private long totalSentTagSequenceIds = 0;
	private long totalSkippedTagSequenceIds = 0;
	private long totalDuplicateTagSequenceIds = 0;
	
	public int getDroppedTagsPostCalcTaskCount() {
		return droppedTagsPostCalcTaskCount;
	}

	/**
	 * Overwrites the count; to add one, a caller must read, add and set, and two such updates from
	 * different threads can lose one without outside locking.
	 */
	public void setDroppedTagsPostCalcTaskCount(int droppedTags) {
		this.droppedTagsPostCalcTaskCount = droppedTags;
	}

	public int getPendingTagsPostCalcTaskCount() {
		return pendingTagsPostCalcTaskCount;
	}

	public void setPendingTagsPostCalcTaskCount(int pendingTags) {
		this.pendingTagsPostCalcTaskCount = pendingTags;
	}

	public int getCompletedTagsPostCalcTaskCount() {
		return completedTagsPostCalcTaskCount;
	}

	/**
	 * The parameter name differs from the field, but the value goes into the completed count.
	 */
	public void setCompletedTagsPostCalcTaskCount(int processedTags) {
		this.completedTagsPostCalcTaskCount = processedTags;
	}

	public long getTotalTagsProcessedInPostCalc() {
		return totalTagsProcessedInPostCalc;
	}

	public void setTotalTagsProcessedInPostCalc(long totalTagsProcessed) {
		this.totalTagsProcessedInPostCalc = totalTagsProcessed;
	}

	public long getTotalTagsSentForCalculation() {
		return totalTagsSentForCalculation;
	}

	public void setTotalTagsSentForCalculation(long totalTags) {
		this.totalTagsSentForCalculation = totalTags;
	}

	/**
	 * @return the totalStatisticsCalcDuration
	 */
	public long getTotalStatisticsCalcDuration() {
		return totalStatisticsCalcDuration;
	}

	/**
	 * @param memoryCalcDuration the totalStatisticsCalcDuration to set
	 */
	public void setTotalStatisticsCalcDuration(long memoryCalcDuration) {
		// The argument replaces the total duration as it is, with no unit conversion here.
		this.totalStatisticsCalcDuration = memoryCalcDuration;
	}

	/**
	 * @return the pendingTagCalculationsSequenceIds
	 */
	public long getPendingTagCalculationsSequenceIds() {
		return pendingTagCalculationsSequenceIds;
	}

	/**
	 * @param pendingTagCalculationsSequenceIds the pendingTagCalculationsSequenceIds to set
	 */
	public void setPendingTagCalculationsSequenceIds(
			long pendingTagCalculationsSequenceIds) {
		// Any long is accepted, including negative values; no range check is made.
		this.pendingTagCalculationsSequenceIds = pendingTagCalculationsSequenceIds;
	}

	/**
	 * @return the totalCompletedTagSequenceIdsReceived
	 */
	public long getTotalCompletedTagSequenceIdsReceived() {
		return totalCompletedTagSequenceIdsReceived;
	}

	/**
	 * @param totalCompletedTagSequenceIdsReceived the totalCompletedTagSequenceIdsReceived to set
	 */
	public void setTotalCompletedTagSequenceIdsReceived(
			long totalCompletedTagSequenceIdsReceived) {
		this.totalCompletedTagSequenceIdsReceived = totalCompletedTagSequenceIdsReceived;
	}

	/**
	 * @return the totalRawTagLocationsReceived
	 */
	public long getTotalRawTagLocationsReceived() {
		return totalRawTagLocationsReceived;
	}

	/**
	 * @param totalRawTagLocationsReceived the totalRawTagLocationsReceived to set
	 */
	public void setTotalRawTagLocationsReceived(long totalRawTagLocationsReceived) {
		this.totalRawTagLocationsReceived = totalRawTagLocationsReceived;
	}

	/**
	 * @return the averageTagCalculationTime
	 */
	public double getAverageTagCalculationTime() {
		return averageTagCalculationTime;
	}

	/**
	 * @param averageTagCalculationTime the averageTagCalculationTime to set
	 */
	public void setAverageTagCalculationTime(double averageTagCalculationTime) {
		this.averageTagCalculationTime = averageTagCalculationTime;
	}

	/**
	 * @return the totalNonCCXTags
	 */
	public long getTotalNonCCXTags() {
		return totalNonCCXTags;
	}

	/**
	 * @param totalNonCCXTags the totalNonCCXTags to set
	 */
	public void setTotalNonCCXTags(long totalNonCCXTags) {
		this.totalNonCCXTags = totalNonCCXTags;
	}

	/**
	 * @return the totalSentTagSequenceIds
	 */
	public long getTotalSentTagSequenceIds() {
		return totalSentTagSequenceIds;
	}

	/**
	 * @param totalSentTagSequenceIds the totalSentTagSequenceIds to set
	 */
	public void setTotalSentTagSequenceIds(long totalSentTagSequenceIds) {
		// The sent, skipped and duplicate sequence-id totals are independent fields; none is kept
		// equal to the sum of the others here.
		this.totalSentTagSequenceIds = totalSentTagSequenceIds;
	}

	/**
	 * @return the totalSkippedTagSequenceIds
	 */
	public long getTotalSkippedTagSequenceIds() {
		return totalSkippedTagSequenceIds;
	}

	/**
	 * @param totalSkippedTagSequenceIds the totalSkippedTagSequenceIds to set
	 */
	public void setTotalSkippedTagSequenceIds(long totalSkippedTagSequenceIds) {
		this.totalSkippedTagSequenceIds = totalSkippedTagSequenceIds;
	}

	/**
	 * @return the totalDuplicateTagSequenceIds
	 */
	public long getTotalDuplicateTagSequenceIds() {
		return totalDuplicateTagSequenceIds;
	}

	/**
	 * @param totalDuplicateTagSequenceIds the totalDuplicateTagSequenceIds to set
	 */
	public void setTotalDuplicateTagSequenceIds(long totalDuplicateTagSequenceIds) {
		// None of the setters notifies anything or returns the object, so each call is one plain
		// assignment.
		this.totalDuplicateTagSequenceIds = totalDuplicateTagSequenceIds;
	}

}
