/*
 * Callback interface whose single method f receives a double byte count.
 */
package com.adobe.creativesdk.foundation.storage;

public interface IAdobeProgressCallback {

    public void f(double bytesReceived);

}
