package com.lorrono.datamodel.ops;

import com.lorrono.datamodel.cmn.AesObject;

import java.util.Date;

/*
 * Shutdown request with an optional time and a halt flag.
 **/
public class AesShutdown extends AesObject implements AesShutdownDefs
{
	/**
	 * Time of the shutdown; null means no time was given.
	 */
	private Date when;
	/**
	 * Package-private, not private, so classes in this package can read it directly.
	 */
	boolean halt;

	public AesShutdown()
	{
	   super();
	   // The constructor starts with halt set to false.
	   halt = false;
	}

    /** {@inheritDoc} */
	public void clear()
	{
		super.clear();
		// halt is reset to false, as in the constructor.
		halt = false;
		when = null;
	}

	public void setWhen(Date newVal)
	{
		when = newVal;
	}

	public Date getWhen()
	{
		return(when);
	}
	public void setHalt(boolean newVal)
	{
		halt = newVal;
	}

	public boolean getHalt()
	{
		return(halt);
	}
}
