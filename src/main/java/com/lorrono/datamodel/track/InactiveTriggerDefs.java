/*
 * Lists the inactive-trigger record's property names, and defines a trigger type enum that carries
 * short codes and a three-value trigger position enum.
 */
package com.lorrono.datamodel.track;

public interface InactiveTriggerDefs
{
   public static final String CLASSNAME = "InactiveTrigger";

   public static final String TRACK_GROUP_NAME = "trackGroupName";   
   public static final String TRACK_DEFN_NAME = "trackDefnName";
   public static final String TRIGGER_TYPE = "triggerType";
   public static final String TRIGGER_POSITION = "triggerPosition";
   public static final String TRIGGER_CLASS = "triggerClass";
   public static final String TRIGGER_PARAM = "triggerParam";
   public static final String REASON = "reason";
   
   /**
    * The codes run 0 to 3 in declaration order and are what InactiveTrigger.equals compares.
    */
   public enum TriggerType
   {
      MAC_ADDRESS( ( short )0 ),
      ASSET_NAME( ( short )1 ),
      ASSET_GROUP( ( short )2 ),
      ASSET_CATEGORY( ( short )3 );

      private short value;

      TriggerType( short val )
      {
         value = val;
      }
      
      public short getValue()
      {
         return( value );
      }
      
      /**
       * Scans the four constants linearly and stops at the first matching code; an unmatched code
       * returns null, for example fromValue((short)7), so callers must handle null.
       */
      public static TriggerType fromValue( short value )
      {
         TriggerType type = null;
         for( TriggerType ty : TriggerType.values() )
         {
            if( ty.getValue() == value )
            {
               type = ty;
               break;
            }
         }
         return( type );
      }
   }
   
   public enum TriggerPosition
   {
      ROOT,
      AND_LIST,
      OR_LIST
   }
   
}
