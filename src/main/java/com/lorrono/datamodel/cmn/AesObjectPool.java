package com.lorrono.datamodel.cmn;

import com.lorrono.common.logging.AesLogImpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Set;
import java.util.Stack;

/**
 * Implements a singleton object pool for maintaining a cache
 * of reusable data objects.
**/
public class AesObjectPool {
   public static final int INIT_SIZE = 1;
   public static final int INCREMENT_SIZE = 1;

   /**
    * Contains a separate ObjectPool for each Class
   **/
   protected HashMap pools;

   /**
    * Instance of this class
   **/
   private static AesObjectPool instance;

   /**
    * Constructs an AesObjectPool.
   **/
   private AesObjectPool() {
      pools = new HashMap();
   }

   /**
    * Gets an AesObjectPool instance.
    *
    * @return AesObjectPool
   **/
   public static synchronized AesObjectPool getInstance() {
      // Lazy singleton; the synchronized accessor keeps two threads from each creating an
      // instance.
      if (instance == null) {
         instance = new AesObjectPool();
      }
      return instance;
   }

	/**
    * Gets the next available AesObject.
    *
    * @param cl  Class of the object.
    *
    * @return AesObject Next avaialble object.
   **/
   public AesObject getObject(Class cl) {
      // The pool map is a plain HashMap, so lookup and creation of a pool are done while
      // holding its lock.
      ObjectPool objPool;
      synchronized (pools) {
         objPool = (ObjectPool)pools.get(cl);
         if (objPool == null) {
            objPool = new ObjectPool(cl);
            pools.put(cl, objPool);
         }
      }

      return objPool.getObject();
   }

	/**
    * Puts an AesObject back on the available stack.
    *
    * @param o  AesObject to free.
   **/
   public void freeObject(AesObject o) {
      ObjectPool objPool = null;
      try {
         // A class that never went through getObject has no pool, so the null pointer here is
         // caught and logged and the object is dropped.
         synchronized (pools) {
            objPool = (ObjectPool)pools.get(o.getClass());
         }
         objPool.freeObject(o);
      }
      catch(NullPointerException e) {
         Class cl = o != null ? o.getClass() : null;
         AesLogImpl.getInstance().error3(4, o, cl, objPool);
         AesLogImpl.getInstance().throwing(4, "AesObjectPool", "freeObject", e);
      }
   }

	/**
    * Returns the size of the available object stack.
    *
    * @param cl  Class of object to check.
   **/
   public int getAvailableSize(Class cl) {
      assert(pools != null && cl != null);
      ObjectPool objPool = (ObjectPool)pools.get(cl);
      try {
			return objPool.getAvailableSize();
      }
      catch(NullPointerException e) {
         AesLogImpl.getInstance().throwing(4, "AesObjectPool", "getAvailableSize", e);
      }
      // A class with no pool reports 0.
      return 0;
   }

	/**
    * Returns the size of the used object set.
    *
    * @param cl  Class of objects to check.
   **/
   public int getUsedSize(Class cl) {
      assert(pools != null && cl != null);
      ObjectPool objPool = (ObjectPool)pools.get(cl);
      try {
			return objPool.getUsedSize();
      }
      catch(NullPointerException e) {
         AesLogImpl.getInstance().throwing(4, "AesObjectPool", "getUsedSize", e);
      }
      return 0;
   }

   class ObjectPool {
      private Stack available;
      private Set used;
      private Class cl;

      public ObjectPool(Class cl) {
         this.cl = cl;
         available = new Stack();
         used = Collections.synchronizedSet(Collections.newSetFromMap(new IdentityHashMap()));
         for (int i = 0; i < INIT_SIZE; ++i) {
            try {
               available.push(cl.newInstance());
            }
            catch(Exception e) {
               AesLogImpl.getInstance().throwing(4, "AesObjectPool", "<init>", e);
            }
         }
      }

      public AesObject getObject() {
         AesObject obj = null;

         synchronized (available) {
            if (available.isEmpty()) {
               try {
                  // When empty, the stack grows by one new instance; if creation fails the caller
                  // gets null.
                  available.add(cl.newInstance());
               }
               catch(Exception e) {
                  return null;
               }
            }

            obj = (AesObject)available.pop();
         }

         used.add(obj);

         // Reused objects have their IDs reset although freeObject has already cleared them.
         obj.setObjectId(0L);
         obj.setParentId(0L);

         return obj;
      }

      public void freeObject(AesObject o) {
         assert(o != null && used != null && available != null);

         // The used set compares by identity, so removal does not depend on the objectId the
         // object holds at this point.
         used.remove(o);
         // The object is cleared before going back on the stack so the next caller does not see
         // old values.
         o.clear();
         available.push(o);
      }

      public int getAvailableSize() {
         assert(available != null);
         return available.size();
      }

      public int getUsedSize() {
         assert(used != null);
         return used.size();
      }
   }
}
