/*
 * Holds the protocol timer settings: echo interval, neighbor dead interval, response timeout,
 * retransmit interval and retransmit limit. A new instance is filled with the defaults from
 * AesLocpParamsDefs through clear(), which also resets the superclass state. validate then checks
 * the interval rules and collects readable errors, and dumpTo prints the values under a header.
 */
package com.lorrono.datamodel.ops;

import com.lorrono.datamodel.cmn.AesObject;

import java.io.IOException;
import java.io.OutputStream;

public class AesLocpParams extends AesObject <AesLocpParams> implements AesLocpParamsDefs
{
    private int  echoIntervalInSecs;
    private int  neighborDeadIntervalInSecs;
    private int  responseTimeoutInSecs;
    private int  retransmitIntervalInSecs;
    private int  maxRetransmits;
    
    /**
     * Delegating to clear() makes construction and a later reset produce the same default state.
     */
    public AesLocpParams ()
    {
        clear();
    }
    
    /**
     * Calls super.clear() first, so the base state is reset before the defaults are written.
     */
    public void clear()
    {
        super.clear();
        setEchoIntervalInSecs         (DEFAULT_ECHO_INTERVAL_IN_SECS);
        setNeighborDeadIntervalInSecs (DEFAULT_NEIGHBOR_DEAD_INTERVAL_IN_SECS);
        setResponseTimeoutInSecs      (DEFAULT_RESPONSE_TIMEOUT_IN_SECS);
        setRetransmitIntervalInSecs   (DEFAULT_RETRANSMIT_INTERVAL_IN_SECS);
        setMaxRetransmits             (DEFAULT_MAX_RETRANSMITS);        
    }
    
    public int getEchoIntervalInSecs()
    {
        return echoIntervalInSecs;
    }
    
    public void setEchoIntervalInSecs(int value)
    {
        this.echoIntervalInSecs = value;
    }

    public int getMaxRetransmits()
    {
        return maxRetransmits;
    }
    
    public void setMaxRetransmits (int value)
    {
        this.maxRetransmits = value;
    }
        
    public int getNeighborDeadIntervalInSecs()
    {
        return neighborDeadIntervalInSecs;
    }
    
    public void setNeighborDeadIntervalInSecs(int value)
    {
        this.neighborDeadIntervalInSecs = value;
    }
        
    public int getResponseTimeoutInSecs()
    {
        return responseTimeoutInSecs;
    }
    
    public void setResponseTimeoutInSecs(int value)
    {
        this.responseTimeoutInSecs = value;
    }
    
        
    public int getRetransmitIntervalInSecs()
    {
        return retransmitIntervalInSecs;
    }
    
    public void setRetransmitIntervalInSecs (int value)
    {
        this.retransmitIntervalInSecs = value;
    }
    
    /**
     * Returns true when every interval rule holds and false otherwise, appending one message per
     * broken rule to errors. Messages are joined by ", ", and the separator is added only when an
     * earlier rule already failed, because res is then false. Example: echo 15, dead 20, response
     * 0 gives "Neighbor Dead interval is too low - must be at least twice as echo interval,
     * Response Timeout is less than 1 second". maxRetransmits is not checked, and errors is
     * touched only when a rule fails.
     */
    public boolean validate (StringBuffer errors)
    {
        boolean res = true;
        
    	if (echoIntervalInSecs < 1)
    	{
    		errors.append ("Echo interval is less than 1 second");
    		res = false;    
    	}
    	
    	// The dead interval must be at least twice the echo interval: with echo 15, a dead
    	// interval of 30 passes and 29 fails.
    	if (neighborDeadIntervalInSecs < 2*echoIntervalInSecs)
    	{
    		if (!res)
    			errors.append (", ");
    		errors.append ("Neighbor Dead interval is too low - must be at least twice as echo interval");
    		res = false;    
    	}
    	
    	if (responseTimeoutInSecs < 1)
    	{
    		if (!res)
    			errors.append (", ");        		
    		errors.append ("Response Timeout is less than 1 second");
    		res = false;    
    	}

    	if (retransmitIntervalInSecs < 1)
    	{
    		if (!res)
    			errors.append (", ");        		
    		errors.append ("Retransmit interval is less than 1 second");
    		res = false;    
    	}        	
    	
    	return res;
    }
    
    /**
     * Writes three header lines, then one labelled line per field through the inherited dumpString
     * helper.
     */
    public void dumpTo (OutputStream outStream) throws IOException
    {
        assert (outStream != null);
        
        outStream.write (new String ("--------------\r\n").getBytes());
        outStream.write (new String ("NMSP Params\r\n").getBytes());
        outStream.write (new String ("--------------\r\n").getBytes());

        dumpString (outStream, "Echo interval in secs: ", 
        		Integer.toString(echoIntervalInSecs));
        dumpString (outStream, "Neighbor Dead interval in secs: ", 
        		Integer.toString(neighborDeadIntervalInSecs));
        dumpString (outStream, "Response timeout in secs: ", 
        		Integer.toString(responseTimeoutInSecs));
        dumpString (outStream, "Retransmit interval in secs: ", 
        		Integer.toString(retransmitIntervalInSecs));
        dumpString (outStream, "Max retransmits: ", 
        		Integer.toString(maxRetransmits));        
        
    }
}
