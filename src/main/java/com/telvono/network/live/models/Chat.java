/*
 * Gson model for the chat block of a live video, holding string identifiers, a numeric collection
 * id and a nested Settings object.
 */
package com.telvono.network.live.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Chat {
    @SerializedName("network")
    @Expose
    public String network;
    @SerializedName("networkName")
    @Expose
    public String networkName;
    @SerializedName("siteId")
    @Expose
    public String siteId;
    @SerializedName("articleId")
    @Expose
    public String articleId;
    /**
     * Stored as its own string exactly as received; nothing here derives it from articleId.
     */
    @SerializedName("base64ArticleId")
    @Expose
    public String base64ArticleId;
    @SerializedName("collectionId")
    @Expose
    public Integer collectionId;
    @SerializedName("settings")
    @Expose
    public Settings settings;
}
