/*
 * Criteria matching a single MAC address. They keep an address and a mask, and copy and clear both
 * along with the inherited criteria state. getQueryToken renders a fragment that compares a
 * macAddress column with the quoted address.
 */
package com.lorrono.datamodel.criteria;

import com.lorrono.datamodel.cmn.AesCriteria;

public class AesMacAddressCriteria extends AesCriteria implements AesMacAddressCriteriaDefs
{
    public AesMacAddressCriteria()
    {
        super();
    }

    protected void shallowCopyFrom(AesMacAddressCriteria source)
    {
        super.shallowCopyFrom(source);
        macAddress = source.macAddress;
        addressMask = source.addressMask;
    }
    
    public AesCriteria shallowCopy()
    {	
        AesMacAddressCriteria result = new AesMacAddressCriteria();
        result.shallowCopyFrom(this);
    	return result;	
    }

    public void clear()
    {
        super.clear();
        macAddress = null;
        addressMask = null;
    }
    
    public void setMacAddress(String macAddress)
    {
        this.macAddress = macAddress;
    }
    
    public String getMacAddress()
    {
        return macAddress;
    }
    
    public void setAddressMask(String addressMask)
    {
        this.addressMask = addressMask;
    }
    
    public String getAddressMask()
    {
        return addressMask;
    }

    /**
     * Escapes the address through AesMatchMbrCriteria.quoteLiteral, so a'b yields " macAddress =
     * 'a''b'", and a null address renders as 'null'. The column name carries no table prefix.
     */
    public String getQueryToken(NameTransform nameXForm)
    {
        return " macAddress = '" + AesMatchMbrCriteria.quoteLiteral(macAddress) + "'";
    }
    
    private String macAddress;
    private String addressMask;
}
