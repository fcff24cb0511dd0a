/*
 * Declares the CLASSNAME and the string names for AesDestInfo's fields and for the fields of its
 * nested key and parent-info classes. IP_ADDRESS's value differs from the key's endpointAddress
 * field name.
 */
package com.lorrono.datamodel.track;

import com.lorrono.datamodel.cmn.AesObjectDefs;

public interface AesDestInfoDefs extends AesObjectDefs
{
	public final	String		CLASSNAME							=	"AesDestInfo";
	
	public final	String		DEST_KEY									=	"key";
	public final	String		STATISTICS									=	"statistics";
	public final	String		DOWN_INFO									=	"downInfo";
	
	public final	String		IP_ADDRESS									=	"ipAddress";
	public final	String		PORT_NUMBER									=	"portNumber";
	public final	String		TX_TYPE										=	"txType";

	public final	String		AES_DEST_PARENT_INFO						=	"AesDestParentInfo";
	public final	String		DEST_PARENT									=	"destParent";
	public final	String		TRACK_GROUP_AESUID							=	"trackGroupAesUID";
	public final	String		TRACK_GROUP_NAME							=	"trackGroupName";
	public final	String		TRACK_DEFN_NAME								=	"trackDefnName";
	public final	String		IS_ENABLED									=	"isEnabled";
}
