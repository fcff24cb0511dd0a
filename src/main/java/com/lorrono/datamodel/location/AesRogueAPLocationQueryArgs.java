/*
 * Query arguments for rogue AP locations, adding nothing to AesLocationQueryArgs.
 */
package com.lorrono.datamodel.location;

public class AesRogueAPLocationQueryArgs extends AesLocationQueryArgs {
}
