/*
 * Carries one push notification as public mutable fields, with no accessors or checks, so callers
 * read and write them directly; reference fields stay null until set and isBranchLink stays false.
 */
package com.telvono.network.dto;

import android.graphics.Bitmap;

import com.telvono.network.dto.enums.BehanceGCMNotificationState;
import com.telvono.network.dto.enums.BehanceGCMNotificationType;

/**
 * A push notification as read from its payload.
 */
public class BehanceGCMNotificationDTO {

	public String notificationId;

	public BehanceGCMNotificationType type;

	public BehanceGCMNotificationState state;

	public String title;

	public String message;

	public String actionUrl;

	public boolean isBranchLink;

	public String threadId;

	public Bitmap bitmap;

	public String milestoneType;

	public String projectId;

	public String featureId;
}
