/*
 * Names the AesHostAccess type and its property keys; the address key is "ipAddrMask", matching
 * the field rather than the setIPAddress accessor name.
 */
package com.lorrono.datamodel.ops;

import com.lorrono.datamodel.cmn.AesObjectDefs;

/**
 ** file: AesHostAccessDefs.java
 **/
public interface AesHostAccessDefs extends AesObjectDefs {
    final String CLASSNAME = "AesHostAccess";

    final String IP_ADDR = "ipAddrMask";
    final String PERMIT = "permit";
    final String START_HOUR = "startHour";
    final String END_HOUR = "endHour";
    final String START_MINUTE = "startMinute";
    final String END_MINUTE = "endMinute";
    final String PRIORITY = "priority";
}
