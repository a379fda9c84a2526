package com.telvono.network.stories.interfaces;

import com.telvono.network.stories.models.Reaction;
import com.telvono.network.stories.models.User;

import java.io.IOException;
import java.util.ArrayList;

/** Result of loading who viewed one segment of the signed-in user's story. */
public interface SegmentViewersListener {

    void loadSegmentViewsSuccess(ArrayList<User> views, int viewCount, Reaction[] reactionCounts);

    void loadSegmentViewsFailure(IOException e);
}
