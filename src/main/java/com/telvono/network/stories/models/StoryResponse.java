package com.telvono.network.stories.models;

/** Body of the single story call. */
public class StoryResponse {

    private Story story;

    public Story getStory() {
        return story;
    }
}
