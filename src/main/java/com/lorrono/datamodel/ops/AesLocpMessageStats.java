/*
 * Holds traffic statistics for one message type: how many messages and bytes were seen, when and
 * in which direction the last one moved, and how many were bad. Identity, hashing and ordering all
 * use messageType alone, so the type must be set before an instance goes into a hash set, map or
 * sorted collection. dumpTo renders one text line per instance, and
 * AesLocpSessionTargetStats.dumpTo calls it with an indented prefix for each entry in its list.
 */
package com.lorrono.datamodel.ops;

import com.lorrono.datamodel.cmn.AesObject;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Date;

public class AesLocpMessageStats extends AesObject <AesLocpMessageStats> implements AesLocpMessageStatsDefs 
{
	private String messageType;
	private int count;
	private long totalBytes;
	/**
	 * Milliseconds since the epoch, since dumpTo turns it into a java.util.Date; the target
	 * comparator takes the largest of these across a target's entries.
	 */
	private long lastActivityTime;
	private String lastActivityDirection;
	private int badMsgCount;
		
	
	public int getCount() 
	{		
		return count;
	}
	public void setCount(int count)
	{
		this.count = count;
	}
	public String getLastActivityDirection() 
	{	
		return lastActivityDirection;
	}
	public void setLastActivityDirection(String lastActivityDirection)
	{
		this.lastActivityDirection = lastActivityDirection;
	}
	public long getLastActivityTime() 
	{
		return lastActivityTime;
	}
	public void setLastActivityTime(long lastActivityTime)
	{
		this.lastActivityTime = lastActivityTime;
	}
	public String getMessageType() {
		return messageType;
	}
	public void setMessageType(String messageType) 
	{
		this.messageType = messageType;
	}
	public long getTotalBytes()
	{
		return totalBytes;
	}
	public void setTotalBytes(long totalBytes)
	{
		this.totalBytes = totalBytes;
	}
	
	/**
	 * Two stats are equal when their message types match; counts, bytes and times are ignored.
	 * With assertions enabled, a null messageType raises AssertionError before the
	 * IllegalArgumentException check is reached.
	 */
	public boolean equals (Object o)
	{
		if (!(o instanceof AesLocpMessageStats)) return false;
		assert (messageType != null): 
        	"messageType is null for AesLocpMessageStats";
		if (messageType==null)			
			throw new IllegalArgumentException
			("messageType is null for AesLocpMessageStats");					
				
		return messageType.equals (((AesLocpMessageStats)o).messageType);
	}
	/**
	 * Hashes messageType only, matching equals, so equal objects share a hash.
	 */
	public int hashCode()
	{
		assert (messageType != null): 
        	"messageType is null for AesLocpMessageStats";
		if (messageType==null)			
			throw new IllegalArgumentException
			("messageType is null for AesLocpMessageStats");							
				
		return messageType.hashCode();
	}
			
	/**
	 * Orders alphabetically by message type through String.compareTo.
	 */
	public int compareTo(AesLocpMessageStats o)
	{
		assert (messageType != null): 
        	"messageType is null for AesLocpMessageStats";
		if (messageType==null)			
			throw new IllegalArgumentException
			("messageType is null for AesLocpMessageStats");					
					
		return messageType.compareTo(o.messageType);
	}		
		
    public void dumpTo (OutputStream stream) throws IOException
    {
        dumpTo (stream, "");
    }
    
    /**
     * Writes nothing when lastActivityDirection is null. Otherwise writes one CRLF-terminated
     * line, e.g. prefix "    ", type X, direction Y, count 3 gives "    X Y count=3 totalBytes=...
     * lastActivityTime=<date> badMsgCount=0".
     */
    public void dumpTo (OutputStream stream, String prefix) throws IOException
    {
    	assert stream!=null;

    	if (lastActivityDirection==null)
    		return;

    	StringBuffer buf = new StringBuffer (prefix);
        buf.append (messageType);
        buf.append(" ").append(lastActivityDirection);        
        buf.append (" count=").append(count);
        buf.append (" totalBytes=").append(totalBytes);
        Date d = new Date (lastActivityTime);
        buf.append (" lastActivityTime=").append(d);
    	buf.append (" badMsgCount=").append(badMsgCount);
        buf.append ("\r\n");

        stream.write (buf.toString().getBytes());        
    }
    
    public int getBadMsgCount()
    {
    	return this.badMsgCount;
    }
    
    public void setBadMsgCount(int badMsgCount)
    {
    	this.badMsgCount = badMsgCount;
    }
}
