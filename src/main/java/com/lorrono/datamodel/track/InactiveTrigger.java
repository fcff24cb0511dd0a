/*
 * Holds one record of a trigger within a track group and definition: its type, class, param and
 * position, plus a reason text. Equality and hashing use five of the seven fields, the two names,
 * type, class and param. Two records that differ only in position or reason therefore count as the
 * same key in hash-based collections. All other members are plain accessors with no checks.
 */
package com.lorrono.datamodel.track;

import java.util.Objects;

import com.lorrono.datamodel.cmn.AesObject;

public class InactiveTrigger extends AesObject<InactiveTrigger> implements InactiveTriggerDefs
{
   private String trackGroupName;
   private String trackDefnName;
   private TriggerType triggerType;
   private String triggerClass;
   private String triggerParam;
   /**
    * Position and reason travel with the record but take no part in equals or hashCode.
    */
   private TriggerPosition triggerPosition;
   private String reason;
   
   @Override
   public boolean equals( Object o )
   {
      // Comparing getClass rather than using instanceof means an instance of any subclass is never
      // equal to a plain InactiveTrigger, even with identical fields.
      if( o == null || o.getClass() != getClass() )
      {
         return( false );
      }
      // Types are matched on their short codes; the four codes are distinct, so this gives the
      // same result as comparing the constants themselves.
      InactiveTrigger otherObject = ( InactiveTrigger )o;
      // Null names, class, type and param compare equal only to null.
      if( Objects.equals( otherObject.getTrackGroupName(), trackGroupName ) &&
          Objects.equals( otherObject.getTrackDefnName(), trackDefnName ) &&
          Objects.equals( otherObject.getTriggerClass(), triggerClass ) &&
          ( otherObject.getTriggerType() == null ? triggerType == null :
             triggerType != null && otherObject.getTriggerType().getValue() == triggerType.getValue() ) &&
          Objects.equals( otherObject.getTriggerParam(), triggerParam ) )
      {
         return( true );
      }
      return( false );
   }
   
   /**
    * Hash code built from the fields compared in equals (position and reason excluded).
    */
   @Override
   public int hashCode()
   {
      // Nulls hash as 0, so hashCode never throws.
      int result = 17;
      // Each step multiplies the running value by 37 and adds the field's hash, with int overflow
      // wrapping silently. With all five fields null the result is 17 times 37 to the fifth power,
      // which is 1178847269.
      int c;

      c = ( trackGroupName == null ? 0 : trackGroupName.hashCode() );
      result = 37 * result + c;

      c = ( trackDefnName == null ? 0 : trackDefnName.hashCode() );
      result = 37 * result + c;
      
      // The enum's own hashCode is identity-based and can differ between JVM runs, so these hash
      // values must not be stored; within one run, equal codes mean the same constant and hash the
      // same.
      c = ( triggerType == null ? 0 : triggerType.hashCode() );
      result = 37 * result + c;
      
      c = ( triggerClass == null ? 0 : triggerClass.hashCode() );
      result = 37 * result + c;

      c = ( triggerParam == null ? 0 : triggerParam.hashCode() );
      result = 37 * result + c;

      return result;
   }


   public String getTrackGroupName()
   {
      return( trackGroupName );
   }

   public void setTrackGroupName( String trackGroupName )
   {
      this.trackGroupName = trackGroupName;
   }

   public String getTrackDefnName()
   {
      return( trackDefnName );
   }

   public void setTrackDefnName( String trackDefnName )
   {
      this.trackDefnName = trackDefnName;
   }

   public TriggerType getTriggerType()
   {
      return( triggerType );
   }

   public void setTriggerType( TriggerType triggerType )
   {
      this.triggerType = triggerType;
   }

   public String getTriggerClass()
   {
      return( triggerClass );
   }

   public void setTriggerClass( String triggerClass )
   {
      this.triggerClass = triggerClass;
   }

   public String getTriggerParam()
   {
      return( triggerParam );
   }

   public void setTriggerParam( String triggerParam )
   {
      this.triggerParam = triggerParam;
   }

   public TriggerPosition getTriggerPosition()
   {
      return( triggerPosition );
   }

   public void setTriggerPosition( TriggerPosition triggerPosition )
   {
      this.triggerPosition = triggerPosition;
   }

   public String getReason()
   {
      return( reason );
   }

   public void setReason( String reason )
   {
      this.reason = reason;
   }
   




}
