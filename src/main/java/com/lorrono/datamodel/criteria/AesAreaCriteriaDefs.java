/*
 * Names the AesAreaCriteria class and its outside and areaRef properties as strings.
 */
package com.lorrono.datamodel.criteria;

import com.lorrono.datamodel.cmn.AesObjectDefs;

public interface AesAreaCriteriaDefs extends AesObjectDefs
{
    String CLASSNAME = "AesAreaCriteria";
    String OUTSIDE = "outside";
    String AREA_REF = "areaRef";
}
