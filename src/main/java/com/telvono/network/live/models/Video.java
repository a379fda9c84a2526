/*
 * Gson model for a live video, holding identifiers, text, timing values, the users and tools shown
 * with it, a creative category and a viewer count. Timestamps are kept as strings exactly as
 * received, while durations are whole seconds held as Integers.
 */
package com.telvono.network.live.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Video {
    @SerializedName("id")
    @Expose
    public Integer id;
    @SerializedName("video_id")
    @Expose
    public String videoId;
    @SerializedName("url")
    @Expose
    public String url;
    @SerializedName("thumbnail_url")
    @Expose
    public String thumbnailUrl;
    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("description")
    @Expose
    public String description;
    @SerializedName("etag")
    @Expose
    public String etag;

    @SerializedName("created_on")
    @Expose
    public String createdOn;

    @SerializedName("modified_on")
    @Expose
    public String modifiedOn;

    @SerializedName("start_timestamp")
    @Expose
    public String startTimestamp;
    @SerializedName("end_timestamp")
    @Expose
    public String endTimestamp;
    @SerializedName("duration_seconds")
    @Expose
    public Integer durationSeconds;
    @SerializedName("transition_seconds")
    @Expose
    public Integer transitionSeconds;

    /**
     * Each entry is a full User parsed recursively; the list is null when the key is absent.
     */
    @SerializedName("users")
    @Expose
    public List<User> users = null;
    @SerializedName("tools")
    @Expose
    public List<Tool> tools = null;
    /**
     * Typed as Object, so Gson fills this list with generic maps and lists rather than Section
     * instances.
     */
    @SerializedName("sections")
    @Expose
    public List<Object> sections = null;
    @SerializedName("creative_category")
    @Expose
    public CreativeCategory creativeCategory;
    @SerializedName("viewers")
    @Expose
    public Integer viewers;




}
