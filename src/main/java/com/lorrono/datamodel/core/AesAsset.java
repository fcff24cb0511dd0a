/*
 * Asset record holding a name, group and category as plain strings on top of AesObject's common
 * state; clear resets all three, and the name doubles as the external key.
 */
package com.lorrono.datamodel.core;

import com.lorrono.datamodel.cmn.AesObject;

public class AesAsset extends AesObject implements AesAssetDefs {

	private String assetName;
	private String assetGroup;
	private String assetCategory;
	
	// overriden methods
	// clear the fields
	public void clear() {
		super.clear();
		assetName = null;
		assetGroup = null;
		assetCategory = null;
	}
	
	/**
	 * The asset is keyed by its name alone, so two assets with the same name share a key.
	 */
	public Object getExternalKey() {

		return (assetName);
	}

	// set and get methods for above fields
	// assetName
	public void setAssetName (String assetName) {
		this.assetName = assetName;
	}
	
	public String getAssetName() {
		return assetName;
	}
	
	// assetGroup
	public void setAssetGroup (String assetGroup) {
		this.assetGroup = assetGroup;
	}
	
	public String getAssetGroup() {
		return assetGroup;
	}
	
	// assetCategory
	public void setAssetCategory (String assetCategory) {
		this.assetCategory = assetCategory;
	}
	
	public String getAssetCategory() {
		return assetCategory;
	}
	
	/**
	 * True only when all three fields are null or whitespace; for example name "  ", group null
	 * and category "" gives true, while any non-blank field gives false.
	 */
	public boolean isEmpty() {
		if (((assetCategory == null) ||
		    (assetCategory.trim().length() == 0)) &&
		    ((assetGroup == null) ||
		    (assetGroup.trim().length() == 0)) &&
		    ((assetName == null) ||
		    (assetName.trim().length()==0))
		    ) {
			return true;
		}
		return false;
	}
}
