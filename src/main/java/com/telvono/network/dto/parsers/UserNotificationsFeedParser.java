package com.telvono.network.dto.parsers;

public class UserNotificationsFeedParser {
	// TODO static: parse(JSONObject)  | notifsList = new UserNotificationsFeedParser().parse(userNotificationsFeedJO);
}
