/*
 * Holds standby state: a configured and an actual state as plain ints, and the peer's IP address,
 * which getExternalKey returns as the object's key.
 */
package com.lorrono.datamodel.ops;

import com.lorrono.datamodel.cmn.AesObject;

/**
 * This structure encapsulates state-related standby configuration info.
 **/
public class AesStandbyInfo extends AesObject implements AesStandbyInfoDefs
{
	/** Configured state */
	private int cfgState;

	/** Actual state */
	private int actualState;

	/** Peer IP Addr */
	private String peerIPAddress;

    /** {@inheritDoc} */
	public  void clear()
	{
	   super.clear();
	   peerIPAddress = null;
	   // Zero equals STATE_PRIMARY, so after clear both states read as primary.
	   cfgState      = 0;
	   actualState   = 0;
	}

    /** {@inheritDoc} */
	public Object      getExternalKey()
	{
	   return(peerIPAddress);
	}

	/**
	 * There is no range check: any int is stored, not only the STATE_ values.
	 */
	public void setCfgState(int newVal)
	{
	   cfgState = newVal;
	}

	public int getCfgState()
	{
	   return cfgState;
	}

	public void setActualState(int newVal)
	{
	   actualState = newVal;
	}

	public int getActualState()
	{
	   return actualState;
	}

	public void setPeerIPAddress(String newVal)
	{
	   peerIPAddress = newVal;
	}

	public String getPeerIPAddress()
	{
	   return(peerIPAddress);
	}
}
