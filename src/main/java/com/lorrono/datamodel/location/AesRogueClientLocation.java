/*
 * Location whose inherited info field is read back as an AesRogueClient and described as "Rogue
 * Client".
 */
package com.lorrono.datamodel.location;

public class AesRogueClientLocation extends AesBaseLocation
		implements AesRogueClientLocationDefs {

	public AesRogueClient getRogueClientInfo(){
		return(AesRogueClient)info;
	}

	public String getDescription () {
		return "Rogue Client";
	}
}
