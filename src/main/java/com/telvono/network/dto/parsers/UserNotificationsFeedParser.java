/*
 * Turns a notifications page into a UserNotificationsResultDTO. parseItems turns each array entry
 * into a UserNotificationItemDTO, and parse then counts the unread items on that page. parseItems
 * is package-visible and static so UserInvitationsFeedParser can reuse it for invitations.
 */
package com.telvono.network.dto.parsers;

import com.telvono.common.dto.parser.BehanceUserDTOParser;
import com.telvono.common.dto.parser.ProjectDTOParser;
import com.telvono.common.exception.ProjectParseException;
import com.telvono.network.dto.UserNotificationItemCommentDTO;
import com.telvono.network.dto.UserNotificationItemDTO;
import com.telvono.network.dto.UserNotificationsResultDTO;
import com.telvono.network.dto.enums.UserNotificationType;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads one page of the notifications feed: its "notifications", "has_more" and "earliest_ts".
 */
public class UserNotificationsFeedParser {

	public UserNotificationsResultDTO parse(JSONObject feedJsonObject) throws JSONException {
		UserNotificationsResultDTO result = new UserNotificationsResultDTO();
		// parseItems returns an empty list for a missing array, so items is never null and the
		// unread loop below needs no check.
		result.items = parseItems(feedJsonObject.optJSONArray("notifications"));
		// Any value of 1 or more means more pages remain; a missing key reads as 0, which gives
		// false.
		result.hasMore = feedJsonObject.optInt("has_more", 0) >= 1;
		result.offsetTimestamp = feedJsonObject.optLong("earliest_ts");
		// The count covers only this page: five items, two of them with a positive read_on, give
		// an unreadCount of 3.
		for (UserNotificationItemDTO item : result.items) {
			if (!item.getReadOn()) {
				result.unreadCount++;
			}
		}
		return result;
	}

	/**
	 * Items whose "action_key" names no notification type, or whose project can't be read, are left out.
	 */
	static List<UserNotificationItemDTO> parseItems(JSONArray itemsJsonArray) throws JSONException {
		List<UserNotificationItemDTO> items = new ArrayList<UserNotificationItemDTO>();
		if (itemsJsonArray == null) {
			return items;
		}
		BehanceUserDTOParser userParser = new BehanceUserDTOParser();
		ProjectDTOParser projectParser = new ProjectDTOParser();
		for (int i = 0; i < itemsJsonArray.length(); i++) {
			JSONObject itemJsonObject = itemsJsonArray.optJSONObject(i);
			if (itemJsonObject == null) {
				continue;
			}
			UserNotificationType type;
			try {
				// Locale.US keeps the upper-casing independent of the device language. A missing
				// action_key becomes "", which valueOf rejects, so that entry is skipped.
				type = UserNotificationType.valueOf(itemJsonObject.optString("action_key").toUpperCase(Locale.US));
			} catch (IllegalArgumentException e) {
				continue;
			}
			UserNotificationItemDTO item = new UserNotificationItemDTO();
			item.setId(itemJsonObject.optString("id"));
			item.setNotificationType(type);
			// A read_on above 0 marks the item read; a missing key gives 0, so the item is unread.
			item.setReadOn(itemJsonObject.optLong("read_on") > 0);
			JSONObject data = itemJsonObject.optJSONObject("data");
			if (data != null) {
				JSONObject actor = data.optJSONObject("actor");
				if (actor != null) {
					item.setActor(userParser.parse(actor));
				}
				JSONObject project = data.optJSONObject("project");
				if (project != null) {
					try {
						item.setProject(projectParser.parseProjectWithDetails(project));
					} catch (ProjectParseException e) {
						// Skips the whole item, even though its actor may already be set, so it is
						// never added to the list.
						continue;
					}
				}
				JSONObject comment = data.optJSONObject("comment");
				if (comment != null) {
					UserNotificationItemCommentDTO commentDTO = new UserNotificationItemCommentDTO();
					commentDTO.setComment(comment.optString("comment"));
					item.setComment(commentDTO);
				}
			}
			items.add(item);
		}
		return items;
	}
}
