/*
 * Key strings for AesAsset's properties, each value spelled exactly like the matching field name
 * in that class.
 */
package com.lorrono.datamodel.core;

import com.lorrono.datamodel.cmn.AesObjectDefs;

public interface AesAssetDefs extends AesObjectDefs {
	
	// AesAsset defs
	public static final String CLASSNAME = "AesAsset";
	public static final String ASSET_NAME = "assetName";
	public static final String ASSET_GROUP = "assetGroup";
	public static final String ASSET_CATEGORY = "assetCategory";

}
