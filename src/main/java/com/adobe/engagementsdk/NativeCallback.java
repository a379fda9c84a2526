/*
 * Takes parameters and returns its Result synchronously to the caller.
 */
package com.adobe.engagementsdk;

interface NativeCallback {
    public Result call(Object params);
}
