/*
 * Records which location-service capabilities are offered. Service types, location formats,
 * response encodings and update intervals are kept as int bit masks built from the enum values in
 * AesCapabilityDefs. Alongside them it holds one location resolution, a retransmit flag and a
 * retention time in minutes. Each mask has three kinds of access: a setter that replaces the whole
 * int, an add method that ORs in one enum bit, and an is...Supported test that checks that every
 * bit of one enum value is set. updateValues copies every field from another instance onto this
 * one.
 */
package com.lorrono.datamodel.presence;

import com.lorrono.datamodel.cmn.AesObject;

/**
 * Class represents a AesCapability object.
 */
public class AesCapability
    extends AesObject
    implements AesCapabilityDefs
{
    /**
     * Starts with only the ON_DEMAND bit (1). The starting values of these fields equal the
     * DEFAULT_ constants in AesCapabilityDefs.
     */
    private int serviceTypeMask = AesCapabilityDefs.ServiceType.ON_DEMAND.value();

    private int locFormatMask = AesCapabilityDefs.LocationFormat.CISCO.value();

    /**
     * Held as a single enum value, not a mask, because resolutions are numbered 0 to 3 rather than
     * given separate bits.
     */
    private AesCapabilityDefs.LocationResolution locResolution = AesCapabilityDefs.LocationResolution.XY;

    private int responseEncodingMask = AesCapabilityDefs.ResponseEncoding.ASCII.value();

    private int updateIntervalMask = AesCapabilityDefs.UpdateInterval.NONE.value();

    private boolean retransmitRule = AesCapabilityDefs.DEFAULT_RETRANSMIT_RULE;

    private long retentionExpirationMins = AesCapabilityDefs.DEFAULT_RETENTION_EXPIRATION_MINS;

    public AesCapability()
    {
    }

    public boolean getIsEnabled()
    {
        // An empty mask means no service at all, so the bit tests below are skipped.
        if (serviceTypeMask == 0)
        {
            return false;
        }

        // True when the ON_DEMAND bit (1) or the UPDATE bit (2) is set. For example, mask 2 gives
        // true, while mask 4 carries neither bit and gives false.
        boolean isEnabled =
            ( ( (serviceTypeMask & ServiceType.ON_DEMAND.value()) == ServiceType.ON_DEMAND.value()) ||
             ( (serviceTypeMask & ServiceType.UPDATE.value()) == ServiceType.UPDATE.value()));
        return isEnabled;
    }

    public void setServiceTypeMask(int serviceType)
    {
        // Replaces all bits at once, so bits added earlier through addServiceType are lost.
        serviceTypeMask = serviceType;
    }

    public int getServiceTypeMask()
    {
        return serviceTypeMask;
    }

    public void addServiceType(AesCapabilityDefs.ServiceType serviceType)
    {
        // NONE has value 0, so ORing it in would change nothing.
        if (serviceType == ServiceType.NONE)
        {
            return;
        }
        // Bits accumulate: starting from the default 1 and adding UPDATE gives 3.
        serviceTypeMask |= serviceType.value();
    }

    public boolean isServiceTypeSupported(AesCapabilityDefs.ServiceType serviceType)
    {
        // Every bit of the argument must be present. Because NONE is 0, asking about NONE returns
        // true for any mask.
        return ((serviceTypeMask & serviceType.value()) == serviceType.value());
    }

    // SetLocationFormatMask
    public void setLocationFormatMask(int locFormatMask)
    {
        this.locFormatMask = locFormatMask;
    }

    // GetLocationFormatMask
    public int getLocationFormatMask()
    {
        return locFormatMask;
    }

    // AddLocationFormat
    public void addLocationFormat(AesCapabilityDefs.LocationFormat locationFormat)
    {
        if (locationFormat == LocationFormat.NONE)
        {
            return;
        }

        // Example: the default CISCO (4) plus GEO (2) gives 6. Both then test as supported, while
        // CIVIC (1) does not.
        locFormatMask |= locationFormat.value();
    }

    public boolean isLocationFormatSupported(AesCapabilityDefs.LocationFormat locationFormat)
    {
        return ((locFormatMask & locationFormat.value()) == locationFormat.value());
    }

    // SetLocationResolution
    public void setLocationResolution(AesCapabilityDefs.LocationResolution locResolution)
    {
        this.locResolution = locResolution;
    }

    // GetLocationResolution
    public AesCapabilityDefs.LocationResolution getLocationResolution()
    {
        return locResolution;
    }

    // SetResponseEncodingMask
    public void setResponseEncodingMask(int responseEncodingMask)
    {
        this.responseEncodingMask = responseEncodingMask;
    }

    // GetResponseEncodingMask
    public int getResponseEncodingMask()
    {
        return responseEncodingMask;
    }

    // AddResponseEncoding
    public void addResponseEncoding(AesCapabilityDefs.ResponseEncoding responseEncoding)
    {
        if(responseEncoding == ResponseEncoding.NONE)
        {
            return;
        }

        responseEncodingMask |= responseEncoding.value();
    }

    public boolean isResponseEncodingSupported(AesCapabilityDefs.ResponseEncoding responseEncoding)
    {
        return ((responseEncodingMask & responseEncoding.value()) == responseEncoding.value());
    }

    // SetUpdateIntervalMask
    public void setUpdateIntervalMask(int updateIntervalMask)
    {
        this.updateIntervalMask = updateIntervalMask;
    }

    // GetUpdateIntervalMask
    public int getUpdateIntervalMask()
    {
        return updateIntervalMask;
    }

    // AddUpdateInterval
    public void addUpdateInterval(AesCapabilityDefs.UpdateInterval updateInterval)
    {
        if (updateInterval == UpdateInterval.NONE)
        {
            return;
        }

        updateIntervalMask |= updateInterval.value();
    }

    public boolean isUpdateIntervalSupported(AesCapabilityDefs.UpdateInterval updateInterval)
    {
        return ((updateIntervalMask & updateInterval.value()) == updateInterval.value());
    }

    // SetRestransmitRule
    public void setRestransmitRule(boolean retransmitRule)
    {
        // Writes the same field as setRetransmitRule, so the two setters have the same effect.
        this.retransmitRule = retransmitRule;
    }

    // GetRetransmitRule
    public boolean getRetransmitRule()
    {
        return retransmitRule;
    }

    // SetRetransmitRule
    public void setRetransmitRule(boolean retransmitRule)
    {
        this.retransmitRule = retransmitRule;
    }

    // SetRetentionExpirationMins
    public void setRetentionExpirationMins(long retentionExpirationMins)
    {
        this.retentionExpirationMins = retentionExpirationMins;
    }

    // GetRetentionExpirationMins
    public long getRetentionExpirationMins()
    {
        return retentionExpirationMins;
    }

    /**
     * Updates the values of this object with the ones in the passed in object. 
     */
    public void updateValues(AesCapability capability)
    {
        // A null source leaves every field as it was.
        if(capability == null)
        {
            return;
        }
        else
        {
            // Values are read through the source's getters and replace this object's masks and
            // resolution outright rather than being merged with them.
            this.serviceTypeMask = capability.getServiceTypeMask();
            this.locFormatMask = capability.getLocationFormatMask();
            this.locResolution  = capability.getLocationResolution();
            this.responseEncodingMask = capability.getResponseEncodingMask();
            this.updateIntervalMask = capability.getUpdateIntervalMask();
            this.retransmitRule = capability.getRetransmitRule();
            this.retentionExpirationMins = capability.getRetentionExpirationMins();
        }
    }    
}
