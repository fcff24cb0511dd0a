/*
 * Adds no state; shallowCopy fills a new AesSubCriteria through the inherited shallowCopyFrom, so
 * copies keep this type.
 */
package com.lorrono.datamodel.criteria;

import com.lorrono.datamodel.cmn.AesCriteria;

public class AesSubCriteria extends AesCriteria
{
	@Override
	public AesCriteria shallowCopy()
	{
		AesSubCriteria result = new AesSubCriteria();
		result.shallowCopyFrom(this);
		return result;
	}
}
