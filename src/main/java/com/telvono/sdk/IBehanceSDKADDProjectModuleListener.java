/*
 * Deprecated interface with onSuccess and onError, both taking no arguments, returning nothing.
 */
package com.telvono.sdk;

@Deprecated
public interface IBehanceSDKADDProjectModuleListener {

	public void onSuccess();

	public void onError();

}
