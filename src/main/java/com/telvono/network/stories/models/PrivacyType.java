package com.telvono.network.stories.models;

import com.google.gson.annotations.SerializedName;

/** Who may see a segment: everyone, followers, or only the listed privacy users. */
public enum PrivacyType {
    @SerializedName("public")
    PUBLIC,
    @SerializedName("followers")
    FOLLOWERS,
    @SerializedName("private")
    PRIVATE
}
