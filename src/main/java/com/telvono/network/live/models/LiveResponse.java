/*
 * Top-level Gson model for the live response, holding a numeric http_code read from the body and
 * the nested Broadcasting tree.
 */
package com.telvono.network.live.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LiveResponse {
    @SerializedName("http_code")
    @Expose
    public Integer httpCode;
    @SerializedName("broadcasting")
    @Expose
    public Broadcasting broadcasting;

}
