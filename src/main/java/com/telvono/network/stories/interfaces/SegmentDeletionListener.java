package com.telvono.network.stories.interfaces;

/** Result of deleting one segment of the signed-in user's story. */
public interface SegmentDeletionListener {

    /** storyEmpty is true when the deleted segment was the story's last one. */
    void onSegmentDeletionSuccess(boolean storyEmpty);

    void onSegmentDeletionFailure();
}
