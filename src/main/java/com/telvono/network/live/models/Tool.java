/*
 * Gson model for a tool attached to a video, holding display strings, several URLs, a web-app
 * flag, and a numeric id and type.
 */
package com.telvono.network.live.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Tool {
    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("synonym")
    @Expose
    public String synonym;
    @SerializedName("search_term")
    @Expose
    public String searchTerm;
    @SerializedName("icon_url")
    @Expose
    public String iconUrl;
    @SerializedName("gallery_url")
    @Expose
    public String galleryUrl;
    @SerializedName("download_url")
    @Expose
    public String downloadUrl;
    /**
     * Boxed, so it is null rather than false when is_web_app is absent.
     */
    @SerializedName("is_web_app")
    @Expose
    public Boolean isWebApp;
    @SerializedName("id")
    @Expose
    public Integer id;
    @SerializedName("url")
    @Expose
    public String url;
    @SerializedName("type")
    @Expose
    public Integer type;

}
