package com.lorrono.datamodel.ops;

import com.lorrono.datamodel.cmn.AesObjectDefs;

/**
 * This interface defines the object definitions for System Log Servers.
 **/
public interface AesSysLogServerDefs extends AesObjectDefs
{
   /** This class's unqualified name. */
   String CLASSNAME = "AesSysLogServer";

   /** Default port number. */
   int DEFAULT_PORT_NUMBER = 514;


   /** Identified by a four part TLV IP address. */
   String IP_ADDRESS	= "ipAddress";
   /**
    * Key for the syslog port; its default is 514.
    */
   String PORT_NUMBER  	= "portNumber";
}
