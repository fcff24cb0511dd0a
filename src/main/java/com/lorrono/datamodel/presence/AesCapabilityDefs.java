/*
 * Holds the shared constants for capability handling: name strings for the class and its
 * properties, default values, and the enums whose int values make up the masks in AesCapability.
 * Each enum pairs its constants with an int value. Its fromValue maps an int back to a constant by
 * linear search and falls back to NONE.
 */
package com.lorrono.datamodel.presence;

/**
 *  Interface represents the definitions for AesCapability.
 */
public interface AesCapabilityDefs
{
  /**
   * Name strings for the class and for each of its seven properties.
   */
  public static final String CLASSNAME = "AesCapability";
  public static final String SERVICE_TYPE_MASK = "serviceTypeMask";
  public static final String LOCATION_FORMAT_MASK = "locationFormatMask";
  public static final String LOCATION_RESOLUTION = "locationResolution";
  public static final String RESPONSE_ENCODING_MASK = "responseEncodingMask";
  public static final String UPDATE_INTERVAL_MASK = "updateIntervalMask";
  public static final String RETRANSMIT_RULE = "retransmitRule";
  public static final String RETENTION_EXPIRATION_MINS = "retentionExpirationMins";

  /**
   * Defaults taken from enum values: ON_DEMAND gives 1, CISCO gives 4, ASCII gives 1 and NONE
   * gives 0.
   */
  public static final int DEFAULT_SERVICE_TYPE_MASK = ServiceType.ON_DEMAND.value();
  public static final int DEFAULT_LOC_FORMAT_MASK = LocationFormat.CISCO.value();
  public static final int DEFAULT_RESPONSE_ENCODING_MASK = ResponseEncoding.ASCII.value();
  public static final int DEFAULT_UPDATE_INTERVAL_MASK = UpdateInterval.NONE.value();
  public static final boolean DEFAULT_RETRANSMIT_RULE = true;
  /**
   * 1440 minutes is 24 hours.
   */
  public static final long DEFAULT_RETENTION_EXPIRATION_MINS = 1440;

  public enum ServiceType
  {
    /**
     * Values 1 and 2 are separate bits, so both can be held in one mask. NONE is 0 and adds no
     * bit.
     */
    NONE(0), ON_DEMAND (1), UPDATE(2);

    private int value;
    private ServiceType(int value) {
        this.value = value;
    }

    public int value() {
        return this.value;
    }

    /**
     * Only an exact match is found. A combined mask such as 3 is not a single constant and yields
     * NONE, as does any unknown value.
     */
    public static ServiceType fromValue(int value)
    {
        for (ServiceType serviceType : ServiceType.values())
        {
            if (serviceType.value() == value)
            {
                return serviceType;
            }
        }

        return ServiceType.NONE;
      }
  }

  public enum LocationFormat {
      /**
       * Each value other than NONE is a distinct power of two, letting any set of formats share
       * one int.
       */
      NONE(0), CIVIC(1), GEO(2), CISCO(4);

      private int value;
      private LocationFormat(int value) {
          this.value = value;
      }

      public int value() {
          return this.value;
      }

      public static LocationFormat fromValue(int value)
      {
          for (LocationFormat locationFormat : LocationFormat.values())
          {
              if (locationFormat.value() == value)
              {
                  return locationFormat;
              }
          }

          return LocationFormat.NONE;
        }
    }

  public enum LocationResolution {
      /**
       * These values are sequential rather than powers of two, so XY (3) has the same bits as
       * BUILDING | AP. A resolution is therefore stored whole, as AesCapability does, rather than
       * as a mask.
       */
      NONE(0), BUILDING(1), AP(2), XY(3);

      private int value;
      private LocationResolution(int value) {
          this.value = value;
      }

      public int value() {
          return this.value;
      }

      public static LocationResolution fromValue(int value)
      {
          for (LocationResolution serviceType : LocationResolution.values())
          {
              if (serviceType.value() == value)
              {
                  return serviceType;
              }
          }

          return LocationResolution.NONE;
        }
    }

  public enum UpdateInterval {
      /**
       * Powers of two like the formats, so BACKGROUND | EXPEDITED gives 5.
       */
      NONE(0), BACKGROUND(1), REGULAR(2), EXPEDITED(4);

      private int value;
      private UpdateInterval(int value) {
          this.value = value;
      }

      public int value() {
          return this.value;
      }

      public static UpdateInterval fromValue(int value)
      {
          for (UpdateInterval serviceType : UpdateInterval.values())
          {
              if (serviceType.value() == value)
              {
                  return serviceType;
              }
          }

          return UpdateInterval.NONE;
        }
    }

  /**
   * Location Response Encoding.
   */
  public enum ResponseEncoding
  {
    /**
     * Also powers of two; for example, ASCII | FAST_INFOSET gives 5.
     */
    NONE(0), ASCII(1), FAST_SCHEMA(2), FAST_INFOSET(4);

      private int value;

      private ResponseEncoding(int value)
      {
        this.value = value;
    }

    public int value()
    {
        return this.value;
    }

    /**
     * Returns NONE both for 0 and for any value that does not match exactly one constant.
     */
    public static ResponseEncoding fromValue(int value)
    {
      for (ResponseEncoding serviceType : ResponseEncoding.values())
      {
          if (serviceType.value() == value)
          {
              return serviceType;
          }
      }

      return ResponseEncoding.NONE;
    }
  }
}
