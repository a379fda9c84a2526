package com.telvono.network.stories.interfaces;

import com.telvono.network.stories.models.Story;

import java.io.IOException;
import java.util.ArrayList;

/** Result of loading the stories carousel or one category's story. */
public interface StoriesLoadListener {

    void loadStoriesSuccess(ArrayList<Story> stories);

    void loadStoriesFailed(IOException error);
}
