/*
 * Gson model pairing a live video's details with its chat configuration.
 */
package com.telvono.network.live.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LiveVideo {
    @SerializedName("video")
    @Expose
    public Video video;
    @SerializedName("chat")
    @Expose
    public Chat chat;

}
