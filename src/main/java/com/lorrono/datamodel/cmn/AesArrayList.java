package com.lorrono.datamodel.cmn;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Array of AesObjects.
**/
public class AesArrayList extends AesObject implements AesArrayListDefs {
    /**
     * ArrayList attribute.
    **/
    ArrayList arrayList = new ArrayList();

    public void add(Object obj) {
        // Appends in insertion order; null and duplicate elements are accepted as ArrayList allows
        // them.
        arrayList.add(obj);
    }

    public void add(int index, Object obj) {
        arrayList.add(index, obj);
    }

    public void addAll(Collection c) {
        arrayList.addAll(c);
    }

    public void addAll(int index, Collection c) {
        arrayList.addAll(index, c);
    }

    @Override
    public void clear() {
        arrayList.clear();
    }

    public Object get(int i) {
        return arrayList.get(i);
    }

    public Object remove(int index) {
        return arrayList.remove(index);
    }

    public int size() {
        return arrayList.size();
    }

    /**
     * Gets the value of the ArrayList.
     *
     * @return ArrayList
    **/
    public ArrayList getArrayList() {
        return this.arrayList;
    }

    /**
     * Sets the value of the ArrayList.
     *
     * @param arrayList Value to set.
    **/
    public void setArrayList(ArrayList arrayList) {
        // Replaces the backing list, so later calls operate on the caller's list and changes
        // through either reference are visible to both.
        this.arrayList = arrayList;
    }
}
