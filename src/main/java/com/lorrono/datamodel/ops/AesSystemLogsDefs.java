package com.lorrono.datamodel.ops;

import com.lorrono.datamodel.cmn.AesObjectDefs;

/**
 * This interface defines the command for Cfg SystemLogs messages.
 **/
public interface AesSystemLogsDefs extends AesObjectDefs
{
   /** This class's unqualified name. */
   String CLASSNAME = "AesSystemLogs";

   /**
    * AesSystemLogs fields identified by these TLV object names.
    */
   String LOG			  = "log";
   /**
    * Key for one file name.
    */
   String LOG_NAME		  = "filename";
   /**
    * Key for the log count, the value getLogFileNameSize returns.
    */
   String LOG_NAME_SIZE   = "logs-size";
}
