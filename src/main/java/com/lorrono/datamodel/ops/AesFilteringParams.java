/*
 * Holds client filtering settings: two flags and three MAC string lists for allowed, disallowed
 * and blocked entries. The constructor calls clear(), so a new instance starts with both flags
 * false and all three lists null, and a list exists only once its setter is called. equals,
 * hashCode and dumpTo each read the same five fields, so a new field has to be added to all three.
 */
package com.lorrono.datamodel.ops;

import com.lorrono.common.logging.AesLogImpl;
import com.lorrono.datamodel.cmn.AesObject;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Objects;

public class AesFilteringParams extends AesObject implements AesFilteringParamsDefs
{
    private ArrayList<String> allowedMacs = new ArrayList<String>();
    private ArrayList<String> disallowedMacs = new ArrayList<String>();

    /**
     *  Do not allow probe and associated client tracking
     */
    private boolean disallowProbingClientTracking;
    
    private boolean macFilter;
    
    private ArrayList<String> blockedList = new ArrayList<String>();

    public AesFilteringParams()
    {
        super();
        // Runs after the field initializers, so the freshly created lists are replaced with null.
        clear();
    }

    /**
     * Clears the object
     */
    public void clear()
    {
        // Clear base class stuff
        super.clear();
        disallowProbingClientTracking = false;
        macFilter = false;
        // Null rather than empty lists; equals treats two nulls as equal but a null and an empty
        // list as different.
        allowedMacs = null;
        disallowedMacs = null;
        blockedList = null;
    }

    /**
     * Equality method
     *
     * @param otherObject The object to compare
     */
    public boolean equals(Object otherObject)
    {
        // The base comparison runs first; if it fails, false is returned without reading this
        // class's fields.
        boolean superComparison = super.equals(otherObject);


        if (superComparison == true)
        {
            // comparing same object?
            if (this == otherObject)
            {
                return true;
            }

            // does the other object exist?
            if (otherObject == null)
            {
                return false;
            }

            // wrong class?
            if (getClass() != otherObject.getClass())
            {
                return false;
            }

            // The exact-class check above means a subclass instance never reaches this cast or
            // compares equal.
            AesFilteringParams otherObj = (AesFilteringParams)otherObject;

            return (
                       (disallowProbingClientTracking == otherObj.disallowProbingClientTracking) &&
                       (macFilter == otherObj.macFilter) && 
                       (Objects.equals(allowedMacs, otherObj.allowedMacs)) &&
                       (Objects.equals(disallowedMacs, otherObj.disallowedMacs)) &&
                       Objects.equals(blockedList, otherObj.blockedList)
                   );
        }
        else
        {
            return false;
        }
    }

    /**
     * Return a hash code for this object
     */
    public int hashCode()
    {
        // Weights each field by a different prime and sums, with Objects.hashCode giving 0 for a
        // null list. Example: both flags false and all lists null gives 7*1237 + 11*1237 = 22266.
        return 
            (7 * new Boolean(disallowProbingClientTracking).hashCode()) + 
            (11 * new Boolean(macFilter).hashCode()) +
            (13 * Objects.hashCode(allowedMacs)) +
            (17 * Objects.hashCode(disallowedMacs)) +
            19 * Objects.hashCode(blockedList);
    }

    /**
     * Clones the object
     *
     * @return The cloned object
     */
    public Object clone() throws CloneNotSupportedException
    {
        try
        {
            return super.clone();
        }
        // Should not get this since I support cloning
        catch (CloneNotSupportedException exception)
        {
            // If the base clone throws, the exception is traced and the method falls through to
            // return null.
            AesLogImpl.getInstance().
            trace(512,
                  new Object[] {"AesFilteringParams.clone() Exception"+exception.getStackTrace()});
        }

        // Should never get this
        return null;
    }

    public boolean getDisallowProbingClientTracking()
    {
        return disallowProbingClientTracking;
    }
    
    public boolean getMacFilter()
    {
        return macFilter;
    }

    /**
     * Returns the stored list itself, or null after clear(), so a caller's changes alter this
     * object.
     */
    public ArrayList<String> getAllowedMacs()
    {
        return allowedMacs;
    }

    public ArrayList<String> getDisallowedMacs()
    {
        return disallowedMacs;
    }
    
    public ArrayList<String> getBlockedList()
    {
        return blockedList;
    }
    
    public void setDisallowProbingClientTracking(boolean disallowProbingClientTracking)
    {
        this.disallowProbingClientTracking = disallowProbingClientTracking;
    }
    
    public void setMacFilter(boolean macFilter)
    {
        this.macFilter = macFilter;
    }
    
    /**
     * Keeps the caller's list reference; null makes equals, hashCode and dumpTo treat the list as
     * absent.
     */
    public void setAllowedMacs(ArrayList<String> allowedMacs)
    {
        this.allowedMacs = allowedMacs;
    }

    public void setDisallowedMacs(ArrayList<String> disallowedMacs)
    {
        this.disallowedMacs = disallowedMacs;
    }
    
    public void setBlockedList(ArrayList<String> blockedList)
    {
        this.blockedList = blockedList;
    }
    

    public void dumpTo(OutputStream stream) throws IOException
    {
        // The assert only fires with assertions enabled; otherwise a null stream fails at the
        // first write.
        assert (stream != null);
        String out = new String();
        // The three header pieces are written back to back with trailing spaces and no line break
        // of their own.
        out = "--------------    ";
        stream.write(out.getBytes());
        out = "Filtering Params    ";
        stream.write(out.getBytes());
        out = "--------------    ";
        stream.write(out.getBytes());

        dumpString(stream, "Filtering of Non-Associated clients enabled: ", Boolean.toString(disallowProbingClientTracking));
        dumpString(stream, "Upload file containing list of clients to be allowed enabled: ", Boolean.toString(macFilter));
        // A null list is left out of the dump, while an empty list prints as [].
        if(allowedMacs != null)
        {
            dumpString(stream, "Allowed List:", allowedMacs.toString());
        }
        if(disallowedMacs != null)
        {
            dumpString(stream, "Disallowed List:", disallowedMacs.toString());
        }
        if(blockedList != null)
        {
            dumpString(stream, "Blocked List:", blockedList.toString());
        }
    }
}
