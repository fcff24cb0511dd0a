/*
 * Holds the delivery figures for one destination: counters, queue sizes, delay figures and
 * timestamps. The code that measures them fills them in through the setters. The class itself
 * computes only the derived readings: elapsed seconds, queued and sent rates, total drops and
 * percent of queue full. Every rate divides by trackingTimeElapsedMillis, so it means something
 * only after the elapsed time has been set.
 */
package com.lorrono.datamodel.track;

import com.lorrono.datamodel.cmn.AesObject;

public class AesEventStatistics extends AesObject implements AesEventStatisticsDefs
{
	private long								trackingStartTimestamp;
	private long								trackingTimeElapsedMillis;
	private long								queuedCnt;
	private long								currentQueueSize;
	private long								queueLimit;
	private long								sendAttemptCnt;
	private long								sendFailedCnt;
	private long								sendSuccessCnt;
	
	private	long								queueOverflowDropCnt;
	private	long								badDestDropCnt;

	// average number of bytes per outgoing message
	private	float								avgBytesPerOutgoingMsg;
	
	/**
	 * These delay figures are stored exactly as given. Nothing in this class computes a maximum or
	 * an average from samples.
	 */
	private long								maxQueueDelayMillis;
	private long								lastQueueDelayMillis;
	private float								avgQueueDelayMillis;
	private long								maxReplyDelayMillis;
	private long								lastReplyDelayMillis;
	private float								avgReplyDelayMillis;
	private long								lastQueuedTimestamp;
	private long								lastSentTimestamp;
	private long								lastSuccessReplyTimestamp;
	private int									resetCount;
	
	/**
	 * The divisor that turns milliseconds into seconds. Because it is a float, the division keeps
	 * fractions.
	 */
	private static final float					MILLIS_TO_SECS	=	1000.0f;
	
	public AesEventStatistics()
	{
	}

	public void setTrackingStartTimestamp(long startTimestamp)
	{
		this.trackingStartTimestamp = startTimestamp;
	}

	public long getTrackingStartTimestamp()
	{
		return trackingStartTimestamp;
	}

	public void setLastQueuedTimestamp(long lastQueuedTimestamp)
	{
		this.lastQueuedTimestamp = lastQueuedTimestamp;
	}
	public long getLastQueuedTimestamp()
	{
		return lastQueuedTimestamp;
	}
	
	public void setLastSentTimestamp(long lastSentTimestamp)
	{
		this.lastSentTimestamp = lastSentTimestamp;
	}
	public long getLastSentTimestamp()
	{
		return lastSentTimestamp;
	}
	
	public void setLastSuccessReplyTimestamp(long lastSuccessReplyTimestamp)
	{
		this.lastSuccessReplyTimestamp = lastSuccessReplyTimestamp;
	}
	public long getLastSuccessReplyTimestamp()
	{
		return lastSuccessReplyTimestamp;
	}
	
	/**
	 * For example, 2500 ms gives 2.5 seconds.
	 */
	public float getTrackingTimeElapsedSecs()
	{
		float elapsedTimeSecs =	trackingTimeElapsedMillis / MILLIS_TO_SECS;
		return elapsedTimeSecs;
	}

	public long getTrackingTimeElapsedMillis()
	{
		return trackingTimeElapsedMillis;
	}

	public void setTrackingTimeElapsedMillis(long trackingTimeElapsedMillis)
	{
		this.trackingTimeElapsedMillis = trackingTimeElapsedMillis;
	}
	
	public void setQueuedCnt(long queuedCnt)
	{
		this.queuedCnt = queuedCnt;
	}
	public long getQueuedCnt()
	{
		return queuedCnt;
	}
	/**
	 * With no elapsed time, the method returns 0 instead of the Infinity or NaN that float
	 * division by zero would give. For example, 50 queued over 2500 ms gives 20.0 per second.
	 */
	public float getQueuedPerSec()
	{
		float elapsedTimeSecs =	getTrackingTimeElapsedSecs();
		if (elapsedTimeSecs == 0)
		{
			return 0;
		}
		float queuedPerSec	=	queuedCnt / elapsedTimeSecs;
		return queuedPerSec;
	}

	public void setSendAttemptCnt(long sendAttemptCnt)
	{
		this.sendAttemptCnt = sendAttemptCnt;
	}
	public long getSendAttemptCnt()
	{
		return sendAttemptCnt;
	}
	/**
	 * The rate counts successful sends, not attempts. For example, 30 successes over 2.5 s give
	 * 12.0 per second.
	 */
	public float getSentPerSec()
	{
		float elapsedTimeSecs =	getTrackingTimeElapsedSecs();
		if (elapsedTimeSecs == 0)
		{
			return 0;
		}
		float sentPerSec	=	sendSuccessCnt / elapsedTimeSecs;
		return sentPerSec;
	}
	
	public void setSendFailedCnt(long sendFailedCnt)
	{
		this.sendFailedCnt = sendFailedCnt;
	}
	public long getSendFailedCnt()
	{
		return sendFailedCnt;
	}
	
	/**
	 * The accessor name says "Succeeded", while the field and its Defs name use sendSuccessCnt.
	 */
	public void setSendSucceededCnt(long sendSuccessCnt)
	{
		this.sendSuccessCnt = sendSuccessCnt;
	}
	public long getSendSucceededCnt()
	{
		return sendSuccessCnt;
	}

	public void setQueueOverflowDropCnt(long queueOverflowDropCnt)
	{
		this.queueOverflowDropCnt = queueOverflowDropCnt;
	}
	public long getQueueOverflowDropCnt()
	{
		return queueOverflowDropCnt;
	}

	public void setBadDestDropCnt(long badDestDropCnt)
	{
		this.badDestDropCnt = badDestDropCnt;
	}
	public long getBadDestDropCnt()
	{
		return badDestDropCnt;
	}

	/**
	 * Covers only the two drop counters. sendFailedCnt is not included.
	 */
	public long getTotalDropped()
	{
		return queueOverflowDropCnt + badDestDropCnt;
	}
	
	public void setLastReplyDelayMillis(long lastReplyDelayMillis)
	{
		this.lastReplyDelayMillis = lastReplyDelayMillis;
	}
	public long getLastReplyDelayMillis()
	{
		return lastReplyDelayMillis;
	}

	public void setMaxReplyDelayMillis(long maxReplyDelayMillis)
	{
		this.maxReplyDelayMillis = maxReplyDelayMillis;
	}
	public long getMaxReplyDelayMillis()
	{
		return maxReplyDelayMillis;
	}

	public void setAvgReplyDelayMillis(float avgReplyDelayMillis)
	{
		this.avgReplyDelayMillis = avgReplyDelayMillis;
	}
	public float getAvgReplyDelayMillis()
	{
		return avgReplyDelayMillis;
	}
	
	public void setLastQueueDelayMillis(long lastQueueDelayMillis)
	{
		this.lastQueueDelayMillis = lastQueueDelayMillis;
	}
	public long getLastQueueDelayMillis()
	{
		return lastQueueDelayMillis;
	}

	public void setMaxQueueDelayMillis(long maxQueueDelayMillis)
	{
		this.maxQueueDelayMillis = maxQueueDelayMillis;
	}
	public long getMaxQueueDelayMillis()
	{
		return maxQueueDelayMillis;
	}

	public void setAvgQueueDelayMillis(float avgQueueDelayMillis)
	{
		this.avgQueueDelayMillis = avgQueueDelayMillis;
	}
	public float getAvgQueueDelayMillis()
	{
		return avgQueueDelayMillis;
	}
	
	public void setCurrentQueueSize(long currentQueueSize)
	{
		this.currentQueueSize = currentQueueSize;
	}
	public long getCurrentQueueSize()
	{
		return currentQueueSize;
	}

	public void setQueueLimit(long queueLimit)
	{
		this.queueLimit = queueLimit;
	}
	public long getQueueLimit()
	{
		return queueLimit;
	}

	/**
	 * The cast to double avoids integer division, which would truncate a partly full queue to 0.
	 * For example, 250 of 1000 gives 25.0. A limit of 0 or below gives 0.
	 */
	public double getPercentQueueFull()
	{
		double pct	=	0;
		if (queueLimit > 0)
		{
			pct	=	((double) currentQueueSize / queueLimit) * 100.0;
		}
		
		return pct;
	}

	public void setResetCount(int resetCount)
	{
		this.resetCount = resetCount;
	}
	public int getResetCount()
	{
		return resetCount;
	}

	public void setAvgBytesPerOutgoingMsg(float avgBytesPerOutgoingMsg)
	{
		this.avgBytesPerOutgoingMsg = avgBytesPerOutgoingMsg;
	}

	public float getAvgBytesPerOutgoingMsg()
	{
		return avgBytesPerOutgoingMsg;
	}
}
