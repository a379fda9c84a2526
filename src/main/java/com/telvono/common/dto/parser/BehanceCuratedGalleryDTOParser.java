package com.telvono.common.dto.parser;

import com.telvono.common.dto.CuratedGalleryDTO;
import com.telvono.common.exception.ProjectParseException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the curated galleries of a partner's galleries response: the cover collection and the
 * list of galleries.
 */
public final class BehanceCuratedGalleryDTOParser {

    private BehanceCuratedGalleryDTOParser() {
    }

    /** The response's cover collection, with its projects; null when the response has none. */
    public static CuratedGalleryDTO parseCoverCollection(String jsonFromServer) throws JSONException, ProjectParseException {
        JSONObject cover = new JSONObject(jsonFromServer).optJSONObject("cover_collection");
        return cover == null ? null : parseGallery(cover);
    }

    /** The response's galleries, in their order; empty when the response has none. */
    public static List<CuratedGalleryDTO> parseGalleries(String jsonFromServer) throws JSONException, ProjectParseException {
        List<CuratedGalleryDTO> galleries = new ArrayList<>();
        JSONArray array = new JSONObject(jsonFromServer).optJSONArray("galleries");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject gallery = array.optJSONObject(i);
                if (gallery != null) {
                    galleries.add(parseGallery(gallery));
                }
            }
        }
        return galleries;
    }

    private static CuratedGalleryDTO parseGallery(JSONObject gallery) throws ProjectParseException {
        CuratedGalleryDTO dto = new CuratedGalleryDTO();
        dto.setId(gallery.optInt("id"));
        dto.setName(gallery.optString("name"));
        dto.setUrl(gallery.optString("url"));
        dto.setIconUrl(gallery.optString("icon"));
        dto.setFollowing(gallery.optInt("is_following") == 1 || gallery.optBoolean("is_following"));
        JSONArray projects = gallery.optJSONArray("projects");
        if (projects != null) {
            dto.setProjectList(new ProjectDTOParser().parseProjects(projects, false));
        }
        return dto;
    }
}
