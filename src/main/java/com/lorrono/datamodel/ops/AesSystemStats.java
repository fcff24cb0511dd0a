package com.lorrono.datamodel.ops;

import com.lorrono.datamodel.cmn.AesObject;

import java.io.IOException;
import java.io.OutputStream;

/**
 * This structure encapsulates server appliance statistics.
 **/
public class AesSystemStats extends AesObject implements AesSystemStatsDefs
{
	/**
	 * Border and title lines written at the top of dumpTo, each ending in CRLF.
	 */
	private static final String TITLE_BORDER = new String("-------------\r\n");
	private static final String TITLE = new String("Server Appliance Statistics\r\n");
	
   /** The system's CPU usage in percentage. */
   private float       cpuUsage;

   /** The system's memory usage in percentage. */
   private float       memUsage;
   
   /** Element counts. **/
   private int totalElements;
   /**
    * Per-kind element counts; nothing checks that they add up to totalElements.
    */
   private int clientCount;
   private int tagCount;
   private int rogueClientCount;
   private int rogueApCount;
   
    /**
     * @return the clientCount
     */
    public int getClientCount()
    {
        return clientCount;
    }

    /**
     * @param clientCount the clientCount to set
     */
    public void setClientCount(int clientCount)
    {
        this.clientCount = clientCount;
    }

    /**
     * @return the rogueApCount
     */
    public int getRogueApCount()
    {
        return rogueApCount;
    }

    /**
     * @param rogueApCount the rogueApCount to set
     */
    public void setRogueApCount(int rogueApCount)
    {
        this.rogueApCount = rogueApCount;
    }

    /**
     * @return the rogueClientCount
     */
    public int getRogueClientCount()
    {
        return rogueClientCount;
    }

    /**
     * @param rogueClientCount the rogueClientCount to set
     */
    public void setRogueClientCount(int rogueClientCount)
    {
        this.rogueClientCount = rogueClientCount;
    }

    /**
     * @return the tagCount
     */
    public int getTagCount()
    {
        return tagCount;
    }

    /**
     * @param tagCount the tagCount to set
     */
    public void setTagCount(int tagCount)
    {
        this.tagCount = tagCount;
    }

    /**
     * @return the totalElements
     */
    public int getTotalElements()
    {
        return totalElements;
    }

    /**
     * @param totalElements the totalElements to set
     */
    public void setTotalElements(int totalElements)
    {
        this.totalElements = totalElements;
    }

    /**
     * Get the CpuUsage of the system
     * @return  the CpuUsage value
     */
    public float getCpuUsage()
    {
        return cpuUsage;
    }

    /**
     * Set the CpuUsage value for the system
     * @param newVal value to set for cpuUsage
     */
    public void setCpuUsage(float newVal)
    {
        this.cpuUsage = newVal;
    }

    /**
     * Get the MemUsage of the system
     * @return  the MemUsage value
     */
    public float getMemUsage()
    {
        return memUsage;
    }

    /**
     * Set the MemUsage value for the system
     * @param newVal value to set for memUsage
     */
    public void setMemUsage(float newVal)
    {
        this.memUsage = newVal;
    }
    
	@Override
	public void clear() {
		// Resets base state, the usage values and the element counts.
		super.clear();
		memUsage = 0;
		cpuUsage = 0;
		totalElements = 0;
		clientCount = 0;
		tagCount = 0;
		rogueClientCount = 0;
		rogueApCount = 0;
	}

	@Override
	public void dumpTo(OutputStream os) throws IOException {
		// Runs only with assertions on; otherwise a null stream fails at the first write.
		assert( os != null );
		
		// Writes the header with the platform's default charset.
		os.write (TITLE_BORDER.getBytes() );
			os.write (TITLE.getBytes() );
		os.write (TITLE_BORDER.getBytes() );
			// A usage of 12.5 prints as "12.5%".
			dumpString( os, "Memory Usage: ", Float.toString(memUsage) + "%");
			dumpString( os, "CPU Usage: ", Float.toString(cpuUsage) + "%");
			dumpString( os, "Total Elements: ", Integer.toString(totalElements) );
			dumpString( os, "Client Count: ", Integer.toString(clientCount) );
			dumpString( os, "Tag Count: ", Integer.toString(tagCount) );
			dumpString( os, "Rogue Client Count: ", Integer.toString(rogueClientCount) );
			// This label has no colon or trailing space, unlike the lines above it.
			dumpString( os, "Rogue AP Count", Integer.toString(rogueApCount) );
		
	}
    
	public Object clone()
		throws CloneNotSupportedException
	{
		// All fields are primitives, so a shallow copy is complete.
		return(super.clone());
	}
}
