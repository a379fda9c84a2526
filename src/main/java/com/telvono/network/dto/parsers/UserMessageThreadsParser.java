/*
 * Turns a message-threads JSON response into a UserMessageThreadsResultDTO with paging and polling
 * keys and one UserMessageThreadDTO per object in the "threads" array. Each thread gets its scalar
 * fields, its archived-by user ids, its creator and its recipients, all parsed through one shared
 * BehanceUserDTOParser, and then a folder. The caller's currentFolderType is the fallback folder
 * for threads whose "folder" value is neither inbox nor archive. Exceptions are logged, and the
 * threads added before the failure are still returned.
 */
package com.telvono.network.dto.parsers;

import com.telvono.common.dto.BehanceUserDTO;
import com.telvono.common.dto.parser.BehanceUserDTOParser;
import com.telvono.network.dto.UserMessageThreadDTO;
import com.telvono.network.dto.UserMessageThreadsResultDTO;
import com.telvono.network.dto.enums.MessageFolderType;
import com.telvono.sdk.logger.ILogger;
import com.telvono.sdk.logger.LoggerFactory;

import org.json.JSONArray;
import org.json.JSONObject;

public class UserMessageThreadsParser {

	private static final ILogger logger = LoggerFactory.getLogger(UserMessageThreadsParser.class);
	
	public UserMessageThreadsResultDTO parseMessageThreads(final JSONObject jsonObject,
			final MessageFolderType currentFolderType) {
		final UserMessageThreadsResultDTO result = new UserMessageThreadsResultDTO();
		if (jsonObject != null) {
			try {
				final BehanceUserDTOParser userParser = new BehanceUserDTOParser();
				String offsetKey = jsonObject.optString("offset_key");
				// A JSON null may arrive as the text "null" and is mapped to a real null. An
				// absent key stays an empty string.
				if (offsetKey != null && offsetKey.equalsIgnoreCase("null")) {
					offsetKey = null;
				}

				result.setOffsetKey(offsetKey);
				result.setPollingKey(jsonObject.optString("polling_key"));
				// optLong and optInt yield 0 for missing values, here and in the thread fields
				// below.
				result.setPollingInterval(jsonObject.optLong("polling_interval"));

				JSONArray threadsArray = jsonObject.optJSONArray("threads");
				if (threadsArray != null && threadsArray.length() > 0) {
					for (int threadCnt = 0; threadCnt < threadsArray.length(); threadCnt++) {

						JSONObject messageThreadObj = threadsArray.optJSONObject(threadCnt);
						// Array items that are not objects are skipped.
						if (messageThreadObj != null) {
							final UserMessageThreadDTO messageInfo = new UserMessageThreadDTO();

							messageInfo.setLastMessagePart(messageThreadObj.optString("last_message_part"));
							messageInfo.setLastMessageTime(messageThreadObj.optLong("last_message_on"));
							messageInfo.setId(messageThreadObj.optString("id"));
							messageInfo.setCreatedTime(messageThreadObj.optLong("created_on"));
							messageInfo.setLastMessageByUserId(messageThreadObj.optString("last_message_by"));
							messageInfo.setLastMessageId(messageThreadObj.optString("last_message_id"));
							messageInfo.setModifiedTime(messageThreadObj.optLong("modified_on"));
							messageInfo.setUnreadCount(messageThreadObj.optInt("unread_count"));
							messageInfo.setReply(messageThreadObj.optBoolean("is_reply"));

							// Archived By
							final JSONArray archivedByJsonArray = messageThreadObj.optJSONArray("archived_by");
							if (archivedByJsonArray != null && archivedByJsonArray.length() > 0) {
								for (int i = 0; i < archivedByJsonArray.length(); i++) {
									// Unlike the opt calls, getString can throw when an item
									// cannot be read as a string. That ends the whole parse in the
									// catch below, leaving only the threads already added.
									final String archivedById = archivedByJsonArray.getString(i);
									if (archivedById != null) {
										messageInfo.addArchivedByUserId(archivedById);
									}
								}
							}
							// Creator
							JSONObject creatorJsonObject = messageThreadObj.optJSONObject("creator");
							if (creatorJsonObject != null) {
								messageInfo.setCreator(userParser.parse(creatorJsonObject));
							}

							// recipients
							JSONArray recipientsJsonArray = messageThreadObj.optJSONArray("recipients");
							if (recipientsJsonArray != null && recipientsJsonArray.length() > 0) {
								for (int i = 0; i < recipientsJsonArray.length(); i++) {
									final JSONObject recipientJsonObject = recipientsJsonArray.optJSONObject(i);
									if (recipientJsonObject != null) {
										final BehanceUserDTO user = userParser.parse(recipientJsonObject);
										// Recipients the user parser returns null for are dropped,
										// not stored as nulls.
										if (user != null) {
											messageInfo.addRecipient(user);
										}
									}
								}
							}

							// optString never returns null, so the comparison needs no guard. For
							// example, "Archive" maps to ARCHIVE, while a missing or unknown value
							// such as "sent" takes currentFolderType.
							if (messageThreadObj.optString("folder").equalsIgnoreCase("inbox")) {
								messageInfo.setFolder(MessageFolderType.INBOX);
							} else if (messageThreadObj.optString("folder").equalsIgnoreCase("archive")) {
								messageInfo.setFolder(MessageFolderType.ARCHIVE);
							} else {
								messageInfo.setFolder(currentFolderType);
							}

							// A thread is added only after all its parts are parsed, so an
							// exception inside it leaves that thread out entirely.
							result.addThread(messageInfo);
						}
					}
				}

			} catch (Exception e) {
				logger.error(e, "Problem parsing User Messages result");
			}
		}
		return result;
	}

}
