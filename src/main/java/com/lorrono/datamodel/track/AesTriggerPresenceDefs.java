package com.lorrono.datamodel.track;

/**
 * Interface that defines constants and database fields associated with a presence
 * trigger.
 */
public interface AesTriggerPresenceDefs 
{
}
