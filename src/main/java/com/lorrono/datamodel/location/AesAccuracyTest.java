/*
 * Describes one accuracy test run with plain accessors: its name, a location server string, a
 * start time and an int version code. The version is stored as a raw int taken from the nested
 * AccuracyVersion enum, which maps each constant to a code and maps a code back through fromValue.
 */
package com.lorrono.datamodel.location;

import com.lorrono.datamodel.cmn.AesObject;

/**
 * A class to hold test information when running Accuracy tests on AES
 */
public class AesAccuracyTest extends AesObject implements AesAccuracyTestDefs
{

   private String accuracyTest;
   private String locServer;
   /**
    * A new test has version code 0, the ACCURACY_VERSION_FRANCISCAN value, until setVersion is
    * called.
    */
   private int version = AccuracyVersion.ACCURACY_VERSION_FRANCISCAN.value();
   private long lbsStartTime;

   public enum AccuracyVersion {
      ACCURACY_VERSION_FRANCISCAN(0),
      ACCURACY_VERSION_GRGICHHILLS(1);

      private int value;

      private AccuracyVersion(int v)
      {
         value = v;
      }

      public int value()
      {
         return value;
      }

      /**
       * Scans the constants in declaration order and returns the first whose code equals val. For
       * example, 1 gives ACCURACY_VERSION_GRGICHHILLS, while a code with no constant, such as 2,
       * gives null, so callers must check the result.
       */
      public static AccuracyVersion fromValue(int val)
      {
         AccuracyVersion ret = null;
         for (AccuracyVersion elmt:values())
         {
            if (elmt.value() == val)
            {
               ret = elmt;
               break;
            }
         }
         return ret;
      }
   }

   /**
    * Creates a new instance of this class with the specified test name.
    * 
    * @param testName
    */
   public AesAccuracyTest(String testName)
   {
      this.accuracyTest = testName;
   }

   public AesAccuracyTest()
   {
      // empty constructor
   }

   public String getAccuracyTest()
   {
      return accuracyTest;
   }

   public void setAccuracyTest(String accuracyTest)
   {
      this.accuracyTest = accuracyTest;
   }

   public String getLocServer()
   {
      return locServer;
   }

   public void setLocServer(String locServer)
   {
      this.locServer = locServer;
   }

   /*** BEGIN IMPLEMENTATION FOR CLONEABLE INTERFACE **************************/

   @Override
   public Object clone() throws CloneNotSupportedException {
      return super.clone();
   }

   public int getVersion()
   {
      return version;
   }

   public void setVersion(int version)
   {
      this.version = version;
   }

   public long getLbsStartTime()
   {
      return lbsStartTime;
   }

   public void setLbsStartTime(long lbsStartTime)
   {
      this.lbsStartTime = lbsStartTime;
   }
}
