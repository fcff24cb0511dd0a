/*
 * Holds one station's description as a flat set of properties on top of EndpointInterface:
 * location, slot, module and port numbers, access-point and network attachment details, security
 * and protocol codes, device identity and an attached asset. Every property is a private field
 * with a getter that returns it and a setter that overwrites it. No setter checks, converts or
 * triggers anything, so calls may come in any order and a later set simply replaces an earlier
 * one. No constructor is declared, so a new instance has zero, false or null in every field until
 * a caller fills it in.
 */
package com.lorrono.datamodel.core;

import com.lorrono.datamodel.location.AesMobileStationDefs;
import com.lorrono.datamodel.location.DeviceDefs;
import com.lorrono.datamodel.location.EndpointInterface;
import com.lorrono.datamodel.wired.WiredInterfaceDefs;

/**
 * Implements four constant interfaces, which is what lets DeviceType be written unqualified in the
 * accessors below; the class adds no behaviour beyond plain get and set pairs.
 */
public class MseGlobalStation extends EndpointInterface implements AesMobileStationDefs, WiredInterfaceDefs, DeviceDefs, GlobalStationDefs
{
    /**
     * The location id is a long, the only 64-bit field here, and stays 0 until setLocationId is
     * called.
     */
    public long getLocationId()
    {
        return locationId;
    }
    
    public void setLocationId(long loc)
    {
        locationId = loc;
    }
    
    /**
     * Slot and module numbers are shorts, so a caller holding an int must cast, and a value above
     * 32767 wraps to a negative number before it is stored.
     */
    public short getSlotNumber()
    {
        return slotNumber;
    }
    
    public void setSlotNumber(short num)
    {
        slotNumber = num;
    }
    
    /**
     * State and port type are single signed bytes; passing (byte) 200 stores -56, and the getter
     * hands back that negative value unchanged.
     */
    public byte getState()
    {
        return state;
    }
    
    public void setState(byte state_)
    {
        state = state_;
    }
    
    public short getModuleNumber()
    {
        return moduleNumber;
    }
    
    public void setModuleNumber(short num)
    {
        moduleNumber = num;
    }
    
    public byte getPortType()
    {
        return portType;
    }
    
    public void setPortType(byte type)
    {
        portType = type;
    }
    
    /**
     * The access-point MAC address is kept as whatever text the caller supplies; no format is
     * enforced and null is accepted.
     */
    public String getApMacAddress()
    {
        return apMacAddress;
    }
    
    public void setApMacAddress(String addr)
    {
        apMacAddress = addr;
    }
    
    public int getApIfSlotId()
    {
        return apIfSlotId;
    }
    
    public void setApIfSlotId(int slotId)
    {
        apIfSlotId = slotId;
    }
    
    public int getEssIndex()
    {
        return essIndex;
    }
    
    public void setEssIndex(int index)
    {
        essIndex = index;
    }
    
    public String getSsId()
    {
        return ssId;
    }
    
    public void setSsId(String id)
    {
        ssId = id;
    }
    
    public int getAid()
    {
        return aid;
    }
    
    public void setAid(int id)
    {
        aid = id;
    }
    
    public int getStatus()
    {
        return status;
    }
    
    public void setStatus(int status)
    {
        this.status = status;
    }
    
    public int getReasonCode()
    {
        return reasonCode;
    }
    
    public void setReasonCode(int code)
    {
        reasonCode = code;
    }
    
    public int getMobilityStatus()
    {
        return mobilityStatus;
    }
    
    public void setMobilityStatus(int status)
    {
        mobilityStatus = status;
    }
    
    public String getAnchorAddress()
    {
        return anchorAddress;
    }
    
    public void setAnchorAddress(String addr)
    {
        anchorAddress = addr;
    }
    
    /**
     * These option-style properties are held as ints rather than booleans, so any int the caller
     * passes, not only 0 or 1, is kept and returned verbatim.
     */
    public int getCfPollable()
    {
        return cfPollable;
    }
    
    public void setCfPollable(int pollable)
    {
        cfPollable = pollable;
    }
    
    public int getCfPollRequest()
    {
        return cfPollRequest;
    }
    
    public void setCfPollRequest(int request)
    {
        cfPollRequest = request;
    }
    
    public int getChannelAgilityEnabled()
    {
        return channelAgilityEnabled;
    }
    
    public void setChannelAgilityEnabled(int enabled)
    {
        channelAgilityEnabled = enabled;
    }
    
    public int getPbccOptionImplemented()
    {
        return pbccOptionImplemented;
    }
    
    public void setPbccOptionImplemented(int implemented)
    {
        pbccOptionImplemented = implemented;
    }
    
    public int getShortPreambleOptionImplemented()
    {
        return shortPreambleOptionImplemented;
    }
    
    public void setShortPreambleOptionImplemented(int implemented)
    {
        shortPreambleOptionImplemented = implemented;
    }
    
    /**
     * The timeout is a bare int; this class applies no unit, range or default to it.
     */
    public int getSessionTimeout()
    {
        return sessionTimeout;
    }
    
    public void setSessionTimeout(int timeout)
    {
        sessionTimeout = timeout;
    }
    
    public int getAuthenticationAlgorithm()
    {
        return authenticationAlgorithm;
    }
    
    public void setAuthenticationAlgorithm(int algorithm)
    {
        authenticationAlgorithm = algorithm;
    }
    
    public int getWepStatus()
    {
        return wepStatus;
    }
    
    public void setWepStatus(int status)
    {
        wepStatus = status;
    }
    
    public int getPortNumber()
    {
        return portNumber;
    }
    
    public void setPortNumber(int number)
    {
        portNumber = number;
    }
    
    /**
     * Policy manager state is text, unlike the int-coded status properties around it, and is
     * returned exactly as set, including null.
     */
    public String getPolicyManagerState()
    {
        return policyManagerState;
    }
    
    public void setPolicyManagerState(String state)
    {
        policyManagerState = state;
    }
    
    public int getSecurityPolicyStatus()
    {
        return securityPolicyStatus;
    }    
    
    public void setSecurityPolicyStatus(int status)
    {
        securityPolicyStatus = status;
    }
    
    public int getProtocol()
    {
        return protocol;
    }
    
    public void setProtocol(int prot)
    {
        protocol = prot;
    }
    
    public int getMirrorMode()
    {
        return mirrorMode;
    }
    
    public void setMirrorMode(int mode)
    {
        mirrorMode = mode;
    }
    
    public String getInterfaceStr()
    {
        return interfaceStr;
    }
    
    public void setInterfaceStr(String intf)
    {
        interfaceStr = intf;
    }
    
    public int getApMode()
    {
        return apMode;
    }
    
    public void setApMode(int mode)
    {
        apMode = mode;
    }
    
    public int getPolicyType()
    {
        return policyType;
    }
    
    public void setPolicyType(int type)
    {
        policyType = type;
    }
    
    public int getEncryptionCypher()
    {
        return encryptionCypher;
    }
    
    public void setEncryptionCypher(int cypher)
    {
        encryptionCypher = cypher;
    }
    
    public int getEapType()
    {
        return eapType;
    }
    
    public void setEapType(int type)
    {
        eapType = type;
    }
    
    public int getStatusCode()
    {
        return statusCode;
    }
    
    public void setStatusCode(int code)
    {
        statusCode = code;
    }
    
    public int getCcxVersion()
    {
        return ccxVersion;
    }
    
    public void setCcxVersion(int version)
    {
        ccxVersion = version;
    }
    
    public int getE2eVersion()
    {
        return e2eVersion;
    }
    
    public void setE2eVersion(int version)
    {
        e2eVersion = version;
    }
    
    /**
     * The boolean field is named isGuestUser, so the getter keeps the is prefix while the setter
     * drops it; both read and write the same field.
     */
    public boolean isGuestUser()
    {
        return isGuestUser;
    }
    
    public void setGuestUser(boolean isGuest)
    {
        isGuestUser = isGuest;
    }
    
    public String getUserNotes()
    {
        return userNotes;
    }
    
    public void setUserNotes(String note)
    {
        userNotes = note;
    }
    
    /**
     * The asset is stored by reference, so the caller and this station share one AesAsset object
     * and a change made through either is seen by both.
     */
    public AesAsset getAsset()
    {
        return asset;
    }
    
    public void setAsset(AesAsset asset)
    {
        this.asset = asset;
    }
    
    /**
     * The station address is text while the switch address further down is an int; nothing in this
     * class converts between the two forms.
     */
    public String getIpAddress()
    {
        return ipAddress;
    }
    
    public void setIpAddress(String addr)
    {
        ipAddress = addr;
    }    
    
    public String getUserName()
    {
        return userName;
    }
    
    public void setUserName(String uname)
    {
        userName = uname;
    }
    
    public int getVlanId()
    {
        return vlanId;
    }
    
    /**
     * VLAN id and name are independent fields; setting one never updates the other.
     */
    public void setVlanId(int id)
    {
        vlanId = id;
    }
    
    public String getVlanName()
    {
        return vlanName;
    }
    
    public void setVlanName(String name)
    {
        vlanName = name;
    }
    
    /**
     * The switch address is a plain int with no parsing or formatting here, so any textual form
     * has to be produced by the caller.
     */
    public int getSwitchIpAddress()
    {
        return switchIpAddress;
    }
    
    public void setSwitchIpAddress(int addr)
    {
        switchIpAddress = addr;
    }    
    
    public String getSerialNumber()
    {
        return serialNumber;
    }
    
    public void setSerialNumber(String num)
    {
        serialNumber = num;
    }
    
    public String getUdi()
    {
        return udi;
    }
    
    public void setUdi(String udi_)
    {
        udi = udi_;
    }
    
    public String getIdentity()
    {
        return identity;
    }
    
    public void setIdentity(String identity_)
    {
        identity = identity_;
    }
    
    /**
     * The field is declared as DeviceDefs.DeviceType; the unqualified name here resolves to the
     * same nested type through the implemented interface.
     */
    public DeviceType getDeviceType()
    {
        return deviceType;
    }
    
    public void setDeviceType(DeviceType type)
    {
        deviceType = type;
    }
    
    public String getModelNum()
    {
        return modelNum;
    }
    
    public void setModelNum(String num)
    {
        modelNum = num;
    }
    
    public String getSoftwareVer()
    {
        return softwareVer;
    }
    
    public void setSoftwareVer(String ver)
    {
        softwareVer = ver;
    }
    
    /**
     * None of these fields has an initializer, so numbers start at 0, isGuestUser at false, and
     * the String, DeviceType and AesAsset references at null.
     */
    private short slotNumber;
    private byte state;
    private short moduleNumber;
    private byte portType;  
    private String ipAddress;
    private String userName;
    private int switchIpAddress;
    private String serialNumber;
    private String udi;
    private String identity;
    private DeviceDefs.DeviceType deviceType;
    private String modelNum;
    private String softwareVer;
    private String apMacAddress;
    private int apIfSlotId;
    private int essIndex;
    private String ssId;
    private int aid;
    private int status;
    private int reasonCode;
    private int mobilityStatus;
    private String anchorAddress;
    private int cfPollable;
    private int cfPollRequest;
    private int channelAgilityEnabled;
    private int pbccOptionImplemented;
    private int shortPreambleOptionImplemented;
    private int sessionTimeout;
    private int authenticationAlgorithm;
    private int wepStatus;
    private int portNumber;
    private String policyManagerState;
    private int securityPolicyStatus;
    private int protocol;
    private int mirrorMode;
    private String interfaceStr;
    private int apMode;
    private int vlanId;
    private String vlanName;
    private int policyType;
    private int encryptionCypher;
    private int eapType;
    private int statusCode;
    private int ccxVersion;
    private int e2eVersion;
    private boolean isGuestUser;
    private String userNotes;
    private AesAsset asset;
    private long locationId;
}
