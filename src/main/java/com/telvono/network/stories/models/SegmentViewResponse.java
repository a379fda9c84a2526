package com.telvono.network.stories.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/** Body of the segment viewers call: one page of viewers, the total views and the reactions. */
public class SegmentViewResponse {

    private ArrayList<User> views;
    @SerializedName("view_count")
    private int viewCount;
    @SerializedName("reaction_counts")
    private Reaction[] reactionCounts;

    public ArrayList<User> getViews() {
        return views;
    }

    public int getViewCount() {
        return viewCount;
    }

    public Reaction[] getReactionCounts() {
        return reactionCounts;
    }
}
