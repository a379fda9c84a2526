/*
 * Callback interface with one method a taking no arguments and returning nothing.
 */
package com.adobe.creativesdk.foundation.storage;

public interface IAdobeRequestCompletionCallback {

    public void a();

}
