package com.lorrono.datamodel.track;

import com.lorrono.common.util.EmptyIterator;
import com.lorrono.datamodel.cmn.AesObject;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Class to represent a trigger used for this type of configuration object.
 * A trigger represents a condition that can be used as part of the definition
 * of a notification rule or build component. An example of a geo-fence trigger
 * could define the conditions for asset being contained within a floor, building
 * etc. 
 */
public abstract class AesTrigger extends AesObject implements AesTriggerDefs
{
    /**
     * True once this trigger has been added to another trigger through and() or or().
     */
    protected boolean subTrigger;
    /**
     * Set by and() to true and by or() to false; only meaningful while subTrigger is true.
     */
    protected boolean andTerm;
	/**
	 * Both lists are created lazily on the first and() or or(), so either may be null.
	 */
	protected ArrayList<AesTrigger> andList;
	protected ArrayList<AesTrigger> orList;
	protected String param;
	private int operator;
	protected Class<? extends AesObject> parentClass;
	protected int triggerType;
	protected int triggerClass;
	/**
	 * Starts at 0 and is reset to 0 by clear().
	 */
	protected int recurringCount = 0;
	
	/**
	 * Protected Constructor.
	 */
	protected AesTrigger()
	{
		super();
	}


	/**.
	 * @see com.lorrono.datamodel.cmn.AesObject#clear()
	 */
	@Override
	public void clear()
	{
		super.clear();
		this.param=null;
		this.operator=0;
		this.triggerType=0;
		this.triggerClass=0;
		this.subTrigger=false;
		this.andTerm=false;
		this.parentClass=null;
		// The term lists are emptied by clearList, not set to null.
		clearList(andList);
		clearList(orList);
		recurringCount = 0;
	}

	
	/**
     * Method to get the parameter that should be used for this trigger.
	 * @return the param
	 */
	public String getParam() {
		return param;
	}
	/**
     * Method to set the parameter that should be used for this trigger.
	 * @param param the param to set
	 */
	public void setParam(String param) {
		this.param = param;
	}
	
	/**
	 * Method to check if a string matches the parameter of this trigger.
	 * 
	 * @param trigParam
	 * String being checked to see if it matches the parameter for this
	 * trigger.
	 * 
	 * Return Value: true if it matches, false otherwise.
	 */
	public boolean matches(String trigParam)
	{
		int wildcardidx = -1;
		boolean matches;
		
        if (trigParam==null)
        {
            return false;
        }
        else if ((this.operator==OP_LIKE) || (this.operator==OP_NOT_LIKE))
		{
			if (this.param==null)
            {
                // A LIKE or NOT LIKE trigger with no parameter matches any value only for rogue
                // AP, rogue client and interferer classes.
                if ((this.triggerClass==CLASS_ROGUE_AP) || (this.triggerClass==CLASS_ROGUE_CLIENT) || (this.triggerClass==CLASS_INTERFERER))
                {
                    return true;
                }
                else
                {
                    return false;
                }
            }
			else
			{
				// '%' is searched first; '*' is used only when no '%' is present. Only the text
				// before the first wildcard counts, so "00:1a%" matches "00:1a:..." and anything
				// after the wildcard is ignored.
				wildcardidx = param.indexOf('%');
				if (wildcardidx == -1) {
					wildcardidx = param.indexOf('*');
				}
				matches=false;

				if (wildcardidx != -1) {
					matches = trigParam.startsWith(param.substring(0,wildcardidx));
				} else {
					// Without a wildcard the whole parameter is still only a prefix, so "ab"
					// matches "abc".
					matches = trigParam.startsWith(param);
				}

				// NOT LIKE gives the inverse of the prefix test.
				return (this.operator == OP_LIKE) ? matches : !matches;
			}
		}
		else
		{
			// Not like, so look for an exact match (== operator),
			// ignoring the case of the characters
            if (this.param==null)
            {
                return false;
            }
            else
            {
                // With no parameter an exact match never succeeds.
                return trigParam.equalsIgnoreCase(this.param);
            }
		}
	}


    /**
     * Method to get the trigger type that should be used to generate this trigger.
     */
    public int getTriggerType()
    {
        return this.triggerType;
    }


    /**
     * Method to set the trigger type that should be used to generate this trigger.
     */
    public void setTriggerType(int triggerType)
    {
        this.triggerType=triggerType;
    }


    /**
     * Method to get the trigger class that specifies type of tracking object.
     */
    public int getTriggerClass()
    {
        return this.triggerClass;
    }


    /**
     * Method to set the trigger class that specifies type of tracking object.
     */
    public void setTriggerClass(int triggerClass)
    {
        this.triggerClass=triggerClass;
    }


    /**
     * Method to set the operator that should be used to generate this trigger.
     */
    public void setOperator(int operator)
    {
        this.operator=operator;
    }


    /**
     * Method to get the operator that should be used to generate this trigger.
     */
    public int getOperator()
    {
        return this.operator;
    }

	/**
	 * Method to add this trigger to the and-terms for this condition. If this trigger is
	 * not included then the condition will never be true.
	 * @param c the 'and' condition to the trigger
	 */
	public void and(AesTrigger c) {
		// Marks the term as an and-term sub trigger owned by this class, then appends it; the same
		// trigger may be added more than once.
		if (andList == null)
			andList = new ArrayList<AesTrigger>();
		c.setAndTerm(true);
        c.setSubTrigger(true);
		c.setParentClass(getClass());
		andList.add(c);
	}
	
	public void setParentClass(Class<? extends AesObject> parentClass) {
		this.parentClass = parentClass;
	}
	
	@Override
	public Class<? extends AesObject> getParentClass()
	{
	    return parentClass;
	}
	
	/**
	 * Method to add this trigger to the or-terms for this condition. Any of the 
	 * or terms being true will result in the condition being true.
	 * @param c the 'or' condition to the trigger
	 */
	public void or(AesTrigger c) {
		// Marks the term as an or-term sub trigger owned by this class, then appends it.
		if (orList == null)
			orList = new ArrayList<AesTrigger>();
		c.setAndTerm(false);
        c.setSubTrigger(true);
		c.setParentClass(getClass());
		orList.add(c);
	}

	/**
	 * Method to get a list of all the objects that are part of the orList.
	 * 
	 * Return Value: ListIterator of all the objects that are part of the orList, 
	 * empty list if there are none.
	 */
	public Iterator getOrTerms()
	{
		if (this.orList != null)
		{
			return (Iterator)(orList.iterator());
		}
		else
		{
			// Callers get a shared empty iterator instead of null when no term was ever added.
			return EmptyIterator.instance;
		}
	}

	/**
	 * Unlike getOrTerms(), returns null when no or-term was ever added, and the live list itself.
	 */
	public ArrayList getOrTermList()
	{
	    return this.orList;
	}
	

	/**
	 * Method to get a list of all the objects that are part of the andList.
	 * 
	 * Return Value: ListIterator of all the objects that are part of the andList, 
	 * empty list if there are none.
	 */
	public Iterator getAndTerms()
	{
		if (this.andList != null)
		{
			return (Iterator)(andList.iterator());
		}
		else
		{
			return EmptyIterator.instance;
		}
	}

	/**
	 * Returns null when no and-term was ever added, and the live list itself.
	 */
	public ArrayList getAndTermList()
	{
	    return this.andList;
	}


    /**
     * Method the check if this trigger is linked to another trigger.
     * 
     * Return value: true on success, false otherwise.
     */
    public boolean getSubTrigger()
    {
        return this.subTrigger;
    }


    /**
     * Method the set where this trigger is linked to another trigger.
     */
    public void setSubTrigger(boolean subTrigger)
    {
        this.subTrigger=subTrigger;
    }


    /**
     * Method the check if this trigger is linked to another trigger after the 
     * condition check using 'and' or 'or'.
     * 
     * Return value: true on success, false otherwise.
     */
    public boolean getAndTerm()
    {
        return this.andTerm;
    }


    /**
     * Method set if this trigger is linked to another trigger after the 
     * condition check using 'and' or 'or'.
     */
    public void setAndTerm(boolean andTerm)
    {
        this.andTerm=andTerm;
    }

    public int getRecurringCount() {
        return recurringCount;
    }

    public void setRecurringCount(int recurringCount) {
        this.recurringCount = recurringCount;
    }

}
