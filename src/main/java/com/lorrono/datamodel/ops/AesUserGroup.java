/*
 * Describes a user group keyed by its name, with permission bits and a group mask held as plain
 * ints.
 */
package com.lorrono.datamodel.ops;

import com.lorrono.datamodel.cmn.AesObject;

/**
 * A user group with its permissions and group mask.
 **/
public class AesUserGroup extends AesObject implements AesUserGroupDefs
{
   private String name;
   private int permissions;
   private int groupMask;

    /** {@inheritDoc} */
   public void clear()
   {
      super.clear();
	  name = null;
	  permissions = 0;
	  groupMask = 0;
   }

   /**
    * Returns the name, so groups with the same name share a key; it is null after clear.
    */
   public Object      getExternalKey()
   {
      return( name );
   }
   public void setName( String newVal )
   {
      name = newVal;
   }
   public String getName()
   {
      return( name );
   }
   public void setPermissions( int newVal )
   {
      permissions = newVal;
   }
   public int  getPermissions()
   {
      return( permissions );
   }
   /**
    * Stored as given; AesUserGroupDefs offers DEFAULT_MASK with all bits set and NO_MASK with
    * none.
    */
   public void setGroupMask( int newVal )
   {
      groupMask = newVal;
   }
   public int getGroupMask()
   {
      return( groupMask );
   }
}
