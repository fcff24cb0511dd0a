/*
 * Describes one subscribed service: its name, an array of sub-service names and a status string.
 * Equality needs the names to match and the sub-service arrays to match element by element.
 * hashCode uses the name alone, which stays consistent because equal objects share a name. dumpTo
 * renders the name and sub-services on one line; status appears in neither equals nor the dump.
 */
package com.lorrono.datamodel.ops;

import com.lorrono.datamodel.cmn.AesObject;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;

public class AesLocpSessionServiceStatus extends AesObject <AesLocpSessionServiceStatus> implements AesLocpSessionServiceStatusDefs
{
	public static final String SERVICENAME_IS_NULL_MESSAGE = "serviceName is null for AesLocpSessionServiceStatus";
	
	String serviceName;
	/**
	 * The setter stores the caller's array reference, so later changes to that array show here.
	 */
	String[] subServices;
	String status;

	public AesLocpSessionServiceStatus()
	{
		
	}
	public Object clone() throws CloneNotSupportedException {
		super.clone();
		return null;
	}

	public String getServiceName()
	{
		return serviceName;
	}

	public void setServiceName(String serviceName)
	{
		this.serviceName = serviceName;
	}

	public String[] getSubservices()
	{
		return subServices;
	}

	public void setSubservices(String[] subservice)
	{
		this.subServices = subservice;
	}	
   
    public String getStatus()
    {
        return status;
    }
   
    public void setStatus(String status)
	{
		this.status = status;
	}

	public boolean equals (Object o)
	{
		if (!(o instanceof AesLocpSessionServiceStatus)) return false;
		assert serviceName != null: 
			SERVICENAME_IS_NULL_MESSAGE;	
		
		return serviceName.equals (((AesLocpSessionServiceStatus)o).serviceName)&Arrays.equals (subServices, ((AesLocpSessionServiceStatus)o).subServices);
		
	}
	
	public int hashCode()
	{
		assert serviceName != null: 
			SERVICENAME_IS_NULL_MESSAGE;					
		return serviceName.hashCode();
	}

    public void dumpTo (OutputStream stream) throws IOException
    {
        dumpTo (stream, "");
    }
    
    /**
     * Requires subServices to be non-null, since the loop reads its length. Null entries are
     * skipped; for name "svc" and {"a","b"} the line is "svc ( a,b ) " followed by CRLF.
     */
    public void dumpTo (OutputStream stream, String prefix) throws IOException
    {
    	assert stream!=null;
        StringBuffer buf = new StringBuffer (prefix);
        buf.append (serviceName);
        buf.append (" ( ");
        for (int i = 0; i < subServices.length ; i++) {
	        if (subServices[i] != null) {
		        if (i < subServices.length-1) {
		        	buf.append (subServices[i]).append (",");
		        }
		        else 
		        {
		        	buf.append (subServices[i]);
		        }
	        }	        
        } 
        buf.append (" ) ");    	        

        buf.append ("\r\n");
       
        stream.write (buf.toString().getBytes());

    }
}
