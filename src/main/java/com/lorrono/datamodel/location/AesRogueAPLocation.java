/*
 * Location whose inherited info field is read back as an AesRogueAP and described as "Rogue AP".
 */
package com.lorrono.datamodel.location;

public class AesRogueAPLocation extends AesBaseLocation
		implements AesRogueAPLocationDefs {

	public AesRogueAP getRogueAPInfo () {
		return (AesRogueAP)info;
	}

	public String getDescription () {
		return "Rogue AP";
	}
}
