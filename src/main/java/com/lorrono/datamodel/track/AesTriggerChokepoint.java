package com.lorrono.datamodel.track;

import java.util.ArrayList;
import java.util.regex.Pattern;

/**
 * Class to represent a trigger used for this type of configuration object.
 * A trigger represents a condition that can be used as part of the definition
 * of a notification rule or build component. An example of a chokepoint trigger
 * that a user could use to determine if equipment has gone out a chokepoint, so 
 * it has gone out the front door.
 */
public class AesTriggerChokepoint extends AesTrigger implements AesTriggerChokepointDefs
{
	/**
	 * When set, the list takes priority over the pattern in chokepointMatches.
	 */
	private ArrayList<String> chokepointMacList;
	private int chokepointMatchOperator;
	private String chokepointMacPattern;
	
	/**.
	 * @see com.lorrono.datamodel.cmn.AesObject#clear()
	 */
	@Override
	public void clear()
	{
		super.clear();
		
		chokepointMacList=null;
		chokepointMatchOperator=0;
		chokepointMacPattern=null;
	}


	/**
	 * Method to get the list of chokepoints that should be used to generate this alert.
	 */
	public ArrayList<String> getChokepointMacList()
	{
		return this.chokepointMacList;
	}


	/**
	 * Method to set the list of chokepoints that should be used to generate this alert.
	 */
	public void setChokepointMacList(ArrayList<String> chokepointMacList)
	{
		this.chokepointMacList=chokepointMacList;
	}


	/**
	 * Method to set the type of matching that should occur for the chokepoint mac address.
	 */
	public void setChokepointMatching(int chokepointMatchOperator, String chokepointMacPattern)
	{
		this.chokepointMatchOperator=chokepointMatchOperator;
		this.chokepointMacPattern=chokepointMacPattern;
	}


	/**
	 * Method to get the matching operator that should be used for the chokepoint mac address.
	 */
	public int getChokepointMatchOperator()
	{
		return this.chokepointMatchOperator;
	}


	/**
	 * Method to get the pattern that should be used for the matching of the chokepoint 
	 * mac address.
	 */
	public String getChokepointMacPattern()
	{
		return this.chokepointMacPattern;
	}


	/**
	 * Method to check if the chokepoint mac matches this criteria.
	 */
	public boolean chokepointMatches(String chokepointMac)
	{
        // A null or empty MAC never matches, even with no filter configured.
        if ((chokepointMac == null) || (chokepointMac.length() == 0))
        {
            return false;
        }
		else if (this.chokepointMacList!=null)
		{
			// Only consider it to match if set matches chokepoint.
			return this.chokepointMacList.contains(chokepointMac);
		}
		else if (this.chokepointMacPattern!=null)
		{
			// For LIKE and NOT LIKE the pattern is a Java regular expression that must match the
			// whole MAC, not a prefix as in AesTrigger.matches.
			if ((this.chokepointMatchOperator==OP_LIKE)||(this.chokepointMatchOperator==OP_NOT_LIKE))
			{
				// Look for a match between the pattern and chokepoint mac
				boolean matches=Pattern.matches(chokepointMacPattern,chokepointMac);
				return (this.chokepointMatchOperator==OP_LIKE) ? matches : !matches;
			}
			else
			{
				// Not like, so look for an exact match (== operator)
				return chokepointMac.equals(this.chokepointMacPattern);
			}
		}
		else
		{
			// No filter on the chokepoint, so consider everything to be a match.
			return true;
		}
	}

}
