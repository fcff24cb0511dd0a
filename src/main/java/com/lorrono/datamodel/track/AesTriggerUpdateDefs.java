/*
 * Names the update trigger's class and distance property, and defines a default distance of 4.
 */
package com.lorrono.datamodel.track;

import com.lorrono.datamodel.cmn.AesObjectDefs;

public interface AesTriggerUpdateDefs extends AesObjectDefs
{
   public static final String CLASSNAME = "AesTriggerUpdate";
	
   public static final float DEFAULT_DISTANCE = ( 4 );
   
   public static final String DISTANCE = "distance";  
}
