/*
 * Takes parameters and delivers its Result later through a second callback.
 */
package com.adobe.engagementsdk;

interface NativeAsyncCallback {
    public void call(Object params, NativeAsyncCallbackResult callback);
}
