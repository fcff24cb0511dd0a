/*
 * Declares the constants shared with AesDestDefn: int codes for message format, destination type
 * and admin status, two enums with fixed int codes, and string names. Each of those names equals a
 * field name in AesDestDefn.
 */
package com.lorrono.datamodel.track;

import com.lorrono.datamodel.cmn.AesObjectDefs;

public interface AesDestDefnDefs extends AesObjectDefs
{
	public final	String		CLASSNAME				=	"AesDestDefn";
	
	public final static	int		MSG_FORMAT_XML			=	0;
	public final static	int		MSG_FORMAT_PLAIN		=	1;
	
	public final static	int		DEST_TYPE_OTHER			=	0;
	public final static	int		DEST_TYPE_DEFAULT		=	1;
	
	public final static	int		ADMIN_STATUS_DISABLE	=	0;
	public final static	int		ADMIN_STATUS_ENABLE		=	1;

	/**
	 * value() is the number that AesDestInfo.AesDestKey puts into its key strings, so changing a
	 * code changes every key built from it.
	 */
	public enum TransportType
	{
		UNKNOWN		(0),
		SOAP_XML	(1),
		SNMP		(2),
		SMTP		(3),
		SYSLOG		(4);

		private int value;
		TransportType(int value)
		{
			this.value = value;
		}

		public int value()
		{
			return value;
		}

		/**
		 * Scans the constants in order and returns null for a code with no match, for example
		 * fromValue(7).
		 */
		public static TransportType fromValue(int value)
		{
			for(TransportType txType : TransportType.values())
			{
				if (txType.value() == value)
				{
					return txType;
				}
			}

			return null;
		}
		
		/**
		 * Unlike the enum's own toString(), this gives display text, for example SOAP_XML gives
		 * "SOAP/XML". A null argument throws NullPointerException at the switch.
		 */
		public static String toString (TransportType txType)
		{
			switch (txType)
			{
				case SOAP_XML:
					return "SOAP/XML";
				case SNMP:
					return "SNMP";
				case SMTP:
					return "SMTP";
				case SYSLOG:
					return "SYSLOG";
				default:
					return "Unknown";
			}				
		}
	}

	public enum Parent
	{
		TRACK_DEFN (0),
		GENERIC_NOTIF (1),
		EVENT_DEFN (2);
		
		private int value;
		Parent(int value)
		{
			this.value = value;
		}

		public int value()
		{
			return value;
		}

		/**
		 * Returns null when no constant has the given code.
		 */
		public static Parent fromValue(int value)
		{
			for(Parent parent : Parent.values())
			{
				if (parent.value() == value)
				{
					return parent;
				}
			}

			return null;
		}
	}

	public final	String		DEST_IP_LIST			=	"destIPList";	
	public final	String		DEST_IP					=	"destIP";
	public final	String		TRANSPORT				=	"transport";
	public final	String		MSG_FORMAT				=	"msgFormat";	
	public final	String		DEST_TYPE				=	"destType";	
	public final	String		ADMIN_STATUS			=	"adminStatus";	
	public final	String		PARENT					=	"parent";	
	
}
