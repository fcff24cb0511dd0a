package com.lorrono.datamodel.ops;

import com.lorrono.datamodel.cmn.AesObjectDefs;

/**
 * This interface defines the object definitions for Trap Receivers.
 **/
public interface AesTrapReceiverDefs extends AesObjectDefs
{
   /** This class's unqualified name. */
   String CLASSNAME = "AesTrapReceiver";

   /** Default port number. */
   int DEFAULT_PORT_NUMBER = 162;


   /** Identified by a four part TLV IP address. */
   String IP_ADDRESS	= "ipAddress";
   /**
    * Keys for the trap receiver's port and community.
    */
   String PORT_NUMBER  	= "portNumber";
   /**
    * Key for the community field.
    */
   String COMMUNITY     = "community";
}
