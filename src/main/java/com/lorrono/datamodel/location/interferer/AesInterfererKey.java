/*
 * Identifies an interferer as seen by one AP through three values: AP MAC address, interface slot
 * and device id. equals compares all three. hashCode hashes the same three joined as text, so the
 * key works in hash maps such as AesInterferer's apInterfererMap; the hash is cached on first use.
 */
package com.lorrono.datamodel.location.interferer;

import com.lorrono.datamodel.cmn.AesObject;

public class AesInterfererKey extends AesObject implements AesInterfererKeyDefs
{
    private String apMacAddress;
    private byte ifSlotId;
    private int deviceId;
    /**
     * Cached hash where 0 means not yet computed; only clear() resets it, so all three fields must
     * be set before the key is first hashed or put into a map.
     */
    private int hashcode;

    @Override
    public void clear()
    {
        super.clear();
        apMacAddress = null;
        ifSlotId = 0;
        deviceId = 0;
        hashcode = 0;
    }

    public void setApMacAddress(String apMacAddress)
    {
        this.apMacAddress = apMacAddress;
    }

    public String getApMacAddress()
    {
        return apMacAddress;
    }

    public void setIfSlotId(byte ifSlotId)
    {
        this.ifSlotId = ifSlotId;
    }

    public byte getIfSlotId()
    {
        return ifSlotId;
    }

    public void setDeviceId(int deviceId)
    {
        this.deviceId = deviceId;
    }

    public int getDeviceId()
    {
        return deviceId;
    }

    @Override
    public boolean equals(Object o)
    {
        AesInterfererKey compareKey;
        try
        {
            // A non-AesInterfererKey argument throws ClassCastException, and a null argument or a
            // null apMacAddress throws NullPointerException; the catch turns each of these into
            // false.
            compareKey = (AesInterfererKey)o;
            if((ifSlotId != compareKey.getIfSlotId()) || (deviceId != compareKey.getDeviceId()) || !apMacAddress.equals(compareKey.getApMacAddress()))
            {
                return false;
            }
            else
            {
                return true;
            }
        }
        catch (Exception e)
        {
            return false;
        }
    }

    @Override
    public int hashCode()
    {
        if (hashcode == 0)
        {
            // A null MAC yields 0 without caching, so the hash is computed once a MAC has been
            // set.
            if (apMacAddress == null)
            {
                return 0;
            }

            // For MAC m, slot 1 and device 7 the hashed text is "m-1-7"; getString builds the same
            // text.
            String hashString = apMacAddress + "-" + ifSlotId + "-" + deviceId;
            hashcode = hashString.hashCode();
        }

        return hashcode;
    }

    public String getString()
    {
        return apMacAddress + "-" + ifSlotId + "-" + deviceId;
    }
}
