package com.lorrono.datamodel.ops;

import com.lorrono.datamodel.cmn.AesObjectDefs;

/**
 * This interface defines the command for AesSystemStats messages.
 **/
public interface AesSystemStatsDefs extends AesObjectDefs
{
   /** This class's unqualified name. */
   String CLASSNAME = "AesSystemStats";

   /**
    * Defaults for when the server didn't send something.
    */
   final int DEFAULT_DAYS_TO_KEEP_EVENTS          =    2;
   /**
    * Same values as in AesServerInfoDefs; keep the two in step.
    */
   final int DEFAULT_SESSION_TIMEOUT_IN_MINS      =   30;
   /**
    * Default server port, 8001.
    */
   final int DEFAULT_SERVER_PORT                  = 8001;
   /**
    * One day, counted in minutes.
    */
   final int DEFAULT_KEEP_ABSENT_DATA_IN_MINS     = 1440;
   /**
    * Default queue limit.
    */
   final int DEFAULT_TRACK_QUEUE_LIMIT            =  500;


   /** The system's CPU and memory usage. */
   String CPU_USAGE         = "cpuUsage";
   /**
    * Keys for memory use and CPU use, both percentages.
    */
   String MEM_USAGE         = "memUsage";
}
