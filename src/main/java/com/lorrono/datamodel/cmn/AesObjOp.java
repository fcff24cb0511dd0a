package com.lorrono.datamodel.cmn;

/**
 * Definition for AesObjOp.
**/
public class AesObjOp extends AesObject implements AesObjOpDefs {
   /**
    * OP_ADD, OP_MODIFY, OP_DELETE
   **/
   private int opType;

   /**
    * Fully qualified class name attribute.
   **/
   private String objClassName;

   /**
    * Database objectId attribute.
   **/
   private long objObjectId;

   /**
    * External key attribute.
   **/
   private String objExternalKey;

    /**
     * Clears the attributes of the object.
    **/
    @Override
    public void clear() {
        super.clear();

        objClassName = null;
        // Resets the target fields; opType returns to 0, which equals OP_ADD.
        objObjectId = 0;
        objExternalKey = null;
        opType = 0;
    }

    /**
     * Gets the value of the ObjClassName.
     *
     * @return String
    **/
    public String getObjClassName() {
        return this.objClassName;
    }
    /**
     * Sets the value of the ObjClassName.
     *
     * @param value Value to set.
    **/
    public void setObjClassName(String value) {
        this.objClassName = value;
    }

    /**
     * Gets the value of the ObjObjectId.
     *
     * @return long
    **/
    public long getObjObjectId() {
        return this.objObjectId;
    }
    /**
     * Sets the value of the ObjObjectId.
     *
     * @param value Value to set.
    **/
    public void setObjObjectId(long value) {
        this.objObjectId = value;
    }

    /**
     * Gets the value of the ObjExternalKey.
     *
     * @return String
    **/
    public String getObjExternalKey() {
        return this.objExternalKey;
    }
    /**
     * Sets the value of the ObjExternalKey.
     *
     * @param value Value to set.
    **/
    public void setObjExternalKey(String value) {
        this.objExternalKey = value;
    }

    /**
     * Gets the value of the OpType.
     *
     * @return int
    **/
    public int getOpType() {
        return this.opType;
    }
    /**
     * Sets the value of the OpType.
     *
     * @param value Value to set.
    **/
    public void setOpType(int value) {
        this.opType = value;
    }
}
