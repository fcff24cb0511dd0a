/*
 * Describes one server event as text, a facility name and a severity code in a mutable bean. A new
 * instance and a cleared one both have severity 0, so an unset event reads as the most severe
 * level rather than as unknown.
 */
package com.lorrono.datamodel.ops;

import com.lorrono.datamodel.cmn.AesObject;

/**
 * A server event: its text, the facility that raised it and its severity.
 **/
public class AesEvent extends AesObject implements AesEventDefs
{
   private String event;
   /**
    * Facility name as free text; it is null until set.
    */
   private String facility;
   /**
    * One of the SEV_* codes, 0 (emergency) to 7 (debug); nothing checks the value.
    */
   private int severity;

   public AesEvent()
   {
      super();
   }

    /** {@inheritDoc} */
   public void clear()
   {
      super.clear();
      event = null;
      facility = null;
      // 0 is SEV_EMERG.
      severity = 0;
   }

   /**
    * Set the event text.
    * @param newVal		event text
    */
   public void setEvent(String newVal)
   {
      this.event = newVal;
   }

   /**
    * Get the event text.
    * @return event text.
    */
   public String getEvent()
   {
      return(event);
   }

   /**
    * Set the facility that raised the event.
    * @param newVal		facility name
    */
   public void setFacility(String newVal)
   {
      this.facility = newVal;
   }

   /**
    * Get the facility that raised the event.
    * @return facility name.
    */
   public String getFacility()
   {
      return(facility);
   }

   /**
    * Set the severity, one of the SEV_* codes.
    * @param newVal		severity
    */
   public void setSeverity(int newVal)
   {
      // Any int is stored, so a value such as 9, outside 0 to 7, is kept unchanged.
      this.severity = newVal;
   }

   /**
    * Get the severity, one of the SEV_* codes.
    * @return severity.
    */
   public int getSeverity()
   {
      return(severity);
   }
}
