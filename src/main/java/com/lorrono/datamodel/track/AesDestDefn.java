/*
 * Holds the settings of one delivery destination: a list of endpoint address strings, a transport
 * object, a message format code, a destination type, an admin status and the kind of parent that
 * owns it. The int codes and the Parent and TransportType enums come from AesDestDefnDefs.
 * getTransportType turns the transport's runtime class into a TransportType, and
 * AesDestInfo.AesDestKey uses that value, together with the transport's port, to build destination
 * keys.
 */
package com.lorrono.datamodel.track;

import com.lorrono.datamodel.cmn.AesObject;

import java.util.ArrayList;

public class AesDestDefn extends AesObject implements AesDestDefnDefs
{
	private ArrayList				destIPList;
	private AesTransport			transport;
	private int						msgFormat;
	/**
	 * These initial values match what clear() restores. parent has no counterpart in clear(), so
	 * it keeps its current value across a reset.
	 */
	private int						destType			=	DEST_TYPE_OTHER;
	private int						adminStatus			=	ADMIN_STATUS_ENABLE;
	private Parent					parent 				=	Parent.TRACK_DEFN;

	@Override
	public void clear()
	{
		super.clear();
		transport		=	null;
		// MSG_FORMAT_XML is 0, the same value a new instance starts with.
		msgFormat		=	MSG_FORMAT_XML;
		clearList(destIPList);
		adminStatus		=	ADMIN_STATUS_ENABLE;
		destType		=	DEST_TYPE_OTHER;
	}

	public void setDestIPList(ArrayList destIPList)
	{
		this.destIPList = destIPList;
	}

	public ArrayList getDestIPList()
	{
		return destIPList;
	}
	
	/**
	 * Creates the list on first use. Being an ArrayList, it keeps insertion order and accepts the
	 * same address more than once.
	 */
	public void addDestIP(String destIP)
	{
		if(destIPList == null)
		{
			destIPList	=	new ArrayList();
		}
		
		destIPList.add(destIP);
	}

	/**
	 * ArrayList.remove(Object) drops only the first entry equal to destIP. When no list exists
	 * yet, the caught exception makes the call do nothing.
	 */
	public void deleteDestIP(String destIP)
	{
		try
		{
			(destIPList).remove(destIP);
		}
		catch (NullPointerException e){}
	}
	
	public int getMsgFormat()
	{
		return msgFormat;
	}

	public void setMsgFormat(int msgFormat)
	{
		this.msgFormat = msgFormat;
	}
	
	public void setTransport(AesTransport transport)
	{
		this.transport = transport;
	}

	public AesTransport getTransport()
	{
		return transport;
	}
	
	/**
	 * Compares exact classes, so a subclass of any of the four transports yields UNKNOWN, as does
	 * a null transport.
	 */
	public TransportType getTransportType()
	{
		if (transport != null)
		{
			Class<? extends AesTransport> txClass	=	transport.getClass();
			if (txClass == AesTransportSOAP.class)
			{
				return TransportType.SOAP_XML;
			}
			else if (txClass == AesTransportSNMP.class)
			{
				return TransportType.SNMP;
			}
			else if (txClass == AesTransportSMTP.class)
			{
				return TransportType.SMTP;
			}
			else if (txClass == AesTransportSysLog.class)
			{
				return TransportType.SYSLOG;
			}
		}
		
		return TransportType.UNKNOWN;
	}
	
	public void setParent(Parent parent)
	{
		this.parent = parent;
	}

	public Parent getParent()
	{
		return parent;
	}

	public int getAdminStatus()
	{
		return adminStatus;
	}

	public void setAdminStatus(int adminStatus)
	{
		this.adminStatus = adminStatus;
	}
	public int getDestType()
	{
		return destType;
	}

	public void setDestType(int destType)
	{
		this.destType = destType;
	}
}
