/*
 * Builds a TeamDTO from one team JSON object, copying its text fields, its creation time and up to
 * six profile image sizes. A null object gives a null DTO.
 */
package com.telvono.common.dto.parser;

import com.telvono.common.utils.log.ILogger;
import com.telvono.common.utils.log.LoggerFactory;
import com.telvono.network.dto.TeamDTO;

import org.json.JSONException;
import org.json.JSONObject;

public class BehanceTeamDTOParser {

	private static final ILogger logger = LoggerFactory.getLogger(BehanceTeamDTOParser.class);

	public TeamDTO parse(JSONObject teamJsonObject) throws JSONException {
		TeamDTO dto = null;
		if (teamJsonObject != null) {
			dto = new TeamDTO();

			dto.setId(teamJsonObject.optInt("id"));
			dto.setName(teamJsonObject.optString("name"));
			dto.setUrl(teamJsonObject.optString("url"));
			dto.setDisplayName(teamJsonObject.optString("display_name"));
			dto.setCity(teamJsonObject.optString("city"));
			dto.setState(teamJsonObject.optString("state"));
			dto.setCountry(teamJsonObject.optString("country"));
			dto.setSlug(teamJsonObject.optString("slug"));
			dto.setLocation(teamJsonObject.optString("location"));
			dto.setWebsite(teamJsonObject.optString("website"));
			dto.setCreatedTime(teamJsonObject.optLong("created_on"));

			JSONObject imagesJSONObject = teamJsonObject
					.optJSONObject("images");
			// Each image is keyed by its pixel size, read from the string key of the same number,
			// e.g. "230" gives the size-230 entry. A missing size still adds an entry, with the ""
			// that optString returns. Without an images object, no images are added.
			if (imagesJSONObject != null) {
				dto.addProfileImage(50, imagesJSONObject.optString("50"));
				dto.addProfileImage(100, imagesJSONObject.optString("100"));
				dto.addProfileImage(115, imagesJSONObject.optString("115"));
				dto.addProfileImage(138, imagesJSONObject.optString("138"));
				dto.addProfileImage(230, imagesJSONObject.optString("230"));
				dto.addProfileImage(276, imagesJSONObject.optString("276"));
			}
		}

		return dto;
	}
}
