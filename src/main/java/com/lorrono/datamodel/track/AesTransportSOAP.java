package com.lorrono.datamodel.track;

/**
 * Class that encapsulates the SOAP settings for a remote event receiver. 
 */
public class AesTransportSOAP extends AesTransport implements AesTransportSOAPDefs
{
    private int portNumber;
    private boolean cupsEndPoint;
    private boolean useHTTPS;
    private String urlPath=null;
    
    /**
     * A new object is never a CUPS end point until setCUPSEndPoint() is called.
     */
    public AesTransportSOAP()
    {
        cupsEndPoint=false;
    }
    
    /**.
     * @see com.lorrono.datamodel.cmn.AesObject#clear()
     */
    @Override
    public void clear()
    {
        // Resets port, HTTPS and path; cupsEndPoint is not touched here and keeps its value across
        // clear().
        super.clear();
        this.portNumber=0;
        this.useHTTPS=false;
        this.urlPath=null;
    }
    
    /**.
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
        this.portNumber=portNumber;
    }
    
    /**
     * Method to get the setting whether HTTPS should be used for the SOAP call.
     */
    public boolean getUseHTTPS()
    {
        return this.useHTTPS;
    }
    
    /**
     * Method to set the setting whether HTTPS should be used for the SOAP call. 
     */
    public void setUseHTTPS(boolean useHTTPS)
    {
        this.useHTTPS=useHTTPS;
    }
    
    /**
     * Method to set the resource path portion of the URL that should be
     * used for the SOAP call 
     * @param path
     * Resource portion of the URL, ie: path user for the SOAP call
     */
    public void setURLPath(String path)
    {
        this.urlPath=path;
    }
    
    /**
     * Method to get the resource path portion of the URL that will be
     * used for the SOAP call; ie: path user for the SOAP call.
     */
    public String getURLPath()
    {
        return this.urlPath;
    }
    
    /**
     * Method to check if this is configured to delivery events to a CUPS
     * node or not.
     * 
     * Return Value: true if CUPS is the end point, false otherwise.
     */
    public boolean isCUPSEndPoint()
    {
        return this.cupsEndPoint;
    }
    
    /**
     * One-way switch: the flag can be set to true but no method shown sets it back to false.
     */
    public void setCUPSEndPoint()
    {
        this.cupsEndPoint=true;
    }
    
}
