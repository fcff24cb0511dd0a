package com.lorrono.datamodel.ops;

import com.lorrono.datamodel.cmn.AesObjectDefs;

/**
 * This interface defines the command for Server Auth Info messages.
 **/
public interface AesServerAuthInfoDefs extends AesObjectDefs
{
   /** This class's unqualified name. */
   String CLASSNAME = "AesServerAuthInfo";

   /**
    * AesServerAuthInfo fields identified by these TLV object names.
    */
   String MACADDRESS           = "macAddress";
   /**
    * Keys for the keyHash and certType fields of AesServerAuthInfo.
    */
   String KEYHASH  			   = "keyHash";
   String CERTTYPE    		   = "certType";

   // CERTTYPE values
   int    CERTTYPE_LOC_SSC       = 0;
   /**
    * Zero is also the value after clear(), so an unset type reads as SSC.
    */
   int    CERTTYPE_LOC_MIC       = 1;

}
