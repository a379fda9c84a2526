/*
 * Interface with two void, argument-free methods: onSuccess and onError.
 */
package com.telvono.sdk;

public interface IBehanceSDKGetCreativeFieldsListener {

    void onSuccess();
    void onError();

}
