/*
 * Command data naming a list view scroll direction.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers.commands;

public class AdobeAssetViewListViewScrollDirectionChange extends AdobeAssetViewCommandData {

  /**
   * Three values, including one for an unknown direction.
   */
  public enum Direction {
    SCROLL_DOWN, SCROLL_UP, SCROLL_UNKNOWN
  }
}
