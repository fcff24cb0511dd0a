/*
 * String constants naming AesGroup's class and its properties; each value matches a field name in
 * AesGroup, which implements this interface.
 */
package com.lorrono.datamodel.core;

import com.lorrono.datamodel.cmn.AesObjectDefs;

public interface AesGroupDefs extends AesObjectDefs {

    public static final String CLASSNAME = "AesGroup";
    public static final String NAME = "name";
    public static final String IS_SUB_GROUP = "isSubGroup";
    public static final String BUILDING_LIST = "buildingList";
    public static final String GROUP_LIST = "groupList";
    public static final String VIEW_IMAGE = "viewImage";
    public static final String DIMENSION = "dimension";
}
