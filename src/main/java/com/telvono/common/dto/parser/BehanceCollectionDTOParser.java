/*
 * Turns a collections response into BehanceCollectionDTO objects. parseCollections reads the
 * top-level collections array and hands each entry to parseCollectionJsonObject. That method fills
 * the scalar fields, stats and owners and, when asked, the latest projects. Owners go through
 * BehanceUserDTOParser in its full form, and projects go through
 * ProjectDTOParser.parseProjectWithDetails. A failure on any entry ends the whole parse: the
 * exception is logged and rethrown, and no partial list comes back.
 */
package com.telvono.common.dto.parser;

import com.telvono.common.dto.BehanceCollectionDTO;
import com.telvono.common.exception.ProjectParseException;
import com.telvono.common.utils.log.ILogger;
import com.telvono.common.utils.log.LoggerFactory;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BehanceCollectionDTOParser {
    private static final ILogger logger = LoggerFactory.getLogger(BehanceCollectionDTOParser.class);

    /**
     * Entries are kept in array order. An empty collections array gives an empty list.
     */
    public List<BehanceCollectionDTO> parseCollections(String jsonFromServer) throws JSONException,
            ProjectParseException {
        List<BehanceCollectionDTO> response = new ArrayList<BehanceCollectionDTO>();
        try {
            // getJSONArray throws a JSONException when the collections key is missing or is not an
            // array, so a response without it fails rather than giving an empty list.
            JSONArray collectionsJsonArray = new JSONObject(jsonFromServer).getJSONArray("collections");
            for (int counter = 0; counter < collectionsJsonArray.length(); counter++) {
                JSONObject collectionJsonObject = collectionsJsonArray.getJSONObject(counter);
                // Passes true, so every collection in a list response also carries its latest
                // projects.
                BehanceCollectionDTO collectionDTO = parseCollectionJsonObject(collectionJsonObject, true);
                response.add(collectionDTO);
            }
        } catch (JSONException e) {
            BehanceCollectionDTOParser.logger.error(e, "Problem parsing Collections JSON response");
            throw e;
        } catch (ProjectParseException e) {
            BehanceCollectionDTOParser.logger.error(e, "Problem parsing Projects in Collections JSON response");
            throw e;
        }
        return response;
    }

    /**
     * Missing scalar keys fall back to the org.json defaults: 0 for numbers and "" for strings.
     * With parseProjects false, latest_projects is not read at all.
     */
    public BehanceCollectionDTO parseCollectionJsonObject(JSONObject collectionJsonObject, boolean parseProjects)
            throws JSONException, ProjectParseException {
        BehanceCollectionDTO collectionDTO = new BehanceCollectionDTO();
        collectionDTO.setId(collectionJsonObject.optInt("id"));
        collectionDTO.setCreatorId(collectionJsonObject.optInt("creator_id"));
        collectionDTO.setTitle(collectionJsonObject.optString("title"));
        collectionDTO.setPrivacy(collectionJsonObject.optString("privacy"));
        collectionDTO.setUrl(collectionJsonObject.optString("url"));
        collectionDTO.setCreatedTime(collectionJsonObject.optLong("created_on"));
        collectionDTO.setModifiedTime(collectionJsonObject.optLong("updated_on"));
        // Only the value 1 counts as following. A missing key, 0 or any other number gives false.
        if (collectionJsonObject.optInt("is_following", 0) == 1) {
            collectionDTO.setCurrentUserFollowing(true);
        } else {
            collectionDTO.setCurrentUserFollowing(false);
        }

        // Without a stats object, the item and follower counts keep whatever the DTO starts with.
        JSONObject statsJSONObject = collectionJsonObject.optJSONObject("stats");
        if (statsJSONObject != null) {
            collectionDTO.setItemCount(statsJSONObject.optInt("items"));
            collectionDTO.setFollowersCount(statsJSONObject.optInt("followers"));
        }

        JSONArray ownersJSONArray = collectionJsonObject.optJSONArray("owners");
        if (ownersJSONArray != null) {
            BehanceUserDTOParser userParser = new BehanceUserDTOParser();
            for (int i = 0; i < ownersJSONArray.length(); i++) {
                // A non-object entry gives null here, and the user parser returns null for null
                // input, so that null is what gets added as an owner.
                JSONObject userJsonObject = ownersJSONArray.optJSONObject(i);
                collectionDTO.addOwner(userParser.parse(userJsonObject));
            }
        }
        if (parseProjects) {
            JSONArray projectsJSONArray = collectionJsonObject.optJSONArray("latest_projects");
            if (projectsJSONArray != null) {
                ProjectDTOParser projectParser = new ProjectDTOParser();
                for (int counter = 0; counter < projectsJSONArray.length(); counter++) {
                    JSONObject projectJSONObject = projectsJSONArray.optJSONObject(counter);
                    collectionDTO.addLatestProject(projectParser.parseProjectWithDetails(projectJSONObject));
                }
            }
        }

        return collectionDTO;
    }
}
