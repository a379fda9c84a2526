/*
 * Gson model for chat settings, holding chat and youtube as nullable integers from the JSON.
 */
package com.telvono.network.live.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Settings {
    @SerializedName("chat")
    @Expose
    public Integer chat;
    @SerializedName("youtube")
    @Expose
    public Integer youtube;

}
