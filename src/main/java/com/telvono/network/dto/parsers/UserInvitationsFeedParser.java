package com.telvono.network.dto.parsers;

import com.telvono.network.dto.UserNotificationItemDTO;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the pending invitations, which the notifications list shows first: the "invitations"
 * array, its items shaped as notification items.
 */
public class UserInvitationsFeedParser {

	public ArrayList<UserNotificationItemDTO> parse(JSONObject invitationsJsonObject) throws JSONException {
		return new ArrayList<UserNotificationItemDTO>(
				UserNotificationsFeedParser.parseItems(invitationsJsonObject.optJSONArray("invitations")));
	}
}
