package com.telvono.network.asynctasks.params;

import com.telvono.network.dto.enums.BehanceGCMNotificationState;

/**
 * The push notification whose state is reported to the notification service, and the device
 * that reports it.
 */
public class UpdateANSNotificationTaskParams extends AbstractAsyncTaskParams {

	public String notificationId;

	public BehanceGCMNotificationState state;

	public String deviceId;
}
