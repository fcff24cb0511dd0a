/*
 * Holds one setting, the notification interval for tags, which starts at
 * DEFAULT_NOTIF_INTERVAL_TAGS and is reset to it by clear.
 */
package com.lorrono.datamodel.ops;

import com.lorrono.datamodel.cmn.AesObject;

public class AesMeasurementNotificationInterval extends AesObject {
  
  /**
   * These defaults are static but not final, so other code can reassign them. The field
   * initializer and clear then pick up whatever value is current at that moment.
   */
  public static int   DEFAULT_NOTIF_INTERVAL_TAGS               = 2;
  public static int   DEFAULT_NOTIF_INTERVAL_TAGS_OLD_CONTROLLERS = 8;
  
  private int notificationIntervalForTags = DEFAULT_NOTIF_INTERVAL_TAGS;

  @Override
  public void clear() {
    this.notificationIntervalForTags = DEFAULT_NOTIF_INTERVAL_TAGS;
  }

  public int getNotificationIntervalForTags() {
    return this.notificationIntervalForTags;
  }

  public void setNotificationIntervalForTags(int nift) {
	  notificationIntervalForTags = nift;
  }

}
