package com.telvono.network.stories.models;

import com.google.gson.annotations.SerializedName;

/**
 * What a story is about: one user's segments, a location (the type id is the place, or
 * "Trending Locations"), or a video channel (the type id is its title).
 */
public enum StoryType {
    @SerializedName("user")
    USER,
    @SerializedName("location")
    LOCATION,
    @SerializedName("video")
    VIDEO
}
