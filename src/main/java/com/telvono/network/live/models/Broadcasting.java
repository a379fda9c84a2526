/*
 * Gson model grouping the four parts of a broadcast. Any key missing from the JSON leaves its
 * field null, so callers must check each part before using it.
 */
package com.telvono.network.live.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Broadcasting {
    @SerializedName("live_video")
    @Expose
    public LiveVideo liveVideo;
    @SerializedName("playlist")
    @Expose
    public Playlist playlist;
    @SerializedName("custom_tab")
    @Expose
    public CustomTab customTab;
    @SerializedName("upcoming_video")
    @Expose
    public UpcomingVideo upcomingVideo;
}
