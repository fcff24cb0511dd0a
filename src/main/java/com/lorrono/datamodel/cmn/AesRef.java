package com.lorrono.datamodel.cmn;

import com.lorrono.common.logging.AesLogImpl;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Serializable;

/**
 * This class provides a generic way to maintain a reference to
 * another AesObject so that the underlying implementation may
 * be replaced without affecting the AesObject having the reference.
**/
public class AesRef<T> implements Serializable {
    /**
     * Holds value of property refClass.
    **/
    protected Class<? extends AesObject> refClass;

    /**
     * Holds value of property objectId.
    **/
    protected long objectId;
    
    /**
     * Holds external key if the object has a 'code' that identifies it.
    **/
    protected Object key;

    /**
     * Default constructor.
    **/
    public AesRef() {
    }

    /**
     * Constructor with additional argment for a key object associated with this
     * AesRef instance.
     *
     * @param refClass Class that is being referenced by this instance.
     * @param key Key of object being referenced by this instance.
     */
    public AesRef(Class<? extends AesObject> refClass, Object key) {
        // When an AesObject is passed as the key, its external key is stored instead, and that may
        // be null.
        if (key != null && key instanceof AesObject) {
            this.key = ((AesObject)key).getExternalKey();
        }
        else {
            this.key = key;
        }
        this.refClass = refClass;
    }

    /**
     * Constructs a dynamic reference to an AesObject.
     *
     * @param obj AesObject that this AesRef is referencing.
     */
    public AesRef(AesObject obj) {
        // Keeps only the class and objectId; the external key is not taken.
        this(obj.getClass(), obj.getObjectId());
    }

    /**
     * Constructs a dynamic reference to an AesObject.
     *
     * @param refClass The class of the object the AesRef is referencing.
     * @param objectId The objectId of the object the AesRef is referencing.
     */
    public AesRef(Class<? extends AesObject> refClass, long objectId) {
        this.objectId = objectId;
        this.refClass = refClass;
    }

    /**
     * Getter for property objectId.
     *
     * @return Value of property objectId.
    **/
    public long getObjectId() {
        return this.objectId;
    }

    /**
     * Setter for property objectId.
     *
     * @param objectId New value of property objectId.
    **/
    public void setObjectId(long objectId) {
        this.objectId = objectId;
    }
    
    /**
     * Getter for external key property.
     * @return External key.
     */
    public Object getKey() {
        return this.key;
    }
    
    /**
     * Updates the refClass and key attributes of the object.
     *
     * @param refClass Referenced class.
     * @param key External key.
    **/
    public void updateObject(Class<? extends AesObject> refClass, Object key) {
        this.refClass = refClass;
        // The key is stored as given, without the AesObject unwrapping done by the constructor.
        this.key = key;
    }

    /**
     * Getter for property refClass.
     *
     * @return Value of property refClass.
    **/
    public Class<? extends AesObject> getRefClass() {
        return refClass;
    }

    /**
     * Setter for property refClass.
     *
     * @param refClass New value of property refClass.
    **/
    public void setRefClass(Class<? extends AesObject> refClass) {
        this.refClass = refClass;
    }

    /**
     * Writes out objects
     *
     * @param stream  Stream to write to.
     * @exception IOException Thrown if error occurs trying to write out the object.
    **/
    public void dumpTo(OutputStream stream) throws IOException {
        assert(stream != null);
        // Writes only the objectId, without the class or key.
        stream.write(new String("id: " + objectId).getBytes());
    }

    /**
     * Logs an AesObject's attributes using the logging facility.
     */
    public void logObject() {
        try {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            dumpTo(stream);
            // Always uses logger instance 4; any failure while dumping is ignored.
            AesLogImpl.getInstance().trace1(4, stream.toString());
        }
        catch (Exception e) {
        }
    }

    @Override
    public final String toString() {
        StringBuffer buf = new StringBuffer();
        // The class printed is AesRef's own, not the referenced refClass.
        buf.append(getClass());
        buf.append(" objectId: ");
        buf.append(Long.toString(objectId));
        return buf.toString();
    }
}
