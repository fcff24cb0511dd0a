/*
 * Names the AesMacAddressCriteria class and its macAddress and addressMask properties as strings.
 */
package com.lorrono.datamodel.criteria;

import com.lorrono.datamodel.cmn.AesObjectDefs;

public interface AesMacAddressCriteriaDefs extends AesObjectDefs
{
    String CLASSNAME = "AesMacAddressCriteria";
    
    String MAC_ADDRESS = "macAddress";
    String ADDRESS_MASK = "addressMask";
}
