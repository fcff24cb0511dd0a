/*
 * Defines the telemetry type enumeration and the property-name strings for telemetry objects. The
 * enum's two static methods translate between its constants and the numeric codes 0 through 10 in
 * both directions, with UNKNOWN sitting outside that range.
 */
package com.lorrono.datamodel.location.ctx;

import com.lorrono.datamodel.cmn.AesObjectDefs;

/**
 * The telemetry definitions
 */
public interface AesTelemetryDefs extends AesObjectDefs {

	public static enum TelemetryType
	{
		UNKNOWN,
		GPS,
		TEMPERATURE,
		MOTION,
		DISTANCE,
		FUEL,
		QUANTITY,
		PRESSURE,
		HUMIDITY,
		STATUS,
		EPC,
		MOTIONPROB;		

		/**
		 * Maps a numeric code to its type; any code outside 0 to 10, such as -1 or 11, yields
		 * UNKNOWN rather than null or an exception.
		 */
		public static TelemetryType ctxToTelemType(short telemValue)
		{
			switch (telemValue)
			{
			case 0:
				return GPS;
			case 1:
				return TEMPERATURE;
			case 2:
				return MOTION;
			case 3:
				return DISTANCE;
			case 4:
				return FUEL;
			case 5:
				return QUANTITY;
			case 6:
				return PRESSURE;
			case 7:
				return HUMIDITY;
			case 8:
				return STATUS;
			case 9:
				return EPC;
			case 10:
				return MOTIONPROB;
			default:
				return UNKNOWN;					
			}
		}

		/**
		 * Inverse of ctxToTelemType, so UNKNOWN reaches the default branch and returns -1. A null
		 * argument throws NullPointerException, as switching on a null enum does.
		 */
		public static short telemTypeToCTX(TelemetryType telemValue)
		{
			switch (telemValue)
			{
			case GPS:
				return 0;
			case TEMPERATURE:
				return 1;
			case MOTION:
				return 2;
			case DISTANCE:
				return 3;
			case FUEL:
				return 4;
			case QUANTITY:
				return 5;
			case PRESSURE:
				return 6;
			case HUMIDITY:
				return 7;
			case STATUS:
				return 8;
			case EPC:
				return 9;
			case MOTIONPROB:
				return 10;
			default:
				return -1;					
			}
		}
	}
	String CLASSNAME = "AesTelemetry";

	String TYPE = "type";
	String UNITS = "units";
	String MEASUREMENT_CLASS = "measurementClass";
	String MEASUREMENT = "measurement";
	String LAST_RECEIVED_TIME = "lastReceivedTime";
	String LAST_RECEIVED_SEQ_NUM = "lastReceivedSeqNum";
}
