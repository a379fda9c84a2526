/*
 * Gson model for a video's creative category, holding a name and a numeric id.
 */
package com.telvono.network.live.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreativeCategory {
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("id")
    @Expose
    public Integer id;

}
