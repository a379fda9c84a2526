/*
 * Turns a server JSON response into a list of user-created collection DTOs. parseCollections reads
 * the top-level "collections" array and hands each element to parseCollectionJsonObject. That
 * method fills in the id and title, marks the collection as not selected, and passes its
 * "latest_projects" array to ProjectDTOParser. Parse failures are logged and then rethrown, never
 * swallowed.
 */
package com.telvono.common.dto.parser;

import com.telvono.common.dto.UserCreatedCollectionDTO;
import com.telvono.common.exception.ProjectParseException;
import com.telvono.common.utils.log.ILogger;
import com.telvono.common.utils.log.LoggerFactory;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parser class used to parse collection DTO List JSON Object from the server into corresponding DTO List Class
 */
public class UserCreatedCollectionDTOParser {

    private static final ILogger logger = LoggerFactory.getLogger(UserCreatedCollectionDTOParser.class);

    /**
     * Method to parse collection DTO list JSON object into corresponding DTO list class
     */
    public List<UserCreatedCollectionDTO> parseCollections(String jsonFromServer) throws Exception {
        List<UserCreatedCollectionDTO> response = new ArrayList<UserCreatedCollectionDTO>();

        try {
            // optJSONArray gives null when the key is absent or is not an array, and the loop
            // condition treats that as zero collections, so such a response returns an empty list.
            // A body that is not a JSON object throws from the JSONObject constructor instead.
            JSONArray collectionsJsonArray = new JSONObject(jsonFromServer).optJSONArray("collections");
            for (int counter = 0; collectionsJsonArray != null && counter < collectionsJsonArray.length(); counter++) {
                JSONObject collectionJsonObject = collectionsJsonArray.getJSONObject(counter);
                UserCreatedCollectionDTO collectionDTO = parseCollectionJsonObject(collectionJsonObject);
                response.add(collectionDTO);
            }
        } catch (JSONException e) {
            logger.error(e, "Problem parsing User Created Collections JSON response");
            // Rethrowing tells the caller the parse failed, and any collections parsed before the
            // failure are discarded with the list.
            throw e;
        } catch (Exception e) {
            logger.error(e, "Unexpected error while parting User Created collections");
            throw e;
        }
        return response;
    }

    /**
     * Method to parse collection DTO object JSON object into corresponding DTO class
     */
    public UserCreatedCollectionDTO parseCollectionJsonObject(JSONObject collectionJsonObject) throws JSONException, ProjectParseException {
        UserCreatedCollectionDTO collectionDTO = new UserCreatedCollectionDTO();
        // optInt and optString return defaults for missing or mistyped keys instead of throwing,
        // so only the project parsing below can fail for a single collection.
        collectionDTO.setId(collectionJsonObject.optInt("id"));
        collectionDTO.setTitle(collectionJsonObject.optString("title"));
        collectionDTO.setCollectionSelected(false);
        collectionDTO.setRecentProjects(new ProjectDTOParser().parseProjects(collectionJsonObject.optJSONArray("latest_projects"), false));
        return collectionDTO;
    }
}
