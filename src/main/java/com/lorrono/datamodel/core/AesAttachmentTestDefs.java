/*
 * Key strings for AesAttachmentTest; VIEW_IMAGE_LIST matches the viewImageList field name.
 */
package com.lorrono.datamodel.core;

import com.lorrono.datamodel.cmn.AesObjectDefs;

public interface
AesAttachmentTestDefs extends AesObjectDefs {

	public static final String CLASSNAME = "AesAttachmentTest";
	public static final String VIEW_IMAGE_LIST = "viewImageList";
}
