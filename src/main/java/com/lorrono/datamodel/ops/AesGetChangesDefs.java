/*
 * Defines the class name and keys for the request's class name, start date, start delta and change
 * list attributes.
 */
package com.lorrono.datamodel.ops;

import com.lorrono.datamodel.cmn.AesObjectDefs;

public interface AesGetChangesDefs extends AesObjectDefs
{
    public static final String CLASSNAME = "AesGetChanges";

    public static final String CLASS_NAME = "classname";
    public static final String START_DATE = "startDate";
    public static final String START_DELTA = "startDelta";
    public static final String CHANGE_LIST = "changeList";
}
