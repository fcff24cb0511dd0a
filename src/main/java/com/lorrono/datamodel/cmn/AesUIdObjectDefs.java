/*
 * Field-name keys, the low-32-bit id mask and the application type enum shared by id-carrying
 * model objects.
 */
package com.lorrono.datamodel.cmn;

public interface AesUIdObjectDefs extends AesObjectDefs
{
	public static final String AESUID = "aesUId";
	public static final String OBJECT_VERSION = "objectVersion";
	public static final String APP_TYPE ="appType";
	
	/// Mask of the lower 32 bits
	public static final long AESUID_MASK = 0xffffffffL;
	
	public enum AppType
	{
		UNKNOWN(0),
		WCS(1),
		THIRD_PARTY(2);

		private AppType(int val)
		{
			this.value = val;
		}
		private int value;
		public int value()
		{
			return value;
		}
		/**
		 * Scans the constants in order; a value with no match, for example 7, returns null.
		 */
		public static AppType fromValue(int val)
		{
			for (AppType type : AppType.values())
			{
				if (type.value() == val)
				{
					return type;
				}
			}
			return null;
		}
	}
	
}
