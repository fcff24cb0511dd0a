/*
 * Adds only the CLASSNAME string for AesEventStatisticsRequest.
 */
package com.lorrono.datamodel.track;

import com.lorrono.datamodel.cmn.AesObjectDefs;

public interface AesEventStatisticsRequestDefs extends AesObjectDefs
{
	public final	String		CLASSNAME								=	"AesEventStatisticsRequest";
}
