/*
 * Holds the settings of one optional antenna attached to an AesAPInterface: an index, type, mode,
 * diversity, pattern name, angles and gain. The fields mirror the interface's own primary antenna
 * settings, with antennaIndex added.
 */
package com.lorrono.datamodel.core;

import com.lorrono.datamodel.cmn.AesObject;

public class AesAntenna extends AesObject implements AesAntennaDefs
{
	/**
	 * Uniqueness is not checked here, and addOptAntenna in AesAPInterface accepts duplicates.
	 */
	private int antennaIndex;
	private int antennaType;
	private int antennaMode;
	private int antennaDiversity;
	private String antennaPattern;
	private float antennaAngle;
	private float antennaElevAngle;
	private int antennaGain;
	
	/**
	 * All fields start at zero or null, so mode 0 and diversity 0 read as ANTENNA_MODE_SECTOR_A
	 * and ANTENNA_DIVERSITY_ENABLED. AesAPInterface instead starts both at -1.
	 */
	public AesAntenna()
	{
	}
	
	/*=============================================*/
	/* Resets all fields to their defaults		*/
	/*=============================================*/
	@Override
	public void clear()
	{
		super.clear();
		
		antennaIndex = 0;
		antennaType = 0;
		// These reset to zero to match the constructor's defaults, not the -1 that
		// AesAPInterface.clear uses.
		antennaMode = 0;
		antennaDiversity = 0;
		antennaPattern = null;
		antennaAngle = 0.0f;
		antennaElevAngle = 0.0f;
		antennaGain = 0;
	}	
	
	public void setAntennaIndex(int antennaIndex)
	{
		this.antennaIndex = antennaIndex;
	}

	public int getAntennaIndex()
	{
		return antennaIndex;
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
}
