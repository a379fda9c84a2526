/*
 * Gson maps user_id to userId and username by its name; a missing user_id reads as 0.
 */
package com.telvono.network.stories.models;

import com.google.gson.annotations.SerializedName;

/** A user mentioned in a segment. */
public class Mention {

    @SerializedName("user_id")
    private int userId;
    private String username;

    public int getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }
}
