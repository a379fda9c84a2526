/*
 * Gson model for a user's link set, mapping each JSON key to a plain string. A field stays null
 * when the response omits its key.
 */
package com.telvono.network.live.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Urls {
    @SerializedName("editor")
    @Expose
    public String editor;
    @SerializedName("resume_edit")
    @Expose
    public String resumeEdit;
    @SerializedName("stats")
    @Expose
    public String stats;
    @SerializedName("followers")
    @Expose
    public String followers;
    @SerializedName("following")
    @Expose
    public String following;
    @SerializedName("appreciated")
    @Expose
    public String appreciated;
    @SerializedName("collections")
    @Expose
    public String collections;
    @SerializedName("team_members")
    @Expose
    public String teamMembers;
    @SerializedName("collections_following")
    @Expose
    public String collectionsFollowing;
    @SerializedName("projects")
    @Expose
    public String projects;
    @SerializedName("feed")
    @Expose
    public String feed;
    @SerializedName("resume")
    @Expose
    public String resume;
    @SerializedName("relative")
    @Expose
    public String relative;
    /**
     * short is a Java keyword, so the field takes a leading underscore while SerializedName keeps
     * the JSON name.
     */
    @SerializedName("short")
    @Expose
    public String _short;
    @SerializedName("website")
    @Expose
    public String website;
    /**
     * Stored as its own key from the response; nothing here derives it from website.
     */
    @SerializedName("website_pretty")
    @Expose
    public String websitePretty;

}
