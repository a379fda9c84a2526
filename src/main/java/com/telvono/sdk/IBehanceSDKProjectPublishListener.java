/*
 * Interface with void onSuccess and onError; extending Serializable makes every implementation
 * Serializable.
 */
package com.telvono.sdk;

import java.io.Serializable;

public interface IBehanceSDKProjectPublishListener extends Serializable {

    void onSuccess();

    void onError();

}
