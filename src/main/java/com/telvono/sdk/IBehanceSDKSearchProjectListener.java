/*
 * Interface declaring two argument-free void methods, onSuccess then onError.
 */
package com.telvono.sdk;

public interface IBehanceSDKSearchProjectListener {
	
	public void onSuccess();
	public void onError();
	
}
