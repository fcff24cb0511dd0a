/*
 * Holds the global tracking settings: a rate limit in milliseconds, a queue limit, a count of
 * dropped events, a retry count, a refresh time in minutes and two boolean options. clear zeroes
 * the five numeric values but leaves the two booleans as they are. dumpTo writes a three-line
 * header and then one line per numeric value through the inherited dumpString helper.
 */
package com.lorrono.datamodel.track;

import com.lorrono.datamodel.cmn.AesObject;

import java.io.IOException;
import java.io.OutputStream;

public class AesTrackInfo extends AesObject implements AesTrackInfoDefs
{
    private int trackRateLimitInMsecs;
    private int trackQueueLimit;
    private long trackEventsDropped;
    private int retryCount;
    private int refreshTimeInMins;
    /**
     * These two options keep their values through clear and are not written by dumpTo.
     */
    private boolean dropOldestOnQueueFull = false;
    private boolean serializeMacsPerDest = true;

    public void clear()
    {
        super.clear();        
        this.trackRateLimitInMsecs = 0 ;
        this.trackQueueLimit = 0 ;
        this.trackEventsDropped = 0 ;
        this.retryCount = 0 ;
        refreshTimeInMins = 0;
    }
    
    public int getTrackRateLimitInMsecs() 
    {
        return trackRateLimitInMsecs;
    }
    
    public void setTrackRateLimitInMsecs(int trackRateLimitInMsecs) 
    {
        this.trackRateLimitInMsecs = trackRateLimitInMsecs;
    }

    public int getTrackQueueLimit() 
    {
        return trackQueueLimit;
    }
    
    public void setTrackQueueLimit(int trackQueueLimit) 
    {
        this.trackQueueLimit = trackQueueLimit;
    }
    
    public long getTrackEventsDropped() 
    {
        return trackEventsDropped;
    }
    
    public void setTrackEventsDropped(long trackEventsDropped) 
    {
        this.trackEventsDropped = trackEventsDropped;
    }

    public int getRetryCount()
    {
        return retryCount;
    }
    
    public void setRetryCount(int retryCount)
    {
        this.retryCount = retryCount;
    }
    
    public int getRefreshTimeInMins()
    {
        return refreshTimeInMins;
    }

    public void setRefreshTimeInMins(int refreshTimeInMins)
    {
        this.refreshTimeInMins = refreshTimeInMins;
    }

    public boolean getDropOldestOnQueueFull()
    {
        return dropOldestOnQueueFull;
    }
    
    public void setDropOldestOnQueueFull(boolean dropOldestOnQueueFull)
    {
        this.dropOldestOnQueueFull = dropOldestOnQueueFull;
    }
    
    public boolean getSerializeMacsPerDest()
    {
        return serializeMacsPerDest;
    }
    
    public void setSerializeMacsPerDest(boolean serializeMacsPerDest)
    {
        this.serializeMacsPerDest = serializeMacsPerDest;
    }
    
    public void dumpTo(OutputStream stream) throws IOException 
    {
        // The assert runs only when assertions are enabled; otherwise a null stream fails at the
        // first write.
        assert (null != stream);

        // getBytes uses the platform default charset, and each header line ends with a CR LF pair.
        stream.write(new String("-------------\r\n").getBytes());
        stream.write(new String("Track Config\r\n").getBytes());
        stream.write(new String("-------------\r\n").getBytes());

        // A rate limit of 0 is printed as "off" rather than as a number, so 0 gives off and 250
        // gives 250.
        dumpString(stream, "Track rate limit in msecs: ", trackRateLimitInMsecs == 0 ? "off" : Integer.toString(trackRateLimitInMsecs));
        dumpString(stream, "Track queue limit: ", Integer.toString(trackQueueLimit));
        dumpString(stream, "Track events dropped: ", Long.toString(trackEventsDropped));
        dumpString(stream, "Retry Count: ", Integer.toString(retryCount));
        dumpString(stream, "Refresh time in mins: ", Integer.toString(refreshTimeInMins));
    }
}
