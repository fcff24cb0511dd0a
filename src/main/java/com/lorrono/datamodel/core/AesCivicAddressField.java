/*
 * One key-value pair of a civic address, with an optional parent link; AesCivicAddress creates
 * these through the no-argument constructor and then sets the field.
 */
package com.lorrono.datamodel.core;

import com.lorrono.datamodel.cmn.AesObject;

public class AesCivicAddressField extends AesObject implements AesCivicAddressFieldDefs
{
    Field field;
    String value;
    Parent parent;
    
    public AesCivicAddressField() { super(); }
    /**
     * Sets field and value together; parent stays null until setParent is called.
     */
    public AesCivicAddressField(Field field, String value)
    {
        this.field = field;
        this.value = value;
    }
    
    public void setField(Field field) { this.field = field; }
    public Field getField() { return this.field; }
    public void setValue(String value) { this.value = value; }
    public String getValue() { return this.value; }
    public void setParent(Parent parent) { this.parent = parent; }
    public Parent getParent() { return this.parent; }
}
