/*
 * Wraps one of two reply shapes, an AesResult status or a raw Collection; each constructor sets
 * the other field to null.
 */
package com.lorrono.client;

import com.lorrono.datamodel.cmn.AesResult;

import java.util.Collection;

public class AesClientResult
{
	private AesResult result;
	private Collection collection;
	
	public AesClientResult(AesResult r)
	{
		result = r;
		collection = null;
	}
	
	public AesClientResult(Collection c)
	{
		result = null;
		collection = c;
	}
	
	public AesResult getResult()
	{
		return result;
	}
	
	public Collection getCollection()
	{
		return collection;
	}
	
	public boolean getIsCollection()
	{
		// A collection constructor given null also yields false here, and getResult then returns
		// null as well.
		return (collection!=null);
	}
}
