package com.lorrono.datamodel.ops;

import com.lorrono.datamodel.cmn.AesObjectDefs;

/**
 * This interface defines the message structure.
 **/
public interface AesServerDefs extends AesObjectDefs
{
   /** This class's unqualified name. */
   String CLASSNAME = "AesServer";

   /**
    * Defaults for when the server didn't send something.
    */
   final int DEFAULT_SERVER_PORT         =  8001;

   /**
    * AesServer fields identified by these TLV object names.
    */
   String NAME               = "name";
   /**
    * The version and ipAddress keys of an AesServer object.
    */
   String VERSION            = "version";
   String IP_ADDRESS         = "ipAddress";
   /**
    * The key for the server's slaveServerList field.
    */
   String SLAVE_SERVER_LIST  = "slaveServerList";
   /**
    * When no port number is sent, DEFAULT_SERVER_PORT (8001) is used.
    */
   String PORT_NUMBER        = "portNumber";

}
