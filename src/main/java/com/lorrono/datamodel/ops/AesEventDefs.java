/*
 * Defines the event class name, its event, severity and facility keys, and eight integer severity
 * levels.
 */
package com.lorrono.datamodel.ops;

import com.lorrono.datamodel.cmn.AesObjectDefs;

public interface AesEventDefs extends AesObjectDefs
{
    public static final String CLASSNAME = "AesEvent";

    public static final String EVENT = "event";
    public static final String SEVERITY = "severity";
    public static final String FACILITY = "facility";

    /**
     * Levels run from emergency at 0 to debug at 7, so a smaller value marks a more severe event.
     */
    public static final int SEV_EMERG = 0;
    public static final int SEV_ALERT = 1;
    public static final int SEV_CRITICAL = 2;
    public static final int SEV_ERROR = 3;
    public static final int SEV_WARNING = 4;
    public static final int SEV_NOTICE = 5;
    public static final int SEV_INFO = 6;
    public static final int SEV_DEBUG = 7;
}
