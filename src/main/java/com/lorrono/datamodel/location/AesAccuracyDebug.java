/*
 * Holds one accuracy-debug record for a device keyed by MAC address. The record has a test
 * position (x, y) on a floor, the name of the accuracy test it belongs to and a test point count,
 * all filled through plain setters. clear() resets the record, getExternalKey() exposes the MAC
 * address as its key, and setFrom() copies only the position part from another record.
 */
package com.lorrono.datamodel.location;

import com.lorrono.datamodel.cmn.AesObject;

public class AesAccuracyDebug extends AesObject implements AesAccuracyDebugDefs
{
   private String     macAddress;
   private float      x;
   private float      y;
   private long       floorId;
   private String     accuracyTest;
   private int        testPointCount;

   @Override
   public void clear()
   {
      super.clear();
      macAddress = null;
      this.x = this.y = 0.0f;
      floorId = 0;
      accuracyTest = null;
   }

   @Override
   public Object getExternalKey()
   {
      return macAddress;
   }

   public void setMacAddress(String macAddress)
   {
      this.macAddress = macAddress;
   }

   public String getMacAddress()
   {
      return macAddress;
   }

   public float getX()
   {
      return x;
   }

   public void setX(float x)
   {
      this.x = x;
   }

   public float getY()
   {
      return y;
   }

   public void setY(float y)
   {
      this.y = y;
   }

   public long getFloorId()
   {
      return floorId;
   }

   public void setFloorId(long floorId)
   {
      this.floorId = floorId;
   }

   /**
    * Copies only x, y and floorId. This record's MAC address, test name and point count keep their
    * values, and a null source throws NullPointerException.
    */
   public void setFrom(AesAccuracyDebug macDebug)
   {
      x = macDebug.x;
      y = macDebug.y;
      floorId = macDebug.floorId;
   }

   public String getAccuracyTest()
   {
      return accuracyTest;
   }

   public void setAccuracyTest(String testName)
   {
      accuracyTest = testName;
   }

   public void setTestPointCount(int p)
   {
      testPointCount = p;
   }

   public int getTestPointCount()
   {
      return testPointCount;
   }

   /*** BEGIN IMPLEMENTATION FOR CLONEABLE INTERFACE **************************/

   @Override
   public Object clone() throws CloneNotSupportedException {
      return super.clone();
   }

}
