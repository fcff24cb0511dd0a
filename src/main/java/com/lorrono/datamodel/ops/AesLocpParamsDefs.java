/*
 * Defines the class name, default timer values and attribute-name keys for the protocol
 * parameters. The defaults pass AesLocpParams.validate: the dead interval of 30 is exactly twice
 * the echo interval of 15, so raising the echo default alone would make them fail.
 */
package com.lorrono.datamodel.ops;

import com.lorrono.datamodel.cmn.AesObjectDefs;

public interface AesLocpParamsDefs extends AesObjectDefs
{
    String   CLASSNAME                              = "AesLocpParams";
    
    int      DEFAULT_ECHO_INTERVAL_IN_SECS          = 15;
    int      DEFAULT_NEIGHBOR_DEAD_INTERVAL_IN_SECS = 30;
    int      DEFAULT_RESPONSE_TIMEOUT_IN_SECS       = 1;
    int      DEFAULT_RETRANSMIT_INTERVAL_IN_SECS    = 3;
    int      DEFAULT_MAX_RETRANSMITS                = 5;   
    
    String   ECHO_INTERVAL_IN_SECS_ATTR       	    = "echoIntervalInSecs";
    String   NEIGHBOR_DEAD_INTERVAL_IN_SECS_ATTR    = "neighborDeadIntervalInSecs";
    String   RESPONSE_TIMEOUT_IN_SECS_ATTR          = "responseTimeoutInSecs";
    String   RETRANSMIT_INTERVAL_IN_SECS_ATTR       = "retransmitIntervalInSecs";
    String   MAX_RETRANSMITS_ATTR 					= "maxRetransmits";
}
