/*
 * Tracks one delivery endpoint at runtime. An AesDestKey made of address, port and transport type
 * gives each destination its identity. Alongside the key it keeps the set of parents that
 * reference the destination, plus the delivery statistics and outage data. A key can be built
 * straight from an AesDestDefn and an address, using the definition's transport port and transport
 * type. Methods that touch the parent set synchronize on the AesDestInfo instance.
 */
package com.lorrono.datamodel.track;

import com.lorrono.datamodel.cmn.AesObject;
import com.lorrono.datamodel.track.AesDestDefnDefs.Parent;
import com.lorrono.datamodel.track.AesDestDefnDefs.TransportType;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public class AesDestInfo extends AesObject implements AesDestInfoDefs
{
	private AesDestKey							key;
	
	/**
	 * track groups and definitions associated with this dest
	 */
	private	Set<AesDestParentInfo>				parentInfoSet		=	new HashSet<AesDestParentInfo>();

	/**
	 * measures success failure of delivery and rates of delivery
	 */
	private AesEventStatistics					statistics;

	/**
	 * used to track outages
	 */
	private AesDestDownInfo						downInfo;

	/**
	 * Equality and hashing depend only on keyString, which the constructors compute once. No
	 * setters exist, so a key's hash stays stable while it sits in a hash-based collection.
	 */
	public static class AesDestKey
	{
		private String						endpointAddress;
		private int							portNumber;
		private TransportType				txType;

		private String						keyString;

		/**
		 * The definition must already have a transport, because getTransport().getPortNumber()
		 * throws NullPointerException on a null transport.
		 */
		public AesDestKey(AesDestDefn defn, String ipAddress)
		{
			this(ipAddress, defn.getTransport().getPortNumber(), defn.getTransportType());
		}
		
		public AesDestKey(String endpointAddress, int portNumber, TransportType txType)
		{
			this.endpointAddress	=	endpointAddress;
			this.portNumber			=	portNumber;
			this.txType				=	txType;
			this.keyString			=	getKeyString(endpointAddress, portNumber, txType);
		}

		public String getIPAddress()
		{
			return endpointAddress;
		}

		public String getEndpointAddress()
		{
			return endpointAddress;
		}

		public int getPortNumber()
		{
			return portNumber;
		}

		public TransportType getTransportType()
		{
			return txType;
		}

		/**
		 * Gives the enum constant name, such as "SOAP_XML", not the "SOAP/XML" text that
		 * TransportType.toString(TransportType) returns.
		 */
		public String getTransportTypeString()
		{
			return txType.toString();
		}
		
		public String getKeyString()
		{
			return keyString;
		}

		public static String getKeyString(AesDestDefn defn, String endpointAddress)
		{
			// The assert is checked only when the JVM runs with assertions enabled.
			assert defn != null;
			return getKeyString(endpointAddress, defn.getTransport().getPortNumber(), defn.getTransportType());
		}
		
		public static String getKeyString(String endpointAddress, int port, TransportType txType)
		{
			return endpointAddress + "-" + port + "-" + txType.value();
		}
		
		@Override
		public int hashCode()
		{
			return (keyString != null && keyString.length() != 0) ? keyString.hashCode() : 0;
		}

		@Override
		public boolean equals(Object o)
		{
			if (this == o)
			{
				return true;
			}
			if (!(o instanceof AesDestKey))
			{
				return false;
			}
			// Two keys built through different constructors are equal whenever they produce the
			// same key string.
			return Objects.equals(keyString, ((AesDestKey) o).keyString);
		}
	}

	/**
	 * Describes one thing that references a destination: a track definition within a track group,
	 * a generic notification, or another Parent kind.
	 */
	public static class AesDestParentInfo
	{
		private Parent						destParent						=	Parent.TRACK_DEFN;
		private	long						trackGroupAesUID;
		private	String						trackGroupName;
		private	String						trackDefnName;
		private	boolean						isEnabled;
		
		public AesDestParentInfo(
			AesTrackGroup		trackGroup, 
			AesTrackDefn		trackDefn)
		{
			this(
				Parent.TRACK_DEFN,
				trackGroup.getAesUId(), 
				trackGroup.getName(),
				trackDefn.getName(),
				trackDefn.getEnabled());
		}
		
		/**
		 * Only the parent kind and enabled flag are set here. The track group UID stays 0 and both
		 * names stay null.
		 */
		public AesDestParentInfo(AesGenericNotification notification)
		{
			this.destParent		=	Parent.GENERIC_NOTIF;	
			this.isEnabled		=	notification.getEnabled();
		}

		public AesDestParentInfo(
			Parent		destParent,
			long		trackGroupAesUID, 
			String		trackGroupName,
			String		trackDefnName,
			boolean		isEnabled)
		{
			this.destParent			=	destParent;	
			this.trackGroupAesUID	=	trackGroupAesUID;
			this.trackGroupName		=	trackGroupName;
			this.trackDefnName		=	trackDefnName;
			this.isEnabled			=	isEnabled;
		}

		public String getTrackGroupName()
		{
			return trackGroupName;
		}

		public void setTrackGroupName(String trackGroupName)
		{
			this.trackGroupName = trackGroupName;
		}

		public String getTrackDefnName()
		{
			return trackDefnName;
		}

		public void setTrackDefnName(String trackDefnName)
		{
			this.trackDefnName = trackDefnName;
		}

		public boolean getIsEnabled()
		{
			return isEnabled;
		}

		public void setIsEnabled(boolean isEnabled)
		{
			this.isEnabled = isEnabled;
		}

		public Parent getDestParent()
		{
			return destParent;
		}

		public void setDestParent(Parent destParent)
		{
			this.destParent = destParent;
		}

		public long getTrackGroupAesUId()
		{
			return trackGroupAesUID;
		}

		public void setTrackGroupAesUId(long trackGroupAesUId)
		{
			this.trackGroupAesUID = trackGroupAesUId;
		}
		
		/**
		 * Parents of the same kind are compared as follows. For TRACK_DEFN, the group UID and both
		 * names must also match, and the names must be non-null. For any other kind, two entries
		 * are equal regardless of their other fields, so a set holds at most one of each.
		 * isEnabled is never compared.
		 */
		@Override
		public boolean equals(Object o)
		{
			boolean		isEqual	=	false;
			
			if (o != null && o instanceof AesDestParentInfo)
			{
				AesDestParentInfo compareParent	=	(AesDestParentInfo) o;
				
				if (destParent == compareParent.getDestParent())
				{
					if (destParent == Parent.TRACK_DEFN)
					{
						if (		trackGroupAesUID == compareParent.getTrackGroupAesUId()
							&&		trackGroupName.equals(compareParent.getTrackGroupName())
							&&		trackDefnName.equals(compareParent.getTrackDefnName()))
						{
							isEqual	=	true;
						}
					}
					else
					{
						isEqual	=	true;
					}
				}
			}
			
			return isEqual;
		}

		// consistent with equals so entries can be found in the parent info set
		@Override
		public int hashCode()
		{
			if (destParent == Parent.TRACK_DEFN)
			{
				return Objects.hash(destParent, trackGroupAesUID, trackGroupName, trackDefnName);
			}
			return Objects.hashCode(destParent);
		}
	}

	public AesDestInfo()
	{
	}

	public AesDestInfo(AesDestKey key)
	{
		this.key				=	key;
	}
	
	public AesDestInfo(AesDestDefn defn, String ipAddress)
	{
		this.key				=	new AesDestKey(defn, ipAddress);
	}

	public void setDestKey(AesDestKey key)
	{
		this.key = key;
	}

	public AesDestKey getDestKey()
	{
		return key;
	}
	
	/**
	 * The set is recreated if setDestParentInfoSet left it null. HashSet.add keeps the existing
	 * element when an equal one is already present, so adding an entry that differs only in
	 * isEnabled leaves the old flag in place.
	 */
	public synchronized void addDestParentInfo(AesDestParentInfo parentInfo)
	{
		if (parentInfoSet == null)
		{
			parentInfoSet	=	new HashSet<AesDestParentInfo>();
		}
		parentInfoSet.add(parentInfo);
	}
	
	public synchronized void removeDestParentInfo(AesDestParentInfo parentInfo)
	{
		if (parentInfoSet != null)
		{
			parentInfoSet.remove(parentInfo);
		}
	}
	
	public synchronized void setDestParentInfoSet(Set<AesDestParentInfo> parentInfoSet)
	{
		this.parentInfoSet = parentInfoSet;
	}

	/**
	 * Returns the internal set itself, not a copy, so changes made through it affect this object.
	 */
	public synchronized Set<AesDestParentInfo> getDestParentInfoSet()
	{
		return parentInfoSet;
	}

	/**
	 * statistics and downInfo stay null until they are set.
	 */
	public void setStatistics(AesEventStatistics statistics)
	{
		this.statistics = statistics;
	}
	public AesEventStatistics getStatistics()
	{
		return statistics;
	}

	public void setDownInfo(AesDestDownInfo downInfo)
	{
		this.downInfo = downInfo;
	}
	public AesDestDownInfo getDownInfo()
	{
		return downInfo;
	}
}
