package com.lorrono.datamodel.track;

/**
 * Class to represent a trigger used for this type of configuration object.
 * A trigger represents a condition that can be used as part of the definition
 * of a notification rule or build component. An example of a presence trigger
 * could define the conditions for asset presence module etc. 
 */
public class AesTriggerPresence extends AesTrigger implements AesTriggerPresenceDefs
{
	public AesTriggerPresence()
	{
		// Only the base state is reset; this class adds no fields of its own.
		super.clear();
	}
}
