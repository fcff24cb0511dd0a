package com.lorrono.datamodel.ops;

import com.lorrono.common.util.ObjectDumper;
import com.lorrono.datamodel.cmn.AesObject;

import java.io.IOException;
import java.io.OutputStream;

/**
 * This class has server information.
 **/
public class AesServerAuthInfo extends AesObject implements AesServerAuthInfoDefs
{
	/** String constant for line. */
	private static final String LINE_STRING = new String("----------------\r\n");

	/**
	 * MAC address of the server, written by dumpTo as the first field; null after clear().
	 */
	private String macAddress;

	/**
	 * Hash bytes held by reference, not copied, so changes the caller makes to the array show
	 * through here.
	 */
	private byte[] keyHash;

	/** Certificate type of current MAC . */
	private int certType;

	/** Begin date of current MAC installation */
	private long startDate;

	/** Expiry date of current MAC installation  */
	private long expiryDate;

	/**
     * Certificate type, one of the CERTTYPE_LOC_* values.
     */
	public int getCertType()
	{
	   // Holds whatever was set; nothing checks it against the CERTTYPE_LOC_* values.
	   return(certType);
	}

	public void setCertType(int certType)
	{
	   this.certType = certType;
	}
    
    public byte[] getKeyHash()
	{
	   return(keyHash);
	}

	public void setKeyHash(byte[] keyHash)
	{
	   this.keyHash = keyHash;
	}
    
	public String getMacAddress()
	{
	   return(macAddress);
	}

	public void setMacAddress(String newVal)
	{
	   macAddress = newVal;
	}

    /**
     * {@inheritDoc}
     */
	public void clear()
	{
		// The MAC address, key hash, certificate type, startDate and expiryDate are all reset.
		super.clear();
		macAddress = null;
		keyHash = null;
		// Zero equals CERTTYPE_LOC_SSC, so a cleared object reports the SSC certificate type.
		certType = 0;
		startDate = 0;
		expiryDate = 0;
	}

	/**
     * {@inheritDoc}
     */
	public void dumpTo(OutputStream os) throws IOException
	{
		os.write(LINE_STRING.getBytes());
		os.write("Server Auth Info\r\n".getBytes());
		os.write(LINE_STRING.getBytes());

		dumpString(os, "MAC Address: ", macAddress);
		// The key hash is turned to hex with no separator between bytes.
		dumpString(os, "Key Hash: ", ObjectDumper.toHexString(keyHash,""));
		// A certificate type other than SSC or MIC writes no "Certificate Type" line at all.
		switch(certType)
		{
			case AesServerAuthInfoDefs.CERTTYPE_LOC_SSC:
				dumpString(os, "Certificate Type: ", "SSC");
				break;
			case AesServerAuthInfoDefs.CERTTYPE_LOC_MIC:
				dumpString(os, "Certificate Type: ", "MIC");
				break;
		}
	}

	public Object clone()
	   throws CloneNotSupportedException
	{
	   // A shallow copy, so the clone shares the same keyHash array.
	   return(super.clone());
	}

	public long getExpiryDate()
	{
        return(expiryDate);
	}

	public void setExpiryDate(long expiryDate)
	{
        this.expiryDate = expiryDate;
	}
    
	public long getStartDate()
	{
        return(startDate);
	}

	public void setStartDate(long startDate)
	{
        this.startDate = startDate;
	}
}
