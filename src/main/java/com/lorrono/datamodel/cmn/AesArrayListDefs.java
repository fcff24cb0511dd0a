package com.lorrono.datamodel.cmn;

/**
 * Definition for AesArrayList.
**/
public interface AesArrayListDefs extends AesObjectDefs {
    /**
     * Class name of the object defined.
    **/
    public static final String CLASSNAME = "AesArrayList";

    /**
     * Contains list element.
    **/
	public static final String LIST_ELT = "listElement";

    /**
     * Contains the fullname of list element's class.
    **/
	public static final String LIST_ELT_CLASSNAME = "listElementClassname";

    /**
     * Contains list element's POJO value.
    **/
	public static final String LIST_ELT_VALUE = "listElementValue";
}
