/*
 * Holds the mail settings for sending events to a remote receiver: port, mail protocol type,
 * whether to authenticate and with which name and password, sender, recipient and a subject
 * prefix. It extends AesTransport and answers getPortNumber from its own field. Every setter
 * stores its value as given, with no check that type is one of the TYPE_* codes. Nothing checks
 * that a name and password are present when useAuth is true. clear() resets the inherited
 * AesObject state first and then sets every field back to zero, false or null.
 */
package com.lorrono.datamodel.track;

/**
 * Class that encapsulates the SMTP settings for a remote event receiver. 
 */
public class AesTransportSMTP extends AesTransport implements AesTransportSMTPDefs
{
    private int portNumber;
    /**
     * One of TYPE_SMTP, TYPE_POP3 or TYPE_IMAP; 0 is TYPE_SMTP.
     */
    private int type;
    /**
     * Stored next to authName and authPassword, but not tied to them: turning this off leaves both
     * values in place.
     */
    private boolean useAuth;
    private String authName;
    private String authPassword;
    private String sender;
    private String recipient;
    private String subjectPrefix;

    /**.
     * @see com.lorrono.datamodel.cmn.AesObject#clear()
     */
    @Override
    public void clear()
    {
        // The port resets to 0, not to DEFAULT_PORT_NUMBER.
        super.clear();
        this.portNumber=0;
        this.type=0;
        this.useAuth=false;
        this.authName=null;
        this.authPassword=null;
        this.sender=null;
        this.recipient=null;
        this.subjectPrefix=null;
    }

    /**
     * .
     * @see com.lorrono.datamodel.track.AesTransport#getPortNumber()
     */
    @Override
    public int getPortNumber()
    {
        return this.portNumber;
    }

    /**
     * Method to set the destination port number for this transport target.
     */
    public void setPortNumber(int portNumber)
    {
        // 0 is stored as 0 and no default port replaces it, unlike
        // ExternalSyslogServer.setPortNumber.
        this.portNumber=portNumber;
    }

    /**
     * Method to get the mail protocol, one of the TYPE_* codes.
     */
    public int getType()
    {
        return this.type;
    }

    /**
     * Method to set the mail protocol, one of the TYPE_* codes.
     */
    public void setType(int type)
    {
        // Any int is accepted; a value outside the TYPE_* codes is kept as is.
        this.type=type;
    }

    /**
     * Method to get whether the mail server requires authentication.
     */
    public boolean getUseAuth()
    {
        return this.useAuth;
    }

    /**
     * Method to set whether the mail server requires authentication.
     */
    public void setUseAuth(boolean useAuth)
    {
        this.useAuth=useAuth;
    }

    public String getAuthName()
    {
        return this.authName;
    }

    public void setAuthName(String authName)
    {
        this.authName=authName;
    }

    public String getAuthPassword()
    {
        return this.authPassword;
    }

    public void setAuthPassword(String authPassword)
    {
        this.authPassword=authPassword;
    }

    /**
     * Method to get the sender address of the event mails.
     */
    public String getSender()
    {
        return this.sender;
    }

    public void setSender(String sender)
    {
        this.sender=sender;
    }

    /**
     * Method to get the recipient address of the event mails.
     */
    public String getRecipient()
    {
        return this.recipient;
    }

    public void setRecipient(String recipient)
    {
        // A single string, stored as given; nothing here splits or checks it as an address.
        this.recipient=recipient;
    }

    /**
     * Method to get the text put in front of the subject of the event mails.
     */
    public String getSubjectPrefix()
    {
        return this.subjectPrefix;
    }

    public void setSubjectPrefix(String subjectPrefix)
    {
        // Null is allowed and is also the value after clear().
        this.subjectPrefix=subjectPrefix;
    }
}
