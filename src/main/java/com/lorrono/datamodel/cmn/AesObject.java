package com.lorrono.datamodel.cmn;

import com.lorrono.common.logging.AesLogImpl;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Base class for all data model POJO classes.
**/
abstract public class AesObject<T> implements AesObjectDefs, Cloneable, Comparable<T>, Serializable {
   /**
    * Compression options for clients.
   **/
   protected short options;

   /**
    * Database ID of the object.
   **/
   protected long objectId;
   
	/**
    * Identifies the parent containing this object. Also called the scope object.
   **/
   protected long parentId;

   /**
    * Date the object was last changed.
   **/
   protected long changedOn;

   /**
    * Bit mask for the attributes of the subclass object.
   **/
   protected int mask;

	
	/**
    * Gets the value of the 'external' key.
    *
    * @return Object external key of the object.
   **/
   public Object getExternalKey() {
      return null;
   }
	
   /**
    * Gets the value of the ObjectId.
    *
    * @return long
   **/
   public long getObjectId() {
       return this.objectId;
   }
   /**
    * Sets the value of the ObjectId.
    *
    * @param value Value to set.
   **/
   public void setObjectId(long value) {
       this.objectId = value;
   }

   /**
    * Gets the value of the ParentId.
    *
    * @return long
   **/
   public long getParentId() {
       return this.parentId;
   }
   /**
    * Sets the value of the ParentId.
    *
    * @param value Value to set.
   **/
   public void setParentId(long value) {
       this.parentId = value;
   }
	
	/**
    * Returns an array containing the class hierarchy for this instance
    * where the first element in the array is the top most ancestor in the hierarchy
    * and the last element is the class of this instance.
    * 
    * @return Class array of the ancestor classes.
   **/
   public final Class<? extends AesObject>[] getAncestorClassHierarchy() throws InstantiationException, IllegalAccessException {
      
        // The list is built by inserting each ancestor at the front, so the root ends up first and
        // this class last.
        List<Class<? extends AesObject>> list = new ArrayList<Class<? extends AesObject>>();
        list.add(getClass());
        Class<? extends AesObject> parentClass = getParentClass();
        AesObject parentObj = null;
        while(parentClass != null) {
            list.add(0, parentClass);
            // Each ancestor must have a public no-argument constructor; one instance is created
            // per level only to ask for its parent.
            parentObj = parentClass.newInstance();
            parentClass = parentObj.getParentClass();
        }
        return (Class<? extends AesObject>[])list.toArray(new Class[]{});
   }
	
	/**
    * Returns the parent class for the instance otherwise null if top most parent.
    * To be overridden in the row sub classes.
    * 
    * @return Class Parent class or null if parent.
   **/
   public Class<? extends AesObject> getParentClass() {
      return null;
   }
	
   /**
    * Sets the parent id from the AesObject passed in. If the current mask is 0 and the
    * parent has a non-zero mask, the current mask is set to the parent's mask with the
    * reserved bits cleared.
    *
    * @param parent  Parent AesObject.
  **/
  public void setParent(AesObject parent) {
     this.parentId = parent.getObjectId();
     // The mask is inherited only if this object has none yet; an existing mask is never
     // overwritten.
     if (mask == 0 && parent.getMask() != 0) {
        // Keeps the low 28 bits and drops the four reserved high bits, e.g. 0xF0000005 becomes
        // 0x00000005.
        mask = (parent.getMask() & 0xFFFFFFF);
     }
  }

   /**
    * Gets the value of the ChangedOn.
    *
    * @return long
   **/
   public long getChangedOn() {
       return this.changedOn;
   }
   /**
    * Sets the value of the ChangedOn.
    *
    * @param value Value to set.
   **/
   public void setChangedOn(long value) {
      this.changedOn = value;
   }

   /**
    * Sets the value of the Mask.
    *
    * @param mask Value to set.
   **/
   public void setMask(int mask) {
      this.mask = mask;
   }

   /**
    * Applies the "OR" operator to the existing mask and the bits passed in.
    *
    * @param bits Bits to OR with the existing mask.
   **/
   public void setMaskBits(int bits) {
      this.mask |= bits;
   }

   /**
    * Gets the value of the Mask.
    *
    * @return int
   **/
   public int getMask() {
      return this.mask;
   }

   /**
    * Returns true if specified bits in mask are set otherwise false.
    *
    * @param bits  Bits to ask for.
    * @return boolean True if specified bits in mask are set otherwise false.
   **/
   public boolean isMaskSet(int bits) {
      // Requires every requested bit; with mask 0b0110, isMaskSet(0b0010) is true and
      // isMaskSet(0b0011) is false. Passing 0 always gives true.
      return (this.mask & bits) == bits;
   }

   /**
    * Gets the value of the Options.
    *
    * @return short
   **/
   public short getOptions() {
       return this.options;
   }
   /**
    * Sets the value of the Options.
    *
    * @param value Value to set.
   **/
   public void setOptions(short value) {
       this.options = value;
   }

   /**
    * Clears the attributes of the object except for database ID and parent ID.
   **/
   public void clearAttrs() {
      // The IDs are saved first because clear() zeroes them; they are restored after the subclass
      // clear runs.
      long oid = this.objectId;
      long pid = this.parentId;

      // Call this instances clear()
      clear();

      this.objectId = oid;
      this.parentId = pid;
   }

  /**
   * Clears the attributes of the object.
  **/
  public void clear() {
        options = 0;
        objectId = 0;
        parentId = 0;
        changedOn = 0;
        mask = 0;
  }

   /**
    * Creates a shallow copy of the object.
    *
    * @return Object the cloned object, or null if cloning failed.
   **/
   @Override
   public Object clone() throws CloneNotSupportedException {
      try {
         return super.clone();
      }
      catch (Exception e) {
         e.printStackTrace();
      }
      return null;
   }

  /**
   * Clears all elements and the list of an array.
   *
   * @param list  List to clear.
  **/
  protected void clearList(List list) {
    if (list == null) {
      return;
    }

    // Elements that are AesObjects are cleared; any other element is only removed.
    for (Iterator iter = list.iterator(); iter.hasNext();) {
        Object o = iter.next();
        if (o instanceof AesObject)
            ((AesObject)o).clear();
    }
    list.clear();
  }

  /**
    * Returns true if the objectIds are equal. Only checks for equality with the same class.
    *
    * @param o  Instance to compare to.
    * @return true if the objects are equal otherwise false.
   **/
   @Override
   public boolean equals(Object o) {
      if (o != null && o.getClass() == getClass()) {
        AesObject o1 = (AesObject)o;
        // IDs are compared only when both are non-zero; otherwise equality falls back to object
        // identity.
        if (o1.objectId != 0 && objectId != 0) {
            return o1.objectId == objectId;
        }
        return super.equals(o);
      }
      return false;
   }

	/**
    * Considers if this object to be updated is the same instance being updated. This is
    * different than application equality, which is typically implemented.
    * 
    * @param o  Object to compare to.
    * @return true if both have the same non-zero objectId or the same external key.
   **/
   public boolean considerSameForUpdate(T o) {
        assert o != null;
        AesObject<T> aesObj = (AesObject<T>)o;
        // A matching non-zero objectId or an equal non-null external key is enough; two objects
        // both with objectId 0 and no key are not the same.
        return aesObj.getObjectId() != 0 && this.getObjectId() == aesObj.getObjectId() || 
            (this.getExternalKey() != null && this.getExternalKey().equals(aesObj.getExternalKey())); 
    }
	
   /**
    * Returns true if the specified object is of the same type and version as this object.
    * 
    * @param o  Object to compare to.
    * @return false
   **/
   public boolean isSameVersion(T o) {
      return false;
   }

   @Override
   public int hashCode() {
      // The hash uses only objectId, so changing the objectId while the object is in a hashed
      // collection makes it hard to find.
      return new Long(objectId).hashCode();
   }

   /**
    * Compares the objectIds of two objects of the same class.
    *
    * @param o  Object to compare to.
    * @return 0 if the objectIds are equal, -1 if the other objectId is smaller or the
    * object is null or of another class, otherwise 1.
   **/
   public int compareTo(T o) {
      if (o != null && o.getClass() == getClass()) {
         if (((AesObject)o).objectId == this.objectId) {
            return 0;
         }
         else {
            // Order is descending: an object with the larger objectId sorts first.
            if (((AesObject)o).objectId < this.objectId)
               return -1;
            else
               return 1;
         }
      }
      else {
         // Null or a different class always compares as -1, so mixed collections do not sort
         // consistently.
         return -1;
      }
   }

   /**
    * Writes out objects
    *
    * @param stream  Stream to write to.
   **/
   public void dumpTo(OutputStream stream) throws IOException {
      assert(stream != null);
      Class cl = this.getClass();
      dumpTo(stream, cl);
   }

   /**
    * Writes out objects recursively up to superclass
    *
    * @param stream  Stream to write to.
   **/
   public void dumpTo(OutputStream stream, Class cl) throws IOException {
      Method[] methods = cl.getDeclaredMethods();
      String name;
      Object res;
      Class[] types;
      for (int i=0; i < methods.length; i++) {
         name = methods[i].getName();
         try {
            // Matches any method whose name contains "get" or "is", not only those starting with
            // them.
            if (name.indexOf("get") != -1 || name.indexOf("is") != -1) {
               if ((types = methods[i].getParameterTypes()) != null &&
                  types.length <= 0) {
                  res = methods[i].invoke(this);
                  // The "get" or "is" prefix is cut from the name, so "isX" prints as "X".
                  dumpString(stream, name.replaceFirst("^(get|is)", "") + ": ",
                     (res != null ? res.toString() : "null"));
               }
            }
         }
         catch (Exception e) {
            System.out.println(" exception: method: " + name + " message: " + e.getMessage());
         }
      }

      Class superCl = cl.getSuperclass();
      // Walks up through superclasses until Object, dumping the getters each class declares.
      if (superCl != null && superCl != Object.class) {
         dumpTo(stream, superCl);
      }
   }

   /**
    * Writes a name value pair to a stream.
    *
    * @param  stream  Stream to write to.
    * @param  name Name to write.
    * @param  value Value.
   **/
   protected void dumpString(OutputStream stream, String name, String value) throws IOException {
      // Uses the platform default charset to convert text to bytes.
      stream.write(name.getBytes());
      stream.write((value != null ? value.getBytes() : "none".getBytes()));
      stream.write("\r\n".getBytes());
   }

    /**
     * Logs an AesObject's attributes using the logging facility passed in.
     *
     * @param loggerInstance Logger to use.
     */
    public void logObject(int loggerInstance) {
        ByteArrayOutputStream stream = null;
        try {
            stream = new ByteArrayOutputStream();
            dumpTo(stream);
            // Logs the dump as one trace entry; an IOException during the dump means nothing is
            // logged.
            AesLogImpl.getInstance().trace1(loggerInstance, stream.toString());
        }
        catch (IOException e) {
            // Ignore
        }
        finally {
            try {
                if (stream != null) {
                    stream.close();
                }
            }
            catch (Exception e2) {
            }
        }
    }

    /**
     * Returns a unique identifying string for objects that cannot have any application specific
     * functionality.
     * 
     * @return String
     */
   public final String toObjectIdString() {
       StringBuffer buf = new StringBuffer();
       buf.append(getClass());
       buf.append(" objectId: ");
       buf.append(Long.toString(objectId));
       return buf.toString();
   }

    /**
     * Overriding toString() that is final (does not allow subclasses to override).
     * 
     * @return String String representation of object.
    **/
    @Override
    public final String toString() {
        return super.toString();
    }
}
