/*
 * Holds the state of one long-running operation as a mutable bean. The setters store values as
 * given and the getters return the same references, so whoever holds this status sees every later
 * change made through a setter. The constructor and clear() both leave a non-null context, while
 * clear() returns every other field to null, zero or NONE. clear() runs the inherited clear()
 * before resetting its own fields.
 */
package com.lorrono.datamodel.cmn;

import java.util.Date;

/**
 * Status of a long-running operation, such as a log transfer or a database operation: the
 * context that identifies it, a status code (NONE to STOPPED in AesOperationStatusDefs), a
 * percentage complete, a message, and start and end dates.
**/
public class AesOperationStatus extends AesObject implements AesOperationStatusDefs {
   /**
    * Identifies the operation. The constructor and clear() set a fresh context, because the
    * mapper writes the context without a null check.
   **/
   private AesOperationContext operationContext;

   /**
    * Free-text message about the operation, or null.
   **/
   private String message;

   /**
    * Percentage complete, 0 to 100. Nothing here checks the range.
   **/
   private int percentComplete;

   /**
    * One of NONE, IN_PROGRESS, COMPLETED, FAILED or STOPPED; NONE until set.
   **/
   private int status = NONE;

   /**
    * Start and end of the operation; either is null while unknown. The references are kept, not
    * copied.
   **/
   private Date startDate;

   /**
    * End of the operation; it stays null until setEndDate is called, and clear() returns it to
    * null.
    */
   private Date endDate;

   /**
    * Constructs a status with a new operation context and status NONE.
   **/
   public AesOperationStatus() {
      this.operationContext = new AesOperationContext();
   }

   /**
    * Clears the attributes; the context is replaced by a new one rather than set to null.
   **/
   @Override
   public void clear() {
      super.clear();
      operationContext = new AesOperationContext();
      message = null;
      percentComplete = 0;
      // NONE matches the field initializer, so a cleared status and a newly built one start alike.
      status = NONE;
      startDate = null;
      endDate = null;
   }

   /**
    * Gets the context identifying the operation.
   **/
   public AesOperationContext getOperationContext() {
      return this.operationContext;
   }

   /**
    * Sets the context identifying the operation.
    *
    * @param operationContext Context to set.
   **/
   public void setOperationContext(AesOperationContext operationContext) {
      // There is no null check here, so passing null leaves the context null until the next set or
      // clear().
      this.operationContext = operationContext;
   }

   /**
    * Gets the message.
   **/
   public String getMessage() {
      return this.message;
   }

   /**
    * Sets the message.
    *
    * @param message Message to set.
   **/
   public void setMessage(String message) {
      this.message = message;
   }

   /**
    * Gets the percentage complete.
   **/
   public int getPercentComplete() {
      return this.percentComplete;
   }

   /**
    * Sets the percentage complete.
    *
    * @param percentComplete Percentage to set.
   **/
   public void setPercentComplete(int percentComplete) {
      // Stored as given, so a value such as 150 or -1 is kept unchanged.
      this.percentComplete = percentComplete;
   }

   /**
    * Gets the status code.
   **/
   public int getStatus() {
      return this.status;
   }

   /**
    * Sets the status code.
    *
    * @param status One of the status constants in AesOperationStatusDefs.
   **/
   public void setStatus(int status) {
      // Any int is accepted, not only the status constants, and no other value is mapped to NONE.
      this.status = status;
   }

   /**
    * Gets the start date.
   **/
   public Date getStartDate() {
      return this.startDate;
   }

   /**
    * Sets the start date.
    *
    * @param startDate Date to set.
   **/
   public void setStartDate(Date startDate) {
      this.startDate = startDate;
   }

   /**
    * Gets the end date.
   **/
   public Date getEndDate() {
      return this.endDate;
   }

   /**
    * Sets the end date.
    *
    * @param endDate Date to set.
   **/
   public void setEndDate(Date endDate) {
      this.endDate = endDate;
   }
}
