/*
 * Shared enums that map model concepts to fixed integer codes: service engine ids, service
 * resource types, and serialization detail levels for AesObject instances. Each enum stores its
 * code, exposes it through value(), and converts a code back with fromValue.
 */
package com.lorrono.datamodel.cmn;

public interface CommonDefs
{
	// Service engine ids
	//
	public enum ServiceEngineId 
	{
		CAS(0),
		WIPS(1),
		MIR(2);

	private ServiceEngineId(int val)
	{
		this.value = val;
	}
		private int value;
		public int value()
		{
			return value;
		}
		/**
		 * Scans all constants in order; an unknown code such as 5 returns null, so callers must
		 * check the result before use.
		 */
		public static ServiceEngineId fromValue(int val)
		{
			for (ServiceEngineId id: ServiceEngineId.values())
			{
				if (id.value() == val)
				{
					return id;
				}
			}
			return null;
		}
	}
	
	// Service resource types
	//
	public enum ServiceResourceType 
	{
		Controller(0),
		NetworkDesign(1),
		Switch(2),
		EventGroup(3);

	private ServiceResourceType(int val)
	{
		this.value = val;
	}
		private int value;
		public int value()
		{
			return value;
		}
		public static ServiceResourceType fromValue(int val)
		{
			for (ServiceResourceType type : ServiceResourceType.values())
			{
				if (type.value() == val)
				{
					return type;
				}
			}
			return null;
		}
	}
	
	/*===========================================*/
	/* An enum for specifying options on			*/
	/* serializing 'AesObject's.				*/
	/*===========================================*/
	public enum ObjectOptions
	{
		OPT_FULL((short) 0),     // All fields
		OPT_MED((short) 1),      // Same as full, except for some lists.
		OPT_MIN((short) 2),      // Only some basic fields are written. 
		;	

		private ObjectOptions(short val)
		{
			this.value = val;
		}
		private short value;
		public short value()
		{
			return value;
		}
		/**
		 * Uses the same scan on a short code; any code other than 0, 1 or 2 finds no option and
		 * returns null.
		 */
		public static ObjectOptions fromValue(short val)
		{
			for (ObjectOptions opt: ObjectOptions.values())
			{
				if (opt.value() == val)
				{
					return opt;
				}
			}
			return null;
		}
	}	
	
}
