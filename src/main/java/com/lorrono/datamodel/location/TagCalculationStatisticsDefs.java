/*
 * Names for a set of tag-calculation statistics, held as String constants whose values spell each
 * constant name in camel case, with CLASSNAME giving "TagCalculationStatistics". Interface fields
 * are implicitly public, static and final, so an implementing class can use them without
 * qualification. Unlike the ctx Defs interfaces, this interface extends nothing, so it carries
 * only these keys.
 */
package com.lorrono.datamodel.location;

public interface TagCalculationStatisticsDefs
{
  static final String CLASSNAME = "TagCalculationStatistics";

  static final String DROPPED_TAGS_POST_CALC_TASK_COUNT = "droppedTagsPostCalcTaskCount";
  static final String PENDING_TAGS_POST_CALC_TASK_COUNT = "pendingTagsPostCalcTaskCount";
  static final String COMPLETED_TAGS_POST_CALC_TASK_COUNT = "completedTagsPostCalcTaskCount";
  static final String TOTAL_TAGS_PROCESSED_IN_POST_CALC = "totalTagsProcessedInPostCalc";
  static final String PENDING_TAG_CALCULATIONS_SEQUENCE_IDS = "pendingTagCalculationsSequenceIds";
  static final String TOTAL_COMPLETED_TAG_SEQUENCE_IDS_RECEIVED = "totalCompletedTagSequenceIdsReceived";
  static final String TOTAL_TAGS_SENT_FOR_CALCULATION = "totalTagsSentForCalculation";
  static final String TOTAL_RAW_TAG_LOCATIONS_RECEIVED = "totalRawTagLocationsReceived";
  static final String TOTAL_STATISTICS_CALC_DURATION = "totalStatisticsCalcDuration";
  static final String AVERAGE_TAG_CALCULATION_TIME = "averageTagCalculationTime";
  static final String TOTAL_NON_CCX_TAGS = "totalNonCCXTags";
  static final String TOTAL_SENT_TAG_SEQUENCE_IDS = "totalSentTagSequenceIds";
  static final String TOTAL_SKIPPED_TAG_SEQUENCE_IDS = "totalSkippedTagSequenceIds";
  static final String TOTAL_DUPLICATE_TAG_SEQUENCE_IDS = "totalDuplicateTagSequenceIds";
}
