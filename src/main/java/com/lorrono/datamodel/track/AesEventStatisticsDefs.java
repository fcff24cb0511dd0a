/*
 * Holds the class name and one string per AesEventStatistics field. The strings match the private
 * field names, not the accessor names, and none is given for the derived rates or totals.
 */
package com.lorrono.datamodel.track;

import com.lorrono.datamodel.cmn.AesObjectDefs;

public interface AesEventStatisticsDefs extends AesObjectDefs
{
	public final	String		CLASSNAME								=	"AesEventStatistics";
	public final	String		TRACKING_START							=	"trackingStartTimestamp";
	public final	String		TRACKING_TIME_ELAPSED_MILLIS			=	"trackingTimeElapsedMillis";
	public final	String		QUEUED_COUNT							=	"queuedCnt";
	public final	String		SEND_ATTEMPT_CNT						=	"sendAttemptCnt";
	public final	String		SEND_FAILED_CNT							=	"sendFailedCnt";
	/**
	 * The value matches the field name sendSuccessCnt, even though the accessors are named
	 * SendSucceededCnt.
	 */
	public final	String		SEND_SUCCESS_CNT						=	"sendSuccessCnt";
	public final	String		QUEUE_OVERFLOW_DROP_CNT					=	"queueOverflowDropCnt";
	public final	String		BAD_DEST_DROP_CNT						=	"badDestDropCnt";

	/**
	 * These three name constants drop the Millis suffix that their string values keep.
	 */
	public final	String		MAX_QUEUE_DELAY							=	"maxQueueDelayMillis";
	public final	String		LAST_QUEUE_DELAY						=	"lastQueueDelayMillis";
	public final	String		AVG_QUEUE_DELAY							=	"avgQueueDelayMillis";

	public final	String		MAX_REPLY_DELAY							=	"maxReplyDelayMillis";
	public final	String		LAST_REPLY_DELAY						=	"lastReplyDelayMillis";
	public final	String		AVG_REPLY_DELAY							=	"avgReplyDelayMillis";

	public final	String		LAST_QUEUED								=	"lastQueuedTimestamp";
	public final	String		LAST_SENT								=	"lastSentTimestamp";
	public final	String		LAST_SUCCESS_REPLY						=	"lastSuccessReplyTimestamp";
	
	public final	String		RESET_COUNT								=	"resetCount";
	public final	String		CURRENT_QUEUE_SIZE						=	"currentQueueSize";
	public final	String		QUEUE_LIMIT								=	"queueLimit";
	
	public final	String		AVG_BYTES_PER_OUTGOING_MSG				=	"avgBytesPerOutgoingMsg";
}
