package com.telvono.network.stories.interfaces;

import com.telvono.network.stories.models.Story;

import java.io.IOException;

/** Result of loading one story, a user's or the signed-in user's own. */
public interface SpecifiedStoryListener {

    void loadStorySuccess(Story story);

    void loadStoryFailed(IOException e);
}
