/*
 * Query arguments for rogue client locations, adding only the rogue client query definitions.
 */
package com.lorrono.datamodel.location;

public class AesRogueClientLocationQueryArgs extends AesLocationQueryArgs
		implements AesRogueClientQueryArgsDefs {
}
