/*
 * Holds one set of polling settings as plain mutable fields: retry count, timeout, polling level,
 * poll intervals, limit values, active counts, not-tracked counts and enable flags. These cover
 * stations, tags, interferers, rogue APs, rogue clients, rogues and wired clients, plus system, AP
 * and statistics polling. The constructor hands off to clear(), which sets every default in one
 * place, and each setter stores its argument without checking it. equals compares every field once
 * the superclass agrees, hashCode sums weighted field hashes, and clone relies on the superclass
 * copy. validate reports whether any of six intervals is still positive, isAnyElementTracked sums
 * up five poll flags, and dumpTo writes a readable listing to a stream.
 */
package com.lorrono.datamodel.ops;

import com.lorrono.common.logging.AesLogImpl;
import com.lorrono.datamodel.cmn.AesObject;

import java.io.IOException;
import java.io.OutputStream;

/**
 * No method here synchronizes, so an instance shared across threads needs locking by its callers;
 * every accessor reads or writes a single field directly.
 */
public class AesPollingParams extends AesObject implements AesPollingParamsDefs
{
    /**
     * clear() sets retryCount to 3, timeoutInSecs to 5 and pollingLevel to 0; none of the three
     * has a range check anywhere in this class.
     */
    private int retryCount;
    private int timeoutInSecs;
    private int pollingLevel;
	
	/**
	 * The system interval counts minutes while every other interval counts seconds, so 60 means an
	 * hour for system polling but one minute for the others.
	 */
	private int sysPollIntervalInMins;
	private int apPollIntervalInSecs;
	private int stationPollIntervalInSecs;
    private int rogueAPPollIntervalInSecs;
    private int rogueClientPollIntervalInSecs;
	private int roguePollIntervalInSecs;
	private int tagPollIntervalInSecs;
	private int statsPollIntervalInSecs;

	/**
	 * Each limit value is paired with a matching LimitEnabled flag further down, but no method
	 * here ties the two together or enforces a limit; all of them start at 0.
	 */
	private int stationLimitValue;
    private int rogueAPLimitValue;
    private int rogueClientLimitValue;
    private int rogueLimitValue;
    private int tagLimitValue;
    private int interfererLimitValue;
    private int wiredClientLimitValue;
    
    /**
     * This is the only limit value with a non-zero default (clear() sets it to 100), and it has no
     * enable flag of its own.
     */
    private int nlsMaxLimitValue;
    
    /**
     * Active counts start at 0 and are only stored and read back; nothing here compares them with
     * the limit values.
     */
    private int stationActiveValue;
	private int tagActiveValue;
	private int interfererActiveValue;
    private int rogueAPActiveValue;
    private int rogueClientActiveValue;
    private int rogueActiveValue;
    private int wiredClientActiveValue;

	/**
	 * Not-tracked counts start at 0 and, like the active counts, are only stored, compared in
	 * equals and read back through accessors.
	 */
	private int stationsNotTracked;
	private int tagsNotTracked;
	private int interferersNotTracked;
    private int rogueAPsNotTracked;
    private int rogueClientsNotTracked;
    private int roguesNotTracked;
	private int wiredClientsNotTracked;

	/**
	 * These poll flags start false. isAnyElementTracked reads only station, tag, rogue AP, rogue
	 * client and interferer; the other six flags in this group don't affect it.
	 */
	private boolean sysPollEnabled;
	private boolean apPollEnabled;
	private boolean stationPollEnabled;
    private boolean rogueAPPollEnabled;
    private boolean rogueClientPollEnabled;
    private boolean roguePollEnabled;
	private boolean tagPollEnabled;
	private boolean interfererPollEnabled;
	private boolean wiredClientPollEnabled;
	private boolean statsPollEnabled;
	private boolean excludeAdHocPollEnabled;

	/**
	 * Limit enable flags, all false after clear(); they are plain switches stored beside the limit
	 * values.
	 */
	private boolean stationLimitEnabled;
    private boolean rogueAPLimitEnabled;
    private boolean rogueClientLimitEnabled;
    private boolean rogueLimitEnabled;
	private boolean tagLimitEnabled;
	private boolean interfererLimitEnabled;
	private boolean wiredClientLimitEnabled;
	
	/**
	 * Delegating to clear() gives a new object the same defaults a reset gives, so changing a
	 * default in clear() changes both paths.
	 */
	public AesPollingParams()
	{
		clear();
	}
	
	/**
	 * Resets the superclass state first, then every one of the fields declared here, so calling it
	 * on a used object discards all settings and counts. Because the constructor calls this public
	 * method, a subclass override runs before the subclass's own field initializers.
	 */
	public void clear()
	{
               super.clear();
		pollingLevel = 0;
		// Non-zero defaults are 3 retries, a 5-second timeout, a 60-minute system interval, 300 s
		// for AP and station, 600 s for rogue AP, rogue client, rogue and tag, and 900 s for
		// statistics.
		retryCount = 3;
		timeoutInSecs = 5;
		sysPollIntervalInMins = 60;
		apPollIntervalInSecs = 300;
		stationPollIntervalInSecs = 300;
        rogueAPPollIntervalInSecs = 600;
        rogueClientPollIntervalInSecs = 600;
        roguePollIntervalInSecs = 600;
		tagPollIntervalInSecs = 600;
		statsPollIntervalInSecs = 900;
		
		// Counts and limits start at zero; nlsMaxLimitValue further down is the one exception.
		stationLimitValue = 0;
        rogueAPLimitValue = 0;
        rogueClientLimitValue = 0;
        rogueLimitValue = 0;
        tagLimitValue = 0;
		interfererLimitValue = 0;
		nlsMaxLimitValue = 100;
		stationActiveValue = 0;
		tagActiveValue = 0;
		interfererActiveValue = 0;
        rogueAPActiveValue = 0;
        rogueClientActiveValue = 0;
        rogueActiveValue = 0;
		stationsNotTracked = 0;
		tagsNotTracked = 0;
		interferersNotTracked = 0;
        rogueAPsNotTracked = 0;
        rogueClientsNotTracked = 0;
        roguesNotTracked = 0;
		wiredClientLimitValue = 0;
		wiredClientActiveValue = 0;
		wiredClientsNotTracked = 0;
		
		// With every flag false, isAnyElementTracked() returns false right after a reset.
		sysPollEnabled = false;
		apPollEnabled = false;
		stationPollEnabled = false;
        rogueAPPollEnabled = false;
        rogueClientPollEnabled = false;
        roguePollEnabled = false;
		tagPollEnabled = false;
		interfererPollEnabled = false;
		statsPollEnabled = false;
		excludeAdHocPollEnabled = false;

		stationLimitEnabled = false;
        rogueAPLimitEnabled = false;
        rogueClientLimitEnabled = false;
        rogueLimitEnabled = false;
		tagLimitEnabled = false;
		interfererLimitEnabled = false;
		wiredClientLimitEnabled = false;
		wiredClientPollEnabled = false;
	}

	/**
	 * Equal only when the superclass already reports equality and then the runtime class and every
	 * field declared here match.
	 */
	public boolean equals(Object otherObject)
	{
		// The superclass check runs before the identity shortcut, so an object equals itself only
		// if super.equals(this) is true.
		boolean superComparison = super.equals(otherObject);
		if (superComparison)
		{
			if (this == otherObject) return true;
			if (otherObject == null) return false;
			// getClass rather than instanceof keeps the relation symmetric: a subclass instance
			// never equals a plain AesPollingParams, in either direction.
			if (getClass() != otherObject.getClass()) return false;
			AesPollingParams otherObj = (AesPollingParams) otherObject;

			// Any new field must be added here, in clear(), and in dumpTo if it should be shown,
			// or two objects differing only in it will compare equal.
			return 
			(this.retryCount == otherObj.retryCount) &&
			(this.timeoutInSecs == otherObj.timeoutInSecs) &&
			(this.pollingLevel == otherObj.pollingLevel) &&
			
			(this.sysPollIntervalInMins == otherObj.sysPollIntervalInMins) &&
			(this.apPollIntervalInSecs == otherObj.apPollIntervalInSecs) &&
			(this.stationPollIntervalInSecs == otherObj.stationPollIntervalInSecs) &&
			(this.rogueAPPollIntervalInSecs == otherObj.rogueAPPollIntervalInSecs) &&
			(this.rogueClientPollIntervalInSecs == otherObj.rogueClientPollIntervalInSecs) &&
			(this.roguePollIntervalInSecs == otherObj.roguePollIntervalInSecs) &&
			(this.tagPollIntervalInSecs == otherObj.tagPollIntervalInSecs) &&
			(this.statsPollIntervalInSecs == otherObj.statsPollIntervalInSecs) &&
			
			(this.stationLimitValue == otherObj.stationLimitValue) &&
			(this.rogueAPLimitValue == otherObj.rogueAPLimitValue) &&
			(this.rogueClientLimitValue == otherObj.rogueClientLimitValue) &&
			(this.rogueLimitValue == otherObj.rogueLimitValue) &&
			(this.tagLimitValue == otherObj.tagLimitValue) &&
			(this.interfererLimitValue == otherObj.interfererLimitValue) &&
			(this.nlsMaxLimitValue == otherObj.nlsMaxLimitValue) &&
			
			(this.stationActiveValue == otherObj.stationActiveValue) &&
			(this.tagActiveValue == otherObj.tagActiveValue) &&
			(this.interfererActiveValue == otherObj.interfererActiveValue) &&
			(this.rogueAPActiveValue == otherObj.rogueAPActiveValue) &&
			(this.rogueClientActiveValue == otherObj.rogueClientActiveValue) &&
			(this.rogueActiveValue == otherObj.rogueActiveValue) &&
			(this.stationsNotTracked == otherObj.stationsNotTracked) &&
			(this.tagsNotTracked == otherObj.tagsNotTracked) &&
			(this.interferersNotTracked == otherObj.interferersNotTracked) &&
			(this.rogueAPsNotTracked == otherObj.rogueAPsNotTracked) &&
			(this.rogueClientsNotTracked == otherObj.rogueClientsNotTracked) &&
			(this.roguesNotTracked == otherObj.roguesNotTracked) &&
			
			(this.sysPollEnabled == otherObj.sysPollEnabled) &&
			(this.apPollEnabled == otherObj.apPollEnabled) &&
			(this.stationPollEnabled == otherObj.stationPollEnabled) &&
			(this.rogueAPPollEnabled == otherObj.rogueAPPollEnabled) &&
			(this.rogueClientPollEnabled == otherObj.rogueClientPollEnabled) &&
			(this.roguePollEnabled == otherObj.roguePollEnabled) &&
			(this.tagPollEnabled == otherObj.tagPollEnabled) && 
			(this.interfererPollEnabled == otherObj.interfererPollEnabled) &&
			(this.statsPollEnabled == otherObj.statsPollEnabled) &&
			(this.excludeAdHocPollEnabled == otherObj.excludeAdHocPollEnabled) &&
			
			(this.stationLimitEnabled == otherObj.stationLimitEnabled) &&
			(this.rogueAPLimitEnabled == otherObj.rogueAPLimitEnabled) &&
			(this.rogueClientLimitEnabled == otherObj.rogueClientLimitEnabled) && 
			(this.rogueLimitEnabled == otherObj.rogueLimitEnabled) &&
			(this.tagLimitEnabled == otherObj.tagLimitEnabled) &&
			(this.interfererLimitEnabled == otherObj.interfererLimitEnabled) &&
			
			(this.wiredClientLimitValue == otherObj.wiredClientLimitValue) &&			
			(this.wiredClientActiveValue == otherObj.wiredClientActiveValue) &&			
			(this.wiredClientsNotTracked == otherObj.wiredClientsNotTracked) &&			
			(this.wiredClientPollEnabled == otherObj.wiredClientPollEnabled)&&
			(this.wiredClientLimitEnabled == otherObj.wiredClientLimitEnabled) ;
		}
		
		return false;		
	}
	
	/**
	 * Weighted sum of each field's boxed hash: Integer.hashCode is the int value itself and
	 * Boolean.hashCode is 1231 for true and 1237 for false. For example retryCount 3 adds 2*3 = 6,
	 * and a false sysPollEnabled adds 67*1237 = 82879. Int overflow wraps silently, which the
	 * hashCode contract allows. The five interferer fields are not summed, so objects that differ
	 * only there share a hash; equal objects still hash equally because every summed field is also
	 * compared in equals.
	 */
	public int hashCode()
	{
		return	2*new Integer(retryCount).hashCode() +
				3*new Integer(timeoutInSecs).hashCode() +
				5*new Integer(pollingLevel).hashCode() +
				
				7*new Integer(sysPollIntervalInMins).hashCode() +
				11*new Integer(apPollIntervalInSecs).hashCode() +
				13*new Integer(stationPollIntervalInSecs).hashCode() +
				17*new Integer(roguePollIntervalInSecs).hashCode() +
				19*new Integer(tagPollIntervalInSecs).hashCode() +
				23*new Integer(statsPollIntervalInSecs).hashCode() +
				
				29*new Integer(stationLimitValue).hashCode() +
				31*new Integer(rogueLimitValue).hashCode() +
				37*new Integer(tagLimitValue).hashCode() +
				
				41*new Integer(stationActiveValue).hashCode() +
				43*new Integer(tagActiveValue).hashCode() +
				47*new Integer(rogueActiveValue).hashCode() +
				53*new Integer(stationsNotTracked).hashCode() +
				59*new Integer(tagsNotTracked).hashCode() +
				61*new Integer(roguesNotTracked).hashCode() +
				
				67*new Boolean(sysPollEnabled).hashCode() +
				71*new Boolean(apPollEnabled).hashCode() +
				73*new Boolean(stationPollEnabled).hashCode() +
				79*new Boolean(roguePollEnabled).hashCode() +
				83*new Boolean(tagPollEnabled).hashCode() +
				89*new Boolean(statsPollEnabled).hashCode() +
				97*new Boolean(excludeAdHocPollEnabled).hashCode() +
				
				101*new Boolean(stationLimitEnabled).hashCode() +
				103*new Boolean(rogueLimitEnabled).hashCode() +
				107*new Boolean(tagLimitEnabled).hashCode() +
				
				109*new Integer(wiredClientLimitValue).hashCode() +			
				113*new Integer(wiredClientActiveValue).hashCode() +			
				127*new Integer(wiredClientsNotTracked).hashCode() +			
				131*new Boolean(wiredClientPollEnabled).hashCode() +			
				137*new Boolean(wiredClientLimitEnabled).hashCode() +			
				139*new Integer(nlsMaxLimitValue).hashCode() +
				
				141*new Integer(rogueAPPollIntervalInSecs).hashCode() +
				143*new Integer(rogueAPLimitValue).hashCode() +
				149*new Integer(rogueAPActiveValue).hashCode() +
				151*new Integer(rogueAPsNotTracked).hashCode() +
				157*new Boolean(rogueAPPollEnabled).hashCode() +
				161*new Boolean(rogueAPLimitEnabled).hashCode() +
				
				163*new Integer(rogueClientPollIntervalInSecs).hashCode() +
				167*new Integer(rogueClientLimitValue).hashCode() +
				173*new Integer(rogueClientActiveValue).hashCode() +
				179*new Integer(rogueClientsNotTracked).hashCode() +
				181*new Boolean(rogueClientPollEnabled).hashCode() +
				187*new Boolean(rogueClientLimitEnabled).hashCode();
	}
	
	/**
	 * Returns whatever the superclass clone produces; if that throws CloneNotSupportedException,
	 * the failure is logged and null comes back instead, so callers must check for null although
	 * the signature still declares the exception.
	 */
	public Object clone() throws CloneNotSupportedException
	{
		try
		{
			return super.clone();
		}
		catch(CloneNotSupportedException e)
		{
		    // The numeric trace level is passed through as given, and the message text is built by
		    // string concatenation with the exception's stack-trace array.
		    AesLogImpl.getInstance().trace(512, 
		        new Object[]{"AesPollingParams.clone() Exception"+ e.getStackTrace()});
		} 
		// Reached only through the catch block, so CloneNotSupportedException never propagates out
		// of this method.
		return null;	
	}
		
	public int getPollingLevel()
	{
		return pollingLevel;
	}
	
	/**
	 * Any int is accepted; pollingLevel is compared and hashed but is not written by dumpTo.
	 */
	public void setPollingLevel(int pollingLevel)
	{
		this.pollingLevel = pollingLevel;
	}
	
	public int getRetryCount()
	{
		return retryCount;
	}
	
	/**
	 * Accepts zero and negative values as well; nothing in this class bounds the retry count.
	 */
	public void setRetryCount(int retryCount)
	{
		this.retryCount = retryCount;
	}
	
	public int getTimeoutInSecs()
	{
		return timeoutInSecs;
	}
	
	/**
	 * Stored as given; the unit is seconds, matching the field name, with 5 as the cleared
	 * default.
	 */
	public void setTimeoutInSecs(int timeoutInSecs)
	{
		this.timeoutInSecs = timeoutInSecs;
	}
	
	public int getSysPollIntervalInMins()
	{
		return sysPollIntervalInMins;
	}
	
	/**
	 * Takes minutes, unlike the other interval setters, which take seconds; validate does not
	 * check this interval.
	 */
	public void setSysPollIntervalInMins(int sysPollIntervalInMins)
	{
		this.sysPollIntervalInMins = sysPollIntervalInMins;
	}
	
	public boolean getSysPollEnabled()
	{
		return sysPollEnabled;
	}
	
	public void setSysPollEnabled(boolean sysPollEnabled)
	{
		this.sysPollEnabled = sysPollEnabled;
	}
	
	public int getAPPollIntervalInSecs()
	{
		return apPollIntervalInSecs;
	}
	
	/**
	 * The AP interval is neither checked by validate nor written by dumpTo, so only equals,
	 * hashCode and this getter see it.
	 */
	public void setAPPollIntervalInSecs(int apPollIntervalInSecs)
	{
		this.apPollIntervalInSecs = apPollIntervalInSecs;
	}
	
	public int getStationPollIntervalInSecs()
	{
		return stationPollIntervalInSecs;
	}
	
	/**
	 * validate treats any positive value here as unsupported, and the cleared default of 300 is
	 * positive.
	 */
	public void setStationPollIntervalInSecs(int stationPollIntervalInSecs)
	{
		this.stationPollIntervalInSecs = stationPollIntervalInSecs;
	}
	
	public int getTagPollIntervalInSecs()
	{
		return tagPollIntervalInSecs;
	}
	
	/**
	 * Also checked by validate: a positive value, including the cleared default of 600, makes
	 * validate return false.
	 */
	public void setTagPollIntervalInSecs(int tagPollIntervalInSecs)
	{
		this.tagPollIntervalInSecs = tagPollIntervalInSecs;
	}
	
	public int getStatsPollIntervalInSecs()
	{
		return statsPollIntervalInSecs;
	}
	
	/**
	 * Checked by validate like the other positive intervals; the cleared default of 900 fails that
	 * check.
	 */
	public void setStatsPollIntervalInSecs(int statsPollIntervalInSecs)
	{
		this.statsPollIntervalInSecs= statsPollIntervalInSecs;
	}
	
	/**
	 * The AP poll flag is not read by isAnyElementTracked and is not written by dumpTo.
	 */
	public void setAPPollEnabled(boolean apPollEnabled)
	{
		this.apPollEnabled = apPollEnabled;
	}
		
	public boolean getAPPollEnabled()
	{
		return apPollEnabled;
	}
	
	/**
	 * One of the five flags isAnyElementTracked reads; setting it true makes that method return
	 * true.
	 */
	public void setStationPollEnabled(boolean stationPollEnabled)
	{
		this.stationPollEnabled = stationPollEnabled;
	}
	
	public boolean getStationPollEnabled()
	{
		return stationPollEnabled;
	}

	public void setTagPollEnabled(boolean tagPollEnabled)
	{
		this.tagPollEnabled = tagPollEnabled;
	}
	
	public boolean getTagPollEnabled()
	{
		return tagPollEnabled;
	}
	
	/**
	 * Read by isAnyElementTracked, yet this flag and the other interferer fields are not part of
	 * hashCode.
	 */
	public void setInterfererPollEnabled(boolean interfererPollEnabled)
	{
		this.interfererPollEnabled = interfererPollEnabled;
	}
	
	public boolean getInterfererPollEnabled()
	{
		return interfererPollEnabled;
	}
	
	public void setStatsPollEnabled(boolean statsPollEnabled)
	{
		this.statsPollEnabled = statsPollEnabled;
	}
	
	public boolean getStatsPollEnabled()
	{
		return statsPollEnabled;
	}
	
	/**
	 * Only stored, compared, hashed and dumped; no method here reads it to make a decision.
	 */
	public boolean getExcludeAdHocPollEnabled()
	{
		return excludeAdHocPollEnabled;
	}
	
	public void setExcludeAdHocPollEnabled(boolean excludeAdHocPollEnabled)
	{
		this.excludeAdHocPollEnabled = excludeAdHocPollEnabled;
	}
	
	public int getStationLimitValue()
	{
		return stationLimitValue;
	}

	/**
	 * Stored without looking at stationLimitEnabled; 0 is the cleared state, not a marker checked
	 * anywhere here.
	 */
	public void setStationLimitValue(int stationLimitValue)
	{
		this.stationLimitValue = stationLimitValue;
	}

	public int getTagLimitValue()
	{
		return tagLimitValue;
	}
	
	public void setTagLimitValue(int tagLimitValue)
	{
		this.tagLimitValue = tagLimitValue;
	}

	public int getInterfererLimitValue()
	{
		return interfererLimitValue;
	}

	/**
	 * Interferer limit, active and not-tracked values take part in equals but not in hashCode.
	 */
	public void setInterfererLimitValue(int interfererLimitValue)
	{
		this.interfererLimitValue = interfererLimitValue;
	}
 
	  
	public int getStationActiveValue()
	{
		return stationActiveValue;
	}
	
	/**
	 * A plain count set by callers; nothing here derives it or compares it with stationLimitValue.
	 */
	public void setStationActiveValue(int stationActiveValue)
	{
		this.stationActiveValue = stationActiveValue;
	}

	public int getTagActiveValue()
	{
		return tagActiveValue;
	}
	
	public void setTagActiveValue(int tagActiveValue)
	{
		this.tagActiveValue = tagActiveValue;
	}

	public int getInterfererActiveValue()
	{
		return interfererActiveValue;
	}

	public void setInterfererActiveValue(int interfererActiveValue)
	{
		this.interfererActiveValue = interfererActiveValue;
	}

 	public boolean getStationLimitEnabled()
	{
		return stationLimitEnabled;
	}

	/**
	 * A plain switch; toggling it leaves stationLimitValue unchanged.
	 */
	public void setStationLimitEnabled(boolean stationLimitEnabled)
	{
		this.stationLimitEnabled = stationLimitEnabled;
	}

	public boolean getTagLimitEnabled()
	{
		return tagLimitEnabled;
	}
	
	public void setTagLimitEnabled(boolean tagLimitEnabled)
	{
		this.tagLimitEnabled = tagLimitEnabled;
	}

	public boolean getInterfererLimitEnabled()
	{
		return interfererLimitEnabled;
	}

	public void setInterfererLimitEnabled(boolean interfererLimitEnabled)
	{
		this.interfererLimitEnabled = interfererLimitEnabled;
	}

	  
	public int getStationsNotTracked()
	{
		return stationsNotTracked;
	}
	
	/**
	 * Stored as given; negative values are accepted like every other count.
	 */
	public void setStationsNotTracked(int stationsNotTracked)
	{
		this.stationsNotTracked = stationsNotTracked;
	}

	public int getTagsNotTracked()
	{
		return tagsNotTracked;
	}
	
	public void setTagsNotTracked(int tagsNotTracked)
	{
		this.tagsNotTracked = tagsNotTracked;
	}

	public int getInterferersNotTracked()
	{
		return interferersNotTracked;
	}
	
	public void setInterferersNotTracked(int interferersNotTracked)
	{
		this.interferersNotTracked = interferersNotTracked;
	}

	/**
	 * True when at least one of station, tag, rogue AP, rogue client or interferer polling is on;
	 * for example, only tagPollEnabled set gives true, while only roguePollEnabled,
	 * wiredClientPollEnabled or sysPollEnabled set gives false.
	 */
	public boolean isAnyElementTracked()
	{
		return (stationPollEnabled || tagPollEnabled || 
                        rogueAPPollEnabled || rogueClientPollEnabled || 
                        interfererPollEnabled);
	}
	
	/**
	 * Returns true when none of the six checked intervals is positive, otherwise appends one
	 * message to buffer and returns false. The AP and system intervals are not checked.
	 */
	public boolean validate(StringBuffer buffer)
	{
		boolean res = true;
		// With the clear() defaults (station 300, tag, rogue, rogue AP and rogue client 600, stats
		// 900) this condition holds, so a freshly reset object reports false until all six are set
		// to 0 or below.
		if(this.stationPollIntervalInSecs>0 ||
			this.tagPollIntervalInSecs>0 ||
			this.roguePollIntervalInSecs>0 ||
                        this.rogueAPPollIntervalInSecs>0 ||
                        this.rogueClientPollIntervalInSecs>0 ||
			this.statsPollIntervalInSecs>0)
		{
			// The message is appended once however many intervals are positive, and buffer is
			// touched only on this path, so a null buffer raises an exception only when some
			// interval is positive.
			buffer.append("SNMP parameters are no longer supported in this " +
                                "release.Other Tracking Parameters have " +
                                "been saved.");
			res = false;
		}
        
		return res;
	}
	 
    public void dumpTo(OutputStream stream) throws IOException
    {
        // The assert runs only when assertions are enabled; otherwise a null stream fails at the
        // first write with a NullPointerException.
        assert(stream!=null);
        String out = new String();
        out = "--------------    ";
        // getBytes() uses the platform default charset, and the three header pieces carry trailing
        // spaces but no line breaks.
        stream.write(out.getBytes());
        out = "Polling Params    ";
        stream.write(out.getBytes());
        out = "--------------    ";
        stream.write(out.getBytes());

        // Each label and value pair goes through the inherited dumpString helper, so the order of
        // these calls is the order of the output.
        dumpString(stream, "Station polling enabled: ",
            Boolean.toString(this.stationPollEnabled));
        dumpString(stream, "Tag polling enabled: ",
            Boolean.toString(this.tagPollEnabled));
        dumpString(stream, "Interferer polling enabled: ",
            Boolean.toString(this.interfererPollEnabled));
        dumpString(stream, "Rogue AP polling enabled: ",
            Boolean.toString(this.rogueAPPollEnabled));
        dumpString(stream, "Rogue Client polling enabled: ",
            Boolean.toString(this.rogueClientPollEnabled));
        dumpString(stream, "Exclude AdHoc Rogue polling enabled: ",
            Boolean.toString(this.excludeAdHocPollEnabled));
        dumpString(stream, "Statistics polling enabled: ",
            Boolean.toString(this.statsPollEnabled));
        dumpString(stream, "System polling enabled: ",
            Boolean.toString(this.sysPollEnabled));
        
        dumpString(stream, "Station Limiting enabled: ",
            Boolean.toString(this.stationLimitEnabled));
        dumpString(stream, "Rogue AP Limiting enabled: ",
            Boolean.toString(this.rogueAPLimitEnabled));
        dumpString(stream, "Rogue Client Limiting enabled: ",
            Boolean.toString(this.rogueClientLimitEnabled));
        dumpString(stream, "Tag Limiting enabled: ",
            Boolean.toString(this.tagLimitEnabled));
        dumpString(stream, "Interferer Limiting enabled: ",
            Boolean.toString(this.interfererLimitEnabled));

        // Interval, count and limit values are written with Integer.toString, so negative values
        // appear with a leading minus sign exactly as stored.
        dumpString(stream, "Station polling interval in secs: ",
            Integer.toString(this.stationPollIntervalInSecs));
        dumpString(stream, "Tag polling interval in secs: ",
            Integer.toString(this.tagPollIntervalInSecs));
        dumpString(stream, "Rogue AP polling interval in secs: ",
            Integer.toString(this.rogueAPPollIntervalInSecs));
        dumpString(stream, "Rogue Client polling interval in secs: ",
            Integer.toString(this.rogueClientPollIntervalInSecs));
	dumpString(stream, "Statistics polling interval in secs: ",
            Integer.toString(this.statsPollIntervalInSecs));
        dumpString(stream, "System polling interval in mins: ",
            Integer.toString(this.sysPollIntervalInMins));
        dumpString(stream, "Retry count: ",
            Integer.toString(this.retryCount));
        dumpString(stream, "Timeout in secs: ",
            Integer.toString(this.timeoutInSecs));
        dumpString(stream, "Client Station Limit Value: ",
            Integer.toString(this.stationLimitValue));
        dumpString(stream, "Rogue AP Limit Value: ",
            Integer.toString(this.rogueAPLimitValue));
        dumpString(stream, "Rogue Client Limit Value: ",
            Integer.toString(this.rogueClientLimitValue));
        dumpString(stream, "Tag Limit Value: ",
            Integer.toString(this.tagLimitValue));
        dumpString(stream, "Interferer Limit Value: ",
            Integer.toString(this.interfererLimitValue));
        dumpString(stream, "Wired Client Limit Value: ",
            Integer.toString(this.wiredClientLimitValue));
        // Written alongside the per-category limits even though it has no enable flag of its own.
        dumpString(stream, "NLS Max Limit Value:",
                Integer.toString(this.nlsMaxLimitValue));
        dumpString(stream, "Client Station Active Value: ",
            Integer.toString(this.stationActiveValue));
        dumpString(stream, "Tag Active Value",
            Integer.toString(this.tagActiveValue));
        dumpString(stream, "Interferer Active Value",
           Integer.toString(this.interfererActiveValue));
        dumpString(stream, "Rogue AP Active Value",
           Integer.toString(this.rogueAPActiveValue));
        dumpString(stream, "Rogue Client Active Value",
           Integer.toString(this.rogueClientActiveValue));
        dumpString(stream, "Wired Client Active Value",
           Integer.toString(this.wiredClientActiveValue));
        dumpString(stream, "Client Stations not tracked: ",
            Integer.toString(this.stationsNotTracked));
        dumpString(stream, "Tags not tracked",
           Integer.toString(this.tagsNotTracked));
        dumpString(stream, "Interferers not tracked",
           Integer.toString(this.interferersNotTracked));
        dumpString(stream, "Rogue APs not tracked",
           Integer.toString(this.rogueAPsNotTracked));
        dumpString(stream, "Rogue Clients not tracked",
           Integer.toString(this.rogueClientsNotTracked));
        dumpString(stream, "Wired Clients not tracked",
           Integer.toString(this.wiredClientsNotTracked));

    }

	/**
	 * Wired-client limit, active and not-tracked values are dumped, but the two wired-client flags
	 * below are not.
	 */
	public int getWiredClientLimitValue() {
		return wiredClientLimitValue;
	}

	public void setWiredClientLimitValue(int wiredClientLimitValue) {
		this.wiredClientLimitValue = wiredClientLimitValue;
	}

	public int getWiredClientActiveValue() {
		return wiredClientActiveValue;
	}

	public void setWiredClientActiveValue(int wiredClientActiveValue) {
		this.wiredClientActiveValue = wiredClientActiveValue;
	}

	public int getWiredClientsNotTracked() {
		return wiredClientsNotTracked;
	}

	public void setWiredClientsNotTracked(int wiredClientsNotTracked) {
		this.wiredClientsNotTracked = wiredClientsNotTracked;
	}

	public boolean getWiredClientPollEnabled() {
		return wiredClientPollEnabled;
	}

	/**
	 * Not read by isAnyElementTracked, so enabling wired-client polling alone leaves that method
	 * false.
	 */
	public void setWiredClientPollEnabled(boolean wiredClientPollEnabled) {
		this.wiredClientPollEnabled = wiredClientPollEnabled;
	}
	public boolean getWiredClientLimitEnabled() {
		return wiredClientLimitEnabled;
	}

	public void setWiredClientLimitEnabled(boolean wiredClientLimitEnabled) {
		this.wiredClientLimitEnabled = wiredClientLimitEnabled;
	}

	public int getNlsMaxLimitValue() {
		return nlsMaxLimitValue;
	}

	/**
	 * Stored as given, replacing the cleared default of 100; no range check applies.
	 */
	public void setNlsMaxLimitValue(int nlsMaxLimitValue) {
		this.nlsMaxLimitValue = nlsMaxLimitValue;
	}

    public int getRogueAPLimitValue()
    {
        return rogueAPLimitValue;
    }

    /**
     * The rogue AP and rogue client limits are separate fields from rogueLimitValue; setting one
     * never changes the others.
     */
    public void setRogueAPLimitValue(int rogueAPLimitValue)
    {
        this.rogueAPLimitValue = rogueAPLimitValue;
    }

    public int getRogueClientLimitValue()
    {
        return rogueClientLimitValue;
    }

    public void setRogueClientLimitValue(int rogueClientLimitValue)
    {
        this.rogueClientLimitValue = rogueClientLimitValue;
    }

    public int getRogueAPActiveValue()
    {
        return rogueAPActiveValue;
    }

    public void setRogueAPActiveValue(int rogueAPActiveValue)
    {
        this.rogueAPActiveValue = rogueAPActiveValue;
    }

    public int getRogueClientActiveValue()
    {
        return rogueClientActiveValue;
    }

    public void setRogueClientActiveValue(int rogueClientActiveValue)
    {
        this.rogueClientActiveValue = rogueClientActiveValue;
    }

    public int getRogueAPsNotTracked()
    {
        return rogueAPsNotTracked;
    }

    public void setRogueAPsNotTracked(int rogueAPsNotTracked)
    {
        this.rogueAPsNotTracked = rogueAPsNotTracked;
    }

    public int getRogueClientsNotTracked()
    {
        return rogueClientsNotTracked;
    }

    public void setRogueClientsNotTracked(int rogueClientsNotTracked)
    {
        this.rogueClientsNotTracked = rogueClientsNotTracked;
    }

    /**
     * The rogue AP and rogue client boolean getters use the is prefix while the other flags use
     * get, so callers must use these exact names.
     */
    public boolean isRogueAPPollEnabled()
    {
        return rogueAPPollEnabled;
    }

    /**
     * One of the five flags read by isAnyElementTracked.
     */
    public void setRogueAPPollEnabled(boolean rogueAPPollEnabled)
    {
        this.rogueAPPollEnabled = rogueAPPollEnabled;
    }

    public boolean isRogueClientPollEnabled()
    {
        return rogueClientPollEnabled;
    }

    /**
     * Also read by isAnyElementTracked; setting it true is enough to make that method return true.
     */
    public void setRogueClientPollEnabled(boolean rogueClientPollEnabled)
    {
        this.rogueClientPollEnabled = rogueClientPollEnabled;
    }

    public boolean isRogueAPLimitEnabled()
    {
        return rogueAPLimitEnabled;
    }

    public void setRogueAPLimitEnabled(boolean rogueAPLimitEnabled)
    {
        this.rogueAPLimitEnabled = rogueAPLimitEnabled;
    }

    public boolean isRogueClientLimitEnabled()
    {
        return rogueClientLimitEnabled;
    }

    public void setRogueClientLimitEnabled(boolean rogueClientLimitEnabled)
    {
        this.rogueClientLimitEnabled = rogueClientLimitEnabled;
    }

    public int getRogueAPPollIntervalInSecs()
    {
        return rogueAPPollIntervalInSecs;
    }

    public void setRogueAPPollIntervalInSecs(int rogueAPPollIntervalInSecs)
    {
        // Checked by validate; the cleared default of 600 counts as positive there.
        this.rogueAPPollIntervalInSecs = rogueAPPollIntervalInSecs;
    }

    public int getRogueClientPollIntervalInSecs()
    {
        return rogueClientPollIntervalInSecs;
    }

    public void setRogueClientPollIntervalInSecs(int rogueClientPollIntervalInSecs)
    {
        this.rogueClientPollIntervalInSecs = rogueClientPollIntervalInSecs;
    }

    public int getRoguePollIntervalInSecs()
    {
        return roguePollIntervalInSecs;
    }

    /**
     * Checked by validate although this interval is not written by dumpTo.
     */
    public void setRoguePollIntervalInSecs(int roguePollIntervalInSecs)
    {
        this.roguePollIntervalInSecs = roguePollIntervalInSecs;
    }

    public int getRogueLimitValue()
    {
        return rogueLimitValue;
    }

    /**
     * This plain rogue limit is compared and hashed but is not part of the dump.
     */
    public void setRogueLimitValue(int rogueLimitValue)
    {
        this.rogueLimitValue = rogueLimitValue;
    }

    public int getRogueActiveValue()
    {
        return rogueActiveValue;
    }

    public void setRogueActiveValue(int rogueActiveValue)
    {
        this.rogueActiveValue = rogueActiveValue;
    }

    public int getRoguesNotTracked()
    {
        return roguesNotTracked;
    }

    public void setRoguesNotTracked(int roguesNotTracked)
    {
        this.roguesNotTracked = roguesNotTracked;
    }

    /**
     * Not read by isAnyElementTracked and not written by dumpTo, unlike the rogue AP and rogue
     * client flags.
     */
    public boolean getRoguePollEnabled()
    {
        return roguePollEnabled;
    }

    public void setRoguePollEnabled(boolean roguePollEnabled)
    {
        this.roguePollEnabled = roguePollEnabled;
    }

    public boolean getRogueLimitEnabled()
    {
        return rogueLimitEnabled;
    }

    /**
     * Stored beside rogueLimitValue with no link between the two; like that value, it is not
     * written by dumpTo.
     */
    public void setRogueLimitEnabled(boolean rogueLimitEnabled)
    {
        this.rogueLimitEnabled = rogueLimitEnabled;
    }
        
}
