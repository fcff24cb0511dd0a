/*
 * Models one tracking definition: a name that serves as identity and external key, a priority, an
 * enabled flag, a weekly schedule of days with a daily time window, a trigger and a list of
 * destination definitions. Setting or adding destinations also records in msgFormatBits which
 * message formats, plain text or XML, those destinations need. isEnabled combines the flag, the
 * day mask and the time window to decide whether the definition is active at a given moment.
 */
package com.lorrono.datamodel.track;

import com.lorrono.datamodel.cmn.AesObject;

import java.util.ArrayList;
import java.util.Calendar;

public class AesTrackDefn extends AesObject implements AesTrackDefnDefs {
	/**
	 * Combines the inherited hash with name only, in step with equals, which compares name after
	 * the inherited checks.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		result = prime * result + ((name == null) ? 0 : name.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		// The inherited equality must hold first; then both objects must be of exactly the same
		// class and have equal names, where a null name equals only another null name.
		if (!super.equals(obj))
			return false;
		if (getClass() != obj.getClass())
			return false;
		AesTrackDefn other = (AesTrackDefn) obj;
		if (name == null) {
			if (other.name != null)
				return false;
		} else if (!name.equals(other.name))
			return false;
		return true;
	}

	private String name;
    private int priority;
    private boolean enabled ;
    /**
     * Starts with every day set; clear sets it to 0, after which the day check in isEnabled
     * rejects every calendar day until days are set again.
     */
    private int dayMask = MASK_ALL;
    private int startHour;
	private int endHour;
    private int startMinute;
	private int endMinute;
	private AesTrigger trigger;
    private ArrayList destDefnList;
    
	/**
	 * Marked transient, so Java serialization skips it; it is changed only by setDestDefnList and
	 * addDestDefn.
	 */
	private transient int msgFormatBits;
    
	private int infoMask;
    
    public void clear()
    {
        // Resets the name, flag, priority, days, time window and destinations; the trigger,
        // infoMask and msgFormatBits keep their values.
        super.clear();
        
        dayMask = 0 ;
        name = null;
        enabled = false;
        clearList(destDefnList);
        priority = 0;
        startHour = 0;
        endHour = 0;
        startMinute = 0;
        endMinute = 0 ;
        
    }
    
    public Object getExternalKey()
    {
        return name;
    }

    // Accessor and Mutators
    
    public void setName(String name)
    {
        this.name = name;
    }

    public String getName()
    {
        return name;
    }

	public int getPriority()
	{
		return priority;
	}

	public void setPriority(int priority)
	{
		this.priority = priority;
	}

    public int getMsgFormatBits()
    {
        return msgFormatBits;
    }
    
    public void setDestDefnList(ArrayList destDefnList)
	{
		this.destDefnList = destDefnList;

		if (destDefnList != null)
		{
			// Recomputed from scratch for a new list; a null list leaves the previous bits as they
			// were.
			msgFormatBits = 0;
            // Stops early once both format bits are set (XML+PLAIN = 3), since later entries
            // cannot add anything. For example, formats [1, 0, 1] give PLAIN after the first entry
            // and 3 after the second, and the loop ends.
            for (int i=0; i < destDefnList.size() && (msgFormatBits & (TRACK_MSG_XML + TRACK_MSG_PLAIN)) != (TRACK_MSG_XML + TRACK_MSG_PLAIN); i++)
			{
				AesDestDefn dest = (AesDestDefn)destDefnList.get(i);
                // message format 1 is plain text
                if (dest.getMsgFormat() == 1)
                {
                    msgFormatBits |= TRACK_MSG_PLAIN;
                }
                else
                {
                    msgFormatBits |= TRACK_MSG_XML;
                }
			}
		}
	}

	public ArrayList getDestDefnList()
	{
		return destDefnList;
	}

	public void addDestDefn(AesDestDefn destDefn)
	{
        if(destDefnList == null)
            destDefnList = new ArrayList();

        // Makes this definition the parent before storing it; format 1 adds the PLAIN bit and any
        // other value adds the XML bit, and here bits are only ever added.
        destDefn.setParent(this);
        destDefnList.add(destDefn);

        if (destDefn.getMsgFormat() == 1)
        {
            msgFormatBits |= TRACK_MSG_PLAIN;
        }
        else
        {
            msgFormatBits |= TRACK_MSG_XML;
        }
    }

	public void deleteDestDefn(AesDestDefn destDefn)
	{
		// A null list or a null argument raises NullPointerException, which is caught, so the call
		// then has no effect.
		try
		{
			destDefn.setParent(this);
			destDefnList.remove(destDefn);
		}
		catch (NullPointerException e)
		{
		}
	}

	public boolean getEnabled()
	{
		return enabled;
	}

	public void setEnabled(boolean enabled)
	{
		this.enabled = enabled;
	}
	
	public void setTrigger(AesTrigger trigger){
	    if(trigger != null){
	        // The trigger is told its owning class before it is stored; null is stored as is.
	        trigger.setParentClass(AesTrackDefn.class);
	    }
	    this.trigger = trigger;
	}
	
	public AesTrigger getTrigger(){
	    return this.trigger;
	}

	/**
	 * false changes nothing; true resets to every day with a 00:00-00:00 window, which isEnabled
	 * treats as the whole day.
	 */
	public void setAllOn(boolean allOn){
	    if(allOn){
	        dayMask = MASK_ALL;
	        startHour = 0; 
	        endHour = 0 ;
	        startMinute = 0;
	        endMinute = 0 ;  
	    }
	}
	
	public boolean getAllOn(){
	    // Only the seven day bits are compared, so extra high bits in dayMask do not affect the
	    // result.
	    if (((dayMask & MASK_ALL) == MASK_ALL)
	            && (startHour == 0)
	            && (endHour == 0)
	            && (startMinute == 0)
	            && (endMinute == 0)){
	        return true;
	    }else{
	        return false ;
	    }
	    
	}
	
	public void setDayMask(int dayMask){
	    this.dayMask = dayMask ;
	}
	
	public void setDay(int day){
	    dayMask |= day;
	}
	
	public boolean isDaySet(int day){
	    return (dayMask & day) == day;
	}
	
	public int getDayMask(){
	    return dayMask;
	}
	
	public void setStartHour(int startHour){
	    this.startHour = startHour;
	}
	
	public int getStartHour(){
	    return startHour ;
	}
	
	public void setEndHour(int endHour){
	    this.endHour = endHour ;
	}
	
	public int getEndHour(){
	    return this.endHour ;
	}
	
	public void setStartMinute(int startMin){
	    this.startMinute = startMin ;
	}
	
	public int getStartMinute(){
	    return this.startMinute ;
	}
	
	public void setEndMinute(int endMin){
	    this.endMinute = endMin ;
	}
	
	public int getEndMinute(){
	    return this.endMinute;
	}
	
	/**
	 * Checks, in order, the enabled flag, the day bit for dayOfWeek (a Calendar day constant),
	 * then the time window in seconds since midnight.
	 */
	public boolean isEnabled(int dayOfWeek, int curHour, int curMin){
	    if (!enabled){
	        return false;
	    }
	    
	    //Check for Day
	    int mask = 0;
	    // A value outside Calendar.SUNDAY to SATURDAY leaves mask at 0, and (dayMask & 0) == 0
	    // then passes the day check.
	    switch(dayOfWeek){
		    case Calendar.SUNDAY:
		    	mask = MASK_SUN;
		    	break;
		    case Calendar.MONDAY:
		    	mask = MASK_MON;
		    	break;
		    case Calendar.TUESDAY:
		    	mask = MASK_TUE;
		    	break;
		    case Calendar.WEDNESDAY:
		    	mask = MASK_WED;
		    	break;
		    case Calendar.THURSDAY:
		    	mask = MASK_THU;
		    	break;
		    case Calendar.FRIDAY:
		    	mask = MASK_FRI;
		    	break;
		    case Calendar.SATURDAY:
		    	mask = MASK_SAT;
		    	break;
	    }
	    if ((dayMask & mask) != mask){
	        return false;   
	    }
	    //Day is enabled move on to check time
	    int curSecs = ((curHour * 3600) + (curMin * 60));
	    int startSecs =((startHour * 3600) + (startMinute * 60));
	    int endSecs =((endHour * 3600) + (endMinute * 60));
	    
	    // A 00:00-00:00 window means the whole day.
	    if ((startSecs == 0) && (endSecs ==0)){
	        return true ;
	    }
	    
	    // Check for 12 - 6 kind of interval
	    if (endHour < startHour){
	        //Check for first condition
	        if (curHour < startHour){
	            // The window wraps past midnight. For 22:00-06:00, 03:00 gives 10800 < 21600 and
	            // is active, while 12:00 gives 43200 and is not. Hours at or after startHour go to
	            // the next return, so 23:30 gives 84600 >= 79200 and is active.
	            return (curSecs < endSecs);
	        }
	        return (curSecs >= startSecs);
	    }
	    // Otherwise the start is inclusive and the end exclusive: for 09:00-17:00, 17:00 is
	    // outside.
	    return ((curSecs >= startSecs)
	            && (curSecs < endSecs));
	}
	
	/**
	 * Calendar.SUNDAY through SATURDAY are 1 through 7, as are SUNDAY to SATURDAY here, so each
	 * known day maps to the same number and any other input gives 0. The result is a day number,
	 * not a MASK_* bit.
	 */
	public static int mapCalendarDay(int calDayOfWeek){
		int dayMask = 0;
		switch(calDayOfWeek){
		    case Calendar.SUNDAY:
		    	dayMask = SUNDAY;
		    	break;
		    case Calendar.MONDAY:
		    	dayMask = MONDAY;
		    	break;
		    case Calendar.TUESDAY:
		    	dayMask = TUESDAY;
		    	break;
		    case Calendar.WEDNESDAY:
		    	dayMask = WEDNESDAY;
		    	break;
		    case Calendar.THURSDAY:
		    	dayMask = THURSDAY;
		    	break;
		    case Calendar.FRIDAY:
		    	dayMask = FRIDAY;
		    	break;
		    case Calendar.SATURDAY:
		    	dayMask = SATURDAY;
		    	break;
	    }
	    
		return dayMask;
	}
	
    public int getInfoMask()
    {
        return infoMask;
    }
    
    public void setInfoMask(int infoMask)
    {
        this.infoMask = infoMask;
    }
    
    public Object clone() throws CloneNotSupportedException {
        // Returns the inherited clone cast to this type; no fields are handled here.
        AesTrackDefn clone = (AesTrackDefn)super.clone();
        return clone;
    }

}
