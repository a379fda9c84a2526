/*
 * Turns a thread-messages JSON response into a ThreadMessagesResultDTO that holds paging and
 * polling keys, two thread flags and a list of ThreadMessageDTOs. parseMessages walks the
 * "messages" array and hands each entry to the private two-argument parseMessageJsonObject,
 * reusing one BehanceUserDTOParser for the whole loop. The public one-argument overload builds its
 * own user parser for a single message. Any exception in parseMessages is logged, and the result
 * filled so far is still returned, so that method never returns null.
 */
package com.telvono.network.dto.parsers;

import com.telvono.common.dto.parser.BehanceUserDTOParser;
import com.telvono.behancefoundation.webservices.GsonHelper;
import com.telvono.network.dto.ThreadMessageDTO;
import com.telvono.network.dto.ThreadMessagesResultDTO;
import com.telvono.network.stories.models.Segment;
import com.telvono.sdk.logger.ILogger;
import com.telvono.sdk.logger.LoggerFactory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ThreadMessagesParser {

	private static final ILogger logger = LoggerFactory.getLogger(ThreadMessagesParser.class);

	public ThreadMessagesResultDTO parseMessages(JSONObject jsonObject) {
		final ThreadMessagesResultDTO result = new ThreadMessagesResultDTO();
		if (jsonObject != null) {
			try {
				final BehanceUserDTOParser userParser = new BehanceUserDTOParser();
				String offsetKey = jsonObject.optString("offset_key");
				// A JSON null can come back from optString as the text "null", so it is turned
				// into a real null here. A missing key gives an empty string, not null, and passes
				// through unchanged.
				if (offsetKey != null && offsetKey.equalsIgnoreCase("null")) {
					offsetKey = null;
				}

				result.setOffsetKey(offsetKey);
				result.setPollingKey(jsonObject.optString("polling_key"));
				// A missing polling_interval gives 0.
				result.setPollingInterval(jsonObject.optLong("polling_interval"));

				final JSONObject threadJsonObject = jsonObject.optJSONObject("thread");
				// Without a "thread" object, both job flags keep the DTO's defaults.
				if (threadJsonObject != null) {
					result.setJob(threadJsonObject.optBoolean("is_job"));
					result.setSentAsJob(threadJsonObject.optBoolean("sent_as_job"));
				}

				// messages
				final JSONArray messagesJsonArray = jsonObject.optJSONArray("messages");
				if (messagesJsonArray != null && messagesJsonArray.length() > 0) {
					for (int i = 0; i < messagesJsonArray.length(); i++) {
						final JSONObject messageJsonObject = messagesJsonArray.optJSONObject(i);
						final ThreadMessageDTO threadMessageDTO = parseMessageJsonObject(userParser,
								messageJsonObject);
						// The helper returns null for entries that are not objects, so those are
						// skipped rather than added as empty messages.
						if (threadMessageDTO != null) {
							result.addMessage(threadMessageDTO);
						}
					}
				}

			} catch (Exception e) {
				// A failure partway through keeps the messages already added, so callers may
				// receive a partial list.
				logger.error(e, "Problem parsing Thread Messages result");
			}
		}
		return result;
	}

	/**
	 * Used for a single message; it creates a fresh user parser on each call.
	 */
	public ThreadMessageDTO parseMessageJsonObject(final JSONObject jsonObject) throws JSONException {
		final BehanceUserDTOParser userParser = new BehanceUserDTOParser();
		return parseMessageJsonObject(userParser, jsonObject);
	}

	private ThreadMessageDTO parseMessageJsonObject(final BehanceUserDTOParser userParser,
			final JSONObject messageJsonObject) throws JSONException {
		if (messageJsonObject != null) {
			final ThreadMessageDTO dto = new ThreadMessageDTO();
			dto.setMessageId(messageJsonObject.optString("message_id"));
			dto.setThreadId(messageJsonObject.optString("thread_id"));
			dto.setCreatedTime(messageJsonObject.optLong("created_on"));
			dto.setMessageContent(messageJsonObject.optString("message"));
			// is_read defaults to true, so a message without the flag counts as read.
			dto.setRead(messageJsonObject.optBoolean("is_read", true));

			String segmentValue = messageJsonObject.optString("segment");
			// optString returns a nested object's JSON text as well as a plain string, so either
			// form reaches GsonHelper. Only a non-null Segment is stored.
			Segment segment = GsonHelper.fromJson(segmentValue, Segment.class);
			if (segment != null) {
				dto.setSegment(segment);
			}

			// Message Sender
			final JSONObject senderJsonObject = messageJsonObject.optJSONObject("sender");
			if (senderJsonObject != null) {
				dto.setSender(userParser.parse(senderJsonObject));
			}
			return dto;
		}
		// Null input gives null, which parseMessages uses to skip the entry.
		return null;
	}

}
