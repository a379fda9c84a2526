/*
 * Carousel list that follows the stories viewer: while the list is attached it listens to
 * StoriesController for story-position updates and scrolls to the matching carousel item, shifting
 * past leading items that are not regular stories.
 */
package com.telvono.network.stories.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import com.telvono.becore.ui.components.EndlessScrollRecyclerView;
import com.telvono.network.stories.utils.StoriesController;

public class StoriesCarouselRecyclerView extends EndlessScrollRecyclerView {

    private StoriesController.StoriesListener storiesListener = new StoriesController.StoriesListener() {
        @Override
        public void onStoryPositionUpdated(int position) {
            int numberOfStories = getAdapter().getItemCount();
            // The offset counts the leading items: one for an admin story and one for an unseen
            // onboarding story. Position 3 with both present scrolls to item 5.
            if (position >= 0 && position < numberOfStories) {
                int offset = 0;
                if (StoriesController.getInstance().adminStoryExists()) {
                    offset = offset + 1;
                }
                if (!StoriesController.isOnboardingStorySeen(getContext())) {
                    offset = offset + 1;
                }
                scrollToPosition(position + offset);
            }
            // A position past the item count jumps to the last item instead.
            if (position > numberOfStories) {
                scrollToPosition(numberOfStories - 1);
            }
        }
    };

    public StoriesCarouselRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Children may draw outside their bounds, so scaled or overshooting avatars are not
        // clipped.
        setClipChildren(false);
    }

    public StoriesCarouselRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registered only while attached and removed on detach, so the controller holds the
        // listener just while the list is on screen.
        StoriesController.getInstance().addStoriesListener(storiesListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        StoriesController.getInstance().removeStoriesListener(storiesListener);
    }
}
