package com.telvono.network.stories.models;

/** The signed-in viewer's own reaction to a segment; null on the segment when there is none. */
public class ViewerReaction {

    private String type;

    public ViewerReaction(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
