/*
 * Carries the outcome of album loading from background work to the main-thread callback.
 */
package com.telvono.sdk.asynctasks;

import java.util.List;

public class BehanceSDKGetAlbumsTaskResult {

    public boolean failed;
    
    public List albums;
    
    public Exception exception;
    
}
