/*
 * Gson model for a user's custom section entry. Unlike About, name and value are read as JSON
 * booleans, not strings.
 */
package com.telvono.network.live.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomSection {
    @SerializedName("index")
    @Expose
    public Integer index;
    @SerializedName("name")
    @Expose
    public Boolean name;
    @SerializedName("value")
    @Expose
    public Boolean value;
    @SerializedName("exists")
    @Expose
    public Boolean exists;

}
