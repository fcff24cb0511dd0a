/*
 * Base for model objects that carry a 64-bit id, an object version and an application type on top
 * of AesObject. Update matching uses the id when the other object has a non-zero one and falls
 * back to the superclass otherwise. Version matching requires both versions to be equal and
 * non-zero.
 */
package com.lorrono.datamodel.cmn;

public abstract class AesUIdObject<T> extends AesObject<T> implements AesUIdObjectDefs
{
	protected long aesUId;
	protected int objectVersion;
	protected AppType appType;

	protected AesUIdObject()
	{
		aesUId = 0;
		objectVersion = 0;
	}
	
	@Override
	public void clear()
	{
		super.clear();
		
		aesUId = 0;
		objectVersion = 0;
	}

	public void setAesUId(long aesUId)
	{
		this.aesUId = aesUId;
	}

	public long getAesUId()
	{
		return aesUId;
	}

	public void setObjectVersion(int ver)
	{
		objectVersion = ver;
	}

	public int getObjectVersion()
	{
		return objectVersion;
	}

	public AppType getAppType() 
	{
		return appType;
	}

	public void setAppType(AppType appType) 
	{
		this.appType = appType;
	}

	/**
	 * Example: 0x100000005 has bit 32 set and is valid; 0xFFFFFFFF has only low bits set and is
	 * not; a negative id has bit 63 set and counts as valid.
	 */
	public static boolean isValidAesUId(long aUId)
	{
		// A valid id has bits set above the lower 32 bits.
		//
		if ((aUId & ~0xffffffffL) != 0)
		{
			return true;
		}
		return false;
	}
	
    public static CommonDefs.ServiceResourceType getResourceType()
	{
            return null;
	}
	
	@Override
	public boolean considerSameForUpdate(T object)
	{
		assert(object != null);
		
		// The cast throws ClassCastException if the argument is not an AesUIdObject.
		AesUIdObject<T> uidObj = (AesUIdObject<T>)object;
		if (uidObj.getAesUId() == 0)
		{
			return super.considerSameForUpdate(object);
		}
		else
		{
			return (uidObj.getAesUId() == getAesUId());
		}
	}
	

	/*==========================================================*/
	/* Same version only when both objects carry the same		*/
	/* non-zero object version.									*/
	/*==========================================================*/
	@Override
	public boolean isSameVersion(T object)
	{
		assert(object != null);
		
		AesUIdObject<T> uidObj = (AesUIdObject<T>)object;
		return ((objectVersion != 0) && (objectVersion == uidObj.getObjectVersion()));
	}	

}
