/*
 * Callback interface declaring c, which takes no arguments and returns nothing.
 */
package com.adobe.creativesdk.foundation.storage;

public interface IAdobeCancelCallback {

    public void c();
}
