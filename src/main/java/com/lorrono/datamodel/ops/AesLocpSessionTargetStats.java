/*
 * Holds per-target session statistics keyed by targetKey: byte totals in each direction,
 * descriptive strings such as type, model, version and MAC address, and a capability list. It also
 * holds nested lists of per-message-type stats and subscribed-service status. Equality, hashing
 * and natural ordering all use targetKey alone. dumpTo writes a summary line, then delegates to
 * each nested AesLocpMessageStats and AesLocpSessionServiceStatus entry. The nested comparator
 * sorts instances by a column chosen from AesFilteredLocpStatsParams, deriving activity time and
 * echo counts from the message stats and breaking ties by IP address.
 */
package com.lorrono.datamodel.ops;

import com.lorrono.common.net.IPAddr;
import com.lorrono.common.util.AesVersion;
import com.lorrono.datamodel.cmn.AesObject;
import com.lorrono.server.locp.mapping.LocpMessageId;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Comparator;
import java.util.List;

public class AesLocpSessionTargetStats extends AesObject <AesLocpSessionTargetStats> implements AesLocpSessionTargetStatsDefs 
{
	/**
	 * Version value that the comparator treats as unknown, placing it after every real version
	 * when ascending.
	 */
	public static final String NOT_APPLICABLE = "N/A";
	public static final int VERSION_LENGTH = 20;

	/**
	 * Sole identity key; getTargetIpAddress and the comparator both read the text before its first
	 * colon as an IP address.
	 */
	private String targetKey;
	private long totalBytesReceived;
	private long totalBytesSent;	
	private String extraInfo;
	/**
	 * Entries print beneath the target in dumpTo and feed the comparator's activity-time and
	 * echo-count columns.
	 */
	private List<AesLocpMessageStats> messageStats;
	private String targetType;
	private List<AesLocpSessionServiceStatus> svcStatusList;		
	private String modelNumber;		
	private String version;
	private String MACaddr;
	private String udi;
	private String serialNumber;
	private String[] supportedCap;

	/**
	 * Orders by targetKey string order. A null key on this object raises IllegalArgumentException,
	 * or AssertionError first when assertions are enabled.
	 */
	public int compareTo (AesLocpSessionTargetStats o)
	{
		assert (targetKey != null): 
	    	"targetKey is null for AesLocpSessionTargetStats";
		if (targetKey==null)			
			throw new IllegalArgumentException
			("targetKey is null for AesLocpSessionTargetStats");					
		return targetKey.compareTo(o.targetKey);
	}
		
	/**
	 * Equal when the target keys match, regardless of any statistics.
	 */
	public boolean equals (Object o)
	{
		if (!(o instanceof AesLocpSessionTargetStats)) return false;
		assert (targetKey != null): 
        	"targetKey is null for AesLocpSessionTargetStats";
		if (targetKey==null)			
			throw new IllegalArgumentException
			("targetKey is null for AesLocpSessionTargetStats");					
		return targetKey.equals (((AesLocpSessionTargetStats)o).targetKey);
	}
	
	public int hashCode()
	{
		assert (targetKey != null): 
        	"targetKey is null for AesLocpSessionTargetStats";
		if (targetKey==null)			
			throw new IllegalArgumentException
			("targetKey is null for AesLocpSessionTargetStats");					
		return targetKey.hashCode();
	}

	public List<AesLocpMessageStats> getMessageStats()
	{
		return messageStats;
	}
    
	public void setMessageStats(List<AesLocpMessageStats> messageStats)
	{
		this.messageStats=messageStats;
	}
	
	public String getTargetKey()
	{
		return targetKey;
	}
	
	public void setTargetKey(String targetKey)
	{
		this.targetKey=targetKey;
	}
	
	public long getTotalBytesReceived()
	{
		return totalBytesReceived;
	}
	
	public void setTotalBytesReceived(long totalBytesReceived)
	{
		this.totalBytesReceived=totalBytesReceived;
	}
	
	public long getTotalBytesSent()
	{
		return totalBytesSent;
	}
	
	public void setTotalBytesSent(long totalBytesSent)
	{
		this.totalBytesSent=totalBytesSent;
	}
	
	public void dumpTo (OutputStream stream) throws IOException
	{
		this.dumpTo (stream, "");
	}
	
	/**
	 * Writes one CRLF-terminated summary line holding only the optional fields that are non-null.
	 * Then it writes each message stats row indented four more spaces, then a "Subscribed
	 * Services" heading and each service row.
	 */
	public void dumpTo (OutputStream stream, String prefix) throws IOException
	{
		assert stream!=null;
		StringBuffer buf = new StringBuffer (prefix);
		buf.append (targetKey).append (" totalBytesReceived=").
		append(totalBytesReceived);
		buf.append (" totalBytesSent=").append (totalBytesSent);
		if (extraInfo!=null)
	    {
	       buf.append (" extraInfo=").append (extraInfo);
	    }
		if (targetType!=null)
		{
	        buf.append (" targetType=").append (targetType);
		}
	    if (modelNumber!=null)
	    {
	        buf.append (" modelNumber=").append (modelNumber);
	    }
	    if(version!=null)
	    {
	    	buf.append (" version=").append (version);
	    }
	    if(MACaddr!=null)
	    {
	    	buf.append (" macAddress=").append (MACaddr);
	    }	 
	    if(supportedCap!=null)
	    {
        	// Capabilities print comma-separated inside parentheses, e.g. {"x","y"} becomes "
        	// supportedCapabilities= ( x,y ) ".
        	buf.append (" supportedCapabilities=");	
            buf.append (" ( ");
            for (int i=0;i<supportedCap.length;i++){
            	if(i<supportedCap.length-1) {
            		buf.append(supportedCap[i]).append(",");
            	}
            	else {
            		buf.append (supportedCap[i]);
            	}
            }
            buf.append (" ) ");
	    }
	   
		buf.append ("\r\n");
		stream.write (buf.toString().getBytes());    

		if (messageStats!=null)
		{
			// Reassigning prefix means the service rows below also get the extra four spaces, but
			// only when messageStats is non-null.
			prefix = prefix + "    ";
			for (AesLocpMessageStats e : messageStats)	
				e.dumpTo (stream, prefix);
		}

		if (svcStatusList != null)
		{
			stream.write ("      Subscribed Services = \r\n".getBytes());

			for (AesLocpSessionServiceStatus e : svcStatusList)	
				e.dumpTo (stream, prefix);	
		}		
	}
	
	public String getExtraInfo()
	{
		return extraInfo;
	}

	public void setExtraInfo(String extraInfo)
	{
		this.extraInfo = extraInfo;
	}       
	
	public String getTargetType()
    {
        return targetType;
    }
    
    public void setTargetType(String targetType)
	{
		this.targetType = targetType;
	}

	public List<AesLocpSessionServiceStatus> getSvcStatusList()
	{
		return svcStatusList;
	}

	public void setSvcStatusList(List<AesLocpSessionServiceStatus> svcStatusList)
	{
		this.svcStatusList = svcStatusList;
	}
	
	public String getModelNumber() 
	{	
		return modelNumber;
	}
    
	public void setModelNumber(String modelNumber)
	{
		this.modelNumber = modelNumber;
	}

	public String getVersion()
	{
		return version;
	}

	public void setVersion(String version)
	{
		this.version = version;
	}

	public String getMACaddr() 
	{
		return MACaddr;
	}
	
	public void setMACaddr(String mACaddr)
	{
		MACaddr = mACaddr;
	} 
	
	public String[] getSupportedCap(){
		return supportedCap;
	}
    
	public void setSupportedCap(String[] supportedCap)
	{
		this.supportedCap = supportedCap;
	}
	
	/**
	 * Can return null
	 */
	public String getTargetIpAddress() {
		if (targetKey != null && targetKey.indexOf(":") != -1) {
            String[] tempKey = targetKey.split(":");
            return tempKey[0];
        } 
		else {
            return null;
        }
	}
	
    public String getSerialNumber()
    {
        return serialNumber;
    }
    public void setSerialNumber(String serialNumber)
    {
        this.serialNumber = serialNumber;
    }
    public String getUdi()
    {
        return udi;
    }
    public void setUdi(String udi)
    {
        this.udi = udi;
    }  
		
	/**
	 * Sorts target stats by the column named in orderByColumn, matched case-insensitively against
	 * the constants below, and applies isAscending by negating the result at the end. The
	 * no-argument constructor leaves orderByColumn null and isAscending false, so such a
	 * comparator orders by IP address, descending.
	 */
	public static class AesLocpSessionTargetStatsComparator implements Comparator<AesLocpSessionTargetStats>
	{
    	/* Qualities on which sorting will be performed
    	*/
    	
    	public static final String DEVICE_TYPE  =   "targetType";
    	public static final String NMSP_STATUS  =   "extraInfo";
    	public static final String LAST_ACTIVITY_TIME  =   "lastActivityTime";
    	public static final String IP_ADDRESS  =   "ipAddress";
    	public static final String VERSION  =   "version";
    	public static final String ECHO_REQUEST_COUNT  =   "echoRequestCount";
    	public static final String ECHO_RESPONSE_COUNT  =   "echoResponseCount";
    	
    	private boolean isAscending;
		private String orderByColumn;
		
		public AesLocpSessionTargetStatsComparator()
		{
		}
		
		/**
		 * Copies the sort direction and column from the filter parameters once; later changes to
		 * filterParams do not reach this comparator.
		 */
		public AesLocpSessionTargetStatsComparator (AesFilteredLocpStatsParams filterParams)
    	{
    		this.isAscending = filterParams.isAscending();
    		this.orderByColumn = filterParams.getOrderBy();
    	}
		
		/**
		 * For the type, status, echo-count and activity-time columns, a tie on the primary value
		 * falls back to IP order. targetType, extraInfo and version must be non-null on both sides
		 * for their columns, because compareTo and equalsIgnoreCase are called on them.
		 */
		public int compare(AesLocpSessionTargetStats first, AesLocpSessionTargetStats second)
		{
			int response = 0;
			
			// A null, blank or ipAddress column skips straight to plain IP ordering.
			if(orderByColumn != null && !orderByColumn.trim().equals("") && !orderByColumn.trim().equalsIgnoreCase(IP_ADDRESS))
			{
				if(orderByColumn.equalsIgnoreCase(DEVICE_TYPE))
				{
					response = first.getTargetType().compareTo(second.getTargetType());
					if(response == 0)
					{
						response = compareIpAddresses(first.getTargetKey(), second.getTargetKey());
					}
				}				
				else if(orderByColumn.equalsIgnoreCase(NMSP_STATUS))
				{
					response = first.getExtraInfo().compareTo(second.getExtraInfo());
					if(response == 0)
					{
						response = compareIpAddresses(first.getTargetKey(), second.getTargetKey());
					}
				}				
				else if(orderByColumn.equalsIgnoreCase(VERSION))
				{
					// Equal versions, including two N/A values, compare by IP instead of being
					// parsed.
					if(first.getVersion().equalsIgnoreCase(second.getVersion()))
					{
						response = compareIpAddresses(first.getTargetKey(), second.getTargetKey());
					}
					else
					{
						AesVersion ver1 = null;
						AesVersion ver2 = null;
						// These early returns bypass the final negation, so they apply the
						// direction themselves: N/A sorts last when ascending and first when
						// descending.
						if(first.getVersion().equalsIgnoreCase(NOT_APPLICABLE))
						{
							/*
							 * if first is N/A it will always be greater than others.
							 */
							return (isAscending? 1:-1);
						}
					
						ver1 = new AesVersion(first.getVersion());
						if(second.getVersion().equalsIgnoreCase(NOT_APPLICABLE))
						{
							return (isAscending? -1:1);
						}
					
						ver2 = new AesVersion(second.getVersion());
						// Ordering between two real versions comes from AesVersion.compareTo.
						response =ver1.compareTo(ver2);
					}
				}
				else if(orderByColumn.equalsIgnoreCase(ECHO_REQUEST_COUNT))
				{
					// Counts are boxed to Long for compareTo; a target with no echo-request entry
					// counts as 0.
					response = (new Long(getEchoRequestCount(first))).compareTo(new Long(getEchoRequestCount(second)));
					if(response == 0)
					{
						response = compareIpAddresses(first.getTargetKey(), second.getTargetKey());
					}
				}
				else if(orderByColumn.equalsIgnoreCase(ECHO_RESPONSE_COUNT))
				{
					response = (new Long(getEchoResponseCount(first))).compareTo(new Long(getEchoResponseCount(second)));
					if(response == 0)
					{
						response = compareIpAddresses(first.getTargetKey(), second.getTargetKey());
					}
				}
				else if(orderByColumn.equalsIgnoreCase(LAST_ACTIVITY_TIME))
				{
					response = (new Long(getLastActivityTime(first))).compareTo(new Long(getLastActivityTime(second)));
					if(response == 0)
					{
						response = compareIpAddresses(first.getTargetKey(), second.getTargetKey());
					}
				}
				else
				{
					response = (first.getTargetKey()).compareTo(second.getTargetKey());
				}
			}
			else
			{
				response = compareIpAddresses(first.getTargetKey(),second.getTargetKey());
			}
			// Negating the result turns every ascending comparison above into a descending one.
			return (isAscending?response:-response);
		}

		/**
		 * Returns the largest lastActivityTime across the target's message stats, starting from 0,
		 * so a null or empty list gives 0 and negative times never win.
		 */
		private long getLastActivityTime(AesLocpSessionTargetStats targetStats)
		{
			List <AesLocpMessageStats> messageStats = targetStats.getMessageStats();
			long lastMessageReceived = 0;
			
			if (messageStats!=null)
			{
				for (AesLocpMessageStats locpMsgStats:messageStats)
				{
					lastMessageReceived = (lastMessageReceived < locpMsgStats.getLastActivityTime()? locpMsgStats.getLastActivityTime():lastMessageReceived);
				}
			}
 
			return lastMessageReceived;
		}
		
		/**
		 * Returns the count of the first entry whose messageType matches the echo-request id's
		 * string form, ignoring case; returns 0 when the list is null or has no match.
		 */
		private long getEchoRequestCount(AesLocpSessionTargetStats targetStats)
		{
			List <AesLocpMessageStats> messageStats = targetStats.getMessageStats();
			if (messageStats!=null)
			{
				for (AesLocpMessageStats locpMsgStats:messageStats)
				{
					if(String.valueOf(LocpMessageId.ECHO_REQUEST).equalsIgnoreCase(locpMsgStats.getMessageType()))
					{
						return locpMsgStats.getCount();
					}
				}
			}
			return 0;
		}
		
		/**
		 * Same search as getEchoRequestCount, but for the echo-response id.
		 */
		private long getEchoResponseCount(AesLocpSessionTargetStats targetStats)
		{
			List <AesLocpMessageStats> messageStats = targetStats.getMessageStats();
			if (messageStats!=null)
			{
				for (AesLocpMessageStats locpMsgStats:messageStats)
				{
					if(String.valueOf(LocpMessageId.ECHO_RESPONSE).equalsIgnoreCase(locpMsgStats.getMessageType()))
					{
						return locpMsgStats.getCount();
					}
				}
			}
			return 0;
		}
		
		public String getOrderByColumn()
		{
			return orderByColumn;
		}

		public void setOrderByColumn(String orderByColumn)
		{
			this.orderByColumn = orderByColumn;
		}

		private int compareIpAddresses(String ipStr1, String ipStr2)
		{
			if(null != ipStr1 && ipStr1.contains(":"))
			{
				ipStr1 = ipStr1.substring(0, ipStr1.indexOf(":"));
			}
			if(null != ipStr2 && ipStr2.contains(":"))
			{
				ipStr2 = ipStr2.substring(0, ipStr2.indexOf(":"));
			}
			
			IPAddr ip1 = new IPAddr(ipStr1, -1);
			IPAddr ip2 = new IPAddr(ipStr2, -1);
			return ip1.compareTo(ip2);
		}
		
		public boolean isAscending()
		{
			return isAscending;
		}
		
		/**
		 * The argument becomes isAscending unchanged, so true sorts ascending.
		 */
		public void setAscending(boolean isDescending)
		{
			this.isAscending = isDescending;
		}
	}
}
