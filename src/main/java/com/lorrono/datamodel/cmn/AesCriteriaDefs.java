package com.lorrono.datamodel.cmn;

/**
 * Definition for AesCriteria subclasses.
**/
public interface AesCriteriaDefs extends AesObjectDefs {
	/**
    * and-list
   **/
   public static final String AND_LIST = "and-list";

	/**
    * or-list
   **/
   public static final String OR_LIST = "or-list";
}
