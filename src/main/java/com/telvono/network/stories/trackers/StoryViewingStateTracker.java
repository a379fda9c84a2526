package com.telvono.network.stories.trackers;

import android.content.Context;

import com.telvono.network.analytics.AnalyticsManager;
import com.telvono.network.stories.models.Segment;
import com.telvono.network.stories.models.Story;
import com.telvono.network.stories.utils.StoriesController;
import com.telvono.network.webservices.apis.StoriesApi;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Tracks how far one story has been viewed. Segments before firstUnviewedSegmentIndex are not
 * reported again, so each segment is sent to the API at most once unless a call fails.
 */
public class StoryViewingStateTracker {

    private Story story;
    private final Context context;
    private int firstUnviewedSegmentIndex = 0;
    private int currentSegmentPosition = 0;

    public StoryViewingStateTracker(Story story, Context context) {
        this.story = story;
        this.context = context;
    }

    /**
     * Logic to mark the segment at position "imageIndex" as viewed.
     *
     * @param currentSegmentPosition index of the currentSegmentPosition to view, in "this.story.segments".
     */
    public void markSegmentAsViewed(int currentSegmentPosition) {
        this.currentSegmentPosition = currentSegmentPosition;
        final int imageIndex = currentSegmentPosition;
        // The onboarding story is only flagged locally, and it is flagged on every call whatever
        // the segment index.
        boolean isOnboardingStory = story.getId() == StoriesController.getInstance().getOnboardingStory(context).getId();
        if (isOnboardingStory) {
            // The onboarding story is tracked locally instead of through the API.
            StoriesController.markOnboardingStoryViewed(context, true);
        } else if (!story.isViewed() && imageIndex >= firstUnviewedSegmentIndex) {
            // imageIndex must be a valid position in the segment list, or get throws.
            final Segment segment = story.getSegments().get(imageIndex);
            // onFailure is empty, so the index does not advance and the same segment is sent again
            // on the next call.
            StoriesApi.markSegmentAsViewed(story.getId(), segment.getId(), new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    response.close();
                    if (!response.isSuccessful()) {
                        return;
                    }
                    // Reaching the last segment marks the whole story viewed, so later calls skip
                    // the API.
                    if (imageIndex >= story.getSegments().size() - 1) {
                        story.setViewed(true);
                    }
                    AnalyticsManager.logSegmentViewed(segment.getType(), segment.getId(), segment.getDurationMillis());
                    // This advances past the reported segment. With 5 segments, reporting index 2
                    // stores 3, and reporting index 4 stays clamped at 4.
                    setFirstUnviewedSegmentIndex(imageIndex + 1);
                }
            });
        }
    }

    /**
     * @return the index in "this.story.segments" of the first segment that has not been viewed.
     */
    public int findFirstUnviewedSegmentPosition() {
        // A fully viewed story starts again from its first segment.
        if (story.isViewed()) {
            return 0;
        }

        int index = -1;
        for (int i = 0; i < story.getSegments().size(); i++) {
            if (story.getSegments().get(i).getId() == story.getFirstUnviewedSegment()) {
                index = i;
                break;
            }
        }
        // When nothing matches, -1 clamps the stored index to the last segment, but the returned
        // position is 0.
        setFirstUnviewedSegmentIndex(index);
        return index == -1 ? 0 : index;
    }

    /**
     * update the backing index to keep track of logically the next segment to be viewed. this way our view tracking calls will be minimized. segments before
     * the currentSegmentPosition are not marked again, only the latest matters.
     */
    public void setFirstUnviewedSegmentIndex(int index) {
        // With 5 segments, any index of 4 or more and any negative index store 4. An index of 0 is
        // kept even for a one-segment story. An empty list stores -1.
        if (index < 0 || (index != 0 && index >= story.getSegments().size() - 1)) {
            this.firstUnviewedSegmentIndex = story.getSegments().size() - 1; // set the index as the last Segment
        } else {
            this.firstUnviewedSegmentIndex = index;
        }
    }

    public Segment getCurrentSegment(){
        // Clamps to the last segment. With an empty list this becomes -1 and get throws.
        if(currentSegmentPosition >= story.getSegments().size()){
            currentSegmentPosition = story.getSegments().size() - 1;
        }
        return story.getSegments().get(currentSegmentPosition);
    }
}
