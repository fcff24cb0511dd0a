/*
 * Empty logout record that takes its class name constant from AesLogoutDefs and declares no
 * members of its own.
 */
package com.lorrono.datamodel.ops;

import com.lorrono.datamodel.cmn.AesObject;

public class AesLogout extends AesObject implements AesLogoutDefs{

}
