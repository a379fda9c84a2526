/*
 * Turns server JSON into WorkInProgressDTO objects. parseWIPs reads a "wips" array and
 * parseWIPDetails a single "wip" object; both hand each object to parseWIPJsonObject. That method
 * fills the item fields, optional stats, owner, and revisions with their tags and images. The two
 * entry methods log any JSONException and rethrow it, so callers get either a full result or the
 * exception.
 */
package com.telvono.common.dto.parser;

import com.telvono.common.dto.ImageDTO;
import com.telvono.common.dto.WIPRevisionDTO;
import com.telvono.common.dto.WIPStatsDTO;
import com.telvono.common.dto.WorkInProgressDTO;
import com.telvono.common.dto.enums.WIPRevisionImageType;
import com.telvono.common.utils.log.ILogger;
import com.telvono.common.utils.log.LoggerFactory;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WorkInProgressDTOParser {

	private static final ILogger logger = LoggerFactory.getLogger(WorkInProgressDTOParser.class);

	/**
	 * Keeps the array's order; an empty "wips" array yields an empty list, while malformed text or
	 * a missing "wips" key throws.
	 */
	public List<WorkInProgressDTO> parseWIPs(String jsonFromServer) throws JSONException {
		List<WorkInProgressDTO> response = new ArrayList<WorkInProgressDTO>();
		try {
			JSONObject jsonObject = new JSONObject(jsonFromServer);
			JSONArray wipsJsonArray = jsonObject.getJSONArray("wips");
			for (int counter = 0; counter < wipsJsonArray.length(); counter++) {
				JSONObject wipJsonObject = wipsJsonArray.getJSONObject(counter);
				WorkInProgressDTO wipDTO = parseWIPJsonObject(wipJsonObject);

				response.add(wipDTO);
			}
		} catch (JSONException e) {
			logger.error(e, "Problem parsing WIP JSON response");
			// Rethrown unchanged after logging so the caller still sees the failure.
			throw e;
		}
		return response;
	}

	public WorkInProgressDTO parseWIPDetails(String jsonFromServer) throws JSONException {
		WorkInProgressDTO wipDTO = null;
		try {
			JSONObject jsonObject = new JSONObject(jsonFromServer);
			JSONObject wipJsonObject = jsonObject.getJSONObject("wip");
			wipDTO = parseWIPJsonObject(wipJsonObject);
		} catch (JSONException e) {
			logger.error(e, "Problem parsing WIP details JSON response");
			throw e;
		}

		return wipDTO;
	}

	/**
	 * Most fields use opt getters, so a missing scalar becomes 0 or an empty string rather than an
	 * error; a missing or non-object "revisions" entry, or an image entry that is not an object,
	 * throws.
	 */
	public WorkInProgressDTO parseWIPJsonObject(JSONObject wipJsonObject) throws JSONException {
		WorkInProgressDTO wipDTO = new WorkInProgressDTO();
		wipDTO.setId(wipJsonObject.optInt("id"));
		wipDTO.setUrl(wipJsonObject.optString("url"));
		wipDTO.setTitle(wipJsonObject.optString("title"));
		wipDTO.setRevisionCount(wipJsonObject.optInt("revision_count"));
		wipDTO.setPrivacy(wipJsonObject.optString("privacy"));
		wipDTO.setCreatedTime(wipJsonObject.optLong("created_on"));

		// Stats are stored only when present; otherwise getStats later supplies an empty stats
		// object with zero counts.
		JSONObject statsJsonObject = wipJsonObject.optJSONObject("stats");
		if (statsJsonObject != null) {
			WIPStatsDTO statsDTO = new WIPStatsDTO();
			statsDTO.setCommentsCount(statsJsonObject.optInt("comments"));
			statsDTO.setViewsCount(statsJsonObject.optInt("views"));
			wipDTO.setStats(statsDTO);
		}

		// optJSONObject gives null when "owner" is absent or not an object, and that null is
		// passed straight to the user parser.
		JSONObject ownerJSONObject = wipJsonObject.optJSONObject("owner");
		BehanceUserDTOParser userParser = new BehanceUserDTOParser();
		wipDTO.setOwner(userParser.parse(ownerJSONObject));

		// getJSONObject throws when "revisions" is missing or not an object, so every item must
		// carry this key, even if it is empty.
		JSONObject revisionsJsonObject = wipJsonObject.getJSONObject("revisions");
		// The revision keys are the object's names; names() is null for an empty object, which the
		// check below treats as no revisions.
		JSONArray revisionIDsJsonArray = revisionsJsonObject.names();
		if (revisionIDsJsonArray != null) {
			for (int counter2 = 0; counter2 < revisionIDsJsonArray.length(); counter2++) {
				String revisionId = revisionIDsJsonArray.getString(counter2);
				// Entries whose value is not an object are skipped.
				JSONObject revisionJsonObject = revisionsJsonObject.optJSONObject(revisionId);
				if (revisionJsonObject != null) {
					WIPRevisionDTO revisionDTO = new WIPRevisionDTO();
					revisionDTO.setId(revisionJsonObject.optInt("id"));
					revisionDTO.setShortUrl(revisionJsonObject.optString("short_url"));
					revisionDTO.setUrl(revisionJsonObject.optString("url"));
					// This number, not the JSON key or the id, becomes the revision's key in
					// addRevision: {"101": {"number": 1}} is stored under 1.
					revisionDTO.setNumber(revisionJsonObject.optInt("number"));
					revisionDTO.setCreatedTime(revisionJsonObject.optLong("created_on"));
					revisionDTO.setDescription(revisionJsonObject.optString("description"));

					JSONArray wipTags = revisionJsonObject.optJSONArray("tags");
					if (wipTags != null) {
						for (int count = 0; count < wipTags.length(); count++) {
							String tagName = wipTags.getString(count);
							revisionDTO.addTag(tagName);
						}
					}

					JSONObject imagesJSONObject = revisionJsonObject.optJSONObject("images");
					if (imagesJSONObject != null) {
						JSONArray imageTypesJsonArray = imagesJSONObject.names();
						// names() is null for an empty "images" object
						int imageTypesCount = imageTypesJsonArray != null ? imageTypesJsonArray.length() : 0;
						for (int counter3 = 0; counter3 < imageTypesCount; counter3++) {
							String imageType = imageTypesJsonArray.getString(counter3);
							// Throws if an image entry is not an object, aborting the whole parse.
							JSONObject imageJsonObject = imagesJSONObject.getJSONObject(imageType);
							ImageDTO imageDTO = new ImageDTO();
							imageDTO.setHeight(imageJsonObject.optInt("height"));
							imageDTO.setUrl(imageJsonObject.optString("url"));
							imageDTO.setWidth(imageJsonObject.optInt("width"));

							// Any other image name is parsed but never stored on the revision.
							if ("thumbnail_sm".equals(imageType)) {
								revisionDTO.setImage(WIPRevisionImageType.THUMBNAIL_SM, imageDTO);
							} else if ("thumbnail".equals(imageType)) {
								revisionDTO.setImage(WIPRevisionImageType.THUMBNAIL, imageDTO);
							} else if ("normal_resolution".equals(imageType)) {
								revisionDTO.setImage(WIPRevisionImageType.NORMAL_RESOLUTION, imageDTO);
							} else if ("high_definition".equals(imageType)) {
								revisionDTO.setImage(WIPRevisionImageType.HIGH_DEFINITION, imageDTO);
							}
						}
					}
					// Revisions that share a "number" overwrite each other, so whichever is read
					// last survives.
					wipDTO.addRevision(revisionDTO);
				}
			}
		}
		return wipDTO;
	}
}
