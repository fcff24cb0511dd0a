/*
 * Class name and attribute-name keys for license objects, added to the shared AesObjectDefs
 * constants.
 */
package com.lorrono.datamodel.ops;

import com.lorrono.datamodel.cmn.AesObjectDefs;

public interface AesLicenseDefs extends AesObjectDefs
{
	String CLASSNAME        = "AesLicense";
    
	String SERIAL_NUMBER    	= "serialNumber";
    String IDENTIFIER	        = "identifier";
    String KEY                  = "key";
    String KEY_LEN		        = "key-len";
}
