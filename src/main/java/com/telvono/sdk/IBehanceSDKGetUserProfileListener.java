/*
 * Interface declaring void onSuccess and void onError, neither taking arguments.
 */
package com.telvono.sdk;

public interface IBehanceSDKGetUserProfileListener {

    void onSuccess();
    void onError();

}
