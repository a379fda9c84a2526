/*
 * Interface whose two methods, onSuccess and onError, take nothing, return nothing.
 */
package com.telvono.sdk;

public interface IBehanceSDKUpdateProfileListener {

    void onSuccess();
    void onError();

}
