package com.lorrono.datamodel.cmn;

import java.util.concurrent.atomic.AtomicLong;

/**
 * An AesOperationContext identifies an operation performed within the system by an id,
 * a type and a name. The types are provided as constants in AesOperationContextDefs.
**/
public class AesOperationContext extends AesObject implements AesOperationContextDefs {
	/**
    * Unique Identifier for this operation. No operation can have the same operationId.
   **/
   private long operationId;

   /**
    * Type of operation associated to this context.
   **/
   private int operationType;

   /**
    * Name of the operation threads correlates to
   **/
   private String operationName;

   /**
    * Constructs an instance of an AesOperationContext with an operationId generated using this
    * class' generateUniqueOpId()
   **/
   public AesOperationContext() {
      // The ID is based on the current time in milliseconds, advanced past the last ID issued.
      this.operationId = generateUniqueOpId();
   }

   /**
    * Constructor used to create a new AesOperationContext with the given type
    * <br><br> Notes:
    * <br>- OperatonId is generated using the AesOperationContext.generateUniqueOpId()
    *
    * @param operationType Type of operation threads correlate to
    * @param operationName Name associated with this operation
   **/
   public AesOperationContext(int operationType, String operationName) {
      this.operationType = operationType;
      this.operationName = operationName;
      this.operationId = generateUniqueOpId();
   }

   /**
    * Constructor used to create a new AesOperationContext with the given type and id
    *
    * @param operationType Type of operation threads correlate to
    * @param operationId Unique identifier for operation. Must NOT be the same
    * @param operationName Name associated with this operation
   **/
   public AesOperationContext(long operationId, int operationType, String operationName) {
      // The ID is taken as given; nothing here checks that it differs from other contexts.
      this.operationId = operationId;
      this.operationType = operationType;
      this.operationName = operationName;
   }

   /**
    * Sets this operations unique identifier
    *
    * @param operationId Unique identifier for operation. Must NOT be the same
   **/
   public void setOperationId(long operationId) {
      this.operationId = operationId;
   }

   /**
    * Gets this operations unique identifier
   **/
   public long getOperationId() {
      return this.operationId;
   }

   /**
    * Sets the operation type for this AesOperationContext
    *
    * @param operationType Integer defining what operation this context uses
   **/
   public void setOperationType(int operationType) {
      this.operationType = operationType;
   }

   /**
    * Gets the operation type for this AesOperationContext
   **/
   public int getOperationType() {
      return this.operationType;
   }

   /**
    * Sets the operation name for this AesOperationContext
    *
    * @param operationName Name of the operation this context correlates to
   **/
   public void setOperationName(String operationName) {
      this.operationName = operationName;
   }

   /**
    * Gets the operation name for this AesOperationContext
   **/
   public String getOperationName() {
      return this.operationName;
   }

   /**
    * Utility used to compare equivalence of two operations. The Id, type, and name must be equivalent for two
    * AesOperationContext to be equal.
    *
    * @param obj Object under comparison
   **/
   @Override
   public boolean equals(Object obj) {
      // Unlike the base class this accepts subclasses and ignores objectId; hashCode uses the
      // same fields as this method.
      if (obj != null && obj instanceof AesOperationContext) {
         AesOperationContext context = (AesOperationContext) obj;
         if (context.getOperationId() == this.operationId && context.getOperationType() == this.operationType &&
             ((context.getOperationName() == null && this.operationName == null) || (context.getOperationName() != null && context.getOperationName().equals(this.operationName)))) {
            return true;
         } else {
            return false;
         }
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      int result = (int) (this.operationId ^ (this.operationId >>> 32));
      result = 31 * result + this.operationType;
      result = 31 * result + (this.operationName == null ? 0 : this.operationName.hashCode());
      return result;
   }

   private static final AtomicLong lastOpId = new AtomicLong();

   /**
    * Utility used to generate a unique operation identifier. This identifier is based on system time.
   **/
   public static long generateUniqueOpId() {
      // Uses the current time, or one more than the last ID issued if that is not greater.
      long now = System.currentTimeMillis();
      long prev;
      long next;
      do {
         prev = lastOpId.get();
         next = Math.max(now, prev + 1);
      } while (!lastOpId.compareAndSet(prev, next));
      return next;
   }
}
