/*
 * Class name and attribute keys for message statistics; unlike the field's spelling, BADMSG_COUNT
 * is "badMsgCnt".
 */
package com.lorrono.datamodel.ops;

public interface AesLocpMessageStatsDefs 
{
	String CLASSNAME     = "AesLocpMessageStats";
	
	String MESSAGE_TYPE_ATTR 		= "messageType"; 
	String COUNT_ATTR 				= "count";
	String TOTAL_BYTES_ATTR 		= "totalBytes";
	String LAST_ACTIVITY_TIME 		= "lastActivityTime";
	String LAST_ACTIVITY_DIRECTION 	= "lastActivityDirection";
	String BADMSG_COUNT             = "badMsgCnt";	
}
