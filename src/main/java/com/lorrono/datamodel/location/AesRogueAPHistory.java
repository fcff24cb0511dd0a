/*
 * History record type for rogue access points, extending AesBaseHistory and taking its class-name
 * constant from AesRogueAPHistoryDefs.
 */
package com.lorrono.datamodel.location;

import java.util.ArrayList;

public class AesRogueAPHistory extends AesBaseHistory implements AesRogueAPHistoryDefs {

  public AesRogueAPHistory() {
  }

    public void setStatsList(ArrayList listVal) {
      }

    public ArrayList getStatsList() {
      return null;
    }

    public void addStats(AesBaseStats stats) {
    }

    public void deleteStats(AesBaseStats stats) {
    }
}
