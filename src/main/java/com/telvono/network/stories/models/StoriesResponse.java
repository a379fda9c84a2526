package com.telvono.network.stories.models;

import java.util.ArrayList;

/** Body of the stories list call. */
public class StoriesResponse {

    private ArrayList<Story> stories;

    public ArrayList<Story> getStories() {
        return stories;
    }
}
