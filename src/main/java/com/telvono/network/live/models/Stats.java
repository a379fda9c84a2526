/*
 * Gson model for a user's stats, with counts held as Integers and several keys read as booleans.
 */
package com.telvono.network.live.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Stats {
    @SerializedName("followers")
    @Expose
    public Integer followers;
    @SerializedName("following")
    @Expose
    public Integer following;
    @SerializedName("views")
    @Expose
    public Integer views;
    @SerializedName("appreciations")
    @Expose
    public Integer appreciations;
    @SerializedName("comments")
    @Expose
    public Integer comments;
    /**
     * From here on, keys are read as JSON booleans, while Urls reads keys with the same names as
     * strings.
     */
    @SerializedName("appreciated")
    @Expose
    public Boolean appreciated;
    @SerializedName("collections")
    @Expose
    public Boolean collections;
    @SerializedName("team_members")
    @Expose
    public Boolean teamMembers;
    @SerializedName("collections_following")
    @Expose
    public Boolean collectionsFollowing;

}
