package com.lorrono.datamodel.track;

import com.lorrono.datamodel.cmn.AesObject;

/**
 * Outage history for one destination: current state, last outage times, longest outage and counts.
 */
public class AesDestDownInfo extends AesObject implements AesDestDownInfoDefs
{
	/**
	 * whether the destination is currently down
	 */
	private boolean				isDown;

	/**
	 * time of day when down condition started
	 */		
	private long				lastDownStartTimestamp;

	/**
	 * time of day when down condition ended
	 */
	private long				lastDownEndTimestamp;

	/**
	 * elapsed time from time the dest went down until time it was was restored
	 */
	private long				lastDownTimeMillis;

	/**
	 * maximum elapsed down time
	 */
	private long				maxDownTimeMillis;

	
	/**
	 * number of times the dest went down
	 */
	private int					totalDownCount;

	private	long				lastRetryTimestamp;
	
	private	long				retryCount;

	private Status				statusCode	=	Status.UNKNOWN;
	private String				statusMessage;

	public AesDestDownInfo()
	{
	}
	
	/**
	 * Resets only the retry state; the outage timestamps, durations and down count are kept.
	 */
	public void clearLastDownStats()
	{
		lastRetryTimestamp		=	0;
		retryCount				=	0;
	}

	/**
	 * @return the isDown
	 */
	public boolean getIsDown()
	{
		return isDown;
	}

	/**
	 * @param isDown the isDown to set
	 */
	public void setDown(boolean isDown)
	{
		this.isDown = isDown;
	}
	
	public long getLastDownStartTimestamp()
	{
		return lastDownStartTimestamp;
	}
	public void setLastDownStartTimestamp(long downTimestamp)
	{
		this.lastDownStartTimestamp = downTimestamp;
	}

	public long getLastDownEndTimestamp()
	{
		return lastDownEndTimestamp;
	}
	public void setLastDownEndTimestamp(long restoredTimestamp)
	{
		this.lastDownEndTimestamp = restoredTimestamp;
	}

	/**
	 * Each call counts as a new outage, even if the destination is already down.
	 */
	public void updateDownStarted(long downTimestamp)
	{
		setDown(true);
		setLastDownStartTimestamp(downTimestamp);
		incDownCount();
	}
	
	/**
	 * A restore time not after the start leaves the last and max durations unchanged. Example:
	 * start 1000, restore 4500 gives 3500 ms, which becomes the max if it exceeds the earlier one.
	 */
	public void updateDownEnded(long restoredTimestamp)
	{
		setLastDownEndTimestamp(restoredTimestamp);
		setDown(false);
		
		if (restoredTimestamp > lastDownStartTimestamp)
		{
			lastDownTimeMillis	=	restoredTimestamp - lastDownStartTimestamp;
			if (maxDownTimeMillis < lastDownTimeMillis)
			{
				setMaxDownTimeMillis(lastDownTimeMillis);
			}
		}
	}

	/**
	 * @return the lastRetryTimestamp
	 */
	public long getLastRetryTimestamp()
	{
		return lastRetryTimestamp;
	}

	/**
	 * @param lastRetryTimestamp the lastRetryTimestamp to set
	 */
	public void setLastRetryTimestamp(long lastRetryTimestamp)
	{
		this.lastRetryTimestamp = lastRetryTimestamp;
	}

	public long getLastDownTimeMillis()
	{
		return lastDownTimeMillis;
	}

	public void setLastDownTimeMillis(long lastDownTimeMillis)
	{
		this.lastDownTimeMillis = lastDownTimeMillis;
	}

	public long getMaxDownTimeMillis()
	{
		return maxDownTimeMillis;
	}

	public void setMaxDownTimeMillis(long maxDownTimeMillis)
	{
		this.maxDownTimeMillis = maxDownTimeMillis;
	}

	public int getTotalDownCount()
	{
		return totalDownCount;
	}

	public void setTotalDownCount(int totalDownCount)
	{
		this.totalDownCount = totalDownCount;
	}

	public void incDownCount()
	{
		totalDownCount++;
	}
	
	/**
	 * @return the retryCount
	 */
	public long getRetryCount()
	{
		return retryCount;
	}

	public void incRetryCount()
	{
		retryCount++;
	}
	
	/**
	 * @param retryCount the retryCount to set
	 */
	public void setRetryCount(long retryCount)
	{
		this.retryCount = retryCount;
	}

	/**
	 * @return the statusCode
	 */
	public Status getStatusCode()
	{
		return statusCode;
	}

	/**
	 * @param statusCode the statusCode to set
	 */
	public void setStatusCode(Status statusCode)
	{
		this.statusCode = statusCode;
	}

	/**
	 * @return the statusMessage
	 */
	public String getStatusMessage()
	{
		return statusMessage;
	}

	/**
	 * @param statusMessage the statusMessage to set
	 */
	public void setStatusMessage(String statusMessage)
	{
		this.statusMessage = statusMessage;
	}
}
