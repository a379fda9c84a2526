/*
 * Receives the Result of an asynchronous operation once it completes.
 */
package com.adobe.engagementsdk;

interface NativeAsyncCallbackResult {
    public void call(Result result);
}
