/*
 * Gson model whose only key, "About Me", contains a space, which SerializedName maps unchanged.
 */
package com.telvono.network.live.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Sections {
    @SerializedName("About Me")
    @Expose
    public String aboutMe;
}
