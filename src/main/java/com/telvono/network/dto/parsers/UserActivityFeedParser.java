/*
 * Turns the "activity" object of a server response into a UserActivityDTO. It sets the paging flag
 * and timestamps, then builds one UserActivityItemDTO for each "data" entry, holding its merged
 * actions and optional project. The user, project, collection and team parsers are created once
 * per call and reused for every entry. Within one entry, actions from the same user or team are
 * folded into a single action that collects several types, so the inner loop checks the per-entry
 * actionsList before adding. A JSONException or ProjectParseException is logged, and the partly
 * built DTO is returned.
 */
package com.telvono.network.dto.parsers;

import com.telvono.common.dto.FeaturedDTO;
import com.telvono.common.dto.parser.BehanceCollectionDTOParser;
import com.telvono.common.dto.parser.BehanceUserDTOParser;
import com.telvono.common.dto.parser.ProjectDTOParser;
import com.telvono.common.exception.ProjectParseException;
import com.telvono.common.utils.log.ILogger;
import com.telvono.common.utils.log.LoggerFactory;
import com.telvono.network.dto.TeamDTO;
import com.telvono.network.dto.UserActivityDTO;
import com.telvono.network.dto.UserActivityItemActionCommentDTO;
import com.telvono.network.dto.UserActivityItemActionDTO;
import com.telvono.network.dto.UserActivityItemDTO;
import com.telvono.network.dto.enums.UserActivityItemActionType;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserActivityFeedParser {
	private static final ILogger logger = LoggerFactory
	        .getLogger(UserActivityFeedParser.class);

	/**
	 * With no "activity" object, the returned DTO is the freshly constructed one with nothing set
	 * on it.
	 */
	public UserActivityDTO parseActivity(JSONObject jsonObjectFromServer) {
		UserActivityDTO activityDTO = new UserActivityDTO();
		try {
			BehanceUserDTOParser userParser = new BehanceUserDTOParser();
			ProjectDTOParser projectParser = new ProjectDTOParser();
			BehanceCollectionDTOParser collectionParser = new BehanceCollectionDTOParser();
			TeamDTOParser teamParser = new TeamDTOParser();
			JSONObject activityJsonObject = jsonObjectFromServer.optJSONObject("activity");
			if (activityJsonObject != null) {
				// A missing has_more defaults to 1, so the feed counts as having more. 0 or any
				// negative value gives false, and 2 still gives true.
				int hasMoreActivity = activityJsonObject.optInt("has_more", 1);
				if (hasMoreActivity >= 1) {
					activityDTO.setHasMore(true);
				} else {
					activityDTO.setHasMore(false);
				}
				// optLong gives 0 when a timestamp is missing.
				activityDTO.setEarliestTimestamp(activityJsonObject.optLong("earliest_ts"));
				activityDTO.setLatestTimestamp(activityJsonObject.optLong("latest_ts"));

				JSONArray dataJSONArray = activityJsonObject.optJSONArray("data");
				if (dataJSONArray != null) {
					for (int dataCounter = 0; dataCounter < dataJSONArray.length(); dataCounter++) {
						JSONObject dataItemJsonObject = dataJSONArray.optJSONObject(dataCounter);

						// Created anew for each data entry, so actions are merged only within one
						// entry, never across entries.
						List<UserActivityItemActionDTO> actionsList = new ArrayList<UserActivityItemActionDTO>();
						JSONArray actionsJSONArray = dataItemJsonObject.optJSONArray("actions");
						if (actionsJSONArray != null) {
							for (int actionCounter = 0; actionCounter < actionsJSONArray.length(); actionCounter++) {
								JSONObject actionItemJSONObject = actionsJSONArray.optJSONObject(actionCounter);
								// Stays null unless a user or team match is found below, and that
								// decides whether this action is merged or added.
								UserActivityItemActionDTO alreadyIncludedAction = null;
								UserActivityItemActionDTO actionDTO = new UserActivityItemActionDTO();
								JSONObject userJSONObject = actionItemJSONObject.optJSONObject("user");
								if (userJSONObject != null) {
									actionDTO.setUser(userParser.parse(userJSONObject));
									// If several listed actions match, the last one in the list
									// wins.
									for (UserActivityItemActionDTO action : actionsList) {
										if (action.getUser() != null && action.getUser().getId() == actionDTO.getUser().getId()) {
											alreadyIncludedAction = action;
										}
									}
								}
								JSONObject teamJSONObject = actionItemJSONObject.optJSONObject("team");
								if (teamJSONObject != null) {
									TeamDTO teamDTO = teamParser.parseTeamDetails(teamJSONObject);
									actionDTO.setTeam(teamDTO);
									// Runs after the user check, so a team match replaces any user
									// match. An action with user 5 and team 9 merges into the
									// action holding team 9, even if another action holds user 5.
									for (UserActivityItemActionDTO action : actionsList) {
										if (action.getTeam() != null && action.getTeam().getId() == teamDTO.getId()) {
											alreadyIncludedAction = action;
										}
									}
								}
								if (alreadyIncludedAction != null) {
									// an action with the same user or team exists already, only add this type to it
									UserActivityItemActionType actionType = UserActivityItemActionType
									        .fromString(actionItemJSONObject
									                .optString("type"));
									// Only the type is merged. This action's created_on,
									// collection, comment and site are dropped, along with its
									// parsed user and team.
									alreadyIncludedAction.addType(actionType);

								} else {
									// A new action keeps the created_on of the first action seen
									// for its user or team.
									actionDTO.setCreatedOnTimeStamp(actionItemJSONObject
									        .optLong("created_on"));
									UserActivityItemActionType actionType = UserActivityItemActionType
									        .fromString(actionItemJSONObject
									                .optString("type"));
									actionDTO.addType(actionType);
									JSONObject collectionJSONObject = actionItemJSONObject
									        .optJSONObject("collection");
									if (collectionJSONObject != null) {
										actionDTO.setCollection(collectionParser
												.parseCollectionJsonObject(
												        collectionJSONObject, true));
									}

									JSONObject commentJsonObject = actionItemJSONObject
									        .optJSONObject("comment");
									if (commentJsonObject != null) {
										// Numeric comment fields fall back to 0 when absent, and
										// string fields fall back to an empty string.
										UserActivityItemActionCommentDTO commentDTO = new UserActivityItemActionCommentDTO();
										commentDTO.setComment(commentJsonObject.optString("comment"));
										commentDTO.setCommentMarkdown(commentJsonObject
										        .optString("comment_markdown"));
										commentDTO.setEntityId(commentJsonObject
										        .optInt("entity_id"));
										commentDTO.setId(commentJsonObject.optInt("id"));
										commentDTO.setOwnerId(commentJsonObject.optInt("owner"));
										actionDTO.setComment(commentDTO);

									}

									JSONObject siteJsonObject = actionItemJSONObject
									        .optJSONObject("site");
									if (siteJsonObject != null) {
										FeaturedDTO featureDTO = new FeaturedDTO();
										featureDTO.setSiteDomain(siteJsonObject.optString("domain"));
										featureDTO.setSiteIcon(siteJsonObject.optString("icon"));
										featureDTO.setSiteId(siteJsonObject.optString("id"));
										featureDTO.setSiteKey(siteJsonObject.optString("key"));
										featureDTO.setSiteName(siteJsonObject.optString("name"));
										featureDTO.setSiteUrl(siteJsonObject.optString("url"));

										
										// A numeric parent_id wins over the URL. The fallback
										// reads the digits starting 22 places past the start of
										// "behance.net/galleries/" (its length). For
										// ".../behance.net/galleries/17/x" that gives 17. No
										// digits there gives -1.
										double parentId = siteJsonObject.optDouble("parent_id", Double.NaN);
										// The (int) cast drops any fraction, so 17.9 becomes 17.
										// With no parent_id and no gallery marker in the URL,
										// setParentId is not called at all.
										if(!Double.isNaN(parentId)){
											featureDTO.setParentId((int) parentId);
										} else if(featureDTO.getSiteUrl()!=null && featureDTO.getSiteUrl().contains("behance.net/galleries/")){
											// take the digits right after "behance.net/galleries/" in the site url
											String siteUrl = featureDTO.getSiteUrl();
											// indexOf uses the first occurrence. The loop stops at
											// the first non-digit or at the end of the string, so
											// a URL ending in "galleries/17" still yields 17.
											int idStart = siteUrl.indexOf("behance.net/galleries/") + 22;
											int idEnd = idStart;
											while (idEnd < siteUrl.length() && Character.isDigit(siteUrl.charAt(idEnd))) {
												idEnd++;
											}
											featureDTO.setParentId(idEnd > idStart ? Integer.parseInt(siteUrl.substring(idStart, idEnd)) : -1);
										}
										JSONObject featureSiteRibbon = siteJsonObject.optJSONObject("ribbon");
										// Ribbon images are set only when a ribbon object is
										// present.
										if(featureSiteRibbon!=null){
											featureDTO.setSiteRibbonImage(featureSiteRibbon.optString("image"));
											featureDTO.setSiteRibbonBiggerImage(featureSiteRibbon.optString("image_2x"));
										}
										
										actionDTO.setFeaturedDetails(featureDTO);
									}

									// An action with neither user nor team never matches, so each
									// such action is added on its own.
									actionsList.add(actionDTO);
								}
							}
						}

						// The item is built and added even when it has no actions and no project.
						UserActivityItemDTO activityItemDTO = new UserActivityItemDTO();
						activityItemDTO.setId(dataItemJsonObject.optString("id"));
						activityItemDTO.addActions(actionsList);
						JSONObject projectJSONObject = dataItemJsonObject.optJSONObject("project");
						if (projectJSONObject != null) {
							// The catch sits outside both loops, so a ProjectParseException here
							// also stops all remaining entries.
							activityItemDTO.addProject(projectParser
									.parseProjectWithDetails(projectJSONObject));
						}
						activityDTO.addActivityItem(activityItemDTO);
					}
				}

			}
		} catch (JSONException e) {
			logger.error(e, "Problem parsing User Activity feed");
		} catch (ProjectParseException e) {
			logger.error(e, "Problem parsing Project in User Activity feed");
		}
		// Returned on success and after a caught failure alike. After a failure it holds only the
		// items added before the error.
		return activityDTO;
	}
}
