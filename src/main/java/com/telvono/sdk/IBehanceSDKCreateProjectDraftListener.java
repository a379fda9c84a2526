/*
 * Deprecated interface pairing an argument-free onSuccess with an argument-free onError.
 */
package com.telvono.sdk;

@Deprecated
public interface IBehanceSDKCreateProjectDraftListener {

	public void onSuccess();

	public void onError();

}
