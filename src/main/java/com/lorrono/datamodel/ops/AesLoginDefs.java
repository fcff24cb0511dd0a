/*
 * Keys for a login record: the class name plus user name, password and create-new flag attributes,
 * extending AesObjectDefs.
 */
package com.lorrono.datamodel.ops;

import com.lorrono.datamodel.cmn.AesObjectDefs;

public interface AesLoginDefs extends AesObjectDefs {

    public static final String CLASSNAME = "AesLogin";
    public static final String USER_NAME = "userName";
    public static final String PASSWORD = "password";
    public static final String CREATE_NEW = "createNew";
}
