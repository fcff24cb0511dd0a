package com.lorrono.datamodel.ops;

import com.lorrono.datamodel.cmn.AesObjectDefs;

/**
 * This interface defines the command for AesUserGroup messages.
 **/
public interface AesUserGroupDefs extends AesObjectDefs
{
   /** This class's unqualified name. */
   String CLASSNAME = "AesUserGroup";

   String NAME             = "name";
   String PERMISSIONS      = "permissions";
   /**
    * Keys for the group's fields.
    */
   String GROUP_MASK       = "groupMask";

   /** The default group. */
   String DEFAULT_GROUP = "admin";
   /**
    * All 32 bits set, which as an int is -1.
    */
   int DEFAULT_MASK = 0xFFFFFFFF;
   /**
    * A mask with no bits set.
    */
   int NO_MASK = 0x00000000;

   /** Permission levels. */
   int NO_PERMISSIONS =	0x0000;
   /**
    * Same values as in AesUserDefs; keep the two in step.
    */
   int GUEST_PERMISSIONS =	0x0001;
   int READ_PERMISSIONS = 	0x0002;
   /**
    * Write permission bit.
    */
   int WRITE_PERMISSIONS = 	0x0004;
   /**
    * The low eight bits, which cover guest, read and write.
    */
   int FULL_PERMISSIONS	=	0x00FF;
}
