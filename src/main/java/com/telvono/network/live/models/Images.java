/*
 * Gson model for a user's image set, holding one string for each numeric JSON key.
 */
package com.telvono.network.live.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Images {
    /**
     * Java names cannot start with a digit, so each numeric key maps to a field with a leading
     * underscore.
     */
    @SerializedName("50")
    @Expose
    public String _50;
    @SerializedName("100")
    @Expose
    public String _100;
    @SerializedName("115")
    @Expose
    public String _115;
    @SerializedName("138")
    @Expose
    public String _138;
    @SerializedName("230")
    @Expose
    public String _230;
    @SerializedName("276")
    @Expose
    public String _276;

}
