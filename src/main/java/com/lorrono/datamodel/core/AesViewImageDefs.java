/*
 * Names the view image class, its XML attribute names, and the image MIME types that isValidType
 * accepts.
 */
package com.lorrono.datamodel.core;

import com.lorrono.datamodel.cmn.AesObjectDefs;

public interface AesViewImageDefs extends AesObjectDefs {
	
	public static final String CLASSNAME = "AesViewImage";
	
	public static final String [] VALID_IMAGE_TYPES =
        	              {"image/gif", "image/jpeg", "image/jpg", "image/png", "image/tif", "image/tiff"};	
	
	public static final String IMAGE_NAME = "imageName";
	public static final String IMAGE_TYPE = "imageType";

}
