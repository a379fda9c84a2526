/*
 * Holds the existing ANS device id for a request that unregisters push notifications; it stays
 * null until it is set.
 */
package com.telvono.network.asynctasks.params;

public class UnRegisterForPushNotificationsTaskParams extends AbstractAsyncTaskParams {
	private String existingANSDeviceId;

	public String getExistingANSDeviceId() {
		return existingANSDeviceId;
	}

	public void setExistingANSDeviceId(String existingANSDeviceId) {
		this.existingANSDeviceId = existingANSDeviceId;
	}
}
