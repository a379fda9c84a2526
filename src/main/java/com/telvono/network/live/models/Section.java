/*
 * Gson model for one section of a custom tab, holding an id, a title and a content string.
 */
package com.telvono.network.live.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Section {
    @SerializedName("id")
    @Expose
    public Integer id;
    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("content")
    @Expose
    public String content;

}
