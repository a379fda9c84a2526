/*
 * Gson model for the custom tab of a broadcast.
 */
package com.telvono.network.live.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CustomTab {
    @SerializedName("display")
    @Expose
    public Boolean display;
    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("image_url")
    @Expose
    public String imageUrl;
    @SerializedName("modified_on")
    @Expose
    public String modifiedOn;
    @SerializedName("id")
    @Expose
    public Integer id;
    /**
     * Stays null rather than empty when the JSON has no sections key, so check for null before
     * iterating.
     */
    @SerializedName("sections")
    @Expose
    public List<Section> sections = null;
}
