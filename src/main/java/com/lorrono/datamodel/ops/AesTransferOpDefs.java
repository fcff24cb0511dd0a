package com.lorrono.datamodel.ops;

import com.lorrono.datamodel.cmn.AesObjectDefs;

/***********************************************************************
 * This interface defines the constants for file transfer operations.
 *
 ***********************************************************************/
public interface AesTransferOpDefs extends AesObjectDefs
{
   /** This class's unqualified name. */
   String CLASSNAME = "AesTransferOp";

	/* The operation to perform on the file:
	 * INT32 (>=0): 0 - create.  1 - delete.  2 - restore.
	 */
	public static final int OP_CREATE        = 0;
	/**
	 * The OP_* codes run 0 to 5; the comment above lists only the first three.
	 */
	public static final int OP_DELETE        = 1;
	public static final int OP_RESTORE       = 2;
	/**
	 * Further operation codes beyond the first three.
	 */
	public static final int OP_SOFTWARE      = 3;
	public static final int OP_TRANSFER_LOGS = 4;
	public static final int OP_INIT_DB       = 5;

	/* The protocol to use on the transfer
	 * INT32 (>=0):  0 - FTP.  1 - TFTP.
	 */
	public static final int PROTOCOL_FTP     = 0;
	/**
	 * TFTP transfers use DEFAULT_TFTP_SERVER_PORT (69) by default.
	 */
	public static final int PROTOCOL_TFTP    = 1;

	/**
	 * Defaults for when the server didn't send something.
	 */
	public static final int DEFAULT_TFTP_SERVER_PORT = 69;
	/**
	 * The FTP default port is 21.
	 */
	public static final int DEFAULT_FTP_SERVER_PORT  = 21;
	/**
	 * Default timeout in seconds.
	 */
	public static final int DEFAULT_TIMEOUT_IN_SECS  = 5;

   /**
    * AesTransferOp fields identified by these TLV object names.
    */
   String LOCAL_NAME       = "localName";
   /**
    * Keys for the fields of AesTransferOp.
    */
   String OP			   = "op";
   String WHEN             = "when";
   String PROTOCOL         = "protocol";
   String SERVER_IP_ADDRESS = "serverIPAddress";
   String SERVER_FILENAME   = "serverFilename";
   /**
    * Key for the server port; its default depends on the protocol.
    */
   String SERVER_PORT 	    = "serverPort";
   /**
    * Keys for the FTP login fields.
    */
   String USERNAME          = "username";
   String PASSWORD          = "password";
   /**
    * Key for the timeout, which is given in seconds.
    */
   String TIMEOUT_IN_SECS   = "timeoutInSecs";
}
