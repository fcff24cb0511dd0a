/*
 * Models one radio interface of an access point: slot id and type, channel and transmit power
 * settings, the primary antenna's settings, and an optional list of extra antennas. AesAP orders
 * its interfaces by the slot id held here. isRFEqual compares only the channel and power settings.
 * Antenna mode and diversity default to -1 on construction and after clear.
 */
package com.lorrono.datamodel.core;

import com.lorrono.datamodel.cmn.AesObject;

import java.util.ArrayList;

public class AesAPInterface extends AesObject implements AesAPInterfaceDefs
{
	/**
	 * The slot id decides this interface's position in AesAP's ordered list.
	 */
	private int ifSlotId;
	/**
	 * Holds one of the IF_TYPE_ codes from AesAPInterfaceDefs.
	 */
	private int ifSlotType;
	private int channelAssignment;
	private int channelNumber;
	private int txPowerControl;
	private int txPowerLevel;
	private int antennaType;
	private int antennaMode;
	private int antennaDiversity;
	private String antennaPattern;
	private float antennaAngle;
	private float antennaElevAngle;
	private int antennaGain;
	
	/**
	 * Stays null until addOptAntenna or setOptAntennaList supplies a list.
	 */
	private ArrayList<AesAntenna> optAntennaList;
	
	public AesAPInterface()
	{
		// -1 lies outside the mode and diversity codes 0 to 2 in AesAPInterfaceDefs, so it cannot
		// be mistaken for sector A or diversity enabled; clear restores the same values.
		antennaMode = -1;
		antennaDiversity = -1;
	}
	
	/*=============================================*/
	/* Resets all fields to their defaults		*/
	/*=============================================*/
	@Override
	public void clear()
	{
		super.clear();
		
		ifSlotId = 0;
		ifSlotType = 0;
		channelAssignment = 0;
		channelNumber = 0;
		txPowerControl = 0;
		txPowerLevel = 0;
		antennaType = 0;
		antennaMode = -1;
		antennaDiversity = -1;
		antennaPattern = null;
		antennaAngle = 0.0f;
		antennaElevAngle = 0.0f;
		antennaGain = 0;
		
		clearList(optAntennaList);
	}
	
	public void setIfSlotId(int ifSlotId)
	{
		this.ifSlotId = ifSlotId;
	}

	public int getIfSlotId()
	{
		return ifSlotId;
	}

	public void setIfSlotType(int ifSlotType)
	{
		this.ifSlotType = ifSlotType;
	}

	public int getIfSlotType()
	{
		return ifSlotType;
	}
	
	public String getIfSlotTypeStr()
	{
		// Type 0 gives 11a and type 1 gives 11bg; any other type, for example 5, gives unknown: 5.
		if (ifSlotType == IF_TYPE_802_11A)
		{
			return "11a";
		}
		else if (ifSlotType == IF_TYPE_802_11B)
		{
			return "11bg";
		}
		return ("unknown: " + ifSlotType);
	}

	public void setChannelAssignment(int channelAssignment)
	{
		this.channelAssignment = channelAssignment;
	}

	public int getChannelAssignment()
	{
		return channelAssignment;
	}

	public void setChannelNumber(int channelNumber)
	{
		this.channelNumber = channelNumber;
	}

	public int getChannelNumber()
	{
		return channelNumber;
	}

	public void setTxPowerControl(int txPowerControl)
	{
		this.txPowerControl = txPowerControl;
	}

	public int getTxPowerControl()
	{
		return txPowerControl;
	}

	public void setTxPowerLevel(int txPowerLevel)
	{
		this.txPowerLevel = txPowerLevel;
	}

	public int getTxPowerLevel()
	{
		return txPowerLevel;
	}

	public void setAntennaType(int antennaType)
	{
		this.antennaType = antennaType;
	}

	public int getAntennaType()
	{
		return antennaType;
	}
	
	public void setAntennaAngle(float antennaAngle)
	{
		this.antennaAngle = antennaAngle;
	}

	public float getAntennaAngle()
	{
		return antennaAngle;
	}
	
	public void setAntennaElevAngle(float antennaElevAngle)
	{
		this.antennaElevAngle = antennaElevAngle;
	}

	public float getAntennaElevAngle()
	{
		return antennaElevAngle;
	}
	
	public void setAntennaGain(int antennaGain)
	{
		this.antennaGain = antennaGain;
	}

	public int getAntennaGain()
	{
		return antennaGain;
	}

	public void setAntennaPattern(String antennaPattern)
	{
		this.antennaPattern = antennaPattern;
	}

	public String getAntennaPattern()
	{
		return antennaPattern;
	}

	public void setAntennaMode(int antennaMode)
	{
		this.antennaMode = antennaMode;
	}

	public int getAntennaMode()
	{
		return antennaMode;
	}

	public void setAntennaDiversity(int antennaDiversity)
	{
		this.antennaDiversity = antennaDiversity;
	}

	public int getAntennaDiversity()
	{
		return antennaDiversity;
	}
	
	/**
	 * Returns true if the tx power level, control, channel
	 * and assignment of the two interfaces are equal.
	 */
	public boolean isRFEqual(AesAPInterface ap)
	{
		// Slot, antenna settings and optional antennas are not compared, and a null argument
		// throws NullPointerException.
		if ((txPowerLevel == ap.txPowerLevel) &&
			(txPowerControl == ap.txPowerControl) &&
			(channelAssignment == ap.channelAssignment) &&
			(channelNumber == ap.channelNumber))
		{
			return true;
		}
		return false;
	}
	
	public void setOptAntennaList(ArrayList<AesAntenna> optAntennaList)
	{
		this.optAntennaList = optAntennaList;
	}
	
	public ArrayList<AesAntenna> getOptAntennaList()
	{
		return optAntennaList;
	}
	
	public void addOptAntenna(AesAntenna optAntenna)
	{
		if (optAntennaList == null)
		{
			optAntennaList = new ArrayList<AesAntenna>();
		}
		// The list is created on first use, and the parent is set before the antenna is stored.
		optAntenna.setParent(this);
		optAntennaList.add(optAntenna);
	}
	
	public void deleteOptAntenna(AesAntenna optAntenna)
	{
		try
		{
			// A null list means nothing was ever added, so the swallowed NullPointerException
			// makes the call do nothing.
			optAntennaList.remove(optAntenna);
		}
		catch (NullPointerException npe)
		{	
		}
	}

}
