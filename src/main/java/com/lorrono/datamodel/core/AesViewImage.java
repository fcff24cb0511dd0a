/*
 * Describes a view image by name, source file and type, keyed by name, and checks type strings
 * against the allowed MIME types.
 */
package com.lorrono.datamodel.core;

import com.lorrono.datamodel.cmn.AesObject;

public class AesViewImage extends AesObject implements AesViewImageDefs {

private String imageName;
	private String sourceFile;
	private String imageType;
	
	@Override
	public void clear() {
		super.clear();
		
		imageName = null;
		sourceFile = null;
		imageType = null;
	}
	
	@Override
	public Object getExternalKey() {
		return imageName;
	}

	public String getImageName() 
	{
		return imageName;
	}

	public void setImageName(String imageName) 
	{
		this.imageName = imageName;
	}

	public String getImageType() 
	{
		return imageType;
	}
	/**
	 * Checks the argument, not the stored imageType. A null or blank value passes. Otherwise it
	 * must equal a VALID_IMAGE_TYPES entry ignoring case, so "IMAGE/PNG" passes but " image/png"
	 * with a leading space fails.
	 */
	public boolean isValidType(String imageType){
		if (imageType == null || imageType.trim().length() <= 0) {
			return true;
		}
		int i = 0;
		for (i = 0; i < VALID_IMAGE_TYPES.length; i++) 
		{
			if (VALID_IMAGE_TYPES[i].equalsIgnoreCase(imageType)) 
				return true;
		}
		return false;
	}
	
	

	public void setImageType(String imageType) 
	{
		this.imageType = imageType;
	}

	public String getSourceFile() 
	{
		return sourceFile;
	}

	public void setSourceFile(String sourceFile) 
	{
		this.sourceFile = sourceFile;
	}

	

}
