/*
 * History record for rogue clients built on AesBaseHistory and named by the CLASSNAME in its defs
 * interface.
 */
package com.lorrono.datamodel.location;

import java.util.ArrayList;

public class AesRogueClientHistory extends AesBaseHistory
		implements AesRogueClientHistoryDefs {
	
	public void setStatsList (ArrayList statsList) {
	}
	
	public ArrayList getStatsList() {
		return null;
	}
	
	public void addStats (AesBaseStats stats) {
	}
	
	public void deleteStats (AesBaseStats stats) {
	}
}
