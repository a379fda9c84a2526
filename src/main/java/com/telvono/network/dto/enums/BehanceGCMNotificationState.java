package com.telvono.network.dto.enums;

/**
 * A push notification's state: NEW ones are shown, READ and EXPIRED ones are taken down.
 */
public enum BehanceGCMNotificationState {
	NEW,
	READ,
	EXPIRED
}
