/*
 * Gson model for one entry of a user's about list, mapping the index, name, value and exists keys
 * to nullable boxed fields.
 */
package com.telvono.network.live.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class About {
    @SerializedName("index")
    @Expose
    public Integer index;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("value")
    @Expose
    public String value;
    @SerializedName("exists")
    @Expose
    public Boolean exists;
};
