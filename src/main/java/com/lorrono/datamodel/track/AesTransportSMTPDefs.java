/*
 * Defines the keys and type codes for SMTP transport settings.
 */
package com.lorrono.datamodel.track;

import com.lorrono.datamodel.cmn.AesObjectDefs;

public interface AesTransportSMTPDefs extends AesObjectDefs
{
    public static final String CLASSNAME = "AesTransportSMTP";
    
    /**
     * Type codes 0 to 2 select SMTP, POP3 or IMAP.
     */
    public static final int TYPE_SMTP = 0;
    public static final int TYPE_POP3 = 1;
    public static final int TYPE_IMAP = 2;

    /**
     * 25 is the standard SMTP port.
     */
    public static final int DEFAULT_PORT_NUMBER = 25;

    /**
     * The keys name the sender, recipient, type, authentication, subject prefix and port settings.
     */
    public static final String SENDER = "sender";
    public static final String RECIPIENT = "recipient";
    public static final String TYPE = "type";
    public static final String USE_AUTH = "useAuth";
    public static final String AUTH_NAME = "authName";
    public static final String AUTH_PASSWORD = "authPassword";
    public static final String SUBJECT_PREFIX = "subjectPrefix";
    public static final String PORT_NUMBER = "portNumber";
}
