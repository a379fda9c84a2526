package com.telvono.network.dto;

import java.util.List;

/**
 * One page of the user's notifications: the items, whether older ones remain, the timestamp to
 * load them from, and the count of unread notifications.
 */
public class UserNotificationsResultDTO {

	public List<UserNotificationItemDTO> items;

	public boolean hasMore;

	public long offsetTimestamp;

	public int unreadCount;

	public List<UserNotificationItemDTO> getNotifications() {
		return items;
	}

	public List<UserNotificationItemDTO> getNotifcationItemsList() {
		return items;
	}

	public boolean isHasMore() {
		return hasMore;
	}

	public long getEarliestTimestamp() {
		return offsetTimestamp;
	}
}
