/*
 * Defines the class name AesDestDownInfo and the Status codes for a destination's outage history;
 * each code maps to an int through value() and back through fromValue.
 */
package com.lorrono.datamodel.track;

import com.lorrono.datamodel.cmn.AesObjectDefs;

/**
 * Class name and status codes for a destination's outage history.
 */
public interface AesDestDownInfoDefs extends AesObjectDefs
{
	public final	String		CLASSNAME			=	"AesDestDownInfo";

	/**
	 * Status code of the destination, carried on the wire as its int value.
	 */
	public enum Status
	{
		UNKNOWN		(0);

		private int value;
		Status(int value)
		{
			this.value = value;
		}

		public int value()
		{
			return value;
		}

		/**
		 * Returns UNKNOWN, not null, for a value with no match, so a decoded status can always
		 * be written back.
		 */
		public static Status fromValue(int value)
		{
			// A linear scan over values(); while UNKNOWN is the only constant, any input, such as
			// 0 or 7, returns UNKNOWN.
			for(Status status : Status.values())
			{
				if (status.value() == value)
				{
					return status;
				}
			}

			return UNKNOWN;
		}
	}
}
