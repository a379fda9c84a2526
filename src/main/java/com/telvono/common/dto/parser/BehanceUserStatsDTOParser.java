/*
 * Reads a user's stats response into a BehanceUserStatsDTO with counts of project views,
 * appreciations and comments and of profile views, each for today and for all time.
 */
package com.telvono.common.dto.parser;

import com.telvono.common.dto.BehanceUserStatsDTO;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns a user stats response into BehanceUserStatsDTO. Counts that are missing read as 0.
 */
public class BehanceUserStatsDTOParser {

    public BehanceUserStatsDTO parseUserStats(String jsonFromServer) throws JSONException {
        // getJSONObject throws JSONException when "stats" is absent, so that object is required,
        // while the today and all_time groups inside it are optional.
        JSONObject stats = new JSONObject(jsonFromServer).getJSONObject("stats");
        JSONObject today = stats.optJSONObject("today");
        JSONObject allTime = stats.optJSONObject("all_time");
        // An absent group is replaced by an empty object, so every optInt below reads 0 instead of
        // failing on null.
        if (today == null) today = new JSONObject();
        if (allTime == null) allTime = new JSONObject();
        BehanceUserStatsDTO dto = new BehanceUserStatsDTO();
        dto.setProjectViewsToday(today.optInt("project_views"));
        dto.setProjectAppreciationsToday(today.optInt("project_appreciations"));
        dto.setProjectCommentsToday(today.optInt("project_comments"));
        dto.setProfileViewsToday(today.optInt("profile_views"));
        dto.setProjectViewsAllTime(allTime.optInt("project_views"));
        dto.setProjectAppreciationsAllTime(allTime.optInt("project_appreciations"));
        dto.setProjectCommentsAllTime(allTime.optInt("project_comments"));
        dto.setProfileViewsAllTime(allTime.optInt("profile_views"));
        return dto;
    }
}
