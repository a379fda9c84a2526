/*
 * Callback contract with a single long-click notification that takes no arguments.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers.utils;

public interface IAdobeLongClickHandler {
    public void onLongClick();
}
