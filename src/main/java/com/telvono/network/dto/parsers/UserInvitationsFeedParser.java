package com.telvono.network.dto.parsers;

public class UserInvitationsFeedParser {
	// TODO static: parse(JSONObject)  | invitationList = new UserInvitationsFeedParser().parse(invitationsJO);
}
