package com.telvono.network.dto;

import java.util.List;

public class UserNotificationsResultDTO {
	private String earliestTimestamp;
	private List<UserNotificationItemDTO> notifcationItemsList;
	private boolean notifications;
	private boolean hasMore;

	public String getEarliestTimestamp() {
		return earliestTimestamp;
	}

	public List<UserNotificationItemDTO> getNotifcationItemsList() {
		return notifcationItemsList;
	}

	public boolean getNotifications() {
		return notifications;
	}

	public boolean isHasMore() {
		return hasMore;
	}
	// TODO field: hasMore  | while (notifsList.hasMore && notifsList.getNotifications().isEmpty())
	// TODO field: offsetTimestamp  | notifsList = fetchNotificationsPage(notifsList.offsetTimestamp);
	// TODO field: items  | if (notifsList.items == null)
	// TODO field: unreadCount  | if (notifsList.unreadCount < 0)
}
